/*
 * Provides injection for ComposePracticeFragment. It declares a dedicated subcomponent and
 * registers its factory in the class-keyed injector map under ComposePracticeFragment.class.
 */
package co.brimera.android.di;

import co.brimera.android.ui.composepractice.ComposePracticeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for ComposePracticeFragment, from
 * FragmentBuildersModule.contributeComposePracticeFragment().
 */
@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeComposePracticeFragment.ComposePracticeFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeComposePracticeFragment {
  private FragmentBuildersModule_ContributeComposePracticeFragment() {}

  /**
   * The subcomponent factory becomes the map value for this key; a second binding under the same
   * key in one component is rejected.
   */
  @Binds
  @IntoMap
  @ClassKey(ComposePracticeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ComposePracticeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ComposePracticeFragmentSubcomponent
      extends AndroidInjector<ComposePracticeFragment> {
    /**
     * Each create call builds a subcomponent around one fragment instance, and its dependencies
     * come only from the enclosing component.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ComposePracticeFragment> {}
  }
}

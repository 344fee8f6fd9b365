/*
 * Makes ComposePracticeBottomDialogFragment injectable. A subcomponent is declared for that dialog
 * fragment, and its factory is placed into the injector-factory map under the fragment's class.
 * Injecting such an instance creates one subcomponent that fills its fields.
 */
package co.brimera.android.di;

import co.brimera.android.ui.composepractice.ComposePracticeBottomDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for ComposePracticeBottomDialogFragment, from
 * FragmentBuildersModule.contributeComposePracticeBottomDialogFragment().
 */
@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment.ComposePracticeBottomDialogFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment {
  private FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment() {}

  /**
   * Keyed by ComposePracticeBottomDialogFragment.class exactly; a duplicate of this key in one
   * component is an error, and other classes do not match it.
   */
  @Binds
  @IntoMap
  @ClassKey(ComposePracticeBottomDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ComposePracticeBottomDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ComposePracticeBottomDialogFragmentSubcomponent
      extends AndroidInjector<ComposePracticeBottomDialogFragment> {
    /**
     * create(fragment) produces a subcomponent bound to that instance, which uses only the
     * parent's bindings because it declares no modules.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ComposePracticeBottomDialogFragment> {}
  }
}

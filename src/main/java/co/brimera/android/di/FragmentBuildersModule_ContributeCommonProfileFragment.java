/*
 * Provides injection for CommonProfileFragment. It declares a matching subcomponent and puts that
 * subcomponent's factory into the injector map under CommonProfileFragment.class.
 */
package co.brimera.android.di;

import co.brimera.android.ui.profile.CommonProfileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for CommonProfileFragment, from
 * FragmentBuildersModule.contributeCommonProfileFragment().
 */
@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeCommonProfileFragment.CommonProfileFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeCommonProfileFragment {
  private FragmentBuildersModule_ContributeCommonProfileFragment() {}

  /**
   * The map value is the subcomponent factory; the same key bound twice in one component fails as
   * a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(CommonProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommonProfileFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CommonProfileFragmentSubcomponent
      extends AndroidInjector<CommonProfileFragment> {
    /**
     * create receives the fragment instance, and the resulting subcomponent injects it from
     * bindings in the enclosing component, since it adds none.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommonProfileFragment> {}
  }
}

/*
 * Makes ComposeLiveFragment injectable. It declares a subcomponent for it and contributes that
 * subcomponent's factory to the injector map keyed by ComposeLiveFragment.class.
 */
package co.brimera.android.di;

import co.brimera.android.ui.composelive.ComposeLiveFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for ComposeLiveFragment, from
 * FragmentBuildersModule.contributeComposeLiveFragment().
 */
@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeComposeLiveFragment.ComposeLiveFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeComposeLiveFragment {
  private FragmentBuildersModule_ContributeComposeLiveFragment() {}

  /**
   * The map value is the subcomponent factory, and the key must match the fragment's exact class
   * for the lookup to find it.
   */
  @Binds
  @IntoMap
  @ClassKey(ComposeLiveFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ComposeLiveFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ComposeLiveFragmentSubcomponent extends AndroidInjector<ComposeLiveFragment> {
    /**
     * create(fragment) binds that instance; the subcomponent has no modules, so dependencies it
     * injects must exist in the enclosing component.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ComposeLiveFragment> {}
  }
}

/*
 * Registers a subcomponent for ComposeFeedFragment and adds its factory to the class-keyed
 * injector map. Through that entry the fragment's injected members can be filled.
 */
package co.brimera.android.di;

import co.brimera.android.ui.composefeed.ComposeFeedFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for ComposeFeedFragment, from
 * FragmentBuildersModule.contributeComposeFeedFragment().
 */
@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeComposeFeedFragment.ComposeFeedFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeComposeFeedFragment {
  private FragmentBuildersModule_ContributeComposeFeedFragment() {}

  /**
   * Binds the factory under ComposeFeedFragment.class; two bindings with this key in one component
   * are rejected as duplicates.
   */
  @Binds
  @IntoMap
  @ClassKey(ComposeFeedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ComposeFeedFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ComposeFeedFragmentSubcomponent extends AndroidInjector<ComposeFeedFragment> {
    /**
     * Each create call wraps one fragment instance in a new subcomponent, and the subcomponent's
     * dependencies come only from the parent component.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ComposeFeedFragment> {}
  }
}

/*
 * Makes FeedFragment injectable. A subcomponent for FeedFragment is declared, and its factory is
 * registered in the injector map under FeedFragment.class.
 */
package co.brimera.android.di;

import co.brimera.android.ui.feed.FeedFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for FeedFragment, from FragmentBuildersModule.contributeFeedFragment().
 */
@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeFeedFragment {
  private FragmentBuildersModule_ContributeFeedFragment() {}

  /**
   * Binds under the key FeedFragment.class; a second binding with that key in one component is a
   * duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(FeedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeedFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FeedFragmentSubcomponent extends AndroidInjector<FeedFragment> {
    /**
     * create(fragment) binds the instance; the subcomponent adds no modules and relies on the
     * enclosing component's bindings.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeedFragment> {}
  }
}

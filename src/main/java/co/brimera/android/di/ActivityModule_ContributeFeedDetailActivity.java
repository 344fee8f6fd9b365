/*
 * Registers FeedDetailActivity for Dagger Android injection. Its subcomponent factory is keyed by
 * the activity class in the injector map, and each subcomponent injects one activity with
 * FragmentBuildersModule's bindings.
 */
package co.brimera.android.di;

import co.brimera.android.ui.comments.FeedDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityModule_ContributeFeedDetailActivity.FeedDetailActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeFeedDetailActivity {
  private ActivityModule_ContributeFeedDetailActivity() {}

  /**
   * The ClassKey ties this entry only to FeedDetailActivity; its V2 counterpart has a separate
   * entry of its own.
   */
  @Binds
  @IntoMap
  @ClassKey(FeedDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeedDetailActivitySubcomponent.Factory builder);

  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface FeedDetailActivitySubcomponent extends AndroidInjector<FeedDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeedDetailActivity> {}
  }
}

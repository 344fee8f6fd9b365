/*
 * Registers FeedCommentActivity for Dagger Android injection. The @Binds method contributes the
 * subcomponent factory to the class-keyed injector map, and the resulting subcomponent injects the
 * activity with FragmentBuildersModule in scope.
 */
package co.brimera.android.di;

import co.brimera.android.ui.comments.FeedCommentActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityModule_ContributeFeedCommentActivity.FeedCommentActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeFeedCommentActivity {
  private ActivityModule_ContributeFeedCommentActivity() {}

  @Binds
  @IntoMap
  @ClassKey(FeedCommentActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeedCommentActivitySubcomponent.Factory builder);

  /**
   * Including FragmentBuildersModule lets fragments hosted by this activity be injected through
   * this activity's subcomponent.
   */
  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface FeedCommentActivitySubcomponent extends AndroidInjector<FeedCommentActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeedCommentActivity> {}
  }
}

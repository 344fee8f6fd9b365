/*
 * Lets TalkChatDetailActivity be injected through a map of injector factories keyed by activity
 * class; a lookup by TalkChatDetailActivity.class returns the nested Factory, which creates the
 * subcomponent that injects the activity.
 */
package co.brimera.android.di;

import co.brimera.android.ui.talkchat.detail.TalkChatDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Module that exposes Activity objects to the app component to be injected. */
@dagger.Module(subcomponents = ActivityModule_ContributeTalkChatDetailActivity$app_release.TalkChatDetailActivitySubcomponent.class)
public abstract class ActivityModule_ContributeTalkChatDetailActivity$app_release {
  private ActivityModule_ContributeTalkChatDetailActivity$app_release() {}

  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface TalkChatDetailActivitySubcomponent extends AndroidInjector<TalkChatDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TalkChatDetailActivity> {}
  }

  /**
   * Reusing this class key in another map contribution would clash and fail the build as a
   * duplicate key.
   */
  @Binds
  @IntoMap
  @ClassKey(TalkChatDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TalkChatDetailActivitySubcomponent.Factory factory);
}

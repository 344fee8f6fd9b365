/*
 * Lets MyChatActivity be injected through a map of injector factories keyed by activity class;
 * looking up MyChatActivity.class returns the nested Factory, whose create call builds a fresh
 * subcomponent that injects that one activity.
 */
package co.brimera.android.di;

import co.brimera.android.mychatkit.MyChatActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Module that exposes Activity objects to the app component to be injected. */
@dagger.Module(subcomponents = ActivityModule_ContributeMyChatActivity$app_release.MyChatActivitySubcomponent.class)
public abstract class ActivityModule_ContributeMyChatActivity$app_release {
  private ActivityModule_ContributeMyChatActivity$app_release() {}

  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface MyChatActivitySubcomponent extends AndroidInjector<MyChatActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyChatActivity> {}
  }

  @Binds
  @IntoMap
  @ClassKey(MyChatActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyChatActivitySubcomponent.Factory factory);
}

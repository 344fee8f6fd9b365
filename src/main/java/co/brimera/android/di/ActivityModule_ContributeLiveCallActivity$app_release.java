/*
 * Registers LiveCallActivity for Dagger Android injection. Its subcomponent factory is keyed by
 * the activity class in the injector map, and the subcomponent draws its bindings from
 * LiveCallActivityModule, the same module that also backs the LiveCallV2Activity subcomponent.
 */
package co.brimera.android.di;

import co.brimera.android.di.module.LiveCallActivityModule;
import co.brimera.android.videocall.call.LiveCallActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityModule_ContributeLiveCallActivity$app_release.LiveCallActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeLiveCallActivity$app_release {
  private ActivityModule_ContributeLiveCallActivity$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(LiveCallActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LiveCallActivitySubcomponent.Factory builder);

  /**
   * Because LiveCallActivityModule is installed here and in the V2 subcomponent, a change to it
   * affects both activities.
   */
  @Subcomponent(modules = LiveCallActivityModule.class)
  public interface LiveCallActivitySubcomponent extends AndroidInjector<LiveCallActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LiveCallActivity> {}
  }
}

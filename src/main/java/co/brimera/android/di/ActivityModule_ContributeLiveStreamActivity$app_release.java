/*
 * Registers LiveStreamActivity for Dagger Android injection. The @Binds method contributes its
 * subcomponent factory to the class-keyed injector map, and the subcomponent injects the activity
 * with bindings from LiveStreamActivityModule plus those of the parent component.
 */
package co.brimera.android.di;

import co.brimera.android.di.module.LiveStreamActivityModule;
import co.brimera.android.videocall.call.livestream.LiveStreamActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityModule_ContributeLiveStreamActivity$app_release.LiveStreamActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeLiveStreamActivity$app_release {
  private ActivityModule_ContributeLiveStreamActivity$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(LiveStreamActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LiveStreamActivitySubcomponent.Factory builder);

  /**
   * LiveStreamActivityModule's bindings are scoped to this subcomponent and are not shared with
   * the other call activities' injectors.
   */
  @Subcomponent(modules = LiveStreamActivityModule.class)
  public interface LiveStreamActivitySubcomponent extends AndroidInjector<LiveStreamActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LiveStreamActivity> {}
  }
}

/*
 * Registers LiveCallV2Activity for Dagger Android injection. The subcomponent factory goes into
 * the class-keyed injector map under its own key, but the subcomponent reuses
 * LiveCallActivityModule, so both call activities receive the same set of bindings.
 */
package co.brimera.android.di;

import co.brimera.android.di.module.LiveCallActivityModule;
import co.brimera.android.videocall.call.LiveCallV2Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityModule_ContributeLiveCallV2Activity$app_release.LiveCallV2ActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeLiveCallV2Activity$app_release {
  private ActivityModule_ContributeLiveCallV2Activity$app_release() {}

  /**
   * Its map entry is separate from LiveCallActivity's, so each of the two activities gets its own
   * subcomponent instance.
   */
  @Binds
  @IntoMap
  @ClassKey(LiveCallV2Activity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LiveCallV2ActivitySubcomponent.Factory builder);

  @Subcomponent(modules = LiveCallActivityModule.class)
  public interface LiveCallV2ActivitySubcomponent extends AndroidInjector<LiveCallV2Activity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LiveCallV2Activity> {}
  }
}

/*
 * Registers EndCallUIActivity for Dagger Android injection. The subcomponent lists no modules, so
 * the activity's dependencies must all be resolvable from the parent component's bindings or from
 * injectable constructors.
 */
package co.brimera.android.di;

import co.brimera.android.videocall.call.endcall.EndCallUIActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityModule_ContributeEndCallUIActivity$app_release.EndCallUIActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeEndCallUIActivity$app_release {
  private ActivityModule_ContributeEndCallUIActivity$app_release() {}

  /**
   * Adds the factory to the class-keyed multibound map that Dagger Android consults when injecting
   * an activity.
   */
  @Binds
  @IntoMap
  @ClassKey(EndCallUIActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EndCallUIActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface EndCallUIActivitySubcomponent extends AndroidInjector<EndCallUIActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EndCallUIActivity> {}
  }
}

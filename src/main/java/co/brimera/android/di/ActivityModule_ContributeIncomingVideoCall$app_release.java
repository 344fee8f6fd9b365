/*
 * Registers IncomingVideoCallActivity for Dagger Android injection. Its subcomponent factory
 * enters the class-keyed injector map, and the subcomponent takes activity-specific bindings from
 * IncomingVideoCallActivityModule. The key here is the activity class, even though this module's
 * own name omits the word Activity.
 */
package co.brimera.android.di;

import co.brimera.android.di.module.IncomingVideoCallActivityModule;
import co.brimera.android.videocall.call.incoming.IncomingVideoCallActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityModule_ContributeIncomingVideoCall$app_release.IncomingVideoCallActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeIncomingVideoCall$app_release {
  private ActivityModule_ContributeIncomingVideoCall$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(IncomingVideoCallActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      IncomingVideoCallActivitySubcomponent.Factory builder);

  /**
   * Bindings in IncomingVideoCallActivityModule are visible only inside this subcomponent, not to
   * other activities' injectors.
   */
  @Subcomponent(modules = IncomingVideoCallActivityModule.class)
  public interface IncomingVideoCallActivitySubcomponent extends AndroidInjector<IncomingVideoCallActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IncomingVideoCallActivity> {}
  }
}

/*
 * Lets OutgoingVideoCallActivity be injected through a map of injector factories keyed by activity
 * class; a lookup by that class returns the nested Factory, which builds a subcomponent wired to
 * OutgoingVideoCallActivityModule and injects the activity.
 */
package co.brimera.android.di;

import co.brimera.android.di.module.OutgoingVideoCallActivityModule;
import co.brimera.android.videocall.call.outgoing.OutgoingVideoCallActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Module that exposes Activity objects to the app component to be injected. */
@dagger.Module(subcomponents = ActivityModule_ContributeOutgoingVideoCallActivity$app_release.OutgoingVideoCallActivitySubcomponent.class)
public abstract class ActivityModule_ContributeOutgoingVideoCallActivity$app_release {
  private ActivityModule_ContributeOutgoingVideoCallActivity$app_release() {}

  /**
   * Bindings come from OutgoingVideoCallActivityModule and the enclosing component, not from
   * FragmentBuildersModule as several sibling modules use, so fragment bindings from there are not
   * visible here unless the parent supplies them.
   */
  @Subcomponent(modules = OutgoingVideoCallActivityModule.class)
  public interface OutgoingVideoCallActivitySubcomponent extends AndroidInjector<OutgoingVideoCallActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OutgoingVideoCallActivity> {}
  }

  @Binds
  @IntoMap
  @ClassKey(OutgoingVideoCallActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OutgoingVideoCallActivitySubcomponent.Factory factory);
}

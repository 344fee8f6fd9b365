/*
 * Lets ViewLiveCallActivity be injected through a class-keyed map of injector factories: the
 * nested Factory stored under ViewLiveCallActivity.class builds a subcomponent with
 * ViewLiveCallActivityModule and injects the activity.
 */
package co.brimera.android.di;

import co.brimera.android.di.module.ViewLiveCallActivityModule;
import co.brimera.android.videocall.call.livestream.ViewLiveCallActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Module that exposes Activity objects to the app component to be injected. */
@dagger.Module(subcomponents = ActivityModule_ContributeViewLiveCallActivity$app_release.ViewLiveCallActivitySubcomponent.class)
public abstract class ActivityModule_ContributeViewLiveCallActivity$app_release {
  private ActivityModule_ContributeViewLiveCallActivity$app_release() {}

  /**
   * Bindings come from ViewLiveCallActivityModule and the enclosing component;
   * FragmentBuildersModule is not installed here, so its bindings are only reachable if the parent
   * supplies them.
   */
  @Subcomponent(modules = ViewLiveCallActivityModule.class)
  public interface ViewLiveCallActivitySubcomponent extends AndroidInjector<ViewLiveCallActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ViewLiveCallActivity> {}
  }

  @Binds
  @IntoMap
  @ClassKey(ViewLiveCallActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ViewLiveCallActivitySubcomponent.Factory factory);
}

/*
 * Lets ViewLiveStreamActivity be injected through a map of injector factories keyed by activity
 * class; a lookup by ViewLiveStreamActivity.class returns the nested Factory, whose create call
 * builds a subcomponent with ViewLiveStreamActivityModule.
 */
package co.brimera.android.di;

import co.brimera.android.di.module.ViewLiveStreamActivityModule;
import co.brimera.android.videocall.call.livestream.ViewLiveStreamActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Module that exposes Activity objects to the app component to be injected. */
@dagger.Module(subcomponents = ActivityModule_ContributeViewLiveStreamActivity$app_release.ViewLiveStreamActivitySubcomponent.class)
public abstract class ActivityModule_ContributeViewLiveStreamActivity$app_release {
  private ActivityModule_ContributeViewLiveStreamActivity$app_release() {}

  /**
   * The activity's injected fields must be satisfiable from ViewLiveStreamActivityModule or the
   * parent component, since no other module is installed in this subcomponent.
   */
  @Subcomponent(modules = ViewLiveStreamActivityModule.class)
  public interface ViewLiveStreamActivitySubcomponent extends AndroidInjector<ViewLiveStreamActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ViewLiveStreamActivity> {}
  }

  @Binds
  @IntoMap
  @ClassKey(ViewLiveStreamActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ViewLiveStreamActivitySubcomponent.Factory factory);
}

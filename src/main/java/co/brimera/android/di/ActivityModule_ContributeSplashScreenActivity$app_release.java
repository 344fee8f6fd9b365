/*
 * Lets SplashScreenActivity be injected through a class-keyed map of injector factories:
 * SplashScreenActivity.class maps to the nested Factory, which builds a subcomponent configured
 * with SplashScreenActivityModule to inject the activity.
 */
package co.brimera.android.di;

import co.brimera.android.activities.SplashScreenActivity;
import co.brimera.android.di.module.SplashScreenActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Module that exposes Activity objects to the app component to be injected. */
@dagger.Module(subcomponents = ActivityModule_ContributeSplashScreenActivity$app_release.SplashScreenActivitySubcomponent.class)
public abstract class ActivityModule_ContributeSplashScreenActivity$app_release {
  private ActivityModule_ContributeSplashScreenActivity$app_release() {}

  /**
   * Draws on SplashScreenActivityModule and the parent component rather than
   * FragmentBuildersModule, so only those bindings can satisfy the activity's injected fields.
   */
  @Subcomponent(modules = SplashScreenActivityModule.class)
  public interface SplashScreenActivitySubcomponent extends AndroidInjector<SplashScreenActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashScreenActivity> {}
  }

  @Binds
  @IntoMap
  @ClassKey(SplashScreenActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SplashScreenActivitySubcomponent.Factory factory);
}

/*
 * Lets LoginActivity be injected through a map of injector factories keyed by activity class: a
 * lookup by LoginActivity.class yields the nested Factory, which builds a subcomponent that fills
 * the activity's fields.
 */
package co.brimera.android.di;

import co.brimera.android.activities.login.LoginActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Module that exposes Activity objects to the app component to be injected. */
@dagger.Module(subcomponents = ActivityModule_ContributeLoginActivity$app_release.LoginActivitySubcomponent.class)
public abstract class ActivityModule_ContributeLoginActivity$app_release {
  private ActivityModule_ContributeLoginActivity$app_release() {}

  /**
   * Bindings available during injection come from FragmentBuildersModule plus whatever the parent
   * component exposes.
   */
  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginActivity> {}
  }

  @Binds
  @IntoMap
  @ClassKey(LoginActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginActivitySubcomponent.Factory factory);
}

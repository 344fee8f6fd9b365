/*
 * Lets SetupProfileActivity be injected through a map of injector factories keyed by activity
 * class; the nested Factory stored under SetupProfileActivity.class creates the subcomponent that
 * fills the activity's fields.
 */
package co.brimera.android.di;

import co.brimera.android.ui.profile.setuprofile.SetupProfileActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Module that exposes Activity objects to the app component to be injected. */
@dagger.Module(subcomponents = ActivityModule_ContributeSetupProfileActivity$app_release.SetupProfileActivitySubcomponent.class)
public abstract class ActivityModule_ContributeSetupProfileActivity$app_release {
  private ActivityModule_ContributeSetupProfileActivity$app_release() {}

  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface SetupProfileActivitySubcomponent extends AndroidInjector<SetupProfileActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SetupProfileActivity> {}
  }

  /**
   * Binds the subcomponent Factory into the shared map; removing it leaves SetupProfileActivity
   * with no injector factory to look up.
   */
  @Binds
  @IntoMap
  @ClassKey(SetupProfileActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SetupProfileActivitySubcomponent.Factory factory);
}

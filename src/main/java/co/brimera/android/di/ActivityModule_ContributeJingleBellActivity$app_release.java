/*
 * Registers JingleBellActivity for Dagger Android injection. The subcomponent declares no modules,
 * so it resolves the activity's dependencies only through the parent component's bindings and
 * injectable constructors.
 */
package co.brimera.android.di;

import co.brimera.android.campaigns.xmas.JingleBellActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityModule_ContributeJingleBellActivity$app_release.JingleBellActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeJingleBellActivity$app_release {
  private ActivityModule_ContributeJingleBellActivity$app_release() {}

  /**
   * Adds this factory to the class-keyed injector map used when a JingleBellActivity is injected.
   */
  @Binds
  @IntoMap
  @ClassKey(JingleBellActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      JingleBellActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface JingleBellActivitySubcomponent extends AndroidInjector<JingleBellActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<JingleBellActivity> {}
  }
}

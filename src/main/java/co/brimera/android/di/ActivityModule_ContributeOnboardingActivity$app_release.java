/*
 * Lets OnboardingActivity be injected through a class-keyed map of injector factories: the binding
 * below stores the nested Factory under OnboardingActivity.class, and a lookup by that class
 * creates the subcomponent that injects the activity.
 */
package co.brimera.android.di;

import co.brimera.android.ui.onboarding.OnboardingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Module that exposes Activity objects to the app component to be injected. */
@dagger.Module(subcomponents = ActivityModule_ContributeOnboardingActivity$app_release.OnboardingActivitySubcomponent.class)
public abstract class ActivityModule_ContributeOnboardingActivity$app_release {
  private ActivityModule_ContributeOnboardingActivity$app_release() {}

  /**
   * Each create call yields a new subcomponent for one activity instance, drawing on
   * FragmentBuildersModule and the parent component's bindings.
   */
  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface OnboardingActivitySubcomponent extends AndroidInjector<OnboardingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnboardingActivity> {}
  }

  @Binds
  @IntoMap
  @ClassKey(OnboardingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OnboardingActivitySubcomponent.Factory factory);
}

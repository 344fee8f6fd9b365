/*
 * Lets XMasQuestionActivity be injected through a class-keyed map of injector factories:
 * XMasQuestionActivity.class maps to the nested Factory, which creates the subcomponent that
 * injects the activity.
 */
package co.brimera.android.di;

import co.brimera.android.campaigns.xmas.XMasQuestionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Module that exposes Activity objects to the app component to be injected. */
@dagger.Module(subcomponents = ActivityModule_ContributeXMasQuestionActivity$app_release.XMasQuestionActivitySubcomponent.class)
public abstract class ActivityModule_ContributeXMasQuestionActivity$app_release {
  private ActivityModule_ContributeXMasQuestionActivity$app_release() {}

  /**
   * Installs no modules of its own, so every dependency of the activity must come from the parent
   * component's bindings.
   */
  @Subcomponent
  public interface XMasQuestionActivitySubcomponent extends AndroidInjector<XMasQuestionActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<XMasQuestionActivity> {}
  }

  @Binds
  @IntoMap
  @ClassKey(XMasQuestionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      XMasQuestionActivitySubcomponent.Factory factory);
}

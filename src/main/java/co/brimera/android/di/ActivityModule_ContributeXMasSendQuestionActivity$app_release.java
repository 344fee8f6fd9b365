/*
 * Lets XMasSendQuestionActivity be injected through a class-keyed map of injector factories: a
 * lookup by XMasSendQuestionActivity.class returns the nested Factory, which builds a subcomponent
 * that injects the activity.
 */
package co.brimera.android.di;

import co.brimera.android.campaigns.xmas.XMasSendQuestionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Module that exposes Activity objects to the app component to be injected. */
@dagger.Module(subcomponents = ActivityModule_ContributeXMasSendQuestionActivity$app_release.XMasSendQuestionActivitySubcomponent.class)
public abstract class ActivityModule_ContributeXMasSendQuestionActivity$app_release {
  private ActivityModule_ContributeXMasSendQuestionActivity$app_release() {}

  /**
   * No modules are installed here, so the activity can only receive dependencies the parent
   * component already binds.
   */
  @Subcomponent
  public interface XMasSendQuestionActivitySubcomponent extends AndroidInjector<XMasSendQuestionActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<XMasSendQuestionActivity> {}
  }

  @Binds
  @IntoMap
  @ClassKey(XMasSendQuestionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      XMasSendQuestionActivitySubcomponent.Factory factory);
}

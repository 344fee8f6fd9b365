/*
 * Lets XMasQuestionResultActivity be injected through a map of injector factories keyed by
 * activity class; the nested Factory stored under that class creates a subcomponent that fills the
 * activity's fields.
 */
package co.brimera.android.di;

import co.brimera.android.campaigns.xmas.XMasQuestionResultActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Module that exposes Activity objects to the app component to be injected. */
@dagger.Module(subcomponents = ActivityModule_ContributeXMasQuestionResultActivity$app_release.XMasQuestionResultActivitySubcomponent.class)
public abstract class ActivityModule_ContributeXMasQuestionResultActivity$app_release {
  private ActivityModule_ContributeXMasQuestionResultActivity$app_release() {}

  /**
   * Declares no modules, so injection relies entirely on bindings the parent component exposes;
   * adding an unbound dependency to the activity fails the build.
   */
  @Subcomponent
  public interface XMasQuestionResultActivitySubcomponent extends AndroidInjector<XMasQuestionResultActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<XMasQuestionResultActivity> {}
  }

  @Binds
  @IntoMap
  @ClassKey(XMasQuestionResultActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      XMasQuestionResultActivitySubcomponent.Factory factory);
}

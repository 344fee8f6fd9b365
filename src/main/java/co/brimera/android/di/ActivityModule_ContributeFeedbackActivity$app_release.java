/*
 * Registers FeedbackActivity for Dagger Android injection. Its subcomponent declares no modules,
 * so the activity's fields are filled solely from bindings reachable through the parent component.
 */
package co.brimera.android.di;

import co.brimera.android.ui.feedback.FeedbackActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityModule_ContributeFeedbackActivity$app_release.FeedbackActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeFeedbackActivity$app_release {
  private ActivityModule_ContributeFeedbackActivity$app_release() {}

  /**
   * Puts this factory into the multibound map under FeedbackActivity.class for lookup at injection
   * time.
   */
  @Binds
  @IntoMap
  @ClassKey(FeedbackActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeedbackActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface FeedbackActivitySubcomponent extends AndroidInjector<FeedbackActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeedbackActivity> {}
  }
}

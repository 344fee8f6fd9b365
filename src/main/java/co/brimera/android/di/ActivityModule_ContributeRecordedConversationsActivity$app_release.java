/*
 * Lets RecordedConversationsActivity be injected through a class-keyed map of injector factories:
 * a lookup by RecordedConversationsActivity.class returns the nested Factory, whose create call
 * builds a subcomponent that injects the activity.
 */
package co.brimera.android.di;

import co.brimera.android.ui.learn.conversationdetail.record.RecordedConversationsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Module that exposes Activity objects to the app component to be injected. */
@dagger.Module(subcomponents = ActivityModule_ContributeRecordedConversationsActivity$app_release.RecordedConversationsActivitySubcomponent.class)
public abstract class ActivityModule_ContributeRecordedConversationsActivity$app_release {
  private ActivityModule_ContributeRecordedConversationsActivity$app_release() {}

  /**
   * The subcomponent sees FragmentBuildersModule plus the parent component's bindings; anything
   * the activity's injected fields need must come from one of these or the build fails.
   */
  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface RecordedConversationsActivitySubcomponent extends AndroidInjector<RecordedConversationsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecordedConversationsActivity> {}
  }

  @Binds
  @IntoMap
  @ClassKey(RecordedConversationsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RecordedConversationsActivitySubcomponent.Factory factory);
}

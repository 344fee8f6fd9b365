/*
 * Registers ConversationDetailActivity for Dagger Android injection. Its subcomponent factory is
 * placed in the class-keyed injector map, and each subcomponent it creates injects the activity's
 * fields from FragmentBuildersModule plus the parent component's bindings.
 */
package co.brimera.android.di;

import co.brimera.android.ui.learn.conversationdetail.ConversationDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityModule_ContributeConversationDetailActivity$app_release.ConversationDetailActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeConversationDetailActivity$app_release {
  private ActivityModule_ContributeConversationDetailActivity$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(ConversationDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConversationDetailActivitySubcomponent.Factory builder);

  /**
   * Subcomponent scope lasts for one injection of one activity; it inherits every binding of the
   * enclosing component.
   */
  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface ConversationDetailActivitySubcomponent extends AndroidInjector<ConversationDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConversationDetailActivity> {}
  }
}

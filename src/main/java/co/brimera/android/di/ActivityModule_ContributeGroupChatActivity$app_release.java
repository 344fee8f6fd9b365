/*
 * Registers GroupChatActivity for Dagger Android injection. The subcomponent factory is
 * contributed to the class-keyed injector map, and the subcomponent injects the activity with
 * FragmentBuildersModule included so its fragments can be injected too.
 */
package co.brimera.android.di;

import co.brimera.android.ui.chatgroup.GroupChatActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityModule_ContributeGroupChatActivity$app_release.GroupChatActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeGroupChatActivity$app_release {
  private ActivityModule_ContributeGroupChatActivity$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(GroupChatActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GroupChatActivitySubcomponent.Factory builder);

  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface GroupChatActivitySubcomponent extends AndroidInjector<GroupChatActivity> {
    /**
     * Dagger implements this factory; its create method takes the activity instance and returns
     * the injector for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GroupChatActivity> {}
  }
}

/*
 * Registers GroupChatMembersActivity for Dagger Android injection. The @Binds entry maps this
 * activity class to its subcomponent factory, and the subcomponent injects the activity with
 * FragmentBuildersModule plus everything the parent component exposes.
 */
package co.brimera.android.di;

import co.brimera.android.ui.chatmembers.GroupChatMembersActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityModule_ContributeGroupChatMembersActivity$app_release.GroupChatMembersActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeGroupChatMembersActivity$app_release {
  private ActivityModule_ContributeGroupChatMembersActivity$app_release() {}

  /**
   * Without this map entry, injecting a GroupChatMembersActivity fails because no factory is
   * registered for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(GroupChatMembersActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GroupChatMembersActivitySubcomponent.Factory builder);

  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface GroupChatMembersActivitySubcomponent extends AndroidInjector<GroupChatMembersActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GroupChatMembersActivity> {}
  }
}

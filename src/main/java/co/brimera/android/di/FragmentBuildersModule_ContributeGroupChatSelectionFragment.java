/*
 * Makes GroupChatSelectionFragment injectable. It declares a subcomponent for the fragment and
 * contributes that subcomponent's factory to the class-keyed injector map under
 * GroupChatSelectionFragment.class.
 */
package co.brimera.android.di;

import co.brimera.android.ui.chatgroup.GroupChatSelectionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for GroupChatSelectionFragment, from
 * FragmentBuildersModule.contributeGroupChatSelectionFragment().
 */
@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeGroupChatSelectionFragment.GroupChatSelectionFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeGroupChatSelectionFragment {
  private FragmentBuildersModule_ContributeGroupChatSelectionFragment() {}

  /**
   * Binds the factory as the value for this exact key; a second binding with the same key in one
   * component is rejected.
   */
  @Binds
  @IntoMap
  @ClassKey(GroupChatSelectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GroupChatSelectionFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface GroupChatSelectionFragmentSubcomponent
      extends AndroidInjector<GroupChatSelectionFragment> {
    /**
     * Each create call builds a subcomponent around one fragment instance, drawing dependencies
     * only from the enclosing component.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GroupChatSelectionFragment> {}
  }
}

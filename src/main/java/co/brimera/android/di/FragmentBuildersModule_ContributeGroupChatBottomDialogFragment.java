/*
 * Makes GroupChatBottomDialogFragment injectable. A subcomponent is declared for that dialog
 * fragment, and its factory is registered in the injector-factory map under the fragment's class,
 * so each injection creates one subcomponent.
 */
package co.brimera.android.di;

import co.brimera.android.ui.chatgroup.GroupChatBottomDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for GroupChatBottomDialogFragment, from
 * FragmentBuildersModule.contributeGroupChatBottomDialogFragment().
 */
@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeGroupChatBottomDialogFragment.GroupChatBottomDialogFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeGroupChatBottomDialogFragment {
  private FragmentBuildersModule_ContributeGroupChatBottomDialogFragment() {}

  /**
   * Keyed by GroupChatBottomDialogFragment.class exactly; other classes do not match, and a
   * duplicate key in one component is an error.
   */
  @Binds
  @IntoMap
  @ClassKey(GroupChatBottomDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GroupChatBottomDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface GroupChatBottomDialogFragmentSubcomponent
      extends AndroidInjector<GroupChatBottomDialogFragment> {
    /**
     * create(fragment) binds that instance; because the subcomponent lists no modules, every
     * dependency it injects comes from the parent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GroupChatBottomDialogFragment> {}
  }
}

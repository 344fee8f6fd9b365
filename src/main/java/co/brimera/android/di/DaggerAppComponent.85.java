package co.brimera.android.di;

import androidx.lifecycle.ViewModelProvider;
import co.brimera.android.mychatkit.ChatRoomFragment;
import co.brimera.android.mychatkit.ChatRoomFragment_MembersInjector;
import co.brimera.android.ui.chat.ChatFragment;
import co.brimera.android.ui.chat.ChatFragment_MembersInjector;
import co.brimera.android.ui.chatgroup.GroupChatBottomDialogFragment;
import co.brimera.android.ui.chatgroup.GroupChatBottomDialogFragment_MembersInjector;
import co.brimera.android.ui.chatgroup.GroupChatSelectionFragment;
import co.brimera.android.ui.chatgroup.GroupChatSelectionFragment_MembersInjector;
import co.brimera.android.ui.composefeed.ComposeFeedBottomDialogFragment;
import co.brimera.android.ui.composefeed.ComposeFeedBottomDialogFragment_MembersInjector;
import co.brimera.android.ui.composelive.ComposeLiveFragment;
import co.brimera.android.ui.composelive.ComposeLiveFragment_MembersInjector;
import co.brimera.android.ui.contacts.ContactsFragment;
import co.brimera.android.ui.contacts.ContactsFragment_MembersInjector;
import co.brimera.android.ui.profile.CommonProfileFragment;
import co.brimera.android.ui.profile.CommonProfileFragment_MembersInjector;
import co.brimera.android.ui.profile.ProfileFragment;
import co.brimera.android.ui.profile.ProfileFragmentPageOne;
import co.brimera.android.ui.profile.ProfileFragmentPageOne_MembersInjector;
import co.brimera.android.ui.profile.ProfileFragmentPageTwo;
import co.brimera.android.ui.profile.ProfileFragmentPageTwo_MembersInjector;
import co.brimera.android.ui.profile.ProfileFragment_MembersInjector;
import co.brimera.android.ui.profile.editprofile.EditProfileBottomDialogFragment;
import co.brimera.android.ui.profile.editprofile.EditProfileBottomDialogFragment_MembersInjector;
import co.brimera.android.ui.profile.followers.FollowersDialogFragment;
import co.brimera.android.ui.profile.followers.FollowersDialogFragment_MembersInjector;
import co.brimera.android.ui.profile.following.FollowingDialogFragment;
import co.brimera.android.ui.profile.following.FollowingDialogFragment_MembersInjector;
import co.brimera.android.viewmodel.ViewModelFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. It holds the shared ViewModelFactory provider that every fragment injector below
 * reads from.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * This is the one binding every fragment subcomponent below depends on. The nested classes reach
   * it through the enclosing instances, which is why none of them is static.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Scope that owns the fragment subcomponent factories reachable from this activity. It is an
   * inner class, so it keeps this DaggerAppComponent alive for as long as it or any of its
   * fragment subcomponents is referenced.
   */
  private final class FeedDetailActivityV2SubcomponentImpl implements ActivityModule_ContributeFeedDetailActivityV2.FeedDetailActivityV2Subcomponent {

    /**
     * Injects one ChatFragment. It takes no state of its own, so one instance can inject any
     * number of fragments.
     */
    private final class ChatFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent {
      /**
       * The fragment passed to the factory is not stored. inject receives the fragment again, so
       * the subcomponent keeps no reference that could outlive the fragment.
       */
      private ChatFragmentSubcomponentImpl(ChatFragment chatFragment) {


      }

      /**
       * Delegates to the private helper so the injection steps live in one place.
       */
      @Override
      public void inject(ChatFragment fragment) {
        injectChatFragment(fragment);
      }

      /**
       * Sets only the view model factory field. Any other member the fragment declares is left as
       * it was. The instance is returned unchanged so the call can be chained; inject ignores the
       * result.
       */
      private ChatFragment injectChatFragment(ChatFragment instance) {
        // The provider is read on every inject call, not when the subcomponent is built.
        // viewModelFactoryProvider must therefore be assigned before any fragment is injected, or
        // this line throws NullPointerException. Injecting the same fragment twice calls get()
        // again and overwrites the earlier factory.
        ChatFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builds a ChatFragment subcomponent per fragment instance. Each call returns a new object,
     * even for the same fragment.
     */
    private final class ChatFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent create(ChatFragment instance) {
        // Rejects a null fragment with NullPointerException before a subcomponent exists. A null
        // is never carried forward to inject.
        Preconditions.checkNotNull(instance);
        return new ChatFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Same shape as the chat subcomponent. Only the members injector differs, so ChatRoomFragment
     * gets its factory through its own injectViewModelFactory.
     */
    private final class ChatRoomFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeChatRoomFragment.ChatRoomFragmentSubcomponent {
      private ChatRoomFragmentSubcomponentImpl(ChatRoomFragment chatRoomFragment) {


      }

      @Override
      public void inject(ChatRoomFragment fragment) {
        injectChatRoomFragment(fragment);
      }

      private ChatRoomFragment injectChatRoomFragment(ChatRoomFragment instance) {
        // Same run-time cast and provider rule as the chat fragment: the provider must already be
        // set.
        ChatRoomFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same shape as the chat subcomponent, for GroupChatBottomDialogFragment.
     */
    private final class GroupChatBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeGroupChatBottomDialogFragment.GroupChatBottomDialogFragmentSubcomponent {
      private GroupChatBottomDialogFragmentSubcomponentImpl(GroupChatBottomDialogFragment groupChatBottomDialogFragment) {


      }

      @Override
      public void inject(GroupChatBottomDialogFragment fragment) {
        injectGroupChatBottomDialogFragment(fragment);
      }

      private GroupChatBottomDialogFragment injectGroupChatBottomDialogFragment(GroupChatBottomDialogFragment instance) {
        GroupChatBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class GroupChatBottomDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeGroupChatBottomDialogFragment.GroupChatBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeGroupChatBottomDialogFragment.GroupChatBottomDialogFragmentSubcomponent create(GroupChatBottomDialogFragment instance) {
        Preconditions.checkNotNull(instance);
        return new GroupChatBottomDialogFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Same shape as the chat subcomponent, for GroupChatSelectionFragment.
     */
    private final class GroupChatSelectionFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeGroupChatSelectionFragment.GroupChatSelectionFragmentSubcomponent {
      private GroupChatSelectionFragmentSubcomponentImpl(GroupChatSelectionFragment groupChatSelectionFragment) {


      }

      @Override
      public void inject(GroupChatSelectionFragment fragment) {
        injectGroupChatSelectionFragment(fragment);
      }

      private GroupChatSelectionFragment injectGroupChatSelectionFragment(GroupChatSelectionFragment instance) {
        GroupChatSelectionFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class GroupChatSelectionFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeGroupChatSelectionFragment.GroupChatSelectionFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeGroupChatSelectionFragment.GroupChatSelectionFragmentSubcomponent create(GroupChatSelectionFragment instance) {
        Preconditions.checkNotNull(instance);
        return new GroupChatSelectionFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Declared after the group chat classes but builds the ChatRoomFragment subcomponent above.
     * Order of declaration has no effect on lookup.
     */
    private final class ChatRoomFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeChatRoomFragment.ChatRoomFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeChatRoomFragment.ChatRoomFragmentSubcomponent create(ChatRoomFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ChatRoomFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Same shape as the chat subcomponent, for ContactsFragment.
     */
    private final class ContactsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeContactsFragment.ContactsFragmentSubcomponent {
      private ContactsFragmentSubcomponentImpl(ContactsFragment contactsFragment) {


      }

      @Override
      public void inject(ContactsFragment fragment) {
        injectContactsFragment(fragment);
      }

      private ContactsFragment injectContactsFragment(ContactsFragment instance) {
        ContactsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ContactsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeContactsFragment.ContactsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeContactsFragment.ContactsFragmentSubcomponent create(ContactsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ContactsFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Same shape as the chat subcomponent, for ComposeLiveFragment.
     */
    private final class ComposeLiveFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeComposeLiveFragment.ComposeLiveFragmentSubcomponent {
      private ComposeLiveFragmentSubcomponentImpl(ComposeLiveFragment composeLiveFragment) {


      }

      @Override
      public void inject(ComposeLiveFragment fragment) {
        injectComposeLiveFragment(fragment);
      }

      private ComposeLiveFragment injectComposeLiveFragment(ComposeLiveFragment instance) {
        ComposeLiveFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ComposeLiveFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeComposeLiveFragment.ComposeLiveFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeComposeLiveFragment.ComposeLiveFragmentSubcomponent create(ComposeLiveFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ComposeLiveFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Same shape as the chat subcomponent, for ComposeFeedBottomDialogFragment.
     */
    private final class ComposeFeedBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeComposeFeedBottomDialogFragment.ComposeFeedBottomDialogFragmentSubcomponent {
      private ComposeFeedBottomDialogFragmentSubcomponentImpl(ComposeFeedBottomDialogFragment composeFeedBottomDialogFragment) {


      }

      @Override
      public void inject(ComposeFeedBottomDialogFragment fragment) {
        injectComposeFeedBottomDialogFragment(fragment);
      }

      private ComposeFeedBottomDialogFragment injectComposeFeedBottomDialogFragment(ComposeFeedBottomDialogFragment instance) {
        ComposeFeedBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ComposeFeedBottomDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeComposeFeedBottomDialogFragment.ComposeFeedBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeComposeFeedBottomDialogFragment.ComposeFeedBottomDialogFragmentSubcomponent create(ComposeFeedBottomDialogFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ComposeFeedBottomDialogFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Injects FollowingDialogFragment. It shares the FBM_CFDF prefix with the followers class
     * below. The two differ in the fragment type and members injector, so the full names must stay
     * distinct.
     */
    private final class FBM_CFDF_FollowingDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeFollowingDialogFragment.FollowingDialogFragmentSubcomponent {
      private FBM_CFDF_FollowingDialogFragmentSubcomponentImpl(FollowingDialogFragment followingDialogFragment) {


      }

      @Override
      public void inject(FollowingDialogFragment fragment) {
        injectFollowingDialogFragment(fragment);
      }

      private FollowingDialogFragment injectFollowingDialogFragment(FollowingDialogFragment instance) {
        FollowingDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class FBM_CFDF_FollowingDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeFollowingDialogFragment.FollowingDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeFollowingDialogFragment.FollowingDialogFragmentSubcomponent create(FollowingDialogFragment instance) {
        Preconditions.checkNotNull(instance);
        return new FBM_CFDF_FollowingDialogFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Injects FollowersDialogFragment. Renaming either FBM_CFDF class must keep both names unique
     * inside this scope.
     */
    private final class FBM_CFDF_FollowersDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeFollowersDialogFragment.FollowersDialogFragmentSubcomponent {
      private FBM_CFDF_FollowersDialogFragmentSubcomponentImpl(FollowersDialogFragment followersDialogFragment) {


      }

      @Override
      public void inject(FollowersDialogFragment fragment) {
        injectFollowersDialogFragment(fragment);
      }

      private FollowersDialogFragment injectFollowersDialogFragment(FollowersDialogFragment instance) {
        FollowersDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class FBM_CFDF_FollowersDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeFollowersDialogFragment.FollowersDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeFollowersDialogFragment.FollowersDialogFragmentSubcomponent create(FollowersDialogFragment instance) {
        Preconditions.checkNotNull(instance);
        return new FBM_CFDF_FollowersDialogFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Same shape as the chat subcomponent, for the second profile page.
     */
    private final class FBM_CPFPT_ProfileFragmentPageTwoSubcomponentImpl implements FragmentBuildersModule_ContributeProfileFragmentPageTwo.ProfileFragmentPageTwoSubcomponent {
      private FBM_CPFPT_ProfileFragmentPageTwoSubcomponentImpl(ProfileFragmentPageTwo profileFragmentPageTwo) {


      }

      @Override
      public void inject(ProfileFragmentPageTwo fragment) {
        injectProfileFragmentPageTwo(fragment);
      }

      private ProfileFragmentPageTwo injectProfileFragmentPageTwo(ProfileFragmentPageTwo instance) {
        ProfileFragmentPageTwo_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class FBM_CPFPT_ProfileFragmentPageTwoSubcomponentFactory implements FragmentBuildersModule_ContributeProfileFragmentPageTwo.ProfileFragmentPageTwoSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeProfileFragmentPageTwo.ProfileFragmentPageTwoSubcomponent create(ProfileFragmentPageTwo instance) {
        Preconditions.checkNotNull(instance);
        return new FBM_CPFPT_ProfileFragmentPageTwoSubcomponentImpl(instance);
      }
    }

    /**
     * Same shape as the chat subcomponent, for CommonProfileFragment.
     */
    private final class FBM_CCPF_CommonProfileFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeCommonProfileFragment.CommonProfileFragmentSubcomponent {
      private FBM_CCPF_CommonProfileFragmentSubcomponentImpl(CommonProfileFragment commonProfileFragment) {


      }

      @Override
      public void inject(CommonProfileFragment fragment) {
        injectCommonProfileFragment(fragment);
      }

      private CommonProfileFragment injectCommonProfileFragment(CommonProfileFragment instance) {
        CommonProfileFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class FBM_CCPF_CommonProfileFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeCommonProfileFragment.CommonProfileFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeCommonProfileFragment.CommonProfileFragmentSubcomponent create(CommonProfileFragment instance) {
        Preconditions.checkNotNull(instance);
        return new FBM_CCPF_CommonProfileFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Same shape as the chat subcomponent, for the first profile page.
     */
    private final class FBM_CPFPO_ProfileFragmentPageOneSubcomponentImpl implements FragmentBuildersModule_ContributeProfileFragmentPageOne.ProfileFragmentPageOneSubcomponent {
      private FBM_CPFPO_ProfileFragmentPageOneSubcomponentImpl(ProfileFragmentPageOne profileFragmentPageOne) {


      }

      @Override
      public void inject(ProfileFragmentPageOne fragment) {
        injectProfileFragmentPageOne(fragment);
      }

      private ProfileFragmentPageOne injectProfileFragmentPageOne(ProfileFragmentPageOne instance) {
        ProfileFragmentPageOne_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class FBM_CPFPO_ProfileFragmentPageOneSubcomponentFactory implements FragmentBuildersModule_ContributeProfileFragmentPageOne.ProfileFragmentPageOneSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeProfileFragmentPageOne.ProfileFragmentPageOneSubcomponent create(ProfileFragmentPageOne instance) {
        Preconditions.checkNotNull(instance);
        return new FBM_CPFPO_ProfileFragmentPageOneSubcomponentImpl(instance);
      }
    }

    /**
     * Same shape as the chat subcomponent, for ProfileFragment itself. Each of its pages is
     * injected through its own subcomponent, not through this one.
     */
    private final class FBM_CPF_ProfileFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent {
      private FBM_CPF_ProfileFragmentSubcomponentImpl(ProfileFragment profileFragment) {


      }

      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }

      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        ProfileFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class FBM_CPF_ProfileFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent create(ProfileFragment instance) {
        Preconditions.checkNotNull(instance);
        return new FBM_CPF_ProfileFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Same shape as the chat subcomponent, for EditProfileBottomDialogFragment.
     */
    private final class FBM_CEPBDF_EditProfileBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeEditProfileBottomDialogFragment.EditProfileBottomDialogFragmentSubcomponent {
      private FBM_CEPBDF_EditProfileBottomDialogFragmentSubcomponentImpl(EditProfileBottomDialogFragment editProfileBottomDialogFragment) {


      }

      @Override
      public void inject(EditProfileBottomDialogFragment fragment) {
        injectEditProfileBottomDialogFragment(fragment);
      }

      private EditProfileBottomDialogFragment injectEditProfileBottomDialogFragment(EditProfileBottomDialogFragment instance) {
        EditProfileBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class FBM_CEPBDF_EditProfileBottomDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeEditProfileBottomDialogFragment.EditProfileBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeEditProfileBottomDialogFragment.EditProfileBottomDialogFragmentSubcomponent create(EditProfileBottomDialogFragment instance) {
        // As in every factory here, a null fragment is rejected before the subcomponent is built.
        Preconditions.checkNotNull(instance);
        return new FBM_CEPBDF_EditProfileBottomDialogFragmentSubcomponentImpl(instance);
      }
    }
  }
}

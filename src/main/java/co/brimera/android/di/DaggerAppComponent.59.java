package co.brimera.android.di;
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
 * Root component. The fragment subcomponents below read their view model factory through this
 * class's provider field at the moment each injection runs.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Not copied into the subcomponents. Each inject call reads this field when it runs, so the
   * provider held at that moment is the one used.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Subcomponent for the setup-profile activity. It is an inner class rather than static, so its
   * nested fragment subcomponents can reach viewModelFactoryProvider on the enclosing
   * DaggerAppComponent. It holds one Impl and Factory pair per fragment type, all with the same
   * shape.
   */
  private final class SetupProfileActivitySubcomponentImpl implements ActivityModule_ContributeSetupProfileActivity$app_release.SetupProfileActivitySubcomponent {

    /**
     * Keeps no state, so one instance can inject any GroupChatBottomDialogFragment handed to
     * inject.
     */
    private final class GroupChatBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeGroupChatBottomDialogFragment.GroupChatBottomDialogFragmentSubcomponent {
      /**
       * The fragment given at creation is accepted but never stored. Injection acts only on the
       * argument passed to inject.
       */
      private GroupChatBottomDialogFragmentSubcomponentImpl(GroupChatBottomDialogFragment groupChatBottomDialogFragment) {
      }

      @Override
      public void inject(GroupChatBottomDialogFragment groupChatBottomDialogFragment) {
        // The returned instance is dropped. Injection works by setting fields on the argument in
        // place.
        injectGroupChatBottomDialogFragment(groupChatBottomDialogFragment);
      }

      /**
       * Sets every injected member of the fragment, which is currently only the view model
       * factory. If the fragment gains another injected member, it needs its own call here or it
       * stays unset.
       */
      private GroupChatBottomDialogFragment injectGroupChatBottomDialogFragment(
          GroupChatBottomDialogFragment instance) {
        // get() runs once per injection and its result is not cached here. Two fragments end up
        // sharing a factory only if the provider returns the same object both times.
        GroupChatBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        // This is the same object as the argument, returned so the call can be chained.
        return instance;
      }
    }

    /**
     * Builds a new subcomponent on every call, and nothing is kept between calls.
     */
    private final class GroupChatBottomDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeGroupChatBottomDialogFragment.GroupChatBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeGroupChatBottomDialogFragment.GroupChatBottomDialogFragmentSubcomponent create(
          GroupChatBottomDialogFragment groupChatBottomDialogFragment) {
        // Throws NullPointerException on a null fragment, even though the constructor ignores the
        // value. A null is therefore rejected at create time rather than at some later point.
        Preconditions.checkNotNull(groupChatBottomDialogFragment);
        // A new subcomponent is made on every call. Because it holds no state, each extra one only
        // costs the allocation.
        return new GroupChatBottomDialogFragmentSubcomponentImpl(groupChatBottomDialogFragment);
      }
    }

    /**
     * Same pattern as the group-chat bottom dialog pair: a stateless Impl whose only injected
     * member is the view model factory.
     */
    private final class GroupChatSelectionFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeGroupChatSelectionFragment.GroupChatSelectionFragmentSubcomponent {
      private GroupChatSelectionFragmentSubcomponentImpl(
          GroupChatSelectionFragment groupChatSelectionFragment) {
      }

      @Override
      public void inject(GroupChatSelectionFragment groupChatSelectionFragment) {
        injectGroupChatSelectionFragment(groupChatSelectionFragment);
      }

      private GroupChatSelectionFragment injectGroupChatSelectionFragment(
          GroupChatSelectionFragment instance) {
        GroupChatSelectionFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class GroupChatSelectionFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeGroupChatSelectionFragment.GroupChatSelectionFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeGroupChatSelectionFragment.GroupChatSelectionFragmentSubcomponent create(
          GroupChatSelectionFragment groupChatSelectionFragment) {
        // Null is rejected here, before any subcomponent exists.
        Preconditions.checkNotNull(groupChatSelectionFragment);
        return new GroupChatSelectionFragmentSubcomponentImpl(groupChatSelectionFragment);
      }
    }

    /**
     * Stateless. The ChatRoomFragment from create is discarded, and inject works on whatever
     * instance it receives.
     */
    private final class ChatRoomFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeChatRoomFragment.ChatRoomFragmentSubcomponent {
      private ChatRoomFragmentSubcomponentImpl(ChatRoomFragment chatRoomFragment) {
      }

      @Override
      public void inject(ChatRoomFragment chatRoomFragment) {
        injectChatRoomFragment(chatRoomFragment);
      }

      private ChatRoomFragment injectChatRoomFragment(ChatRoomFragment instance) {
        ChatRoomFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ChatRoomFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeChatRoomFragment.ChatRoomFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeChatRoomFragment.ChatRoomFragmentSubcomponent create(
          ChatRoomFragment chatRoomFragment) {
        // A null chat-room fragment fails here with NullPointerException.
        Preconditions.checkNotNull(chatRoomFragment);
        return new ChatRoomFragmentSubcomponentImpl(chatRoomFragment);
      }
    }

    /**
     * Stateless subcomponent for ChatFragment. It reads the outer provider on each inject.
     */
    private final class ChatFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent {
      private ChatFragmentSubcomponentImpl(ChatFragment chatFragment) {
      }

      @Override
      public void inject(ChatFragment chatFragment) {
        injectChatFragment(chatFragment);
      }

      private ChatFragment injectChatFragment(ChatFragment instance) {
        ChatFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ChatFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent create(
          ChatFragment chatFragment) {
        Preconditions.checkNotNull(chatFragment);
        return new ChatFragmentSubcomponentImpl(chatFragment);
      }
    }

    /**
     * The FBM_CFDF prefix only tells this class apart from others with the same fragment name. Its
     * behaviour matches the pairs above.
     */
    private final class FBM_CFDF_FollowingDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeFollowingDialogFragment.FollowingDialogFragmentSubcomponent {
      private FBM_CFDF_FollowingDialogFragmentSubcomponentImpl(
          FollowingDialogFragment followingDialogFragment) {
      }

      @Override
      public void inject(FollowingDialogFragment followingDialogFragment) {
        injectFollowingDialogFragment(followingDialogFragment);
      }

      private FollowingDialogFragment injectFollowingDialogFragment(
          FollowingDialogFragment instance) {
        // Each following dialog gets the factory returned by this get() call, made at injection
        // time.
        FollowingDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class FBM_CFDF_FollowingDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeFollowingDialogFragment.FollowingDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeFollowingDialogFragment.FollowingDialogFragmentSubcomponent create(
          FollowingDialogFragment followingDialogFragment) {
        Preconditions.checkNotNull(followingDialogFragment);
        return new FBM_CFDF_FollowingDialogFragmentSubcomponentImpl(followingDialogFragment);
      }
    }

    /**
     * Stateless subcomponent for FollowersDialogFragment. Only the view model factory is set.
     */
    private final class FBM_CFDF_FollowersDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeFollowersDialogFragment.FollowersDialogFragmentSubcomponent {
      private FBM_CFDF_FollowersDialogFragmentSubcomponentImpl(
          FollowersDialogFragment followersDialogFragment) {
      }

      @Override
      public void inject(FollowersDialogFragment followersDialogFragment) {
        injectFollowersDialogFragment(followersDialogFragment);
      }

      private FollowersDialogFragment injectFollowersDialogFragment(
          FollowersDialogFragment instance) {
        FollowersDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class FBM_CFDF_FollowersDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeFollowersDialogFragment.FollowersDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeFollowersDialogFragment.FollowersDialogFragmentSubcomponent create(
          FollowersDialogFragment followersDialogFragment) {
        Preconditions.checkNotNull(followersDialogFragment);
        return new FBM_CFDF_FollowersDialogFragmentSubcomponentImpl(followersDialogFragment);
      }
    }

    /**
     * Stateless subcomponent for ProfileFragmentPageTwo. Injection leaves every member other than
     * the view model factory untouched.
     */
    private final class FBM_CPFPT_ProfileFragmentPageTwoSubcomponentImpl implements FragmentBuildersModule_ContributeProfileFragmentPageTwo.ProfileFragmentPageTwoSubcomponent {
      private FBM_CPFPT_ProfileFragmentPageTwoSubcomponentImpl(
          ProfileFragmentPageTwo profileFragmentPageTwo) {
      }

      @Override
      public void inject(ProfileFragmentPageTwo profileFragmentPageTwo) {
        injectProfileFragmentPageTwo(profileFragmentPageTwo);
      }

      private ProfileFragmentPageTwo injectProfileFragmentPageTwo(
          ProfileFragmentPageTwo instance) {
        ProfileFragmentPageTwo_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class FBM_CPFPT_ProfileFragmentPageTwoSubcomponentFactory implements FragmentBuildersModule_ContributeProfileFragmentPageTwo.ProfileFragmentPageTwoSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeProfileFragmentPageTwo.ProfileFragmentPageTwoSubcomponent create(
          ProfileFragmentPageTwo profileFragmentPageTwo) {
        Preconditions.checkNotNull(profileFragmentPageTwo);
        return new FBM_CPFPT_ProfileFragmentPageTwoSubcomponentImpl(profileFragmentPageTwo);
      }
    }

    /**
     * Stateless subcomponent for CommonProfileFragment. It works the same way as the profile page
     * subcomponents.
     */
    private final class FBM_CCPF_CommonProfileFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeCommonProfileFragment.CommonProfileFragmentSubcomponent {
      private FBM_CCPF_CommonProfileFragmentSubcomponentImpl(
          CommonProfileFragment commonProfileFragment) {
      }

      @Override
      public void inject(CommonProfileFragment commonProfileFragment) {
        injectCommonProfileFragment(commonProfileFragment);
      }

      private CommonProfileFragment injectCommonProfileFragment(
          CommonProfileFragment instance) {
        CommonProfileFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class FBM_CCPF_CommonProfileFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeCommonProfileFragment.CommonProfileFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeCommonProfileFragment.CommonProfileFragmentSubcomponent create(
          CommonProfileFragment commonProfileFragment) {
        Preconditions.checkNotNull(commonProfileFragment);
        return new FBM_CCPF_CommonProfileFragmentSubcomponentImpl(commonProfileFragment);
      }
    }

    /**
     * Stateless subcomponent for ProfileFragmentPageOne. It sets only the view model factory.
     */
    private final class FBM_CPFPO_ProfileFragmentPageOneSubcomponentImpl implements FragmentBuildersModule_ContributeProfileFragmentPageOne.ProfileFragmentPageOneSubcomponent {
      private FBM_CPFPO_ProfileFragmentPageOneSubcomponentImpl(
          ProfileFragmentPageOne profileFragmentPageOne) {
      }

      @Override
      public void inject(ProfileFragmentPageOne profileFragmentPageOne) {
        injectProfileFragmentPageOne(profileFragmentPageOne);
      }

      private ProfileFragmentPageOne injectProfileFragmentPageOne(
          ProfileFragmentPageOne instance) {
        ProfileFragmentPageOne_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class FBM_CPFPO_ProfileFragmentPageOneSubcomponentFactory implements FragmentBuildersModule_ContributeProfileFragmentPageOne.ProfileFragmentPageOneSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeProfileFragmentPageOne.ProfileFragmentPageOneSubcomponent create(
          ProfileFragmentPageOne profileFragmentPageOne) {
        Preconditions.checkNotNull(profileFragmentPageOne);
        return new FBM_CPFPO_ProfileFragmentPageOneSubcomponentImpl(profileFragmentPageOne);
      }
    }

    /**
     * Stateless subcomponent for ProfileFragment. It is separate from the page one and page two
     * subcomponents, and each is built through its own factory.
     */
    private final class FBM_CPF_ProfileFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent {
      private FBM_CPF_ProfileFragmentSubcomponentImpl(ProfileFragment profileFragment) {
      }

      @Override
      public void inject(ProfileFragment profileFragment) {
        injectProfileFragment(profileFragment);
      }

      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        ProfileFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class FBM_CPF_ProfileFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent create(
          ProfileFragment profileFragment) {
        Preconditions.checkNotNull(profileFragment);
        return new FBM_CPF_ProfileFragmentSubcomponentImpl(profileFragment);
      }
    }

    /**
     * Stateless subcomponent for ContactsFragment. The constructor argument is unused.
     */
    private final class ContactsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeContactsFragment.ContactsFragmentSubcomponent {
      private ContactsFragmentSubcomponentImpl(ContactsFragment contactsFragment) {
      }

      @Override
      public void inject(ContactsFragment contactsFragment) {
        injectContactsFragment(contactsFragment);
      }

      private ContactsFragment injectContactsFragment(ContactsFragment instance) {
        ContactsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ContactsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeContactsFragment.ContactsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeContactsFragment.ContactsFragmentSubcomponent create(
          ContactsFragment contactsFragment) {
        Preconditions.checkNotNull(contactsFragment);
        return new ContactsFragmentSubcomponentImpl(contactsFragment);
      }
    }

    /**
     * Stateless subcomponent for ComposeLiveFragment. It reads the outer provider on each inject.
     */
    private final class ComposeLiveFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeComposeLiveFragment.ComposeLiveFragmentSubcomponent {
      private ComposeLiveFragmentSubcomponentImpl(ComposeLiveFragment composeLiveFragment) {
      }

      @Override
      public void inject(ComposeLiveFragment composeLiveFragment) {
        injectComposeLiveFragment(composeLiveFragment);
      }

      private ComposeLiveFragment injectComposeLiveFragment(ComposeLiveFragment instance) {
        ComposeLiveFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ComposeLiveFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeComposeLiveFragment.ComposeLiveFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeComposeLiveFragment.ComposeLiveFragmentSubcomponent create(
          ComposeLiveFragment composeLiveFragment) {
        Preconditions.checkNotNull(composeLiveFragment);
        return new ComposeLiveFragmentSubcomponentImpl(composeLiveFragment);
      }
    }

    /**
     * Stateless subcomponent for EditProfileBottomDialogFragment. It sets only the view model
     * factory.
     */
    private final class FBM_CEPBDF_EditProfileBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeEditProfileBottomDialogFragment.EditProfileBottomDialogFragmentSubcomponent {
      private FBM_CEPBDF_EditProfileBottomDialogFragmentSubcomponentImpl(
          EditProfileBottomDialogFragment editProfileBottomDialogFragment) {
      }

      @Override
      public void inject(EditProfileBottomDialogFragment editProfileBottomDialogFragment) {
        injectEditProfileBottomDialogFragment(editProfileBottomDialogFragment);
      }

      private EditProfileBottomDialogFragment injectEditProfileBottomDialogFragment(
          EditProfileBottomDialogFragment instance) {
        EditProfileBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class FBM_CEPBDF_EditProfileBottomDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeEditProfileBottomDialogFragment.EditProfileBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeEditProfileBottomDialogFragment.EditProfileBottomDialogFragmentSubcomponent create(
          EditProfileBottomDialogFragment editProfileBottomDialogFragment) {
        // A null edit-profile dialog fails here instead of reaching the subcomponent.
        Preconditions.checkNotNull(editProfileBottomDialogFragment);
        return new FBM_CEPBDF_EditProfileBottomDialogFragmentSubcomponentImpl(editProfileBottomDialogFragment);
      }
    }

    /**
     * Stateless subcomponent for ComposeFeedBottomDialogFragment, the last pair in this activity's
     * group.
     */
    private final class ComposeFeedBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeComposeFeedBottomDialogFragment.ComposeFeedBottomDialogFragmentSubcomponent {
      private ComposeFeedBottomDialogFragmentSubcomponentImpl(
          ComposeFeedBottomDialogFragment composeFeedBottomDialogFragment) {
      }

      @Override
      public void inject(ComposeFeedBottomDialogFragment composeFeedBottomDialogFragment) {
        injectComposeFeedBottomDialogFragment(composeFeedBottomDialogFragment);
      }

      private ComposeFeedBottomDialogFragment injectComposeFeedBottomDialogFragment(
          ComposeFeedBottomDialogFragment instance) {
        ComposeFeedBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ComposeFeedBottomDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeComposeFeedBottomDialogFragment.ComposeFeedBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeComposeFeedBottomDialogFragment.ComposeFeedBottomDialogFragmentSubcomponent create(
          ComposeFeedBottomDialogFragment composeFeedBottomDialogFragment) {
        Preconditions.checkNotNull(composeFeedBottomDialogFragment);
        return new ComposeFeedBottomDialogFragmentSubcomponentImpl(composeFeedBottomDialogFragment);
      }
    }
  }
}

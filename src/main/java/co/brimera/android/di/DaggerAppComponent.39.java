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
 * The only state kept here is the provider that all nested fragment subcomponents read when they
 * inject.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every fragment injection in this component reads this provider. It must be set before the
   * first inject call, or the get() calls throw a NullPointerException.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Subcomponent for the group chat members activity. Its nested subcomponents and factories
   * inject the view model factory into the chat, group chat, profile, contacts, compose and
   * edit profile fragments.
   */
  private final class GroupChatMembersActivitySubcomponentImpl implements ActivityModule_ContributeGroupChatMembersActivity$app_release.GroupChatMembersActivitySubcomponent {

    /**
     * This class is non-static so it can reach viewModelFactoryProvider through the enclosing
     * instances. Every fragment type below follows the same two-part pattern: a factory that
     * rejects null, and an implementation whose inject sets only the view model factory.
     */
    private final class GroupChatBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeGroupChatBottomDialogFragment.GroupChatBottomDialogFragmentSubcomponent {
      /**
       * The fragment is accepted only to match the factory's signature and is not kept. Inject
       * works on whatever instance it is handed, which need not be the one passed here.
       */
      private GroupChatBottomDialogFragmentSubcomponentImpl(GroupChatBottomDialogFragment arg0) {
      }

      @Override
      public void inject(GroupChatBottomDialogFragment arg0) {
        // The returned instance is discarded, because the fragment is changed in place.
        injectGroupChatBottomDialogFragment(arg0);
      }

      /**
       * Returns the same instance it received, so the result can be chained or ignored.
       */
      private GroupChatBottomDialogFragment injectGroupChatBottomDialogFragment(
          GroupChatBottomDialogFragment instance) {
        // Each injection asks the provider again rather than reusing an earlier result. Whether
        // two fragments share one factory instance therefore depends on how the provider is bound.
        // The cast is needed because the member injector takes the library's
        // ViewModelProvider.Factory type. A ViewModelFactory that is not one fails here with a
        // ClassCastException when the fragment is injected.
        GroupChatBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Create returns a new subcomponent on every call. Subcomponents share nothing with each other
     * except the outer provider.
     */
    private final class GroupChatBottomDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeGroupChatBottomDialogFragment.GroupChatBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeGroupChatBottomDialogFragment.GroupChatBottomDialogFragmentSubcomponent create(
          GroupChatBottomDialogFragment arg0) {
        // A null fragment fails here with a NullPointerException, before any subcomponent is
        // built. The constructor below ignores its argument, so this check is the only use of the
        // fragment at creation time.
        Preconditions.checkNotNull(arg0);
        return new GroupChatBottomDialogFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Same pattern as the bottom dialog above. Only the view model factory is set on injection.
     */
    private final class GroupChatSelectionFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeGroupChatSelectionFragment.GroupChatSelectionFragmentSubcomponent {
      private GroupChatSelectionFragmentSubcomponentImpl(GroupChatSelectionFragment arg0) {
      }

      @Override
      public void inject(GroupChatSelectionFragment arg0) {
        injectGroupChatSelectionFragment(arg0);
      }

      private GroupChatSelectionFragment injectGroupChatSelectionFragment(
          GroupChatSelectionFragment instance) {
        GroupChatSelectionFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class GroupChatSelectionFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeGroupChatSelectionFragment.GroupChatSelectionFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeGroupChatSelectionFragment.GroupChatSelectionFragmentSubcomponent create(
          GroupChatSelectionFragment arg0) {
        // Same null check as the other factories. It fails before a subcomponent exists.
        Preconditions.checkNotNull(arg0);
        return new GroupChatSelectionFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * ChatRoomFragment comes from a different package than ChatFragment, but both are injected in
     * the same way.
     */
    private final class ChatRoomFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeChatRoomFragment.ChatRoomFragmentSubcomponent {
      private ChatRoomFragmentSubcomponentImpl(ChatRoomFragment arg0) {
      }

      @Override
      public void inject(ChatRoomFragment arg0) {
        injectChatRoomFragment(arg0);
      }

      private ChatRoomFragment injectChatRoomFragment(ChatRoomFragment instance) {
        ChatRoomFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ChatRoomFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeChatRoomFragment.ChatRoomFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeChatRoomFragment.ChatRoomFragmentSubcomponent create(
          ChatRoomFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ChatRoomFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Separate from ChatRoomFragment. Each class has its own member injector, even though both set
     * the same field type.
     */
    private final class ChatFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent {
      private ChatFragmentSubcomponentImpl(ChatFragment arg0) {
      }

      @Override
      public void inject(ChatFragment arg0) {
        injectChatFragment(arg0);
      }

      private ChatFragment injectChatFragment(ChatFragment instance) {
        ChatFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ChatFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent create(
          ChatFragment arg0) {
        // Rejects a null ChatFragment with a NullPointerException.
        Preconditions.checkNotNull(arg0);
        return new ChatFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Shares the FBM_CFDF prefix with the followers class below. Only the fragment type in the
     * name tells the two apart, so check it when editing either one.
     */
    private final class FBM_CFDF_FollowingDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeFollowingDialogFragment.FollowingDialogFragmentSubcomponent {
      private FBM_CFDF_FollowingDialogFragmentSubcomponentImpl(FollowingDialogFragment arg0) {
      }

      @Override
      public void inject(FollowingDialogFragment arg0) {
        injectFollowingDialogFragment(arg0);
      }

      private FollowingDialogFragment injectFollowingDialogFragment(
          FollowingDialogFragment instance) {
        FollowingDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class FBM_CFDF_FollowingDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeFollowingDialogFragment.FollowingDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeFollowingDialogFragment.FollowingDialogFragmentSubcomponent create(
          FollowingDialogFragment arg0) {
        // Rejects a null FollowingDialogFragment before building the subcomponent.
        Preconditions.checkNotNull(arg0);
        return new FBM_CFDF_FollowingDialogFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Same prefix as the following-dialog class above. This one is bound to
     * FollowersDialogFragment and its own member injector.
     */
    private final class FBM_CFDF_FollowersDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeFollowersDialogFragment.FollowersDialogFragmentSubcomponent {
      private FBM_CFDF_FollowersDialogFragmentSubcomponentImpl(FollowersDialogFragment arg0) {
      }

      @Override
      public void inject(FollowersDialogFragment arg0) {
        injectFollowersDialogFragment(arg0);
      }

      private FollowersDialogFragment injectFollowersDialogFragment(
          FollowersDialogFragment instance) {
        FollowersDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class FBM_CFDF_FollowersDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeFollowersDialogFragment.FollowersDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeFollowersDialogFragment.FollowersDialogFragmentSubcomponent create(
          FollowersDialogFragment arg0) {
        // Rejects a null FollowersDialogFragment before building the subcomponent.
        Preconditions.checkNotNull(arg0);
        return new FBM_CFDF_FollowersDialogFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * The FBM_CPFPT and FBM_CPFPO prefixes differ by one letter. Page two is handled here and page
     * one further down, and each must keep its own member injector.
     */
    private final class FBM_CPFPT_ProfileFragmentPageTwoSubcomponentImpl implements FragmentBuildersModule_ContributeProfileFragmentPageTwo.ProfileFragmentPageTwoSubcomponent {
      private FBM_CPFPT_ProfileFragmentPageTwoSubcomponentImpl(ProfileFragmentPageTwo arg0) {
      }

      @Override
      public void inject(ProfileFragmentPageTwo arg0) {
        injectProfileFragmentPageTwo(arg0);
      }

      private ProfileFragmentPageTwo injectProfileFragmentPageTwo(
          ProfileFragmentPageTwo instance) {
        ProfileFragmentPageTwo_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class FBM_CPFPT_ProfileFragmentPageTwoSubcomponentFactory implements FragmentBuildersModule_ContributeProfileFragmentPageTwo.ProfileFragmentPageTwoSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeProfileFragmentPageTwo.ProfileFragmentPageTwoSubcomponent create(
          ProfileFragmentPageTwo arg0) {
        Preconditions.checkNotNull(arg0);
        return new FBM_CPFPT_ProfileFragmentPageTwoSubcomponentImpl(arg0);
      }
    }

    /**
     * Only the view model factory is injected. Nothing from the profile pages or their parent is
     * passed on.
     */
    private final class FBM_CCPF_CommonProfileFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeCommonProfileFragment.CommonProfileFragmentSubcomponent {
      private FBM_CCPF_CommonProfileFragmentSubcomponentImpl(CommonProfileFragment arg0) {
      }

      @Override
      public void inject(CommonProfileFragment arg0) {
        injectCommonProfileFragment(arg0);
      }

      private CommonProfileFragment injectCommonProfileFragment(
          CommonProfileFragment instance) {
        CommonProfileFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class FBM_CCPF_CommonProfileFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeCommonProfileFragment.CommonProfileFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeCommonProfileFragment.CommonProfileFragmentSubcomponent create(
          CommonProfileFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new FBM_CCPF_CommonProfileFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Page one counterpart of the FBM_CPFPT class above. Swapping the injectors between the two
     * pages would not compile, because each takes its own fragment type.
     */
    private final class FBM_CPFPO_ProfileFragmentPageOneSubcomponentImpl implements FragmentBuildersModule_ContributeProfileFragmentPageOne.ProfileFragmentPageOneSubcomponent {
      private FBM_CPFPO_ProfileFragmentPageOneSubcomponentImpl(ProfileFragmentPageOne arg0) {
      }

      @Override
      public void inject(ProfileFragmentPageOne arg0) {
        injectProfileFragmentPageOne(arg0);
      }

      private ProfileFragmentPageOne injectProfileFragmentPageOne(
          ProfileFragmentPageOne instance) {
        ProfileFragmentPageOne_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class FBM_CPFPO_ProfileFragmentPageOneSubcomponentFactory implements FragmentBuildersModule_ContributeProfileFragmentPageOne.ProfileFragmentPageOneSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeProfileFragmentPageOne.ProfileFragmentPageOneSubcomponent create(
          ProfileFragmentPageOne arg0) {
        Preconditions.checkNotNull(arg0);
        return new FBM_CPFPO_ProfileFragmentPageOneSubcomponentImpl(arg0);
      }
    }

    /**
     * ProfileFragment has its own subcomponent, separate from its two pages and from
     * CommonProfileFragment. Injecting the parent does not inject the pages.
     */
    private final class FBM_CPF_ProfileFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent {
      private FBM_CPF_ProfileFragmentSubcomponentImpl(ProfileFragment arg0) {
      }

      @Override
      public void inject(ProfileFragment arg0) {
        injectProfileFragment(arg0);
      }

      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        ProfileFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class FBM_CPF_ProfileFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent create(
          ProfileFragment arg0) {
        // Rejects a null ProfileFragment. The subcomponent itself never stores it.
        Preconditions.checkNotNull(arg0);
        return new FBM_CPF_ProfileFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Same pattern as the others. Injecting twice sets the factory twice, each time from a fresh
     * provider call.
     */
    private final class ContactsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeContactsFragment.ContactsFragmentSubcomponent {
      private ContactsFragmentSubcomponentImpl(ContactsFragment arg0) {
      }

      @Override
      public void inject(ContactsFragment arg0) {
        injectContactsFragment(arg0);
      }

      private ContactsFragment injectContactsFragment(ContactsFragment instance) {
        ContactsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ContactsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeContactsFragment.ContactsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeContactsFragment.ContactsFragmentSubcomponent create(
          ContactsFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ContactsFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * The live compose fragment is injected the same way as the feed compose dialog further down.
     */
    private final class ComposeLiveFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeComposeLiveFragment.ComposeLiveFragmentSubcomponent {
      private ComposeLiveFragmentSubcomponentImpl(ComposeLiveFragment arg0) {
      }

      @Override
      public void inject(ComposeLiveFragment arg0) {
        injectComposeLiveFragment(arg0);
      }

      private ComposeLiveFragment injectComposeLiveFragment(
          ComposeLiveFragment instance) {
        ComposeLiveFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ComposeLiveFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeComposeLiveFragment.ComposeLiveFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeComposeLiveFragment.ComposeLiveFragmentSubcomponent create(
          ComposeLiveFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ComposeLiveFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * The edit profile dialog gets the same provider as the profile screens, with no separate
     * binding.
     */
    private final class FBM_CEPBDF_EditProfileBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeEditProfileBottomDialogFragment.EditProfileBottomDialogFragmentSubcomponent {
      private FBM_CEPBDF_EditProfileBottomDialogFragmentSubcomponentImpl(
          EditProfileBottomDialogFragment arg0) {
      }

      @Override
      public void inject(EditProfileBottomDialogFragment arg0) {
        injectEditProfileBottomDialogFragment(arg0);
      }

      private EditProfileBottomDialogFragment injectEditProfileBottomDialogFragment(
          EditProfileBottomDialogFragment instance) {
        EditProfileBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class FBM_CEPBDF_EditProfileBottomDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeEditProfileBottomDialogFragment.EditProfileBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeEditProfileBottomDialogFragment.EditProfileBottomDialogFragmentSubcomponent create(
          EditProfileBottomDialogFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new FBM_CEPBDF_EditProfileBottomDialogFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * The last fragment type in this subcomponent. Adding a new fragment type means adding both an
     * implementation and a factory following this pattern.
     */
    private final class ComposeFeedBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeComposeFeedBottomDialogFragment.ComposeFeedBottomDialogFragmentSubcomponent {
      private ComposeFeedBottomDialogFragmentSubcomponentImpl(
          ComposeFeedBottomDialogFragment arg0) {
      }

      @Override
      public void inject(ComposeFeedBottomDialogFragment arg0) {
        injectComposeFeedBottomDialogFragment(arg0);
      }

      private ComposeFeedBottomDialogFragment injectComposeFeedBottomDialogFragment(
          ComposeFeedBottomDialogFragment instance) {
        ComposeFeedBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ComposeFeedBottomDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeComposeFeedBottomDialogFragment.ComposeFeedBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeComposeFeedBottomDialogFragment.ComposeFeedBottomDialogFragmentSubcomponent create(
          ComposeFeedBottomDialogFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ComposeFeedBottomDialogFragmentSubcomponentImpl(arg0);
      }
    }
  }
}

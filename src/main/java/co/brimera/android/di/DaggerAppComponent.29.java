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
 * Application-level component. Every fragment injector below reads the one
 * viewModelFactoryProvider field held here, so all fragment types draw their ViewModelFactory from
 * the same source.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Not final and not set in the code shown here. It must be assigned before any fragment
   * subcomponent's inject runs, because each injector calls get() on it and would throw
   * NullPointerException if it were still null.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Non-static inner class. Its nested factories and subcomponents reach viewModelFactoryProvider
   * through the enclosing DaggerAppComponent instance, so they can only be created from a live
   * component.
   */
  private final class QuizActivitySubcomponentImpl
      implements ActivityModule_ContributeQuizActivity$app_release.QuizActivitySubcomponent {

    /**
     * Builds the per-fragment subcomponent for GroupChatBottomDialogFragment. The factory and
     * subcomponent pairs below follow the same shape, one pair per fragment type.
     */
    private final class GroupChatBottomDialogFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeGroupChatBottomDialogFragment.GroupChatBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeGroupChatBottomDialogFragment.GroupChatBottomDialogFragmentSubcomponent create(
          GroupChatBottomDialogFragment arg0) {
        // Dagger's checkNotNull throws NullPointerException on a null fragment. A null therefore
        // fails here, before any subcomponent exists, rather than later during injection.
        Preconditions.checkNotNull(arg0);
        return new GroupChatBottomDialogFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Holds no state. The constructor discards its argument, so nothing ties a subcomponent to the
     * fragment it was created for.
     */
    private final class GroupChatBottomDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeGroupChatBottomDialogFragment.GroupChatBottomDialogFragmentSubcomponent {
      /**
       * arg0 is deliberately not stored. Injection acts only on the argument passed to inject,
       * which need not be the same instance given to create.
       */
      private GroupChatBottomDialogFragmentSubcomponentImpl(
          GroupChatBottomDialogFragment arg0) {}

      @Override
      public void inject(GroupChatBottomDialogFragment arg0) {
        // The return value of the helper is ignored. The fragment is changed in place.
        injectGroupChatBottomDialogFragment(arg0);
      }

      private GroupChatBottomDialogFragment injectGroupChatBottomDialogFragment(
          GroupChatBottomDialogFragment instance) {
        // get() is called once per injection, not cached in the subcomponent. Whether two
        // fragments receive the same ViewModelFactory instance depends on how the provider is
        // bound, not on this class.
        GroupChatBottomDialogFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        // Returns the same instance it received, so a caller could chain calls. No copy is made
        // here.
        return instance;
      }
    }

    /**
     * Same create-then-inject contract as the GroupChatBottomDialogFragment pair, for
     * GroupChatSelectionFragment.
     */
    private final class GroupChatSelectionFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeGroupChatSelectionFragment.GroupChatSelectionFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeGroupChatSelectionFragment.GroupChatSelectionFragmentSubcomponent create(
          GroupChatSelectionFragment arg0) {
        // Rejects a null fragment with NullPointerException before a subcomponent is built.
        Preconditions.checkNotNull(arg0);
        return new GroupChatSelectionFragmentSubcomponentImpl(arg0);
      }
    }

    private final class GroupChatSelectionFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeGroupChatSelectionFragment.GroupChatSelectionFragmentSubcomponent {
      /**
       * The constructor argument is dropped, as in every subcomponent here.
       */
      private GroupChatSelectionFragmentSubcomponentImpl(GroupChatSelectionFragment arg0) {}

      @Override
      public void inject(GroupChatSelectionFragment arg0) {
        injectGroupChatSelectionFragment(arg0);
      }

      private GroupChatSelectionFragment injectGroupChatSelectionFragment(
          GroupChatSelectionFragment instance) {
        // Fetches a ViewModelFactory from the provider on every injection.
        GroupChatSelectionFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Factory for ChatRoomFragment, from the mychatkit package. It is wired exactly like the ui
     * fragments.
     */
    private final class ChatRoomFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeChatRoomFragment.ChatRoomFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeChatRoomFragment.ChatRoomFragmentSubcomponent create(
          ChatRoomFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ChatRoomFragmentSubcomponentImpl(arg0);
      }
    }

    private final class ChatRoomFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeChatRoomFragment.ChatRoomFragmentSubcomponent {
      private ChatRoomFragmentSubcomponentImpl(ChatRoomFragment arg0) {}

      @Override
      public void inject(ChatRoomFragment arg0) {
        injectChatRoomFragment(arg0);
      }

      private ChatRoomFragment injectChatRoomFragment(ChatRoomFragment instance) {
        // The same provider serves this fragment as every other one, so replacing the provider
        // binding changes all of them together.
        ChatRoomFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Factory for ChatFragment.
     */
    private final class ChatFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent create(
          ChatFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ChatFragmentSubcomponentImpl(arg0);
      }
    }

    private final class ChatFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent {
      private ChatFragmentSubcomponentImpl(ChatFragment arg0) {}

      @Override
      public void inject(ChatFragment arg0) {
        injectChatFragment(arg0);
      }

      private ChatFragment injectChatFragment(ChatFragment instance) {
        // Only the viewModelFactory member is injected. A new @Inject member on ChatFragment would
        // need a matching call here.
        ChatFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Factory for FollowingDialogFragment.
     */
    private final class FBM_CFDF_FollowingDialogFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeFollowingDialogFragment.FollowingDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeFollowingDialogFragment.FollowingDialogFragmentSubcomponent create(
          FollowingDialogFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new FBM_CFDF_FollowingDialogFragmentSubcomponentImpl(arg0);
      }
    }

    private final class FBM_CFDF_FollowingDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeFollowingDialogFragment.FollowingDialogFragmentSubcomponent {
      private FBM_CFDF_FollowingDialogFragmentSubcomponentImpl(FollowingDialogFragment arg0) {}

      @Override
      public void inject(FollowingDialogFragment arg0) {
        injectFollowingDialogFragment(arg0);
      }

      private FollowingDialogFragment injectFollowingDialogFragment(
          FollowingDialogFragment instance) {
        FollowingDialogFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Factory for FollowersDialogFragment.
     */
    private final class FBM_CFDF_FollowersDialogFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeFollowersDialogFragment.FollowersDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeFollowersDialogFragment.FollowersDialogFragmentSubcomponent create(
          FollowersDialogFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new FBM_CFDF_FollowersDialogFragmentSubcomponentImpl(arg0);
      }
    }

    private final class FBM_CFDF_FollowersDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeFollowersDialogFragment.FollowersDialogFragmentSubcomponent {
      private FBM_CFDF_FollowersDialogFragmentSubcomponentImpl(FollowersDialogFragment arg0) {}

      @Override
      public void inject(FollowersDialogFragment arg0) {
        injectFollowersDialogFragment(arg0);
      }

      private FollowersDialogFragment injectFollowersDialogFragment(
          FollowersDialogFragment instance) {
        FollowersDialogFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Factory for ProfileFragmentPageTwo.
     */
    private final class FBM_CPFPT_ProfileFragmentPageTwoSubcomponentFactory
        implements FragmentBuildersModule_ContributeProfileFragmentPageTwo.ProfileFragmentPageTwoSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeProfileFragmentPageTwo.ProfileFragmentPageTwoSubcomponent create(
          ProfileFragmentPageTwo arg0) {
        Preconditions.checkNotNull(arg0);
        return new FBM_CPFPT_ProfileFragmentPageTwoSubcomponentImpl(arg0);
      }
    }

    private final class FBM_CPFPT_ProfileFragmentPageTwoSubcomponentImpl
        implements FragmentBuildersModule_ContributeProfileFragmentPageTwo.ProfileFragmentPageTwoSubcomponent {
      private FBM_CPFPT_ProfileFragmentPageTwoSubcomponentImpl(ProfileFragmentPageTwo arg0) {}

      @Override
      public void inject(ProfileFragmentPageTwo arg0) {
        injectProfileFragmentPageTwo(arg0);
      }

      private ProfileFragmentPageTwo injectProfileFragmentPageTwo(ProfileFragmentPageTwo instance) {
        ProfileFragmentPageTwo_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Factory for CommonProfileFragment.
     */
    private final class FBM_CCPF_CommonProfileFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeCommonProfileFragment.CommonProfileFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeCommonProfileFragment.CommonProfileFragmentSubcomponent create(
          CommonProfileFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new FBM_CCPF_CommonProfileFragmentSubcomponentImpl(arg0);
      }
    }

    private final class FBM_CCPF_CommonProfileFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeCommonProfileFragment.CommonProfileFragmentSubcomponent {
      private FBM_CCPF_CommonProfileFragmentSubcomponentImpl(CommonProfileFragment arg0) {}

      @Override
      public void inject(CommonProfileFragment arg0) {
        injectCommonProfileFragment(arg0);
      }

      private CommonProfileFragment injectCommonProfileFragment(
          CommonProfileFragment instance) {
        CommonProfileFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Factory for ProfileFragmentPageOne.
     */
    private final class FBM_CPFPO_ProfileFragmentPageOneSubcomponentFactory
        implements FragmentBuildersModule_ContributeProfileFragmentPageOne.ProfileFragmentPageOneSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeProfileFragmentPageOne.ProfileFragmentPageOneSubcomponent create(
          ProfileFragmentPageOne arg0) {
        Preconditions.checkNotNull(arg0);
        return new FBM_CPFPO_ProfileFragmentPageOneSubcomponentImpl(arg0);
      }
    }

    private final class FBM_CPFPO_ProfileFragmentPageOneSubcomponentImpl
        implements FragmentBuildersModule_ContributeProfileFragmentPageOne.ProfileFragmentPageOneSubcomponent {
      private FBM_CPFPO_ProfileFragmentPageOneSubcomponentImpl(ProfileFragmentPageOne arg0) {}

      @Override
      public void inject(ProfileFragmentPageOne arg0) {
        injectProfileFragmentPageOne(arg0);
      }

      private ProfileFragmentPageOne injectProfileFragmentPageOne(
          ProfileFragmentPageOne instance) {
        ProfileFragmentPageOne_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Factory for ProfileFragment. The page fragments above have their own separate subcomponents,
     * so injecting ProfileFragment does not inject its pages.
     */
    private final class FBM_CPF_ProfileFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent create(
          ProfileFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new FBM_CPF_ProfileFragmentSubcomponentImpl(arg0);
      }
    }

    private final class FBM_CPF_ProfileFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent {
      private FBM_CPF_ProfileFragmentSubcomponentImpl(ProfileFragment arg0) {}

      @Override
      public void inject(ProfileFragment arg0) {
        injectProfileFragment(arg0);
      }

      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        ProfileFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Factory for ContactsFragment.
     */
    private final class ContactsFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeContactsFragment.ContactsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeContactsFragment.ContactsFragmentSubcomponent create(
          ContactsFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ContactsFragmentSubcomponentImpl(arg0);
      }
    }

    private final class ContactsFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeContactsFragment.ContactsFragmentSubcomponent {
      private ContactsFragmentSubcomponentImpl(ContactsFragment arg0) {}

      @Override
      public void inject(ContactsFragment arg0) {
        injectContactsFragment(arg0);
      }

      private ContactsFragment injectContactsFragment(
          ContactsFragment instance) {
        ContactsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Factory for ComposeLiveFragment.
     */
    private final class ComposeLiveFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeComposeLiveFragment.ComposeLiveFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeComposeLiveFragment.ComposeLiveFragmentSubcomponent create(
          ComposeLiveFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ComposeLiveFragmentSubcomponentImpl(arg0);
      }
    }

    private final class ComposeLiveFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeComposeLiveFragment.ComposeLiveFragmentSubcomponent {
      private ComposeLiveFragmentSubcomponentImpl(ComposeLiveFragment arg0) {}

      @Override
      public void inject(ComposeLiveFragment arg0) {
        injectComposeLiveFragment(arg0);
      }

      private ComposeLiveFragment injectComposeLiveFragment(
          ComposeLiveFragment instance) {
        ComposeLiveFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Factory for EditProfileBottomDialogFragment.
     */
    private final class FBM_CEPBDF_EditProfileBottomDialogFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeEditProfileBottomDialogFragment.EditProfileBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeEditProfileBottomDialogFragment.EditProfileBottomDialogFragmentSubcomponent create(
          EditProfileBottomDialogFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new FBM_CEPBDF_EditProfileBottomDialogFragmentSubcomponentImpl(arg0);
      }
    }

    private final class FBM_CEPBDF_EditProfileBottomDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeEditProfileBottomDialogFragment.EditProfileBottomDialogFragmentSubcomponent {
      private FBM_CEPBDF_EditProfileBottomDialogFragmentSubcomponentImpl(
          EditProfileBottomDialogFragment arg0) {}

      @Override
      public void inject(EditProfileBottomDialogFragment arg0) {
        injectEditProfileBottomDialogFragment(arg0);
      }

      private EditProfileBottomDialogFragment injectEditProfileBottomDialogFragment(
          EditProfileBottomDialogFragment instance) {
        EditProfileBottomDialogFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Factory for ComposeFeedBottomDialogFragment, the last pair nested in the quiz activity
     * subcomponent.
     */
    private final class ComposeFeedBottomDialogFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeComposeFeedBottomDialogFragment.ComposeFeedBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeComposeFeedBottomDialogFragment.ComposeFeedBottomDialogFragmentSubcomponent create(
          ComposeFeedBottomDialogFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ComposeFeedBottomDialogFragmentSubcomponentImpl(arg0);
      }
    }

    private final class ComposeFeedBottomDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeComposeFeedBottomDialogFragment.ComposeFeedBottomDialogFragmentSubcomponent {
      private ComposeFeedBottomDialogFragmentSubcomponentImpl(
          ComposeFeedBottomDialogFragment arg0) {}

      @Override
      public void inject(ComposeFeedBottomDialogFragment arg0) {
        injectComposeFeedBottomDialogFragment(arg0);
      }

      private ComposeFeedBottomDialogFragment injectComposeFeedBottomDialogFragment(
          ComposeFeedBottomDialogFragment instance) {
        // As with every fragment here, this is the only dependency set. Anything else the fragment
        // uses must come from elsewhere.
        ComposeFeedBottomDialogFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
  }
}

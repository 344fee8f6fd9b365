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
 * Root component; the only state shown is the provider that every fragment subcomponent below
 * reads when it injects a fragment.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * This single provider is shared across all the fragment subcomponents in this file. Changing
   * its binding changes what every listed fragment receives as its view model factory.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Activity-level subcomponent. The fragment subcomponents are nested inside it as non-static
   * inner classes, so each one reaches viewModelFactoryProvider through its enclosing instances.
   * Making them static would cut that link.
   */
  private final class TalkChatDetailActivitySubcomponentImpl implements ActivityModule_ContributeTalkChatDetailActivity$app_release.TalkChatDetailActivitySubcomponent {
    /**
     * Each fragment type gets a pair: an Impl that performs the injection and a Factory that
     * builds the Impl. The pairs below follow the same pattern and differ only in fragment type.
     */
    private final class GroupChatBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeGroupChatBottomDialogFragment.GroupChatBottomDialogFragmentSubcomponent {
      /**
       * The fragment passed at creation is neither stored nor read. Inject works only on the
       * instance handed to inject(), which need not be the same object.
       */
      private GroupChatBottomDialogFragmentSubcomponentImpl(GroupChatBottomDialogFragment arg0) {
      }

      @Override
      public void inject(GroupChatBottomDialogFragment arg0) {
        // The instance returned by the helper is discarded here; only the field writes matter.
        injectGroupChatBottomDialogFragment(arg0);
      }

      /**
       * Sets the fragment's view model factory and returns the same instance. Provider.get() runs
       * on every call, so whether two fragments share one factory depends on how the provider is
       * bound, not on this method.
       */
      private GroupChatBottomDialogFragment injectGroupChatBottomDialogFragment(
          GroupChatBottomDialogFragment instance) {
        // The cast narrows ViewModelFactory to the ViewModelProvider.Factory parameter type that
        // the members injector declares.
        GroupChatBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builds a fresh Impl on every create() call; nothing is cached between fragments.
     */
    private final class GroupChatBottomDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeGroupChatBottomDialogFragment.GroupChatBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeGroupChatBottomDialogFragment.GroupChatBottomDialogFragmentSubcomponent create(GroupChatBottomDialogFragment arg0) {
        // A null fragment fails here with a NullPointerException, before any subcomponent is
        // built. Injection never starts for null.
        Preconditions.checkNotNull(arg0);
        return new GroupChatBottomDialogFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Same pattern for GroupChatSelectionFragment: its only injected member is the view model
     * factory.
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

    /**
     * A null fragment is rejected before construction, as in every factory here.
     */
    private final class GroupChatSelectionFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeGroupChatSelectionFragment.GroupChatSelectionFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeGroupChatSelectionFragment.GroupChatSelectionFragmentSubcomponent create(GroupChatSelectionFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new GroupChatSelectionFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * ChatRoomFragment lives in a different package from the other chat screens but is wired the
     * same way under this activity.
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

    /**
     * Same null check and construction as the other factories.
     */
    private final class ChatRoomFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeChatRoomFragment.ChatRoomFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeChatRoomFragment.ChatRoomFragmentSubcomponent create(ChatRoomFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ChatRoomFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Injects only the view model factory into ChatFragment.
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

    /**
     * Same null check, then a new Impl per call.
     */
    private final class ChatFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent create(ChatFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ChatFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Following list dialog: one injected member, the view model factory.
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

    /**
     * Same null check, then a new Impl per call.
     */
    private final class FBM_CFDF_FollowingDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeFollowingDialogFragment.FollowingDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeFollowingDialogFragment.FollowingDialogFragmentSubcomponent create(FollowingDialogFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new FBM_CFDF_FollowingDialogFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Followers list dialog, wired like the following list above.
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

    /**
     * Same null check, then a new Impl per call.
     */
    private final class FBM_CFDF_FollowersDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeFollowersDialogFragment.FollowersDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeFollowersDialogFragment.FollowersDialogFragmentSubcomponent create(FollowersDialogFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new FBM_CFDF_FollowersDialogFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Second profile page. It gets its own factory instance from the provider, separate from page
     * one unless the provider returns a shared one.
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

    /**
     * Same null check, then a new Impl per call.
     */
    private final class FBM_CPFPT_ProfileFragmentPageTwoSubcomponentFactory implements FragmentBuildersModule_ContributeProfileFragmentPageTwo.ProfileFragmentPageTwoSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeProfileFragmentPageTwo.ProfileFragmentPageTwoSubcomponent create(ProfileFragmentPageTwo arg0) {
        Preconditions.checkNotNull(arg0);
        return new FBM_CPFPT_ProfileFragmentPageTwoSubcomponentImpl(arg0);
      }
    }

    /**
     * Common profile fragment, wired like the other profile screens.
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

    /**
     * Same null check, then a new Impl per call.
     */
    private final class FBM_CCPF_CommonProfileFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeCommonProfileFragment.CommonProfileFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeCommonProfileFragment.CommonProfileFragmentSubcomponent create(CommonProfileFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new FBM_CCPF_CommonProfileFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * First profile page; see the note on page two about sharing.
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

    /**
     * Same null check, then a new Impl per call.
     */
    private final class FBM_CPFPO_ProfileFragmentPageOneSubcomponentFactory implements FragmentBuildersModule_ContributeProfileFragmentPageOne.ProfileFragmentPageOneSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeProfileFragmentPageOne.ProfileFragmentPageOneSubcomponent create(ProfileFragmentPageOne arg0) {
        Preconditions.checkNotNull(arg0);
        return new FBM_CPFPO_ProfileFragmentPageOneSubcomponentImpl(arg0);
      }
    }

    /**
     * The profile container fragment is injected separately from its pages. Each call to get() is
     * independent of the pages' calls.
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

    /**
     * Same null check, then a new Impl per call.
     */
    private final class FBM_CPF_ProfileFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent create(ProfileFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new FBM_CPF_ProfileFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Contacts screen: one injected member, the view model factory.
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

    /**
     * Same null check, then a new Impl per call.
     */
    private final class ContactsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeContactsFragment.ContactsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeContactsFragment.ContactsFragmentSubcomponent create(ContactsFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ContactsFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Live-compose screen, wired like the other fragments.
     */
    private final class ComposeLiveFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeComposeLiveFragment.ComposeLiveFragmentSubcomponent {
      private ComposeLiveFragmentSubcomponentImpl(ComposeLiveFragment arg0) {
      }

      @Override
      public void inject(ComposeLiveFragment arg0) {
        injectComposeLiveFragment(arg0);
      }

      private ComposeLiveFragment injectComposeLiveFragment(ComposeLiveFragment instance) {
        ComposeLiveFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same null check, then a new Impl per call.
     */
    private final class ComposeLiveFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeComposeLiveFragment.ComposeLiveFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeComposeLiveFragment.ComposeLiveFragmentSubcomponent create(ComposeLiveFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ComposeLiveFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Edit-profile bottom dialog. As elsewhere, the constructor argument is ignored.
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

    /**
     * Same null check, then a new Impl per call.
     */
    private final class FBM_CEPBDF_EditProfileBottomDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeEditProfileBottomDialogFragment.EditProfileBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeEditProfileBottomDialogFragment.EditProfileBottomDialogFragmentSubcomponent create(
          EditProfileBottomDialogFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new FBM_CEPBDF_EditProfileBottomDialogFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Feed-compose bottom dialog, the last fragment bound under this activity subcomponent.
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

    /**
     * Same null check, then a new Impl per call.
     */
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

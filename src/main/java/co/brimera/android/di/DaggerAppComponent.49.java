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
 * Root component; the fragment subcomponents below reach its provider through the outer instance,
 * so they cannot outlive or exist without it.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every fragment injected in this file reads this one provider. get() runs once per injection,
   * so whether fragments share a ViewModelFactory depends on the provider, not on these classes.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Non-static inner class. Each fragment factory and subcomponent below is nested in it, so they
   * can only be built from a live login-activity subcomponent.
   */
  private final class LoginActivitySubcomponentImpl implements ActivityModule_ContributeLoginActivity$app_release.LoginActivitySubcomponent {

    /**
     * Builds a subcomponent for one EditProfileBottomDialogFragment. The same factory and
     * subcomponent pair repeats below for each fragment type; change them together.
     */
    private final class FBM_CEPBDF_EditProfileBottomDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeEditProfileBottomDialogFragment.EditProfileBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeEditProfileBottomDialogFragment.EditProfileBottomDialogFragmentSubcomponent create(
          EditProfileBottomDialogFragment instance) {
        // A null fragment throws NullPointerException here, before any subcomponent is built, so
        // inject never sees null from this path.
        Preconditions.checkNotNull(instance);
        // A new subcomponent is created on every call; nothing is cached between fragments.
        return new FBM_CEPBDF_EditProfileBottomDialogFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Holds no state. The injected values come from the outer component's provider at inject time.
     */
    private final class FBM_CEPBDF_EditProfileBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeEditProfileBottomDialogFragment.EditProfileBottomDialogFragmentSubcomponent {
      /**
       * The fragment passed at creation is dropped. The fragment to fill is the one later passed
       * to inject, which need not be the same object.
       */
      private FBM_CEPBDF_EditProfileBottomDialogFragmentSubcomponentImpl(
          EditProfileBottomDialogFragment arg0) {}


      /**
       * Entry point called with the fragment. It discards the helper's return value, so all work
       * happens through side effects on the fragment.
       */
      @Override
      public void inject(EditProfileBottomDialogFragment arg0) {
        injectEditProfileBottomDialogFragment(arg0);
      }

      /**
       * Returns the same instance it was given, so callers can chain calls. The only member set is
       * the view model factory.
       */
      private EditProfileBottomDialogFragment injectEditProfileBottomDialogFragment(
          EditProfileBottomDialogFragment instance) {
        // DaggerAppComponent.this is required: the provider belongs to the root component, two
        // levels out from this class.
        EditProfileBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same pattern as the edit-profile pair, for FollowingDialogFragment.
     */
    private final class FBM_CFDF_FollowingDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeFollowingDialogFragment.FollowingDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeFollowingDialogFragment.FollowingDialogFragmentSubcomponent create(
          FollowingDialogFragment instance) {
        // Fails fast on null, as in every factory here.
        Preconditions.checkNotNull(instance);
        return new FBM_CFDF_FollowingDialogFragmentSubcomponentImpl(instance);
      }
    }

    private final class FBM_CFDF_FollowingDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeFollowingDialogFragment.FollowingDialogFragmentSubcomponent {
      /**
       * Argument unused; see the edit-profile subcomponent.
       */
      private FBM_CFDF_FollowingDialogFragmentSubcomponentImpl(
          FollowingDialogFragment arg0) {}


      @Override
      public void inject(FollowingDialogFragment arg0) {
        injectFollowingDialogFragment(arg0);
      }

      private FollowingDialogFragment injectFollowingDialogFragment(
          FollowingDialogFragment instance) {
        // A fresh get() per injection, so a recreated fragment asks the provider again.
        FollowingDialogFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same pattern, for FollowersDialogFragment.
     */
    private final class FBM_CFDF_FollowersDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeFollowersDialogFragment.FollowersDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeFollowersDialogFragment.FollowersDialogFragmentSubcomponent create(
          FollowersDialogFragment instance) {
        Preconditions.checkNotNull(instance);
        return new FBM_CFDF_FollowersDialogFragmentSubcomponentImpl(instance);
      }
    }

    private final class FBM_CFDF_FollowersDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeFollowersDialogFragment.FollowersDialogFragmentSubcomponent {
      /**
       * Argument unused; the fragment given to inject is the one filled.
       */
      private FBM_CFDF_FollowersDialogFragmentSubcomponentImpl(
          FollowersDialogFragment arg0) {}

      @Override
      public void inject(FollowersDialogFragment arg0) {
        injectFollowersDialogFragment(arg0);
      }

      private FollowersDialogFragment injectFollowersDialogFragment(
          FollowersDialogFragment instance) {
        // The shared provider, reached through the root instance.
        FollowersDialogFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same pattern, for the second profile page.
     */
    private final class FBM_CPFPT_ProfileFragmentPageTwoSubcomponentFactory implements FragmentBuildersModule_ContributeProfileFragmentPageTwo.ProfileFragmentPageTwoSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeProfileFragmentPageTwo.ProfileFragmentPageTwoSubcomponent create(
          ProfileFragmentPageTwo instance) {
        Preconditions.checkNotNull(instance);
        return new FBM_CPFPT_ProfileFragmentPageTwoSubcomponentImpl(instance);
      }
    }

    private final class FBM_CPFPT_ProfileFragmentPageTwoSubcomponentImpl implements FragmentBuildersModule_ContributeProfileFragmentPageTwo.ProfileFragmentPageTwoSubcomponent {
      private FBM_CPFPT_ProfileFragmentPageTwoSubcomponentImpl(
          ProfileFragmentPageTwo arg0) {}

      @Override
      public void inject(ProfileFragmentPageTwo arg0) {
        injectProfileFragmentPageTwo(arg0);
      }

      private ProfileFragmentPageTwo injectProfileFragmentPageTwo(
          ProfileFragmentPageTwo instance) {
        // Injects only the view model factory; no other members of this fragment are set here.
        ProfileFragmentPageTwo_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same pattern, for CommonProfileFragment.
     */
    private final class FBM_CCPF_CommonProfileFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeCommonProfileFragment.CommonProfileFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeCommonProfileFragment.CommonProfileFragmentSubcomponent create(
          CommonProfileFragment instance) {
        Preconditions.checkNotNull(instance);
        return new FBM_CCPF_CommonProfileFragmentSubcomponentImpl(instance);
      }
    }

    private final class FBM_CCPF_CommonProfileFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeCommonProfileFragment.CommonProfileFragmentSubcomponent {
      private FBM_CCPF_CommonProfileFragmentSubcomponentImpl(
          CommonProfileFragment arg0) {}


      @Override
      public void inject(CommonProfileFragment arg0) {
        injectCommonProfileFragment(arg0);
      }

      private CommonProfileFragment injectCommonProfileFragment(
          CommonProfileFragment instance) {
        // The same provider as every other fragment in this activity subcomponent.
        CommonProfileFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same pattern, for the first profile page.
     */
    private final class FBM_CPFPO_ProfileFragmentPageOneSubcomponentFactory implements FragmentBuildersModule_ContributeProfileFragmentPageOne.ProfileFragmentPageOneSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeProfileFragmentPageOne.ProfileFragmentPageOneSubcomponent create(
          ProfileFragmentPageOne instance) {
        Preconditions.checkNotNull(instance);
        return new FBM_CPFPO_ProfileFragmentPageOneSubcomponentImpl(instance);
      }
    }

    private final class FBM_CPFPO_ProfileFragmentPageOneSubcomponentImpl implements FragmentBuildersModule_ContributeProfileFragmentPageOne.ProfileFragmentPageOneSubcomponent {
      private FBM_CPFPO_ProfileFragmentPageOneSubcomponentImpl(
          ProfileFragmentPageOne arg0) {}

      @Override
      public void inject(ProfileFragmentPageOne arg0) {
        injectProfileFragmentPageOne(arg0);
      }

      private ProfileFragmentPageOne injectProfileFragmentPageOne(
          ProfileFragmentPageOne instance) {
        ProfileFragmentPageOne_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same pattern, for ProfileFragment, which is a separate class from its page fragments and is
     * injected on its own.
     */
    private final class FBM_CPF_ProfileFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent create(
          ProfileFragment instance) {
        Preconditions.checkNotNull(instance);
        return new FBM_CPF_ProfileFragmentSubcomponentImpl(instance);
      }
    }

    private final class FBM_CPF_ProfileFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent {
      private FBM_CPF_ProfileFragmentSubcomponentImpl(ProfileFragment arg0) {}

      @Override
      public void inject(ProfileFragment arg0) {
        injectProfileFragment(arg0);
      }

      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        ProfileFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same pattern, for the compose-feed bottom dialog. This name has no prefix, unlike the
     * profile-related classes above; the behaviour is the same.
     */
    private final class ComposeFeedBottomDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeComposeFeedBottomDialogFragment.ComposeFeedBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeComposeFeedBottomDialogFragment.ComposeFeedBottomDialogFragmentSubcomponent create(
          ComposeFeedBottomDialogFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ComposeFeedBottomDialogFragmentSubcomponentImpl(instance);
      }
    }

    private final class ComposeFeedBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeComposeFeedBottomDialogFragment.ComposeFeedBottomDialogFragmentSubcomponent {
      private ComposeFeedBottomDialogFragmentSubcomponentImpl(
          ComposeFeedBottomDialogFragment arg0) {}

      @Override
      public void inject(ComposeFeedBottomDialogFragment arg0) {
        injectComposeFeedBottomDialogFragment(arg0);
      }

      private ComposeFeedBottomDialogFragment injectComposeFeedBottomDialogFragment(
          ComposeFeedBottomDialogFragment instance) {
        ComposeFeedBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same pattern, for ComposeLiveFragment.
     */
    private final class ComposeLiveFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeComposeLiveFragment.ComposeLiveFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeComposeLiveFragment.ComposeLiveFragmentSubcomponent create(ComposeLiveFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ComposeLiveFragmentSubcomponentImpl(instance);
      }
    }

    private final class ComposeLiveFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeComposeLiveFragment.ComposeLiveFragmentSubcomponent {
      private ComposeLiveFragmentSubcomponentImpl(ComposeLiveFragment arg0) {}

      @Override
      public void inject(ComposeLiveFragment arg0) {
        injectComposeLiveFragment(arg0);
      }

      private ComposeLiveFragment injectComposeLiveFragment(ComposeLiveFragment instance) {
        ComposeLiveFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same pattern, for ContactsFragment.
     */
    private final class ContactsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeContactsFragment.ContactsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeContactsFragment.ContactsFragmentSubcomponent create(ContactsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ContactsFragmentSubcomponentImpl(instance);
      }
    }

    private final class ContactsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeContactsFragment.ContactsFragmentSubcomponent {
      private ContactsFragmentSubcomponentImpl(ContactsFragment arg0) {}

      @Override
      public void inject(ContactsFragment arg0) {
        injectContactsFragment(arg0);
      }

      private ContactsFragment injectContactsFragment(ContactsFragment instance) {
        ContactsFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same pattern, for ChatFragment.
     */
    private final class ChatFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent create(ChatFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ChatFragmentSubcomponentImpl(instance);
      }
    }

    private final class ChatFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent {
      private ChatFragmentSubcomponentImpl(ChatFragment arg0) {}

      @Override
      public void inject(ChatFragment arg0) {
        injectChatFragment(arg0);
      }

      private ChatFragment injectChatFragment(ChatFragment instance) {
        ChatFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same pattern, for ChatRoomFragment from the mychatkit package. It still uses the shared
     * provider.
     */
    private final class ChatRoomFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeChatRoomFragment.ChatRoomFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeChatRoomFragment.ChatRoomFragmentSubcomponent create(ChatRoomFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ChatRoomFragmentSubcomponentImpl(instance);
      }
    }

    private final class ChatRoomFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeChatRoomFragment.ChatRoomFragmentSubcomponent {
      private ChatRoomFragmentSubcomponentImpl(ChatRoomFragment arg0) {}

      @Override
      public void inject(ChatRoomFragment arg0) {
        injectChatRoomFragment(arg0);
      }

      private ChatRoomFragment injectChatRoomFragment(ChatRoomFragment instance) {
        ChatRoomFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same pattern, for GroupChatSelectionFragment.
     */
    private final class GroupChatSelectionFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeGroupChatSelectionFragment.GroupChatSelectionFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeGroupChatSelectionFragment.GroupChatSelectionFragmentSubcomponent create(
          GroupChatSelectionFragment instance) {
        Preconditions.checkNotNull(instance);
        return new GroupChatSelectionFragmentSubcomponentImpl(instance);
      }
    }

    private final class GroupChatSelectionFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeGroupChatSelectionFragment.GroupChatSelectionFragmentSubcomponent {
      private GroupChatSelectionFragmentSubcomponentImpl(
          GroupChatSelectionFragment arg0) {}

      @Override
      public void inject(GroupChatSelectionFragment arg0) {
        injectGroupChatSelectionFragment(arg0);
      }

      private GroupChatSelectionFragment injectGroupChatSelectionFragment(
          GroupChatSelectionFragment instance) {
        GroupChatSelectionFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same pattern, for GroupChatBottomDialogFragment. A new fragment type needs both its own
     * factory and its own subcomponent class in this nesting.
     */
    private final class GroupChatBottomDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeGroupChatBottomDialogFragment.GroupChatBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeGroupChatBottomDialogFragment.GroupChatBottomDialogFragmentSubcomponent create(
          GroupChatBottomDialogFragment instance) {
        Preconditions.checkNotNull(instance);
        return new GroupChatBottomDialogFragmentSubcomponentImpl(instance);
      }
    }

    private final class GroupChatBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeGroupChatBottomDialogFragment.GroupChatBottomDialogFragmentSubcomponent {
      private GroupChatBottomDialogFragmentSubcomponentImpl(
          GroupChatBottomDialogFragment arg0) {}

      @Override
      public void inject(GroupChatBottomDialogFragment arg0) {
        injectGroupChatBottomDialogFragment(arg0);
      }

      private GroupChatBottomDialogFragment injectGroupChatBottomDialogFragment(
          GroupChatBottomDialogFragment instance) {
        GroupChatBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }
  }
}

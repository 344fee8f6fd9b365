package co.brimera.android.di;
import androidx.lifecycle.ViewModelProvider;
import co.brimera.android.activities.login.LoginEmailBottomDialogFragment;
import co.brimera.android.activities.login.LoginEmailBottomDialogFragment_MembersInjector;
import co.brimera.android.activities.register.RegisterEmailBottomDialogFragment;
import co.brimera.android.activities.register.RegisterEmailBottomDialogFragment_MembersInjector;
import co.brimera.android.mychatkit.ChatRoomFragment;
import co.brimera.android.mychatkit.ChatRoomFragment_MembersInjector;
import co.brimera.android.ui.chat.ChatFragment;
import co.brimera.android.ui.chat.ChatFragment_MembersInjector;
import co.brimera.android.ui.chatgroup.GroupChatBottomDialogFragment;
import co.brimera.android.ui.chatgroup.GroupChatBottomDialogFragment_MembersInjector;
import co.brimera.android.ui.chatgroup.GroupChatSelectionFragment;
import co.brimera.android.ui.chatgroup.GroupChatSelectionFragment_MembersInjector;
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
import co.brimera.android.ui.profile.followers.FollowersDialogFragment;
import co.brimera.android.ui.profile.followers.FollowersDialogFragment_MembersInjector;
import co.brimera.android.ui.profile.following.FollowingDialogFragment;
import co.brimera.android.ui.profile.following.FollowingDialogFragment_MembersInjector;
import co.brimera.android.viewmodel.ViewModelFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The main activity's fragment subcomponents and their factories; each one injects its fragment
 * with the shared ViewModelFactory.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each injection below calls get() on this provider again, so whether fragments share one
   * ViewModelFactory or each get a fresh one depends on how the provider is bound, not on this
   * class.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Every subcomponent and factory below is a non-static inner class, so each instance holds a
   * reference to this enclosing subcomponent and, through it, to the DaggerAppComponent whose
   * provider it reads.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {

  /**
   * Subcomponent for ProfileFragment. The subcomponents below for the other fragments follow this
   * same pattern.
   */
  private final class FBM_CPF_ProfileFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent {
      /**
       * The constructor keeps no reference to the fragment. Only the instance later passed to
       * inject receives the factory, so creating a subcomponent alone injects nothing.
       */
      private FBM_CPF_ProfileFragmentSubcomponentImpl(ProfileFragment instance) {}

      @Override
      public void inject(ProfileFragment instance) {
        // The helper returns the same object it was given, so its result is dropped.
        injectProfileFragment(instance);
      }

    /**
     * Sets the fragment's ViewModelFactory, its only injected member, and returns the same
     * instance.
     */
    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        // The member injector takes a ViewModelProvider.Factory, so the provided ViewModelFactory
        // is cast to that type; an object not implementing that interface would throw
        // ClassCastException here, at injection time.
        ProfileFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

  /**
   * Builds the ProfileFragment subcomponent. Each factory below also rejects a null fragment
   * before building.
   */
  private final class FBM_CPF_ProfileFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent
            .Factory {
      @Override
      public FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent create(
          ProfileFragment instance) {
        // A null fragment fails here with NullPointerException before any subcomponent exists, not
        // later inside inject.
        Preconditions.checkNotNull(instance);
        return new FBM_CPF_ProfileFragmentSubcomponentImpl(instance);
      }
    }

  /**
   * Subcomponent for ProfileFragmentPageOne; inject sets only its ViewModelFactory.
   */
  private final class FBM_CPFPO_ProfileFragmentPageOneSubcomponentImpl
        implements FragmentBuildersModule_ContributeProfileFragmentPageOne
                .ProfileFragmentPageOneSubcomponent {
      private FBM_CPFPO_ProfileFragmentPageOneSubcomponentImpl(ProfileFragmentPageOne instance) {}

      @Override
      public void inject(ProfileFragmentPageOne instance) {
        injectProfileFragmentPageOne(instance);
      }

    private ProfileFragmentPageOne injectProfileFragmentPageOne(ProfileFragmentPageOne instance) {
        ProfileFragmentPageOne_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

  /**
   * Factory for the ProfileFragmentPageOne subcomponent; rejects a null fragment.
   */
  private final class FBM_CPFPO_ProfileFragmentPageOneSubcomponentFactory
        implements FragmentBuildersModule_ContributeProfileFragmentPageOne
                .ProfileFragmentPageOneSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeProfileFragmentPageOne.ProfileFragmentPageOneSubcomponent create(
          ProfileFragmentPageOne instance) {
        Preconditions.checkNotNull(instance);
        return new FBM_CPFPO_ProfileFragmentPageOneSubcomponentImpl(instance);
      }
    }

  /**
   * Subcomponent for CommonProfileFragment; inject sets only its ViewModelFactory.
   */
  private final class FBM_CCPF_CommonProfileFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeCommonProfileFragment
                .CommonProfileFragmentSubcomponent {
      private FBM_CCPF_CommonProfileFragmentSubcomponentImpl(CommonProfileFragment instance) {}

      @Override
      public void inject(CommonProfileFragment instance) {
        injectCommonProfileFragment(instance);
      }

    private CommonProfileFragment injectCommonProfileFragment(CommonProfileFragment instance) {
        CommonProfileFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

  /**
   * Factory for the CommonProfileFragment subcomponent; rejects a null fragment.
   */
  private final class FBM_CCPF_CommonProfileFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeCommonProfileFragment
                .CommonProfileFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeCommonProfileFragment.CommonProfileFragmentSubcomponent create(
          CommonProfileFragment instance) {
        Preconditions.checkNotNull(instance);
        return new FBM_CCPF_CommonProfileFragmentSubcomponentImpl(instance);
      }
    }

  /**
   * Subcomponent for ProfileFragmentPageTwo; inject sets only its ViewModelFactory.
   */
  private final class FBM_CPFPT_ProfileFragmentPageTwoSubcomponentImpl
        implements FragmentBuildersModule_ContributeProfileFragmentPageTwo
                .ProfileFragmentPageTwoSubcomponent {
      private FBM_CPFPT_ProfileFragmentPageTwoSubcomponentImpl(ProfileFragmentPageTwo instance) {}

      @Override
      public void inject(ProfileFragmentPageTwo instance) {
        injectProfileFragmentPageTwo(instance);
      }

    private ProfileFragmentPageTwo injectProfileFragmentPageTwo(ProfileFragmentPageTwo instance) {
        ProfileFragmentPageTwo_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

  /**
   * Factory for the ProfileFragmentPageTwo subcomponent; rejects a null fragment.
   */
  private final class FBM_CPFPT_ProfileFragmentPageTwoSubcomponentFactory
        implements FragmentBuildersModule_ContributeProfileFragmentPageTwo
                .ProfileFragmentPageTwoSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeProfileFragmentPageTwo.ProfileFragmentPageTwoSubcomponent create(
          ProfileFragmentPageTwo instance) {
        Preconditions.checkNotNull(instance);
        return new FBM_CPFPT_ProfileFragmentPageTwoSubcomponentImpl(instance);
      }
    }

  /**
   * Subcomponent for FollowersDialogFragment. It shares the FBM_CFDF_ prefix with the
   * FollowingDialogFragment classes below, so only the rest of the name tells them apart.
   */
  private final class FBM_CFDF_FollowersDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeFollowersDialogFragment
                .FollowersDialogFragmentSubcomponent {
      private FBM_CFDF_FollowersDialogFragmentSubcomponentImpl(FollowersDialogFragment instance) {}

      @Override
      public void inject(FollowersDialogFragment instance) {
        injectFollowersDialogFragment(instance);
      }

    private FollowersDialogFragment injectFollowersDialogFragment(FollowersDialogFragment instance) {
        FollowersDialogFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

  /**
   * Factory for the FollowersDialogFragment subcomponent; rejects a null fragment.
   */
  private final class FBM_CFDF_FollowersDialogFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeFollowersDialogFragment
                .FollowersDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeFollowersDialogFragment.FollowersDialogFragmentSubcomponent create(
          FollowersDialogFragment instance) {
        Preconditions.checkNotNull(instance);
        return new FBM_CFDF_FollowersDialogFragmentSubcomponentImpl(instance);
      }
    }

  /**
   * Subcomponent for FollowingDialogFragment; inject sets only its ViewModelFactory.
   */
  private final class FBM_CFDF_FollowingDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeFollowingDialogFragment
                .FollowingDialogFragmentSubcomponent {
      private FBM_CFDF_FollowingDialogFragmentSubcomponentImpl(FollowingDialogFragment instance) {}

      @Override
      public void inject(FollowingDialogFragment instance) {
        injectFollowingDialogFragment(instance);
      }

    private FollowingDialogFragment injectFollowingDialogFragment(FollowingDialogFragment instance) {
        FollowingDialogFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

  /**
   * Factory for the FollowingDialogFragment subcomponent; rejects a null fragment.
   */
  private final class FBM_CFDF_FollowingDialogFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeFollowingDialogFragment
                .FollowingDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeFollowingDialogFragment.FollowingDialogFragmentSubcomponent create(
          FollowingDialogFragment instance) {
        Preconditions.checkNotNull(instance);
        return new FBM_CFDF_FollowingDialogFragmentSubcomponentImpl(instance);
      }
    }

  /**
   * Subcomponent for ChatFragment; inject sets only its ViewModelFactory.
   */
  private final class ChatFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent {
      private ChatFragmentSubcomponentImpl(ChatFragment instance) {}

      @Override
      public void inject(ChatFragment instance) {
        injectChatFragment(instance);
      }

    private ChatFragment injectChatFragment(ChatFragment instance) {
        ChatFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

  /**
   * Factory for the ChatFragment subcomponent; rejects a null fragment.
   */
  private final class ChatFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent create(
          ChatFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ChatFragmentSubcomponentImpl(instance);
      }
    }

  /**
   * Subcomponent for ChatRoomFragment; inject sets only its ViewModelFactory.
   */
  private final class ChatRoomFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeChatRoomFragment.ChatRoomFragmentSubcomponent {
      private ChatRoomFragmentSubcomponentImpl(ChatRoomFragment instance) {}

      @Override
      public void inject(ChatRoomFragment instance) {
        injectChatRoomFragment(instance);
      }

    private ChatRoomFragment injectChatRoomFragment(ChatRoomFragment instance) {
        ChatRoomFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

  /**
   * Factory for the ChatRoomFragment subcomponent; rejects a null fragment.
   */
  private final class ChatRoomFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeChatRoomFragment.ChatRoomFragmentSubcomponent
            .Factory {
      @Override
      public FragmentBuildersModule_ContributeChatRoomFragment.ChatRoomFragmentSubcomponent create(
          ChatRoomFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ChatRoomFragmentSubcomponentImpl(instance);
      }
    }

  /**
   * Subcomponent for GroupChatSelectionFragment; inject sets only its ViewModelFactory.
   */
  private final class GroupChatSelectionFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeGroupChatSelectionFragment
                .GroupChatSelectionFragmentSubcomponent {
      private GroupChatSelectionFragmentSubcomponentImpl(GroupChatSelectionFragment instance) {}

      @Override
      public void inject(GroupChatSelectionFragment instance) {
        injectGroupChatSelectionFragment(instance);
      }

    private GroupChatSelectionFragment injectGroupChatSelectionFragment(
        GroupChatSelectionFragment instance) {
        GroupChatSelectionFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

  /**
   * Factory for the GroupChatSelectionFragment subcomponent; rejects a null fragment.
   */
  private final class GroupChatSelectionFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeGroupChatSelectionFragment
                .GroupChatSelectionFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeGroupChatSelectionFragment.GroupChatSelectionFragmentSubcomponent create(
          GroupChatSelectionFragment instance) {
        Preconditions.checkNotNull(instance);
        return new GroupChatSelectionFragmentSubcomponentImpl(instance);
      }
    }

  /**
   * Subcomponent for GroupChatBottomDialogFragment; inject sets only its ViewModelFactory.
   */
  private final class GroupChatBottomDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeGroupChatBottomDialogFragment
                .GroupChatBottomDialogFragmentSubcomponent {
      private GroupChatBottomDialogFragmentSubcomponentImpl(GroupChatBottomDialogFragment instance) {}

      @Override
      public void inject(GroupChatBottomDialogFragment instance) {
        injectGroupChatBottomDialogFragment(instance);
      }

    private GroupChatBottomDialogFragment injectGroupChatBottomDialogFragment(
        GroupChatBottomDialogFragment instance) {
        GroupChatBottomDialogFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

  /**
   * Factory for the GroupChatBottomDialogFragment subcomponent; rejects a null fragment.
   */
  private final class GroupChatBottomDialogFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeGroupChatBottomDialogFragment
                .GroupChatBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeGroupChatBottomDialogFragment.GroupChatBottomDialogFragmentSubcomponent create(
          GroupChatBottomDialogFragment instance) {
        Preconditions.checkNotNull(instance);
        return new GroupChatBottomDialogFragmentSubcomponentImpl(instance);
      }
    }

  /**
   * Subcomponent for RegisterEmailBottomDialogFragment; inject sets only its ViewModelFactory.
   */
  private final class RegisterEmailBottomDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment
                .RegisterEmailBottomDialogFragmentSubcomponent {
      private RegisterEmailBottomDialogFragmentSubcomponentImpl(
          RegisterEmailBottomDialogFragment instance) {}

      @Override
      public void inject(RegisterEmailBottomDialogFragment instance) {
        injectRegisterEmailBottomDialogFragment(instance);
      }

    private RegisterEmailBottomDialogFragment injectRegisterEmailBottomDialogFragment(
        RegisterEmailBottomDialogFragment instance) {
        RegisterEmailBottomDialogFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

  /**
   * Factory for the RegisterEmailBottomDialogFragment subcomponent; rejects a null fragment.
   */
  private final class RegisterEmailBottomDialogFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment
                .RegisterEmailBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment.RegisterEmailBottomDialogFragmentSubcomponent create(
          RegisterEmailBottomDialogFragment instance) {
        Preconditions.checkNotNull(instance);
        return new RegisterEmailBottomDialogFragmentSubcomponentImpl(instance);
      }
    }

  /**
   * Subcomponent for LoginEmailBottomDialogFragment; inject sets only its ViewModelFactory.
   */
  private final class LoginEmailBottomDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment
                .LoginEmailBottomDialogFragmentSubcomponent {
      private LoginEmailBottomDialogFragmentSubcomponentImpl(
          LoginEmailBottomDialogFragment instance) {}

      @Override
      public void inject(LoginEmailBottomDialogFragment instance) {
        injectLoginEmailBottomDialogFragment(instance);
      }

    private LoginEmailBottomDialogFragment injectLoginEmailBottomDialogFragment(
        LoginEmailBottomDialogFragment instance) {
        LoginEmailBottomDialogFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

  /**
   * Factory for the LoginEmailBottomDialogFragment subcomponent; rejects a null fragment.
   */
  private final class LoginEmailBottomDialogFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment
                .LoginEmailBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment.LoginEmailBottomDialogFragmentSubcomponent create(
          LoginEmailBottomDialogFragment instance) {
        Preconditions.checkNotNull(instance);
        return new LoginEmailBottomDialogFragmentSubcomponentImpl(instance);
      }
    }

  /**
   * Subcomponent for ContactsFragment; inject sets only its ViewModelFactory.
   */
  private final class ContactsFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeContactsFragment.ContactsFragmentSubcomponent {
      private ContactsFragmentSubcomponentImpl(ContactsFragment instance) {}

      @Override
      public void inject(ContactsFragment instance) {
        injectContactsFragment(instance);
      }

    private ContactsFragment injectContactsFragment(ContactsFragment instance) {
        ContactsFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

  /**
   * Factory for the ContactsFragment subcomponent; rejects a null fragment.
   */
  private final class ContactsFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeContactsFragment.ContactsFragmentSubcomponent
            .Factory {
      @Override
      public FragmentBuildersModule_ContributeContactsFragment.ContactsFragmentSubcomponent create(
          ContactsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ContactsFragmentSubcomponentImpl(instance);
      }
    }

  /**
   * Subcomponent for ComposeLiveFragment; inject sets only its ViewModelFactory.
   */
  private final class ComposeLiveFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeComposeLiveFragment
                .ComposeLiveFragmentSubcomponent {
      private ComposeLiveFragmentSubcomponentImpl(ComposeLiveFragment instance) {}

      @Override
      public void inject(ComposeLiveFragment instance) {
        injectComposeLiveFragment(instance);
      }

    private ComposeLiveFragment injectComposeLiveFragment(ComposeLiveFragment instance) {
        ComposeLiveFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

  /**
   * Factory for the ComposeLiveFragment subcomponent; rejects a null fragment.
   */
  private final class ComposeLiveFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeComposeLiveFragment
                .ComposeLiveFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeComposeLiveFragment.ComposeLiveFragmentSubcomponent create(
          ComposeLiveFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ComposeLiveFragmentSubcomponentImpl(instance);
      }
    }
  }
}

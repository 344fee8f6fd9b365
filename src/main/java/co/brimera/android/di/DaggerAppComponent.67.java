package co.brimera.android.di;

import co.brimera.android.di.module.ProfileActivityModule_ContributeBlockedUsersFragment$app_release;
import co.brimera.android.di.module.ProfileActivityModule_ContributeCommonProfileFragment$app_release;
import co.brimera.android.di.module.ProfileActivityModule_ContributeEditProfileBottomDialogFragment$app_release;
import co.brimera.android.di.module.ProfileActivityModule_ContributeFollowersDialogFragment$app_release;
import co.brimera.android.di.module.ProfileActivityModule_ContributeFollowingDialogFragment$app_release;
import co.brimera.android.di.module.ProfileActivityModule_ContributeProfileFragment$app_release;
import co.brimera.android.di.module.ProfileActivityModule_ContributeProfileFragmentPageOne$app_release;
import co.brimera.android.di.module.ProfileActivityModule_ContributeProfileFragmentPageTwo$app_release;
import co.brimera.android.ui.composelive.ComposeLiveActivity;
import co.brimera.android.ui.profile.CommonProfileFragment;
import co.brimera.android.ui.profile.CommonProfileFragment_MembersInjector;
import co.brimera.android.ui.profile.ProfileActivity;
import co.brimera.android.ui.profile.ProfileFragment;
import co.brimera.android.ui.profile.ProfileFragmentPageOne;
import co.brimera.android.ui.profile.ProfileFragmentPageOne_MembersInjector;
import co.brimera.android.ui.profile.ProfileFragmentPageTwo;
import co.brimera.android.ui.profile.ProfileFragmentPageTwo_MembersInjector;
import co.brimera.android.ui.profile.ProfileFragment_MembersInjector;
import co.brimera.android.ui.profile.blocked.BlockedUsersFragment;
import co.brimera.android.ui.profile.blocked.BlockedUsersFragment_MembersInjector;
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
 * Root component for the app. Every fragment injector below takes its ViewModelFactory from this
 * one provider, so all of them get their factory the same way.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read through DaggerAppComponent.this by each nested subcomponent. Those classes are inner, not
   * static, because of this access; making them static would cut them off from this field.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Subcomponent for one ComposeLiveActivity. It only holds factory providers for the fragments
   * the activity may host; no fragment is built when the subcomponent is created.
   */
  private final class ComposeLiveActivitySubcomponentImpl
      implements ActivityModule_ContributeComposeLiveActivity.ComposeLiveActivitySubcomponent {
    /**
     * These provider fields start null. The constructor relies on initialize to set them, so none
     * may be read before initialize has run. Several fragment types listed here (profile, common
     * profile, blocked users, following, followers, edit profile) are also bound under
     * ProfileActivitySubcomponentImpl through ProfileActivityModule. A change to how one of them
     * is injected has to be made in both places.
     */
    private Provider<FragmentBuildersModule_ContributeComposePracticeFragment.ComposePracticeFragmentSubcomponent.Factory> composePracticeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeCommonProfileFragment.CommonProfileFragmentSubcomponent.Factory> commonProfileFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeContactsFragment.ContactsFragmentSubcomponent.Factory> contactsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeBlockedUsersFragment.BlockedUsersFragmentSubcomponent.Factory> blockedUsersFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeNotificationBottomDialogFragment.NotificationBottomDialogFragmentSubcomponent.Factory> notificationBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment.RegisterEmailBottomDialogFragmentSubcomponent.Factory> registerEmailBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeQuizFragment.QuizFragmentSubcomponent.Factory> quizFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeFollowingDialogFragment.FollowingDialogFragmentSubcomponent.Factory> followingDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeFollowersDialogFragment.FollowersDialogFragmentSubcomponent.Factory> followersDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeEditProfileBottomDialogFragment.EditProfileBottomDialogFragmentSubcomponent.Factory> editProfileBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent.Factory> activityFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment.LoginEmailBottomDialogFragmentSubcomponent.Factory> loginEmailBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent.Factory> feedFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeFeedCommentFragment.FeedCommentFragmentSubcomponent.Factory> feedCommentFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory> chatFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeComposeFeedFragment.ComposeFeedFragmentSubcomponent.Factory> composeFeedFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeTalkFragment.TalkFragmentSubcomponent.Factory> talkFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeGroupChatSelectionFragment.GroupChatSelectionFragmentSubcomponent.Factory> groupChatSelectionFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeTalkFragmentV2.TalkFragmentV2Subcomponent.Factory> talkFragmentV2SubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeChatRoomFragment.ChatRoomFragmentSubcomponent.Factory> chatRoomFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeGroupChatBottomDialogFragment.GroupChatBottomDialogFragmentSubcomponent.Factory> groupChatBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeComposeLiveFragment.ComposeLiveFragmentSubcomponent.Factory> composeLiveFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeComposeFeedBottomDialogFragment.ComposeFeedBottomDialogFragmentSubcomponent.Factory> composeFeedBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeConversationRecordFragment.ConversationRecordFragmentSubcomponent.Factory> conversationRecordFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeConversationListeningFragment.ConversationListeningFragmentSubcomponent.Factory> conversationListeningFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeConversationPracticingFragment.ConversationPracticeFragmentSubcomponent.Factory> conversationPracticeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeLeaderBoardFragment.LeaderBoardFragmentSubcomponent.Factory> leaderBoardFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeHalloweenBottomDialogFragment.HalloweenBottomDialogFragmentSubcomponent.Factory> halloweenBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment.ComposePracticeBottomDialogFragmentSubcomponent.Factory> composePracticeBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeRateAppBottomDialogFragment.RateAppBottomDialogFragmentSubcomponent.Factory> rateAppBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment.MoreBottomSheetDialogFragmentSubcomponent.Factory> moreBottomSheetDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeLearnLanguageFragment.LearnLanguageFragmentSubcomponent.Factory> learnLanguageFragmentSubcomponentFactoryProvider;

    /**
     * The activity instance is handed straight to initialize. Any state this subcomponent needs
     * from it must be taken there.
     */
    private ComposeLiveActivitySubcomponentImpl(ComposeLiveActivity composeLiveActivity) {
      initialize(composeLiveActivity);
    }
  }

  /**
   * Subcomponent for one ProfileActivity. Each fragment type it supports has a pair of nested
   * classes: a Factory that checks the fragment argument, and an Impl whose inject sets the
   * fragment's ViewModelFactory. All seven pairs follow the same shape, so a change to one usually
   * belongs in all of them.
   */
  private final class ProfileActivitySubcomponentImpl
      implements ActivityModule_ContributeProfileActivity.ProfileActivitySubcomponent {

    private final class PAM_CPF$__ProfileFragmentSubcomponentImpl
        implements ProfileActivityModule_ContributeProfileFragment$app_release.ProfileFragmentSubcomponent {
      /**
       * The fragment passed at creation is not stored. The same object reaches inject separately,
       * so nothing here depends on it.
       */
      private PAM_CPF$__ProfileFragmentSubcomponentImpl(ProfileFragment instance) {
      }

      @Override
      public void inject(ProfileFragment profileFragment) {
        // The returned instance is discarded. The only effect is the field set on the fragment.
        injectProfileFragment(profileFragment);
      }

      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        // The provider is queried on every inject call, not once at creation. Two fragments
        // injected through one subcomponent therefore get whatever the provider returns on each
        // call. Whether that is one shared factory depends on how the provider is bound.
        ProfileFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class PAM_CPF$__ProfileFragmentSubcomponentFactory
        implements ProfileActivityModule_ContributeProfileFragment$app_release.ProfileFragmentSubcomponent.Factory {
      @Override
      public ProfileActivityModule_ContributeProfileFragment$app_release.ProfileFragmentSubcomponent create(ProfileFragment instance) {
        // A null fragment fails here with a NullPointerException, before any subcomponent object
        // exists. inject itself never checks its argument.
        Preconditions.checkNotNull(instance);
        return new PAM_CPF$__ProfileFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Followers and following both use the prefix PAM_CFDF$__. Only the rest of the name tells
     * them apart, so a rename must keep that part distinct.
     */
    private final class PAM_CFDF$__FollowersDialogFragmentSubcomponentImpl
        implements ProfileActivityModule_ContributeFollowersDialogFragment$app_release.FollowersDialogFragmentSubcomponent {
      private PAM_CFDF$__FollowersDialogFragmentSubcomponentImpl(FollowersDialogFragment instance) {
      }

      @Override
      public void inject(FollowersDialogFragment followersDialogFragment) {
        injectFollowersDialogFragment(followersDialogFragment);
      }

      private FollowersDialogFragment injectFollowersDialogFragment(FollowersDialogFragment instance) {
        // Same per-call read of the shared provider as for ProfileFragment.
        FollowersDialogFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class PAM_CFDF$__FollowersDialogFragmentSubcomponentFactory
        implements ProfileActivityModule_ContributeFollowersDialogFragment$app_release.FollowersDialogFragmentSubcomponent.Factory {
      @Override
      public ProfileActivityModule_ContributeFollowersDialogFragment$app_release.FollowersDialogFragmentSubcomponent create(FollowersDialogFragment instance) {
        Preconditions.checkNotNull(instance);
        return new PAM_CFDF$__FollowersDialogFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Shares its prefix with the followers classes above. The FollowingDialogFragment types and
     * injector are what separate it.
     */
    private final class PAM_CFDF$__FollowingDialogFragmentSubcomponentImpl
        implements ProfileActivityModule_ContributeFollowingDialogFragment$app_release.FollowingDialogFragmentSubcomponent {
      private PAM_CFDF$__FollowingDialogFragmentSubcomponentImpl(FollowingDialogFragment instance) {
      }

      @Override
      public void inject(FollowingDialogFragment followingDialogFragment) {
        injectFollowingDialogFragment(followingDialogFragment);
      }

      private FollowingDialogFragment injectFollowingDialogFragment(FollowingDialogFragment instance) {
        FollowingDialogFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class PAM_CFDF$__FollowingDialogFragmentSubcomponentFactory
        implements ProfileActivityModule_ContributeFollowingDialogFragment$app_release.FollowingDialogFragmentSubcomponent.Factory {
      @Override
      public ProfileActivityModule_ContributeFollowingDialogFragment$app_release.FollowingDialogFragmentSubcomponent create(FollowingDialogFragment instance) {
        Preconditions.checkNotNull(instance);
        return new PAM_CFDF$__FollowingDialogFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Blocked-users fragment. It is injected the same way as the others: only the ViewModelFactory
     * is set.
     */
    private final class PAM_CBUF$__BlockedUsersFragmentSubcomponentImpl
        implements ProfileActivityModule_ContributeBlockedUsersFragment$app_release.BlockedUsersFragmentSubcomponent {
      private PAM_CBUF$__BlockedUsersFragmentSubcomponentImpl(BlockedUsersFragment instance) {
      }

      @Override
      public void inject(BlockedUsersFragment blockedUsersFragment) {
        injectBlockedUsersFragment(blockedUsersFragment);
      }

      private BlockedUsersFragment injectBlockedUsersFragment(BlockedUsersFragment instance) {
        BlockedUsersFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class PAM_CBUF$__BlockedUsersFragmentSubcomponentFactory
        implements ProfileActivityModule_ContributeBlockedUsersFragment$app_release.BlockedUsersFragmentSubcomponent.Factory {
      @Override
      public ProfileActivityModule_ContributeBlockedUsersFragment$app_release.BlockedUsersFragmentSubcomponent create(BlockedUsersFragment instance) {
        Preconditions.checkNotNull(instance);
        return new PAM_CBUF$__BlockedUsersFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Bottom-sheet edit dialog. As a fragment it goes through the same injection path as the
     * full-screen profile fragments.
     */
    private final class PAM_CEPBDF$__EditProfileBottomDialogFragmentSubcomponentImpl
        implements ProfileActivityModule_ContributeEditProfileBottomDialogFragment$app_release.EditProfileBottomDialogFragmentSubcomponent {
      private PAM_CEPBDF$__EditProfileBottomDialogFragmentSubcomponentImpl(EditProfileBottomDialogFragment instance) {
      }

      @Override
      public void inject(EditProfileBottomDialogFragment editProfileBottomDialogFragment) {
        injectEditProfileBottomDialogFragment(editProfileBottomDialogFragment);
      }

      private EditProfileBottomDialogFragment injectEditProfileBottomDialogFragment(
          EditProfileBottomDialogFragment instance) {
        EditProfileBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class PAM_CEPBDF$__EditProfileBottomDialogFragmentSubcomponentFactory
        implements ProfileActivityModule_ContributeEditProfileBottomDialogFragment$app_release.EditProfileBottomDialogFragmentSubcomponent.Factory {
      @Override
      public ProfileActivityModule_ContributeEditProfileBottomDialogFragment$app_release.EditProfileBottomDialogFragmentSubcomponent create(EditProfileBottomDialogFragment instance) {
        Preconditions.checkNotNull(instance);
        return new PAM_CEPBDF$__EditProfileBottomDialogFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Pages one and two are separate fragment types, each with its own subcomponent and injector.
     * Adding a third page needs its own pair here.
     */
    private final class PAM_CPFPO$__ProfileFragmentPageOneSubcomponentImpl
        implements ProfileActivityModule_ContributeProfileFragmentPageOne$app_release.ProfileFragmentPageOneSubcomponent {
      private PAM_CPFPO$__ProfileFragmentPageOneSubcomponentImpl(ProfileFragmentPageOne instance) {
      }

      @Override
      public void inject(ProfileFragmentPageOne profileFragmentPageOne) {
        injectProfileFragmentPageOne(profileFragmentPageOne);
      }

      private ProfileFragmentPageOne injectProfileFragmentPageOne(ProfileFragmentPageOne instance) {
        ProfileFragmentPageOne_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class PAM_CPFPO$__ProfileFragmentPageOneSubcomponentFactory
        implements ProfileActivityModule_ContributeProfileFragmentPageOne$app_release.ProfileFragmentPageOneSubcomponent.Factory {
      @Override
      public ProfileActivityModule_ContributeProfileFragmentPageOne$app_release.ProfileFragmentPageOneSubcomponent create(ProfileFragmentPageOne instance) {
        Preconditions.checkNotNull(instance);
        return new PAM_CPFPO$__ProfileFragmentPageOneSubcomponentImpl(instance);
      }
    }

    private final class PAM_CPFPT$__ProfileFragmentPageTwoSubcomponentImpl
        implements ProfileActivityModule_ContributeProfileFragmentPageTwo$app_release.ProfileFragmentPageTwoSubcomponent {
      private PAM_CPFPT$__ProfileFragmentPageTwoSubcomponentImpl(ProfileFragmentPageTwo instance) {
      }

      @Override
      public void inject(ProfileFragmentPageTwo profileFragmentPageTwo) {
        injectProfileFragmentPageTwo(profileFragmentPageTwo);
      }

      private ProfileFragmentPageTwo injectProfileFragmentPageTwo(ProfileFragmentPageTwo instance) {
        ProfileFragmentPageTwo_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class PAM_CPFPT$__ProfileFragmentPageTwoSubcomponentFactory
        implements ProfileActivityModule_ContributeProfileFragmentPageTwo$app_release.ProfileFragmentPageTwoSubcomponent.Factory {
      @Override
      public ProfileActivityModule_ContributeProfileFragmentPageTwo$app_release.ProfileFragmentPageTwoSubcomponent create(ProfileFragmentPageTwo instance) {
        Preconditions.checkNotNull(instance);
        return new PAM_CPFPT$__ProfileFragmentPageTwoSubcomponentImpl(instance);
      }
    }

    /**
     * Common profile fragment. It is bound here and also in ComposeLiveActivitySubcomponentImpl,
     * so it is injected whichever of the two activities hosts it.
     */
    private final class PAM_CCPF$__CommonProfileFragmentSubcomponentImpl
        implements ProfileActivityModule_ContributeCommonProfileFragment$app_release.CommonProfileFragmentSubcomponent {
      private PAM_CCPF$__CommonProfileFragmentSubcomponentImpl(CommonProfileFragment instance) {
      }

      @Override
      public void inject(CommonProfileFragment commonProfileFragment) {
        injectCommonProfileFragment(commonProfileFragment);
      }

      private CommonProfileFragment injectCommonProfileFragment(CommonProfileFragment instance) {
        CommonProfileFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class PAM_CCPF$__CommonProfileFragmentSubcomponentFactory
        implements ProfileActivityModule_ContributeCommonProfileFragment$app_release.CommonProfileFragmentSubcomponent.Factory {
      @Override
      public ProfileActivityModule_ContributeCommonProfileFragment$app_release.CommonProfileFragmentSubcomponent create(CommonProfileFragment instance) {
        Preconditions.checkNotNull(instance);
        return new PAM_CCPF$__CommonProfileFragmentSubcomponentImpl(instance);
      }
    }
  }

  /**
   * Builds one ProfileActivitySubcomponentImpl per call. Nothing is cached, so each activity
   * instance passed in gets a fresh subcomponent.
   */
  private final class ProfileActivitySubcomponentFactory
      implements ActivityModule_ContributeProfileActivity.ProfileActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeProfileActivity.ProfileActivitySubcomponent create(ProfileActivity instance) {
      // Rejects a null activity with a NullPointerException before the subcomponent is
      // constructed.
      Preconditions.checkNotNull(instance);
      return new ProfileActivitySubcomponentImpl(instance);
    }
  }
}

package co.brimera.android.di;
import co.brimera.android.ui.common.BaseActivity_MembersInjector;
import co.brimera.android.ui.quiz.QuizActivity;
import co.brimera.android.ui.quiz.QuizActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Root component for the app; the shown part holds only the subcomponent that injects
 * QuizActivity.
 */
public final class DaggerAppComponent implements AppComponent {

  // Subcomponent that injects a QuizActivity and holds the factory providers for its fragments.
  private final class QuizActivitySubcomponentImpl implements ActivityModule_ContributeQuizActivity$app_release.QuizActivitySubcomponent {
    /**
     * These provider fields are not final because initialize assigns them, not the constructor.
     * Each one is null until initialize has run, so initialize must finish before anything reads a
     * provider.
     */
    private Provider<FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent.Factory> feedFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory> chatFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeChatRoomFragment.ChatRoomFragmentSubcomponent.Factory> chatRoomFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeLearnLanguageFragment.LearnLanguageFragmentSubcomponent.Factory> learnLanguageFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeGroupChatSelectionFragment.GroupChatSelectionFragmentSubcomponent.Factory> groupChatSelectionFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeGroupChatBottomDialogFragment.GroupChatBottomDialogFragmentSubcomponent.Factory> groupChatBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment.ComposePracticeBottomDialogFragmentSubcomponent.Factory> composePracticeBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeBlockedUsersFragment.BlockedUsersFragmentSubcomponent.Factory> blockedUsersFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeLeaderBoardFragment.LeaderBoardFragmentSubcomponent.Factory> leaderBoardFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeConversationListeningFragment.ConversationListeningFragmentSubcomponent.Factory> conversationListeningFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeConversationPracticingFragment.ConversationPracticeFragmentSubcomponent.Factory> conversationPracticeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeConversationRecordFragment.ConversationRecordFragmentSubcomponent.Factory> conversationRecordFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeHalloweenBottomDialogFragment.HalloweenBottomDialogFragmentSubcomponent.Factory> halloweenBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent.Factory> activityFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeFeedCommentFragment.FeedCommentFragmentSubcomponent.Factory> feedCommentFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeComposeFeedFragment.ComposeFeedFragmentSubcomponent.Factory> composeFeedFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeComposePracticeFragment.ComposePracticeFragmentSubcomponent.Factory> composePracticeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeContactsFragment.ContactsFragmentSubcomponent.Factory> contactsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeCommonProfileFragment.CommonProfileFragmentSubcomponent.Factory> commonProfileFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeProfileFragmentPageOne.ProfileFragmentPageOneSubcomponent.Factory> profileFragmentPageOneSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeFollowersDialogFragment.FollowersDialogFragmentSubcomponent.Factory> followersDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeFollowingDialogFragment.FollowingDialogFragmentSubcomponent.Factory> followingDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeEditProfileBottomDialogFragment.EditProfileBottomDialogFragmentSubcomponent.Factory> editProfileBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeComposeLiveFragment.ComposeLiveFragmentSubcomponent.Factory> composeLiveFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeComposeFeedBottomDialogFragment.ComposeFeedBottomDialogFragmentSubcomponent.Factory> composeFeedBottomDialogFragmentSubcomponentFactoryProvider;

    /**
     * Fills every fragment factory provider for this activity's subcomponent. No factory object is
     * built here. Each provider only records how to build one, so a fragment type that is never
     * injected never allocates a factory. The quizActivity argument is not read by any of the
     * shown assignments.
     */
    private void initialize(final QuizActivity quizActivity) {
      // get() builds a new factory on every call, and nothing is cached. Two calls return two
      // distinct factory objects.
      this.feedFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent.Factory>() {
        // An anonymous Provider created in an instance method keeps a reference to the enclosing
        // subcomponent. The factories it returns can therefore reach this subcomponent's state for
        // as long as the provider lives.
        @Override
        public FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent.Factory get() {
          return new FeedFragmentSubcomponentFactory();
        }
      };
      talkFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeTalkFragment.TalkFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeTalkFragment.TalkFragmentSubcomponent.Factory get() {
          return new TalkFragmentSubcomponentFactory();
        }
      };
      talkFragmentV2SubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeTalkFragmentV2.TalkFragmentV2Subcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeTalkFragmentV2.TalkFragmentV2Subcomponent.Factory get() {
          return new TalkFragmentV2SubcomponentFactory();
        }
      };
      // Same pattern as above: a fresh factory on each get(), with the type argument matching the
      // field it is stored in. Adding a fragment means declaring the field, assigning its provider
      // here, and returning the matching factory type.
      this.activityFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent.Factory get() {
          return new ActivityFragmentSubcomponentFactory();
        }
      };
      this.feedCommentFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeFeedCommentFragment.FeedCommentFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeFeedCommentFragment.FeedCommentFragmentSubcomponent.Factory get() {
          return new FeedCommentFragmentSubcomponentFactory();
        }
      };
      this.composePracticeFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeComposePracticeFragment.ComposePracticeFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeComposePracticeFragment.ComposePracticeFragmentSubcomponent.Factory get() {
          return new ComposePracticeFragmentSubcomponentFactory();
        }
      };
      this.composeFeedFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeComposeFeedFragment.ComposeFeedFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeComposeFeedFragment.ComposeFeedFragmentSubcomponent.Factory get() {
          return new ComposeFeedFragmentSubcomponentFactory();
        }
      };
      this.composeFeedBottomDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeComposeFeedBottomDialogFragment.ComposeFeedBottomDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeComposeFeedBottomDialogFragment.ComposeFeedBottomDialogFragmentSubcomponent.Factory get() {
          return new ComposeFeedBottomDialogFragmentSubcomponentFactory();
        }
      };
      this.editProfileBottomDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeEditProfileBottomDialogFragment.EditProfileBottomDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeEditProfileBottomDialogFragment.EditProfileBottomDialogFragmentSubcomponent.Factory get() {
          // The factory class name differs from the field name here. The two are tied only by the
          // Factory type in the Provider's type argument.
          return new FBM_CEPBDF_EditProfileBottomDialogFragmentSubcomponentFactory();
        }
      };
      this.composeLiveFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeComposeLiveFragment.ComposeLiveFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeComposeLiveFragment.ComposeLiveFragmentSubcomponent.Factory get() {
          return new ComposeLiveFragmentSubcomponentFactory();
        }
      };
      this.contactsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeContactsFragment.ContactsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeContactsFragment.ContactsFragmentSubcomponent.Factory get() {
          return new ContactsFragmentSubcomponentFactory();
        }
      };
      // Assigned without the this. prefix, unlike most of its neighbours. The assignment still
      // happens on every initialize call.
      profileFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory get() {
          return new FBM_CPF_ProfileFragmentSubcomponentFactory();
        }
      };
      this.profileFragmentPageOneSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeProfileFragmentPageOne.ProfileFragmentPageOneSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeProfileFragmentPageOne.ProfileFragmentPageOneSubcomponent.Factory get() {
          return new FBM_CPFPO_ProfileFragmentPageOneSubcomponentFactory();
        }
      };
      this.commonProfileFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeCommonProfileFragment.CommonProfileFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeCommonProfileFragment.CommonProfileFragmentSubcomponent.Factory get() {
          return new FBM_CCPF_CommonProfileFragmentSubcomponentFactory();
        }
      };
      profileFragmentPageTwoSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeProfileFragmentPageTwo.ProfileFragmentPageTwoSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeProfileFragmentPageTwo.ProfileFragmentPageTwoSubcomponent.Factory get() {
          return new FBM_CPFPT_ProfileFragmentPageTwoSubcomponentFactory();
        }
      };
      this.followersDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeFollowersDialogFragment.FollowersDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeFollowersDialogFragment.FollowersDialogFragmentSubcomponent.Factory get() {
          return new FBM_CFDF_FollowersDialogFragmentSubcomponentFactory();
        }
      };
      this.followingDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeFollowingDialogFragment.FollowingDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeFollowingDialogFragment.FollowingDialogFragmentSubcomponent.Factory get() {
          return new FBM_CFDF_FollowingDialogFragmentSubcomponentFactory();
        }
      };
      this.chatFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory get() {
          return new ChatFragmentSubcomponentFactory();
        }
      };
      this.chatRoomFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeChatRoomFragment.ChatRoomFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeChatRoomFragment.ChatRoomFragmentSubcomponent.Factory get() {
          return new ChatRoomFragmentSubcomponentFactory();
        }
      };
      this.groupChatSelectionFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeGroupChatSelectionFragment.GroupChatSelectionFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeGroupChatSelectionFragment.GroupChatSelectionFragmentSubcomponent.Factory get() {
          return new GroupChatSelectionFragmentSubcomponentFactory();
        }
      };
      this.groupChatBottomDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeGroupChatBottomDialogFragment.GroupChatBottomDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeGroupChatBottomDialogFragment.GroupChatBottomDialogFragmentSubcomponent.Factory get() {
          return new GroupChatBottomDialogFragmentSubcomponentFactory();
        }
      };
      registerEmailBottomDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment.RegisterEmailBottomDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment.RegisterEmailBottomDialogFragmentSubcomponent.Factory get() {
          return new RegisterEmailBottomDialogFragmentSubcomponentFactory();
        }
      };
      loginEmailBottomDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment.LoginEmailBottomDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment.LoginEmailBottomDialogFragmentSubcomponent.Factory get() {
          return new LoginEmailBottomDialogFragmentSubcomponentFactory();
        }
      };
      this.composePracticeBottomDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment.ComposePracticeBottomDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment.ComposePracticeBottomDialogFragmentSubcomponent.Factory get() {
          return new ComposePracticeBottomDialogFragmentSubcomponentFactory();
        }
      };
      notificationBottomDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeNotificationBottomDialogFragment.NotificationBottomDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeNotificationBottomDialogFragment.NotificationBottomDialogFragmentSubcomponent.Factory get() {
          return new NotificationBottomDialogFragmentSubcomponentFactory();
        }
      };
      rateAppBottomDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeRateAppBottomDialogFragment.RateAppBottomDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeRateAppBottomDialogFragment.RateAppBottomDialogFragmentSubcomponent.Factory get() {
          return new RateAppBottomDialogFragmentSubcomponentFactory();
        }
      };
      moreBottomSheetDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment.MoreBottomSheetDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment.MoreBottomSheetDialogFragmentSubcomponent.Factory get() {
          return new MoreBottomSheetDialogFragmentSubcomponentFactory();
        }
      };
      this.blockedUsersFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeBlockedUsersFragment.BlockedUsersFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeBlockedUsersFragment.BlockedUsersFragmentSubcomponent.Factory get() {
          return new FBM_CBUF_BlockedUsersFragmentSubcomponentFactory();
        }
      };
      quizFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeQuizFragment.QuizFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeQuizFragment.QuizFragmentSubcomponent.Factory get() {
          return new QuizFragmentSubcomponentFactory();
        }
      };
      this.leaderBoardFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeLeaderBoardFragment.LeaderBoardFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeLeaderBoardFragment.LeaderBoardFragmentSubcomponent.Factory get() {
          return new LeaderBoardFragmentSubcomponentFactory();
        }
      };
      this.learnLanguageFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeLearnLanguageFragment.LearnLanguageFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeLearnLanguageFragment.LearnLanguageFragmentSubcomponent.Factory get() {
          return new LearnLanguageFragmentSubcomponentFactory();
        }
      };
      this.conversationListeningFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeConversationListeningFragment.ConversationListeningFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeConversationListeningFragment.ConversationListeningFragmentSubcomponent.Factory get() {
          return new ConversationListeningFragmentSubcomponentFactory();
        }
      };
      this.conversationPracticeFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeConversationPracticingFragment.ConversationPracticeFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeConversationPracticingFragment.ConversationPracticeFragmentSubcomponent.Factory get() {
          return new ConversationPracticeFragmentSubcomponentFactory();
        }
      };
      this.conversationRecordFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeConversationRecordFragment.ConversationRecordFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeConversationRecordFragment.ConversationRecordFragmentSubcomponent.Factory get() {
          return new ConversationRecordFragmentSubcomponentFactory();
        }
      };
      this.halloweenBottomDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeHalloweenBottomDialogFragment.HalloweenBottomDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeHalloweenBottomDialogFragment.HalloweenBottomDialogFragmentSubcomponent.Factory get() {
          return new HalloweenBottomDialogFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * Entry point used when the activity asks to be injected. The instance returned by
     * injectQuizActivity is discarded, because the activity is changed in place.
     */
    @Override
    public void inject(QuizActivity quizActivity) {
      injectQuizActivity(quizActivity);
    }

    /**
     * Sets the activity's injected members on the passed instance and returns that same instance.
     * The caller must pass a non-null activity, because each injector writes into it.
     */
    private QuizActivity injectQuizActivity(QuizActivity instance) {
      // The base-class member is set first, then the QuizActivity member. Both are set before
      // inject returns, so the activity must not read either one before its inject call.
      BaseActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // The view model factory is fetched from its provider once, during injection. The activity
      // keeps the object it received at that moment. Later changes to what the provider hands out
      // do not reach an activity that is already injected.
      QuizActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }
}

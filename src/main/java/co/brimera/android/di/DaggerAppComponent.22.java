package co.brimera.android.di;

import co.brimera.android.ui.common.BaseActivity_MembersInjector;
import co.brimera.android.ui.quiz.QuizResultActivity;
import co.brimera.android.ui.quiz.QuizResultActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Root component implementing AppComponent. QuizResultActivitySubcomponentImpl sits inside it as
 * an inner class so it can read the root's own providers through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Subcomponent that performs injection for a QuizResultActivity. It is a non-static inner class,
   * so every instance holds a reference to its enclosing DaggerAppComponent and can only be
   * created from one.
   */
  private final class QuizResultActivitySubcomponentImpl
      implements ActivityModule_ContributeQuizResultActivity$app_release.QuizResultActivitySubcomponent {

    /**
     * Each field below holds a Provider of a fragment subcomponent factory, one per fragment or
     * dialog type. They stay null until initialize runs, so any code that calls get() on them must
     * run after it.
     */
    private Provider<FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent.Factory> feedFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent.Factory> activityFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeFeedCommentFragment.FeedCommentFragmentSubcomponent.Factory> feedCommentFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeComposePracticeFragment.ComposePracticeFragmentSubcomponent.Factory> composePracticeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeComposeFeedFragment.ComposeFeedFragmentSubcomponent.Factory> composeFeedFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeComposeFeedBottomDialogFragment.ComposeFeedBottomDialogFragmentSubcomponent.Factory> composeFeedBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeEditProfileBottomDialogFragment.EditProfileBottomDialogFragmentSubcomponent.Factory> editProfileBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeComposeLiveFragment.ComposeLiveFragmentSubcomponent.Factory> composeLiveFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeContactsFragment.ContactsFragmentSubcomponent.Factory> contactsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeProfileFragmentPageOne.ProfileFragmentPageOneSubcomponent.Factory> profileFragmentPageOneSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeCommonProfileFragment.CommonProfileFragmentSubcomponent.Factory> commonProfileFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeFollowersDialogFragment.FollowersDialogFragmentSubcomponent.Factory> followersDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeFollowingDialogFragment.FollowingDialogFragmentSubcomponent.Factory> followingDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory> chatFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeChatRoomFragment.ChatRoomFragmentSubcomponent.Factory> chatRoomFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeGroupChatSelectionFragment.GroupChatSelectionFragmentSubcomponent.Factory> groupChatSelectionFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeGroupChatBottomDialogFragment.GroupChatBottomDialogFragmentSubcomponent.Factory> groupChatBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment.ComposePracticeBottomDialogFragmentSubcomponent.Factory> composePracticeBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeBlockedUsersFragment.BlockedUsersFragmentSubcomponent.Factory> blockedUsersFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeLeaderBoardFragment.LeaderBoardFragmentSubcomponent.Factory> leaderBoardFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeLearnLanguageFragment.LearnLanguageFragmentSubcomponent.Factory> learnLanguageFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeConversationListeningFragment.ConversationListeningFragmentSubcomponent.Factory> conversationListeningFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeConversationPracticingFragment.ConversationPracticeFragmentSubcomponent.Factory> conversationPracticeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeConversationRecordFragment.ConversationRecordFragmentSubcomponent.Factory> conversationRecordFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeHalloweenBottomDialogFragment.HalloweenBottomDialogFragmentSubcomponent.Factory> halloweenBottomDialogFragmentSubcomponentFactoryProvider;

    /**
     * Fills in every factory provider. Each one is an anonymous Provider whose get() builds
     * nothing until it is called. No assignment reads another field, so the order of the
     * assignments carries no meaning. A provider added here must declare the same Factory type
     * that its get() returns, or it will not compile.
     */
    private void initialize(final QuizResultActivity arg0) {
      // get() creates a new factory object on every call and caches nothing. Two calls never
      // return the same factory, so callers must not compare factories by identity or expect state
      // to carry over between them.
      this.feedFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent.Factory get() {
              return new FeedFragmentSubcomponentFactory();
            }
          };
      // This assignment has no "this." qualifier. Java resolves an unqualified field name to a
      // field of this inner class first, and only then to a field of DaggerAppComponent. Adding or
      // removing a same-named field in either class therefore changes which object receives the
      // provider.
      talkFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeTalkFragment.TalkFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeTalkFragment.TalkFragmentSubcomponent.Factory get() {
              return new TalkFragmentSubcomponentFactory();
            }
          };
      talkFragmentV2SubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeTalkFragmentV2.TalkFragmentV2Subcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeTalkFragmentV2.TalkFragmentV2Subcomponent.Factory get() {
              return new TalkFragmentV2SubcomponentFactory();
            }
          };
      this.activityFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent.Factory get() {
              return new ActivityFragmentSubcomponentFactory();
            }
          };
      this.feedCommentFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeFeedCommentFragment.FeedCommentFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeFeedCommentFragment.FeedCommentFragmentSubcomponent.Factory get() {
              return new FeedCommentFragmentSubcomponentFactory();
            }
          };
      this.composePracticeFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeComposePracticeFragment.ComposePracticeFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeComposePracticeFragment.ComposePracticeFragmentSubcomponent.Factory get() {
              return new ComposePracticeFragmentSubcomponentFactory();
            }
          };
      this.composeFeedFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeComposeFeedFragment.ComposeFeedFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeComposeFeedFragment.ComposeFeedFragmentSubcomponent.Factory get() {
              return new ComposeFeedFragmentSubcomponentFactory();
            }
          };
      this.composeFeedBottomDialogFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeComposeFeedBottomDialogFragment.ComposeFeedBottomDialogFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeComposeFeedBottomDialogFragment.ComposeFeedBottomDialogFragmentSubcomponent.Factory get() {
              return new ComposeFeedBottomDialogFragmentSubcomponentFactory();
            }
          };
      this.editProfileBottomDialogFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeEditProfileBottomDialogFragment.EditProfileBottomDialogFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeEditProfileBottomDialogFragment.EditProfileBottomDialogFragmentSubcomponent.Factory get() {
              // The returned class name keeps its FBM_ prefix as it stands. All that matters here
              // is that it implements EditProfileBottomDialogFragmentSubcomponent.Factory.
              return new FBM_CEPBDF_EditProfileBottomDialogFragmentSubcomponentFactory();
            }
          };
      this.composeLiveFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeComposeLiveFragment.ComposeLiveFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeComposeLiveFragment.ComposeLiveFragmentSubcomponent.Factory get() {
              return new ComposeLiveFragmentSubcomponentFactory();
            }
          };
      this.contactsFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeContactsFragment.ContactsFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeContactsFragment.ContactsFragmentSubcomponent.Factory get() {
              return new ContactsFragmentSubcomponentFactory();
            }
          };
      // This is also unqualified, so it follows the same field lookup as the talk fragment
      // providers above. It is separate from profileFragmentPageOneSubcomponentFactoryProvider and
      // profileFragmentPageTwoSubcomponentFactoryProvider, which each use their own factory class.
      profileFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory get() {
              return new FBM_CPF_ProfileFragmentSubcomponentFactory();
            }
          };
      this.profileFragmentPageOneSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeProfileFragmentPageOne.ProfileFragmentPageOneSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeProfileFragmentPageOne.ProfileFragmentPageOneSubcomponent.Factory get() {
              return new FBM_CPFPO_ProfileFragmentPageOneSubcomponentFactory();
            }
          };
      this.commonProfileFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeCommonProfileFragment.CommonProfileFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeCommonProfileFragment.CommonProfileFragmentSubcomponent.Factory get() {
              return new FBM_CCPF_CommonProfileFragmentSubcomponentFactory();
            }
          };
      profileFragmentPageTwoSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeProfileFragmentPageTwo.ProfileFragmentPageTwoSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeProfileFragmentPageTwo.ProfileFragmentPageTwoSubcomponent.Factory get() {
              return new FBM_CPFPT_ProfileFragmentPageTwoSubcomponentFactory();
            }
          };
      this.followersDialogFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeFollowersDialogFragment.FollowersDialogFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeFollowersDialogFragment.FollowersDialogFragmentSubcomponent.Factory get() {
              return new FBM_CFDF_FollowersDialogFragmentSubcomponentFactory();
            }
          };
      this.followingDialogFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeFollowingDialogFragment.FollowingDialogFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeFollowingDialogFragment.FollowingDialogFragmentSubcomponent.Factory get() {
              // Followers and following both use an FBM_CFDF_ prefix. They are told apart only by
              // the rest of the class name, so check the full name when editing either one.
              return new FBM_CFDF_FollowingDialogFragmentSubcomponentFactory();
            }
          };
      this.chatFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory get() {
              return new ChatFragmentSubcomponentFactory();
            }
          };
      this.chatRoomFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeChatRoomFragment.ChatRoomFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeChatRoomFragment.ChatRoomFragmentSubcomponent.Factory get() {
              return new ChatRoomFragmentSubcomponentFactory();
            }
          };
      this.groupChatSelectionFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeGroupChatSelectionFragment.GroupChatSelectionFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeGroupChatSelectionFragment.GroupChatSelectionFragmentSubcomponent.Factory get() {
              return new GroupChatSelectionFragmentSubcomponentFactory();
            }
          };
      this.groupChatBottomDialogFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeGroupChatBottomDialogFragment.GroupChatBottomDialogFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeGroupChatBottomDialogFragment.GroupChatBottomDialogFragmentSubcomponent.Factory get() {
              return new GroupChatBottomDialogFragmentSubcomponentFactory();
            }
          };
      registerEmailBottomDialogFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment.RegisterEmailBottomDialogFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment.RegisterEmailBottomDialogFragmentSubcomponent.Factory get() {
              return new RegisterEmailBottomDialogFragmentSubcomponentFactory();
            }
          };
      loginEmailBottomDialogFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment.LoginEmailBottomDialogFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment.LoginEmailBottomDialogFragmentSubcomponent.Factory get() {
              return new LoginEmailBottomDialogFragmentSubcomponentFactory();
            }
          };
      this.composePracticeBottomDialogFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment.ComposePracticeBottomDialogFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment.ComposePracticeBottomDialogFragmentSubcomponent.Factory get() {
              return new ComposePracticeBottomDialogFragmentSubcomponentFactory();
            }
          };
      notificationBottomDialogFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeNotificationBottomDialogFragment.NotificationBottomDialogFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeNotificationBottomDialogFragment.NotificationBottomDialogFragmentSubcomponent.Factory get() {
              return new NotificationBottomDialogFragmentSubcomponentFactory();
            }
          };
      rateAppBottomDialogFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeRateAppBottomDialogFragment.RateAppBottomDialogFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeRateAppBottomDialogFragment.RateAppBottomDialogFragmentSubcomponent.Factory get() {
              return new RateAppBottomDialogFragmentSubcomponentFactory();
            }
          };
      moreBottomSheetDialogFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment.MoreBottomSheetDialogFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment.MoreBottomSheetDialogFragmentSubcomponent.Factory get() {
              return new MoreBottomSheetDialogFragmentSubcomponentFactory();
            }
          };
      this.blockedUsersFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeBlockedUsersFragment.BlockedUsersFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeBlockedUsersFragment.BlockedUsersFragmentSubcomponent.Factory get() {
              return new FBM_CBUF_BlockedUsersFragmentSubcomponentFactory();
            }
          };
      quizFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeQuizFragment.QuizFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeQuizFragment.QuizFragmentSubcomponent.Factory get() {
              return new QuizFragmentSubcomponentFactory();
            }
          };
      this.leaderBoardFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeLeaderBoardFragment.LeaderBoardFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeLeaderBoardFragment.LeaderBoardFragmentSubcomponent.Factory get() {
              return new LeaderBoardFragmentSubcomponentFactory();
            }
          };
      this.learnLanguageFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeLearnLanguageFragment.LearnLanguageFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeLearnLanguageFragment.LearnLanguageFragmentSubcomponent.Factory get() {
              return new LearnLanguageFragmentSubcomponentFactory();
            }
          };
      this.conversationListeningFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeConversationListeningFragment.ConversationListeningFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeConversationListeningFragment.ConversationListeningFragmentSubcomponent.Factory get() {
              return new ConversationListeningFragmentSubcomponentFactory();
            }
          };
      // The field and the subcomponent use the name ConversationPractice, while the module is
      // ContributeConversationPracticingFragment. A rename or search needs to cover both
      // spellings.
      this.conversationPracticeFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeConversationPracticingFragment.ConversationPracticeFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeConversationPracticingFragment.ConversationPracticeFragmentSubcomponent.Factory get() {
              return new ConversationPracticeFragmentSubcomponentFactory();
            }
          };
      this.conversationRecordFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeConversationRecordFragment.ConversationRecordFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeConversationRecordFragment.ConversationRecordFragmentSubcomponent.Factory get() {
              return new ConversationRecordFragmentSubcomponentFactory();
            }
          };
      // This is the last assignment. Once initialize returns, every provider field declared in
      // this class is non-null.
      this.halloweenBottomDialogFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeHalloweenBottomDialogFragment.HalloweenBottomDialogFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeHalloweenBottomDialogFragment.HalloweenBottomDialogFragmentSubcomponent.Factory get() {
              return new HalloweenBottomDialogFragmentSubcomponentFactory();
            }
          };
    }

    /**
     * Entry point used for the activity. It hands off to injectQuizResultActivity and discards the
     * returned reference, because that method changes the same object in place.
     */
    @Override
    public void inject(QuizResultActivity arg0) {
      injectQuizResultActivity(arg0);
    }

    /**
     * Writes the activity's injected members in place and returns the same instance it received.
     */
    private QuizResultActivity injectQuizResultActivity(QuizResultActivity instance) {
      // Members declared on the base activity are set before those declared on QuizResultActivity.
      // This follows the JSR-330 rule that supertype members are injected before subtype members.
      // Any new members belong after this line only if they are declared on the subclass.
      BaseActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // Reads the root component's viewModelFactoryProvider through DaggerAppComponent.this. get()
      // runs once per injection, so whether each activity gets its own factory or shares one
      // depends on how that provider is set up on the root component.
      QuizResultActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }
}

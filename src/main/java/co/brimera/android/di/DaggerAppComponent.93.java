package co.brimera.android.di;

import co.brimera.android.ui.comments.FeedCommentActivity;
import co.brimera.android.ui.common.BaseActivity_MembersInjector;

import javax.inject.Provider;

/**
 * This is the top-level component behind AppComponent. The nested class below serves
 * FeedCommentActivity and its fragments.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * This subcomponent serves one FeedCommentActivity. It keeps one Provider per fragment type that
   * can be injected under that activity. Each provider hands out a factory for that fragment
   * type's own subcomponent.
   */
  private final class FeedCommentActivitySubcomponentImpl
      implements ActivityModule_ContributeFeedCommentActivity.FeedCommentActivitySubcomponent {

    /**
     * This field, like the other provider fields, is set only in initialize and stays null until
     * that method runs.
     */
    private Provider<FragmentBuildersModule_ContributeActivityFragment
            .ActivityFragmentSubcomponent.Factory>
        activityFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeBlockedUsersFragment
            .BlockedUsersFragmentSubcomponent.Factory>
        blockedUsersFragmentSubcomponentFactoryProvider;

    /**
     * The chat fragment provider follows the same rule as the others. A lookup before initialize
     * finds null here.
     */
    private Provider<FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory>
        chatFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeChatRoomFragment
            .ChatRoomFragmentSubcomponent.Factory>
        chatRoomFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeCommonProfileFragment
            .CommonProfileFragmentSubcomponent.Factory>
        commonProfileFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeComposeFeedBottomDialogFragment
            .ComposeFeedBottomDialogFragmentSubcomponent.Factory>
        composeFeedBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeComposeFeedFragment
            .ComposeFeedFragmentSubcomponent.Factory>
        composeFeedFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeComposeLiveFragment
            .ComposeLiveFragmentSubcomponent.Factory>
        composeLiveFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment
            .ComposePracticeBottomDialogFragmentSubcomponent.Factory>
        composePracticeBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeComposePracticeFragment
            .ComposePracticeFragmentSubcomponent.Factory>
        composePracticeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeContactsFragment
            .ContactsFragmentSubcomponent.Factory>
        contactsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeConversationListeningFragment
            .ConversationListeningFragmentSubcomponent.Factory>
        conversationListeningFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeConversationPracticingFragment
            .ConversationPracticeFragmentSubcomponent.Factory>
        conversationPracticeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeConversationRecordFragment
            .ConversationRecordFragmentSubcomponent.Factory>
        conversationRecordFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeEditProfileBottomDialogFragment
            .EditProfileBottomDialogFragmentSubcomponent.Factory>
        editProfileBottomDialogFragmentSubcomponentFactoryProvider;

    /**
     * The provider for the fragment that shares its name with the activity is kept separately from
     * the activity itself. Injecting the activity does not touch this field.
     */
    private Provider<FragmentBuildersModule_ContributeFeedCommentFragment
            .FeedCommentFragmentSubcomponent.Factory>
        feedCommentFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent.Factory>
        feedFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeFollowersDialogFragment
            .FollowersDialogFragmentSubcomponent.Factory>
        followersDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeFollowingDialogFragment
            .FollowingDialogFragmentSubcomponent.Factory>
        followingDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeGroupChatBottomDialogFragment
            .GroupChatBottomDialogFragmentSubcomponent.Factory>
        groupChatBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeGroupChatSelectionFragment
            .GroupChatSelectionFragmentSubcomponent.Factory>
        groupChatSelectionFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeHalloweenBottomDialogFragment
            .HalloweenBottomDialogFragmentSubcomponent.Factory>
        halloweenBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeLeaderBoardFragment
            .LeaderBoardFragmentSubcomponent.Factory>
        leaderBoardFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeLearnLanguageFragment
            .LearnLanguageFragmentSubcomponent.Factory>
        learnLanguageFragmentSubcomponentFactoryProvider;

    /**
     * The page-one profile provider is assigned in initialize next to the page-two and common
     * profile providers. Each one returns its own factory type, so the three cannot be swapped for
     * one another.
     */
    private Provider<FragmentBuildersModule_ContributeProfileFragmentPageOne
            .ProfileFragmentPageOneSubcomponent.Factory>
        profileFragmentPageOneSubcomponentFactoryProvider;

    /**
     * This must run before any provider field of this object is read. Until then each of those
     * fields is null, and calling get() on one throws a NullPointerException. No provider reads
     * another, so the blocks below are independent and their order has no effect on behavior.
     */
    private void initialize(final FeedCommentActivity feedCommentActivity) {

      // Each field is assigned an anonymous Provider whose declared type names exactly one Factory
      // interface. The compiler therefore rejects any get() body that returns a factory of a
      // different fragment type.
      this.feedFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent
              .Factory>() {
            @Override
            public FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent.Factory
                get() {
              // Each call to get() builds a new factory instead of returning a cached one, so two
              // lookups of the same fragment type never share a factory instance. Nothing is
              // constructed until get() is called, so a fragment type that never appears costs
              // only this small provider object. Every provider below follows the same pattern.
              return new FeedFragmentSubcomponentFactory();
            }
          };

      // This assignment has no this qualifier but sets a field in the same way as the blocks
      // marked with this. The provider it stores is also created fresh only when get() is called.
      talkFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeTalkFragment.TalkFragmentSubcomponent
              .Factory>() {
            @Override
            public FragmentBuildersModule_ContributeTalkFragment.TalkFragmentSubcomponent.Factory
                get() {
              return new TalkFragmentSubcomponentFactory();
            }
          };

      talkFragmentV2SubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeTalkFragmentV2.TalkFragmentV2Subcomponent
              .Factory>() {
            @Override
            public FragmentBuildersModule_ContributeTalkFragmentV2.TalkFragmentV2Subcomponent
                    .Factory
                get() {
              return new TalkFragmentV2SubcomponentFactory();
            }
          };

      this.activityFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeActivityFragment
              .ActivityFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeActivityFragment
                    .ActivityFragmentSubcomponent.Factory
                get() {
              return new ActivityFragmentSubcomponentFactory();
            }
          };

      this.feedCommentFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeFeedCommentFragment
              .FeedCommentFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeFeedCommentFragment
                    .FeedCommentFragmentSubcomponent.Factory
                get() {
              return new FeedCommentFragmentSubcomponentFactory();
            }
          };

      this.composePracticeFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeComposePracticeFragment
              .ComposePracticeFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeComposePracticeFragment
                    .ComposePracticeFragmentSubcomponent.Factory
                get() {
              return new ComposePracticeFragmentSubcomponentFactory();
            }
          };

      this.composeFeedFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeComposeFeedFragment
              .ComposeFeedFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeComposeFeedFragment
                    .ComposeFeedFragmentSubcomponent.Factory
                get() {
              return new ComposeFeedFragmentSubcomponentFactory();
            }
          };

      this.composeFeedBottomDialogFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeComposeFeedBottomDialogFragment
              .ComposeFeedBottomDialogFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeComposeFeedBottomDialogFragment
                    .ComposeFeedBottomDialogFragmentSubcomponent.Factory
                get() {
              return new ComposeFeedBottomDialogFragmentSubcomponentFactory();
            }
          };

      this.editProfileBottomDialogFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeEditProfileBottomDialogFragment
              .EditProfileBottomDialogFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeEditProfileBottomDialogFragment
                    .EditProfileBottomDialogFragmentSubcomponent.Factory
                get() {
              // The returned class must implement the
              // EditProfileBottomDialogFragmentSubcomponent.Factory interface named in the
              // provider type, or this line does not compile. The odd class name is used as it
              // stands.
              return new FBM_CEPBDF_EditProfileBottomDialogFragmentSubcomponentFactory();
            }
          };

      this.composeLiveFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeComposeLiveFragment
              .ComposeLiveFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeComposeLiveFragment
                    .ComposeLiveFragmentSubcomponent.Factory
                get() {
              return new ComposeLiveFragmentSubcomponentFactory();
            }
          };

      this.contactsFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeContactsFragment
              .ContactsFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeContactsFragment
                    .ContactsFragmentSubcomponent.Factory
                get() {
              return new ContactsFragmentSubcomponentFactory();
            }
          };

      // The profile fragment provider returns a factory whose class name carries an FBM_ prefix.
      // Its type is still checked against ProfileFragmentSubcomponent.Factory.
      profileFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeProfileFragment
              .ProfileFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeProfileFragment
                    .ProfileFragmentSubcomponent.Factory
                get() {
              // As above, FBM_CPF_ProfileFragmentSubcomponentFactory must satisfy the
              // ProfileFragmentSubcomponent.Factory type for this return to compile.
              return new FBM_CPF_ProfileFragmentSubcomponentFactory();
            }
          };

      this.profileFragmentPageOneSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeProfileFragmentPageOne
              .ProfileFragmentPageOneSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeProfileFragmentPageOne
                    .ProfileFragmentPageOneSubcomponent.Factory
                get() {
              return new FBM_CPFPO_ProfileFragmentPageOneSubcomponentFactory();
            }
          };

      this.commonProfileFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeCommonProfileFragment
              .CommonProfileFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeCommonProfileFragment
                    .CommonProfileFragmentSubcomponent.Factory
                get() {
              return new FBM_CCPF_CommonProfileFragmentSubcomponentFactory();
            }
          };

      profileFragmentPageTwoSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeProfileFragmentPageTwo
              .ProfileFragmentPageTwoSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeProfileFragmentPageTwo
                    .ProfileFragmentPageTwoSubcomponent.Factory
                get() {
              return new FBM_CPFPT_ProfileFragmentPageTwoSubcomponentFactory();
            }
          };

      this.followersDialogFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeFollowersDialogFragment
              .FollowersDialogFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeFollowersDialogFragment
                    .FollowersDialogFragmentSubcomponent.Factory
                get() {
              return new FBM_CFDF_FollowersDialogFragmentSubcomponentFactory();
            }
          };

      this.followingDialogFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeFollowingDialogFragment
              .FollowingDialogFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeFollowingDialogFragment
                    .FollowingDialogFragmentSubcomponent.Factory
                get() {
              return new FBM_CFDF_FollowingDialogFragmentSubcomponentFactory();
            }
          };

      // The chat and chat room providers are separate fields, so each fragment type gets a factory
      // of its own type and never the other's.
      this.chatFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent
              .Factory>() {
            @Override
            public FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory
                get() {
              return new ChatFragmentSubcomponentFactory();
            }
          };

      this.chatRoomFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeChatRoomFragment
              .ChatRoomFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeChatRoomFragment
                    .ChatRoomFragmentSubcomponent.Factory
                get() {
              return new ChatRoomFragmentSubcomponentFactory();
            }
          };

      this.groupChatSelectionFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeGroupChatSelectionFragment
              .GroupChatSelectionFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeGroupChatSelectionFragment
                    .GroupChatSelectionFragmentSubcomponent.Factory
                get() {
              return new GroupChatSelectionFragmentSubcomponentFactory();
            }
          };

      this.groupChatBottomDialogFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeGroupChatBottomDialogFragment
              .GroupChatBottomDialogFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeGroupChatBottomDialogFragment
                    .GroupChatBottomDialogFragmentSubcomponent.Factory
                get() {
              return new GroupChatBottomDialogFragmentSubcomponentFactory();
            }
          };

      registerEmailBottomDialogFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment
              .RegisterEmailBottomDialogFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment
                    .RegisterEmailBottomDialogFragmentSubcomponent.Factory
                get() {
              return new RegisterEmailBottomDialogFragmentSubcomponentFactory();
            }
          };

      loginEmailBottomDialogFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment
              .LoginEmailBottomDialogFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment
                    .LoginEmailBottomDialogFragmentSubcomponent.Factory
                get() {
              return new LoginEmailBottomDialogFragmentSubcomponentFactory();
            }
          };

      this.composePracticeBottomDialogFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment
              .ComposePracticeBottomDialogFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment
                    .ComposePracticeBottomDialogFragmentSubcomponent.Factory
                get() {
              return new ComposePracticeBottomDialogFragmentSubcomponentFactory();
            }
          };

      notificationBottomDialogFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeNotificationBottomDialogFragment
              .NotificationBottomDialogFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeNotificationBottomDialogFragment
                    .NotificationBottomDialogFragmentSubcomponent.Factory
                get() {
              return new NotificationBottomDialogFragmentSubcomponentFactory();
            }
          };

      rateAppBottomDialogFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeRateAppBottomDialogFragment
              .RateAppBottomDialogFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeRateAppBottomDialogFragment
                    .RateAppBottomDialogFragmentSubcomponent.Factory
                get() {
              return new RateAppBottomDialogFragmentSubcomponentFactory();
            }
          };

      moreBottomSheetDialogFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment
              .MoreBottomSheetDialogFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment
                    .MoreBottomSheetDialogFragmentSubcomponent.Factory
                get() {
              return new MoreBottomSheetDialogFragmentSubcomponentFactory();
            }
          };

      this.blockedUsersFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeBlockedUsersFragment
              .BlockedUsersFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeBlockedUsersFragment
                    .BlockedUsersFragmentSubcomponent.Factory
                get() {
              return new FBM_CBUF_BlockedUsersFragmentSubcomponentFactory();
            }
          };

      // The quiz provider follows the same lazy pattern. No quiz factory exists until something
      // calls get() on this provider.
      quizFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeQuizFragment.QuizFragmentSubcomponent
              .Factory>() {
            @Override
            public FragmentBuildersModule_ContributeQuizFragment.QuizFragmentSubcomponent.Factory
                get() {
              return new QuizFragmentSubcomponentFactory();
            }
          };

      this.leaderBoardFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeLeaderBoardFragment
              .LeaderBoardFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeLeaderBoardFragment
                    .LeaderBoardFragmentSubcomponent.Factory
                get() {
              return new LeaderBoardFragmentSubcomponentFactory();
            }
          };

      this.learnLanguageFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeLearnLanguageFragment
              .LearnLanguageFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeLearnLanguageFragment
                    .LearnLanguageFragmentSubcomponent.Factory
                get() {
              return new LearnLanguageFragmentSubcomponentFactory();
            }
          };

      this.conversationListeningFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeConversationListeningFragment
              .ConversationListeningFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeConversationListeningFragment
                    .ConversationListeningFragmentSubcomponent.Factory
                get() {
              return new ConversationListeningFragmentSubcomponentFactory();
            }
          };

      this.conversationPracticeFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeConversationPracticingFragment
              .ConversationPracticeFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeConversationPracticingFragment
                    .ConversationPracticeFragmentSubcomponent.Factory
                get() {
              return new ConversationPracticeFragmentSubcomponentFactory();
            }
          };

      this.conversationRecordFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeConversationRecordFragment
              .ConversationRecordFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeConversationRecordFragment
                    .ConversationRecordFragmentSubcomponent.Factory
                get() {
              return new ConversationRecordFragmentSubcomponentFactory();
            }
          };

      this.halloweenBottomDialogFragmentSubcomponentFactoryProvider =
          new Provider<FragmentBuildersModule_ContributeHalloweenBottomDialogFragment
              .HalloweenBottomDialogFragmentSubcomponent.Factory>() {
            @Override
            public FragmentBuildersModule_ContributeHalloweenBottomDialogFragment
                    .HalloweenBottomDialogFragmentSubcomponent.Factory
                get() {
              // This is the last assignment in initialize. After it returns, every provider field
              // set in this method is non-null.
              return new HalloweenBottomDialogFragmentSubcomponentFactory();
            }
          };
    }

    /**
     * This is the entry point from the subcomponent interface. It returns nothing, and the
     * activity passed in is changed in place.
     */
    @Override
    public void inject(FeedCommentActivity feedCommentActivity) {
      injectFeedCommentActivity(feedCommentActivity);
    }

    /**
     * This method holds all member injection for FeedCommentActivity. Any further member set on
     * the activity has to be added here, because inject only delegates.
     */
    private FeedCommentActivity injectFeedCommentActivity(FeedCommentActivity instance) {
      // This is the only member this method sets on the activity.
      // dispatchingAndroidInjectorOfObject() is called again on every injection rather than stored
      // in a field here, so each activity gets whatever that method returns at the moment it is
      // injected.
      BaseActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      // This returns the same instance it received. inject discards the result, so callers cannot
      // rely on getting a different object back.
      return instance;
    }
  }
}

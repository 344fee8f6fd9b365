package co.brimera.android.di;

import co.brimera.android.ui.common.BaseActivity_MembersInjector;
import co.brimera.android.ui.composefeed.ComposeFeedActivity;

import javax.inject.Provider;

/**
 * Root component for the app's object graph; the only part kept here is the per-activity scope for
 * ComposeFeedActivity, which is nested inside so it shares the root's bindings.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Declared as a non-static inner class, so every instance holds a reference to the enclosing
   * DaggerAppComponent and can reach its members directly. One instance serves one
   * ComposeFeedActivity injection.
   */
  private final class ComposeFeedActivitySubcomponentImpl implements
      ActivityModule_ContributeComposeFeedActivity.ComposeFeedActivitySubcomponent {
    /**
     * Each of these provider fields stays null until initialize runs. Any read before that sees
     * null, not a factory, so initialize must finish before anything asks this subcomponent for a
     * fragment factory.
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

    private Provider<FragmentBuildersModule_ContributeLearnLanguageFragment.LearnLanguageFragmentSubcomponent.Factory> learnLanguageFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeLeaderBoardFragment.LeaderBoardFragmentSubcomponent.Factory> leaderBoardFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeConversationListeningFragment.ConversationListeningFragmentSubcomponent.Factory> conversationListeningFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeConversationPracticingFragment.ConversationPracticeFragmentSubcomponent.Factory> conversationPracticeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeConversationRecordFragment.ConversationRecordFragmentSubcomponent.Factory> conversationRecordFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeHalloweenBottomDialogFragment.HalloweenBottomDialogFragmentSubcomponent.Factory> halloweenBottomDialogFragmentSubcomponentFactoryProvider;

    /**
     * Fills every fragment-factory provider for this activity scope. No provider reads another
     * field, so the assignments can be reordered freely. Nothing is built eagerly: each factory
     * object is created only when its provider's get() is called.
     */
    private void initialize(final ComposeFeedActivity composeFeedActivity) {
      // Every get() returns a brand-new factory. Nothing is cached, so two calls yield two
      // distinct factory instances. Code that compares factories by identity would see them as
      // different.
      this.feedFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent.Factory get(
            ) {
          // The factory is constructed with no arguments. Whatever it needs from the activity or
          // root component must come from the enclosing instances rather than from parameters.
          return new FeedFragmentSubcomponentFactory();
        }
      };
      this.talkFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeTalkFragment.TalkFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeTalkFragment.TalkFragmentSubcomponent.Factory get(
            ) {
          return new TalkFragmentSubcomponentFactory();
        }
      };
      this.talkFragmentV2SubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeTalkFragmentV2.TalkFragmentV2Subcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeTalkFragmentV2.TalkFragmentV2Subcomponent.Factory get(
            ) {
          return new TalkFragmentV2SubcomponentFactory();
        }
      };
      this.activityFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent.Factory get(
            ) {
          return new ActivityFragmentSubcomponentFactory();
        }
      };
      this.feedCommentFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeFeedCommentFragment.FeedCommentFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeFeedCommentFragment.FeedCommentFragmentSubcomponent.Factory get(
            ) {
          return new FeedCommentFragmentSubcomponentFactory();
        }
      };
      this.composePracticeFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeComposePracticeFragment.ComposePracticeFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeComposePracticeFragment.ComposePracticeFragmentSubcomponent.Factory get(
            ) {
          return new ComposePracticeFragmentSubcomponentFactory();
        }
      };
      this.composeFeedFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeComposeFeedFragment.ComposeFeedFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeComposeFeedFragment.ComposeFeedFragmentSubcomponent.Factory get(
            ) {
          return new ComposeFeedFragmentSubcomponentFactory();
        }
      };
      this.composeFeedBottomDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeComposeFeedBottomDialogFragment.ComposeFeedBottomDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeComposeFeedBottomDialogFragment.ComposeFeedBottomDialogFragmentSubcomponent.Factory get(
            ) {
          return new ComposeFeedBottomDialogFragmentSubcomponentFactory();
        }
      };
      this.editProfileBottomDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeEditProfileBottomDialogFragment.EditProfileBottomDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeEditProfileBottomDialogFragment.EditProfileBottomDialogFragmentSubcomponent.Factory get(
            ) {
          // The factory class name here follows a different pattern from its neighbours. Keep it
          // matched to the class actually declared, since the provider's declared return type does
          // not pin the concrete class.
          return new FBM_CEPBDF_EditProfileBottomDialogFragmentSubcomponentFactory();
        }
      };
      this.composeLiveFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeComposeLiveFragment.ComposeLiveFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeComposeLiveFragment.ComposeLiveFragmentSubcomponent.Factory get(
            ) {
          return new ComposeLiveFragmentSubcomponentFactory();
        }
      };
      this.contactsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeContactsFragment.ContactsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeContactsFragment.ContactsFragmentSubcomponent.Factory get(
            ) {
          return new ContactsFragmentSubcomponentFactory();
        }
      };
      this.profileFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory get(
            ) {
          // Same naming pattern as the edit-profile factory above. The concrete class is chosen
          // here, independent of the field name it is stored in.
          return new FBM_CPF_ProfileFragmentSubcomponentFactory();
        }
      };
      this.profileFragmentPageOneSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeProfileFragmentPageOne.ProfileFragmentPageOneSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeProfileFragmentPageOne.ProfileFragmentPageOneSubcomponent.Factory get(
            ) {
          return new FBM_CPFPO_ProfileFragmentPageOneSubcomponentFactory();
        }
      };
      this.commonProfileFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeCommonProfileFragment.CommonProfileFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeCommonProfileFragment.CommonProfileFragmentSubcomponent.Factory get(
            ) {
          return new FBM_CCPF_CommonProfileFragmentSubcomponentFactory();
        }
      };
      this.profileFragmentPageTwoSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeProfileFragmentPageTwo.ProfileFragmentPageTwoSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeProfileFragmentPageTwo.ProfileFragmentPageTwoSubcomponent.Factory get(
            ) {
          return new FBM_CPFPT_ProfileFragmentPageTwoSubcomponentFactory();
        }
      };
      this.followersDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeFollowersDialogFragment.FollowersDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeFollowersDialogFragment.FollowersDialogFragmentSubcomponent.Factory get(
            ) {
          return new FBM_CFDF_FollowersDialogFragmentSubcomponentFactory();
        }
      };
      this.followingDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeFollowingDialogFragment.FollowingDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeFollowingDialogFragment.FollowingDialogFragmentSubcomponent.Factory get(
            ) {
          return new FBM_CFDF_FollowingDialogFragmentSubcomponentFactory();
        }
      };
      this.chatFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory get(
            ) {
          return new ChatFragmentSubcomponentFactory();
        }
      };
      this.chatRoomFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeChatRoomFragment.ChatRoomFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeChatRoomFragment.ChatRoomFragmentSubcomponent.Factory get(
            ) {
          return new ChatRoomFragmentSubcomponentFactory();
        }
      };
      this.groupChatSelectionFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeGroupChatSelectionFragment.GroupChatSelectionFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeGroupChatSelectionFragment.GroupChatSelectionFragmentSubcomponent.Factory get(
            ) {
          return new GroupChatSelectionFragmentSubcomponentFactory();
        }
      };
      this.groupChatBottomDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeGroupChatBottomDialogFragment.GroupChatBottomDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeGroupChatBottomDialogFragment.GroupChatBottomDialogFragmentSubcomponent.Factory get(
            ) {
          return new GroupChatBottomDialogFragmentSubcomponentFactory();
        }
      };
      this.registerEmailBottomDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment.RegisterEmailBottomDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment.RegisterEmailBottomDialogFragmentSubcomponent.Factory get(
            ) {
          return new RegisterEmailBottomDialogFragmentSubcomponentFactory();
        }
      };
      this.loginEmailBottomDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment.LoginEmailBottomDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment.LoginEmailBottomDialogFragmentSubcomponent.Factory get(
            ) {
          return new LoginEmailBottomDialogFragmentSubcomponentFactory();
        }
      };
      this.composePracticeBottomDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment.ComposePracticeBottomDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment.ComposePracticeBottomDialogFragmentSubcomponent.Factory get(
            ) {
          return new ComposePracticeBottomDialogFragmentSubcomponentFactory();
        }
      };
      this.notificationBottomDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeNotificationBottomDialogFragment.NotificationBottomDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeNotificationBottomDialogFragment.NotificationBottomDialogFragmentSubcomponent.Factory get(
            ) {
          return new NotificationBottomDialogFragmentSubcomponentFactory();
        }
      };
      this.rateAppBottomDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeRateAppBottomDialogFragment.RateAppBottomDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeRateAppBottomDialogFragment.RateAppBottomDialogFragmentSubcomponent.Factory get(
            ) {
          return new RateAppBottomDialogFragmentSubcomponentFactory();
        }
      };
      this.moreBottomSheetDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment.MoreBottomSheetDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment.MoreBottomSheetDialogFragmentSubcomponent.Factory get(
            ) {
          return new MoreBottomSheetDialogFragmentSubcomponentFactory();
        }
      };
      this.blockedUsersFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeBlockedUsersFragment.BlockedUsersFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeBlockedUsersFragment.BlockedUsersFragmentSubcomponent.Factory get(
            ) {
          return new FBM_CBUF_BlockedUsersFragmentSubcomponentFactory();
        }
      };
      this.quizFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeQuizFragment.QuizFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeQuizFragment.QuizFragmentSubcomponent.Factory get(
            ) {
          return new QuizFragmentSubcomponentFactory();
        }
      };
      this.leaderBoardFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeLeaderBoardFragment.LeaderBoardFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeLeaderBoardFragment.LeaderBoardFragmentSubcomponent.Factory get(
            ) {
          return new LeaderBoardFragmentSubcomponentFactory();
        }
      };
      this.learnLanguageFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeLearnLanguageFragment.LearnLanguageFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeLearnLanguageFragment.LearnLanguageFragmentSubcomponent.Factory get(
            ) {
          return new LearnLanguageFragmentSubcomponentFactory();
        }
      };
      this.conversationListeningFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeConversationListeningFragment.ConversationListeningFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeConversationListeningFragment.ConversationListeningFragmentSubcomponent.Factory get(
            ) {
          return new ConversationListeningFragmentSubcomponentFactory();
        }
      };
      this.conversationPracticeFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeConversationPracticingFragment.ConversationPracticeFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeConversationPracticingFragment.ConversationPracticeFragmentSubcomponent.Factory get(
            ) {
          return new ConversationPracticeFragmentSubcomponentFactory();
        }
      };
      this.conversationRecordFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeConversationRecordFragment.ConversationRecordFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeConversationRecordFragment.ConversationRecordFragmentSubcomponent.Factory get(
            ) {
          return new ConversationRecordFragmentSubcomponentFactory();
        }
      };
      // This is the last provider assigned. Adding a new fragment to this activity means declaring
      // a field above, assigning a matching provider here, and keeping the field's generic type
      // identical to the factory's declared interface.
      this.halloweenBottomDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeHalloweenBottomDialogFragment.HalloweenBottomDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeHalloweenBottomDialogFragment.HalloweenBottomDialogFragmentSubcomponent.Factory get(
            ) {
          return new HalloweenBottomDialogFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * Entry point the activity reaches through its subcomponent interface. It only delegates, so
     * all member-injection logic lives in injectComposeFeedActivity.
     */
    @Override
    public void inject(ComposeFeedActivity arg0) {
      // The returned instance is discarded here. The activity is modified in place.
      injectComposeFeedActivity(arg0);
    }

    /**
     * Performs member injection for ComposeFeedActivity. Only the injector inherited from
     * BaseActivity is set here; fields declared on ComposeFeedActivity itself are not touched by
     * this method. Returns the same object it was given so callers can chain.
     */
    private ComposeFeedActivity injectComposeFeedActivity(ComposeFeedActivity instance) {
      // Hands the activity the injector it will use for its own children. This has to happen
      // before the activity asks that injector for anything, or it will read an unset field.
      BaseActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // Same reference as the argument; no copy is made.
      return instance;
    }
  }
}

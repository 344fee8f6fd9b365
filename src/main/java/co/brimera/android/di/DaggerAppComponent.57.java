package co.brimera.android.di;

import androidx.lifecycle.ViewModelProvider;
import co.brimera.android.ui.common.BaseActivity_MembersInjector;
import co.brimera.android.ui.profile.setuprofile.SetupProfileActivity;
import co.brimera.android.ui.profile.setuprofile.SetupProfileActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Root component. Members it reaches through DaggerAppComponent.this, such as
 * viewModelFactoryProvider, are shared by every activity subcomponent it creates.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Subcomponent bound to one SetupProfileActivity. It holds a factory provider for each fragment
   * type that can be injected while this activity is running. Being an inner class, it keeps a
   * reference to the enclosing DaggerAppComponent.
   */
  private final class SetupProfileActivitySubcomponentImpl implements ActivityModule_ContributeSetupProfileActivity$app_release.SetupProfileActivitySubcomponent {
    /**
     * These provider fields are null until initialize runs, so initialize has to finish before
     * anything reads them. They are assigned only there and never reassigned.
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
     * Fills every fragment factory provider with an anonymous Provider. The activity argument is
     * accepted but never read here, so the result does not depend on which instance is passed.
     * Calling it a second time only replaces the providers with equivalent ones.
     */
    private void initialize(final SetupProfileActivity arg0) {
      // Each get() builds a new factory object instead of returning a cached one. Two calls
      // therefore give two distinct factories, and no factory exists until a fragment of that type
      // actually asks for one. All the providers below follow the same pattern.
      this.feedFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent.Factory get(
            ) {
          // The factory is created as an inner-class instance, so it shares this subcomponent's
          // state with the activity injection that set it up.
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
          // Some factory classes carry a shortened prefix in their names. The provider's declared
          // type still identifies which fragment subcomponent it produces, so the names are used
          // exactly as they appear.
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
      this.halloweenBottomDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeHalloweenBottomDialogFragment.HalloweenBottomDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeHalloweenBottomDialogFragment.HalloweenBottomDialogFragmentSubcomponent.Factory get(
            ) {
          return new HalloweenBottomDialogFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * Entry point for injecting the activity. The activity's members are written in place; the
     * instance that injectSetupProfileActivity returns is discarded here.
     */
    @Override
    public void inject(SetupProfileActivity arg0) {
      injectSetupProfileActivity(arg0);
    }

    /**
     * Writes the activity's injected members in a fixed order: the Android injector first, then
     * the ViewModel factory. The same instance is returned so callers can chain on it.
     */
    private SetupProfileActivity injectSetupProfileActivity(SetupProfileActivity instance) {
      // Gives the activity the dispatching injector built from this subcomponent. Fragments the
      // activity later hosts look up their own factories through it, so it has to be in place
      // before any such fragment is attached.
      BaseActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // The shared provider's result is cast to ViewModelProvider.Factory. If it supplies any
      // other type, this line throws ClassCastException and the activity is left with its Android
      // injector set but no ViewModel factory.
      SetupProfileActivity_MembersInjector.injectViewModelFactory(instance,
          (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
      // The activity now has both members set. Nothing here checks for null, so whatever the two
      // sources supplied, including null, ends up on the activity.
      return instance;
    }
  }
}

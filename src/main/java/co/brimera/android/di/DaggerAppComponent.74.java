package co.brimera.android.di;
import co.brimera.android.ui.common.BaseActivity_MembersInjector;
import co.brimera.android.ui.composepractice.ComposePracticeActivity;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {

  /**
   * Child injector for one ComposePracticeActivity: it binds the activity's base-class injector
   * and keeps a Provider of a subcomponent factory for each fragment or dialog type reachable from
   * that activity. Being a non-static inner class, it holds a reference to the enclosing
   * DaggerAppComponent, so the app-level graph stays reachable as long as this object does.
   */
  private final class ComposePracticeActivitySubcomponentImpl implements ActivityModule_ContributeComposePracticeActivity.ComposePracticeActivitySubcomponent {
    /**
     * These Provider fields are not final because initialize assigns them rather than the
     * constructor. Any field read before initialize has run is still null, and calling get() on it
     * throws NullPointerException.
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
     * Only wires Providers and resolves nothing. No factory is built here, since each anonymous
     * Provider defers construction until its get() is called. So no assignment below depends on an
     * earlier one, and their relative order has no effect. The instance parameter is not read by
     * any of the assignments shown.
     */
    private void initialize(final ComposePracticeActivity instance) {
      // Every anonymous Provider below is an inner class of this subcomponent. A Provider handed
      // out and kept elsewhere therefore keeps this subcomponent, and through it the app
      // component, from being collected.
      this.feedFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent.Factory get() {
          // get() returns a new factory object on every call with no caching, so two lookups for
          // the same fragment type yield two distinct factory instances. Callers must not rely on
          // identity between them.
          return new FeedFragmentSubcomponentFactory();
        }
      };

      this.talkFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeTalkFragment.TalkFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeTalkFragment.TalkFragmentSubcomponent.Factory get() {
          return new TalkFragmentSubcomponentFactory();
        }
      };

      this.talkFragmentV2SubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeTalkFragmentV2.TalkFragmentV2Subcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeTalkFragmentV2.TalkFragmentV2Subcomponent.Factory get() {
          return new TalkFragmentV2SubcomponentFactory();
        }
      };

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
          // The factory class names from here on carry a prefix that differs from the Provider's
          // type name, while the returned type still matches the field's declared type. Keep the
          // field type, the anonymous Provider's type argument and the get() return type in step
          // when renaming either side.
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

      this.profileFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory>() {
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

      this.profileFragmentPageTwoSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeProfileFragmentPageTwo.ProfileFragmentPageTwoSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeProfileFragmentPageTwo.ProfileFragmentPageTwoSubcomponent.Factory get() {
          return new FBM_CPFPT_ProfileFragmentPageTwoSubcomponentFactory();
        }
      };

      this.followersDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeFollowersDialogFragment.FollowersDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeFollowersDialogFragment.FollowersDialogFragmentSubcomponent.Factory get() {
          // This factory name shares its prefix with the one on the following-dialog Provider
          // below. Only the suffix distinguishes which subcomponent factory is built, so check the
          // suffix when editing either line.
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

      this.registerEmailBottomDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment.RegisterEmailBottomDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment.RegisterEmailBottomDialogFragmentSubcomponent.Factory get() {
          return new RegisterEmailBottomDialogFragmentSubcomponentFactory();
        }
      };

      this.loginEmailBottomDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment.LoginEmailBottomDialogFragmentSubcomponent.Factory>() {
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

      this.notificationBottomDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeNotificationBottomDialogFragment.NotificationBottomDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeNotificationBottomDialogFragment.NotificationBottomDialogFragmentSubcomponent.Factory get() {
          return new NotificationBottomDialogFragmentSubcomponentFactory();
        }
      };

      this.rateAppBottomDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeRateAppBottomDialogFragment.RateAppBottomDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeRateAppBottomDialogFragment.RateAppBottomDialogFragmentSubcomponent.Factory get() {
          return new RateAppBottomDialogFragmentSubcomponentFactory();
        }
      };

      this.moreBottomSheetDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment.MoreBottomSheetDialogFragmentSubcomponent.Factory>() {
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

      this.quizFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeQuizFragment.QuizFragmentSubcomponent.Factory>() {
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

      // Last Provider wired. A fragment type added to the activity's injectable set needs a field
      // above, an assignment here and a matching factory class. Without all three, its Provider
      // stays null or does not compile.
      this.halloweenBottomDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeHalloweenBottomDialogFragment.HalloweenBottomDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeHalloweenBottomDialogFragment.HalloweenBottomDialogFragmentSubcomponent.Factory get() {
          return new HalloweenBottomDialogFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * Entry point for this subcomponent. It must run before the activity reads the injector field
     * that BaseActivity_MembersInjector sets; otherwise that field still holds its default value.
     * Calling it again on the same activity just overwrites the field with whatever
     * dispatchingAndroidInjectorOfObject() returns at that time.
     */
    @Override
    public void inject(ComposePracticeActivity arg0) {
      // The returned activity is ignored here because injection mutates the passed instance in
      // place.
      injectComposePracticeActivity(arg0);
    }

    /**
     * Performs the member injection for the activity. Only the injector field that
     * BaseActivity_MembersInjector handles is set here; no ComposePracticeActivity-specific
     * members are written. The instance is returned unchanged so the call can be used in an
     * expression.
     */
    private ComposePracticeActivity injectComposePracticeActivity(ComposePracticeActivity instance) {
      // The injector value comes from dispatchingAndroidInjectorOfObject(). Calling it inside this
      // method means a fresh lookup happens on each injection rather than one value being captured
      // once for all activities.
      BaseActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // Same object that was passed in, not a copy. Callers may keep using their own reference
      // after inject returns.
      return instance;
    }
  }

}

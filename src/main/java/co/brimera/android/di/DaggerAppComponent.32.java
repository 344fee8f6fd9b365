package co.brimera.android.di;

import co.brimera.android.ui.chatgroup.GroupChatActivity;
import co.brimera.android.ui.common.BaseActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Top-level injection component for the app. The only piece here is the per-activity subcomponent
 * used to inject GroupChatActivity.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * Non-static inner class, so each instance keeps a reference to its enclosing
     * DaggerAppComponent and can reach its bindings. It is private, so it can only be created from
     * inside DaggerAppComponent.
     */
    private final class GroupChatActivitySubcomponentImpl
            implements ActivityModule_ContributeGroupChatActivity$app_release.GroupChatActivitySubcomponent {
        /**
         * These provider fields have no initializer and are not final. They stay null until
         * initialize runs, so anything that reads them earlier gets null instead of a factory.
         */
        private Provider<FragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent.Factory> activityFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_ContributeBlockedUsersFragment.BlockedUsersFragmentSubcomponent.Factory> blockedUsersFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory> chatFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_ContributeChatRoomFragment.ChatRoomFragmentSubcomponent.Factory> chatRoomFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_ContributeCommonProfileFragment.CommonProfileFragmentSubcomponent.Factory> commonProfileFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_ContributeComposeFeedBottomDialogFragment.ComposeFeedBottomDialogFragmentSubcomponent.Factory> composeFeedBottomDialogFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_ContributeComposeFeedFragment.ComposeFeedFragmentSubcomponent.Factory> composeFeedFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_ContributeComposeLiveFragment.ComposeLiveFragmentSubcomponent.Factory> composeLiveFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment.ComposePracticeBottomDialogFragmentSubcomponent.Factory> composePracticeBottomDialogFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_ContributeComposePracticeFragment.ComposePracticeFragmentSubcomponent.Factory> composePracticeFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_ContributeContactsFragment.ContactsFragmentSubcomponent.Factory> contactsFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_ContributeConversationListeningFragment.ConversationListeningFragmentSubcomponent.Factory> conversationListeningFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_ContributeConversationPracticingFragment.ConversationPracticeFragmentSubcomponent.Factory> conversationPracticeFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_ContributeConversationRecordFragment.ConversationRecordFragmentSubcomponent.Factory> conversationRecordFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_ContributeEditProfileBottomDialogFragment.EditProfileBottomDialogFragmentSubcomponent.Factory> editProfileBottomDialogFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_ContributeFeedCommentFragment.FeedCommentFragmentSubcomponent.Factory> feedCommentFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent.Factory> feedFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_ContributeFollowersDialogFragment.FollowersDialogFragmentSubcomponent.Factory> followersDialogFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_ContributeFollowingDialogFragment.FollowingDialogFragmentSubcomponent.Factory> followingDialogFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_ContributeGroupChatBottomDialogFragment.GroupChatBottomDialogFragmentSubcomponent.Factory> groupChatBottomDialogFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_ContributeGroupChatSelectionFragment.GroupChatSelectionFragmentSubcomponent.Factory> groupChatSelectionFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_ContributeHalloweenBottomDialogFragment.HalloweenBottomDialogFragmentSubcomponent.Factory> halloweenBottomDialogFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_ContributeLeaderBoardFragment.LeaderBoardFragmentSubcomponent.Factory> leaderBoardFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_ContributeLearnLanguageFragment.LearnLanguageFragmentSubcomponent.Factory> learnLanguageFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_ContributeProfileFragmentPageOne.ProfileFragmentPageOneSubcomponent.Factory> profileFragmentPageOneSubcomponentFactoryProvider;

        /**
         * Fills in every fragment factory provider for this subcomponent. Call it once, before
         * anything reads the provider fields. Each assignment stands alone, so their relative
         * order does not matter. Calling it again just replaces the providers with equivalent new
         * ones.
         */
        private void initialize(final GroupChatActivity arg0) {
            // Every provider below has the same shape. It holds no state and builds nothing until
            // get() is called, so a fragment that is never injected never costs a factory object.
            this.feedFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent.Factory get() {
                    // A new factory is returned on every get() call, with no caching. Two
                    // injections of the same fragment type never share a factory instance, and
                    // code holding one must not expect to see it again.
                    return new FeedFragmentSubcomponentFactory();
                }
            };
            this.talkFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeTalkFragment.TalkFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBuildersModule_ContributeTalkFragment.TalkFragmentSubcomponent.Factory get() {
                    return new TalkFragmentSubcomponentFactory();
                }
            };
            this.talkFragmentV2SubcomponentFactoryProvider =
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
                            // This and several later providers return factory classes with an FBM_
                            // prefix instead of the plain name. Keep each provider paired with the
                            // exact class it returns, because the return type must match the
                            // field's declared Factory type.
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
            // Assigns a profile fragment provider alongside the page-one and page-two variants
            // below. Each profile variant has its own provider and its own factory, so changing
            // one does not affect the others.
            this.profileFragmentSubcomponentFactoryProvider =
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
            this.profileFragmentPageTwoSubcomponentFactoryProvider =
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
            // The register-email, login-email, notification, rate-app and more-sheet providers
            // follow the same pattern. Adding a fragment type here means both assigning its
            // provider in this method and declaring the matching field.
            this.registerEmailBottomDialogFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment.RegisterEmailBottomDialogFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment.RegisterEmailBottomDialogFragmentSubcomponent.Factory get() {
                            return new RegisterEmailBottomDialogFragmentSubcomponentFactory();
                        }
                    };
            this.loginEmailBottomDialogFragmentSubcomponentFactoryProvider =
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
            this.notificationBottomDialogFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentBuildersModule_ContributeNotificationBottomDialogFragment.NotificationBottomDialogFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeNotificationBottomDialogFragment.NotificationBottomDialogFragmentSubcomponent.Factory get() {
                            return new NotificationBottomDialogFragmentSubcomponentFactory();
                        }
                    };
            this.rateAppBottomDialogFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentBuildersModule_ContributeRateAppBottomDialogFragment.RateAppBottomDialogFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeRateAppBottomDialogFragment.RateAppBottomDialogFragmentSubcomponent.Factory get() {
                            return new RateAppBottomDialogFragmentSubcomponentFactory();
                        }
                    };
            this.moreBottomSheetDialogFragmentSubcomponentFactoryProvider =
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
            this.quizFragmentSubcomponentFactoryProvider =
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
            // Last assignment in the method. New providers can go anywhere in the sequence,
            // because none of them reads another provider.
            this.halloweenBottomDialogFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentBuildersModule_ContributeHalloweenBottomDialogFragment.HalloweenBottomDialogFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeHalloweenBottomDialogFragment.HalloweenBottomDialogFragmentSubcomponent.Factory get() {
                            return new HalloweenBottomDialogFragmentSubcomponentFactory();
                        }
                    };
        }

        /**
         * Entry point for injecting a GroupChatActivity. It delegates to injectGroupChatActivity
         * and drops the returned instance, because the caller already holds it.
         */
        @Override
        public void inject(final GroupChatActivity arg0) {
            injectGroupChatActivity(arg0);
        }

        /**
         * Performs the member injection on the given activity and returns that same object, not a
         * copy, so the call can be chained. The instance is not checked for null here before it is
         * passed on.
         */
        private GroupChatActivity injectGroupChatActivity(final GroupChatActivity instance) {
            // Gives the activity the dispatching injector that its fragments use to look up their
            // factories. This must happen before any fragment of the activity asks for injection,
            // or the lookup has no injector to go through.
            BaseActivity_MembersInjector.injectAndroidInjector(
                    instance, dispatchingAndroidInjectorOfObject());
            // Returns the argument unchanged, so the caller gets the same reference it passed in.
            return instance;
        }
    }
}

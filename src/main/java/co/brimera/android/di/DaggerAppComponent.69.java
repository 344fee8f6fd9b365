package co.brimera.android.di;

import co.brimera.android.ui.common.BaseActivity_MembersInjector;
import co.brimera.android.ui.composelive.ComposeLiveActivity;

import javax.inject.Provider;

/**
 * Implements AppComponent. Each activity's object graph is built by a nested subcomponent class,
 * such as the one below for ComposeLiveActivity.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * Subcomponent for one ComposeLiveActivity. It holds one provider per fragment subcomponent
     * factory from FragmentBuildersModule, and it injects the activity's base-class members.
     * Adding a fragment type here means adding three things together: a field, a provider
     * assignment in initialize, and a matching factory class.
     */
    private final class ComposeLiveActivitySubcomponentImpl
            implements ActivityModule_ContributeComposeLiveActivity.ComposeLiveActivitySubcomponent {
        /**
         * These provider fields are not final because initialize assigns them rather than the
         * declarations. Each one is null until initialize has run, so nothing may read them before
         * that.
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
         * Assigns every fragment factory provider. Each provider only wraps a constructor call and
         * never reads another field, so the assignments can be reordered freely. Assigning a
         * provider creates no factory; a factory is built only when get() is called.
         */
        private void initialize(final ComposeLiveActivity activity) {
            // Anonymous Provider classes give lazy creation: the factory type is referenced here
            // but not instantiated until something asks for it.
            this.feedFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent.Factory get() {
                            // Every get() builds a new factory and nothing is cached. Two calls
                            // return two distinct instances, so a caller that needs one shared
                            // factory must keep the instance it got back.
                            return new FeedFragmentSubcomponentFactory();
                        }
                    };
            // The same wrap-a-constructor pattern repeats for each fragment type below. Keep the
            // provider's type argument and the get() return type identical, or the assignment will
            // not compile.
            this.talkFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentBuildersModule_ContributeTalkFragment.TalkFragmentSubcomponent.Factory>() {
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
                            // The factory class name does not follow the plain naming used by its
                            // neighbours, but the provider type still matches the field. A rename
                            // must keep the class and this constructor call in step.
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
            // The type argument is split across lines. It is the same single nested type,
            // ProfileFragmentSubcomponent.Factory, that get() returns.
            this.profileFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent
                            .Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory get() {
                            // Like the other providers, this creates a fresh profile factory on
                            // each call instead of reusing one.
                            return new FBM_CPF_ProfileFragmentSubcomponentFactory();
                        }
                    };
            this.profileFragmentPageOneSubcomponentFactoryProvider =
                    new Provider<FragmentBuildersModule_ContributeProfileFragmentPageOne
                            .ProfileFragmentPageOneSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeProfileFragmentPageOne
                                .ProfileFragmentPageOneSubcomponent.Factory get() {
                            return new FBM_CPFPO_ProfileFragmentPageOneSubcomponentFactory();
                        }
                    };
            this.commonProfileFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentBuildersModule_ContributeCommonProfileFragment
                            .CommonProfileFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeCommonProfileFragment
                                .CommonProfileFragmentSubcomponent.Factory get() {
                            return new FBM_CCPF_CommonProfileFragmentSubcomponentFactory();
                        }
                    };
            this.profileFragmentPageTwoSubcomponentFactoryProvider =
                    new Provider<FragmentBuildersModule_ContributeProfileFragmentPageTwo
                            .ProfileFragmentPageTwoSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeProfileFragmentPageTwo
                                .ProfileFragmentPageTwoSubcomponent.Factory get() {
                            return new FBM_CPFPT_ProfileFragmentPageTwoSubcomponentFactory();
                        }
                    };
            this.followersDialogFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentBuildersModule_ContributeFollowersDialogFragment
                            .FollowersDialogFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeFollowersDialogFragment
                                .FollowersDialogFragmentSubcomponent.Factory get() {
                            return new FBM_CFDF_FollowersDialogFragmentSubcomponentFactory();
                        }
                    };
            this.followingDialogFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentBuildersModule_ContributeFollowingDialogFragment
                            .FollowingDialogFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeFollowingDialogFragment
                                .FollowingDialogFragmentSubcomponent.Factory get() {
                            return new FBM_CFDF_FollowingDialogFragmentSubcomponentFactory();
                        }
                    };
            // The chat and chat room fragments get separate providers and separate factory types.
            // Requesting one never creates the other.
            this.chatFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory get() {
                            return new ChatFragmentSubcomponentFactory();
                        }
                    };
            this.chatRoomFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentBuildersModule_ContributeChatRoomFragment.ChatRoomFragmentSubcomponent
                            .Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeChatRoomFragment.ChatRoomFragmentSubcomponent.Factory get() {
                            return new ChatRoomFragmentSubcomponentFactory();
                        }
                    };
            this.groupChatSelectionFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentBuildersModule_ContributeGroupChatSelectionFragment
                            .GroupChatSelectionFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeGroupChatSelectionFragment
                                .GroupChatSelectionFragmentSubcomponent.Factory get() {
                            return new GroupChatSelectionFragmentSubcomponentFactory();
                        }
                    };
            this.groupChatBottomDialogFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentBuildersModule_ContributeGroupChatBottomDialogFragment
                            .GroupChatBottomDialogFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeGroupChatBottomDialogFragment
                                .GroupChatBottomDialogFragmentSubcomponent.Factory get() {
                            return new GroupChatBottomDialogFragmentSubcomponentFactory();
                        }
                    };
            this.registerEmailBottomDialogFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment
                            .RegisterEmailBottomDialogFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment
                                .RegisterEmailBottomDialogFragmentSubcomponent.Factory get() {
                            return new RegisterEmailBottomDialogFragmentSubcomponentFactory();
                        }
                    };
            this.loginEmailBottomDialogFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment
                            .LoginEmailBottomDialogFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment
                                .LoginEmailBottomDialogFragmentSubcomponent.Factory get() {
                            return new LoginEmailBottomDialogFragmentSubcomponentFactory();
                        }
                    };
            this.composePracticeBottomDialogFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment
                            .ComposePracticeBottomDialogFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment
                                .ComposePracticeBottomDialogFragmentSubcomponent.Factory get() {
                            return new ComposePracticeBottomDialogFragmentSubcomponentFactory();
                        }
                    };
            this.notificationBottomDialogFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentBuildersModule_ContributeNotificationBottomDialogFragment
                            .NotificationBottomDialogFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeNotificationBottomDialogFragment
                                .NotificationBottomDialogFragmentSubcomponent.Factory get() {
                            return new NotificationBottomDialogFragmentSubcomponentFactory();
                        }
                    };
            this.rateAppBottomDialogFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentBuildersModule_ContributeRateAppBottomDialogFragment
                            .RateAppBottomDialogFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeRateAppBottomDialogFragment
                                .RateAppBottomDialogFragmentSubcomponent.Factory get() {
                            return new RateAppBottomDialogFragmentSubcomponentFactory();
                        }
                    };
            this.moreBottomSheetDialogFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment
                            .MoreBottomSheetDialogFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment
                                .MoreBottomSheetDialogFragmentSubcomponent.Factory get() {
                            return new MoreBottomSheetDialogFragmentSubcomponentFactory();
                        }
                    };
            // The blocked-users factory is created on demand, just as the dialog factories above
            // it are.
            this.blockedUsersFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentBuildersModule_ContributeBlockedUsersFragment
                            .BlockedUsersFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeBlockedUsersFragment
                                .BlockedUsersFragmentSubcomponent.Factory get() {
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
                    new Provider<FragmentBuildersModule_ContributeLeaderBoardFragment.LeaderBoardFragmentSubcomponent
                            .Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeLeaderBoardFragment.LeaderBoardFragmentSubcomponent.Factory get() {
                            return new LeaderBoardFragmentSubcomponentFactory();
                        }
                    };
            this.learnLanguageFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentBuildersModule_ContributeLearnLanguageFragment
                            .LearnLanguageFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeLearnLanguageFragment
                                .LearnLanguageFragmentSubcomponent.Factory get() {
                            return new LearnLanguageFragmentSubcomponentFactory();
                        }
                    };
            this.conversationListeningFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentBuildersModule_ContributeConversationListeningFragment
                            .ConversationListeningFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeConversationListeningFragment
                                .ConversationListeningFragmentSubcomponent.Factory get() {
                            return new ConversationListeningFragmentSubcomponentFactory();
                        }
                    };
            this.conversationPracticeFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentBuildersModule_ContributeConversationPracticingFragment
                            .ConversationPracticeFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeConversationPracticingFragment
                                .ConversationPracticeFragmentSubcomponent.Factory get() {
                            return new ConversationPracticeFragmentSubcomponentFactory();
                        }
                    };
            this.conversationRecordFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentBuildersModule_ContributeConversationRecordFragment
                            .ConversationRecordFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeConversationRecordFragment
                                .ConversationRecordFragmentSubcomponent.Factory get() {
                            return new ConversationRecordFragmentSubcomponentFactory();
                        }
                    };
            // This is the last assignment. Once initialize returns, every provider field it
            // touches is non-null for the rest of this subcomponent's life, because nothing here
            // clears them.
            this.halloweenBottomDialogFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentBuildersModule_ContributeHalloweenBottomDialogFragment
                            .HalloweenBottomDialogFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeHalloweenBottomDialogFragment
                                .HalloweenBottomDialogFragmentSubcomponent.Factory get() {
                            return new HalloweenBottomDialogFragmentSubcomponentFactory();
                        }
                    };
        }

        /**
         * Entry point required by the subcomponent interface. It delegates to the private injector
         * and drops the instance that comes back.
         */
        @Override
        public void inject(ComposeLiveActivity activity) {
            injectComposeLiveActivity(activity);
        }

        /**
         * Returns the same instance it received, not a copy, so a caller could chain on the
         * result. The inject method above does not use it.
         */
        private ComposeLiveActivity injectComposeLiveActivity(ComposeLiveActivity instance) {
            // The only member set here is the injector field declared through the base activity.
            // Fields specific to ComposeLiveActivity get nothing from this method. The dispatching
            // injector is requested again on each injection rather than stored in a field of this
            // subcomponent.
            BaseActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            // The instance is returned unchanged apart from the member set above.
            return instance;
        }
    }
}

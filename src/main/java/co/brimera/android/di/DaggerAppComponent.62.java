package co.brimera.android.di;
import androidx.lifecycle.ViewModelProvider;
import co.brimera.android.ui.common.BaseActivity_MembersInjector;
import co.brimera.android.ui.talkchat.detail.TalkChatDetailActivity;
import co.brimera.android.ui.talkchat.detail.TalkChatDetailActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Root component. The activity subcomponent below is a non-static inner class, so it can reach
 * this component's bindings through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * Object graph for injecting one TalkChatDetailActivity. Because it is an inner class, every
     * instance keeps a reference to its enclosing DaggerAppComponent. Each instance also gets its
     * own set of factory providers, filled in by initialize.
     */
    private final class TalkChatDetailActivitySubcomponentImpl
            implements ActivityModule_ContributeTalkChatDetailActivity$app_release.TalkChatDetailActivitySubcomponent {
        /**
         * Every provider field here stays null until initialize assigns it, and calling get() on
         * one before then throws NullPointerException. Each Provider's type argument must match
         * the Factory interface nested in its FragmentBuildersModule contribution, or the matching
         * assignment in initialize will not compile.
         */
        private Provider<FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent.Factory>
                feedFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent.Factory>
                activityFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeFeedCommentFragment.FeedCommentFragmentSubcomponent.Factory>
                feedCommentFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeComposePracticeFragment.ComposePracticeFragmentSubcomponent
                        .Factory>
                composePracticeFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeComposeFeedFragment.ComposeFeedFragmentSubcomponent.Factory>
                composeFeedFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeComposeFeedBottomDialogFragment
                .ComposeFeedBottomDialogFragmentSubcomponent.Factory>
                composeFeedBottomDialogFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeEditProfileBottomDialogFragment
                .EditProfileBottomDialogFragmentSubcomponent.Factory>
                editProfileBottomDialogFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeComposeLiveFragment.ComposeLiveFragmentSubcomponent.Factory>
                composeLiveFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeContactsFragment.ContactsFragmentSubcomponent.Factory>
                contactsFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeProfileFragmentPageOne.ProfileFragmentPageOneSubcomponent
                        .Factory>
                profileFragmentPageOneSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeCommonProfileFragment.CommonProfileFragmentSubcomponent
                        .Factory>
                commonProfileFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeFollowersDialogFragment.FollowersDialogFragmentSubcomponent
                        .Factory>
                followersDialogFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeFollowingDialogFragment.FollowingDialogFragmentSubcomponent
                        .Factory>
                followingDialogFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory>
                chatFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeChatRoomFragment.ChatRoomFragmentSubcomponent.Factory>
                chatRoomFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeGroupChatSelectionFragment
                        .GroupChatSelectionFragmentSubcomponent.Factory>
                groupChatSelectionFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeGroupChatBottomDialogFragment
                        .GroupChatBottomDialogFragmentSubcomponent.Factory>
                groupChatBottomDialogFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment
                        .ComposePracticeBottomDialogFragmentSubcomponent.Factory>
                composePracticeBottomDialogFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeBlockedUsersFragment.BlockedUsersFragmentSubcomponent.Factory>
                blockedUsersFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeLeaderBoardFragment.LeaderBoardFragmentSubcomponent.Factory>
                leaderBoardFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeLearnLanguageFragment.LearnLanguageFragmentSubcomponent
                        .Factory>
                learnLanguageFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeConversationListeningFragment
                        .ConversationListeningFragmentSubcomponent.Factory>
                conversationListeningFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeConversationPracticingFragment
                        .ConversationPracticeFragmentSubcomponent.Factory>
                conversationPracticeFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeConversationRecordFragment
                        .ConversationRecordFragmentSubcomponent.Factory>
                conversationRecordFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeHalloweenBottomDialogFragment
                        .HalloweenBottomDialogFragmentSubcomponent.Factory>
                halloweenBottomDialogFragmentSubcomponentFactoryProvider;

        /**
         * Assigns every fragment factory provider field. arg0 is never read here, so no provider
         * depends on which activity instance is being injected. This is the only place these
         * fields are assigned, so it must run before any of them is used.
         */
        private void initialize(final TalkChatDetailActivity arg0) {
            // Every provider below follows the same shape. get() constructs a new factory on each
            // call and caches nothing, so two get() calls return two distinct factory objects. No
            // factory is built until a caller asks the provider for one.
            this.feedFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent.Factory get() {
                            return new FeedFragmentSubcomponentFactory();
                        }
                    };
            // This assignment has no this. prefix, unlike most of its neighbours. Java resolves
            // the bare name first in this class and then in the enclosing DaggerAppComponent.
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
                        public FragmentBuildersModule_ContributeTalkFragmentV2.TalkFragmentV2Subcomponent.Factory
                                get() {
                            return new TalkFragmentV2SubcomponentFactory();
                        }
                    };
            // The pattern is unchanged from feedFragment: a fresh
            // ActivityFragmentSubcomponentFactory comes back on every get().
            this.activityFragmentSubcomponentFactoryProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent.Factory
                                get() {
                            return new ActivityFragmentSubcomponentFactory();
                        }
                    };
            this.feedCommentFragmentSubcomponentFactoryProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeFeedCommentFragment.FeedCommentFragmentSubcomponent
                                            .Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeFeedCommentFragment.FeedCommentFragmentSubcomponent
        .Factory
                                get() {
                            return new FeedCommentFragmentSubcomponentFactory();
                        }
                    };
            this.composePracticeFragmentSubcomponentFactoryProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeComposePracticeFragment
                            .ComposePracticeFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeComposePracticeFragment
                                        .ComposePracticeFragmentSubcomponent.Factory
                                get() {
                            return new ComposePracticeFragmentSubcomponentFactory();
                        }
                    };
            this.composeFeedFragmentSubcomponentFactoryProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeComposeFeedFragment.ComposeFeedFragmentSubcomponent
                            .Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeComposeFeedFragment.ComposeFeedFragmentSubcomponent
        .Factory
                                get() {
                            return new ComposeFeedFragmentSubcomponentFactory();
                        }
                    };
            this.composeFeedBottomDialogFragmentSubcomponentFactoryProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeComposeFeedBottomDialogFragment
                            .ComposeFeedBottomDialogFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeComposeFeedBottomDialogFragment
                                        .ComposeFeedBottomDialogFragmentSubcomponent.Factory
                                get() {
                            return new ComposeFeedBottomDialogFragmentSubcomponentFactory();
                        }
                    };
            this.editProfileBottomDialogFragmentSubcomponentFactoryProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeEditProfileBottomDialogFragment
                            .EditProfileBottomDialogFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeEditProfileBottomDialogFragment
                                        .EditProfileBottomDialogFragmentSubcomponent.Factory
                                get() {
                            // Use the FBM_CEPBDF_ class name exactly as written. Callers of get()
                            // only ever see the
                            // EditProfileBottomDialogFragmentSubcomponent.Factory interface.
                            return new FBM_CEPBDF_EditProfileBottomDialogFragmentSubcomponentFactory();
                        }
                    };
            this.composeLiveFragmentSubcomponentFactoryProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeComposeLiveFragment.ComposeLiveFragmentSubcomponent
                            .Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeComposeLiveFragment.ComposeLiveFragmentSubcomponent
        .Factory
                                get() {
                            return new ComposeLiveFragmentSubcomponentFactory();
                        }
                    };
            this.contactsFragmentSubcomponentFactoryProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeContactsFragment.ContactsFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeContactsFragment.ContactsFragmentSubcomponent.Factory
                                get() {
                            return new ContactsFragmentSubcomponentFactory();
                        }
                    };
            // This assignment also has no this. prefix, so the name is resolved in this class and
            // then in the enclosing component. It returns the FBM_CPF_ factory, not the PageOne or
            // PageTwo ones below.
            profileFragmentSubcomponentFactoryProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory
                                get() {
                            return new FBM_CPF_ProfileFragmentSubcomponentFactory();
                        }
                    };
            this.profileFragmentPageOneSubcomponentFactoryProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeProfileFragmentPageOne.ProfileFragmentPageOneSubcomponent
                            .Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeProfileFragmentPageOne
                                        .ProfileFragmentPageOneSubcomponent.Factory
                                get() {
                            return new FBM_CPFPO_ProfileFragmentPageOneSubcomponentFactory();
                        }
                    };
            this.commonProfileFragmentSubcomponentFactoryProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeCommonProfileFragment.CommonProfileFragmentSubcomponent
                            .Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeCommonProfileFragment.CommonProfileFragmentSubcomponent
        .Factory
                                get() {
                            return new FBM_CCPF_CommonProfileFragmentSubcomponentFactory();
                        }
                    };
            profileFragmentPageTwoSubcomponentFactoryProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeProfileFragmentPageTwo.ProfileFragmentPageTwoSubcomponent
                            .Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeProfileFragmentPageTwo
                                        .ProfileFragmentPageTwoSubcomponent.Factory
                                get() {
                            return new FBM_CPFPT_ProfileFragmentPageTwoSubcomponentFactory();
                        }
                    };
            this.followersDialogFragmentSubcomponentFactoryProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeFollowersDialogFragment
                            .FollowersDialogFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeFollowersDialogFragment
                                        .FollowersDialogFragmentSubcomponent.Factory
                                get() {
                            // This class shares the FBM_CFDF_ prefix with the following-dialog
                            // factory below. Only the Followers/Following part of the name tells
                            // them apart, so check both when editing either.
                            return new FBM_CFDF_FollowersDialogFragmentSubcomponentFactory();
                        }
                    };
            this.followingDialogFragmentSubcomponentFactoryProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeFollowingDialogFragment
                            .FollowingDialogFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeFollowingDialogFragment
                                        .FollowingDialogFragmentSubcomponent.Factory
                                get() {
                            // This is the Following counterpart of the FBM_CFDF_ followers factory
                            // above. Swapping the two would still compile only if both implement
                            // the expected Factory type, so compare the return type here with the
                            // class named.
                            return new FBM_CFDF_FollowingDialogFragmentSubcomponentFactory();
                        }
                    };
            this.chatFragmentSubcomponentFactoryProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory get() {
                            return new ChatFragmentSubcomponentFactory();
                        }
                    };
            this.chatRoomFragmentSubcomponentFactoryProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeChatRoomFragment.ChatRoomFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeChatRoomFragment.ChatRoomFragmentSubcomponent.Factory
                                get() {
                            return new ChatRoomFragmentSubcomponentFactory();
                        }
                    };
            this.groupChatSelectionFragmentSubcomponentFactoryProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeGroupChatSelectionFragment
                            .GroupChatSelectionFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeGroupChatSelectionFragment
                                        .GroupChatSelectionFragmentSubcomponent.Factory
                                get() {
                            return new GroupChatSelectionFragmentSubcomponentFactory();
                        }
                    };
            this.groupChatBottomDialogFragmentSubcomponentFactoryProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeGroupChatBottomDialogFragment
                            .GroupChatBottomDialogFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeGroupChatBottomDialogFragment
                                        .GroupChatBottomDialogFragmentSubcomponent.Factory
                                get() {
                            return new GroupChatBottomDialogFragmentSubcomponentFactory();
                        }
                    };
            // This provider and the ones for login, notification, rate-app, more-sheet and quiz
            // below also have no this. prefix. The assigned value follows the same
            // fresh-factory-per-get() rule as all the others.
            registerEmailBottomDialogFragmentSubcomponentFactoryProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment
                            .RegisterEmailBottomDialogFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment
                                        .RegisterEmailBottomDialogFragmentSubcomponent.Factory
                                get() {
                            return new RegisterEmailBottomDialogFragmentSubcomponentFactory();
                        }
                    };
            loginEmailBottomDialogFragmentSubcomponentFactoryProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment
                            .LoginEmailBottomDialogFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment
                                        .LoginEmailBottomDialogFragmentSubcomponent.Factory
                                get() {
                            return new LoginEmailBottomDialogFragmentSubcomponentFactory();
                        }
                    };
            this.composePracticeBottomDialogFragmentSubcomponentFactoryProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment
                            .ComposePracticeBottomDialogFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment
                                        .ComposePracticeBottomDialogFragmentSubcomponent.Factory
                                get() {
                            return new ComposePracticeBottomDialogFragmentSubcomponentFactory();
                        }
                    };
            notificationBottomDialogFragmentSubcomponentFactoryProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeNotificationBottomDialogFragment
                            .NotificationBottomDialogFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeNotificationBottomDialogFragment
                                        .NotificationBottomDialogFragmentSubcomponent.Factory
                                get() {
                            return new NotificationBottomDialogFragmentSubcomponentFactory();
                        }
                    };
            rateAppBottomDialogFragmentSubcomponentFactoryProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeRateAppBottomDialogFragment
                            .RateAppBottomDialogFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeRateAppBottomDialogFragment
                                        .RateAppBottomDialogFragmentSubcomponent.Factory
                                get() {
                            return new RateAppBottomDialogFragmentSubcomponentFactory();
                        }
                    };
            moreBottomSheetDialogFragmentSubcomponentFactoryProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment
                            .MoreBottomSheetDialogFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment
                                        .MoreBottomSheetDialogFragmentSubcomponent.Factory
                                get() {
                            return new MoreBottomSheetDialogFragmentSubcomponentFactory();
                        }
                    };
            this.blockedUsersFragmentSubcomponentFactoryProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeBlockedUsersFragment.BlockedUsersFragmentSubcomponent
                            .Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeBlockedUsersFragment
                                        .BlockedUsersFragmentSubcomponent.Factory
                                get() {
                            return new FBM_CBUF_BlockedUsersFragmentSubcomponentFactory();
                        }
                    };
            quizFragmentSubcomponentFactoryProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeQuizFragment.QuizFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeQuizFragment.QuizFragmentSubcomponent.Factory get() {
                            return new QuizFragmentSubcomponentFactory();
                        }
                    };
            this.leaderBoardFragmentSubcomponentFactoryProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeLeaderBoardFragment.LeaderBoardFragmentSubcomponent
                            .Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeLeaderBoardFragment.LeaderBoardFragmentSubcomponent
        .Factory
                                get() {
                            return new LeaderBoardFragmentSubcomponentFactory();
                        }
                    };
            this.learnLanguageFragmentSubcomponentFactoryProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeLearnLanguageFragment.LearnLanguageFragmentSubcomponent
                            .Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeLearnLanguageFragment.LearnLanguageFragmentSubcomponent
        .Factory
                                get() {
                            return new LearnLanguageFragmentSubcomponentFactory();
                        }
                    };
            this.conversationListeningFragmentSubcomponentFactoryProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeConversationListeningFragment
                            .ConversationListeningFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeConversationListeningFragment
                                        .ConversationListeningFragmentSubcomponent.Factory
                                get() {
                            return new ConversationListeningFragmentSubcomponentFactory();
                        }
                    };
            this.conversationPracticeFragmentSubcomponentFactoryProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeConversationPracticingFragment
                            .ConversationPracticeFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeConversationPracticingFragment
                                        .ConversationPracticeFragmentSubcomponent.Factory
                                get() {
                            return new ConversationPracticeFragmentSubcomponentFactory();
                        }
                    };
            this.conversationRecordFragmentSubcomponentFactoryProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeConversationRecordFragment
                            .ConversationRecordFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeConversationRecordFragment
                                        .ConversationRecordFragmentSubcomponent.Factory
                                get() {
                            return new ConversationRecordFragmentSubcomponentFactory();
                        }
                    };
            // This is the last provider assigned. A new fragment contribution needs both a field
            // above and an assignment in this method; with only the field, it stays null and get()
            // fails at first use.
            this.halloweenBottomDialogFragmentSubcomponentFactoryProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeHalloweenBottomDialogFragment
                            .HalloweenBottomDialogFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeHalloweenBottomDialogFragment
                                        .HalloweenBottomDialogFragmentSubcomponent.Factory
                                get() {
                            return new HalloweenBottomDialogFragmentSubcomponentFactory();
                        }
                    };
        }

        /**
         * Entry point called with the activity to fill in. It delegates to
         * injectTalkChatDetailActivity and ignores the returned reference, which is always the
         * same object it passed in.
         */
        @Override
        public void inject(TalkChatDetailActivity arg0) {
            injectTalkChatDetailActivity(arg0);
        }

        /**
         * Injects members in a fixed order: the BaseActivity member first, then the
         * TalkChatDetailActivity member. Both are set on an already-built instance, so neither is
         * available inside the activity's constructor, only after inject returns.
         */
        private TalkChatDetailActivity injectTalkChatDetailActivity(TalkChatDetailActivity instance) {
            // dispatchingAndroidInjectorOfObject() is evaluated again on every injection. Each
            // activity instance receives whatever that call returns at this moment.
            BaseActivity_MembersInjector.injectAndroidInjector(
                    instance, dispatchingAndroidInjectorOfObject());
            // The provider is read from the outer component through DaggerAppComponent.this, not
            // from this subcomponent. The cast to ViewModelProvider.Factory is checked at run
            // time, so a provider yielding any other type fails here with ClassCastException
            // instead of later in the activity.
            TalkChatDetailActivity_MembersInjector.injectViewModelFactory(
                    instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
            // This is the same instance that was passed in, now with both members set.
            return instance;
        }
    }
}

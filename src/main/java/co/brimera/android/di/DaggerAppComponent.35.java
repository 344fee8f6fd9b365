package co.brimera.android.di;
import androidx.lifecycle.ViewModelProvider;
import co.brimera.android.ui.activity.ActivityFragment;
import co.brimera.android.ui.activity.ActivityFragment_MembersInjector;
import co.brimera.android.ui.chatgroup.GroupChatActivity;
import co.brimera.android.ui.chatmembers.GroupChatMembersActivity;
import co.brimera.android.ui.comments.FeedCommentFragment;
import co.brimera.android.ui.comments.FeedCommentFragment_MembersInjector;
import co.brimera.android.ui.composefeed.ComposeFeedFragment;
import co.brimera.android.ui.composefeed.ComposeFeedFragment_MembersInjector;
import co.brimera.android.ui.composepractice.ComposePracticeFragment;
import co.brimera.android.ui.composepractice.ComposePracticeFragment_MembersInjector;
import co.brimera.android.ui.feed.FeedFragment;
import co.brimera.android.ui.feed.FeedFragment_MembersInjector;
import co.brimera.android.ui.talk.TalkFragment;
import co.brimera.android.ui.talk.TalkFragmentV2;
import co.brimera.android.ui.talk.TalkFragmentV2_MembersInjector;
import co.brimera.android.ui.talk.TalkFragment_MembersInjector;
import co.brimera.android.viewmodel.ViewModelFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. Activity subcomponents are inner classes of it, and fragment subcomponents are
 * nested inside those. This lets every level read viewModelFactoryProvider without passing it
 * down.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * This is the one source of the view model factory for every fragment subcomponent below. Each
     * inject call reads it again through get(), so a change to this binding affects all fragments
     * injected after it.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Subcomponent for GroupChatActivity. Its fragment factories and subcomponents are inner
     * classes so they can reach the outer component's fields.
     */
    private final class GroupChatActivitySubcomponentImpl implements ActivityModule_ContributeGroupChatActivity$app_release.GroupChatActivitySubcomponent {

        /**
         * The activity argument is not kept. This subcomponent holds no per-activity state, so two
         * instances built for different activities behave the same.
         */
        private GroupChatActivitySubcomponentImpl(GroupChatActivity arg0) {
        }

        /**
         * No members are set on the activity here. Only the fragment subcomponents below inject
         * anything.
         */
        @Override
        public void inject(GroupChatActivity groupChatActivity) {
        }

        /**
         * Each fragment factory follows the same rule: reject a null fragment, then build a new
         * subcomponent for it. No subcomponent is cached or shared between fragments.
         */
        private final class FeedFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent create(FeedFragment arg0) {
                // Preconditions.checkNotNull throws NullPointerException on a null fragment. This
                // way a null fails here, at creation, instead of later inside inject.
                Preconditions.checkNotNull(arg0);
                // Each call builds a new subcomponent, so creating one twice for the same fragment
                // gives two separate objects.
                return new FeedFragmentSubcomponentImpl(arg0);
            }
        }

        private final class TalkFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeTalkFragment.TalkFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeTalkFragment.TalkFragmentSubcomponent create(TalkFragment arg0) {
                Preconditions.checkNotNull(arg0);
                return new TalkFragmentSubcomponentImpl(arg0);
            }
        }

        private final class TalkFragmentV2SubcomponentFactory implements FragmentBuildersModule_ContributeTalkFragmentV2.TalkFragmentV2Subcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeTalkFragmentV2.TalkFragmentV2Subcomponent create(TalkFragmentV2 arg0) {
                Preconditions.checkNotNull(arg0);
                return new TalkFragmentV2SubcomponentImpl(arg0);
            }
        }

        private final class ActivityFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent create(ActivityFragment arg0) {
                Preconditions.checkNotNull(arg0);
                return new ActivityFragmentSubcomponentImpl(arg0);
            }
        }

        private final class FeedCommentFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeFeedCommentFragment.FeedCommentFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeFeedCommentFragment.FeedCommentFragmentSubcomponent create(FeedCommentFragment arg0) {
                Preconditions.checkNotNull(arg0);
                return new FeedCommentFragmentSubcomponentImpl(arg0);
            }
        }

        private final class ComposePracticeFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeComposePracticeFragment.ComposePracticeFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeComposePracticeFragment.ComposePracticeFragmentSubcomponent create(ComposePracticeFragment arg0) {
                Preconditions.checkNotNull(arg0);
                return new ComposePracticeFragmentSubcomponentImpl(arg0);
            }
        }

        private final class ComposeFeedFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeComposeFeedFragment.ComposeFeedFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeComposeFeedFragment.ComposeFeedFragmentSubcomponent create(ComposeFeedFragment arg0) {
                Preconditions.checkNotNull(arg0);
                return new ComposeFeedFragmentSubcomponentImpl(arg0);
            }
        }

        /**
         * Sets only the view model factory on FeedFragment. The constructor argument is unused,
         * and inject works on whatever instance it is given.
         */
        private final class FeedFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent {

            private FeedFragmentSubcomponentImpl(FeedFragment arg0) {
            }

            @Override
            public void inject(FeedFragment feedFragment) {
                injectFeedFragment(feedFragment);
            }

            /**
             * The provider's value is cast to ViewModelProvider.Factory because the members
             * injector takes that type. If ViewModelFactory did not implement it, injection would
             * throw ClassCastException here. The instance is returned only so calls can be
             * chained; inject ignores it.
             */
            private FeedFragment injectFeedFragment(FeedFragment instance) {
                // get() is called on every injection, not once per subcomponent. A fragment that
                // is recreated and injected again gets whatever the provider yields at that
                // moment.
                FeedFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Same pattern as the FeedFragment subcomponent. It sets only the view model factory on
         * TalkFragment.
         */
        private final class TalkFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeTalkFragment.TalkFragmentSubcomponent {

            private TalkFragmentSubcomponentImpl(TalkFragment arg0) {
            }

            @Override
            public void inject(TalkFragment talkFragment) {
                injectTalkFragment(talkFragment);
            }

            /**
             * The cast and per-call get() rules match injectFeedFragment.
             */
            private TalkFragment injectTalkFragment(TalkFragment instance) {
                TalkFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * TalkFragmentV2 has its own subcomponent and members injector, separate from
         * TalkFragment. Changing one does not touch the other.
         */
        private final class TalkFragmentV2SubcomponentImpl implements FragmentBuildersModule_ContributeTalkFragmentV2.TalkFragmentV2Subcomponent {

            private TalkFragmentV2SubcomponentImpl(TalkFragmentV2 arg0) {
            }

            @Override
            public void inject(TalkFragmentV2 talkFragment) {
                injectTalkFragmentV2(talkFragment);
            }

            /**
             * The cast and per-call get() rules match injectFeedFragment.
             */
            private TalkFragmentV2 injectTalkFragmentV2(TalkFragmentV2 instance) {
                TalkFragmentV2_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Sets only the view model factory on ActivityFragment.
         */
        private final class ActivityFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent {

            private ActivityFragmentSubcomponentImpl(ActivityFragment arg0) {
            }

            @Override
            public void inject(ActivityFragment activityFragment) {
                injectActivityFragment(activityFragment);
            }

            /**
             * The cast and per-call get() rules match injectFeedFragment.
             */
            private ActivityFragment injectActivityFragment(ActivityFragment instance) {
                ActivityFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Sets only the view model factory on FeedCommentFragment.
         */
        private final class FeedCommentFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeFeedCommentFragment.FeedCommentFragmentSubcomponent {

            private FeedCommentFragmentSubcomponentImpl(FeedCommentFragment arg0) {
            }

            @Override
            public void inject(FeedCommentFragment feedCommentFragment) {
                injectFeedCommentFragment(feedCommentFragment);
            }

            /**
             * The cast and per-call get() rules match injectFeedFragment.
             */
            private FeedCommentFragment injectFeedCommentFragment(FeedCommentFragment instance) {
                FeedCommentFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Sets only the view model factory on ComposePracticeFragment.
         */
        private final class ComposePracticeFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeComposePracticeFragment.ComposePracticeFragmentSubcomponent {

            private ComposePracticeFragmentSubcomponentImpl(ComposePracticeFragment arg0) {
            }

            @Override
            public void inject(ComposePracticeFragment composePracticeFragment) {
                injectComposePracticeFragment(composePracticeFragment);
            }

            /**
             * The cast and per-call get() rules match injectFeedFragment.
             */
            private ComposePracticeFragment injectComposePracticeFragment(ComposePracticeFragment instance) {
                ComposePracticeFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Sets only the view model factory on ComposeFeedFragment.
         */
        private final class ComposeFeedFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeComposeFeedFragment.ComposeFeedFragmentSubcomponent {

            private ComposeFeedFragmentSubcomponentImpl(ComposeFeedFragment arg0) {
            }

            @Override
            public void inject(ComposeFeedFragment composeFeedFragment) {
                injectComposeFeedFragment(composeFeedFragment);
            }

            /**
             * The cast and per-call get() rules match injectFeedFragment.
             */
            private ComposeFeedFragment injectComposeFeedFragment(ComposeFeedFragment instance) {
                ComposeFeedFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }
        }
    }

    /**
     * Top-level factory for the GroupChatActivity subcomponent. It sits on the root component, not
     * inside another subcomponent, so it can be reached before any activity exists.
     */
    private final class GroupChatActivitySubcomponentFactory implements ActivityModule_ContributeGroupChatActivity$app_release.GroupChatActivitySubcomponent.Factory {
        @Override
        public ActivityModule_ContributeGroupChatActivity$app_release.GroupChatActivitySubcomponent create(GroupChatActivity arg0) {
            // A null activity throws NullPointerException here, before a subcomponent is built.
            Preconditions.checkNotNull(arg0);
            return new GroupChatActivitySubcomponentImpl(arg0);
        }
    }

    /**
     * Subcomponent for GroupChatMembersActivity. It keeps one Provider field per fragment
     * subcomponent factory, each typed to that fragment's own Factory interface, so two fragments
     * cannot share a field by mistake.
     */
    private final class GroupChatMembersActivitySubcomponentImpl implements ActivityModule_ContributeGroupChatMembersActivity$app_release.GroupChatMembersActivitySubcomponent {
        /**
         * TalkFragment and TalkFragmentV2 have separate providers, matching their separate
         * factories in the GroupChatActivity subcomponent.
         */
        private Provider<FragmentBuildersModule_ContributeTalkFragment.TalkFragmentSubcomponent.Factory>
                talkFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeTalkFragmentV2.TalkFragmentV2Subcomponent.Factory>
                talkFragmentV2SubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory> 
                chatFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeChatRoomFragment.ChatRoomFragmentSubcomponent.Factory>
                chatRoomFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory>
                profileFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeProfileFragmentPageOne.ProfileFragmentPageOneSubcomponent.Factory>
                profileFragmentPageOneSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeProfileFragmentPageTwo.ProfileFragmentPageTwoSubcomponent.Factory> 
                profileFragmentPageTwoSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeEditProfileBottomDialogFragment.EditProfileBottomDialogFragmentSubcomponent.Factory> 
                editProfileBottomDialogFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeComposeLiveFragment.ComposeLiveFragmentSubcomponent.Factory>
                composeLiveFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeConversationPracticingFragment.ConversationPracticeFragmentSubcomponent.Factory>
                conversationPracticeFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeConversationRecordFragment.ConversationRecordFragmentSubcomponent.Factory>
                conversationRecordFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeConversationListeningFragment.ConversationListeningFragmentSubcomponent.Factory>
                conversationListeningFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeQuizFragment.QuizFragmentSubcomponent.Factory> 
                quizFragmentSubcomponentFactoryProvider;

        /**
         * The feed, compose-feed, activity, feed-comment and compose-practice factories also exist
         * in the GroupChatActivity subcomponent. These fields are this subcomponent's own and are
         * not shared with that one.
         */
        private Provider<FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent.Factory>
                feedFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeComposeFeedFragment.ComposeFeedFragmentSubcomponent.Factory>
                composeFeedFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent.Factory>
                activityFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeFeedCommentFragment.FeedCommentFragmentSubcomponent.Factory>
                feedCommentFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeComposeFeedBottomDialogFragment.ComposeFeedBottomDialogFragmentSubcomponent.Factory>
                composeFeedBottomDialogFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeNotificationBottomDialogFragment.NotificationBottomDialogFragmentSubcomponent.Factory>
                notificationBottomDialogFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeCommonProfileFragment.CommonProfileFragmentSubcomponent.Factory>
                commonProfileFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeBlockedUsersFragment.BlockedUsersFragmentSubcomponent.Factory>
                blockedUsersFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment.LoginEmailBottomDialogFragmentSubcomponent.Factory> 
                loginEmailBottomDialogFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment.RegisterEmailBottomDialogFragmentSubcomponent.Factory> 
                registerEmailBottomDialogFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeLearnLanguageFragment.LearnLanguageFragmentSubcomponent.Factory> 
                learnLanguageFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeHalloweenBottomDialogFragment.HalloweenBottomDialogFragmentSubcomponent.Factory>
                halloweenBottomDialogFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeContactsFragment.ContactsFragmentSubcomponent.Factory> 
                contactsFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeFollowersDialogFragment.FollowersDialogFragmentSubcomponent.Factory>
                followersDialogFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeFollowingDialogFragment.FollowingDialogFragmentSubcomponent.Factory>
                followingDialogFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeLeaderBoardFragment.LeaderBoardFragmentSubcomponent.Factory>
                leaderBoardFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeComposePracticeFragment.ComposePracticeFragmentSubcomponent.Factory>
                composePracticeFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment.ComposePracticeBottomDialogFragmentSubcomponent.Factory>
                composePracticeBottomDialogFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment.MoreBottomSheetDialogFragmentSubcomponent.Factory>
                moreBottomSheetDialogFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeRateAppBottomDialogFragment.RateAppBottomDialogFragmentSubcomponent.Factory>
                rateAppBottomDialogFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeGroupChatSelectionFragment.GroupChatSelectionFragmentSubcomponent.Factory>
                groupChatSelectionFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeGroupChatBottomDialogFragment.GroupChatBottomDialogFragmentSubcomponent.Factory>
                groupChatBottomDialogFragmentSubcomponentFactoryProvider;

        /**
         * The activity argument goes only to initialize and is not stored in a field.
         */
        private GroupChatMembersActivitySubcomponentImpl(GroupChatMembersActivity arg0) {
            // Runs inside the constructor, so every provider field it sets is in place before the
            // subcomponent is returned to a caller.
            initialize(arg0);
        }

        /**
         * No members are set on GroupChatMembersActivity here. The provider fields are used only
         * for the fragments it hosts.
         */
        @Override
        public void inject(GroupChatMembersActivity groupChatMembersActivity) {
        }
    }
}

package co.brimera.android.di;

import co.brimera.android.ui.activity.ActivityFragment;
import co.brimera.android.ui.activity.ActivityFragment_MembersInjector;
import co.brimera.android.ui.comments.FeedCommentFragment;
import co.brimera.android.ui.comments.FeedCommentFragment_MembersInjector;
import co.brimera.android.ui.common.BaseActivity_MembersInjector;
import co.brimera.android.ui.composefeed.ComposeFeedFragment;
import co.brimera.android.ui.composefeed.ComposeFeedFragment_MembersInjector;
import co.brimera.android.ui.composepractice.ComposePracticeFragment;
import co.brimera.android.ui.composepractice.ComposePracticeFragment_MembersInjector;
import co.brimera.android.ui.feed.FeedFragment;
import co.brimera.android.ui.feed.FeedFragment_MembersInjector;
import co.brimera.android.ui.feedback.FeedbackActivity;
import co.brimera.android.ui.feedback.FeedbackActivity_MembersInjector;
import co.brimera.android.ui.leaderboard.LeaderBoardActivity;
import co.brimera.android.ui.learn.conversationdetail.ConversationDetailActivity;
import co.brimera.android.ui.talk.TalkFragment;
import co.brimera.android.ui.talk.TalkFragmentV2;
import co.brimera.android.ui.talk.TalkFragmentV2_MembersInjector;
import co.brimera.android.ui.talk.TalkFragment_MembersInjector;
import co.brimera.android.videocall.call.endcall.EndCallUIActivity;
import co.brimera.android.viewmodel.ViewModelFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. The activity and fragment subcomponents are inner classes, so they reach this
 * component's shared providers through DaggerAppComponent.this and keep no copies of their own.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Every inject method below reads this field and calls get() again at injection time. It must
     * be assigned before the first inject call runs; while it is still null, each get() call
     * throws NullPointerException.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Holds one provider field for each fragment subcomponent factory type.
     */
    private final class LeaderBoardActivitySubcomponentImpl implements ActivityModule_ContributeLeaderBoardActivity$app_release.LeaderBoardActivitySubcomponent {
        private Provider<FragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent.Factory> activityFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeBlockedUsersFragment.BlockedUsersFragmentSubcomponent.Factory> blockedUsersFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory> chatFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeChatRoomFragment.ChatRoomFragmentSubcomponent.Factory> chatRoomFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeCommonProfileFragment.CommonProfileFragmentSubcomponent.Factory> commonProfileFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeComposeFeedFragment.ComposeFeedFragmentSubcomponent.Factory> composeFeedFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeComposeFeedBottomDialogFragment.ComposeFeedBottomDialogFragmentSubcomponent.Factory> composeFeedBottomDialogFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeComposePracticeFragment.ComposePracticeFragmentSubcomponent.Factory> composePracticeFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment.ComposePracticeBottomDialogFragmentSubcomponent.Factory> composePracticeBottomDialogFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeConversationListeningFragment.ConversationListeningFragmentSubcomponent.Factory> conversationListeningFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeConversationPracticingFragment.ConversationPracticeFragmentSubcomponent.Factory> conversationPracticeFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeConversationRecordFragment.ConversationRecordFragmentSubcomponent.Factory> conversationRecordFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent.Factory> feedFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeFeedCommentFragment.FeedCommentFragmentSubcomponent.Factory> feedCommentFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeGroupChatBottomDialogFragment.GroupChatBottomDialogFragmentSubcomponent.Factory> groupChatBottomDialogFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeGroupChatSelectionFragment.GroupChatSelectionFragmentSubcomponent.Factory> groupChatSelectionFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeContactsFragment.ContactsFragmentSubcomponent.Factory> contactsFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeFollowersDialogFragment.FollowersDialogFragmentSubcomponent.Factory> followersDialogFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeFollowingDialogFragment.FollowingDialogFragmentSubcomponent.Factory> followingDialogFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeLearnLanguageFragment.LearnLanguageFragmentSubcomponent.Factory> learnLanguageFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeLeaderBoardFragment.LeaderBoardFragmentSubcomponent.Factory> leaderBoardFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment.LoginEmailBottomDialogFragmentSubcomponent.Factory> loginEmailBottomDialogFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeHalloweenBottomDialogFragment.HalloweenBottomDialogFragmentSubcomponent.Factory> halloweenBottomDialogFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment.MoreBottomSheetDialogFragmentSubcomponent.Factory> moreBottomSheetDialogFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeNotificationBottomDialogFragment.NotificationBottomDialogFragmentSubcomponent.Factory> notificationBottomDialogFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment.RegisterEmailBottomDialogFragmentSubcomponent.Factory> registerEmailBottomDialogFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeRateAppBottomDialogFragment.RateAppBottomDialogFragmentSubcomponent.Factory> rateAppBottomDialogFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeProfileFragmentPageOne.ProfileFragmentPageOneSubcomponent.Factory> profileFragmentPageOneSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeProfileFragmentPageTwo.ProfileFragmentPageTwoSubcomponent.Factory> profileFragmentPageTwoSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeEditProfileBottomDialogFragment.EditProfileBottomDialogFragmentSubcomponent.Factory> editProfileBottomDialogFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeQuizFragment.QuizFragmentSubcomponent.Factory> quizFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeTalkFragment.TalkFragmentSubcomponent.Factory> talkFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_ContributeTalkFragmentV2.TalkFragmentV2Subcomponent.Factory> talkFragmentV2SubcomponentFactoryProvider;

        private LeaderBoardActivitySubcomponentImpl(LeaderBoardActivity arg0) {

            // Setup runs inside the constructor, so whatever it builds exists before the instance
            // reaches a caller.
            initialize(arg0);

        }
    }

    private final class ConversationDetailActivitySubcomponentFactory implements ActivityModule_ContributeConversationDetailActivity$app_release.ConversationDetailActivitySubcomponent.Factory {
        @Override
        public ActivityModule_ContributeConversationDetailActivity$app_release.ConversationDetailActivitySubcomponent create(ConversationDetailActivity conversationdetailactivity) {
            // checkNotNull throws NullPointerException here. A null activity therefore fails when
            // the subcomponent is created, before inject is ever reached.
            Preconditions.checkNotNull(conversationdetailactivity);
            return new ConversationDetailActivitySubcomponentImpl(conversationdetailactivity);
        }
    }

    /**
     * Keeps no reference to the activity. Its nested fragment subcomponents still take their
     * dependency from the root component's provider.
     */
    private final class ConversationDetailActivitySubcomponentImpl implements ActivityModule_ContributeConversationDetailActivity$app_release.ConversationDetailActivitySubcomponent {
        private ConversationDetailActivitySubcomponentImpl(ConversationDetailActivity conversationdetailactivity) {

        }

        /**
         * Nested inside the activity subcomponent, so each fragment subcomponent belongs to one
         * activity subcomponent instance. The object it injects still comes from the root
         * component.
         */
        private final class FeedFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent create(FeedFragment feedfragment) {
                // Same null rule as the activity factories: a null fragment throws here, and no
                // subcomponent is created.
                Preconditions.checkNotNull(feedfragment);
                return new FeedFragmentSubcomponentImpl(feedfragment);
            }
        }

        private final class FeedFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent {
            /**
             * The fragment is not stored. inject() receives it again and works only on that
             * argument.
             */
            private FeedFragmentSubcomponentImpl(FeedFragment feedfragment) {

            }

            @Override
            public void inject(FeedFragment arg0) {
                // The helper returns the instance, but it is dropped here. The only effect callers
                // see is the field set on the fragment.
                injectFeedFragment(arg0);
            }

            /**
             * Sets the view model factory on the fragment and returns the same instance.
             */
            private FeedFragment injectFeedFragment(FeedFragment instance) {
                // get() runs on every injection. Whether repeated injections receive the same
                // factory object depends on how the provider is bound, not on this method.
                FeedFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class TalkFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeTalkFragment.TalkFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeTalkFragment.TalkFragmentSubcomponent create(TalkFragment arg0) {
                Preconditions.checkNotNull(arg0);
                return new TalkFragmentSubcomponentImpl(arg0);
            }
        }

        /**
         * Follows the feed fragment pattern: the view model factory is the only member injected.
         */
        private final class TalkFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeTalkFragment.TalkFragmentSubcomponent {
            private TalkFragmentSubcomponentImpl(TalkFragment arg0) {

            }

            @Override
            public void inject(TalkFragment arg0) {
                injectTalkFragment(arg0);
            }

            private TalkFragment injectTalkFragment(TalkFragment instance) {
                TalkFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class TalkFragmentV2SubcomponentFactory implements FragmentBuildersModule_ContributeTalkFragmentV2.TalkFragmentV2Subcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeTalkFragmentV2.TalkFragmentV2Subcomponent create(TalkFragmentV2 arg0) {
                Preconditions.checkNotNull(arg0);
                return new TalkFragmentV2SubcomponentImpl(arg0);
            }
        }

        /**
         * Injects TalkFragmentV2 through its own members injector. The shape matches TalkFragment,
         * but the two subcomponents are separate types.
         */
        private final class TalkFragmentV2SubcomponentImpl implements FragmentBuildersModule_ContributeTalkFragmentV2.TalkFragmentV2Subcomponent {
            private TalkFragmentV2SubcomponentImpl(TalkFragmentV2 arg0) {

            }

            @Override
            public void inject(TalkFragmentV2 arg0) {
                injectTalkFragmentV2(arg0);
            }

            private TalkFragmentV2 injectTalkFragmentV2(TalkFragmentV2 instance) {
                TalkFragmentV2_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class ActivityFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent create(ActivityFragment arg0) {
                Preconditions.checkNotNull(arg0);
                return new ActivityFragmentSubcomponentImpl(arg0);
            }
        }

        /**
         * Injects only the view model factory, and reads it from the root provider on each call.
         */
        private final class ActivityFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent {
            private ActivityFragmentSubcomponentImpl(ActivityFragment arg0) {

            }

            @Override
            public void inject(ActivityFragment arg0) {
                injectActivityFragment(arg0);
            }

            private ActivityFragment injectActivityFragment(ActivityFragment instance) {
                ActivityFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class FeedCommentFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeFeedCommentFragment.FeedCommentFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeFeedCommentFragment.FeedCommentFragmentSubcomponent create(FeedCommentFragment arg0) {
                Preconditions.checkNotNull(arg0);
                return new FeedCommentFragmentSubcomponentImpl(arg0);
            }
        }

        /**
         * Same single-member injection for the comment fragment. The fragment passed to the
         * constructor is not kept.
         */
        private final class FeedCommentFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeFeedCommentFragment.FeedCommentFragmentSubcomponent {
            private FeedCommentFragmentSubcomponentImpl(FeedCommentFragment arg0) {

            }

            @Override
            public void inject(FeedCommentFragment arg0) {
                injectFeedCommentFragment(arg0);
            }

            private FeedCommentFragment injectFeedCommentFragment(FeedCommentFragment instance) {
                FeedCommentFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class ComposePracticeFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeComposePracticeFragment.ComposePracticeFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeComposePracticeFragment.ComposePracticeFragmentSubcomponent create(ComposePracticeFragment arg0) {
                Preconditions.checkNotNull(arg0);
                return new ComposePracticeFragmentSubcomponentImpl(arg0);
            }
        }

        /**
         * Injects the practice compose fragment the same way: one get() on the root provider per
         * inject call.
         */
        private final class ComposePracticeFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeComposePracticeFragment.ComposePracticeFragmentSubcomponent {
            private ComposePracticeFragmentSubcomponentImpl(ComposePracticeFragment arg0) {

            }

            @Override
            public void inject(ComposePracticeFragment arg0) {
                injectComposePracticeFragment(arg0);
            }

            private ComposePracticeFragment injectComposePracticeFragment(ComposePracticeFragment instance) {
                ComposePracticeFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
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
         * Injects the feed compose fragment the same way, with one view model factory per inject
         * call.
         */
        private final class ComposeFeedFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeComposeFeedFragment.ComposeFeedFragmentSubcomponent {
            private ComposeFeedFragmentSubcomponentImpl(ComposeFeedFragment arg0) {

            }

            @Override
            public void inject(ComposeFeedFragment arg0) {
                injectComposeFeedFragment(arg0);
            }

            private ComposeFeedFragment injectComposeFeedFragment(ComposeFeedFragment instance) {
                ComposeFeedFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }
    }

    private final class FeedbackActivitySubcomponentFactory implements ActivityModule_ContributeFeedbackActivity$app_release.FeedbackActivitySubcomponent.Factory {
        @Override
        public ActivityModule_ContributeFeedbackActivity$app_release.FeedbackActivitySubcomponent create(FeedbackActivity arg0) {
            Preconditions.checkNotNull(arg0);
            return new FeedbackActivitySubcomponentImpl(arg0);
        }
    }

    /**
     * This activity receives both the base-class dispatching injector and its own view model
     * factory.
     */
    private final class FeedbackActivitySubcomponentImpl implements ActivityModule_ContributeFeedbackActivity$app_release.FeedbackActivitySubcomponent {
        private FeedbackActivitySubcomponentImpl(FeedbackActivity arg0) {

        }

        @Override
        public void inject(FeedbackActivity arg0) {
            injectFeedbackActivity(arg0);
        }

        /**
         * The base-class member is set first, then the subclass member. Both are assigned only
         * inside this call, so the activity must call inject before it reads either field.
         */
        private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
            // A dispatching injector is requested from the root component for each injection and
            // handed to the base-class setter.
            BaseActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
            FeedbackActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Applies the same null check as the other factories: a null activity throws before any
     * subcomponent exists.
     */
    private final class EndCallUIActivitySubcomponentFactory implements ActivityModule_ContributeEndCallUIActivity$app_release.EndCallUIActivitySubcomponent.Factory {
        @Override
        public ActivityModule_ContributeEndCallUIActivity$app_release.EndCallUIActivitySubcomponent create(EndCallUIActivity arg0) {
            Preconditions.checkNotNull(arg0);
            return new EndCallUIActivitySubcomponentImpl(arg0);
        }
    }

    /**
     * Unlike the feedback activity, this subcomponent sets no view model factory.
     */
    private final class EndCallUIActivitySubcomponentImpl implements ActivityModule_ContributeEndCallUIActivity$app_release.EndCallUIActivitySubcomponent {
        private EndCallUIActivitySubcomponentImpl(EndCallUIActivity arg0) {

        }

        @Override
        public void inject(EndCallUIActivity arg0) {
            injectEndCallUIActivity(arg0);
        }

        private EndCallUIActivity injectEndCallUIActivity(EndCallUIActivity instance) {
            // Only the base-class dispatching injector is assigned here. No other member of this
            // activity is touched by this method.
            BaseActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
            return instance;
        }
    }
}

package co.brimera.android.di;
import co.brimera.android.activities.SplashScreenActivity;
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
import co.brimera.android.ui.onboarding.OnboardingActivity;
import co.brimera.android.ui.profile.setuprofile.SetupProfileActivity;
import co.brimera.android.ui.talk.TalkFragment;
import co.brimera.android.ui.talk.TalkFragmentV2;
import co.brimera.android.ui.talk.TalkFragmentV2_MembersInjector;
import co.brimera.android.ui.talk.TalkFragment_MembersInjector;
import co.brimera.android.viewmodel.ViewModelFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. All nested classes are inner rather than static, so every subcomponent reaches
 * the shared providers through DaggerAppComponent.this instead of holding its own copies.
 * Replacing a field here therefore affects every later injection in every subcomponent.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Every fragment injector below reads this field, and it is not final. It must be assigned
     * before the first inject call, or get() throws NullPointerException.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Subcomponent for OnboardingActivity. It defines a factory and an injector for seven fragment
     * types, and each of those fragments receives only a ViewModelFactory.
     */
    private final class OnboardingActivitySubcomponentImpl implements ActivityModule_ContributeOnboardingActivity$app_release.OnboardingActivitySubcomponent {

        /**
         * The fragment factories are inner classes of the onboarding subcomponent, so an instance
         * of that subcomponent must exist before any of them can be created.
         */
        private final class ComposeFeedFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeComposeFeedFragment.ComposeFeedFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeComposeFeedFragment.ComposeFeedFragmentSubcomponent create(ComposeFeedFragment arg0) {
                // A null fragment is rejected here with NullPointerException. The subcomponent
                // constructor ignores its argument, so nothing later would catch it. Every factory
                // in this file repeats this guard.
                Preconditions.checkNotNull(arg0);
                return new ComposeFeedFragmentSubcomponentImpl(arg0);
            }
        }

        private final class ComposePracticeFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeComposePracticeFragment.ComposePracticeFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeComposePracticeFragment.ComposePracticeFragmentSubcomponent create(ComposePracticeFragment arg0) {
                Preconditions.checkNotNull(arg0);
                return new ComposePracticeFragmentSubcomponentImpl(arg0);
            }
        }

        private final class FeedCommentFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeFeedCommentFragment.FeedCommentFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeFeedCommentFragment.FeedCommentFragmentSubcomponent create(FeedCommentFragment arg0) {
                Preconditions.checkNotNull(arg0);
                return new FeedCommentFragmentSubcomponentImpl(arg0);
            }
        }

        private final class ActivityFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent create(ActivityFragment arg0) {
                Preconditions.checkNotNull(arg0);
                return new ActivityFragmentSubcomponentImpl(arg0);
            }
        }

        private final class TalkFragmentV2SubcomponentFactory implements FragmentBuildersModule_ContributeTalkFragmentV2.TalkFragmentV2Subcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeTalkFragmentV2.TalkFragmentV2Subcomponent create(TalkFragmentV2 arg0) {
                Preconditions.checkNotNull(arg0);
                return new TalkFragmentV2SubcomponentImpl(arg0);
            }
        }

        private final class TalkFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeTalkFragment.TalkFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeTalkFragment.TalkFragmentSubcomponent create(TalkFragment arg0) {
                Preconditions.checkNotNull(arg0);
                return new TalkFragmentSubcomponentImpl(arg0);
            }
        }

        private final class FeedFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent create(FeedFragment arg0) {
                Preconditions.checkNotNull(arg0);
                return new FeedFragmentSubcomponentImpl(arg0);
            }
        }

        private final class ActivityFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent {
            /**
             * The fragment given at creation is not stored. The instance to fill arrives
             * separately through inject, so the object passed to create and the one passed to
             * inject need not be the same.
             */
            private ActivityFragmentSubcomponentImpl(ActivityFragment arg0) {

            }

            /**
             * The fragment is filled in place. The helper's return value is the same instance and
             * is not used here.
             */
            @Override
            public void inject(ActivityFragment arg0) {
                injectActivityFragment(arg0);
            }

            private ActivityFragment injectActivityFragment(ActivityFragment instance) {
                // The factory is fetched from the provider on each injection and not kept in this
                // subcomponent, so each call receives whatever the provider supplies at that
                // moment. The other fragment injectors in this class follow the same rule.
                ActivityFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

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

        private final class FeedFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent {
            private FeedFragmentSubcomponentImpl(FeedFragment arg0) {

            }

            @Override
            public void inject(FeedFragment arg0) {
                injectFeedFragment(arg0);
            }

            private FeedFragment injectFeedFragment(FeedFragment instance) {
                // Same per-call provider lookup as the activity fragment injector, so the feed
                // fragment never shares a cached reference held by this subcomponent.
                FeedFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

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
    }

    /**
     * Subcomponent for SetupProfileActivity. It keeps one provider of a subcomponent factory for
     * each fragment type it can build, which covers more fragment types than the onboarding
     * subcomponent.
     */
    private final class SetupProfileActivitySubcomponentImpl implements ActivityModule_ContributeSetupProfileActivity$app_release.SetupProfileActivitySubcomponent {
        /**
         * These provider fields have no initializers, so each one holds null until it is assigned.
         * Calling get() on one before that throws NullPointerException.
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
        private Provider<FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment.LoginEmailBottomDialogFragmentSubcomponent.Factory> loginEmailBottomDialogFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment.MoreBottomSheetDialogFragmentSubcomponent.Factory> moreBottomSheetDialogFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_ContributeNotificationBottomDialogFragment.NotificationBottomDialogFragmentSubcomponent.Factory> notificationBottomDialogFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_ContributeProfileFragmentPageOne.ProfileFragmentPageOneSubcomponent.Factory> profileFragmentPageOneSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_ContributeProfileFragmentPageTwo.ProfileFragmentPageTwoSubcomponent.Factory> profileFragmentPageTwoSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_ContributeQuizFragment.QuizFragmentSubcomponent.Factory> quizFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_ContributeRateAppBottomDialogFragment.RateAppBottomDialogFragmentSubcomponent.Factory> rateAppBottomDialogFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment.RegisterEmailBottomDialogFragmentSubcomponent.Factory> registerEmailBottomDialogFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_ContributeTalkFragment.TalkFragmentSubcomponent.Factory> talkFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_ContributeTalkFragmentV2.TalkFragmentV2Subcomponent.Factory> talkFragmentV2SubcomponentFactoryProvider;

        private SetupProfileActivitySubcomponentImpl(SetupProfileActivity arg0) {
            // Setup runs inside the constructor, once per activity subcomponent, and finishes
            // before the factory can return the new instance.
            initialize(arg0);
        }
    }

    private final class SplashScreenActivitySubcomponentFactory implements ActivityModule_ContributeSplashScreenActivity$app_release.SplashScreenActivitySubcomponent.Factory {
        @Override
        public ActivityModule_ContributeSplashScreenActivity$app_release.SplashScreenActivitySubcomponent create(SplashScreenActivity arg0) {
            // Same null guard as the fragment factories: a null activity fails here with
            // NullPointerException instead of reaching the subcomponent.
            Preconditions.checkNotNull(arg0);
            return new SplashScreenActivitySubcomponentImpl(arg0);
        }
    }

    private final class OnboardingActivitySubcomponentFactory implements ActivityModule_ContributeOnboardingActivity$app_release.OnboardingActivitySubcomponent.Factory {
        @Override
        public ActivityModule_ContributeOnboardingActivity$app_release.OnboardingActivitySubcomponent create(OnboardingActivity arg0) {
            // Same null guard. The onboarding subcomponent is only ever built around a non-null
            // activity.
            Preconditions.checkNotNull(arg0);
            return new OnboardingActivitySubcomponentImpl(arg0);
        }
    }

    /**
     * Activity subcomponent whose only job is to set the dispatching injector on the splash
     * screen.
     */
    private final class SplashScreenActivitySubcomponentImpl implements ActivityModule_ContributeSplashScreenActivity$app_release.SplashScreenActivitySubcomponent {
        private SplashScreenActivitySubcomponentImpl(SplashScreenActivity arg0) {

        }

        @Override
        public void inject(SplashScreenActivity arg0) {
            injectSplashScreenActivity(arg0);
        }

        private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity instance) {
            // Unlike the fragment injectors, this activity receives the component-wide dispatching
            // injector instead of a ViewModelFactory. It is requested again on every injection
            // rather than cached in this subcomponent.
            BaseActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
            return instance;
        }
    }
}

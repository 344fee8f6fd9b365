package co.brimera.android.di;
import androidx.lifecycle.ViewModelProvider;
import co.brimera.android.ui.activity.ActivityFragment;
import co.brimera.android.ui.activity.ActivityFragment_MembersInjector;
import co.brimera.android.ui.comments.FeedCommentActivity;
import co.brimera.android.ui.comments.FeedCommentFragment;
import co.brimera.android.ui.comments.FeedCommentFragment_MembersInjector;
import co.brimera.android.ui.comments.FeedDetailActivity;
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
 * Root component. It owns the ViewModelFactory provider that every activity and fragment
 * subcomponent in this file reuses, so all view-model factories come from one binding.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Every fragment subcomponent below reads this provider through DaggerAppComponent.this. It
     * must be set before the first inject call, or that call throws a NullPointerException. Each
     * injection calls get() again, so whether fragments share one factory instance depends on how
     * the binding is scoped.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Subcomponent for FeedDetailActivity. It hosts factories for seven fragment types, and each
     * of them injects nothing but the view-model factory from the enclosing component. The nested
     * classes are inner, not static, because they reach DaggerAppComponent.this.
     */
    private final class FeedDetailActivitySubcomponentImpl
            implements ActivityModule_ContributeFeedDetailActivity.FeedDetailActivitySubcomponent {

        /**
         * Builds a new subcomponent on every call, so nothing is cached between fragments.
         */
        private final class FeedFragmentSubcomponentFactory
                implements FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent create(FeedFragment fragment) {
                // A null fragment stops here with a NullPointerException, before any subcomponent
                // is built.
                Preconditions.checkNotNull(fragment);
                return new FeedFragmentSubcomponentImpl(fragment);
            }
        }

        private final class FeedFragmentSubcomponentImpl
                implements FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent {
            /**
             * The fragment given to the factory is not kept. Injection acts only on the instance
             * later passed to inject, so create and inject may receive different objects without
             * any error.
             */
            private FeedFragmentSubcomponentImpl(FeedFragment fragment) {}

            @Override
            public void inject(FeedFragment fragment) {
                injectFeedFragment(fragment);
            }

            /**
             * Sets only the view-model factory. It returns the same instance it was given, and
             * inject ignores that result.
             */
            private FeedFragment injectFeedFragment(FeedFragment instance) {
                // The injector takes a ViewModelProvider.Factory, so the ViewModelFactory is
                // passed as that type. If the provided object does not implement it, this line
                // throws a ClassCastException during injection, not when the graph is built.
                FeedFragment_MembersInjector.injectViewModelFactory(
                        instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Like FeedFragmentSubcomponentFactory: rejects a null TalkFragment, then returns a new
         * subcomponent.
         */
        private final class TalkFragmentSubcomponentFactory
                implements FragmentBuildersModule_ContributeTalkFragment.TalkFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeTalkFragment.TalkFragmentSubcomponent create(TalkFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new TalkFragmentSubcomponentImpl(fragment);
            }
        }

        private final class TalkFragmentSubcomponentImpl
                implements FragmentBuildersModule_ContributeTalkFragment.TalkFragmentSubcomponent {
            /**
             * The TalkFragment argument is dropped; only the instance passed to inject is filled.
             */
            private TalkFragmentSubcomponentImpl(TalkFragment fragment) {}

            @Override
            public void inject(TalkFragment fragment) {
                injectTalkFragment(fragment);
            }

            /**
             * Reads the provider at injection time, so a TalkFragment injected after the provider
             * changes gets the newer factory.
             */
            private TalkFragment injectTalkFragment(TalkFragment instance) {
                TalkFragment_MembersInjector.injectViewModelFactory(
                        instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Rejects a null TalkFragmentV2, then returns a new subcomponent. It is separate from the
         * TalkFragment factory because each fragment type has its own injector.
         */
        private final class TalkFragmentV2SubcomponentFactory
                implements FragmentBuildersModule_ContributeTalkFragmentV2.TalkFragmentV2Subcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeTalkFragmentV2.TalkFragmentV2Subcomponent create(TalkFragmentV2 fragment) {
                Preconditions.checkNotNull(fragment);
                return new TalkFragmentV2SubcomponentImpl(fragment);
            }
        }

        private final class TalkFragmentV2SubcomponentImpl
                implements FragmentBuildersModule_ContributeTalkFragmentV2.TalkFragmentV2Subcomponent {
            /**
             * The TalkFragmentV2 argument is not stored.
             */
            private TalkFragmentV2SubcomponentImpl(TalkFragmentV2 fragment) {}

            @Override
            public void inject(TalkFragmentV2 fragment) {
                injectTalkFragmentV2(fragment);
            }

            /**
             * Each injection calls get() once. Injecting the same fragment twice asks the provider
             * twice and overwrites the earlier value.
             */
            private TalkFragmentV2 injectTalkFragmentV2(TalkFragmentV2 instance) {
                TalkFragmentV2_MembersInjector.injectViewModelFactory(
                        instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Rejects a null ActivityFragment, then returns a new subcomponent.
         */
        private final class ActivityFragmentSubcomponentFactory
                implements FragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent create(ActivityFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new ActivityFragmentSubcomponentImpl(fragment);
            }
        }

        private final class ActivityFragmentSubcomponentImpl
                implements FragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent {
            /**
             * The ActivityFragment argument is not stored.
             */
            private ActivityFragmentSubcomponentImpl(ActivityFragment fragment) {}

            @Override
            public void inject(ActivityFragment fragment) {
                injectActivityFragment(fragment);
            }

            /**
             * Only the view-model factory is set. Any other field on ActivityFragment stays as the
             * fragment left it.
             */
            private ActivityFragment injectActivityFragment(ActivityFragment instance) {
                ActivityFragment_MembersInjector.injectViewModelFactory(
                        instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Rejects a null FeedCommentFragment, then returns a new subcomponent.
         */
        private final class FeedCommentFragmentSubcomponentFactory
                implements FragmentBuildersModule_ContributeFeedCommentFragment.FeedCommentFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeFeedCommentFragment.FeedCommentFragmentSubcomponent create(FeedCommentFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new FeedCommentFragmentSubcomponentImpl(fragment);
            }
        }

        private final class FeedCommentFragmentSubcomponentImpl
                implements FragmentBuildersModule_ContributeFeedCommentFragment.FeedCommentFragmentSubcomponent {
            /**
             * The FeedCommentFragment argument is not stored.
             */
            private FeedCommentFragmentSubcomponentImpl(FeedCommentFragment fragment) {}

            @Override
            public void inject(FeedCommentFragment fragment) {
                injectFeedCommentFragment(fragment);
            }

            /**
             * Only the view-model factory is set on FeedCommentFragment.
             */
            private FeedCommentFragment injectFeedCommentFragment(FeedCommentFragment instance) {
                FeedCommentFragment_MembersInjector.injectViewModelFactory(
                        instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Rejects a null ComposePracticeFragment, then returns a new subcomponent.
         */
        private final class ComposePracticeFragmentSubcomponentFactory
                implements FragmentBuildersModule_ContributeComposePracticeFragment.ComposePracticeFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeComposePracticeFragment.ComposePracticeFragmentSubcomponent create(ComposePracticeFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new ComposePracticeFragmentSubcomponentImpl(fragment);
            }
        }

        private final class ComposePracticeFragmentSubcomponentImpl
                implements FragmentBuildersModule_ContributeComposePracticeFragment.ComposePracticeFragmentSubcomponent {
            /**
             * The ComposePracticeFragment argument is not stored.
             */
            private ComposePracticeFragmentSubcomponentImpl(ComposePracticeFragment fragment) {}

            @Override
            public void inject(ComposePracticeFragment fragment) {
                injectComposePracticeFragment(fragment);
            }

            /**
             * Only the view-model factory is set on ComposePracticeFragment.
             */
            private ComposePracticeFragment injectComposePracticeFragment(ComposePracticeFragment instance) {
                ComposePracticeFragment_MembersInjector.injectViewModelFactory(
                        instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Rejects a null ComposeFeedFragment, then returns a new subcomponent.
         */
        private final class ComposeFeedFragmentSubcomponentFactory
                implements FragmentBuildersModule_ContributeComposeFeedFragment.ComposeFeedFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeComposeFeedFragment.ComposeFeedFragmentSubcomponent create(ComposeFeedFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new ComposeFeedFragmentSubcomponentImpl(fragment);
            }
        }

        private final class ComposeFeedFragmentSubcomponentImpl
                implements FragmentBuildersModule_ContributeComposeFeedFragment.ComposeFeedFragmentSubcomponent {
            /**
             * The ComposeFeedFragment argument is not stored.
             */
            private ComposeFeedFragmentSubcomponentImpl(ComposeFeedFragment fragment) {}

            @Override
            public void inject(ComposeFeedFragment fragment) {
                injectComposeFeedFragment(fragment);
            }

            /**
             * Only the view-model factory is set on ComposeFeedFragment.
             */
            private ComposeFeedFragment injectComposeFeedFragment(ComposeFeedFragment instance) {
                ComposeFeedFragment_MembersInjector.injectViewModelFactory(
                        instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }
    }

    private final class FeedDetailActivitySubcomponentFactory
            implements ActivityModule_ContributeFeedDetailActivity.FeedDetailActivitySubcomponent.Factory {
        @Override
        public ActivityModule_ContributeFeedDetailActivity.FeedDetailActivitySubcomponent create(FeedDetailActivity activity) {
            // A null activity throws here, so FeedDetailActivitySubcomponentImpl is never built
            // around a null.
            Preconditions.checkNotNull(activity);
            return new FeedDetailActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Subcomponent for FeedCommentActivity. It keeps one provider per fragment factory it can hand
     * out, a wider set than FeedDetailActivity covers: chat, profile, quiz and dialog fragments as
     * well.
     */
    private final class FeedCommentActivitySubcomponentImpl
            implements ActivityModule_ContributeFeedCommentActivity.FeedCommentActivitySubcomponent {
        // Fragment subcomponent factories, set up in initialize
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

        /**
         * Until initialize returns, every provider field above is null, so nothing may read them
         * before the constructor finishes.
         */
        private FeedCommentActivitySubcomponentImpl(FeedCommentActivity activity) {
            initialize(activity);
        }
    }
}

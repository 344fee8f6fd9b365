package co.brimera.android.di;
import co.brimera.android.campaigns.halloween.HalloweenBottomDialogFragment;
import co.brimera.android.campaigns.halloween.HalloweenBottomDialogFragment_MembersInjector;
import co.brimera.android.data.room.DataLocalSource;
import co.brimera.android.data.room.dao.ActivityDao;
import co.brimera.android.data.room.dao.UserCommonDao;
import co.brimera.android.rest.interfaces.ApiInterface;
import co.brimera.android.ui.activity.NotificationBottomDialogFragment;
import co.brimera.android.ui.activity.NotificationBottomDialogFragment_MembersInjector;
import co.brimera.android.ui.common.BaseActivityJava_MembersInjector;
import co.brimera.android.ui.common.BaseActivity_MembersInjector;
import co.brimera.android.ui.common.MainActivity;
import co.brimera.android.ui.common.MainActivity_MembersInjector;
import co.brimera.android.ui.composepractice.ComposePracticeBottomDialogFragment;
import co.brimera.android.ui.composepractice.ComposePracticeBottomDialogFragment_MembersInjector;
import co.brimera.android.ui.feedback.RateAppBottomDialogFragment;
import co.brimera.android.ui.feedback.RateAppBottomDialogFragment_MembersInjector;
import co.brimera.android.ui.leaderboard.LeaderBoardFragment;
import co.brimera.android.ui.leaderboard.LeaderBoardFragment_MembersInjector;
import co.brimera.android.ui.learn.LearnLanguageFragment;
import co.brimera.android.ui.learn.LearnLanguageFragment_MembersInjector;
import co.brimera.android.ui.learn.conversationdetail.listen.ConversationListeningFragment;
import co.brimera.android.ui.learn.conversationdetail.listen.ConversationListeningFragment_MembersInjector;
import co.brimera.android.ui.learn.conversationdetail.practice.ConversationPracticeFragment;
import co.brimera.android.ui.learn.conversationdetail.practice.ConversationPracticeFragment_MembersInjector;
import co.brimera.android.ui.learn.conversationdetail.record.ConversationRecordFragment;
import co.brimera.android.ui.learn.conversationdetail.record.ConversationRecordFragment_MembersInjector;
import co.brimera.android.ui.profile.blocked.BlockedUsersFragment;
import co.brimera.android.ui.profile.blocked.BlockedUsersFragment_MembersInjector;
import co.brimera.android.ui.quiz.QuizFragment;
import co.brimera.android.ui.quiz.QuizFragment_MembersInjector;
import co.brimera.android.ui.widget.MoreBottomSheetDialogFragment;
import co.brimera.android.ui.widget.MoreBottomSheetDialogFragment_MembersInjector;
import co.brimera.android.viewmodel.ViewModelFactory;
import com.google.gson.Gson;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. It holds the app-wide providers that the activity and fragment subcomponents
 * below read when they fill a target's injected members.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * Each get() call on these providers asks the binding for a value. Whether the result is a
     * fresh object or a shared one depends on how the binding is scoped, not on the call site
     * here.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;
    private Provider<Gson> provideGsonProvider;
    private Provider<ActivityDao> provideActivityDaoProvider;
    private Provider<UserCommonDao> provideUserCommonDaoProvider;
    private Provider<DataLocalSource> provideLocalSourceProvider;
    private Provider<ApiInterface> provideApiInterfaceProvider;


    /**
     * Activity-level subcomponent for MainActivity. The fragment subcomponents are non-static
     * inner classes of it. They carry a reference to this instance, and through it to the
     * enclosing DaggerAppComponent, which is how they reach viewModelFactoryProvider without a
     * copy of their own.
     */
    private final class MainActivitySubcomponentImpl
            implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {

        /**
         * Fills every injected member of MainActivity and returns the same instance so the call
         * can be chained. Any provider that has not been assigned before this runs will fail here
         * with a NullPointerException.
         */
        private MainActivity injectMainActivity(MainActivity mainActivity) {
            // Members declared on the base activity classes are set before MainActivity's own
            // members. If a later injector writes a field that an earlier one already set, the
            // later write is the one that stays. Keep the MainActivity_MembersInjector calls last
            // so its values take effect.
            BaseActivity_MembersInjector
                    .injectAndroidInjector(mainActivity, dispatchingAndroidInjectorOfObject());
            // Each injector call draws its own value from the provider. Two calls for the same
            // type can receive different objects unless the binding is scoped.
            BaseActivityJava_MembersInjector.injectDataLocalSource(mainActivity, provideLocalSourceProvider.get());
            BaseActivityJava_MembersInjector.injectUserCommonDao(mainActivity, provideUserCommonDaoProvider.get());
            BaseActivityJava_MembersInjector.injectActivityDao(mainActivity, provideActivityDaoProvider.get());
            BaseActivityJava_MembersInjector.injectGson(mainActivity, provideGsonProvider.get());
            BaseActivityJava_MembersInjector
                    .injectAndroidInjector(mainActivity, dispatchingAndroidInjectorOfObject());
            BaseActivityJava_MembersInjector.injectViewModelFactory(mainActivity, viewModelFactoryProvider.get());
            // These three calls set members declared on MainActivity itself. They run after every
            // base-class injector.
            MainActivity_MembersInjector.injectDataLocalSource(mainActivity, DaggerAppComponent.this.provideLocalSourceProvider.get());
            MainActivity_MembersInjector.injectApiInterface(mainActivity, DaggerAppComponent.this.provideApiInterfaceProvider.get());
            MainActivity_MembersInjector
                    .injectViewModelFactory(mainActivity, DaggerAppComponent.this.viewModelFactoryProvider.get());
            return mainActivity;
        }

        /**
         * Subcomponent for ConversationListeningFragment. The constructor does not keep the
         * fragment. inject() works only on the instance passed to it, so one subcomponent could be
         * used to inject another fragment of the same type.
         */
        private final class ConversationListeningFragmentSubcomponentImpl
                implements
                FragmentBuildersModule_ContributeConversationListeningFragment.ConversationListeningFragmentSubcomponent {

            private ConversationListeningFragmentSubcomponentImpl(
                    ConversationListeningFragment conversationListeningFragment) {}

            /**
             * Entry point called by the injection framework. The helper's return value is dropped
             * here because the fragment is changed in place.
             */
            @Override
            public void inject(ConversationListeningFragment conversationListeningFragment) {
                injectConversationListeningFragment(conversationListeningFragment);
            }

            /**
             * Sets only the ViewModelFactory. If a new injected member is added to the fragment,
             * it stays null unless a matching call is added here.
             */
            private ConversationListeningFragment injectConversationListeningFragment(
                    ConversationListeningFragment conversationListeningFragment) {
                ConversationListeningFragment_MembersInjector
                        .injectViewModelFactory(conversationListeningFragment,
                                viewModelFactoryProvider.get());
                return conversationListeningFragment;
            }
        }

        /**
         * Factory the dispatching injector calls to build the subcomponent for each fragment
         * instance it injects.
         */
        private final class ConversationListeningFragmentSubcomponentFactory
                implements
                FragmentBuildersModule_ContributeConversationListeningFragment.ConversationListeningFragmentSubcomponent.Factory {

            @Override
            public FragmentBuildersModule_ContributeConversationListeningFragment.ConversationListeningFragmentSubcomponent create(
                    ConversationListeningFragment conversationListeningFragment) {
                // A null fragment fails at this point with a NullPointerException, before any
                // subcomponent is built.
                Preconditions.checkNotNull(conversationListeningFragment);
                return new ConversationListeningFragmentSubcomponentImpl(
                        conversationListeningFragment);
            }
        }

        /**
         * Subcomponent for ConversationPracticeFragment. It has the same shape as the listening
         * one: nothing from the constructor is kept, and only the ViewModelFactory is set.
         */
        private final class ConversationPracticeFragmentSubcomponentImpl
                implements
                FragmentBuildersModule_ContributeConversationPracticingFragment.ConversationPracticeFragmentSubcomponent {

            private ConversationPracticeFragmentSubcomponentImpl(
                    ConversationPracticeFragment conversationPracticeFragment) {}

            @Override
            public void inject(ConversationPracticeFragment conversationPracticeFragment) {
                injectConversationPracticeFragment(conversationPracticeFragment);
            }

            private ConversationPracticeFragment injectConversationPracticeFragment(
                    ConversationPracticeFragment conversationPracticeFragment) {
                ConversationPracticeFragment_MembersInjector
                        .injectViewModelFactory(conversationPracticeFragment,
                                viewModelFactoryProvider.get());
                return conversationPracticeFragment;
            }
        }

        /**
         * Builds the practice-fragment subcomponent and rejects a null fragment before doing so.
         */
        private final class ConversationPracticeFragmentSubcomponentFactory
                implements
                FragmentBuildersModule_ContributeConversationPracticingFragment.ConversationPracticeFragmentSubcomponent.Factory {

            @Override
            public FragmentBuildersModule_ContributeConversationPracticingFragment.ConversationPracticeFragmentSubcomponent create(
                    ConversationPracticeFragment conversationPracticeFragment) {
                Preconditions.checkNotNull(conversationPracticeFragment);
                return new ConversationPracticeFragmentSubcomponentImpl(
                        conversationPracticeFragment);
            }
        }

        /**
         * This factory is declared before the class it builds. Java allows member classes to refer
         * to each other in any order, so the order of declarations here has no meaning.
         */
        private final class ComposePracticeBottomDialogFragmentSubcomponentFactory
                implements
                FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment.ComposePracticeBottomDialogFragmentSubcomponent.Factory {

            @Override
            public FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment.ComposePracticeBottomDialogFragmentSubcomponent create(
                    ComposePracticeBottomDialogFragment composePracticeBottomDialogFragment) {
                Preconditions.checkNotNull(composePracticeBottomDialogFragment);
                return new ComposePracticeBottomDialogFragmentSubcomponentImpl(
                        composePracticeBottomDialogFragment);
            }
        }

        /**
         * Subcomponent for ComposePracticeBottomDialogFragment. inject() sets only the
         * ViewModelFactory, drawn from the root component's provider at call time.
         */
        private final class ComposePracticeBottomDialogFragmentSubcomponentImpl
                implements
                FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment.ComposePracticeBottomDialogFragmentSubcomponent {

            private ComposePracticeBottomDialogFragmentSubcomponentImpl(
                    ComposePracticeBottomDialogFragment composePracticeBottomDialogFragment) {}

            @Override
            public void inject(
                    ComposePracticeBottomDialogFragment composePracticeBottomDialogFragment) {
                injectComposePracticeBottomDialogFragment(composePracticeBottomDialogFragment);
            }

            private ComposePracticeBottomDialogFragment injectComposePracticeBottomDialogFragment(
                    ComposePracticeBottomDialogFragment composePracticeBottomDialogFragment) {
                ComposePracticeBottomDialogFragment_MembersInjector
                        .injectViewModelFactory(composePracticeBottomDialogFragment,
                                viewModelFactoryProvider.get());
                return composePracticeBottomDialogFragment;
            }
        }

        /**
         * Factory for BlockedUsersFragment. Its Impl is declared further down, after several other
         * pairs.
         */
        private final class FBM_CBUF_BlockedUsersFragmentSubcomponentFactory
                implements
                FragmentBuildersModule_ContributeBlockedUsersFragment.BlockedUsersFragmentSubcomponent.Factory {

            @Override
            public FragmentBuildersModule_ContributeBlockedUsersFragment.BlockedUsersFragmentSubcomponent create(
                    BlockedUsersFragment blockedUsersFragment) {
                Preconditions.checkNotNull(blockedUsersFragment);
                return new FBM_CBUF_BlockedUsersFragmentSubcomponentImpl(blockedUsersFragment);
            }
        }

        /**
         * Factory for ConversationRecordFragment. A null argument throws before the Impl is
         * created.
         */
        private final class ConversationRecordFragmentSubcomponentFactory
                implements
                FragmentBuildersModule_ContributeConversationRecordFragment.ConversationRecordFragmentSubcomponent.Factory {

            @Override
            public FragmentBuildersModule_ContributeConversationRecordFragment.ConversationRecordFragmentSubcomponent create(
                    ConversationRecordFragment conversationRecordFragment) {
                Preconditions.checkNotNull(conversationRecordFragment);
                return new ConversationRecordFragmentSubcomponentImpl(conversationRecordFragment);
            }
        }

        /**
         * Subcomponent for ConversationRecordFragment. Only the ViewModelFactory is set, and the
         * constructor argument is not stored.
         */
        private final class ConversationRecordFragmentSubcomponentImpl
                implements
                FragmentBuildersModule_ContributeConversationRecordFragment.ConversationRecordFragmentSubcomponent {

            private ConversationRecordFragmentSubcomponentImpl(
                    ConversationRecordFragment conversationRecordFragment) {}

            @Override
            public void inject(ConversationRecordFragment conversationRecordFragment) {
                injectConversationRecordFragment(conversationRecordFragment);
            }

            private ConversationRecordFragment injectConversationRecordFragment(
                    ConversationRecordFragment conversationRecordFragment) {
                ConversationRecordFragment_MembersInjector
                        .injectViewModelFactory(conversationRecordFragment,
                                viewModelFactoryProvider.get());
                return conversationRecordFragment;
            }
        }

        /**
         * Factory for QuizFragment. It follows the same null check and build pattern as the other
         * factories.
         */
        private final class QuizFragmentSubcomponentFactory
                implements
                FragmentBuildersModule_ContributeQuizFragment.QuizFragmentSubcomponent.Factory {

            @Override
            public FragmentBuildersModule_ContributeQuizFragment.QuizFragmentSubcomponent create(QuizFragment quizFragment) {
                Preconditions.checkNotNull(quizFragment);
                return new QuizFragmentSubcomponentImpl(quizFragment);
            }
        }

        /**
         * Subcomponent for QuizFragment. Each inject() call asks the provider again rather than
         * reusing an earlier value.
         */
        private final class QuizFragmentSubcomponentImpl
                implements
                FragmentBuildersModule_ContributeQuizFragment.QuizFragmentSubcomponent {

            private QuizFragmentSubcomponentImpl(QuizFragment quizFragment) {}

            @Override
            public void inject(QuizFragment quizFragment) {
                injectQuizFragment(quizFragment);
            }

            private QuizFragment injectQuizFragment(QuizFragment quizFragment) {
                QuizFragment_MembersInjector.injectViewModelFactory(quizFragment,
                        viewModelFactoryProvider.get());
                return quizFragment;
            }
        }

        /**
         * Factory for LeaderBoardFragment.
         */
        private final class LeaderBoardFragmentSubcomponentFactory
                implements
                FragmentBuildersModule_ContributeLeaderBoardFragment.LeaderBoardFragmentSubcomponent.Factory {

            @Override
            public FragmentBuildersModule_ContributeLeaderBoardFragment.LeaderBoardFragmentSubcomponent create(LeaderBoardFragment leaderBoardFragment) {
                Preconditions.checkNotNull(leaderBoardFragment);
                return new LeaderBoardFragmentSubcomponentImpl(leaderBoardFragment);
            }
        }

        /**
         * Subcomponent for LeaderBoardFragment. Only the ViewModelFactory is set.
         */
        private final class LeaderBoardFragmentSubcomponentImpl
                implements
                FragmentBuildersModule_ContributeLeaderBoardFragment.LeaderBoardFragmentSubcomponent {

            private LeaderBoardFragmentSubcomponentImpl(LeaderBoardFragment leaderBoardFragment) {}

            @Override
            public void inject(LeaderBoardFragment leaderBoardFragment) {
                injectLeaderBoardFragment(leaderBoardFragment);
            }

            private LeaderBoardFragment injectLeaderBoardFragment(LeaderBoardFragment leaderBoardFragment) {
                LeaderBoardFragment_MembersInjector.injectViewModelFactory(leaderBoardFragment,
                        viewModelFactoryProvider.get());
                return leaderBoardFragment;
            }
        }

        /**
         * Factory for LearnLanguageFragment.
         */
        private final class LearnLanguageFragmentSubcomponentFactory
                implements
                FragmentBuildersModule_ContributeLearnLanguageFragment.LearnLanguageFragmentSubcomponent.Factory {

            @Override
            public FragmentBuildersModule_ContributeLearnLanguageFragment.LearnLanguageFragmentSubcomponent create(
                    LearnLanguageFragment learnLanguageFragment) {
                Preconditions.checkNotNull(learnLanguageFragment);
                return new LearnLanguageFragmentSubcomponentImpl(learnLanguageFragment);
            }
        }

        /**
         * Subcomponent for LearnLanguageFragment. Only the ViewModelFactory is set.
         */
        private final class LearnLanguageFragmentSubcomponentImpl
                implements
                FragmentBuildersModule_ContributeLearnLanguageFragment.LearnLanguageFragmentSubcomponent {

            private LearnLanguageFragmentSubcomponentImpl(LearnLanguageFragment learnLanguageFragment) {}

            @Override
            public void inject(LearnLanguageFragment learnLanguageFragment) {
                injectLearnLanguageFragment(learnLanguageFragment);
            }

            private LearnLanguageFragment injectLearnLanguageFragment(LearnLanguageFragment learnLanguageFragment) {
                LearnLanguageFragment_MembersInjector
                        .injectViewModelFactory(learnLanguageFragment,
                                viewModelFactoryProvider.get());
                return learnLanguageFragment;
            }
        }

        /**
         * Factory for NotificationBottomDialogFragment. A null fragment is rejected before the
         * subcomponent is built.
         */
        private final class NotificationBottomDialogFragmentSubcomponentFactory
                implements
                FragmentBuildersModule_ContributeNotificationBottomDialogFragment.NotificationBottomDialogFragmentSubcomponent.Factory {

            @Override
            public FragmentBuildersModule_ContributeNotificationBottomDialogFragment.NotificationBottomDialogFragmentSubcomponent create(
                    NotificationBottomDialogFragment notificationBottomDialogFragment) {
                Preconditions.checkNotNull(notificationBottomDialogFragment);
                return new NotificationBottomDialogFragmentSubcomponentImpl(
                        notificationBottomDialogFragment);
            }
        }

        /**
         * Subcomponent for NotificationBottomDialogFragment. Only the ViewModelFactory is set.
         */
        private final class NotificationBottomDialogFragmentSubcomponentImpl
                implements
                FragmentBuildersModule_ContributeNotificationBottomDialogFragment.NotificationBottomDialogFragmentSubcomponent {

            private NotificationBottomDialogFragmentSubcomponentImpl(
                    NotificationBottomDialogFragment notificationBottomDialogFragment) {}

            @Override
            public void inject(
                    NotificationBottomDialogFragment notificationBottomDialogFragment) {
                injectNotificationBottomDialogFragment(notificationBottomDialogFragment);
            }

            private NotificationBottomDialogFragment injectNotificationBottomDialogFragment(
                    NotificationBottomDialogFragment notificationBottomDialogFragment) {
                NotificationBottomDialogFragment_MembersInjector
                        .injectViewModelFactory(notificationBottomDialogFragment,
                                viewModelFactoryProvider.get());
                return notificationBottomDialogFragment;
            }
        }

        /**
         * Factory for RateAppBottomDialogFragment.
         */
        private final class RateAppBottomDialogFragmentSubcomponentFactory
                implements
                FragmentBuildersModule_ContributeRateAppBottomDialogFragment.RateAppBottomDialogFragmentSubcomponent.Factory {

            @Override
            public FragmentBuildersModule_ContributeRateAppBottomDialogFragment.RateAppBottomDialogFragmentSubcomponent create(
                    RateAppBottomDialogFragment rateAppBottomDialogFragment) {
                Preconditions.checkNotNull(rateAppBottomDialogFragment);
                return new RateAppBottomDialogFragmentSubcomponentImpl(rateAppBottomDialogFragment);
            }
        }

        /**
         * Subcomponent for RateAppBottomDialogFragment. Only the ViewModelFactory is set.
         */
        private final class RateAppBottomDialogFragmentSubcomponentImpl
                implements
                FragmentBuildersModule_ContributeRateAppBottomDialogFragment.RateAppBottomDialogFragmentSubcomponent {

            private RateAppBottomDialogFragmentSubcomponentImpl(
                    RateAppBottomDialogFragment rateAppBottomDialogFragment) {}

            @Override
            public void inject(RateAppBottomDialogFragment rateAppBottomDialogFragment) {
                injectRateAppBottomDialogFragment(rateAppBottomDialogFragment);
            }

            private RateAppBottomDialogFragment injectRateAppBottomDialogFragment(
                    RateAppBottomDialogFragment rateAppBottomDialogFragment) {
                RateAppBottomDialogFragment_MembersInjector
                        .injectViewModelFactory(rateAppBottomDialogFragment,
                                viewModelFactoryProvider.get());
                return rateAppBottomDialogFragment;
            }
        }

        /**
         * Factory for MoreBottomSheetDialogFragment.
         */
        private final class MoreBottomSheetDialogFragmentSubcomponentFactory
                implements
                FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment.MoreBottomSheetDialogFragmentSubcomponent.Factory {

            @Override
            public FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment.MoreBottomSheetDialogFragmentSubcomponent create(
                    MoreBottomSheetDialogFragment moreBottomSheetDialogFragment) {
                Preconditions.checkNotNull(moreBottomSheetDialogFragment);
                return new MoreBottomSheetDialogFragmentSubcomponentImpl(moreBottomSheetDialogFragment);
            }
        }

        /**
         * Subcomponent for MoreBottomSheetDialogFragment. Only the ViewModelFactory is set.
         */
        private final class MoreBottomSheetDialogFragmentSubcomponentImpl
                implements
                FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment.MoreBottomSheetDialogFragmentSubcomponent {

            private MoreBottomSheetDialogFragmentSubcomponentImpl(
                    MoreBottomSheetDialogFragment moreBottomSheetDialogFragment) {}

            @Override
            public void inject(MoreBottomSheetDialogFragment moreBottomSheetDialogFragment) {
                injectMoreBottomSheetDialogFragment(moreBottomSheetDialogFragment);
            }

            private MoreBottomSheetDialogFragment injectMoreBottomSheetDialogFragment(
                    MoreBottomSheetDialogFragment moreBottomSheetDialogFragment) {
                MoreBottomSheetDialogFragment_MembersInjector
                        .injectViewModelFactory(moreBottomSheetDialogFragment,
                                viewModelFactoryProvider.get());
                return moreBottomSheetDialogFragment;
            }
        }

        /**
         * Subcomponent built by FBM_CBUF_BlockedUsersFragmentSubcomponentFactory. Its name differs
         * from its factory only by the Impl suffix. A rename must change both names and the new
         * expression in the factory together.
         */
        private final class FBM_CBUF_BlockedUsersFragmentSubcomponentImpl
                implements
                FragmentBuildersModule_ContributeBlockedUsersFragment.BlockedUsersFragmentSubcomponent {

            private FBM_CBUF_BlockedUsersFragmentSubcomponentImpl(BlockedUsersFragment blockedUsersFragment) {}

            @Override
            public void inject(BlockedUsersFragment blockedUsersFragment) {
                injectBlockedUsersFragment(blockedUsersFragment);
            }

            private BlockedUsersFragment injectBlockedUsersFragment(BlockedUsersFragment blockedUsersFragment) {
                BlockedUsersFragment_MembersInjector
                        .injectViewModelFactory(blockedUsersFragment,
                                viewModelFactoryProvider.get());
                return blockedUsersFragment;
            }
        }

        /**
         * Factory for HalloweenBottomDialogFragment. It follows the same null check and build
         * pattern as the other factories.
         */
        private final class HalloweenBottomDialogFragmentSubcomponentFactory
                implements
                FragmentBuildersModule_ContributeHalloweenBottomDialogFragment.HalloweenBottomDialogFragmentSubcomponent.Factory {

            @Override
            public FragmentBuildersModule_ContributeHalloweenBottomDialogFragment.HalloweenBottomDialogFragmentSubcomponent create(
                    HalloweenBottomDialogFragment halloweenBottomDialogFragment) {
                Preconditions.checkNotNull(halloweenBottomDialogFragment);
                return new HalloweenBottomDialogFragmentSubcomponentImpl(
                        halloweenBottomDialogFragment);
            }
        }

        /**
         * Subcomponent for HalloweenBottomDialogFragment. Like every fragment subcomponent in this
         * class, it sets only the ViewModelFactory and keeps nothing from its constructor.
         */
        private final class HalloweenBottomDialogFragmentSubcomponentImpl
                implements
                FragmentBuildersModule_ContributeHalloweenBottomDialogFragment.HalloweenBottomDialogFragmentSubcomponent {

            private HalloweenBottomDialogFragmentSubcomponentImpl(
                    HalloweenBottomDialogFragment halloweenBottomDialogFragment) {}

            @Override
            public void inject(
                    HalloweenBottomDialogFragment halloweenBottomDialogFragment) {
                injectHalloweenBottomDialogFragment(halloweenBottomDialogFragment);
            }

            private HalloweenBottomDialogFragment injectHalloweenBottomDialogFragment(
                    HalloweenBottomDialogFragment halloweenBottomDialogFragment) {
                HalloweenBottomDialogFragment_MembersInjector
                        .injectViewModelFactory(halloweenBottomDialogFragment,
                                viewModelFactoryProvider.get());
                return halloweenBottomDialogFragment;
            }
        }
    }
}

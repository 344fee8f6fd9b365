package co.brimera.android.di;
import androidx.lifecycle.ViewModelProvider;
import co.brimera.android.activities.login.LoginEmailBottomDialogFragment;
import co.brimera.android.activities.login.LoginEmailBottomDialogFragment_MembersInjector;
import co.brimera.android.activities.register.RegisterEmailBottomDialogFragment;
import co.brimera.android.activities.register.RegisterEmailBottomDialogFragment_MembersInjector;
import co.brimera.android.campaigns.halloween.HalloweenBottomDialogFragment;
import co.brimera.android.campaigns.halloween.HalloweenBottomDialogFragment_MembersInjector;
import co.brimera.android.ui.activity.NotificationBottomDialogFragment;
import co.brimera.android.ui.activity.NotificationBottomDialogFragment_MembersInjector;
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
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
    /**
     * Every inject method below reads this field at injection time, not when a subcomponent is
     * built. It must therefore hold a provider before the first fragment is injected. Each
     * injection calls get() once, so whether fragments share one factory depends on how this
     * provider is bound.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * This class is inner, not static, so the nested fragment classes can reach the enclosing
     * viewModelFactoryProvider. Because of that, every factory and subcomponent below can only be
     * created through a live instance of this class.
     */
    private final class LoginActivitySubcomponentImpl implements ActivityModule_ContributeLoginActivity$app_release.LoginActivitySubcomponent {

        /**
         * Builds one subcomponent per HalloweenBottomDialogFragment. The same factory-and-impl
         * pair repeats for every fragment type below. Supporting a new fragment type needs both
         * classes plus its MembersInjector call.
         */
        private final class HalloweenBottomDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeHalloweenBottomDialogFragment.HalloweenBottomDialogFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeHalloweenBottomDialogFragment.HalloweenBottomDialogFragmentSubcomponent create(
                    HalloweenBottomDialogFragment arg0) {
                // A null fragment is rejected here with NullPointerException, so no subcomponent
                // is ever built for null.
                Preconditions.checkNotNull(arg0);
                return new HalloweenBottomDialogFragmentSubcomponentImpl(arg0);
            }
        }

        private final class HalloweenBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeHalloweenBottomDialogFragment.HalloweenBottomDialogFragmentSubcomponent {
            /**
             * The fragment passed in is not stored. Only the instance later given to inject is
             * filled, and nothing checks that it is the same one handed to create.
             */
            private HalloweenBottomDialogFragmentSubcomponentImpl(HalloweenBottomDialogFragment arg0) {

            }

            /**
             * Fills the given fragment's members. Calling it twice on the same fragment sets the
             * factory again from a fresh get().
             */
            @Override
            public void inject(HalloweenBottomDialogFragment arg0) {
                // The returned instance is dropped; only the side effect on the fragment matters.
                injectHalloweenBottomDialogFragment(arg0);
            }

            /**
             * Sets the view model factory on the fragment and returns that same instance.
             */
            private HalloweenBottomDialogFragment injectHalloweenBottomDialogFragment(

                    HalloweenBottomDialogFragment instance) {
                // The cast is checked at run time. If the provider yields something that is not a
                // ViewModelProvider.Factory, injection fails with ClassCastException and the field
                // stays unset.
                HalloweenBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider
                        .get());
                return instance;
            }
        }

        private final class ConversationRecordFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeConversationRecordFragment.ConversationRecordFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeConversationRecordFragment.ConversationRecordFragmentSubcomponent create(
                    ConversationRecordFragment arg0) {
                // Throws NullPointerException on a null fragment before any subcomponent exists.
                Preconditions.checkNotNull(arg0);
                return new ConversationRecordFragmentSubcomponentImpl(arg0);
            }
        }

        private final class ConversationRecordFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeConversationRecordFragment.ConversationRecordFragmentSubcomponent {
            /**
             * The argument is ignored; the fragment to fill arrives through inject.
             */
            private ConversationRecordFragmentSubcomponentImpl(ConversationRecordFragment arg0) {

            }

            @Override
            public void inject(ConversationRecordFragment arg0) {
                injectConversationRecordFragment(arg0);
            }

            /**
             * Only the view model factory is injected here. Any other field on this fragment stays
             * at its default.
             */
            private ConversationRecordFragment injectConversationRecordFragment(
                    ConversationRecordFragment instance) {
                ConversationRecordFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider
                        .get());
                return instance;
            }
        }

        /**
         * The module type is named ContributeConversationPracticingFragment while the fragment is
         * ConversationPracticeFragment. A search by fragment name will not find the module.
         */
        private final class ConversationPracticeFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeConversationPracticingFragment.ConversationPracticeFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeConversationPracticingFragment.ConversationPracticeFragmentSubcomponent create(
                    ConversationPracticeFragment arg0) {
                // Null is rejected with NullPointerException before construction.
                Preconditions.checkNotNull(arg0);
                return new ConversationPracticeFragmentSubcomponentImpl(arg0);
            }
        }

        private final class ConversationPracticeFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeConversationPracticingFragment.ConversationPracticeFragmentSubcomponent {
            private ConversationPracticeFragmentSubcomponentImpl(

                    ConversationPracticeFragment arg0) {

            }

            @Override
            public void inject(ConversationPracticeFragment arg0) {
                injectConversationPracticeFragment(arg0);
            }

            /**
             * Sets the view model factory from a fresh get() on each call.
             */
            private ConversationPracticeFragment injectConversationPracticeFragment(
                    ConversationPracticeFragment instance) {
                ConversationPracticeFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider
                        .get());
                return instance;
            }
        }

        private final class ConversationListeningFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeConversationListeningFragment.ConversationListeningFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeConversationListeningFragment.ConversationListeningFragmentSubcomponent create(
                    ConversationListeningFragment arg0) {
                // Throws NullPointerException on a null fragment, matching every other factory
                // here.
                Preconditions.checkNotNull(arg0);
                return new ConversationListeningFragmentSubcomponentImpl(arg0);
            }
        }

        private final class ConversationListeningFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeConversationListeningFragment.ConversationListeningFragmentSubcomponent {
            private ConversationListeningFragmentSubcomponentImpl(

                    ConversationListeningFragment arg0) {

            }

            @Override
            public void inject(ConversationListeningFragment arg0) {
                injectConversationListeningFragment(arg0);
            }

            /**
             * The cast must hold for the value get() returns, or injection throws
             * ClassCastException.
             */
            private ConversationListeningFragment injectConversationListeningFragment(
                    ConversationListeningFragment instance) {
                ConversationListeningFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider
                        .get());
                return instance;
            }
        }

        private final class LearnLanguageFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeLearnLanguageFragment.LearnLanguageFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeLearnLanguageFragment.LearnLanguageFragmentSubcomponent create(
                    LearnLanguageFragment arg0) {
                // Null is rejected with NullPointerException before construction.
                Preconditions.checkNotNull(arg0);
                return new LearnLanguageFragmentSubcomponentImpl(arg0);
            }
        }

        private final class LearnLanguageFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeLearnLanguageFragment.LearnLanguageFragmentSubcomponent {
            private LearnLanguageFragmentSubcomponentImpl(LearnLanguageFragment arg0) {

            }

            @Override
            public void inject(LearnLanguageFragment arg0) {
                injectLearnLanguageFragment(arg0);
            }

            /**
             * Sets the view model factory and returns the same fragment.
             */
            private LearnLanguageFragment injectLearnLanguageFragment(LearnLanguageFragment instance) {
                LearnLanguageFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider
                        .get());
                return instance;
            }
        }

        private final class LeaderBoardFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeLeaderBoardFragment.LeaderBoardFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeLeaderBoardFragment.LeaderBoardFragmentSubcomponent create(
                    LeaderBoardFragment arg0) {
                // Throws NullPointerException on a null fragment.
                Preconditions.checkNotNull(arg0);
                return new LeaderBoardFragmentSubcomponentImpl(arg0);
            }
        }

        private final class LeaderBoardFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeLeaderBoardFragment.LeaderBoardFragmentSubcomponent {
            private LeaderBoardFragmentSubcomponentImpl(LeaderBoardFragment arg0) {

            }

            @Override
            public void inject(LeaderBoardFragment arg0) {
                injectLeaderBoardFragment(arg0);
            }

            /**
             * Sets the view model factory from a fresh get(); the return value is unused by
             * inject.
             */
            private LeaderBoardFragment injectLeaderBoardFragment(LeaderBoardFragment instance) {
                LeaderBoardFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class QuizFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeQuizFragment.QuizFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeQuizFragment.QuizFragmentSubcomponent create(
                    QuizFragment arg0) {
                // Null is rejected with NullPointerException before construction.
                Preconditions.checkNotNull(arg0);
                return new QuizFragmentSubcomponentImpl(arg0);
            }
        }

        private final class QuizFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeQuizFragment.QuizFragmentSubcomponent {
            private QuizFragmentSubcomponentImpl(QuizFragment arg0) {

            }

            @Override
            public void inject(QuizFragment arg0) {
                injectQuizFragment(arg0);
            }

            /**
             * Sets the view model factory and returns the same fragment.
             */
            private QuizFragment injectQuizFragment(QuizFragment instance) {
                QuizFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * This name carries the FBM_CBUF prefix, unlike its siblings. Any reference must use it
         * exactly.
         */
        private final class FBM_CBUF_BlockedUsersFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeBlockedUsersFragment.BlockedUsersFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeBlockedUsersFragment.BlockedUsersFragmentSubcomponent create(
                    BlockedUsersFragment arg0) {
                // Throws NullPointerException on a null fragment.
                Preconditions.checkNotNull(arg0);
                return new FBM_CBUF_BlockedUsersFragmentSubcomponentImpl(arg0);
            }
        }

        private final class FBM_CBUF_BlockedUsersFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeBlockedUsersFragment.BlockedUsersFragmentSubcomponent {
            private FBM_CBUF_BlockedUsersFragmentSubcomponentImpl(BlockedUsersFragment arg0) {

            }

            @Override
            public void inject(BlockedUsersFragment arg0) {
                injectBlockedUsersFragment(arg0);
            }

            /**
             * Sets the view model factory and returns the same fragment.
             */
            private BlockedUsersFragment injectBlockedUsersFragment(BlockedUsersFragment instance) {
                BlockedUsersFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider
                        .get());
                return instance;
            }
        }

        private final class MoreBottomSheetDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment.MoreBottomSheetDialogFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment.MoreBottomSheetDialogFragmentSubcomponent create(
                    MoreBottomSheetDialogFragment arg0) {
                // Null is rejected with NullPointerException before construction.
                Preconditions.checkNotNull(arg0);
                return new MoreBottomSheetDialogFragmentSubcomponentImpl(arg0);
            }
        }

        private final class MoreBottomSheetDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment.MoreBottomSheetDialogFragmentSubcomponent {
            private MoreBottomSheetDialogFragmentSubcomponentImpl(

                    MoreBottomSheetDialogFragment arg0) {

            }

            @Override
            public void inject(MoreBottomSheetDialogFragment arg0) {
                injectMoreBottomSheetDialogFragment(arg0);
            }

            private MoreBottomSheetDialogFragment injectMoreBottomSheetDialogFragment(

                    MoreBottomSheetDialogFragment instance) {
                // Unlike its siblings, this call passes the value uncast. This injector's
                // parameter accepts a ViewModelFactory as it is, so narrowing that parameter type
                // means adding the cast back.
                MoreBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class RateAppBottomDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeRateAppBottomDialogFragment.RateAppBottomDialogFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeRateAppBottomDialogFragment.RateAppBottomDialogFragmentSubcomponent create(
                    RateAppBottomDialogFragment arg0) {
                // Throws NullPointerException on a null fragment.
                Preconditions.checkNotNull(arg0);
                return new RateAppBottomDialogFragmentSubcomponentImpl(arg0);
            }
        }

        private final class RateAppBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeRateAppBottomDialogFragment.RateAppBottomDialogFragmentSubcomponent {
            private RateAppBottomDialogFragmentSubcomponentImpl(RateAppBottomDialogFragment arg0) {

            }

            @Override
            public void inject(RateAppBottomDialogFragment arg0) {
                injectRateAppBottomDialogFragment(arg0);
            }

            /**
             * Sets the view model factory from a fresh get() and returns the same fragment.
             */
            private RateAppBottomDialogFragment injectRateAppBottomDialogFragment(
                    RateAppBottomDialogFragment instance) {
                RateAppBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider
                        .get());
                return instance;
            }
        }

        private final class NotificationBottomDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeNotificationBottomDialogFragment.NotificationBottomDialogFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeNotificationBottomDialogFragment.NotificationBottomDialogFragmentSubcomponent create(
                    NotificationBottomDialogFragment arg0) {
                // Null is rejected with NullPointerException before construction.
                Preconditions.checkNotNull(arg0);
                return new NotificationBottomDialogFragmentSubcomponentImpl(arg0);
            }
        }

        private final class NotificationBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeNotificationBottomDialogFragment.NotificationBottomDialogFragmentSubcomponent {
            private NotificationBottomDialogFragmentSubcomponentImpl(

                    NotificationBottomDialogFragment arg0) {

            }

            @Override
            public void inject(NotificationBottomDialogFragment arg0) {
                injectNotificationBottomDialogFragment(arg0);
            }

            /**
             * Sets the view model factory and returns the same fragment.
             */
            private NotificationBottomDialogFragment injectNotificationBottomDialogFragment(

                    NotificationBottomDialogFragment instance) {
                NotificationBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider
                        .get());
                return instance;
            }
        }

        private final class ComposePracticeBottomDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment.ComposePracticeBottomDialogFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment.ComposePracticeBottomDialogFragmentSubcomponent create(
                    ComposePracticeBottomDialogFragment arg0) {
                // Throws NullPointerException on a null fragment.
                Preconditions.checkNotNull(arg0);
                return new ComposePracticeBottomDialogFragmentSubcomponentImpl(arg0);
            }
        }

        private final class ComposePracticeBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment.ComposePracticeBottomDialogFragmentSubcomponent {
            private ComposePracticeBottomDialogFragmentSubcomponentImpl(

                    ComposePracticeBottomDialogFragment arg0) {

            }

            @Override
            public void inject(ComposePracticeBottomDialogFragment arg0) {
                injectComposePracticeBottomDialogFragment(arg0);
            }

            /**
             * Sets the view model factory and returns the same fragment.
             */
            private ComposePracticeBottomDialogFragment injectComposePracticeBottomDialogFragment(

                    ComposePracticeBottomDialogFragment instance) {
                ComposePracticeBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider
                        .get());
                return instance;
            }
        }

        private final class LoginEmailBottomDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment.LoginEmailBottomDialogFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment.LoginEmailBottomDialogFragmentSubcomponent create(
                    LoginEmailBottomDialogFragment arg0) {
                // Null is rejected with NullPointerException before construction.
                Preconditions.checkNotNull(arg0);
                return new LoginEmailBottomDialogFragmentSubcomponentImpl(arg0);
            }
        }

        private final class LoginEmailBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment.LoginEmailBottomDialogFragmentSubcomponent {
            private LoginEmailBottomDialogFragmentSubcomponentImpl(

                    LoginEmailBottomDialogFragment arg0) {

            }

            @Override
            public void inject(LoginEmailBottomDialogFragment arg0) {
                injectLoginEmailBottomDialogFragment(arg0);
            }

            /**
             * Sets the view model factory from a fresh get() and returns the same fragment.
             */
            private LoginEmailBottomDialogFragment injectLoginEmailBottomDialogFragment(

                    LoginEmailBottomDialogFragment instance) {
                LoginEmailBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class RegisterEmailBottomDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment.RegisterEmailBottomDialogFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment.RegisterEmailBottomDialogFragmentSubcomponent create(
                    RegisterEmailBottomDialogFragment arg0) {
                // Throws NullPointerException on a null fragment.
                Preconditions.checkNotNull(arg0);
                return new RegisterEmailBottomDialogFragmentSubcomponentImpl(arg0);
            }
        }

        private final class RegisterEmailBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment.RegisterEmailBottomDialogFragmentSubcomponent {
            private RegisterEmailBottomDialogFragmentSubcomponentImpl(

                    RegisterEmailBottomDialogFragment arg0) {

            }

            @Override
            public void inject(RegisterEmailBottomDialogFragment arg0) {
                injectRegisterEmailBottomDialogFragment(arg0);
            }

            /**
             * Sets the view model factory and returns the same fragment.
             */
            private RegisterEmailBottomDialogFragment injectRegisterEmailBottomDialogFragment(

                    RegisterEmailBottomDialogFragment instance) {
                RegisterEmailBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }
        }
    }
}

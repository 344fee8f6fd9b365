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

/**
 * Nested subcomponent implementations and factories for the compose practice activity's
 * fragments and dialogs, which inject their view model factory.
 */
public final class DaggerAppComponent implements AppComponent {
	/**
	 * Every fragment subcomponent below reads this provider when it injects, not when it is
	 * created. It must therefore be assigned before the first fragment is injected, or get()
	 * throws NullPointerException. Each injection calls get() again, so whether fragments share
	 * one factory instance depends on how this provider is bound.
	 */
	private Provider<ViewModelFactory> viewModelFactoryProvider;

	/**
	 * Holds one subcomponent class and one factory class for each fragment or dialog shown under
	 * the compose practice activity. All nested classes are inner (non-static) classes, which is
	 * how they reach viewModelFactoryProvider on the enclosing component.
	 */
	private final class ComposePracticeActivitySubcomponentImpl implements ActivityModule_ContributeComposePracticeActivity.ComposePracticeActivitySubcomponent {

		/**
		 * Subcomponent for HalloweenBottomDialogFragment. Like every subcomponent here, it keeps
		 * no state, and its only job is to set the fragment's view model factory.
		 */
		private final class HalloweenBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeHalloweenBottomDialogFragment.HalloweenBottomDialogFragmentSubcomponent {
			/**
			 * The fragment passed at creation is not stored. inject receives the instance to fill,
			 * so this subcomponent would fill any HalloweenBottomDialogFragment it is given.
			 */
			private HalloweenBottomDialogFragmentSubcomponentImpl(HalloweenBottomDialogFragment fragment) {

			}

			@Override
			public void inject(HalloweenBottomDialogFragment fragment) {
				// The instance returned by the helper is discarded, because the fragment is filled
				// in place.
				injectHalloweenBottomDialogFragment(fragment);
			}

			private HalloweenBottomDialogFragment injectHalloweenBottomDialogFragment(HalloweenBottomDialogFragment instance) {
				// The ViewModelFactory is passed as ViewModelProvider.Factory, the type this
				// injector accepts. Injecting the same fragment twice sets the member again from a
				// fresh get().
				HalloweenBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
				return instance;
			}
		}

		/**
		 * Builds the Halloween dialog subcomponent and rejects a null fragment before
		 * construction.
		 */
		private final class HalloweenBottomDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeHalloweenBottomDialogFragment.HalloweenBottomDialogFragmentSubcomponent.Factory {
			@Override
			public FragmentBuildersModule_ContributeHalloweenBottomDialogFragment.HalloweenBottomDialogFragmentSubcomponent create(HalloweenBottomDialogFragment fragment) {
				// Throws NullPointerException for a null fragment, so no subcomponent is built
				// without one, even though the constructor ignores the argument.
				Preconditions.checkNotNull(fragment);
				return new HalloweenBottomDialogFragmentSubcomponentImpl(fragment);
			}
		}

		/**
		 * Subcomponent for ConversationRecordFragment, with the same shape as the Halloween one:
		 * no stored state, and only the view model factory is injected.
		 */
		private final class ConversationRecordFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeConversationRecordFragment.ConversationRecordFragmentSubcomponent {
			private ConversationRecordFragmentSubcomponentImpl(ConversationRecordFragment fragment) {

			}

			@Override
			public void inject(ConversationRecordFragment fragment) {
				injectConversationRecordFragment(fragment);
			}

			private ConversationRecordFragment injectConversationRecordFragment(ConversationRecordFragment instance) {
				ConversationRecordFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
				return instance;
			}
		}

		private final class ConversationRecordFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeConversationRecordFragment.ConversationRecordFragmentSubcomponent.Factory {
			@Override
			public FragmentBuildersModule_ContributeConversationRecordFragment.ConversationRecordFragmentSubcomponent create(ConversationRecordFragment fragment) {
				// Same null guard as every factory here: a null fragment fails with
				// NullPointerException.
				Preconditions.checkNotNull(fragment);
				return new ConversationRecordFragmentSubcomponentImpl(fragment);
			}
		}

		/**
		 * Implements the subcomponent declared by ContributeConversationPracticingFragment for
		 * ConversationPracticeFragment. The module method name and the fragment name differ, so
		 * search by both when renaming.
		 */
		private final class ConversationPracticeFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeConversationPracticingFragment.ConversationPracticeFragmentSubcomponent {
			private ConversationPracticeFragmentSubcomponentImpl(ConversationPracticeFragment fragment) {

			}

			@Override
			public void inject(ConversationPracticeFragment fragment) {
				injectConversationPracticeFragment(fragment);
			}

			private ConversationPracticeFragment injectConversationPracticeFragment(ConversationPracticeFragment instance) {
				ConversationPracticeFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
				return instance;
			}
		}

		private final class ConversationPracticeFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeConversationPracticingFragment.ConversationPracticeFragmentSubcomponent.Factory {
			@Override
			public FragmentBuildersModule_ContributeConversationPracticingFragment.ConversationPracticeFragmentSubcomponent create(ConversationPracticeFragment fragment) {
				Preconditions.checkNotNull(fragment);
				return new ConversationPracticeFragmentSubcomponentImpl(fragment);
			}
		}

		/**
		 * Subcomponent for ConversationListeningFragment; it injects the shared view model factory
		 * only.
		 */
		private final class ConversationListeningFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeConversationListeningFragment.ConversationListeningFragmentSubcomponent {
			private ConversationListeningFragmentSubcomponentImpl(ConversationListeningFragment fragment) {

			}

			@Override
			public void inject(ConversationListeningFragment fragment) {
				injectConversationListeningFragment(fragment);
			}

			private ConversationListeningFragment injectConversationListeningFragment(ConversationListeningFragment instance) {
				ConversationListeningFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
				return instance;
			}
		}

		private final class ConversationListeningFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeConversationListeningFragment.ConversationListeningFragmentSubcomponent.Factory {
			@Override
			public FragmentBuildersModule_ContributeConversationListeningFragment.ConversationListeningFragmentSubcomponent create(ConversationListeningFragment fragment) {
				Preconditions.checkNotNull(fragment);
				return new ConversationListeningFragmentSubcomponentImpl(fragment);
			}
		}

		/**
		 * Subcomponent for LearnLanguageFragment; it injects the shared view model factory only.
		 */
		private final class LearnLanguageFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeLearnLanguageFragment.LearnLanguageFragmentSubcomponent {
			private LearnLanguageFragmentSubcomponentImpl(LearnLanguageFragment fragment) {

			}

			@Override
			public void inject(LearnLanguageFragment fragment) {
				injectLearnLanguageFragment(fragment);
			}

			private LearnLanguageFragment injectLearnLanguageFragment(LearnLanguageFragment instance) {
				LearnLanguageFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
				return instance;
			}
		}

		private final class LearnLanguageFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeLearnLanguageFragment.LearnLanguageFragmentSubcomponent.Factory {
			@Override
			public FragmentBuildersModule_ContributeLearnLanguageFragment.LearnLanguageFragmentSubcomponent create(LearnLanguageFragment fragment) {
				Preconditions.checkNotNull(fragment);
				return new LearnLanguageFragmentSubcomponentImpl(fragment);
			}
		}

		/**
		 * Subcomponent for LeaderBoardFragment; it injects the shared view model factory only.
		 */
		private final class LeaderBoardFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeLeaderBoardFragment.LeaderBoardFragmentSubcomponent {
			private LeaderBoardFragmentSubcomponentImpl(LeaderBoardFragment fragment) {

			}

			@Override
			public void inject(LeaderBoardFragment fragment) {
				injectLeaderBoardFragment(fragment);
			}

			private LeaderBoardFragment injectLeaderBoardFragment(LeaderBoardFragment instance) {
				LeaderBoardFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
				return instance;
			}
		}

		private final class LeaderBoardFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeLeaderBoardFragment.LeaderBoardFragmentSubcomponent.Factory {
			@Override
			public FragmentBuildersModule_ContributeLeaderBoardFragment.LeaderBoardFragmentSubcomponent create(LeaderBoardFragment fragment) {
				Preconditions.checkNotNull(fragment);
				return new LeaderBoardFragmentSubcomponentImpl(fragment);
			}
		}

		/**
		 * Subcomponent for QuizFragment; it injects the shared view model factory only.
		 */
		private final class QuizFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeQuizFragment.QuizFragmentSubcomponent {
			private QuizFragmentSubcomponentImpl(QuizFragment fragment) {

			}

			@Override
			public void inject(QuizFragment fragment) {
				injectQuizFragment(fragment);
			}

			private QuizFragment injectQuizFragment(QuizFragment instance) {
				QuizFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
				return instance;
			}
		}

		private final class QuizFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeQuizFragment.QuizFragmentSubcomponent.Factory {
			@Override
			public FragmentBuildersModule_ContributeQuizFragment.QuizFragmentSubcomponent create(QuizFragment fragment) {
				Preconditions.checkNotNull(fragment);
				return new QuizFragmentSubcomponentImpl(fragment);
			}
		}

		/**
		 * Subcomponent for BlockedUsersFragment. It behaves like the others despite the different
		 * class name prefix, and its factory below must construct this exact class.
		 */
		private final class FBM_CBUF_BlockedUsersFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeBlockedUsersFragment.BlockedUsersFragmentSubcomponent {
			private FBM_CBUF_BlockedUsersFragmentSubcomponentImpl(BlockedUsersFragment fragment) {

			}

			@Override
			public void inject(BlockedUsersFragment fragment) {
				injectBlockedUsersFragment(fragment);
			}

			private BlockedUsersFragment injectBlockedUsersFragment(BlockedUsersFragment instance) {
				BlockedUsersFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
				return instance;
			}
		}

		private final class FBM_CBUF_BlockedUsersFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeBlockedUsersFragment.BlockedUsersFragmentSubcomponent.Factory {
			@Override
			public FragmentBuildersModule_ContributeBlockedUsersFragment.BlockedUsersFragmentSubcomponent create(BlockedUsersFragment fragment) {
				Preconditions.checkNotNull(fragment);
				return new FBM_CBUF_BlockedUsersFragmentSubcomponentImpl(fragment);
			}
		}

		/**
		 * Subcomponent for MoreBottomSheetDialogFragment. This is the one injection here that
		 * passes a different static type, shown below.
		 */
		private final class MoreBottomSheetDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment.MoreBottomSheetDialogFragmentSubcomponent {
			private MoreBottomSheetDialogFragmentSubcomponentImpl(MoreBottomSheetDialogFragment fragment) {

			}

			@Override
			public void inject(MoreBottomSheetDialogFragment fragment) {
				injectMoreBottomSheetDialogFragment(fragment);
			}

			private MoreBottomSheetDialogFragment injectMoreBottomSheetDialogFragment(MoreBottomSheetDialogFragment instance) {
				// Unlike every other fragment here, this one receives the value cast to the
				// concrete ViewModelFactory rather than ViewModelProvider.Factory. If the
				// injector's parameter type changes, this cast has to change with it.
				MoreBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
				return instance;
			}
		}

		private final class MoreBottomSheetDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment.MoreBottomSheetDialogFragmentSubcomponent.Factory {
			@Override
			public FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment.MoreBottomSheetDialogFragmentSubcomponent create(MoreBottomSheetDialogFragment fragment) {
				Preconditions.checkNotNull(fragment);
				return new MoreBottomSheetDialogFragmentSubcomponentImpl(fragment);
			}
		}

		/**
		 * Subcomponent for RateAppBottomDialogFragment; it injects the shared view model factory
		 * only.
		 */
		private final class RateAppBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeRateAppBottomDialogFragment.RateAppBottomDialogFragmentSubcomponent {
			private RateAppBottomDialogFragmentSubcomponentImpl(RateAppBottomDialogFragment fragment) {

			}

			@Override
			public void inject(RateAppBottomDialogFragment fragment) {
				injectRateAppBottomDialogFragment(fragment);
			}

			private RateAppBottomDialogFragment injectRateAppBottomDialogFragment(RateAppBottomDialogFragment instance) {
				RateAppBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
				return instance;
			}
		}

		private final class RateAppBottomDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeRateAppBottomDialogFragment.RateAppBottomDialogFragmentSubcomponent.Factory {
			@Override
			public FragmentBuildersModule_ContributeRateAppBottomDialogFragment.RateAppBottomDialogFragmentSubcomponent create(RateAppBottomDialogFragment fragment) {
				Preconditions.checkNotNull(fragment);
				return new RateAppBottomDialogFragmentSubcomponentImpl(fragment);
			}
		}

		/**
		 * Subcomponent for NotificationBottomDialogFragment; it injects the shared view model
		 * factory only.
		 */
		private final class NotificationBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeNotificationBottomDialogFragment.NotificationBottomDialogFragmentSubcomponent {
			private NotificationBottomDialogFragmentSubcomponentImpl(NotificationBottomDialogFragment fragment) {

			}

			@Override
			public void inject(NotificationBottomDialogFragment fragment) {
				injectNotificationBottomDialogFragment(fragment);
			}

			private NotificationBottomDialogFragment injectNotificationBottomDialogFragment(NotificationBottomDialogFragment instance) {
				NotificationBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
				return instance;
			}
		}

		private final class NotificationBottomDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeNotificationBottomDialogFragment.NotificationBottomDialogFragmentSubcomponent.Factory {
			@Override
			public FragmentBuildersModule_ContributeNotificationBottomDialogFragment.NotificationBottomDialogFragmentSubcomponent create(NotificationBottomDialogFragment fragment) {
				Preconditions.checkNotNull(fragment);
				return new NotificationBottomDialogFragmentSubcomponentImpl(fragment);
			}
		}

		/**
		 * Subcomponent for ComposePracticeBottomDialogFragment, the dialog that shares its name
		 * with the enclosing activity subcomponent. It injects the shared view model factory only.
		 */
		private final class ComposePracticeBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment.ComposePracticeBottomDialogFragmentSubcomponent {
			private ComposePracticeBottomDialogFragmentSubcomponentImpl(ComposePracticeBottomDialogFragment fragment) {

			}

			@Override
			public void inject(ComposePracticeBottomDialogFragment fragment) {
				injectComposePracticeBottomDialogFragment(fragment);
			}

			private ComposePracticeBottomDialogFragment injectComposePracticeBottomDialogFragment(ComposePracticeBottomDialogFragment instance) {
				ComposePracticeBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
				return instance;
			}
		}

		private final class ComposePracticeBottomDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment.ComposePracticeBottomDialogFragmentSubcomponent.Factory {
			@Override
			public FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment.ComposePracticeBottomDialogFragmentSubcomponent create(ComposePracticeBottomDialogFragment fragment) {
				Preconditions.checkNotNull(fragment);
				return new ComposePracticeBottomDialogFragmentSubcomponentImpl(fragment);
			}
		}

		/**
		 * Subcomponent for LoginEmailBottomDialogFragment. It is registered under the compose
		 * practice activity, so this dialog can be injected when shown there.
		 */
		private final class LoginEmailBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment.LoginEmailBottomDialogFragmentSubcomponent {
			private LoginEmailBottomDialogFragmentSubcomponentImpl(LoginEmailBottomDialogFragment fragment) {

			}

			@Override
			public void inject(LoginEmailBottomDialogFragment fragment) {
				injectLoginEmailBottomDialogFragment(fragment);
			}

			private LoginEmailBottomDialogFragment injectLoginEmailBottomDialogFragment(LoginEmailBottomDialogFragment instance) {
				LoginEmailBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
				return instance;
			}
		}

		private final class LoginEmailBottomDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment.LoginEmailBottomDialogFragmentSubcomponent.Factory {
			@Override
			public FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment.LoginEmailBottomDialogFragmentSubcomponent create(LoginEmailBottomDialogFragment fragment) {
				Preconditions.checkNotNull(fragment);
				return new LoginEmailBottomDialogFragmentSubcomponentImpl(fragment);
			}
		}

		/**
		 * Subcomponent for RegisterEmailBottomDialogFragment, registered under the compose
		 * practice activity like the login dialog. It injects the shared view model factory only.
		 */
		private final class RegisterEmailBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment.RegisterEmailBottomDialogFragmentSubcomponent {
			private RegisterEmailBottomDialogFragmentSubcomponentImpl(RegisterEmailBottomDialogFragment fragment) {

			}

			@Override
			public void inject(RegisterEmailBottomDialogFragment fragment) {
				injectRegisterEmailBottomDialogFragment(fragment);
			}

			private RegisterEmailBottomDialogFragment injectRegisterEmailBottomDialogFragment(RegisterEmailBottomDialogFragment instance) {
				RegisterEmailBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
				return instance;
			}
		}

		private final class RegisterEmailBottomDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment.RegisterEmailBottomDialogFragmentSubcomponent.Factory {
			@Override
			public FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment.RegisterEmailBottomDialogFragmentSubcomponent create(RegisterEmailBottomDialogFragment fragment) {
				// The last factory follows the same rule as the rest: a null fragment throws
				// before a subcomponent exists, and a non-null one is not retained.
				Preconditions.checkNotNull(fragment);
				return new RegisterEmailBottomDialogFragmentSubcomponentImpl(fragment);
			}
		}
	}
}

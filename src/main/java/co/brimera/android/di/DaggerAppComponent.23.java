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
 * Implements AppComponent. Every fragment injector below reads this object's single
 * viewModelFactoryProvider, so all injected fragments get their factory from the same provider.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * This field is not final and is not assigned here. Every inject call dereferences it, so it
   * must be non-null before the first fragment is injected, or inject throws NullPointerException.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Activity-level subcomponent. All fragment subcomponents and their factories are non-static
   * inner classes of it, so creating any of them needs an instance of this class and, through it,
   * of DaggerAppComponent.
   */
  private final class QuizResultActivitySubcomponentImpl
      implements ActivityModule_ContributeQuizResultActivity$app_release
          .QuizResultActivitySubcomponent {

    /**
     * Injects the view-model factory into a HalloweenBottomDialogFragment. Every fragment
     * subcomponent below has this same shape: a factory that null-checks, and an impl whose inject
     * sets one member.
     */
    private final class HalloweenBottomDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeHalloweenBottomDialogFragment
            .HalloweenBottomDialogFragmentSubcomponent {

      /**
       * The fragment passed to the factory is dropped here. Only the instance later given to
       * inject is populated, so create and inject may receive different fragments.
       */
      private HalloweenBottomDialogFragmentSubcomponentImpl(
          HalloweenBottomDialogFragment arg0) {}

      @Override
      public void inject(HalloweenBottomDialogFragment arg0) {
        // The helper returns the fragment only for chaining; the result is not needed here.
        injectHalloweenBottomDialogFragment(arg0);
      }

      /**
       * The provider is read when inject runs, not when the subcomponent is created. Because the
       * class is inner, a field reassigned between create and inject is seen.
       */
      private HalloweenBottomDialogFragment injectHalloweenBottomDialogFragment(
          HalloweenBottomDialogFragment instance) {
        // The cast throws ClassCastException at run time if the provider yields something that is
        // not a ViewModelProvider.Factory.
        HalloweenBottomDialogFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Entry point for HalloweenBottomDialogFragment subcomponents. It returns a new impl on each
     * call and caches nothing.
     */
    private final class HalloweenBottomDialogFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeHalloweenBottomDialogFragment
            .HalloweenBottomDialogFragmentSubcomponent.Factory {

      @Override
      public FragmentBuildersModule_ContributeHalloweenBottomDialogFragment
              .HalloweenBottomDialogFragmentSubcomponent
          create(HalloweenBottomDialogFragment arg0) {
        // A null fragment fails here with NullPointerException, before any subcomponent exists,
        // rather than later at inject.
        Preconditions.checkNotNull(arg0);
        return new HalloweenBottomDialogFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Same pattern as the Halloween subcomponent, for ConversationRecordFragment. The constructor
     * argument is ignored here as well.
     */
    private final class ConversationRecordFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeConversationRecordFragment
            .ConversationRecordFragmentSubcomponent {

      private ConversationRecordFragmentSubcomponentImpl(
          ConversationRecordFragment arg0) {}

      @Override
      public void inject(ConversationRecordFragment arg0) {
        injectConversationRecordFragment(arg0);
      }

      private ConversationRecordFragment injectConversationRecordFragment(
          ConversationRecordFragment instance) {
        ConversationRecordFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Returns a fresh ConversationRecordFragment subcomponent per call after the null check.
     */
    private final class ConversationRecordFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeConversationRecordFragment
            .ConversationRecordFragmentSubcomponent.Factory {

      @Override
      public FragmentBuildersModule_ContributeConversationRecordFragment
              .ConversationRecordFragmentSubcomponent
          create(ConversationRecordFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ConversationRecordFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * The enclosing module type is named with "Practicing", while the fragment and subcomponent
     * use "Practice". Search for both spellings when tracing this binding.
     */
    private final class ConversationPracticeFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeConversationPracticingFragment
            .ConversationPracticeFragmentSubcomponent {

      private ConversationPracticeFragmentSubcomponentImpl(
          ConversationPracticeFragment arg0) {}

      @Override
      public void inject(ConversationPracticeFragment arg0) {
        injectConversationPracticeFragment(arg0);
      }

      private ConversationPracticeFragment injectConversationPracticeFragment(
          ConversationPracticeFragment instance) {
        ConversationPracticeFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Factory nested under the same "Practicing" module type, returning a new impl per non-null
     * fragment.
     */
    private final class ConversationPracticeFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeConversationPracticingFragment
            .ConversationPracticeFragmentSubcomponent.Factory {

      @Override
      public FragmentBuildersModule_ContributeConversationPracticingFragment
              .ConversationPracticeFragmentSubcomponent
          create(ConversationPracticeFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ConversationPracticeFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Same pattern, for ConversationListeningFragment.
     */
    private final class ConversationListeningFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeConversationListeningFragment
            .ConversationListeningFragmentSubcomponent {

      private ConversationListeningFragmentSubcomponentImpl(
          ConversationListeningFragment arg0) {}

      @Override
      public void inject(ConversationListeningFragment arg0) {
        injectConversationListeningFragment(arg0);
      }

      private ConversationListeningFragment injectConversationListeningFragment(
          ConversationListeningFragment instance) {
        ConversationListeningFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ConversationListeningFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeConversationListeningFragment
            .ConversationListeningFragmentSubcomponent.Factory {

      @Override
      public FragmentBuildersModule_ContributeConversationListeningFragment
              .ConversationListeningFragmentSubcomponent
          create(ConversationListeningFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ConversationListeningFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Same pattern, for LearnLanguageFragment.
     */
    private final class LearnLanguageFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeLearnLanguageFragment
            .LearnLanguageFragmentSubcomponent {

      private LearnLanguageFragmentSubcomponentImpl(LearnLanguageFragment arg0) {}

      @Override
      public void inject(LearnLanguageFragment arg0) {
        injectLearnLanguageFragment(arg0);
      }

      private LearnLanguageFragment injectLearnLanguageFragment(
          LearnLanguageFragment instance) {
        LearnLanguageFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class LearnLanguageFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeLearnLanguageFragment
            .LearnLanguageFragmentSubcomponent.Factory {

      @Override
      public FragmentBuildersModule_ContributeLearnLanguageFragment
              .LearnLanguageFragmentSubcomponent
          create(LearnLanguageFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new LearnLanguageFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Same pattern, for LeaderBoardFragment.
     */
    private final class LeaderBoardFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeLeaderBoardFragment
            .LeaderBoardFragmentSubcomponent {

      private LeaderBoardFragmentSubcomponentImpl(LeaderBoardFragment arg0) {}

      @Override
      public void inject(LeaderBoardFragment arg0) {
        injectLeaderBoardFragment(arg0);
      }

      private LeaderBoardFragment injectLeaderBoardFragment(
          LeaderBoardFragment instance) {
        LeaderBoardFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class LeaderBoardFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeLeaderBoardFragment
            .LeaderBoardFragmentSubcomponent.Factory {

      @Override
      public FragmentBuildersModule_ContributeLeaderBoardFragment
              .LeaderBoardFragmentSubcomponent
          create(LeaderBoardFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new LeaderBoardFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Same pattern, for QuizFragment. This sits beside the quiz result activity it is nested in,
     * but it is a separate binding.
     */
    private final class QuizFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeQuizFragment
            .QuizFragmentSubcomponent {

      private QuizFragmentSubcomponentImpl(QuizFragment arg0) {}

      @Override
      public void inject(QuizFragment arg0) {
        injectQuizFragment(arg0);
      }

      private QuizFragment injectQuizFragment(QuizFragment instance) {
        QuizFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class QuizFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeQuizFragment
            .QuizFragmentSubcomponent.Factory {

      @Override
      public FragmentBuildersModule_ContributeQuizFragment
              .QuizFragmentSubcomponent
          create(QuizFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new QuizFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Same pattern, for BlockedUsersFragment. Both this class and its factory carry the FBM_CBUF_
     * prefix, unlike their siblings, so references must use that exact name.
     */
    private final class FBM_CBUF_BlockedUsersFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeBlockedUsersFragment
            .BlockedUsersFragmentSubcomponent {

      private FBM_CBUF_BlockedUsersFragmentSubcomponentImpl(BlockedUsersFragment arg0) {}

      @Override
      public void inject(BlockedUsersFragment arg0) {
        injectBlockedUsersFragment(arg0);
      }

      private BlockedUsersFragment injectBlockedUsersFragment(
          BlockedUsersFragment instance) {
        BlockedUsersFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class FBM_CBUF_BlockedUsersFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeBlockedUsersFragment
            .BlockedUsersFragmentSubcomponent.Factory {

      @Override
      public FragmentBuildersModule_ContributeBlockedUsersFragment
              .BlockedUsersFragmentSubcomponent
          create(BlockedUsersFragment arg0) {
        Preconditions.checkNotNull(arg0);
        // The constructed type must match the prefixed impl name above.
        return new FBM_CBUF_BlockedUsersFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Same pattern, for MoreBottomSheetDialogFragment.
     */
    private final class MoreBottomSheetDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment
            .MoreBottomSheetDialogFragmentSubcomponent {

      private MoreBottomSheetDialogFragmentSubcomponentImpl(
          MoreBottomSheetDialogFragment arg0) {}

      @Override
      public void inject(MoreBottomSheetDialogFragment arg0) {
        injectMoreBottomSheetDialogFragment(arg0);
      }

      private MoreBottomSheetDialogFragment injectMoreBottomSheetDialogFragment(
          MoreBottomSheetDialogFragment instance) {
        // Unlike every other injector here, this call has no cast. It compiles only while
        // ViewModelFactory is assignable to this injector's parameter type, so changing either
        // type affects this call on its own.
        MoreBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class MoreBottomSheetDialogFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment
            .MoreBottomSheetDialogFragmentSubcomponent.Factory {

      @Override
      public FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment
              .MoreBottomSheetDialogFragmentSubcomponent
          create(MoreBottomSheetDialogFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new MoreBottomSheetDialogFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Same pattern, for RateAppBottomDialogFragment.
     */
    private final class RateAppBottomDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeRateAppBottomDialogFragment
            .RateAppBottomDialogFragmentSubcomponent {

      private RateAppBottomDialogFragmentSubcomponentImpl(
          RateAppBottomDialogFragment arg0) {}

      @Override
      public void inject(RateAppBottomDialogFragment arg0) {
        injectRateAppBottomDialogFragment(arg0);
      }

      private RateAppBottomDialogFragment injectRateAppBottomDialogFragment(
          RateAppBottomDialogFragment instance) {
        RateAppBottomDialogFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class RateAppBottomDialogFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeRateAppBottomDialogFragment
            .RateAppBottomDialogFragmentSubcomponent.Factory {

      @Override
      public FragmentBuildersModule_ContributeRateAppBottomDialogFragment
              .RateAppBottomDialogFragmentSubcomponent
          create(RateAppBottomDialogFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new RateAppBottomDialogFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Same pattern, for NotificationBottomDialogFragment.
     */
    private final class NotificationBottomDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeNotificationBottomDialogFragment
            .NotificationBottomDialogFragmentSubcomponent {

      private NotificationBottomDialogFragmentSubcomponentImpl(
          NotificationBottomDialogFragment arg0) {}

      @Override
      public void inject(NotificationBottomDialogFragment arg0) {
        injectNotificationBottomDialogFragment(arg0);
      }

      private NotificationBottomDialogFragment injectNotificationBottomDialogFragment(
          NotificationBottomDialogFragment instance) {
        NotificationBottomDialogFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class NotificationBottomDialogFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeNotificationBottomDialogFragment
            .NotificationBottomDialogFragmentSubcomponent.Factory {

      @Override
      public FragmentBuildersModule_ContributeNotificationBottomDialogFragment
              .NotificationBottomDialogFragmentSubcomponent
          create(NotificationBottomDialogFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new NotificationBottomDialogFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Same pattern, for ComposePracticeBottomDialogFragment.
     */
    private final class ComposePracticeBottomDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment
            .ComposePracticeBottomDialogFragmentSubcomponent {

      private ComposePracticeBottomDialogFragmentSubcomponentImpl(
          ComposePracticeBottomDialogFragment arg0) {}

      @Override
      public void inject(ComposePracticeBottomDialogFragment arg0) {
        injectComposePracticeBottomDialogFragment(arg0);
      }

      private ComposePracticeBottomDialogFragment
          injectComposePracticeBottomDialogFragment(
              ComposePracticeBottomDialogFragment instance) {
        ComposePracticeBottomDialogFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ComposePracticeBottomDialogFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment
            .ComposePracticeBottomDialogFragmentSubcomponent.Factory {

      @Override
      public FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment
              .ComposePracticeBottomDialogFragmentSubcomponent
          create(ComposePracticeBottomDialogFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ComposePracticeBottomDialogFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Same pattern, for LoginEmailBottomDialogFragment.
     */
    private final class LoginEmailBottomDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment
            .LoginEmailBottomDialogFragmentSubcomponent {

      private LoginEmailBottomDialogFragmentSubcomponentImpl(
          LoginEmailBottomDialogFragment arg0) {}

      @Override
      public void inject(LoginEmailBottomDialogFragment arg0) {
        injectLoginEmailBottomDialogFragment(arg0);
      }

      private LoginEmailBottomDialogFragment injectLoginEmailBottomDialogFragment(
          LoginEmailBottomDialogFragment instance) {
        LoginEmailBottomDialogFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class LoginEmailBottomDialogFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment
            .LoginEmailBottomDialogFragmentSubcomponent.Factory {

      @Override
      public FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment
              .LoginEmailBottomDialogFragmentSubcomponent
          create(LoginEmailBottomDialogFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new LoginEmailBottomDialogFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Same pattern, for RegisterEmailBottomDialogFragment. Adding another fragment means adding a
     * matching impl and factory pair inside this activity subcomponent.
     */
    private final class RegisterEmailBottomDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment
            .RegisterEmailBottomDialogFragmentSubcomponent {

      private RegisterEmailBottomDialogFragmentSubcomponentImpl(
          RegisterEmailBottomDialogFragment arg0) {}

      @Override
      public void inject(RegisterEmailBottomDialogFragment arg0) {
        injectRegisterEmailBottomDialogFragment(arg0);
      }

      private RegisterEmailBottomDialogFragment
          injectRegisterEmailBottomDialogFragment(
              RegisterEmailBottomDialogFragment instance) {
        RegisterEmailBottomDialogFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class RegisterEmailBottomDialogFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment
            .RegisterEmailBottomDialogFragmentSubcomponent.Factory {

      @Override
      public FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment
              .RegisterEmailBottomDialogFragmentSubcomponent
          create(RegisterEmailBottomDialogFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new RegisterEmailBottomDialogFragmentSubcomponentImpl(arg0);
      }
    }
  }
}

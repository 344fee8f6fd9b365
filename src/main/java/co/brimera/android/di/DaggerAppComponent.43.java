package co.brimera.android.di;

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
 * Generated Dagger component. Under the chat activity subcomponent, each fragment
 * subcomponent injects the view model factory into the fragment it is created for.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Read on every inject call, not when a subcomponent is created, so it must be assigned before
     * the first fragment is injected; a null field fails with a NullPointerException at the first
     * injection rather than at subcomponent creation.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;
  /**
   * An inner class, not a static one, so each fragment subcomponent below reaches the component's
   * provider through DaggerAppComponent.this; none of these objects can exist without an enclosing
   * component instance.
   */
  private final class MyChatActivitySubcomponentImpl implements ActivityModule_ContributeMyChatActivity$app_release.MyChatActivitySubcomponent {

    /**
     * Every fragment type below follows the same factory-then-impl pattern; a fragment type
     * without a matching factory here gets no members injected by this subcomponent.
     */
    private final class LearnLanguageFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeLearnLanguageFragment.LearnLanguageFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeLearnLanguageFragment.LearnLanguageFragmentSubcomponent create(LearnLanguageFragment arg0) {
        // Rejects a null fragment with a NullPointerException here, at creation, so the failure
        // surfaces before any inject call is attempted.
        Preconditions.checkNotNull(arg0);
        return new LearnLanguageFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Keeps no state: the constructor drops its argument, so one instance can inject any number of
     * fragments of this type.
     */
    private final class LearnLanguageFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeLearnLanguageFragment.LearnLanguageFragmentSubcomponent {
      /**
       * The fragment passed in is unused; injection applies only to the instance later handed to
       * inject, which need not be the same object.
       */
      private LearnLanguageFragmentSubcomponentImpl(LearnLanguageFragment learnLanguageFragment) {
      }

      @Override
      public void inject(LearnLanguageFragment arg0) {
        // The helper's return value is discarded; it returns the instance only so the call can be
        // chained.
        injectLearnLanguageFragment(arg0);
      }

      /**
       * Injecting the same fragment twice calls get() again and overwrites its view model factory
       * with whatever the provider yields at that moment.
       */
      private LearnLanguageFragment injectLearnLanguageFragment(LearnLanguageFragment instance) {
        // get() runs once per injected fragment; whether fragments share one factory depends on
        // how the binding is scoped, which this call does not decide.
        LearnLanguageFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same pattern as the learn language factory; only the fragment type differs.
     */
    private final class ConversationListeningFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeConversationListeningFragment.ConversationListeningFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeConversationListeningFragment.ConversationListeningFragmentSubcomponent create(ConversationListeningFragment arg0) {
        // A null listening fragment fails here with a NullPointerException.
        Preconditions.checkNotNull(arg0);
        return new ConversationListeningFragmentSubcomponentImpl(arg0);
      }
    }

    private final class ConversationListeningFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeConversationListeningFragment.ConversationListeningFragmentSubcomponent {
      /**
       * The constructor argument is unused, as in the other subcomponents.
       */
      private ConversationListeningFragmentSubcomponentImpl(
          ConversationListeningFragment conversationListeningFragment) {
      }

      @Override
      public void inject(ConversationListeningFragment arg0) {
        injectConversationListeningFragment(arg0);
      }

      private ConversationListeningFragment injectConversationListeningFragment(
          ConversationListeningFragment instance) {
        // The provider is read at call time, so it must already be assigned.
        ConversationListeningFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * The factory name says "Practicing" while the fragment and subcomponent say "Practice"; the
     * types must match the module's declarations exactly, so keep each name as it stands.
     */
    private final class ConversationPracticeFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeConversationPracticingFragment.ConversationPracticeFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeConversationPracticingFragment.ConversationPracticeFragmentSubcomponent create(ConversationPracticeFragment arg0) {
        // A null practice fragment fails here with a NullPointerException.
        Preconditions.checkNotNull(arg0);
        return new ConversationPracticeFragmentSubcomponentImpl(arg0);
      }
    }

    private final class ConversationPracticeFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeConversationPracticingFragment.ConversationPracticeFragmentSubcomponent {
      private ConversationPracticeFragmentSubcomponentImpl(
          ConversationPracticeFragment conversationPracticeFragment) {
      }

      @Override
      public void inject(ConversationPracticeFragment arg0) {
        injectConversationPracticeFragment(arg0);
      }

      private ConversationPracticeFragment injectConversationPracticeFragment(
          ConversationPracticeFragment instance) {
        // One get() per injection, as for the other fragments.
        ConversationPracticeFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same pattern; the record fragment receives only the view model factory.
     */
    private final class ConversationRecordFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeConversationRecordFragment.ConversationRecordFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeConversationRecordFragment.ConversationRecordFragmentSubcomponent create(ConversationRecordFragment arg0) {
        // A null record fragment fails here with a NullPointerException.
        Preconditions.checkNotNull(arg0);
        return new ConversationRecordFragmentSubcomponentImpl(arg0);
      }
    }

    private final class ConversationRecordFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeConversationRecordFragment.ConversationRecordFragmentSubcomponent {
      private ConversationRecordFragmentSubcomponentImpl(
          ConversationRecordFragment conversationRecordFragment) {
      }

      @Override
      public void inject(ConversationRecordFragment arg0) {
        injectConversationRecordFragment(arg0);
      }

      private ConversationRecordFragment injectConversationRecordFragment(
          ConversationRecordFragment instance) {
        // One get() per injection, as for the other fragments.
        ConversationRecordFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same pattern; the leaderboard fragment receives only the view model factory.
     */
    private final class LeaderBoardFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeLeaderBoardFragment.LeaderBoardFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeLeaderBoardFragment.LeaderBoardFragmentSubcomponent create(LeaderBoardFragment arg0) {
        // A null leaderboard fragment fails here with a NullPointerException.
        Preconditions.checkNotNull(arg0);
        return new LeaderBoardFragmentSubcomponentImpl(arg0);
      }
    }

    private final class LeaderBoardFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeLeaderBoardFragment.LeaderBoardFragmentSubcomponent {
      private LeaderBoardFragmentSubcomponentImpl(LeaderBoardFragment leaderBoardFragment) {
      }

      @Override
      public void inject(LeaderBoardFragment arg0) {
        injectLeaderBoardFragment(arg0);
      }

      private LeaderBoardFragment injectLeaderBoardFragment(LeaderBoardFragment instance) {
        LeaderBoardFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same pattern; the quiz fragment receives only the view model factory.
     */
    private final class QuizFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeQuizFragment.QuizFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeQuizFragment.QuizFragmentSubcomponent create(QuizFragment arg0) {
        // A null quiz fragment fails here with a NullPointerException.
        Preconditions.checkNotNull(arg0);
        return new QuizFragmentSubcomponentImpl(arg0);
      }
    }

    private final class QuizFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeQuizFragment.QuizFragmentSubcomponent {
      private QuizFragmentSubcomponentImpl(QuizFragment quizFragment) {
      }

      @Override
      public void inject(QuizFragment arg0) {
        injectQuizFragment(arg0);
      }

      private QuizFragment injectQuizFragment(QuizFragment instance) {
        QuizFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Unlike the other classes, this factory and its impl carry a prefix; other generated code
     * must refer to them by this exact name.
     */
    private final class FBM_CBUF_BlockedUsersFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeBlockedUsersFragment.BlockedUsersFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeBlockedUsersFragment.BlockedUsersFragmentSubcomponent create(BlockedUsersFragment arg0) {
        // A null blocked users fragment fails here with a NullPointerException.
        Preconditions.checkNotNull(arg0);
        return new FBM_CBUF_BlockedUsersFragmentSubcomponentImpl(arg0);
      }
    }

    private final class FBM_CBUF_BlockedUsersFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeBlockedUsersFragment.BlockedUsersFragmentSubcomponent {
      private FBM_CBUF_BlockedUsersFragmentSubcomponentImpl(BlockedUsersFragment blockedUsersFragment) {
      }

      @Override
      public void inject(BlockedUsersFragment arg0) {
        injectBlockedUsersFragment(arg0);
      }

      private BlockedUsersFragment injectBlockedUsersFragment(BlockedUsersFragment instance) {
        BlockedUsersFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same pattern, applied to a bottom sheet dialog fragment.
     */
    private final class MoreBottomSheetDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment.MoreBottomSheetDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment.MoreBottomSheetDialogFragmentSubcomponent create(MoreBottomSheetDialogFragment arg0) {
        // A null bottom sheet fragment fails here with a NullPointerException.
        Preconditions.checkNotNull(arg0);
        return new MoreBottomSheetDialogFragmentSubcomponentImpl(arg0);
      }
    }

    private final class MoreBottomSheetDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment.MoreBottomSheetDialogFragmentSubcomponent {
      private MoreBottomSheetDialogFragmentSubcomponentImpl(
          MoreBottomSheetDialogFragment moreBottomSheetDialogFragment) {
      }

      @Override
      public void inject(MoreBottomSheetDialogFragment arg0) {
        injectMoreBottomSheetDialogFragment(arg0);
      }

      private MoreBottomSheetDialogFragment injectMoreBottomSheetDialogFragment(
          MoreBottomSheetDialogFragment instance) {
        MoreBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same pattern; the rate app dialog receives only the view model factory.
     */
    private final class RateAppBottomDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeRateAppBottomDialogFragment.RateAppBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeRateAppBottomDialogFragment.RateAppBottomDialogFragmentSubcomponent create(RateAppBottomDialogFragment arg0) {
        // A null rate app fragment fails here with a NullPointerException.
        Preconditions.checkNotNull(arg0);
        return new RateAppBottomDialogFragmentSubcomponentImpl(arg0);
      }
    }

    private final class RateAppBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeRateAppBottomDialogFragment.RateAppBottomDialogFragmentSubcomponent {
      private RateAppBottomDialogFragmentSubcomponentImpl(
          RateAppBottomDialogFragment rateAppBottomDialogFragment) {
      }

      @Override
      public void inject(RateAppBottomDialogFragment arg0) {
        injectRateAppBottomDialogFragment(arg0);
      }

      private RateAppBottomDialogFragment injectRateAppBottomDialogFragment(
          RateAppBottomDialogFragment instance) {
        RateAppBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same pattern; the notification dialog receives only the view model factory.
     */
    private final class NotificationBottomDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeNotificationBottomDialogFragment.NotificationBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeNotificationBottomDialogFragment.NotificationBottomDialogFragmentSubcomponent create(NotificationBottomDialogFragment arg0) {
        // A null notification fragment fails here with a NullPointerException.
        Preconditions.checkNotNull(arg0);
        return new NotificationBottomDialogFragmentSubcomponentImpl(arg0);
      }
    }

    private final class NotificationBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeNotificationBottomDialogFragment.NotificationBottomDialogFragmentSubcomponent {
      private NotificationBottomDialogFragmentSubcomponentImpl(
          NotificationBottomDialogFragment notificationBottomDialogFragment) {
      }

      @Override
      public void inject(NotificationBottomDialogFragment arg0) {
        injectNotificationBottomDialogFragment(arg0);
      }

      private NotificationBottomDialogFragment injectNotificationBottomDialogFragment(
          NotificationBottomDialogFragment instance) {
        NotificationBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same pattern; the compose practice dialog receives only the view model factory.
     */
    private final class ComposePracticeBottomDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment.ComposePracticeBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment.ComposePracticeBottomDialogFragmentSubcomponent create(ComposePracticeBottomDialogFragment arg0) {
        // A null compose practice fragment fails here with a NullPointerException.
        Preconditions.checkNotNull(arg0);
        return new ComposePracticeBottomDialogFragmentSubcomponentImpl(arg0);
      }
    }

    private final class ComposePracticeBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment.ComposePracticeBottomDialogFragmentSubcomponent {
      private ComposePracticeBottomDialogFragmentSubcomponentImpl(
          ComposePracticeBottomDialogFragment composePracticeBottomDialogFragment) {
      }

      @Override
      public void inject(ComposePracticeBottomDialogFragment arg0) {
        injectComposePracticeBottomDialogFragment(arg0);
      }

      private ComposePracticeBottomDialogFragment injectComposePracticeBottomDialogFragment(
          ComposePracticeBottomDialogFragment instance) {
        ComposePracticeBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same pattern; the login dialog receives only the view model factory.
     */
    private final class LoginEmailBottomDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment.LoginEmailBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment.LoginEmailBottomDialogFragmentSubcomponent create(LoginEmailBottomDialogFragment arg0) {
        // A null login fragment fails here with a NullPointerException.
        Preconditions.checkNotNull(arg0);
        return new LoginEmailBottomDialogFragmentSubcomponentImpl(arg0);
      }
    }

    private final class LoginEmailBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment.LoginEmailBottomDialogFragmentSubcomponent {
      private LoginEmailBottomDialogFragmentSubcomponentImpl(
          LoginEmailBottomDialogFragment loginEmailBottomDialogFragment) {
      }

      @Override
      public void inject(LoginEmailBottomDialogFragment arg0) {
        injectLoginEmailBottomDialogFragment(arg0);
      }

      private LoginEmailBottomDialogFragment injectLoginEmailBottomDialogFragment(
          LoginEmailBottomDialogFragment instance) {
        LoginEmailBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same pattern; the register dialog receives only the view model factory.
     */
    private final class RegisterEmailBottomDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment.RegisterEmailBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment.RegisterEmailBottomDialogFragmentSubcomponent create(RegisterEmailBottomDialogFragment arg0) {
        // A null register fragment fails here with a NullPointerException.
        Preconditions.checkNotNull(arg0);
        return new RegisterEmailBottomDialogFragmentSubcomponentImpl(arg0);
      }
    }

    private final class RegisterEmailBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment.RegisterEmailBottomDialogFragmentSubcomponent {
      private RegisterEmailBottomDialogFragmentSubcomponentImpl(
          RegisterEmailBottomDialogFragment registerEmailBottomDialogFragment) {
      }

      @Override
      public void inject(RegisterEmailBottomDialogFragment arg0) {
        injectRegisterEmailBottomDialogFragment(arg0);
      }

      private RegisterEmailBottomDialogFragment injectRegisterEmailBottomDialogFragment(
          RegisterEmailBottomDialogFragment instance) {
        RegisterEmailBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same pattern; the halloween dialog receives only the view model factory.
     */
    private final class HalloweenBottomDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeHalloweenBottomDialogFragment.HalloweenBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeHalloweenBottomDialogFragment.HalloweenBottomDialogFragmentSubcomponent create(HalloweenBottomDialogFragment arg0) {
        // A null halloween fragment fails here with a NullPointerException.
        Preconditions.checkNotNull(arg0);
        return new HalloweenBottomDialogFragmentSubcomponentImpl(arg0);
      }
    }

    private final class HalloweenBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeHalloweenBottomDialogFragment.HalloweenBottomDialogFragmentSubcomponent {
      private HalloweenBottomDialogFragmentSubcomponentImpl(
          HalloweenBottomDialogFragment halloweenBottomDialogFragment) {
      }

      @Override
      public void inject(HalloweenBottomDialogFragment arg0) {
        injectHalloweenBottomDialogFragment(arg0);
      }

      private HalloweenBottomDialogFragment injectHalloweenBottomDialogFragment(
          HalloweenBottomDialogFragment instance) {
        // As with every fragment here, the factory comes from the component-level provider, so all
        // fourteen fragment types draw from the same binding.
        HalloweenBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }
  }
}

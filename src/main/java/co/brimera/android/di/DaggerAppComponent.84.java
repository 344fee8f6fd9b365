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
 * Root component. It holds the single ViewModelFactory provider that every fragment subcomponent
 * draws from.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every fragment subcomponent below reads this provider on each inject call. It must therefore
   * be assigned before the first fragment is injected, or that call throws NullPointerException.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Subcomponent for FeedDetailActivityV2. It is non-static, so each nested fragment subcomponent
   * reaches the enclosing component's provider through this instance.
   */
  private final class FeedDetailActivityV2SubcomponentImpl
      implements ActivityModule_ContributeFeedDetailActivityV2.FeedDetailActivityV2Subcomponent {

    /**
     * Sets only the ViewModelFactory on HalloweenBottomDialogFragment; no other members are
     * injected.
     */
    private final class HalloweenBottomDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeHalloweenBottomDialogFragment.HalloweenBottomDialogFragmentSubcomponent {
      /**
       * The fragment passed to create is not kept. inject works only on its own argument, which
       * need not be the same instance.
       */
      private HalloweenBottomDialogFragmentSubcomponentImpl(HalloweenBottomDialogFragment arg0) {
      }

      @Override
      public void inject(HalloweenBottomDialogFragment arg0) {
        // The helper's return value is dropped; injection works purely by writing into the
        // fragment.
        injectHalloweenBottomDialogFragment(arg0);
      }

      /**
       * Returns the instance it was given. Setting the ViewModelFactory is its only effect.
       */
      private HalloweenBottomDialogFragment injectHalloweenBottomDialogFragment(
          HalloweenBottomDialogFragment instance) {
        // get() runs once per injection and nothing here keeps the result. Whether two dialogs
        // share one ViewModelFactory depends only on what the provider returns.
        HalloweenBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Holds no state, so one factory can serve any number of create calls, each yielding a fresh
     * subcomponent.
     */
    private final class HalloweenBottomDialogFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeHalloweenBottomDialogFragment.HalloweenBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeHalloweenBottomDialogFragment.HalloweenBottomDialogFragmentSubcomponent create(
          HalloweenBottomDialogFragment arg0) {
        // A null fragment fails here with NullPointerException before any subcomponent is built.
        // This path never hands inject a null.
        Preconditions.checkNotNull(arg0);
        return new HalloweenBottomDialogFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Same shape as the Halloween subcomponent: the ViewModelFactory is the only member written.
     */
    private final class ConversationRecordFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeConversationRecordFragment.ConversationRecordFragmentSubcomponent {
      private ConversationRecordFragmentSubcomponentImpl(ConversationRecordFragment arg0) {
      }

      @Override
      public void inject(ConversationRecordFragment arg0) {
        injectConversationRecordFragment(arg0);
      }

      private ConversationRecordFragment injectConversationRecordFragment(
          ConversationRecordFragment instance) {
        ConversationRecordFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ConversationRecordFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeConversationRecordFragment.ConversationRecordFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeConversationRecordFragment.ConversationRecordFragmentSubcomponent create(
          ConversationRecordFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ConversationRecordFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * The module is named ContributeConversationPracticingFragment while the fragment is
     * ConversationPracticeFragment. Search for both names when moving or renaming this binding.
     */
    private final class ConversationPracticeFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeConversationPracticingFragment.ConversationPracticeFragmentSubcomponent {
      private ConversationPracticeFragmentSubcomponentImpl(ConversationPracticeFragment arg0) {
      }

      @Override
      public void inject(ConversationPracticeFragment arg0) {
        injectConversationPracticeFragment(arg0);
      }

      private ConversationPracticeFragment injectConversationPracticeFragment(
          ConversationPracticeFragment instance) {
        ConversationPracticeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ConversationPracticeFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeConversationPracticingFragment.ConversationPracticeFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeConversationPracticingFragment.ConversationPracticeFragmentSubcomponent create(
          ConversationPracticeFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ConversationPracticeFragmentSubcomponentImpl(arg0);
      }
    }

    private final class ConversationListeningFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeConversationListeningFragment.ConversationListeningFragmentSubcomponent {
      private ConversationListeningFragmentSubcomponentImpl(ConversationListeningFragment arg0) {
      }

      @Override
      public void inject(ConversationListeningFragment arg0) {
        injectConversationListeningFragment(arg0);
      }

      private ConversationListeningFragment injectConversationListeningFragment(
          ConversationListeningFragment instance) {
        // If the provider throws, the exception leaves this method and the fragment keeps no
        // factory. Nothing here catches or retries.
        ConversationListeningFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ConversationListeningFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeConversationListeningFragment.ConversationListeningFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeConversationListeningFragment.ConversationListeningFragmentSubcomponent create(
          ConversationListeningFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ConversationListeningFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * LearnLanguageFragment gets exactly the same single injection as the dialog fragments. Adding
     * a member means adding a MembersInjector call here.
     */
    private final class LearnLanguageFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeLearnLanguageFragment.LearnLanguageFragmentSubcomponent {
      private LearnLanguageFragmentSubcomponentImpl(LearnLanguageFragment arg0) {
      }

      @Override
      public void inject(LearnLanguageFragment arg0) {
        injectLearnLanguageFragment(arg0);
      }

      private LearnLanguageFragment injectLearnLanguageFragment(LearnLanguageFragment instance) {
        LearnLanguageFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class LearnLanguageFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeLearnLanguageFragment.LearnLanguageFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeLearnLanguageFragment.LearnLanguageFragmentSubcomponent create(
          LearnLanguageFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new LearnLanguageFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Only the ViewModelFactory is supplied to LeaderBoardFragment. Any other fields it needs must
     * come from elsewhere.
     */
    private final class LeaderBoardFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeLeaderBoardFragment.LeaderBoardFragmentSubcomponent {
      private LeaderBoardFragmentSubcomponentImpl(LeaderBoardFragment arg0) {
      }

      @Override
      public void inject(LeaderBoardFragment arg0) {
        injectLeaderBoardFragment(arg0);
      }

      private LeaderBoardFragment injectLeaderBoardFragment(LeaderBoardFragment instance) {
        LeaderBoardFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class LeaderBoardFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeLeaderBoardFragment.LeaderBoardFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeLeaderBoardFragment.LeaderBoardFragmentSubcomponent create(
          LeaderBoardFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new LeaderBoardFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * QuizFragment follows the same single-injection rule as the other fragments in this activity.
     */
    private final class QuizFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeQuizFragment.QuizFragmentSubcomponent {
      private QuizFragmentSubcomponentImpl(QuizFragment arg0) {
      }

      @Override
      public void inject(QuizFragment arg0) {
        injectQuizFragment(arg0);
      }

      private QuizFragment injectQuizFragment(QuizFragment instance) {
        QuizFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class QuizFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeQuizFragment.QuizFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeQuizFragment.QuizFragmentSubcomponent create(QuizFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new QuizFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Despite the FBM_CBUF prefix, this behaves like the other fragment subcomponents: one
     * ViewModelFactory injection and no stored state.
     */
    private final class FBM_CBUF_BlockedUsersFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeBlockedUsersFragment.BlockedUsersFragmentSubcomponent {
      private FBM_CBUF_BlockedUsersFragmentSubcomponentImpl(BlockedUsersFragment arg0) {
      }

      @Override
      public void inject(BlockedUsersFragment arg0) {
        injectBlockedUsersFragment(arg0);
      }

      private BlockedUsersFragment injectBlockedUsersFragment(BlockedUsersFragment instance) {
        BlockedUsersFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class FBM_CBUF_BlockedUsersFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeBlockedUsersFragment.BlockedUsersFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeBlockedUsersFragment.BlockedUsersFragmentSubcomponent create(
          BlockedUsersFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new FBM_CBUF_BlockedUsersFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Bottom-sheet variant with the same contract: create rejects null, and inject sets the
     * factory.
     */
    private final class MoreBottomSheetDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment.MoreBottomSheetDialogFragmentSubcomponent {
      private MoreBottomSheetDialogFragmentSubcomponentImpl(MoreBottomSheetDialogFragment arg0) {
      }

      @Override
      public void inject(MoreBottomSheetDialogFragment arg0) {
        injectMoreBottomSheetDialogFragment(arg0);
      }

      private MoreBottomSheetDialogFragment injectMoreBottomSheetDialogFragment(
          MoreBottomSheetDialogFragment instance) {
        MoreBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class MoreBottomSheetDialogFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment.MoreBottomSheetDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment.MoreBottomSheetDialogFragmentSubcomponent create(
          MoreBottomSheetDialogFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new MoreBottomSheetDialogFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * RateAppBottomDialogFragment gets its factory at inject time, not when create runs.
     */
    private final class RateAppBottomDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeRateAppBottomDialogFragment.RateAppBottomDialogFragmentSubcomponent {
      private RateAppBottomDialogFragmentSubcomponentImpl(RateAppBottomDialogFragment arg0) {
      }

      @Override
      public void inject(RateAppBottomDialogFragment arg0) {
        injectRateAppBottomDialogFragment(arg0);
      }

      private RateAppBottomDialogFragment injectRateAppBottomDialogFragment(
          RateAppBottomDialogFragment instance) {
        RateAppBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class RateAppBottomDialogFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeRateAppBottomDialogFragment.RateAppBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeRateAppBottomDialogFragment.RateAppBottomDialogFragmentSubcomponent create(
          RateAppBottomDialogFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new RateAppBottomDialogFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * The fragment argument to the constructor is unused. Only the instance later passed to inject
     * is modified.
     */
    private final class NotificationBottomDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeNotificationBottomDialogFragment.NotificationBottomDialogFragmentSubcomponent {
      private NotificationBottomDialogFragmentSubcomponentImpl(NotificationBottomDialogFragment arg0) {
      }

      @Override
      public void inject(NotificationBottomDialogFragment arg0) {
        injectNotificationBottomDialogFragment(arg0);
      }

      private NotificationBottomDialogFragment injectNotificationBottomDialogFragment(
          NotificationBottomDialogFragment instance) {
        NotificationBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class NotificationBottomDialogFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeNotificationBottomDialogFragment.NotificationBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeNotificationBottomDialogFragment.NotificationBottomDialogFragmentSubcomponent create(
          NotificationBottomDialogFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new NotificationBottomDialogFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * The constructor takes the fragment only to match the Factory signature and stores nothing.
     */
    private final class ComposePracticeBottomDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment.ComposePracticeBottomDialogFragmentSubcomponent {
      private ComposePracticeBottomDialogFragmentSubcomponentImpl(
          ComposePracticeBottomDialogFragment arg0) {
      }

      @Override
      public void inject(ComposePracticeBottomDialogFragment arg0) {
        injectComposePracticeBottomDialogFragment(arg0);
      }

      private ComposePracticeBottomDialogFragment injectComposePracticeBottomDialogFragment(
          ComposePracticeBottomDialogFragment instance) {
        ComposePracticeBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ComposePracticeBottomDialogFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment.ComposePracticeBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment.ComposePracticeBottomDialogFragmentSubcomponent create(
          ComposePracticeBottomDialogFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ComposePracticeBottomDialogFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * The login dialog draws from the same provider as every other fragment here, so it sees
     * whichever ViewModelFactory the provider yields at that moment.
     */
    private final class LoginEmailBottomDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment.LoginEmailBottomDialogFragmentSubcomponent {
      private LoginEmailBottomDialogFragmentSubcomponentImpl(LoginEmailBottomDialogFragment arg0) {
      }

      @Override
      public void inject(LoginEmailBottomDialogFragment arg0) {
        injectLoginEmailBottomDialogFragment(arg0);
      }

      private LoginEmailBottomDialogFragment injectLoginEmailBottomDialogFragment(
          LoginEmailBottomDialogFragment instance) {
        LoginEmailBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class LoginEmailBottomDialogFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment.LoginEmailBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment.LoginEmailBottomDialogFragmentSubcomponent create(
          LoginEmailBottomDialogFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new LoginEmailBottomDialogFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * The register dialog mirrors the login dialog exactly: one provider read per inject call.
     */
    private final class RegisterEmailBottomDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment.RegisterEmailBottomDialogFragmentSubcomponent {
      private RegisterEmailBottomDialogFragmentSubcomponentImpl(
          RegisterEmailBottomDialogFragment arg0) {
      }

      @Override
      public void inject(RegisterEmailBottomDialogFragment arg0) {
        injectRegisterEmailBottomDialogFragment(arg0);
      }

      private RegisterEmailBottomDialogFragment injectRegisterEmailBottomDialogFragment(
          RegisterEmailBottomDialogFragment instance) {
        RegisterEmailBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Each contributed fragment needs both an Impl and a Factory of this shape. The Factory's
     * create signature must name the same fragment type as the Impl's inject.
     */
    private final class RegisterEmailBottomDialogFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment.RegisterEmailBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment.RegisterEmailBottomDialogFragmentSubcomponent create(
          RegisterEmailBottomDialogFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new RegisterEmailBottomDialogFragmentSubcomponentImpl(arg0);
      }
    }
  }

}

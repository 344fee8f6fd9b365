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

public final class DaggerAppComponent implements AppComponent {
  /**
   * Every fragment injection below reads this field when inject runs, not when a subcomponent is
   * built. It must therefore be assigned before the first fragment is injected. If it is still
   * null then, inject fails with a NullPointerException.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * This is a non-static inner class, so it and the fragment classes nested in it reach
   * viewModelFactoryProvider through the enclosing DaggerAppComponent instance. None of them can
   * exist without that instance.
   */
  private final class TalkChatDetailActivitySubcomponentImpl implements ActivityModule_ContributeTalkChatDetailActivity$app_release.TalkChatDetailActivitySubcomponent {

    /**
     * Each fragment type gets two classes: an Impl that fills the fragment's members and a Factory
     * that builds the Impl. Every pair in this class has the same shape and differs only in the
     * fragment type and the MembersInjector it calls.
     */
    private final class HalloweenBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeHalloweenBottomDialogFragment.HalloweenBottomDialogFragmentSubcomponent {
      /**
       * The fragment given here is neither stored nor used. The object that gets filled is the one
       * later passed to inject, which need not be the same one that was passed to create.
       */
      private HalloweenBottomDialogFragmentSubcomponentImpl(HalloweenBottomDialogFragment fragment) {
      }

      @Override
      public void inject(HalloweenBottomDialogFragment halloweenBottomDialogFragment) {
        // Unlike create, this has no null check, so a null argument goes straight on to the
        // MembersInjector.
        injectHalloweenBottomDialogFragment(halloweenBottomDialogFragment);
      }

      /**
       * This returns the same instance it was given; inject ignores the result.
       */
      private HalloweenBottomDialogFragment injectHalloweenBottomDialogFragment(HalloweenBottomDialogFragment instance) {
        // Only the view-model factory member is set here. Provider.get() is called once per
        // injection, so injecting the same fragment twice overwrites the field with whatever the
        // provider returns on the second call.
        HalloweenBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Every create call makes a new Impl; nothing is cached between fragments.
     */
    private final class HalloweenBottomDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeHalloweenBottomDialogFragment.HalloweenBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeHalloweenBottomDialogFragment.HalloweenBottomDialogFragmentSubcomponent create(HalloweenBottomDialogFragment fragment) {
        // A null fragment is rejected here with a NullPointerException, so a null never reaches
        // the Impl constructor.
        Preconditions.checkNotNull(fragment);
        return new HalloweenBottomDialogFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * This follows the same pattern as the Halloween pair: the constructor ignores its argument
     * and inject sets only viewModelFactory.
     */
    private final class ConversationRecordFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeConversationRecordFragment.ConversationRecordFragmentSubcomponent {
      private ConversationRecordFragmentSubcomponentImpl(ConversationRecordFragment fragment) {
      }

      @Override
      public void inject(ConversationRecordFragment conversationRecordFragment) {
        injectConversationRecordFragment(conversationRecordFragment);
      }

      private ConversationRecordFragment injectConversationRecordFragment(ConversationRecordFragment instance) {
        // The provider is read at injection time, so this fragment sees whatever the field holds
        // when inject runs.
        ConversationRecordFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ConversationRecordFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeConversationRecordFragment.ConversationRecordFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeConversationRecordFragment.ConversationRecordFragmentSubcomponent create(ConversationRecordFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ConversationRecordFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * The contributing module's name says Practicing, while the fragment and subcomponent names
     * say Practice. The types are matched through those exact names, so each must stay as it is
     * declared.
     */
    private final class ConversationPracticeFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeConversationPracticingFragment.ConversationPracticeFragmentSubcomponent {
      private ConversationPracticeFragmentSubcomponentImpl(ConversationPracticeFragment fragment) {
      }

      @Override
      public void inject(ConversationPracticeFragment conversationPracticeFragment) {
        injectConversationPracticeFragment(conversationPracticeFragment);
      }

      private ConversationPracticeFragment injectConversationPracticeFragment(ConversationPracticeFragment instance) {
        // As in the other pairs, this fragment gets only the view-model factory from this
        // subcomponent.
        ConversationPracticeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ConversationPracticeFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeConversationPracticingFragment.ConversationPracticeFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeConversationPracticingFragment.ConversationPracticeFragmentSubcomponent create(ConversationPracticeFragment fragment) {
        // A null fragment stops here, before a subcomponent exists.
        Preconditions.checkNotNull(fragment);
        return new ConversationPracticeFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ConversationListeningFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeConversationListeningFragment.ConversationListeningFragmentSubcomponent {
      private ConversationListeningFragmentSubcomponentImpl(ConversationListeningFragment fragment) {
      }

      @Override
      public void inject(ConversationListeningFragment conversationListeningFragment) {
        injectConversationListeningFragment(conversationListeningFragment);
      }

      private ConversationListeningFragment injectConversationListeningFragment(ConversationListeningFragment instance) {
        ConversationListeningFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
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
     * This follows the same Impl and Factory pattern as the pairs above; nothing specific to this
     * fragment is added.
     */
    private final class LearnLanguageFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeLearnLanguageFragment.LearnLanguageFragmentSubcomponent {
      private LearnLanguageFragmentSubcomponentImpl(LearnLanguageFragment fragment) {
      }

      @Override
      public void inject(LearnLanguageFragment learnLanguageFragment) {
        injectLearnLanguageFragment(learnLanguageFragment);
      }

      private LearnLanguageFragment injectLearnLanguageFragment(LearnLanguageFragment instance) {
        // Only the view-model factory is provided to this fragment here.
        LearnLanguageFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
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
     * This pair differs from the others only in the fragment type and its MembersInjector.
     */
    private final class LeaderBoardFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeLeaderBoardFragment.LeaderBoardFragmentSubcomponent {
      private LeaderBoardFragmentSubcomponentImpl(LeaderBoardFragment fragment) {
      }

      @Override
      public void inject(LeaderBoardFragment leaderBoardFragment) {
        injectLeaderBoardFragment(leaderBoardFragment);
      }

      private LeaderBoardFragment injectLeaderBoardFragment(LeaderBoardFragment instance) {
        LeaderBoardFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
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
     * This pair differs from the others only in the fragment type and its MembersInjector.
     */
    private final class QuizFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeQuizFragment.QuizFragmentSubcomponent {
      private QuizFragmentSubcomponentImpl(QuizFragment fragment) {
      }

      @Override
      public void inject(QuizFragment quizFragment) {
        injectQuizFragment(quizFragment);
      }

      private QuizFragment injectQuizFragment(QuizFragment instance) {
        QuizFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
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
     * The FBM_CBUF_ prefix belongs only to the names of this class and its Factory. The interface
     * it implements and the injector it calls follow the same naming as the other fragments.
     */
    private final class FBM_CBUF_BlockedUsersFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeBlockedUsersFragment.BlockedUsersFragmentSubcomponent {
      private FBM_CBUF_BlockedUsersFragmentSubcomponentImpl(BlockedUsersFragment fragment) {
      }

      @Override
      public void inject(BlockedUsersFragment blockedUsersFragment) {
        injectBlockedUsersFragment(blockedUsersFragment);
      }

      private BlockedUsersFragment injectBlockedUsersFragment(BlockedUsersFragment instance) {
        BlockedUsersFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * This creates the FBM_CBUF_ Impl above. Renaming one of the two classes means updating the
     * new expression here as well.
     */
    private final class FBM_CBUF_BlockedUsersFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeBlockedUsersFragment.BlockedUsersFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeBlockedUsersFragment.BlockedUsersFragmentSubcomponent create(BlockedUsersFragment fragment) {
        Preconditions.checkNotNull(fragment);
        // The returned object is typed as the interface, so callers never depend on the prefixed
        // class name.
        return new FBM_CBUF_BlockedUsersFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * This is a bottom-sheet dialog rather than a plain fragment, but it is injected the same way,
     * with only the view-model factory set.
     */
    private final class MoreBottomSheetDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment.MoreBottomSheetDialogFragmentSubcomponent {
      private MoreBottomSheetDialogFragmentSubcomponentImpl(MoreBottomSheetDialogFragment fragment) {
      }

      @Override
      public void inject(MoreBottomSheetDialogFragment moreBottomSheetDialogFragment) {
        injectMoreBottomSheetDialogFragment(moreBottomSheetDialogFragment);
      }

      private MoreBottomSheetDialogFragment injectMoreBottomSheetDialogFragment(MoreBottomSheetDialogFragment instance) {
        MoreBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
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
     * This follows the same pattern as the other pairs; the fragment passed to the constructor is
     * dropped.
     */
    private final class RateAppBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeRateAppBottomDialogFragment.RateAppBottomDialogFragmentSubcomponent {
      private RateAppBottomDialogFragmentSubcomponentImpl(RateAppBottomDialogFragment fragment) {
      }

      @Override
      public void inject(RateAppBottomDialogFragment rateAppBottomDialogFragment) {
        injectRateAppBottomDialogFragment(rateAppBottomDialogFragment);
      }

      private RateAppBottomDialogFragment injectRateAppBottomDialogFragment(RateAppBottomDialogFragment instance) {
        RateAppBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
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
     * This follows the same pattern as the other pairs; only viewModelFactory is filled.
     */
    private final class NotificationBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeNotificationBottomDialogFragment.NotificationBottomDialogFragmentSubcomponent {
      private NotificationBottomDialogFragmentSubcomponentImpl(NotificationBottomDialogFragment fragment) {
      }

      @Override
      public void inject(NotificationBottomDialogFragment notificationBottomDialogFragment) {
        injectNotificationBottomDialogFragment(notificationBottomDialogFragment);
      }

      private NotificationBottomDialogFragment injectNotificationBottomDialogFragment(NotificationBottomDialogFragment instance) {
        NotificationBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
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
     * This follows the same pattern as the other pairs; only viewModelFactory is filled.
     */
    private final class ComposePracticeBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment.ComposePracticeBottomDialogFragmentSubcomponent {
      private ComposePracticeBottomDialogFragmentSubcomponentImpl(ComposePracticeBottomDialogFragment fragment) {
      }

      @Override
      public void inject(ComposePracticeBottomDialogFragment composePracticeBottomDialogFragment) {
        injectComposePracticeBottomDialogFragment(composePracticeBottomDialogFragment);
      }

      private ComposePracticeBottomDialogFragment injectComposePracticeBottomDialogFragment(ComposePracticeBottomDialogFragment instance) {
        ComposePracticeBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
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
     * This follows the same pattern as the other pairs. The login dialog depends on
     * viewModelFactoryProvider having been assigned before it is injected.
     */
    private final class LoginEmailBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment.LoginEmailBottomDialogFragmentSubcomponent {
      private LoginEmailBottomDialogFragmentSubcomponentImpl(LoginEmailBottomDialogFragment fragment) {
      }

      @Override
      public void inject(LoginEmailBottomDialogFragment loginEmailBottomDialogFragment) {
        injectLoginEmailBottomDialogFragment(loginEmailBottomDialogFragment);
      }

      private LoginEmailBottomDialogFragment injectLoginEmailBottomDialogFragment(LoginEmailBottomDialogFragment instance) {
        LoginEmailBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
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
     * This follows the same pattern as the other pairs. The register dialog depends on
     * viewModelFactoryProvider having been assigned before it is injected.
     */
    private final class RegisterEmailBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment.RegisterEmailBottomDialogFragmentSubcomponent {
      private RegisterEmailBottomDialogFragmentSubcomponentImpl(RegisterEmailBottomDialogFragment fragment) {
      }

      @Override
      public void inject(RegisterEmailBottomDialogFragment registerEmailBottomDialogFragment) {
        injectRegisterEmailBottomDialogFragment(registerEmailBottomDialogFragment);
      }

      private RegisterEmailBottomDialogFragment injectRegisterEmailBottomDialogFragment(RegisterEmailBottomDialogFragment instance) {
        RegisterEmailBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * The register dialog's factory rejects a null fragment with a NullPointerException, like
     * every other factory in this class.
     */
    private final class RegisterEmailBottomDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment.RegisterEmailBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment.RegisterEmailBottomDialogFragmentSubcomponent create(RegisterEmailBottomDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RegisterEmailBottomDialogFragmentSubcomponentImpl(fragment);
      }
    }
  }
}

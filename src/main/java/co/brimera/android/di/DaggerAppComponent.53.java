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

// Nested subcomponents for the onboarding activity, each pairing a fragment with its
// injector that supplies the view model factory.
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every fragment injector below reads this one field when inject runs, not when its subcomponent
   * is created. It must hold a provider before the first fragment is injected, or the get() call
   * throws NullPointerException. The provider decides whether repeated get() calls return one
   * shared factory or a fresh one each time; nothing in this class caches the result.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * This class and the classes nested in it are all inner (non-static) classes. That is how each
   * fragment injector reaches viewModelFactoryProvider, through its enclosing instances. Making
   * any of them static would cut off that access. Every fragment follows the same two-part
   * pattern: a Factory whose create null-checks the fragment and builds an Impl, and an Impl whose
   * inject sets the view model factory. Adding a fragment means adding both halves, plus the
   * fragment and MembersInjector imports.
   */
  private final class OnboardingActivitySubcomponentImpl
      implements ActivityModule_ContributeOnboardingActivity$app_release.OnboardingActivitySubcomponent {

    private final class HalloweenBottomDialogFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeHalloweenBottomDialogFragment.HalloweenBottomDialogFragmentSubcomponent.Factory {
      /**
       * The declared return type is the subcomponent interface rather than the Impl, so callers
       * can reach only inject.
       */
      @Override
      public FragmentBuildersModule_ContributeHalloweenBottomDialogFragment.HalloweenBottomDialogFragmentSubcomponent create(
          HalloweenBottomDialogFragment fragment) {
        // A null fragment throws NullPointerException here, at create time, instead of failing
        // later inside inject. Every factory in this class starts with the same check.
        Preconditions.checkNotNull(fragment);
        // A new Impl is built on each call and none is cached, so two create calls for the same
        // fragment give two separate subcomponents.
        return new HalloweenBottomDialogFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ConversationRecordFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeConversationRecordFragment.ConversationRecordFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeConversationRecordFragment.ConversationRecordFragmentSubcomponent create(
          ConversationRecordFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ConversationRecordFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * The contributing module is named ContributeConversationPracticingFragment, while the
     * fragment, its injector and the Impl use ConversationPractice. A search by one spelling will
     * miss the other.
     */
    private final class ConversationPracticeFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeConversationPracticingFragment.ConversationPracticeFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeConversationPracticingFragment.ConversationPracticeFragmentSubcomponent create(
          ConversationPracticeFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ConversationPracticeFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ConversationListeningFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeConversationListeningFragment.ConversationListeningFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeConversationListeningFragment.ConversationListeningFragmentSubcomponent create(
          ConversationListeningFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ConversationListeningFragmentSubcomponentImpl(fragment);
      }
    }

    private final class LearnLanguageFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeLearnLanguageFragment.LearnLanguageFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeLearnLanguageFragment.LearnLanguageFragmentSubcomponent create(
          LearnLanguageFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LearnLanguageFragmentSubcomponentImpl(fragment);
      }
    }

    private final class LeaderBoardFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeLeaderBoardFragment.LeaderBoardFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeLeaderBoardFragment.LeaderBoardFragmentSubcomponent create(
          LeaderBoardFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LeaderBoardFragmentSubcomponentImpl(fragment);
      }
    }

    private final class QuizFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeQuizFragment.QuizFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeQuizFragment.QuizFragmentSubcomponent create(QuizFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new QuizFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Unlike the other pairs, this factory and its Impl carry the FBM_CBUF_ prefix, while the
     * fragment, module and MembersInjector keep the plain BlockedUsers names. Rename the factory
     * and Impl together so that create still builds the matching Impl.
     */
    private final class FBM_CBUF_BlockedUsersFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeBlockedUsersFragment.BlockedUsersFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeBlockedUsersFragment.BlockedUsersFragmentSubcomponent create(
          BlockedUsersFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new FBM_CBUF_BlockedUsersFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MoreBottomSheetDialogFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment.MoreBottomSheetDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment.MoreBottomSheetDialogFragmentSubcomponent create(
          MoreBottomSheetDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MoreBottomSheetDialogFragmentSubcomponentImpl(fragment);
      }
    }

    private final class RateAppBottomDialogFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeRateAppBottomDialogFragment.RateAppBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeRateAppBottomDialogFragment.RateAppBottomDialogFragmentSubcomponent create(
          RateAppBottomDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RateAppBottomDialogFragmentSubcomponentImpl(fragment);
      }
    }

    private final class NotificationBottomDialogFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeNotificationBottomDialogFragment.NotificationBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeNotificationBottomDialogFragment.NotificationBottomDialogFragmentSubcomponent create(
          NotificationBottomDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new NotificationBottomDialogFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ComposePracticeBottomDialogFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment.ComposePracticeBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment.ComposePracticeBottomDialogFragmentSubcomponent create(
          ComposePracticeBottomDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ComposePracticeBottomDialogFragmentSubcomponentImpl(fragment);
      }
    }

    private final class LoginEmailBottomDialogFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment.LoginEmailBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment.LoginEmailBottomDialogFragmentSubcomponent create(
          LoginEmailBottomDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LoginEmailBottomDialogFragmentSubcomponentImpl(fragment);
      }
    }

    private final class RegisterEmailBottomDialogFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment.RegisterEmailBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment.RegisterEmailBottomDialogFragmentSubcomponent create(
          RegisterEmailBottomDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RegisterEmailBottomDialogFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * The Impls that follow share this shape, and each one differs only in its fragment type and
     * its MembersInjector. Changing how the factory is obtained means changing all thirteen of
     * them in step.
     */
    private final class HalloweenBottomDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeHalloweenBottomDialogFragment.HalloweenBottomDialogFragmentSubcomponent {
      /**
       * The fragment passed to create is null-checked and then dropped, because this constructor
       * stores nothing. The object that receives the factory is whatever is later passed to
       * inject, so create and inject may be given different instances, and the Impl itself holds
       * no state.
       */
      private HalloweenBottomDialogFragmentSubcomponentImpl(HalloweenBottomDialogFragment fragment) {}

      /**
       * Only the argument given here gets filled. The fragment passed to create earlier plays no
       * part in injection.
       */
      @Override
      public void inject(HalloweenBottomDialogFragment halloweenBottomDialogFragment) {
        injectHalloweenBottomDialogFragment(halloweenBottomDialogFragment);
      }

      /**
       * This returns the instance it was given so the call can be chained, but inject discards the
       * result. Only the view model factory is set here, and no other member of the fragment is
       * touched.
       */
      private HalloweenBottomDialogFragment injectHalloweenBottomDialogFragment(
          HalloweenBottomDialogFragment instance) {
        // get() is called again on every inject. Injecting the same fragment twice writes its
        // field twice, and the second value wins.
        HalloweenBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ConversationRecordFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeConversationRecordFragment.ConversationRecordFragmentSubcomponent {
      private ConversationRecordFragmentSubcomponentImpl(ConversationRecordFragment fragment) {}

      @Override
      public void inject(ConversationRecordFragment conversationRecordFragment) {
        injectConversationRecordFragment(conversationRecordFragment);
      }

      private ConversationRecordFragment injectConversationRecordFragment(
          ConversationRecordFragment instance) {
        ConversationRecordFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ConversationPracticeFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeConversationPracticingFragment.ConversationPracticeFragmentSubcomponent {
      private ConversationPracticeFragmentSubcomponentImpl(ConversationPracticeFragment fragment) {}

      @Override
      public void inject(ConversationPracticeFragment conversationPracticeFragment) {
        injectConversationPracticeFragment(conversationPracticeFragment);
      }

      private ConversationPracticeFragment injectConversationPracticeFragment(
          ConversationPracticeFragment instance) {
        ConversationPracticeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ConversationListeningFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeConversationListeningFragment.ConversationListeningFragmentSubcomponent {
      private ConversationListeningFragmentSubcomponentImpl(ConversationListeningFragment fragment) {}

      @Override
      public void inject(ConversationListeningFragment conversationListeningFragment) {
        injectConversationListeningFragment(conversationListeningFragment);
      }

      private ConversationListeningFragment injectConversationListeningFragment(
          ConversationListeningFragment instance) {
        ConversationListeningFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class LearnLanguageFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeLearnLanguageFragment.LearnLanguageFragmentSubcomponent {
      private LearnLanguageFragmentSubcomponentImpl(LearnLanguageFragment fragment) {}

      @Override
      public void inject(LearnLanguageFragment learnLanguageFragment) {
        injectLearnLanguageFragment(learnLanguageFragment);
      }

      private LearnLanguageFragment injectLearnLanguageFragment(LearnLanguageFragment instance) {
        LearnLanguageFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class LeaderBoardFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeLeaderBoardFragment.LeaderBoardFragmentSubcomponent {
      private LeaderBoardFragmentSubcomponentImpl(LeaderBoardFragment fragment) {}

      @Override
      public void inject(LeaderBoardFragment leaderBoardFragment) {
        injectLeaderBoardFragment(leaderBoardFragment);
      }

      private LeaderBoardFragment injectLeaderBoardFragment(LeaderBoardFragment instance) {
        LeaderBoardFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class QuizFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeQuizFragment.QuizFragmentSubcomponent {
      private QuizFragmentSubcomponentImpl(QuizFragment fragment) {}

      @Override
      public void inject(QuizFragment quizFragment) {
        injectQuizFragment(quizFragment);
      }

      private QuizFragment injectQuizFragment(QuizFragment instance) {
        QuizFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class FBM_CBUF_BlockedUsersFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeBlockedUsersFragment.BlockedUsersFragmentSubcomponent {
      private FBM_CBUF_BlockedUsersFragmentSubcomponentImpl(BlockedUsersFragment fragment) {}

      @Override
      public void inject(BlockedUsersFragment blockedUsersFragment) {
        injectBlockedUsersFragment(blockedUsersFragment);
      }

      private BlockedUsersFragment injectBlockedUsersFragment(BlockedUsersFragment instance) {
        BlockedUsersFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class MoreBottomSheetDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment.MoreBottomSheetDialogFragmentSubcomponent {
      private MoreBottomSheetDialogFragmentSubcomponentImpl(MoreBottomSheetDialogFragment fragment) {}

      @Override
      public void inject(MoreBottomSheetDialogFragment moreBottomSheetDialogFragment) {
        injectMoreBottomSheetDialogFragment(moreBottomSheetDialogFragment);
      }

      private MoreBottomSheetDialogFragment injectMoreBottomSheetDialogFragment(
          MoreBottomSheetDialogFragment instance) {
        MoreBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class RateAppBottomDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeRateAppBottomDialogFragment.RateAppBottomDialogFragmentSubcomponent {
      private RateAppBottomDialogFragmentSubcomponentImpl(RateAppBottomDialogFragment fragment) {}

      @Override
      public void inject(RateAppBottomDialogFragment rateAppBottomDialogFragment) {
        injectRateAppBottomDialogFragment(rateAppBottomDialogFragment);
      }

      private RateAppBottomDialogFragment injectRateAppBottomDialogFragment(
          RateAppBottomDialogFragment instance) {
        RateAppBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class NotificationBottomDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeNotificationBottomDialogFragment.NotificationBottomDialogFragmentSubcomponent {
      private NotificationBottomDialogFragmentSubcomponentImpl(
          NotificationBottomDialogFragment fragment) {}

      @Override
      public void inject(NotificationBottomDialogFragment notificationBottomDialogFragment) {
        injectNotificationBottomDialogFragment(notificationBottomDialogFragment);
      }

      private NotificationBottomDialogFragment injectNotificationBottomDialogFragment(
          NotificationBottomDialogFragment instance) {
        NotificationBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ComposePracticeBottomDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment.ComposePracticeBottomDialogFragmentSubcomponent {
      private ComposePracticeBottomDialogFragmentSubcomponentImpl(
          ComposePracticeBottomDialogFragment fragment) {}

      @Override
      public void inject(ComposePracticeBottomDialogFragment composePracticeBottomDialogFragment) {
        injectComposePracticeBottomDialogFragment(composePracticeBottomDialogFragment);
      }

      private ComposePracticeBottomDialogFragment injectComposePracticeBottomDialogFragment(
          ComposePracticeBottomDialogFragment instance) {
        ComposePracticeBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class LoginEmailBottomDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment.LoginEmailBottomDialogFragmentSubcomponent {
      private LoginEmailBottomDialogFragmentSubcomponentImpl(LoginEmailBottomDialogFragment fragment) {}

      @Override
      public void inject(LoginEmailBottomDialogFragment loginEmailBottomDialogFragment) {
        injectLoginEmailBottomDialogFragment(loginEmailBottomDialogFragment);
      }

      private LoginEmailBottomDialogFragment injectLoginEmailBottomDialogFragment(
          LoginEmailBottomDialogFragment instance) {
        LoginEmailBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class RegisterEmailBottomDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment.RegisterEmailBottomDialogFragmentSubcomponent {
      private RegisterEmailBottomDialogFragmentSubcomponentImpl(
          RegisterEmailBottomDialogFragment fragment) {}

      @Override
      public void inject(RegisterEmailBottomDialogFragment registerEmailBottomDialogFragment) {
        injectRegisterEmailBottomDialogFragment(registerEmailBottomDialogFragment);
      }

      private RegisterEmailBottomDialogFragment injectRegisterEmailBottomDialogFragment(
          RegisterEmailBottomDialogFragment instance) {
        RegisterEmailBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
  }
}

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
   * Every fragment injection below reads this provider at the moment it injects, so it must be
   * assigned before the first inject call. While it is null, each inject throws
   * NullPointerException. All fragments under this component share this one provider.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * This is a non-static inner class, so it exists only inside a DaggerAppComponent instance. The
   * fragment subcomponents nested here reach the outer provider through DaggerAppComponent.this.
   * Each fragment type has a pair of classes: a Factory that rejects null and builds the Impl, and
   * an Impl that sets the view-model factory.
   */
  private final class FeedDetailActivitySubcomponentImpl
      implements ActivityModule_ContributeFeedDetailActivity.FeedDetailActivitySubcomponent {

    /**
     * Holds no fields. inject acts on whatever fragment it receives, not on the one passed at
     * creation.
     */
    private final class HalloweenBottomDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeHalloweenBottomDialogFragment.HalloweenBottomDialogFragmentSubcomponent {
      private HalloweenBottomDialogFragmentSubcomponentImpl(HalloweenBottomDialogFragment halloweenBottomDialogFragment) {


      }

      @Override
      public void inject(final HalloweenBottomDialogFragment halloweenBottomDialogFragment) {
        injectHalloweenBottomDialogFragment(halloweenBottomDialogFragment);
      }


      /**
       * Returns the same instance it was given; inject discards the result, so this only adds a
       * way to chain calls.
       */
      private HalloweenBottomDialogFragment injectHalloweenBottomDialogFragment(final HalloweenBottomDialogFragment instance) {
        // get() runs on every injection, not once per subcomponent. A second inject call asks the
        // provider again, and whether that returns the same factory depends on how the provider is
        // bound.
        HalloweenBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }


    /**
     * create has no side effects beyond the null check and a new Impl, so every call returns a
     * fresh subcomponent.
     */
    private final class HalloweenBottomDialogFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeHalloweenBottomDialogFragment.HalloweenBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeHalloweenBottomDialogFragment.HalloweenBottomDialogFragmentSubcomponent create(
          final HalloweenBottomDialogFragment halloweenBottomDialogFragment) {
        // A null fragment fails here with NullPointerException, so no subcomponent is ever built
        // for null.
        Preconditions.checkNotNull(halloweenBottomDialogFragment);
        return new HalloweenBottomDialogFragmentSubcomponentImpl(halloweenBottomDialogFragment);
      }


    }

    /**
     * Same shape as the Halloween pair: stateless, and it injects only the view-model factory.
     */
    private final class ConversationRecordFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeConversationRecordFragment.ConversationRecordFragmentSubcomponent {
      private ConversationRecordFragmentSubcomponentImpl(ConversationRecordFragment conversationRecordFragment) {


      }

      @Override
      public void inject(final ConversationRecordFragment conversationRecordFragment) {
        injectConversationRecordFragment(conversationRecordFragment);
      }


      private ConversationRecordFragment injectConversationRecordFragment(final ConversationRecordFragment instance) {
        // Reads the shared provider at injection time, like every Impl here.
        ConversationRecordFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }


    private final class ConversationRecordFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeConversationRecordFragment.ConversationRecordFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeConversationRecordFragment.ConversationRecordFragmentSubcomponent create(
          final ConversationRecordFragment conversationRecordFragment) {
        // Rejects null before building, as in every Factory here.
        Preconditions.checkNotNull(conversationRecordFragment);
        return new ConversationRecordFragmentSubcomponentImpl(conversationRecordFragment);
      }


    }

    /**
     * The module interface is spelled ContributeConversationPracticingFragment, but the fragment
     * is ConversationPracticeFragment. A search on one name won't find the other.
     */
    private final class ConversationPracticeFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeConversationPracticingFragment.ConversationPracticeFragmentSubcomponent {
      private ConversationPracticeFragmentSubcomponentImpl(ConversationPracticeFragment conversationPracticeFragment) {


      }

      @Override
      public void inject(final ConversationPracticeFragment conversationPracticeFragment) {
        injectConversationPracticeFragment(conversationPracticeFragment);
      }


      private ConversationPracticeFragment injectConversationPracticeFragment(final ConversationPracticeFragment instance) {
        ConversationPracticeFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }


    /**
     * Implements the Factory nested under the ...PracticingFragment module interface, matching the
     * Impl above. Both must change together if either is renamed.
     */
    private final class ConversationPracticeFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeConversationPracticingFragment.ConversationPracticeFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeConversationPracticingFragment.ConversationPracticeFragmentSubcomponent create(
          final ConversationPracticeFragment conversationPracticeFragment) {
        Preconditions.checkNotNull(conversationPracticeFragment);
        return new ConversationPracticeFragmentSubcomponentImpl(conversationPracticeFragment);
      }


    }

    /**
     * Stateless, like its siblings. The fragment it is built for is not kept.
     */
    private final class ConversationListeningFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeConversationListeningFragment.ConversationListeningFragmentSubcomponent {
      private ConversationListeningFragmentSubcomponentImpl(ConversationListeningFragment conversationListeningFragment) {


      }

      @Override
      public void inject(final ConversationListeningFragment conversationListeningFragment) {
        injectConversationListeningFragment(conversationListeningFragment);
      }


      private ConversationListeningFragment injectConversationListeningFragment(final ConversationListeningFragment instance) {
        // If the provider field is still null, injection fails here rather than at creation.
        ConversationListeningFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }


    private final class ConversationListeningFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeConversationListeningFragment.ConversationListeningFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeConversationListeningFragment.ConversationListeningFragmentSubcomponent create(
          final ConversationListeningFragment conversationListeningFragment) {
        Preconditions.checkNotNull(conversationListeningFragment);
        return new ConversationListeningFragmentSubcomponentImpl(conversationListeningFragment);
      }


    }

    /**
     * Only the view-model factory is injected into LearnLanguageFragment. Any other member it
     * needs must be set elsewhere.
     */
    private final class LearnLanguageFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeLearnLanguageFragment.LearnLanguageFragmentSubcomponent {
      private LearnLanguageFragmentSubcomponentImpl(LearnLanguageFragment learnLanguageFragment) {


      }

      @Override
      public void inject(final LearnLanguageFragment learnLanguageFragment) {
        injectLearnLanguageFragment(learnLanguageFragment);
      }


      private LearnLanguageFragment injectLearnLanguageFragment(final LearnLanguageFragment instance) {
        LearnLanguageFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }


    /**
     * Returns a new Impl on each call; none are cached or reused.
     */
    private final class LearnLanguageFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeLearnLanguageFragment.LearnLanguageFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeLearnLanguageFragment.LearnLanguageFragmentSubcomponent create(
          final LearnLanguageFragment learnLanguageFragment) {
        Preconditions.checkNotNull(learnLanguageFragment);
        return new LearnLanguageFragmentSubcomponentImpl(learnLanguageFragment);
      }


    }

    /**
     * Stateless. inject accepts any LeaderBoardFragment, not only the one it was created with.
     */
    private final class LeaderBoardFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeLeaderBoardFragment.LeaderBoardFragmentSubcomponent {
      private LeaderBoardFragmentSubcomponentImpl(LeaderBoardFragment leaderBoardFragment) {


      }

      @Override
      public void inject(final LeaderBoardFragment leaderBoardFragment) {
        injectLeaderBoardFragment(leaderBoardFragment);
      }


      private LeaderBoardFragment injectLeaderBoardFragment(final LeaderBoardFragment instance) {
        LeaderBoardFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }


    private final class LeaderBoardFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeLeaderBoardFragment.LeaderBoardFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeLeaderBoardFragment.LeaderBoardFragmentSubcomponent create(
          final LeaderBoardFragment leaderBoardFragment) {
        Preconditions.checkNotNull(leaderBoardFragment);
        return new LeaderBoardFragmentSubcomponentImpl(leaderBoardFragment);
      }


    }

    /**
     * Same injection as its siblings: a single view-model factory taken from the outer component.
     */
    private final class QuizFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeQuizFragment.QuizFragmentSubcomponent {
      private QuizFragmentSubcomponentImpl(QuizFragment quizFragment) {


      }

      @Override
      public void inject(final QuizFragment quizFragment) {
        injectQuizFragment(quizFragment);
      }


      private QuizFragment injectQuizFragment(final QuizFragment instance) {
        QuizFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }


    /**
     * create takes the fragment only to check it for null and pass it to a constructor that
     * ignores it.
     */
    private final class QuizFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeQuizFragment.QuizFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeQuizFragment.QuizFragmentSubcomponent create(final QuizFragment quizFragment) {
        Preconditions.checkNotNull(quizFragment);
        return new QuizFragmentSubcomponentImpl(quizFragment);
      }


    }

    /**
     * Uses the FBM_CBUF_ prefix, unlike the other Impls. The Factory below names this class in its
     * new-expression, so renaming one means changing the other.
     */
    private final class FBM_CBUF_BlockedUsersFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeBlockedUsersFragment.BlockedUsersFragmentSubcomponent {
      private FBM_CBUF_BlockedUsersFragmentSubcomponentImpl(BlockedUsersFragment blockedUsersFragment) {


      }

      @Override
      public void inject(final BlockedUsersFragment blockedUsersFragment) {
        injectBlockedUsersFragment(blockedUsersFragment);
      }


      private BlockedUsersFragment injectBlockedUsersFragment(final BlockedUsersFragment instance) {
        BlockedUsersFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }


    /**
     * Carries the same FBM_CBUF_ prefix as the Impl it builds, while implementing the plain
     * BlockedUsersFragmentSubcomponent.Factory.
     */
    private final class FBM_CBUF_BlockedUsersFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeBlockedUsersFragment.BlockedUsersFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeBlockedUsersFragment.BlockedUsersFragmentSubcomponent create(
          final BlockedUsersFragment blockedUsersFragment) {
        Preconditions.checkNotNull(blockedUsersFragment);
        return new FBM_CBUF_BlockedUsersFragmentSubcomponentImpl(blockedUsersFragment);
      }


    }

    /**
     * Injects MoreBottomSheetDialogFragment through its own MembersInjector, which sets the
     * view-model factory.
     */
    private final class MoreBottomSheetDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment.MoreBottomSheetDialogFragmentSubcomponent {
      private MoreBottomSheetDialogFragmentSubcomponentImpl(
          MoreBottomSheetDialogFragment moreBottomSheetDialogFragment) {


      }

      @Override
      public void inject(final MoreBottomSheetDialogFragment moreBottomSheetDialogFragment) {
        injectMoreBottomSheetDialogFragment(moreBottomSheetDialogFragment);
      }


      private MoreBottomSheetDialogFragment injectMoreBottomSheetDialogFragment(
          final MoreBottomSheetDialogFragment instance) {
        MoreBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }


    /**
     * The null check runs before construction, so a failed call leaves nothing half-built.
     */
    private final class MoreBottomSheetDialogFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment.MoreBottomSheetDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment.MoreBottomSheetDialogFragmentSubcomponent create(
          final MoreBottomSheetDialogFragment moreBottomSheetDialogFragment) {
        Preconditions.checkNotNull(moreBottomSheetDialogFragment);
        return new MoreBottomSheetDialogFragmentSubcomponentImpl(moreBottomSheetDialogFragment);
      }


    }

    /**
     * Stateless, like the rest. Two RateApp dialogs can be injected by separate Impls without
     * sharing anything but the outer provider.
     */
    private final class RateAppBottomDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeRateAppBottomDialogFragment.RateAppBottomDialogFragmentSubcomponent {
      private RateAppBottomDialogFragmentSubcomponentImpl(
          RateAppBottomDialogFragment rateAppBottomDialogFragment) {


      }

      @Override
      public void inject(final RateAppBottomDialogFragment rateAppBottomDialogFragment) {
        injectRateAppBottomDialogFragment(rateAppBottomDialogFragment);
      }


      private RateAppBottomDialogFragment injectRateAppBottomDialogFragment(
          final RateAppBottomDialogFragment instance) {
        RateAppBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }


    private final class RateAppBottomDialogFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeRateAppBottomDialogFragment.RateAppBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeRateAppBottomDialogFragment.RateAppBottomDialogFragmentSubcomponent create(
          final RateAppBottomDialogFragment rateAppBottomDialogFragment) {
        Preconditions.checkNotNull(rateAppBottomDialogFragment);
        return new RateAppBottomDialogFragmentSubcomponentImpl(rateAppBottomDialogFragment);
      }


    }

    /**
     * The only member set is the view-model factory, read from the provider on each injection.
     */
    private final class NotificationBottomDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeNotificationBottomDialogFragment.NotificationBottomDialogFragmentSubcomponent {
      private NotificationBottomDialogFragmentSubcomponentImpl(
          NotificationBottomDialogFragment notificationBottomDialogFragment) {


      }

      @Override
      public void inject(final NotificationBottomDialogFragment notificationBottomDialogFragment) {
        injectNotificationBottomDialogFragment(notificationBottomDialogFragment);
      }


      private NotificationBottomDialogFragment injectNotificationBottomDialogFragment(
          final NotificationBottomDialogFragment instance) {
        NotificationBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }


    private final class NotificationBottomDialogFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeNotificationBottomDialogFragment.NotificationBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeNotificationBottomDialogFragment.NotificationBottomDialogFragmentSubcomponent create(
          final NotificationBottomDialogFragment notificationBottomDialogFragment) {
        Preconditions.checkNotNull(notificationBottomDialogFragment);
        return new NotificationBottomDialogFragmentSubcomponentImpl(notificationBottomDialogFragment);
      }


    }

    /**
     * Same pattern: no fields, and one provider read per inject call.
     */
    private final class ComposePracticeBottomDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment.ComposePracticeBottomDialogFragmentSubcomponent {
      private ComposePracticeBottomDialogFragmentSubcomponentImpl(
          ComposePracticeBottomDialogFragment composePracticeBottomDialogFragment) {


      }

      @Override
      public void inject(final ComposePracticeBottomDialogFragment composePracticeBottomDialogFragment) {
        injectComposePracticeBottomDialogFragment(composePracticeBottomDialogFragment);
      }


      private ComposePracticeBottomDialogFragment injectComposePracticeBottomDialogFragment(
          final ComposePracticeBottomDialogFragment instance) {
        ComposePracticeBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }


    private final class ComposePracticeBottomDialogFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment.ComposePracticeBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment.ComposePracticeBottomDialogFragmentSubcomponent create(
          final ComposePracticeBottomDialogFragment composePracticeBottomDialogFragment) {
        Preconditions.checkNotNull(composePracticeBottomDialogFragment);
        return new ComposePracticeBottomDialogFragmentSubcomponentImpl(composePracticeBottomDialogFragment);
      }


    }

    /**
     * The login dialog gets its view-model factory from the same provider as every other fragment
     * in this component.
     */
    private final class LoginEmailBottomDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment.LoginEmailBottomDialogFragmentSubcomponent {
      private LoginEmailBottomDialogFragmentSubcomponentImpl(
          LoginEmailBottomDialogFragment loginEmailBottomDialogFragment) {


      }

      @Override
      public void inject(final LoginEmailBottomDialogFragment loginEmailBottomDialogFragment) {
        injectLoginEmailBottomDialogFragment(loginEmailBottomDialogFragment);
      }


      private LoginEmailBottomDialogFragment injectLoginEmailBottomDialogFragment(
          final LoginEmailBottomDialogFragment instance) {
        LoginEmailBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }


    private final class LoginEmailBottomDialogFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment.LoginEmailBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment.LoginEmailBottomDialogFragmentSubcomponent create(
          final LoginEmailBottomDialogFragment loginEmailBottomDialogFragment) {
        Preconditions.checkNotNull(loginEmailBottomDialogFragment);
        return new LoginEmailBottomDialogFragmentSubcomponentImpl(loginEmailBottomDialogFragment);
      }


    }

    /**
     * Mirrors the login pair. It is stateless and reads the shared provider during injection.
     */
    private final class RegisterEmailBottomDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment.RegisterEmailBottomDialogFragmentSubcomponent {
      private RegisterEmailBottomDialogFragmentSubcomponentImpl(
          RegisterEmailBottomDialogFragment registerEmailBottomDialogFragment) {


      }

      @Override
      public void inject(final RegisterEmailBottomDialogFragment registerEmailBottomDialogFragment) {
        injectRegisterEmailBottomDialogFragment(registerEmailBottomDialogFragment);
      }


      private RegisterEmailBottomDialogFragment injectRegisterEmailBottomDialogFragment(
          final RegisterEmailBottomDialogFragment instance) {
        RegisterEmailBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }


    /**
     * Like every Factory here, it throws NullPointerException on a null fragment and otherwise
     * always returns a new Impl.
     */
    private final class RegisterEmailBottomDialogFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment.RegisterEmailBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment.RegisterEmailBottomDialogFragmentSubcomponent create(
          final RegisterEmailBottomDialogFragment registerEmailBottomDialogFragment) {
        Preconditions.checkNotNull(registerEmailBottomDialogFragment);
        return new RegisterEmailBottomDialogFragmentSubcomponentImpl(registerEmailBottomDialogFragment);
      }


    }
  }
}

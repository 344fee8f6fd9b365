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
 * Root component that supplies the view model factory to every fragment listed below. Each
 * fragment injector here sets one member, the view model factory, and nothing else.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every fragment subcomponent below reads this field through the inner-class chain. Each
   * injection calls get() once, at inject time, so a fragment receives whatever this provider
   * yields at that moment. Whether two fragments share one factory depends on how this provider is
   * bound.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Activity-level subcomponent. The fragment subcomponents are non-static inner classes of it, so
   * each one can exist only with an instance of this class and reaches the root provider through
   * it.
   */
  private final class ComposeLiveActivitySubcomponentImpl
      implements ActivityModule_ContributeComposeLiveActivity.ComposeLiveActivitySubcomponent {

    /**
     * Injector for MoreBottomSheetDialogFragment. Its constructor is private, so within this file
     * only MoreBottomSheetDialogFragmentSubcomponentFactory creates it.
     */
    private final class MoreBottomSheetDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment.MoreBottomSheetDialogFragmentSubcomponent {
      /**
       * The fragment passed here is not kept. The instance that gets filled is the one handed to
       * inject, which need not be the one given to the factory.
       */
      private MoreBottomSheetDialogFragmentSubcomponentImpl(MoreBottomSheetDialogFragment arg0) {
      }

      @Override
      public void inject(MoreBottomSheetDialogFragment fragment) {
        // The returned instance is dropped; inject only changes the fragment in place.
        injectMoreBottomSheetDialogFragment(fragment);
      }

      /**
       * Sets the view model factory on the fragment and returns the same instance. Calling it
       * again sets the member again with a fresh get() result.
       */
      private MoreBottomSheetDialogFragment injectMoreBottomSheetDialogFragment(MoreBottomSheetDialogFragment instance) {
        MoreBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Each create call builds a new subcomponent; nothing is cached or reused between fragments.
     */
    private final class MoreBottomSheetDialogFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment.MoreBottomSheetDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment.MoreBottomSheetDialogFragmentSubcomponent create(
          MoreBottomSheetDialogFragment instance) {
        // A null fragment throws a NullPointerException here, before any subcomponent is built.
        Preconditions.checkNotNull(instance);
        // The fragment goes to a constructor that ignores it, so inject must still be called with
        // the fragment to fill.
        return new MoreBottomSheetDialogFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Same shape as the MoreBottomSheetDialogFragment pair: the constructor argument is dropped
     * and inject sets only the view model factory.
     */
    private final class RateAppBottomDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeRateAppBottomDialogFragment.RateAppBottomDialogFragmentSubcomponent {
      private RateAppBottomDialogFragmentSubcomponentImpl(RateAppBottomDialogFragment arg0) {
      }

      @Override
      public void inject(RateAppBottomDialogFragment fragment) {
        injectRateAppBottomDialogFragment(fragment);
      }

      private RateAppBottomDialogFragment injectRateAppBottomDialogFragment(
          RateAppBottomDialogFragment instance) {
        RateAppBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Every create call returns a new subcomponent, and a null fragment is rejected by
     * checkNotNull.
     */
    private final class RateAppBottomDialogFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeRateAppBottomDialogFragment.RateAppBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeRateAppBottomDialogFragment.RateAppBottomDialogFragmentSubcomponent create(
          RateAppBottomDialogFragment instance) {
        Preconditions.checkNotNull(instance);
        return new RateAppBottomDialogFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Injector for NotificationBottomDialogFragment. It follows the same rules: a private
     * constructor, an ignored constructor argument, and one member set per inject.
     */
    private final class NotificationBottomDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeNotificationBottomDialogFragment.NotificationBottomDialogFragmentSubcomponent {
      private NotificationBottomDialogFragmentSubcomponentImpl(
          NotificationBottomDialogFragment arg0) {
      }

      @Override
      public void inject(NotificationBottomDialogFragment fragment) {
        injectNotificationBottomDialogFragment(fragment);
      }

      private NotificationBottomDialogFragment injectNotificationBottomDialogFragment(
          NotificationBottomDialogFragment instance) {
        NotificationBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Only creator of NotificationBottomDialogFragmentSubcomponentImpl in this file; it rejects
     * null before construction.
     */
    private final class NotificationBottomDialogFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeNotificationBottomDialogFragment.NotificationBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeNotificationBottomDialogFragment.NotificationBottomDialogFragmentSubcomponent create(
          NotificationBottomDialogFragment instance) {
        Preconditions.checkNotNull(instance);
        return new NotificationBottomDialogFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Injector for ComposePracticeBottomDialogFragment. It sets only the view model factory,
     * reading the provider anew on each inject.
     */
    private final class ComposePracticeBottomDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment.ComposePracticeBottomDialogFragmentSubcomponent {
      private ComposePracticeBottomDialogFragmentSubcomponentImpl(
          ComposePracticeBottomDialogFragment arg0) {
      }

      @Override
      public void inject(ComposePracticeBottomDialogFragment fragment) {
        injectComposePracticeBottomDialogFragment(fragment);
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
          ComposePracticeBottomDialogFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ComposePracticeBottomDialogFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Injector for LoginEmailBottomDialogFragment. It keeps no state, so one subcomponent could
     * fill several fragments, and each would get its own get() result.
     */
    private final class LoginEmailBottomDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment.LoginEmailBottomDialogFragmentSubcomponent {
      private LoginEmailBottomDialogFragmentSubcomponentImpl(
          LoginEmailBottomDialogFragment arg0) {
      }

      @Override
      public void inject(LoginEmailBottomDialogFragment fragment) {
        injectLoginEmailBottomDialogFragment(fragment);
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
          LoginEmailBottomDialogFragment instance) {
        Preconditions.checkNotNull(instance);
        return new LoginEmailBottomDialogFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Injector for RegisterEmailBottomDialogFragment, built only by the factory below. The
     * fragment given to create is not retained.
     */
    private final class RegisterEmailBottomDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment.RegisterEmailBottomDialogFragmentSubcomponent {
      private RegisterEmailBottomDialogFragmentSubcomponentImpl(
          RegisterEmailBottomDialogFragment arg0) {
      }

      @Override
      public void inject(RegisterEmailBottomDialogFragment fragment) {
        injectRegisterEmailBottomDialogFragment(fragment);
      }

      private RegisterEmailBottomDialogFragment injectRegisterEmailBottomDialogFragment(
          RegisterEmailBottomDialogFragment instance) {
        RegisterEmailBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class RegisterEmailBottomDialogFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment.RegisterEmailBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment.RegisterEmailBottomDialogFragmentSubcomponent create(
          RegisterEmailBottomDialogFragment instance) {
        Preconditions.checkNotNull(instance);
        return new RegisterEmailBottomDialogFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Injector for QuizFragment. Like the dialog fragments above, it sets the view model factory
     * and nothing else.
     */
    private final class QuizFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeQuizFragment.QuizFragmentSubcomponent {
      private QuizFragmentSubcomponentImpl(QuizFragment arg0) {
      }

      @Override
      public void inject(QuizFragment fragment) {
        injectQuizFragment(fragment);
      }

      private QuizFragment injectQuizFragment(QuizFragment instance) {
        QuizFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class QuizFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeQuizFragment.QuizFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeQuizFragment.QuizFragmentSubcomponent create(
          QuizFragment instance) {
        Preconditions.checkNotNull(instance);
        return new QuizFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Paired with FBM_CBUF_BlockedUsersFragmentSubcomponentFactory, which holds the only new
     * expression for this type. Renaming one means updating the other.
     */
    private final class FBM_CBUF_BlockedUsersFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeBlockedUsersFragment.BlockedUsersFragmentSubcomponent {
      private FBM_CBUF_BlockedUsersFragmentSubcomponentImpl(BlockedUsersFragment arg0) {
      }

      @Override
      public void inject(BlockedUsersFragment fragment) {
        injectBlockedUsersFragment(fragment);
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
          BlockedUsersFragment instance) {
        Preconditions.checkNotNull(instance);
        return new FBM_CBUF_BlockedUsersFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Injector for LeaderBoardFragment. Any member the fragment needs beyond the view model
     * factory is not set here.
     */
    private final class LeaderBoardFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeLeaderBoardFragment.LeaderBoardFragmentSubcomponent {
      private LeaderBoardFragmentSubcomponentImpl(LeaderBoardFragment arg0) {
      }

      @Override
      public void inject(LeaderBoardFragment fragment) {
        injectLeaderBoardFragment(fragment);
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
          LeaderBoardFragment instance) {
        Preconditions.checkNotNull(instance);
        return new LeaderBoardFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Injector for LearnLanguageFragment. Its constructor argument is unused and inject sets one
     * member.
     */
    private final class LearnLanguageFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeLearnLanguageFragment.LearnLanguageFragmentSubcomponent {
      private LearnLanguageFragmentSubcomponentImpl(LearnLanguageFragment arg0) {
      }

      @Override
      public void inject(LearnLanguageFragment fragment) {
        injectLearnLanguageFragment(fragment);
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
          LearnLanguageFragment instance) {
        Preconditions.checkNotNull(instance);
        return new LearnLanguageFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Injector for ConversationListeningFragment. It reads the root provider through the activity
     * subcomponent's enclosing instance.
     */
    private final class ConversationListeningFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeConversationListeningFragment.ConversationListeningFragmentSubcomponent {
      private ConversationListeningFragmentSubcomponentImpl(ConversationListeningFragment arg0) {
      }

      @Override
      public void inject(ConversationListeningFragment fragment) {
        injectConversationListeningFragment(fragment);
      }

      private ConversationListeningFragment injectConversationListeningFragment(
          ConversationListeningFragment instance) {
        ConversationListeningFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ConversationListeningFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeConversationListeningFragment.ConversationListeningFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeConversationListeningFragment.ConversationListeningFragmentSubcomponent create(
          ConversationListeningFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ConversationListeningFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * The subcomponent interface comes from
     * FragmentBuildersModule_ContributeConversationPracticingFragment even though the fragment is
     * ConversationPracticeFragment. A search by fragment name alone will not find that module.
     */
    private final class ConversationPracticeFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeConversationPracticingFragment.ConversationPracticeFragmentSubcomponent {
      private ConversationPracticeFragmentSubcomponentImpl(ConversationPracticeFragment arg0) {
      }

      @Override
      public void inject(ConversationPracticeFragment fragment) {
        injectConversationPracticeFragment(fragment);
      }

      private ConversationPracticeFragment injectConversationPracticeFragment(
          ConversationPracticeFragment instance) {
        ConversationPracticeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Factory for the ConversationPracticeFragment injector. A null fragment fails here, and each
     * call yields a new subcomponent.
     */
    private final class ConversationPracticeFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeConversationPracticingFragment.ConversationPracticeFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeConversationPracticingFragment.ConversationPracticeFragmentSubcomponent create(
          ConversationPracticeFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ConversationPracticeFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Injector for ConversationRecordFragment. It sets only the view model factory, as the other
     * injectors do.
     */
    private final class ConversationRecordFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeConversationRecordFragment.ConversationRecordFragmentSubcomponent {
      private ConversationRecordFragmentSubcomponentImpl(ConversationRecordFragment arg0) {
      }

      @Override
      public void inject(ConversationRecordFragment fragment) {
        injectConversationRecordFragment(fragment);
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
          ConversationRecordFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ConversationRecordFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Injector for HalloweenBottomDialogFragment. It is nested in the same activity subcomponent
     * as the others, so it is available only where that subcomponent exists.
     */
    private final class HalloweenBottomDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeHalloweenBottomDialogFragment.HalloweenBottomDialogFragmentSubcomponent {
      private HalloweenBottomDialogFragmentSubcomponentImpl(HalloweenBottomDialogFragment arg0) {
      }

      @Override
      public void inject(HalloweenBottomDialogFragment fragment) {
        injectHalloweenBottomDialogFragment(fragment);
      }

      private HalloweenBottomDialogFragment injectHalloweenBottomDialogFragment(
          HalloweenBottomDialogFragment instance) {
        HalloweenBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Last factory in the activity subcomponent. Adding a fragment means adding a matching Impl
     * and Factory pair with the same null check.
     */
    private final class HalloweenBottomDialogFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeHalloweenBottomDialogFragment.HalloweenBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeHalloweenBottomDialogFragment.HalloweenBottomDialogFragmentSubcomponent create(
          HalloweenBottomDialogFragment instance) {
        Preconditions.checkNotNull(instance);
        return new HalloweenBottomDialogFragmentSubcomponentImpl(instance);
      }
    }
  }
}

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
 * Holds the provider shared by all fragment subcomponents. The nested classes are non-static inner
 * classes, so they reach it through this outer instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every fragment injection below reads this field, and none of the subcomponents keeps its own
   * copy. It must therefore be assigned before the first inject call; while it is null, each
   * inject throws NullPointerException. Whether fragments share one ViewModelFactory or get
   * separate ones depends on how this provider scopes its value, not on the code in this file.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  // Fragment subcomponents of the group chat activity; each injects the shared view model factory.
  private final class GroupChatActivitySubcomponentImpl
      implements ActivityModule_ContributeGroupChatActivity$app_release.GroupChatActivitySubcomponent {

    private final class HalloweenBottomDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeHalloweenBottomDialogFragment.HalloweenBottomDialogFragmentSubcomponent {
      /**
       * The fragment argument is not stored. inject works on whatever instance it is handed, which
       * need not be the one given to the factory.
       */
      private HalloweenBottomDialogFragmentSubcomponentImpl(HalloweenBottomDialogFragment instance) {

      }

      @Override
      public void inject(HalloweenBottomDialogFragment instance) {
        // Delegates to the helper and ignores its return value. A second call on the same fragment
        // injects it again with a fresh get() from the provider.
        injectHalloweenBottomDialogFragment(instance);
      }

      /**
       * Returns the same instance it was given. inject discards the result, so the return exists
       * only for callers that chain.
       */
      private HalloweenBottomDialogFragment injectHalloweenBottomDialogFragment(HalloweenBottomDialogFragment instance) {
        // The factory is fetched here, when inject runs, not when the subcomponent is created. A
        // subcomponent built earlier still sees the provider's current value. Only the view model
        // factory is set, so any other injected member the fragment declares stays unset after
        // this call.
        HalloweenBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Keeps no state. Each create call builds a new subcomponent, so two calls for the same
     * fragment return two distinct objects.
     */
    private final class HalloweenBottomDialogFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeHalloweenBottomDialogFragment.HalloweenBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeHalloweenBottomDialogFragment.HalloweenBottomDialogFragmentSubcomponent create(HalloweenBottomDialogFragment instance) {
        // A null fragment fails here with NullPointerException, before any subcomponent exists.
        // Through this path, inject never sees a null.
        Preconditions.checkNotNull(instance);
        return new HalloweenBottomDialogFragmentSubcomponentImpl(instance);
      }
    }

    private final class ConversationRecordFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeConversationRecordFragment.ConversationRecordFragmentSubcomponent {
      /**
       * The fragment argument is dropped, as in the Halloween subcomponent. inject may receive a
       * different instance.
       */
      private ConversationRecordFragmentSubcomponentImpl(ConversationRecordFragment instance) {

      }

      @Override
      public void inject(ConversationRecordFragment instance) {
        injectConversationRecordFragment(instance);
      }

      private ConversationRecordFragment injectConversationRecordFragment(ConversationRecordFragment instance) {
        // Like every injection here, this depends on viewModelFactoryProvider being set first.
        ConversationRecordFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ConversationRecordFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeConversationRecordFragment.ConversationRecordFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeConversationRecordFragment.ConversationRecordFragmentSubcomponent create(ConversationRecordFragment instance) {
        // Rejects null before construction. The constructor itself performs no check.
        Preconditions.checkNotNull(instance);
        return new ConversationRecordFragmentSubcomponentImpl(instance);
      }
    }

    private final class ConversationPracticeFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeConversationPracticingFragment.ConversationPracticeFragmentSubcomponent {
      /**
       * Keeps nothing from the fragment it is created with.
       */
      private ConversationPracticeFragmentSubcomponentImpl(ConversationPracticeFragment instance) {

      }

      @Override
      public void inject(ConversationPracticeFragment instance) {
        injectConversationPracticeFragment(instance);
      }

      private ConversationPracticeFragment injectConversationPracticeFragment(ConversationPracticeFragment instance) {
        ConversationPracticeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ConversationPracticeFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeConversationPracticingFragment.ConversationPracticeFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeConversationPracticingFragment.ConversationPracticeFragmentSubcomponent create(ConversationPracticeFragment instance) {
        // Fails fast on a null fragment. A null that went into the constructor would be silently
        // ignored.
        Preconditions.checkNotNull(instance);
        return new ConversationPracticeFragmentSubcomponentImpl(instance);
      }
    }

    private final class ConversationListeningFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeConversationListeningFragment.ConversationListeningFragmentSubcomponent {
      /**
       * Same pattern: the argument is unused after construction.
       */
      private ConversationListeningFragmentSubcomponentImpl(ConversationListeningFragment instance) {

      }

      @Override
      public void inject(ConversationListeningFragment instance) {
        injectConversationListeningFragment(instance);
      }

      private ConversationListeningFragment injectConversationListeningFragment(ConversationListeningFragment instance) {
        ConversationListeningFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ConversationListeningFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeConversationListeningFragment.ConversationListeningFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeConversationListeningFragment.ConversationListeningFragmentSubcomponent create(ConversationListeningFragment instance) {
        // The null check is the only validation on this path. No type or state check follows.
        Preconditions.checkNotNull(instance);
        return new ConversationListeningFragmentSubcomponentImpl(instance);
      }
    }

    private final class LearnLanguageFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeLearnLanguageFragment.LearnLanguageFragmentSubcomponent {
      /**
       * Stores nothing, so creating this subcomponent is cheap and can be repeated.
       */
      private LearnLanguageFragmentSubcomponentImpl(LearnLanguageFragment instance) {

      }

      @Override
      public void inject(LearnLanguageFragment instance) {
        injectLearnLanguageFragment(instance);
      }

      private LearnLanguageFragment injectLearnLanguageFragment(LearnLanguageFragment instance) {
        // Gets the factory from the outer component on each call. There is no per-subcomponent
        // cache.
        LearnLanguageFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class LearnLanguageFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeLearnLanguageFragment.LearnLanguageFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeLearnLanguageFragment.LearnLanguageFragmentSubcomponent create(LearnLanguageFragment instance) {
        Preconditions.checkNotNull(instance);
        return new LearnLanguageFragmentSubcomponentImpl(instance);
      }
    }

    private final class LeaderBoardFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeLeaderBoardFragment.LeaderBoardFragmentSubcomponent {
      /**
       * The fragment passed here is not retained.
       */
      private LeaderBoardFragmentSubcomponentImpl(LeaderBoardFragment instance) {

      }

      @Override
      public void inject(LeaderBoardFragment instance) {
        injectLeaderBoardFragment(instance);
      }

      private LeaderBoardFragment injectLeaderBoardFragment(LeaderBoardFragment instance) {
        LeaderBoardFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class LeaderBoardFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeLeaderBoardFragment.LeaderBoardFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeLeaderBoardFragment.LeaderBoardFragmentSubcomponent create(LeaderBoardFragment instance) {
        // Null is rejected here rather than at inject time.
        Preconditions.checkNotNull(instance);
        return new LeaderBoardFragmentSubcomponentImpl(instance);
      }
    }

    private final class QuizFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeQuizFragment.QuizFragmentSubcomponent {
      /**
       * Constructor argument unused. Injection targets the instance passed to inject.
       */
      private QuizFragmentSubcomponentImpl(QuizFragment instance) {

      }

      @Override
      public void inject(QuizFragment instance) {
        injectQuizFragment(instance);
      }

      private QuizFragment injectQuizFragment(QuizFragment instance) {
        QuizFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class QuizFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeQuizFragment.QuizFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeQuizFragment.QuizFragmentSubcomponent create(QuizFragment instance) {
        // A null QuizFragment throws here, so no subcomponent is created for it.
        Preconditions.checkNotNull(instance);
        return new QuizFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Only the factory that follows constructs this class. It injects BlockedUsersFragment in the
     * same way as the other fragments.
     */
    private final class FBM_CBUF_BlockedUsersFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeBlockedUsersFragment.BlockedUsersFragmentSubcomponent {
      private FBM_CBUF_BlockedUsersFragmentSubcomponentImpl(BlockedUsersFragment instance) {

      }

      @Override
      public void inject(BlockedUsersFragment instance) {
        injectBlockedUsersFragment(instance);
      }

      private BlockedUsersFragment injectBlockedUsersFragment(BlockedUsersFragment instance) {
        // Sets only the view model factory on the blocked-users fragment.
        BlockedUsersFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class FBM_CBUF_BlockedUsersFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeBlockedUsersFragment.BlockedUsersFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeBlockedUsersFragment.BlockedUsersFragmentSubcomponent create(BlockedUsersFragment instance) {
        // Same null check as the other factories. The returned subcomponent holds no reference to
        // the fragment.
        Preconditions.checkNotNull(instance);
        return new FBM_CBUF_BlockedUsersFragmentSubcomponentImpl(instance);
      }
    }

    private final class MoreBottomSheetDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment.MoreBottomSheetDialogFragmentSubcomponent {
      /**
       * Keeps nothing from the bottom sheet it was created for.
       */
      private MoreBottomSheetDialogFragmentSubcomponentImpl(MoreBottomSheetDialogFragment instance) {

      }

      @Override
      public void inject(MoreBottomSheetDialogFragment instance) {
        injectMoreBottomSheetDialogFragment(instance);
      }

      private MoreBottomSheetDialogFragment injectMoreBottomSheetDialogFragment(MoreBottomSheetDialogFragment instance) {
        MoreBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class MoreBottomSheetDialogFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment.MoreBottomSheetDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment.MoreBottomSheetDialogFragmentSubcomponent create(MoreBottomSheetDialogFragment instance) {
        // Null fails here, before the bottom-sheet subcomponent is built.
        Preconditions.checkNotNull(instance);
        return new MoreBottomSheetDialogFragmentSubcomponentImpl(instance);
      }
    }

    private final class RateAppBottomDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeRateAppBottomDialogFragment.RateAppBottomDialogFragmentSubcomponent {
      /**
       * The fragment argument is discarded.
       */
      private RateAppBottomDialogFragmentSubcomponentImpl(RateAppBottomDialogFragment instance) {

      }

      @Override
      public void inject(RateAppBottomDialogFragment instance) {
        injectRateAppBottomDialogFragment(instance);
      }

      private RateAppBottomDialogFragment injectRateAppBottomDialogFragment(RateAppBottomDialogFragment instance) {
        RateAppBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class RateAppBottomDialogFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeRateAppBottomDialogFragment.RateAppBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeRateAppBottomDialogFragment.RateAppBottomDialogFragmentSubcomponent create(RateAppBottomDialogFragment instance) {
        // Rejects null with NullPointerException. A non-null fragment always yields a new
        // subcomponent.
        Preconditions.checkNotNull(instance);
        return new RateAppBottomDialogFragmentSubcomponentImpl(instance);
      }
    }

    private final class NotificationBottomDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeNotificationBottomDialogFragment.NotificationBottomDialogFragmentSubcomponent {
      /**
       * Not retained after construction.
       */
      private NotificationBottomDialogFragmentSubcomponentImpl(NotificationBottomDialogFragment instance) {

      }

      @Override
      public void inject(NotificationBottomDialogFragment instance) {
        injectNotificationBottomDialogFragment(instance);
      }

      private NotificationBottomDialogFragment injectNotificationBottomDialogFragment(
          NotificationBottomDialogFragment instance) {
        // As elsewhere, this throws NullPointerException if the provider field has not been
        // assigned yet.
        NotificationBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class NotificationBottomDialogFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeNotificationBottomDialogFragment.NotificationBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeNotificationBottomDialogFragment.NotificationBottomDialogFragmentSubcomponent create(NotificationBottomDialogFragment instance) {
        Preconditions.checkNotNull(instance);
        return new NotificationBottomDialogFragmentSubcomponentImpl(instance);
      }
    }

    private final class ComposePracticeBottomDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment.ComposePracticeBottomDialogFragmentSubcomponent {
      /**
       * The constructor ignores its argument.
       */
      private ComposePracticeBottomDialogFragmentSubcomponentImpl(ComposePracticeBottomDialogFragment instance) {

      }

      @Override
      public void inject(ComposePracticeBottomDialogFragment instance) {
        injectComposePracticeBottomDialogFragment(instance);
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
      public FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment.ComposePracticeBottomDialogFragmentSubcomponent create(ComposePracticeBottomDialogFragment instance) {
        // A null compose-practice fragment stops here.
        Preconditions.checkNotNull(instance);
        return new ComposePracticeBottomDialogFragmentSubcomponentImpl(instance);
      }
    }

    private final class LoginEmailBottomDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment.LoginEmailBottomDialogFragmentSubcomponent {
      /**
       * Nothing from the login fragment is kept.
       */
      private LoginEmailBottomDialogFragmentSubcomponentImpl(LoginEmailBottomDialogFragment instance) {

      }

      @Override
      public void inject(LoginEmailBottomDialogFragment instance) {
        injectLoginEmailBottomDialogFragment(instance);
      }

      private LoginEmailBottomDialogFragment injectLoginEmailBottomDialogFragment(LoginEmailBottomDialogFragment instance) {
        LoginEmailBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class LoginEmailBottomDialogFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment.LoginEmailBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment.LoginEmailBottomDialogFragmentSubcomponent create(LoginEmailBottomDialogFragment instance) {
        // The null check happens before the subcomponent is constructed.
        Preconditions.checkNotNull(instance);
        return new LoginEmailBottomDialogFragmentSubcomponentImpl(instance);
      }
    }

    private final class RegisterEmailBottomDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment.RegisterEmailBottomDialogFragmentSubcomponent {
      /**
       * The register fragment passed here is unused.
       */
      private RegisterEmailBottomDialogFragmentSubcomponentImpl(RegisterEmailBottomDialogFragment instance) {

      }

      @Override
      public void inject(RegisterEmailBottomDialogFragment instance) {
        injectRegisterEmailBottomDialogFragment(instance);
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
      public FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment.RegisterEmailBottomDialogFragmentSubcomponent create(RegisterEmailBottomDialogFragment instance) {
        // A null fragment throws here. Otherwise a fresh subcomponent is returned on every call.
        Preconditions.checkNotNull(instance);
        return new RegisterEmailBottomDialogFragmentSubcomponentImpl(instance);
      }
    }
  }
}

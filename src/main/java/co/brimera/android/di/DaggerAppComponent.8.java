package co.brimera.android.di;
import co.brimera.android.activities.login.LoginEmailBottomDialogFragment;
import co.brimera.android.activities.login.LoginEmailBottomDialogFragment_MembersInjector;
import co.brimera.android.activities.register.RegisterEmailBottomDialogFragment;
import co.brimera.android.activities.register.RegisterEmailBottomDialogFragment_MembersInjector;
import co.brimera.android.campaigns.halloween.HalloweenBottomDialogFragment;
import co.brimera.android.campaigns.halloween.HalloweenBottomDialogFragment_MembersInjector;
import co.brimera.android.ui.activity.NotificationBottomDialogFragment;
import co.brimera.android.ui.activity.NotificationBottomDialogFragment_MembersInjector;
import co.brimera.android.ui.common.BaseActivity_MembersInjector;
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
import co.brimera.android.ui.learn.conversationdetail.record.RecordedConversationsActivity;
import co.brimera.android.ui.learn.conversationdetail.record.RecordedConversationsActivity_MembersInjector;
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
 * Wires injection for the app's screens. Every view model factory handed out below comes from the
 * single provider field, so that provider decides whether screens share one ViewModelFactory or
 * each get a fresh one.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * This field is not final and is read on every injection, so it must be assigned before any
   * subcomponent calls get(). If it is still null, the NullPointerException appears at the first
   * screen injected, not when the component is built.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * This is a non-static inner class, so it reads viewModelFactoryProvider and
   * dispatchingAndroidInjectorOfObject() from the enclosing component. The fragment subcomponents
   * are nested one level deeper, so creating any of them needs a live instance of this activity
   * subcomponent.
   */
  private final class RecordedConversationsActivitySubcomponentImpl
      implements
          ActivityModule_ContributeRecordedConversationsActivity$app_release
          .RecordedConversationsActivitySubcomponent {

    /**
     * Fills the base-class member first, then the activity's own field. It returns the same
     * instance it was given.
     */
    private RecordedConversationsActivity injectRecordedConversationsActivity(
        RecordedConversationsActivity instance) {
      // The inherited member is set before the subclass member, so by the time the activity's own
      // field is assigned, its base-class field is already populated.
      BaseActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      // get() is called on each injection. The activity receives whatever the provider returns at
      // that moment, not a value cached in this subcomponent.
      RecordedConversationsActivity_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * There is one subcomponent per fragment type, and all share this shape. The constructor takes
     * the fragment but keeps nothing, and inject sets only the view model factory.
     */
    private final class HalloweenBottomDialogFragmentSubcomponentImpl
        implements
            FragmentBuildersModule_ContributeHalloweenBottomDialogFragment
            .HalloweenBottomDialogFragmentSubcomponent {

      /**
       * arg0 is accepted to match the factory's create signature but is not stored. The object
       * that gets populated is the one later passed to inject, which need not be the same
       * fragment.
       */
      private HalloweenBottomDialogFragmentSubcomponentImpl(
          HalloweenBottomDialogFragment arg0) {}

      /**
       * Entry point required by the interface. The populated instance returned by the private
       * helper is discarded, because this method returns void.
       */
      @Override
      public void inject(HalloweenBottomDialogFragment arg0) {
        injectHalloweenBottomDialogFragment(arg0);
      }

      /**
       * Only the view model factory is set on this path; any other member of the fragment is left
       * as it was.
       */
      private HalloweenBottomDialogFragment injectHalloweenBottomDialogFragment(
          HalloweenBottomDialogFragment instance) {
        HalloweenBottomDialogFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Each create call builds a new subcomponent and nothing is cached, so two calls for the same
     * fragment yield two distinct objects.
     */
    private final class HalloweenBottomDialogFragmentSubcomponentFactory
        implements
            FragmentBuildersModule_ContributeHalloweenBottomDialogFragment
            .HalloweenBottomDialogFragmentSubcomponent.Factory {

      @Override
      public FragmentBuildersModule_ContributeHalloweenBottomDialogFragment
          .HalloweenBottomDialogFragmentSubcomponent
          create(HalloweenBottomDialogFragment arg0) {
        // A null fragment is rejected with a NullPointerException before construction. This
        // happens even though the constructor ignores its argument, so the failure shows at create
        // time rather than later at inject.
        Preconditions.checkNotNull(arg0);
        // A fresh subcomponent per request. It holds no state of its own, so it may be dropped as
        // soon as inject has run.
        return new HalloweenBottomDialogFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Same shape as the Halloween pair: the argument is ignored and only the view model factory is
     * injected.
     */
    private final class ConversationRecordFragmentSubcomponentImpl
        implements
            FragmentBuildersModule_ContributeConversationRecordFragment
            .ConversationRecordFragmentSubcomponent {

      private ConversationRecordFragmentSubcomponentImpl(
          ConversationRecordFragment arg0) {}

      @Override
      public void inject(ConversationRecordFragment arg0) {
        injectConversationRecordFragment(arg0);
      }

      private ConversationRecordFragment injectConversationRecordFragment(
          ConversationRecordFragment instance) {
        // The factory is fetched at injection time, so a fragment injected twice gets two get()
        // results from the provider.
        ConversationRecordFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ConversationRecordFragmentSubcomponentFactory
        implements
            FragmentBuildersModule_ContributeConversationRecordFragment
            .ConversationRecordFragmentSubcomponent.Factory {

      @Override
      public FragmentBuildersModule_ContributeConversationRecordFragment
          .ConversationRecordFragmentSubcomponent
          create(ConversationRecordFragment arg0) {
        // Same null rule as every factory here: create fails fast and never builds a subcomponent
        // for a null fragment.
        Preconditions.checkNotNull(arg0);
        return new ConversationRecordFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * The contributing module method is named ContributeConversationPracticingFragment while the
     * fragment is ConversationPracticeFragment. Use both names as they stand when matching this
     * class to its interface.
     */
    private final class ConversationPracticeFragmentSubcomponentImpl
        implements
            FragmentBuildersModule_ContributeConversationPracticingFragment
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
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ConversationPracticeFragmentSubcomponentFactory
        implements
            FragmentBuildersModule_ContributeConversationPracticingFragment
            .ConversationPracticeFragmentSubcomponent.Factory {

      @Override
      public FragmentBuildersModule_ContributeConversationPracticingFragment
          .ConversationPracticeFragmentSubcomponent
          create(ConversationPracticeFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ConversationPracticeFragmentSubcomponentImpl(arg0);
      }
    }

    private final class ConversationListeningFragmentSubcomponentImpl
        implements
            FragmentBuildersModule_ContributeConversationListeningFragment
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
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ConversationListeningFragmentSubcomponentFactory
        implements
            FragmentBuildersModule_ContributeConversationListeningFragment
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
     * The constructor ignores its argument exactly like the others. The fragment passed to create
     * only serves the null check in the factory.
     */
    private final class LearnLanguageFragmentSubcomponentImpl
        implements
            FragmentBuildersModule_ContributeLearnLanguageFragment
            .LearnLanguageFragmentSubcomponent {

      private LearnLanguageFragmentSubcomponentImpl(LearnLanguageFragment arg0) {
      }

      @Override
      public void inject(LearnLanguageFragment arg0) {
        injectLearnLanguageFragment(arg0);
      }

      private LearnLanguageFragment injectLearnLanguageFragment(
          LearnLanguageFragment instance) {
        LearnLanguageFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class LearnLanguageFragmentSubcomponentFactory
        implements
            FragmentBuildersModule_ContributeLearnLanguageFragment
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
     * Same pattern as the other fragment subcomponents: a single member is injected, taken from
     * the shared provider.
     */
    private final class LeaderBoardFragmentSubcomponentImpl
        implements
            FragmentBuildersModule_ContributeLeaderBoardFragment
            .LeaderBoardFragmentSubcomponent {

      private LeaderBoardFragmentSubcomponentImpl(LeaderBoardFragment arg0) {}

      @Override
      public void inject(LeaderBoardFragment arg0) {
        injectLeaderBoardFragment(arg0);
      }

      private LeaderBoardFragment injectLeaderBoardFragment(
          LeaderBoardFragment instance) {
        LeaderBoardFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class LeaderBoardFragmentSubcomponentFactory
        implements
            FragmentBuildersModule_ContributeLeaderBoardFragment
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
     * Quiz fragments follow the same rule: the instance is populated in place, and the helper's
     * return value is not used by inject.
     */
    private final class QuizFragmentSubcomponentImpl
        implements
            FragmentBuildersModule_ContributeQuizFragment
            .QuizFragmentSubcomponent {

      private QuizFragmentSubcomponentImpl(QuizFragment arg0) {}

      @Override
      public void inject(QuizFragment arg0) {
        injectQuizFragment(arg0);
      }

      private QuizFragment injectQuizFragment(QuizFragment instance) {
        QuizFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class QuizFragmentSubcomponentFactory
        implements
            FragmentBuildersModule_ContributeQuizFragment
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
     * The FBM_CBUF prefix is only part of this class's name. Its behaviour matches the other
     * fragment subcomponents, and the factory below is the only place that constructs it.
     */
    private final class FBM_CBUF_BlockedUsersFragmentSubcomponentImpl
        implements
            FragmentBuildersModule_ContributeBlockedUsersFragment
            .BlockedUsersFragmentSubcomponent {

      private FBM_CBUF_BlockedUsersFragmentSubcomponentImpl(
          BlockedUsersFragment arg0) {}

      @Override
      public void inject(BlockedUsersFragment arg0) {
        injectBlockedUsersFragment(arg0);
      }

      private BlockedUsersFragment injectBlockedUsersFragment(
          BlockedUsersFragment instance) {
        BlockedUsersFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class FBM_CBUF_BlockedUsersFragmentSubcomponentFactory
        implements
            FragmentBuildersModule_ContributeBlockedUsersFragment
            .BlockedUsersFragmentSubcomponent.Factory {

      @Override
      public FragmentBuildersModule_ContributeBlockedUsersFragment
          .BlockedUsersFragmentSubcomponent
          create(BlockedUsersFragment arg0) {
        Preconditions.checkNotNull(arg0);
        // Constructed only here, after the null check, so every instance of this class came from a
        // non-null create call.
        return new FBM_CBUF_BlockedUsersFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * The bottom-sheet and dialog fragments below are injected the same way as the full-screen
     * fragments; nothing here depends on how they are displayed.
     */
    private final class MoreBottomSheetDialogFragmentSubcomponentImpl
        implements
            FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment
            .MoreBottomSheetDialogFragmentSubcomponent {

      private MoreBottomSheetDialogFragmentSubcomponentImpl(
          MoreBottomSheetDialogFragment arg0) {}

      @Override
      public void inject(MoreBottomSheetDialogFragment arg0) {
        injectMoreBottomSheetDialogFragment(arg0);
      }

      private MoreBottomSheetDialogFragment injectMoreBottomSheetDialogFragment(
          MoreBottomSheetDialogFragment instance) {
        MoreBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class MoreBottomSheetDialogFragmentSubcomponentFactory
        implements
            FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment
            .MoreBottomSheetDialogFragmentSubcomponent.Factory {

      @Override
      public FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment
          .MoreBottomSheetDialogFragmentSubcomponent
          create(MoreBottomSheetDialogFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new MoreBottomSheetDialogFragmentSubcomponentImpl(arg0);
      }
    }

    private final class RateAppBottomDialogFragmentSubcomponentImpl
        implements
            FragmentBuildersModule_ContributeRateAppBottomDialogFragment
            .RateAppBottomDialogFragmentSubcomponent {

      private RateAppBottomDialogFragmentSubcomponentImpl(
          RateAppBottomDialogFragment arg0) {}

      @Override
      public void inject(RateAppBottomDialogFragment arg0) {
        injectRateAppBottomDialogFragment(arg0);
      }

      private RateAppBottomDialogFragment injectRateAppBottomDialogFragment(
          RateAppBottomDialogFragment instance) {
        // The rate-app dialog receives the view model factory from the same provider as every
        // other screen in this activity's graph.
        RateAppBottomDialogFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class RateAppBottomDialogFragmentSubcomponentFactory
        implements
            FragmentBuildersModule_ContributeRateAppBottomDialogFragment
            .RateAppBottomDialogFragmentSubcomponent.Factory {

      @Override
      public FragmentBuildersModule_ContributeRateAppBottomDialogFragment
          .RateAppBottomDialogFragmentSubcomponent
          create(RateAppBottomDialogFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new RateAppBottomDialogFragmentSubcomponentImpl(arg0);
      }
    }

    private final class NotificationBottomDialogFragmentSubcomponentImpl
        implements
            FragmentBuildersModule_ContributeNotificationBottomDialogFragment
            .NotificationBottomDialogFragmentSubcomponent {

      private NotificationBottomDialogFragmentSubcomponentImpl(
          NotificationBottomDialogFragment arg0) {}

      @Override
      public void inject(NotificationBottomDialogFragment arg0) {
        injectNotificationBottomDialogFragment(arg0);
      }

      private NotificationBottomDialogFragment
          injectNotificationBottomDialogFragment(
              NotificationBottomDialogFragment instance) {
        NotificationBottomDialogFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class NotificationBottomDialogFragmentSubcomponentFactory
        implements
            FragmentBuildersModule_ContributeNotificationBottomDialogFragment
            .NotificationBottomDialogFragmentSubcomponent.Factory {

      @Override
      public FragmentBuildersModule_ContributeNotificationBottomDialogFragment
          .NotificationBottomDialogFragmentSubcomponent
          create(NotificationBottomDialogFragment arg0) {
        // A null notification dialog stops here with a NullPointerException and never reaches
        // inject.
        Preconditions.checkNotNull(arg0);
        return new NotificationBottomDialogFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Same shape again: the constructor drops its argument and the private helper sets one field
     * before returning the same instance.
     */
    private final class ComposePracticeBottomDialogFragmentSubcomponentImpl
        implements
            FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment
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
        ComposePracticeBottomDialogFragment_MembersInjector
            .injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ComposePracticeBottomDialogFragmentSubcomponentFactory
        implements
            FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment
            .ComposePracticeBottomDialogFragmentSubcomponent.Factory {

      @Override
      public FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment
          .ComposePracticeBottomDialogFragmentSubcomponent
          create(ComposePracticeBottomDialogFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ComposePracticeBottomDialogFragmentSubcomponentImpl(arg0);
      }
    }

    private final class LoginEmailBottomDialogFragmentSubcomponentImpl
        implements
            FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment
            .LoginEmailBottomDialogFragmentSubcomponent {

      private LoginEmailBottomDialogFragmentSubcomponentImpl(
          LoginEmailBottomDialogFragment arg0) {}

      @Override
      public void inject(LoginEmailBottomDialogFragment arg0) {
        injectLoginEmailBottomDialogFragment(arg0);
      }

      private LoginEmailBottomDialogFragment
          injectLoginEmailBottomDialogFragment(
              LoginEmailBottomDialogFragment instance) {
        // The login dialog gets its view model factory through the same get() call as the other
        // fragments, so it shares whatever scope the provider applies.
        LoginEmailBottomDialogFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class
        LoginEmailBottomDialogFragmentSubcomponentFactory
        implements
            FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment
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
     * The register dialog follows the same rule: the constructor argument is ignored and inject
     * populates whatever instance it is handed.
     */
    private final class RegisterEmailBottomDialogFragmentSubcomponentImpl
        implements
            FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment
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
        // As with the other fragments, the factory comes from a fresh get() on the shared provider
        // at injection time.
        RegisterEmailBottomDialogFragment_MembersInjector
            .injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
  }
}

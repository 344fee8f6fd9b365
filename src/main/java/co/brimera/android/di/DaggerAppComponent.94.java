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
 * The fragment subcomponents below sit inside the feed comment subcomponent. All of them draw the
 * view model factory from the one provider field declared here.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every inject call below reads this field through get(), and nothing caches the result per
   * fragment. It must therefore be assigned before the first fragment is injected. If it is still
   * null, inject throws NullPointerException.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /*
   * Fragment subcomponents hosted under the feed comment activity; each one injects
   * the shared view model factory into its fragment.
   */
  private final class FeedCommentActivitySubcomponentImpl
      implements ActivityModule_ContributeFeedCommentActivity.FeedCommentActivitySubcomponent {

    /**
     * This is an inner (non-static) class, so it reaches viewModelFactoryProvider on the enclosing
     * DaggerAppComponent. It also holds a reference to the enclosing feed comment subcomponent.
     */
    private final class HalloweenBottomDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeHalloweenBottomDialogFragment
            .HalloweenBottomDialogFragmentSubcomponent {

      /**
       * The fragment argument is dropped, so the subcomponent keeps no reference to it. inject
       * acts only on the fragment passed to inject, which need not be the one given to create.
       */
      private HalloweenBottomDialogFragmentSubcomponentImpl(HalloweenBottomDialogFragment fragment) {}

      @Override
      public void inject(HalloweenBottomDialogFragment fragment) {
        // The argument here is the fragment that receives the factory, not the one passed to
        // create.
        injectHalloweenBottomDialogFragment(fragment);
      }

      /**
       * Returns the same instance it was given, and inject ignores that return value.
       */
      private HalloweenBottomDialogFragment injectHalloweenBottomDialogFragment(
          HalloweenBottomDialogFragment instance) {
        // This is the only member set on this fragment. Any new injected field in the fragment
        // needs its own call here, or it stays unset. get() runs once per inject, so injecting the
        // same fragment again asks the provider again.
        HalloweenBottomDialogFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class HalloweenBottomDialogFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeHalloweenBottomDialogFragment
            .HalloweenBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeHalloweenBottomDialogFragment
          .HalloweenBottomDialogFragmentSubcomponent
          create(HalloweenBottomDialogFragment instance) {
        // A null fragment throws NullPointerException here, before any subcomponent is built.
        // inject itself performs no such check.
        Preconditions.checkNotNull(instance);
        // Each create call builds a new subcomponent and nothing is reused. Two fragments, or one
        // fragment created twice, get separate subcomponents.
        return new HalloweenBottomDialogFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * This covers ConversationRecordFragment. The wiring is identical to the others: one factory
     * injection and no reference kept to the fragment.
     */
    private final class ConversationRecordFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeConversationRecordFragment
            .ConversationRecordFragmentSubcomponent {

      private ConversationRecordFragmentSubcomponentImpl(ConversationRecordFragment fragment) {}

      @Override
      public void inject(ConversationRecordFragment fragment) {
        injectConversationRecordFragment(fragment);
      }

      /**
       * Sets only the view model factory, and returns the same instance.
       */
      private ConversationRecordFragment injectConversationRecordFragment(
          ConversationRecordFragment instance) {
        ConversationRecordFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ConversationRecordFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeConversationRecordFragment
            .ConversationRecordFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeConversationRecordFragment
          .ConversationRecordFragmentSubcomponent
          create(ConversationRecordFragment instance) {
        // A null fragment fails here with NullPointerException.
        Preconditions.checkNotNull(instance);
        return new ConversationRecordFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * The module method is named ContributeConversationPracticingFragment, while the fragment and
     * subcomponent use "Practice". Search by the fragment type rather than the module name.
     */
    private final class ConversationPracticeFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeConversationPracticingFragment
            .ConversationPracticeFragmentSubcomponent {

      private ConversationPracticeFragmentSubcomponentImpl(ConversationPracticeFragment fragment) {}

      @Override
      public void inject(ConversationPracticeFragment fragment) {
        injectConversationPracticeFragment(fragment);
      }

      private ConversationPracticeFragment injectConversationPracticeFragment(
          ConversationPracticeFragment instance) {
        ConversationPracticeFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ConversationPracticeFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeConversationPracticingFragment
            .ConversationPracticeFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeConversationPracticingFragment
          .ConversationPracticeFragmentSubcomponent
          create(ConversationPracticeFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ConversationPracticeFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * This covers ConversationListeningFragment. It keeps no reference to its fragment and reads
     * the provider on each inject.
     */
    private final class ConversationListeningFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeConversationListeningFragment
            .ConversationListeningFragmentSubcomponent {

      private ConversationListeningFragmentSubcomponentImpl(ConversationListeningFragment fragment) {}

      @Override
      public void inject(ConversationListeningFragment fragment) {
        injectConversationListeningFragment(fragment);
      }

      /**
       * A fresh provider get() runs on every call, so a re-created fragment injected again asks
       * the provider anew.
       */
      private ConversationListeningFragment injectConversationListeningFragment(
          ConversationListeningFragment instance) {
        ConversationListeningFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ConversationListeningFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeConversationListeningFragment
            .ConversationListeningFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeConversationListeningFragment
          .ConversationListeningFragmentSubcomponent
          create(ConversationListeningFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ConversationListeningFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * This covers LearnLanguageFragment. The wiring matches the feed comment siblings.
     */
    private final class LearnLanguageFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeLearnLanguageFragment
            .LearnLanguageFragmentSubcomponent {

      private LearnLanguageFragmentSubcomponentImpl(LearnLanguageFragment fragment) {}

      @Override
      public void inject(LearnLanguageFragment fragment) {
        injectLearnLanguageFragment(fragment);
      }

      private LearnLanguageFragment injectLearnLanguageFragment(LearnLanguageFragment instance) {
        LearnLanguageFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class LearnLanguageFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeLearnLanguageFragment
            .LearnLanguageFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeLearnLanguageFragment.LearnLanguageFragmentSubcomponent
          create(LearnLanguageFragment instance) {
        Preconditions.checkNotNull(instance);
        return new LearnLanguageFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * This covers LeaderBoardFragment. Only the view model factory is injected.
     */
    private final class LeaderBoardFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeLeaderBoardFragment
            .LeaderBoardFragmentSubcomponent {

      private LeaderBoardFragmentSubcomponentImpl(LeaderBoardFragment fragment) {}

      @Override
      public void inject(LeaderBoardFragment fragment) {
        injectLeaderBoardFragment(fragment);
      }

      private LeaderBoardFragment injectLeaderBoardFragment(LeaderBoardFragment instance) {
        LeaderBoardFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class LeaderBoardFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeLeaderBoardFragment
            .LeaderBoardFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeLeaderBoardFragment.LeaderBoardFragmentSubcomponent
          create(LeaderBoardFragment instance) {
        Preconditions.checkNotNull(instance);
        return new LeaderBoardFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * This covers QuizFragment. The fragment given to the constructor is not stored.
     */
    private final class QuizFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeQuizFragment.QuizFragmentSubcomponent {

      private QuizFragmentSubcomponentImpl(QuizFragment fragment) {}

      @Override
      public void inject(QuizFragment fragment) {
        injectQuizFragment(fragment);
      }

      private QuizFragment injectQuizFragment(QuizFragment instance) {
        QuizFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Each create returns a new QuizFragmentSubcomponentImpl, and a null fragment is rejected
     * first.
     */
    private final class QuizFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeQuizFragment.QuizFragmentSubcomponent
            .Factory {
      @Override
      public FragmentBuildersModule_ContributeQuizFragment.QuizFragmentSubcomponent create(
          QuizFragment instance) {
        Preconditions.checkNotNull(instance);
        return new QuizFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * The FBM_CBUF_ prefix is part of the name used by the factory below. Renaming one class means
     * renaming the new expression in create as well.
     */
    private final class FBM_CBUF_BlockedUsersFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeBlockedUsersFragment
            .BlockedUsersFragmentSubcomponent {

      private FBM_CBUF_BlockedUsersFragmentSubcomponentImpl(BlockedUsersFragment fragment) {}

      @Override
      public void inject(BlockedUsersFragment fragment) {
        injectBlockedUsersFragment(fragment);
      }

      private BlockedUsersFragment injectBlockedUsersFragment(BlockedUsersFragment instance) {
        BlockedUsersFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class FBM_CBUF_BlockedUsersFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeBlockedUsersFragment
            .BlockedUsersFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeBlockedUsersFragment.BlockedUsersFragmentSubcomponent
          create(BlockedUsersFragment instance) {
        Preconditions.checkNotNull(instance);
        // This must match the Impl class name above, prefix included.
        return new FBM_CBUF_BlockedUsersFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * This covers MoreBottomSheetDialogFragment. Only the view model factory is injected.
     */
    private final class MoreBottomSheetDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment
            .MoreBottomSheetDialogFragmentSubcomponent {

      private MoreBottomSheetDialogFragmentSubcomponentImpl(MoreBottomSheetDialogFragment fragment) {}

      @Override
      public void inject(MoreBottomSheetDialogFragment fragment) {
        injectMoreBottomSheetDialogFragment(fragment);
      }

      private MoreBottomSheetDialogFragment injectMoreBottomSheetDialogFragment(
          MoreBottomSheetDialogFragment instance) {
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
          create(MoreBottomSheetDialogFragment instance) {
        Preconditions.checkNotNull(instance);
        return new MoreBottomSheetDialogFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * This covers RateAppBottomDialogFragment. Only the view model factory is injected.
     */
    private final class RateAppBottomDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeRateAppBottomDialogFragment
            .RateAppBottomDialogFragmentSubcomponent {

      private RateAppBottomDialogFragmentSubcomponentImpl(RateAppBottomDialogFragment fragment) {}

      @Override
      public void inject(RateAppBottomDialogFragment fragment) {
        injectRateAppBottomDialogFragment(fragment);
      }

      private RateAppBottomDialogFragment injectRateAppBottomDialogFragment(
          RateAppBottomDialogFragment instance) {
        RateAppBottomDialogFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class RateAppBottomDialogFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeRateAppBottomDialogFragment
            .RateAppBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeRateAppBottomDialogFragment
          .RateAppBottomDialogFragmentSubcomponent
          create(RateAppBottomDialogFragment instance) {
        Preconditions.checkNotNull(instance);
        return new RateAppBottomDialogFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * This covers NotificationBottomDialogFragment. Only the view model factory is injected.
     */
    private final class NotificationBottomDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeNotificationBottomDialogFragment
            .NotificationBottomDialogFragmentSubcomponent {

      private NotificationBottomDialogFragmentSubcomponentImpl(
          NotificationBottomDialogFragment fragment) {}

      @Override
      public void inject(NotificationBottomDialogFragment fragment) {
        injectNotificationBottomDialogFragment(fragment);
      }

      private NotificationBottomDialogFragment injectNotificationBottomDialogFragment(
          NotificationBottomDialogFragment instance) {
        NotificationBottomDialogFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class NotificationBottomDialogFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeNotificationBottomDialogFragment
            .NotificationBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeNotificationBottomDialogFragment
          .NotificationBottomDialogFragmentSubcomponent
          create(NotificationBottomDialogFragment instance) {
        Preconditions.checkNotNull(instance);
        return new NotificationBottomDialogFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * This covers ComposePracticeBottomDialogFragment. Only the view model factory is injected.
     */
    private final class ComposePracticeBottomDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment
            .ComposePracticeBottomDialogFragmentSubcomponent {

      private ComposePracticeBottomDialogFragmentSubcomponentImpl(
          ComposePracticeBottomDialogFragment fragment) {}

      @Override
      public void inject(ComposePracticeBottomDialogFragment fragment) {
        injectComposePracticeBottomDialogFragment(fragment);
      }

      private ComposePracticeBottomDialogFragment injectComposePracticeBottomDialogFragment(
          ComposePracticeBottomDialogFragment instance) {
        ComposePracticeBottomDialogFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ComposePracticeBottomDialogFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment
            .ComposePracticeBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment
          .ComposePracticeBottomDialogFragmentSubcomponent
          create(ComposePracticeBottomDialogFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ComposePracticeBottomDialogFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * This covers LoginEmailBottomDialogFragment, which is bound under the feed comment
     * subcomponent like the rest.
     */
    private final class LoginEmailBottomDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment
            .LoginEmailBottomDialogFragmentSubcomponent {

      private LoginEmailBottomDialogFragmentSubcomponentImpl(
          LoginEmailBottomDialogFragment fragment) {}

      @Override
      public void inject(LoginEmailBottomDialogFragment fragment) {
        injectLoginEmailBottomDialogFragment(fragment);
      }

      private LoginEmailBottomDialogFragment injectLoginEmailBottomDialogFragment(
          LoginEmailBottomDialogFragment instance) {
        LoginEmailBottomDialogFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class LoginEmailBottomDialogFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment
            .LoginEmailBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment
          .LoginEmailBottomDialogFragmentSubcomponent
          create(LoginEmailBottomDialogFragment instance) {
        Preconditions.checkNotNull(instance);
        return new LoginEmailBottomDialogFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * This covers RegisterEmailBottomDialogFragment, which is bound under the feed comment
     * subcomponent like the rest.
     */
    private final class RegisterEmailBottomDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment
            .RegisterEmailBottomDialogFragmentSubcomponent {

      private RegisterEmailBottomDialogFragmentSubcomponentImpl(
          RegisterEmailBottomDialogFragment fragment) {}

      @Override
      public void inject(RegisterEmailBottomDialogFragment fragment) {
        injectRegisterEmailBottomDialogFragment(fragment);
      }

      private RegisterEmailBottomDialogFragment injectRegisterEmailBottomDialogFragment(
          RegisterEmailBottomDialogFragment instance) {
        RegisterEmailBottomDialogFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Rejects a null fragment with NullPointerException, then builds a new subcomponent on every
     * call.
     */
    private final class RegisterEmailBottomDialogFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment
            .RegisterEmailBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment
          .RegisterEmailBottomDialogFragmentSubcomponent
          create(RegisterEmailBottomDialogFragment instance) {
        Preconditions.checkNotNull(instance);
        return new RegisterEmailBottomDialogFragmentSubcomponentImpl(instance);
      }
    }
  }
}

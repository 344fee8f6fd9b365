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
 * Application-level component. Fragment injection is done by nested subcomponents that all draw on
 * the one view model factory provider held here.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every fragment injector below reads this field through the enclosing instances, so it must
   * hold a provider before any fragment is injected. If it is still null, the first inject call
   * fails with a NullPointerException.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  // Fragment subcomponents available under the conversation detail activity; each injects the shared view model factory.
  private final class ConversationDetailActivitySubcomponentImpl implements ActivityModule_ContributeConversationDetailActivity$app_release.ConversationDetailActivitySubcomponent {

    /**
     * Declared as an inner, non-static class so it can reach viewModelFactoryProvider on the
     * enclosing component. A static nested class could not, and the same holds for every
     * subcomponent below.
     */
    private final class HalloweenBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeHalloweenBottomDialogFragment.HalloweenBottomDialogFragmentSubcomponent {
      /**
       * The fragment argument is accepted but never stored, so the subcomponent keeps no reference
       * to the fragment it was created for.
       */
      private HalloweenBottomDialogFragmentSubcomponentImpl(
          HalloweenBottomDialogFragment halloweenBottomDialogFragment) {

      }

      /**
       * Members are set here rather than in the constructor. Nothing ties the fragment given to
       * inject to the one given to the factory's create.
       */
      @Override
      public void inject(HalloweenBottomDialogFragment halloweenBottomDialogFragment) {
        injectHalloweenBottomDialogFragment(halloweenBottomDialogFragment);
      }

      /**
       * Returns the same instance it was given. inject ignores the return value, so callers only
       * see the side effect on the fragment's fields.
       */
      private HalloweenBottomDialogFragment injectHalloweenBottomDialogFragment(
          HalloweenBottomDialogFragment instance) {
        // get() is called once per injection, so each fragment receives whatever the provider
        // yields at that moment. Whether two fragments share one factory depends on how the
        // provider is bound, not on this class.
        HalloweenBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

    }

    /**
     * Each create call builds a new subcomponent. Nothing is cached, so injecting twice means two
     * creates or two inject calls on the same subcomponent.
     */
    private final class HalloweenBottomDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeHalloweenBottomDialogFragment.HalloweenBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeHalloweenBottomDialogFragment.HalloweenBottomDialogFragmentSubcomponent create(
          HalloweenBottomDialogFragment halloweenBottomDialogFragment) {
        // A null fragment throws a NullPointerException here, before any subcomponent is built.
        // This keeps the failure at the caller's create call instead of a later inject.
        Preconditions.checkNotNull(halloweenBottomDialogFragment);
        // The fragment is passed through only to satisfy the constructor signature, which discards
        // it.
        return new HalloweenBottomDialogFragmentSubcomponentImpl(halloweenBottomDialogFragment);
      }
    }

    /**
     * Same shape as the Halloween pair: the constructor ignores its argument and inject sets only
     * the view model factory.
     */
    private final class ConversationRecordFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeConversationRecordFragment.ConversationRecordFragmentSubcomponent {
      private ConversationRecordFragmentSubcomponentImpl(
          ConversationRecordFragment conversationRecordFragment) {

      }

      @Override
      public void inject(ConversationRecordFragment conversationRecordFragment) {
        injectConversationRecordFragment(conversationRecordFragment);
      }

      private ConversationRecordFragment injectConversationRecordFragment(
          ConversationRecordFragment instance) {
        // This injector sets only viewModelFactory. Any other injectable field added to the
        // fragment stays unset until a matching MembersInjector call is added here and in the
        // other fragment injectors.
        ConversationRecordFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

    }

    /**
     * Pairs with ConversationRecordFragmentSubcomponentImpl. The factory and the implementation
     * must stay in step whenever the constructor signature changes.
     */
    private final class ConversationRecordFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeConversationRecordFragment.ConversationRecordFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeConversationRecordFragment.ConversationRecordFragmentSubcomponent create(
          ConversationRecordFragment conversationRecordFragment) {
        Preconditions.checkNotNull(conversationRecordFragment);
        return new ConversationRecordFragmentSubcomponentImpl(conversationRecordFragment);
      }
    }

    /**
     * The contributing module entry is named ContributeConversationPracticingFragment, while the
     * fragment is ConversationPracticeFragment. Search by the module entry name when changing this
     * binding.
     */
    private final class ConversationPracticeFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeConversationPracticingFragment.ConversationPracticeFragmentSubcomponent {
      private ConversationPracticeFragmentSubcomponentImpl(
          ConversationPracticeFragment conversationPracticeFragment) {

      }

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

    /**
     * Keeps the module entry name ContributeConversationPracticingFragment, matching the
     * subcomponent it creates.
     */
    private final class ConversationPracticeFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeConversationPracticingFragment.ConversationPracticeFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeConversationPracticingFragment.ConversationPracticeFragmentSubcomponent create(
          ConversationPracticeFragment conversationPracticeFragment) {
        Preconditions.checkNotNull(conversationPracticeFragment);
        return new ConversationPracticeFragmentSubcomponentImpl(conversationPracticeFragment);
      }
    }

    /**
     * Listening screen subcomponent, built the same way as the record and practice ones for the
     * same activity.
     */
    private final class ConversationListeningFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeConversationListeningFragment.ConversationListeningFragmentSubcomponent {
      private ConversationListeningFragmentSubcomponentImpl(
          ConversationListeningFragment conversationListeningFragment) {

      }

      @Override
      public void inject(ConversationListeningFragment conversationListeningFragment) {
        injectConversationListeningFragment(conversationListeningFragment);
      }

      /**
       * The only dependency set is the view model factory, read fresh from the shared provider.
       */
      private ConversationListeningFragment injectConversationListeningFragment(
          ConversationListeningFragment instance) {
        ConversationListeningFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

    }

    private final class ConversationListeningFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeConversationListeningFragment.ConversationListeningFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeConversationListeningFragment.ConversationListeningFragmentSubcomponent create(
          ConversationListeningFragment conversationListeningFragment) {
        Preconditions.checkNotNull(conversationListeningFragment);
        return new ConversationListeningFragmentSubcomponentImpl(conversationListeningFragment);
      }
    }

    /**
     * Same pattern as the conversation fragments: the argument is unused and injection sets one
     * field.
     */
    private final class LearnLanguageFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeLearnLanguageFragment.LearnLanguageFragmentSubcomponent {
      private LearnLanguageFragmentSubcomponentImpl(LearnLanguageFragment learnLanguageFragment) {

      }

      @Override
      public void inject(LearnLanguageFragment learnLanguageFragment) {
        injectLearnLanguageFragment(learnLanguageFragment);
      }

      private LearnLanguageFragment injectLearnLanguageFragment(LearnLanguageFragment instance) {
        LearnLanguageFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

    }

    private final class LearnLanguageFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeLearnLanguageFragment.LearnLanguageFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeLearnLanguageFragment.LearnLanguageFragmentSubcomponent create(
          LearnLanguageFragment learnLanguageFragment) {
        Preconditions.checkNotNull(learnLanguageFragment);
        return new LearnLanguageFragmentSubcomponentImpl(learnLanguageFragment);
      }
    }

    /**
     * Leaderboard subcomponent. It has no state of its own, so instances are interchangeable.
     */
    private final class LeaderBoardFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeLeaderBoardFragment.LeaderBoardFragmentSubcomponent {
      private LeaderBoardFragmentSubcomponentImpl(LeaderBoardFragment leaderBoardFragment) {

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
      public FragmentBuildersModule_ContributeLeaderBoardFragment.LeaderBoardFragmentSubcomponent create(
          LeaderBoardFragment leaderBoardFragment) {
        Preconditions.checkNotNull(leaderBoardFragment);
        return new LeaderBoardFragmentSubcomponentImpl(leaderBoardFragment);
      }
    }

    /**
     * Quiz subcomponent. As with the others, a new one is built per create call and it keeps no
     * fragment reference.
     */
    private final class QuizFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeQuizFragment.QuizFragmentSubcomponent {
      private QuizFragmentSubcomponentImpl(QuizFragment quizFragment) {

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
      public FragmentBuildersModule_ContributeQuizFragment.QuizFragmentSubcomponent create(
          QuizFragment quizFragment) {
        Preconditions.checkNotNull(quizFragment);
        return new QuizFragmentSubcomponentImpl(quizFragment);
      }
    }

    /**
     * The name carries the FBM_CBUF prefix, and the factory below constructs this exact name, so
     * renaming one requires renaming the other.
     */
    private final class FBM_CBUF_BlockedUsersFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeBlockedUsersFragment.BlockedUsersFragmentSubcomponent {
      private FBM_CBUF_BlockedUsersFragmentSubcomponentImpl(BlockedUsersFragment blockedUsersFragment) {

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
     * Returns FBM_CBUF_BlockedUsersFragmentSubcomponentImpl behind the
     * BlockedUsersFragmentSubcomponent interface. Callers see only the interface type.
     */
    private final class FBM_CBUF_BlockedUsersFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeBlockedUsersFragment.BlockedUsersFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeBlockedUsersFragment.BlockedUsersFragmentSubcomponent create(
          BlockedUsersFragment blockedUsersFragment) {
        Preconditions.checkNotNull(blockedUsersFragment);
        return new FBM_CBUF_BlockedUsersFragmentSubcomponentImpl(blockedUsersFragment);
      }
    }

    /**
     * Bottom sheet subcomponent, injected the same way as the full-screen fragments. Its behaviour
     * does not depend on the fragment's kind.
     */
    private final class MoreBottomSheetDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment.MoreBottomSheetDialogFragmentSubcomponent {
      private MoreBottomSheetDialogFragmentSubcomponentImpl(
          MoreBottomSheetDialogFragment moreBottomSheetDialogFragment) {

      }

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

    private final class MoreBottomSheetDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment.MoreBottomSheetDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment.MoreBottomSheetDialogFragmentSubcomponent create(
          MoreBottomSheetDialogFragment moreBottomSheetDialogFragment) {
        Preconditions.checkNotNull(moreBottomSheetDialogFragment);
        return new MoreBottomSheetDialogFragmentSubcomponentImpl(moreBottomSheetDialogFragment);
      }
    }

    /**
     * Rate-app dialog subcomponent. Injection sets only the view model factory.
     */
    private final class RateAppBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeRateAppBottomDialogFragment.RateAppBottomDialogFragmentSubcomponent {
      private RateAppBottomDialogFragmentSubcomponentImpl(
          RateAppBottomDialogFragment rateAppBottomDialogFragment) {

      }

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

    private final class RateAppBottomDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeRateAppBottomDialogFragment.RateAppBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeRateAppBottomDialogFragment.RateAppBottomDialogFragmentSubcomponent create(
          RateAppBottomDialogFragment rateAppBottomDialogFragment) {
        Preconditions.checkNotNull(rateAppBottomDialogFragment);
        return new RateAppBottomDialogFragmentSubcomponentImpl(rateAppBottomDialogFragment);
      }
    }

    /**
     * Notification dialog subcomponent. It lives under the conversation detail activity
     * subcomponent even though its fragment sits in a different package.
     */
    private final class NotificationBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeNotificationBottomDialogFragment.NotificationBottomDialogFragmentSubcomponent {
      private NotificationBottomDialogFragmentSubcomponentImpl(
          NotificationBottomDialogFragment notificationBottomDialogFragment) {

      }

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

    private final class NotificationBottomDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeNotificationBottomDialogFragment.NotificationBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeNotificationBottomDialogFragment.NotificationBottomDialogFragmentSubcomponent create(
          NotificationBottomDialogFragment notificationBottomDialogFragment) {
        Preconditions.checkNotNull(notificationBottomDialogFragment);
        return new NotificationBottomDialogFragmentSubcomponentImpl(notificationBottomDialogFragment);
      }
    }

    /**
     * Compose-practice dialog subcomponent. It is built and injected like every other one in this
     * file.
     */
    private final class ComposePracticeBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment.ComposePracticeBottomDialogFragmentSubcomponent {
      private ComposePracticeBottomDialogFragmentSubcomponentImpl(
          ComposePracticeBottomDialogFragment composePracticeBottomDialogFragment) {

      }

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

    private final class ComposePracticeBottomDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment.ComposePracticeBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment.ComposePracticeBottomDialogFragmentSubcomponent create(
          ComposePracticeBottomDialogFragment composePracticeBottomDialogFragment) {
        Preconditions.checkNotNull(composePracticeBottomDialogFragment);
        return new ComposePracticeBottomDialogFragmentSubcomponentImpl(composePracticeBottomDialogFragment);
      }
    }

    /**
     * Login dialog subcomponent. It is reachable only through the conversation detail activity
     * subcomponent in this file.
     */
    private final class LoginEmailBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment.LoginEmailBottomDialogFragmentSubcomponent {
      private LoginEmailBottomDialogFragmentSubcomponentImpl(
          LoginEmailBottomDialogFragment loginEmailBottomDialogFragment) {

      }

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

    private final class LoginEmailBottomDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment.LoginEmailBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment.LoginEmailBottomDialogFragmentSubcomponent create(
          LoginEmailBottomDialogFragment loginEmailBottomDialogFragment) {
        Preconditions.checkNotNull(loginEmailBottomDialogFragment);
        return new LoginEmailBottomDialogFragmentSubcomponentImpl(loginEmailBottomDialogFragment);
      }
    }

    /**
     * Register dialog subcomponent, mirroring the login one: the argument is unused and only the
     * view model factory is injected.
     */
    private final class RegisterEmailBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment.RegisterEmailBottomDialogFragmentSubcomponent {
      private RegisterEmailBottomDialogFragmentSubcomponentImpl(
          RegisterEmailBottomDialogFragment registerEmailBottomDialogFragment) {

      }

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

    /**
     * Last factory in the file. Like every factory here, it rejects a null fragment before
     * constructing.
     */
    private final class RegisterEmailBottomDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment.RegisterEmailBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment.RegisterEmailBottomDialogFragmentSubcomponent create(
          RegisterEmailBottomDialogFragment registerEmailBottomDialogFragment) {
        Preconditions.checkNotNull(registerEmailBottomDialogFragment);
        return new RegisterEmailBottomDialogFragmentSubcomponentImpl(registerEmailBottomDialogFragment);
      }
    }
  }
}

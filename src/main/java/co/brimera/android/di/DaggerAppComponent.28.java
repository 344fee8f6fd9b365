package co.brimera.android.di;
import androidx.lifecycle.ViewModelProvider;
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
 * This is the root component. Fragments get their dependencies through the nested per-fragment
 * subcomponents, and each of those sets exactly one member, the view model factory.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * This field is the single source of the view model factory for every fragment below. Each
   * injection reads it through get(), not at construction, so it has to be assigned before the
   * first inject call. While it is null, every inject method throws NullPointerException.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * This holds one subcomponent and one factory per fragment type. The nested classes are inner,
   * not static, so every one of them reaches the enclosing component's viewModelFactoryProvider.
   * Making any of them static would cut that link and break every inject method that reads the
   * field.
   */
  private final class QuizActivitySubcomponentImpl
      implements ActivityModule_ContributeQuizActivity$app_release.QuizActivitySubcomponent {

    private final class HalloweenBottomDialogFragmentSubcomponentImpl implements
        FragmentBuildersModule_ContributeHalloweenBottomDialogFragment.HalloweenBottomDialogFragmentSubcomponent {
      /**
       * The fragment argument is accepted but not stored. The factory has already null-checked it.
       * The object actually filled in is the one later handed to inject, and this code never
       * compares that object with this argument.
       */
      private HalloweenBottomDialogFragmentSubcomponentImpl(
          HalloweenBottomDialogFragment halloweenBottomDialogFragment) {

      }

      @Override
      public void inject(HalloweenBottomDialogFragment arg0) {
        // The returned instance is dropped. The fragment passed in is changed in place, so the
        // caller's own reference already sees the injected factory.
        injectHalloweenBottomDialogFragment(arg0);
      }

      /**
       * Sets the fragment's view model factory and returns the same instance. Calling it again on
       * the same fragment repeats the assignment with a fresh get() result.
       */
      private HalloweenBottomDialogFragment injectHalloweenBottomDialogFragment(
          HalloweenBottomDialogFragment instance) {
        // get() runs once per injection, so fragments injected one after another each receive
        // whatever the provider hands out at that moment. Whether that is one shared
        // ViewModelFactory or a new one each time depends on the provider bound to the field, not
        // on this method.
        HalloweenBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * A new subcomponent is built on every create call and nothing is cached. Two calls for the
     * same fragment give two distinct subcomponent objects.
     */
    private final class HalloweenBottomDialogFragmentSubcomponentFactory implements
        FragmentBuildersModule_ContributeHalloweenBottomDialogFragment.HalloweenBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeHalloweenBottomDialogFragment.HalloweenBottomDialogFragmentSubcomponent create(
          HalloweenBottomDialogFragment arg0) {
        // A null fragment fails here with NullPointerException before any subcomponent is built,
        // so a null never reaches the constructor.
        Preconditions.checkNotNull(arg0);
        return new HalloweenBottomDialogFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * This follows the same pattern as the Halloween pair: the constructor ignores its argument,
     * and inject sets only the view model factory through the shared provider.
     */
    private final class ConversationRecordFragmentSubcomponentImpl implements
        FragmentBuildersModule_ContributeConversationRecordFragment.ConversationRecordFragmentSubcomponent {
      private ConversationRecordFragmentSubcomponentImpl(
          ConversationRecordFragment conversationRecordFragment) {

      }

      @Override
      public void inject(ConversationRecordFragment arg0) {
        injectConversationRecordFragment(arg0);
      }

      private ConversationRecordFragment injectConversationRecordFragment(
          ConversationRecordFragment instance) {
        ConversationRecordFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ConversationRecordFragmentSubcomponentFactory implements
        FragmentBuildersModule_ContributeConversationRecordFragment.ConversationRecordFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeConversationRecordFragment.ConversationRecordFragmentSubcomponent create(
          ConversationRecordFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ConversationRecordFragmentSubcomponentImpl(arg0);
      }
    }

    private final class ConversationPracticeFragmentSubcomponentImpl implements
        FragmentBuildersModule_ContributeConversationPracticingFragment.ConversationPracticeFragmentSubcomponent {
      private ConversationPracticeFragmentSubcomponentImpl(
          ConversationPracticeFragment conversationPracticeFragment) {

      }

      @Override
      public void inject(ConversationPracticeFragment arg0) {
        injectConversationPracticeFragment(arg0);
      }

      private ConversationPracticeFragment injectConversationPracticeFragment(
          ConversationPracticeFragment instance) {
        ConversationPracticeFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ConversationPracticeFragmentSubcomponentFactory implements
        FragmentBuildersModule_ContributeConversationPracticingFragment.ConversationPracticeFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeConversationPracticingFragment.ConversationPracticeFragmentSubcomponent create(
          ConversationPracticeFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ConversationPracticeFragmentSubcomponentImpl(arg0);
      }
    }

    private final class ConversationListeningFragmentSubcomponentImpl implements
        FragmentBuildersModule_ContributeConversationListeningFragment.ConversationListeningFragmentSubcomponent {
      private ConversationListeningFragmentSubcomponentImpl(
          ConversationListeningFragment conversationListeningFragment) {

      }

      @Override
      public void inject(ConversationListeningFragment arg0) {
        injectConversationListeningFragment(arg0);
      }

      private ConversationListeningFragment injectConversationListeningFragment(
          ConversationListeningFragment instance) {
        ConversationListeningFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ConversationListeningFragmentSubcomponentFactory implements
        FragmentBuildersModule_ContributeConversationListeningFragment.ConversationListeningFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeConversationListeningFragment.ConversationListeningFragmentSubcomponent create(
          ConversationListeningFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ConversationListeningFragmentSubcomponentImpl(arg0);
      }
    }

    private final class LearnLanguageFragmentSubcomponentImpl implements
        FragmentBuildersModule_ContributeLearnLanguageFragment.LearnLanguageFragmentSubcomponent {
      private LearnLanguageFragmentSubcomponentImpl(LearnLanguageFragment learnLanguageFragment) {

      }

      @Override
      public void inject(LearnLanguageFragment arg0) {
        injectLearnLanguageFragment(arg0);
      }

      private LearnLanguageFragment injectLearnLanguageFragment(LearnLanguageFragment instance) {
        LearnLanguageFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class LearnLanguageFragmentSubcomponentFactory implements
        FragmentBuildersModule_ContributeLearnLanguageFragment.LearnLanguageFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeLearnLanguageFragment.LearnLanguageFragmentSubcomponent create(
          LearnLanguageFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new LearnLanguageFragmentSubcomponentImpl(arg0);
      }
    }

    private final class LeaderBoardFragmentSubcomponentImpl implements
        FragmentBuildersModule_ContributeLeaderBoardFragment.LeaderBoardFragmentSubcomponent {
      private LeaderBoardFragmentSubcomponentImpl(LeaderBoardFragment leaderBoardFragment) {

      }

      @Override
      public void inject(LeaderBoardFragment arg0) {
        injectLeaderBoardFragment(arg0);
      }

      private LeaderBoardFragment injectLeaderBoardFragment(LeaderBoardFragment instance) {
        LeaderBoardFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class LeaderBoardFragmentSubcomponentFactory implements
        FragmentBuildersModule_ContributeLeaderBoardFragment.LeaderBoardFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeLeaderBoardFragment.LeaderBoardFragmentSubcomponent create(
          LeaderBoardFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new LeaderBoardFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * This is the quiz fragment's own subcomponent, distinct from the enclosing
     * QuizActivitySubcomponentImpl. It is built per fragment through its factory, not shared with
     * the activity.
     */
    private final class QuizFragmentSubcomponentImpl implements
        FragmentBuildersModule_ContributeQuizFragment.QuizFragmentSubcomponent {
      private QuizFragmentSubcomponentImpl(QuizFragment quizFragment) {

      }

      @Override
      public void inject(QuizFragment arg0) {
        injectQuizFragment(arg0);
      }

      private QuizFragment injectQuizFragment(QuizFragment instance) {
        QuizFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class QuizFragmentSubcomponentFactory implements
        FragmentBuildersModule_ContributeQuizFragment.QuizFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeQuizFragment.QuizFragmentSubcomponent create(QuizFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new QuizFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Apart from its name, this class behaves like the other fragment subcomponents: its factory
     * makes one null check, then inject sets only the view model factory.
     */
    private final class FBM_CBUF_BlockedUsersFragmentSubcomponentImpl implements
        FragmentBuildersModule_ContributeBlockedUsersFragment.BlockedUsersFragmentSubcomponent {
      private FBM_CBUF_BlockedUsersFragmentSubcomponentImpl(BlockedUsersFragment blockedUsersFragment) {

      }

      @Override
      public void inject(BlockedUsersFragment arg0) {
        injectBlockedUsersFragment(arg0);
      }

      private BlockedUsersFragment injectBlockedUsersFragment(BlockedUsersFragment instance) {
        BlockedUsersFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class FBM_CBUF_BlockedUsersFragmentSubcomponentFactory implements
        FragmentBuildersModule_ContributeBlockedUsersFragment.BlockedUsersFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeBlockedUsersFragment.BlockedUsersFragmentSubcomponent create(
          BlockedUsersFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new FBM_CBUF_BlockedUsersFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * This pair differs from the rest of the set only in the cast inside its injection method.
     * Everything else, including the null check in its factory, is the same.
     */
    private final class MoreBottomSheetDialogFragmentSubcomponentImpl implements
        FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment.MoreBottomSheetDialogFragmentSubcomponent {
      private MoreBottomSheetDialogFragmentSubcomponentImpl(
          MoreBottomSheetDialogFragment moreBottomSheetDialogFragment) {

      }

      @Override
      public void inject(MoreBottomSheetDialogFragment arg0) {
        injectMoreBottomSheetDialogFragment(arg0);
      }

      private MoreBottomSheetDialogFragment injectMoreBottomSheetDialogFragment(
          MoreBottomSheetDialogFragment instance) {
        // Unlike every other fragment here, this factory is passed as its concrete
        // ViewModelFactory type rather than widened to ViewModelProvider.Factory. If either side's
        // type changes, the cast and the parameter of
        // MoreBottomSheetDialogFragment_MembersInjector.injectViewModelFactory have to change
        // together or this line stops compiling.
        MoreBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class MoreBottomSheetDialogFragmentSubcomponentFactory implements
        FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment.MoreBottomSheetDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment.MoreBottomSheetDialogFragmentSubcomponent create(
          MoreBottomSheetDialogFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new MoreBottomSheetDialogFragmentSubcomponentImpl(arg0);
      }
    }

    private final class RateAppBottomDialogFragmentSubcomponentImpl implements
        FragmentBuildersModule_ContributeRateAppBottomDialogFragment.RateAppBottomDialogFragmentSubcomponent {
      private RateAppBottomDialogFragmentSubcomponentImpl(
          RateAppBottomDialogFragment rateAppBottomDialogFragment) {

      }

      @Override
      public void inject(RateAppBottomDialogFragment arg0) {
        injectRateAppBottomDialogFragment(arg0);
      }

      private RateAppBottomDialogFragment injectRateAppBottomDialogFragment(
          RateAppBottomDialogFragment instance) {
        RateAppBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class RateAppBottomDialogFragmentSubcomponentFactory implements
        FragmentBuildersModule_ContributeRateAppBottomDialogFragment.RateAppBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeRateAppBottomDialogFragment.RateAppBottomDialogFragmentSubcomponent create(
          RateAppBottomDialogFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new RateAppBottomDialogFragmentSubcomponentImpl(arg0);
      }
    }

    private final class NotificationBottomDialogFragmentSubcomponentImpl implements
        FragmentBuildersModule_ContributeNotificationBottomDialogFragment.NotificationBottomDialogFragmentSubcomponent {
      private NotificationBottomDialogFragmentSubcomponentImpl(
          NotificationBottomDialogFragment notificationBottomDialogFragment) {

      }

      @Override
      public void inject(NotificationBottomDialogFragment arg0) {
        injectNotificationBottomDialogFragment(arg0);
      }

      private NotificationBottomDialogFragment injectNotificationBottomDialogFragment(
          NotificationBottomDialogFragment instance) {
        NotificationBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class NotificationBottomDialogFragmentSubcomponentFactory implements
        FragmentBuildersModule_ContributeNotificationBottomDialogFragment.NotificationBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeNotificationBottomDialogFragment.NotificationBottomDialogFragmentSubcomponent create(
          NotificationBottomDialogFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new NotificationBottomDialogFragmentSubcomponentImpl(arg0);
      }
    }

    private final class ComposePracticeBottomDialogFragmentSubcomponentImpl implements
        FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment.ComposePracticeBottomDialogFragmentSubcomponent {
      private ComposePracticeBottomDialogFragmentSubcomponentImpl(
          ComposePracticeBottomDialogFragment composePracticeBottomDialogFragment) {

      }

      @Override
      public void inject(ComposePracticeBottomDialogFragment arg0) {
        injectComposePracticeBottomDialogFragment(arg0);
      }

      private ComposePracticeBottomDialogFragment injectComposePracticeBottomDialogFragment(
          ComposePracticeBottomDialogFragment instance) {
        ComposePracticeBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ComposePracticeBottomDialogFragmentSubcomponentFactory implements
        FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment.ComposePracticeBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment.ComposePracticeBottomDialogFragmentSubcomponent create(
          ComposePracticeBottomDialogFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ComposePracticeBottomDialogFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * The login and registration dialogs get the same provider-backed factory as the practice and
     * quiz screens. This component holds no separate binding for them.
     */
    private final class LoginEmailBottomDialogFragmentSubcomponentImpl implements
        FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment.LoginEmailBottomDialogFragmentSubcomponent {
      private LoginEmailBottomDialogFragmentSubcomponentImpl(
          LoginEmailBottomDialogFragment loginEmailBottomDialogFragment) {

      }

      @Override
      public void inject(LoginEmailBottomDialogFragment arg0) {
        injectLoginEmailBottomDialogFragment(arg0);
      }

      private LoginEmailBottomDialogFragment injectLoginEmailBottomDialogFragment(
          LoginEmailBottomDialogFragment instance) {
        LoginEmailBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class LoginEmailBottomDialogFragmentSubcomponentFactory implements
        FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment.LoginEmailBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment.LoginEmailBottomDialogFragmentSubcomponent create(
          LoginEmailBottomDialogFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new LoginEmailBottomDialogFragmentSubcomponentImpl(arg0);
      }
    }

    private final class RegisterEmailBottomDialogFragmentSubcomponentImpl implements
        FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment.RegisterEmailBottomDialogFragmentSubcomponent {
      private RegisterEmailBottomDialogFragmentSubcomponentImpl(
          RegisterEmailBottomDialogFragment registerEmailBottomDialogFragment) {

      }

      @Override
      public void inject(RegisterEmailBottomDialogFragment arg0) {
        injectRegisterEmailBottomDialogFragment(arg0);
      }

      private RegisterEmailBottomDialogFragment injectRegisterEmailBottomDialogFragment(
          RegisterEmailBottomDialogFragment instance) {
        RegisterEmailBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class RegisterEmailBottomDialogFragmentSubcomponentFactory implements
        FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment.RegisterEmailBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment.RegisterEmailBottomDialogFragmentSubcomponent create(
          RegisterEmailBottomDialogFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new RegisterEmailBottomDialogFragmentSubcomponentImpl(arg0);
      }
    }
  }
}

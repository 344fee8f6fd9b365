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

/*
 * Generated component. The leaderboard activity subcomponent holds the subcomponent
 * implementations and factories for its bottom sheets, dialogs and fragments, each of
 * which injects the view model factory into its fragment.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // This field has no initializer, so it is null until it is assigned. Every inject method below
  // dereferences it. It must be set before any fragment subcomponent injects, or that injection
  // fails with a NullPointerException. All fragment subcomponents nested here read this single
  // provider.
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  // This is a non-static inner class, so every instance belongs to one DaggerAppComponent and
  // reads that component's viewModelFactoryProvider. The fragment subcomponents and factories
  // nested inside are also non-static, so they can only be created through an instance of this
  // class.
  private final class LeaderBoardActivitySubcomponentImpl implements ActivityModule_ContributeLeaderBoardActivity$app_release.LeaderBoardActivitySubcomponent {

    /**
     * Subcomponent for HalloweenBottomDialogFragment. It has no fields, so the only state it
     * touches is the outer viewModelFactoryProvider, and inject can be called on any instance of
     * the fragment type.
     */
    private final class HalloweenBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeHalloweenBottomDialogFragment.HalloweenBottomDialogFragmentSubcomponent {
      private HalloweenBottomDialogFragmentSubcomponentImpl(HalloweenBottomDialogFragment fragment) {
      }

      @Override
      public void inject(HalloweenBottomDialogFragment fragment) {
        // Injection happens in place on the fragment that is passed in. The subcomponent keeps no
        // reference to it.
        injectHalloweenBottomDialogFragment(fragment);
      }

      /**
       * The only member set is the view model factory. Any other dependency the fragment needs
       * must come from somewhere other than this subcomponent.
       */
      private HalloweenBottomDialogFragment injectHalloweenBottomDialogFragment(HalloweenBottomDialogFragment instance) {
        // The provider is asked for a value on every injection, not once when the subcomponent is
        // built. Each fragment instance therefore gets whatever the provider returns at that
        // moment. Whether that is a new ViewModelFactory or a shared one depends on how the
        // provider is bound, not on this class.
        HalloweenBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Each create call returns a new subcomponent, since nothing is cached. Two fragments
     * therefore never share a subcomponent instance.
     */
    private final class HalloweenBottomDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeHalloweenBottomDialogFragment.HalloweenBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeHalloweenBottomDialogFragment.HalloweenBottomDialogFragmentSubcomponent create(
          HalloweenBottomDialogFragment fragment) {
        // A null fragment is rejected here with a NullPointerException, so the failure surfaces
        // when the subcomponent is created rather than later during injection.
        Preconditions.checkNotNull(fragment);
        return new HalloweenBottomDialogFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent for ConversationRecordFragment. It follows the Halloween pattern: no fields,
     * and only the view model factory is injected.
     */
    private final class ConversationRecordFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeConversationRecordFragment.ConversationRecordFragmentSubcomponent {
      private ConversationRecordFragmentSubcomponentImpl(ConversationRecordFragment fragment) {
      }

      @Override
      public void inject(ConversationRecordFragment fragment) {
        injectConversationRecordFragment(fragment);
      }

      private ConversationRecordFragment injectConversationRecordFragment(ConversationRecordFragment instance) {
        ConversationRecordFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builds a new ConversationRecordFragment subcomponent on every call, after the same null
     * check.
     */
    private final class ConversationRecordFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeConversationRecordFragment.ConversationRecordFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeConversationRecordFragment.ConversationRecordFragmentSubcomponent create(
          ConversationRecordFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ConversationRecordFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent for ConversationPracticeFragment, declared under the
     * ContributeConversationPracticingFragment module type. It injects only the view model
     * factory.
     */
    private final class ConversationPracticeFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeConversationPracticingFragment.ConversationPracticeFragmentSubcomponent {
      private ConversationPracticeFragmentSubcomponentImpl(ConversationPracticeFragment fragment) {
      }

      @Override
      public void inject(ConversationPracticeFragment fragment) {
        injectConversationPracticeFragment(fragment);
      }

      private ConversationPracticeFragment injectConversationPracticeFragment(ConversationPracticeFragment instance) {
        ConversationPracticeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builds a new ConversationPracticeFragment subcomponent on every call and rejects a null
     * fragment first.
     */
    private final class ConversationPracticeFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeConversationPracticingFragment.ConversationPracticeFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeConversationPracticingFragment.ConversationPracticeFragmentSubcomponent create(
          ConversationPracticeFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ConversationPracticeFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent for ConversationListeningFragment. It injects only the view model factory, read
     * from the shared provider.
     */
    private final class ConversationListeningFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeConversationListeningFragment.ConversationListeningFragmentSubcomponent {
      private ConversationListeningFragmentSubcomponentImpl(ConversationListeningFragment fragment) {
      }

      @Override
      public void inject(ConversationListeningFragment fragment) {
        injectConversationListeningFragment(fragment);
      }

      private ConversationListeningFragment injectConversationListeningFragment(ConversationListeningFragment instance) {
        ConversationListeningFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builds a new ConversationListeningFragment subcomponent on every call and rejects a null
     * fragment first.
     */
    private final class ConversationListeningFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeConversationListeningFragment.ConversationListeningFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeConversationListeningFragment.ConversationListeningFragmentSubcomponent create(
          ConversationListeningFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ConversationListeningFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent for LearnLanguageFragment. It injects only the view model factory.
     */
    private final class LearnLanguageFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeLearnLanguageFragment.LearnLanguageFragmentSubcomponent {
      private LearnLanguageFragmentSubcomponentImpl(LearnLanguageFragment fragment) {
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

    /**
     * Builds a new LearnLanguageFragment subcomponent on every call and rejects a null fragment
     * first.
     */
    private final class LearnLanguageFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeLearnLanguageFragment.LearnLanguageFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeLearnLanguageFragment.LearnLanguageFragmentSubcomponent create(
          LearnLanguageFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LearnLanguageFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent for LeaderBoardFragment, nested under the leaderboard activity subcomponent
     * like every other fragment type here. It injects only the view model factory.
     */
    private final class LeaderBoardFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeLeaderBoardFragment.LeaderBoardFragmentSubcomponent {
      private LeaderBoardFragmentSubcomponentImpl(LeaderBoardFragment fragment) {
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

    /**
     * Builds a new LeaderBoardFragment subcomponent on every call and rejects a null fragment
     * first.
     */
    private final class LeaderBoardFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeLeaderBoardFragment.LeaderBoardFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeLeaderBoardFragment.LeaderBoardFragmentSubcomponent create(
          LeaderBoardFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LeaderBoardFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent for QuizFragment. It injects only the view model factory.
     */
    private final class QuizFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeQuizFragment.QuizFragmentSubcomponent {
      private QuizFragmentSubcomponentImpl(QuizFragment fragment) {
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

    /**
     * Builds a new QuizFragment subcomponent on every call and rejects a null fragment first.
     */
    private final class QuizFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeQuizFragment.QuizFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeQuizFragment.QuizFragmentSubcomponent create(QuizFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new QuizFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent for BlockedUsersFragment. The FBM_CBUF_ prefix belongs only to the class name;
     * its behaviour matches the other fragment subcomponents.
     */
    private final class FBM_CBUF_BlockedUsersFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeBlockedUsersFragment.BlockedUsersFragmentSubcomponent {
      private FBM_CBUF_BlockedUsersFragmentSubcomponentImpl(BlockedUsersFragment fragment) {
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

    /**
     * Builds a new FBM_CBUF_BlockedUsersFragmentSubcomponentImpl on every call and rejects a null
     * fragment first.
     */
    private final class FBM_CBUF_BlockedUsersFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeBlockedUsersFragment.BlockedUsersFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeBlockedUsersFragment.BlockedUsersFragmentSubcomponent create(
          BlockedUsersFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new FBM_CBUF_BlockedUsersFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent for MoreBottomSheetDialogFragment. It injects only the view model factory.
     */
    private final class MoreBottomSheetDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment.MoreBottomSheetDialogFragmentSubcomponent {
      private MoreBottomSheetDialogFragmentSubcomponentImpl(MoreBottomSheetDialogFragment fragment) {
      }

      @Override
      public void inject(MoreBottomSheetDialogFragment fragment) {
        injectMoreBottomSheetDialogFragment(fragment);
      }

      private MoreBottomSheetDialogFragment injectMoreBottomSheetDialogFragment(MoreBottomSheetDialogFragment instance) {
        MoreBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builds a new MoreBottomSheetDialogFragment subcomponent on every call and rejects a null
     * fragment first.
     */
    private final class MoreBottomSheetDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment.MoreBottomSheetDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment.MoreBottomSheetDialogFragmentSubcomponent create(
          MoreBottomSheetDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MoreBottomSheetDialogFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent for RateAppBottomDialogFragment. It injects only the view model factory.
     */
    private final class RateAppBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeRateAppBottomDialogFragment.RateAppBottomDialogFragmentSubcomponent {
      private RateAppBottomDialogFragmentSubcomponentImpl(RateAppBottomDialogFragment fragment) {
      }

      @Override
      public void inject(RateAppBottomDialogFragment fragment) {
        injectRateAppBottomDialogFragment(fragment);
      }

      private RateAppBottomDialogFragment injectRateAppBottomDialogFragment(RateAppBottomDialogFragment instance) {
        RateAppBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builds a new RateAppBottomDialogFragment subcomponent on every call and rejects a null
     * fragment first.
     */
    private final class RateAppBottomDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeRateAppBottomDialogFragment.RateAppBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeRateAppBottomDialogFragment.RateAppBottomDialogFragmentSubcomponent create(
          RateAppBottomDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RateAppBottomDialogFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent for NotificationBottomDialogFragment. It injects only the view model factory.
     */
    private final class NotificationBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeNotificationBottomDialogFragment.NotificationBottomDialogFragmentSubcomponent {
      private NotificationBottomDialogFragmentSubcomponentImpl(NotificationBottomDialogFragment fragment) {
      }

      @Override
      public void inject(NotificationBottomDialogFragment fragment) {
        injectNotificationBottomDialogFragment(fragment);
      }

      private NotificationBottomDialogFragment injectNotificationBottomDialogFragment(NotificationBottomDialogFragment instance) {
        NotificationBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builds a new NotificationBottomDialogFragment subcomponent on every call and rejects a null
     * fragment first.
     */
    private final class NotificationBottomDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeNotificationBottomDialogFragment.NotificationBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeNotificationBottomDialogFragment.NotificationBottomDialogFragmentSubcomponent create(
          NotificationBottomDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new NotificationBottomDialogFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent for ComposePracticeBottomDialogFragment. It injects only the view model
     * factory.
     */
    private final class ComposePracticeBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment.ComposePracticeBottomDialogFragmentSubcomponent {
      private ComposePracticeBottomDialogFragmentSubcomponentImpl(
          ComposePracticeBottomDialogFragment fragment) {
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

    /**
     * Builds a new ComposePracticeBottomDialogFragment subcomponent on every call and rejects a
     * null fragment first.
     */
    private final class ComposePracticeBottomDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment.ComposePracticeBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment.ComposePracticeBottomDialogFragmentSubcomponent create(
          ComposePracticeBottomDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ComposePracticeBottomDialogFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent for LoginEmailBottomDialogFragment. It injects only the view model factory,
     * through the same provider as the other screens.
     */
    private final class LoginEmailBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment.LoginEmailBottomDialogFragmentSubcomponent {
      private LoginEmailBottomDialogFragmentSubcomponentImpl(
          LoginEmailBottomDialogFragment fragment) {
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

    /**
     * Builds a new LoginEmailBottomDialogFragment subcomponent on every call and rejects a null
     * fragment first.
     */
    private final class LoginEmailBottomDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment.LoginEmailBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment.LoginEmailBottomDialogFragmentSubcomponent create(
          LoginEmailBottomDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LoginEmailBottomDialogFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent for RegisterEmailBottomDialogFragment. It injects only the view model factory.
     */
    private final class RegisterEmailBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment.RegisterEmailBottomDialogFragmentSubcomponent {
      private RegisterEmailBottomDialogFragmentSubcomponentImpl(
          RegisterEmailBottomDialogFragment fragment) {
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

    /**
     * Builds a new RegisterEmailBottomDialogFragment subcomponent on every call and rejects a null
     * fragment first.
     */
    private final class RegisterEmailBottomDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment.RegisterEmailBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment.RegisterEmailBottomDialogFragmentSubcomponent create(
          RegisterEmailBottomDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RegisterEmailBottomDialogFragmentSubcomponentImpl(fragment);
      }
    }
  }
}

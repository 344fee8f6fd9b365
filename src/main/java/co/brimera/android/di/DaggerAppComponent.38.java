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
 * Holds the shared bindings that the nested activity and fragment subcomponents reach through
 * their enclosing instances.
 */
public final class DaggerAppComponent implements AppComponent {
  
  /**
   * Every fragment injector in this file reads its ViewModelFactory from this one provider. Each
   * inject call asks it again, so whether two fragments share a factory depends on the provider,
   * not on the code here.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

/**
 * All fragment subcomponents below are inner, non-static classes of this activity subcomponent.
 * Each one can only be created through an instance of it, and through that the enclosing
 * DaggerAppComponent.
 */
private final class GroupChatMembersActivitySubcomponentImpl implements ActivityModule_ContributeGroupChatMembersActivity$app_release.GroupChatMembersActivitySubcomponent {
    

    /**
     * Sets the ViewModelFactory on a HalloweenBottomDialogFragment. The other fragment
     * subcomponents below follow the same shape: a constructor that keeps nothing, inject, and one
     * member-injection step.
     */
    private final class HalloweenBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeHalloweenBottomDialogFragment.HalloweenBottomDialogFragmentSubcomponent {
      /**
       * The fragment given here is not stored. Injection works only on the instance later passed
       * to inject, so that call decides which fragment gets its fields set.
       */
      private HalloweenBottomDialogFragmentSubcomponentImpl(HalloweenBottomDialogFragment arg0) {
      }
    
      /**
       * Injects in place and returns nothing. The returned instance from the helper is discarded,
       * since the caller already holds the fragment.
       */
      @Override
      public void inject(HalloweenBottomDialogFragment arg0) {
        injectHalloweenBottomDialogFragment(arg0);
      }
      
      /**
       * Returns the same instance it was given, so the call can be chained. No new fragment is
       * ever created here.
       */
      private HalloweenBottomDialogFragment injectHalloweenBottomDialogFragment(HalloweenBottomDialogFragment instance) {
        // The factory is fetched through the outer DaggerAppComponent instance at injection time,
        // not when the subcomponent is built. Creating a subcomponent therefore never touches the
        // provider; only inject does.
        HalloweenBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
    
    /**
     * Builds a fresh subcomponent on every create call. Nothing is cached between fragments.
     */
    private final class HalloweenBottomDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeHalloweenBottomDialogFragment.HalloweenBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeHalloweenBottomDialogFragment.HalloweenBottomDialogFragmentSubcomponent create(
          HalloweenBottomDialogFragment fragment) {
        // A null fragment fails here with a NullPointerException before any subcomponent exists.
        // This keeps the failure at creation time instead of at a later inject call.
        Preconditions.checkNotNull(fragment);
        // Nothing is shared between subcomponents built here, since no state is carried over from
        // the factory.
        return new HalloweenBottomDialogFragmentSubcomponentImpl(fragment);
      }
    }
    
    /**
     * Same pattern as the Halloween subcomponent, for ConversationRecordFragment.
     */
    private final class ConversationRecordFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeConversationRecordFragment.ConversationRecordFragmentSubcomponent {
      private ConversationRecordFragmentSubcomponentImpl(ConversationRecordFragment arg0) {
      }
    
      @Override
      public void inject(ConversationRecordFragment arg0) {
        injectConversationRecordFragment(arg0);
      }
    
      private ConversationRecordFragment injectConversationRecordFragment(
              ConversationRecordFragment instance
      ) {
        // The provider is read on each inject, so re-injecting the same fragment sets the field
        // again.
        ConversationRecordFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
    
    /**
     * Rejects a null fragment before building, like every factory in this file.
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
     * Serves ConversationPracticeFragment, though the contributing module is named for a
     * practicing fragment. The names differ but refer to the same binding.
     */
    private final class ConversationPracticeFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeConversationPracticingFragment.ConversationPracticeFragmentSubcomponent {
      private ConversationPracticeFragmentSubcomponentImpl(ConversationPracticeFragment arg0) {
      }
    
      @Override
      public void inject(ConversationPracticeFragment arg0) {
        injectConversationPracticeFragment(arg0);
      }
    
      private ConversationPracticeFragment injectConversationPracticeFragment(
              ConversationPracticeFragment instance
      ) {
        // The only member set on this fragment here is its ViewModelFactory.
        ConversationPracticeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
    
    private final class ConversationPracticeFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeConversationPracticingFragment.ConversationPracticeFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeConversationPracticingFragment.ConversationPracticeFragmentSubcomponent create(
          ConversationPracticeFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ConversationPracticeFragmentSubcomponentImpl(fragment);
      }
    }
    
    /**
     * Same pattern, for ConversationListeningFragment.
     */
    private final class ConversationListeningFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeConversationListeningFragment.ConversationListeningFragmentSubcomponent {
      private ConversationListeningFragmentSubcomponentImpl(ConversationListeningFragment arg0) {
      }
    
      @Override
      public void inject(ConversationListeningFragment arg0) {
        injectConversationListeningFragment(arg0);
      }
    
      private ConversationListeningFragment injectConversationListeningFragment(
              ConversationListeningFragment instance
      ) {
        ConversationListeningFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
    
    private final class ConversationListeningFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeConversationListeningFragment.ConversationListeningFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeConversationListeningFragment.ConversationListeningFragmentSubcomponent create(
          ConversationListeningFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ConversationListeningFragmentSubcomponentImpl(fragment);
      }
    }
    
    /**
     * Same pattern, for LearnLanguageFragment.
     */
    private final class LearnLanguageFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeLearnLanguageFragment.LearnLanguageFragmentSubcomponent {
      private LearnLanguageFragmentSubcomponentImpl(LearnLanguageFragment arg0) {
      }
    
      @Override
      public void inject(LearnLanguageFragment arg0) {
        injectLearnLanguageFragment(arg0);
      }
    
      private LearnLanguageFragment injectLearnLanguageFragment(
              LearnLanguageFragment instance
      ) {
        LearnLanguageFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
    
    private final class LearnLanguageFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeLearnLanguageFragment.LearnLanguageFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeLearnLanguageFragment.LearnLanguageFragmentSubcomponent create(
          LearnLanguageFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LearnLanguageFragmentSubcomponentImpl(fragment);
      }
    }
    
    /**
     * Same pattern, for LeaderBoardFragment.
     */
    private final class LeaderBoardFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeLeaderBoardFragment.LeaderBoardFragmentSubcomponent {
      private LeaderBoardFragmentSubcomponentImpl(LeaderBoardFragment arg0) {
      }
    
      @Override
      public void inject(LeaderBoardFragment arg0) {
        injectLeaderBoardFragment(arg0);
      }
    
      private LeaderBoardFragment injectLeaderBoardFragment(
              LeaderBoardFragment instance
      ) {
        LeaderBoardFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
    
    private final class LeaderBoardFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeLeaderBoardFragment.LeaderBoardFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeLeaderBoardFragment.LeaderBoardFragmentSubcomponent create(
          LeaderBoardFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LeaderBoardFragmentSubcomponentImpl(fragment);
      }
    }
    
    /**
     * Same pattern, for QuizFragment.
     */
    private final class QuizFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeQuizFragment.QuizFragmentSubcomponent {
      private QuizFragmentSubcomponentImpl(QuizFragment arg0) {
      }
    
      @Override
      public void inject(QuizFragment arg0) {
        injectQuizFragment(arg0);
      }
    
      private QuizFragment injectQuizFragment(QuizFragment instance) {
        QuizFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
    
    private final class QuizFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeQuizFragment.QuizFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeQuizFragment.QuizFragmentSubcomponent create(
          QuizFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new QuizFragmentSubcomponentImpl(fragment);
      }
    }
    
    /**
     * Same pattern, for BlockedUsersFragment. Only the FBM_CBUF prefix on this class and its
     * factory differs from the other names; the behaviour is identical.
     */
    private final class FBM_CBUF_BlockedUsersFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeBlockedUsersFragment.BlockedUsersFragmentSubcomponent {
      private FBM_CBUF_BlockedUsersFragmentSubcomponentImpl(BlockedUsersFragment arg0) {
      }
    
      @Override
      public void inject(BlockedUsersFragment arg0) {
        injectBlockedUsersFragment(arg0);
      }
    
      private BlockedUsersFragment injectBlockedUsersFragment(BlockedUsersFragment instance) {
        BlockedUsersFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
    
    /**
     * Creates FBM_CBUF_BlockedUsersFragmentSubcomponentImpl. The interface it implements is the
     * plain BlockedUsersFragmentSubcomponent.Factory.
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
     * Same pattern, for MoreBottomSheetDialogFragment.
     */
    private final class MoreBottomSheetDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment.MoreBottomSheetDialogFragmentSubcomponent {
      private MoreBottomSheetDialogFragmentSubcomponentImpl(MoreBottomSheetDialogFragment arg0) {
      }
    
      @Override
      public void inject(MoreBottomSheetDialogFragment arg0) {
        injectMoreBottomSheetDialogFragment(arg0);
      }
    
      private MoreBottomSheetDialogFragment injectMoreBottomSheetDialogFragment(
              MoreBottomSheetDialogFragment instance
      ) {
        MoreBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
    
    private final class MoreBottomSheetDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment.MoreBottomSheetDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment.MoreBottomSheetDialogFragmentSubcomponent create(
          MoreBottomSheetDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MoreBottomSheetDialogFragmentSubcomponentImpl(fragment);
      }
    }
    
    /**
     * Same pattern, for RateAppBottomDialogFragment.
     */
    private final class RateAppBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeRateAppBottomDialogFragment.RateAppBottomDialogFragmentSubcomponent {
      private RateAppBottomDialogFragmentSubcomponentImpl(RateAppBottomDialogFragment arg0) {
      }
    
      @Override
      public void inject(RateAppBottomDialogFragment arg0) {
        injectRateAppBottomDialogFragment(arg0);
      }
    
      private RateAppBottomDialogFragment injectRateAppBottomDialogFragment(
              RateAppBottomDialogFragment instance
      ) {
        RateAppBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
    
    private final class RateAppBottomDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeRateAppBottomDialogFragment.RateAppBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeRateAppBottomDialogFragment.RateAppBottomDialogFragmentSubcomponent create(
          RateAppBottomDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RateAppBottomDialogFragmentSubcomponentImpl(fragment);
      }
    }
    
    /**
     * Same pattern, for NotificationBottomDialogFragment.
     */
    private final class NotificationBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeNotificationBottomDialogFragment.NotificationBottomDialogFragmentSubcomponent {
      private NotificationBottomDialogFragmentSubcomponentImpl(NotificationBottomDialogFragment arg0) {
      }
    
      @Override
      public void inject(NotificationBottomDialogFragment arg0) {
        injectNotificationBottomDialogFragment(arg0);
      }
    
      private NotificationBottomDialogFragment injectNotificationBottomDialogFragment(
              NotificationBottomDialogFragment instance
      ) {
        NotificationBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
    
    private final class NotificationBottomDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeNotificationBottomDialogFragment.NotificationBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeNotificationBottomDialogFragment.NotificationBottomDialogFragmentSubcomponent create(
          NotificationBottomDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new NotificationBottomDialogFragmentSubcomponentImpl(fragment);
      }
    }
    
    /**
     * Same pattern, for ComposePracticeBottomDialogFragment.
     */
    private final class ComposePracticeBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment.ComposePracticeBottomDialogFragmentSubcomponent {
      private ComposePracticeBottomDialogFragmentSubcomponentImpl(ComposePracticeBottomDialogFragment arg0) {
      }
    
      @Override
      public void inject(ComposePracticeBottomDialogFragment arg0) {
        injectComposePracticeBottomDialogFragment(arg0);
      }
    
      private ComposePracticeBottomDialogFragment injectComposePracticeBottomDialogFragment(
              ComposePracticeBottomDialogFragment instance
      ) {
        ComposePracticeBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
    
    private final class ComposePracticeBottomDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment.ComposePracticeBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment.ComposePracticeBottomDialogFragmentSubcomponent create(
          ComposePracticeBottomDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ComposePracticeBottomDialogFragmentSubcomponentImpl(fragment);
      }
    }
    
    /**
     * Same pattern, for LoginEmailBottomDialogFragment.
     */
    private final class LoginEmailBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment.LoginEmailBottomDialogFragmentSubcomponent {
      private LoginEmailBottomDialogFragmentSubcomponentImpl(LoginEmailBottomDialogFragment arg0) {
      }
    
      @Override
      public void inject(LoginEmailBottomDialogFragment arg0) {
        injectLoginEmailBottomDialogFragment(arg0);
      }
    
      private LoginEmailBottomDialogFragment injectLoginEmailBottomDialogFragment(
              LoginEmailBottomDialogFragment instance
      ) {
        LoginEmailBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
    
    private final class LoginEmailBottomDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment.LoginEmailBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment.LoginEmailBottomDialogFragmentSubcomponent create(
          LoginEmailBottomDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LoginEmailBottomDialogFragmentSubcomponentImpl(fragment);
      }
    }
    
    /**
     * Same pattern, for RegisterEmailBottomDialogFragment.
     */
    private final class RegisterEmailBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment.RegisterEmailBottomDialogFragmentSubcomponent {
      private RegisterEmailBottomDialogFragmentSubcomponentImpl(RegisterEmailBottomDialogFragment arg0) {
      }
    
      @Override
      public void inject(RegisterEmailBottomDialogFragment arg0) {
        injectRegisterEmailBottomDialogFragment(arg0);
      }
    
      private RegisterEmailBottomDialogFragment injectRegisterEmailBottomDialogFragment(
              RegisterEmailBottomDialogFragment instance
      ) {
        // Like every injector here, this sets exactly one member. Adding a field to the fragment's
        // injector needs a matching call in this method.
        RegisterEmailBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
    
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

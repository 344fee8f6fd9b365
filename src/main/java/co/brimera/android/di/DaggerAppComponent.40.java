package co.brimera.android.di;

import co.brimera.android.mychatkit.MyChatActivity;
import co.brimera.android.ui.activity.ActivityFragment;
import co.brimera.android.ui.activity.ActivityFragment_MembersInjector;
import co.brimera.android.ui.chatmembers.GroupChatMembersActivity;
import co.brimera.android.ui.comments.FeedCommentFragment;
import co.brimera.android.ui.comments.FeedCommentFragment_MembersInjector;
import co.brimera.android.ui.composefeed.ComposeFeedFragment;
import co.brimera.android.ui.composefeed.ComposeFeedFragment_MembersInjector;
import co.brimera.android.ui.composepractice.ComposePracticeFragment;
import co.brimera.android.ui.composepractice.ComposePracticeFragment_MembersInjector;
import co.brimera.android.ui.feed.FeedFragment;
import co.brimera.android.ui.feed.FeedFragment_MembersInjector;
import co.brimera.android.ui.talk.TalkFragment;
import co.brimera.android.ui.talk.TalkFragmentV2;
import co.brimera.android.ui.talk.TalkFragmentV2_MembersInjector;
import co.brimera.android.ui.talk.TalkFragment_MembersInjector;
import co.brimera.android.viewmodel.ViewModelFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Top-level component implementing AppComponent. Activity and fragment subcomponents are inner
 * classes of it, so they all draw on the same viewModelFactoryProvider.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Shared by every fragment subcomponent below. It is read through get() on each injection, so
   * whether fragments share one ViewModelFactory depends on how this provider is bound. It must be
   * set before any fragment is injected, or get() throws a NullPointerException.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Subcomponent for GroupChatMembersActivity that carries its own factory and implementation for
   * each of seven fragment types. These are inner classes, not static ones, because every
   * injection reads the outer viewModelFactoryProvider.
   */
  private final class GroupChatMembersActivitySubcomponentImpl implements ActivityModule_ContributeGroupChatMembersActivity$app_release.GroupChatMembersActivitySubcomponent {
    /**
     * Every create call builds a new subcomponent. Nothing is cached or reused between fragments.
     */
    private final class ComposeFeedFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeComposeFeedFragment.ComposeFeedFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeComposeFeedFragment.ComposeFeedFragmentSubcomponent create(
          ComposeFeedFragment arg0) {
        // A null fragment fails here with a NullPointerException, at create time rather than later
        // inside inject.
        Preconditions.checkNotNull(arg0);
        return new ComposeFeedFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Same rule as the other nested factories. Null input is rejected, and a new subcomponent is
     * created each time.
     */
    private final class ComposePracticeFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeComposePracticeFragment.ComposePracticeFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeComposePracticeFragment.ComposePracticeFragmentSubcomponent create(
          ComposePracticeFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ComposePracticeFragmentSubcomponentImpl(arg0);
      }
    }

    private final class FeedCommentFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeFeedCommentFragment.FeedCommentFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeFeedCommentFragment.FeedCommentFragmentSubcomponent create(
          FeedCommentFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new FeedCommentFragmentSubcomponentImpl(arg0);
      }
    }

    private final class ActivityFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent create(
          ActivityFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ActivityFragmentSubcomponentImpl(arg0);
      }
    }

    private final class TalkFragmentV2SubcomponentFactory implements FragmentBuildersModule_ContributeTalkFragmentV2.TalkFragmentV2Subcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeTalkFragmentV2.TalkFragmentV2Subcomponent create(
          TalkFragmentV2 arg0) {
        Preconditions.checkNotNull(arg0);
        return new TalkFragmentV2SubcomponentImpl(arg0);
      }
    }

    private final class TalkFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeTalkFragment.TalkFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeTalkFragment.TalkFragmentSubcomponent create(
          TalkFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new TalkFragmentSubcomponentImpl(arg0);
      }
    }

    private final class FeedFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent create(
          FeedFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new FeedFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Holds no state of its own. Its only job is to forward inject to the helper that sets the
     * view model factory.
     */
    private final class ComposeFeedFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeComposeFeedFragment.ComposeFeedFragmentSubcomponent {
      /**
       * The fragment passed to create is not kept. inject receives the target again, so one
       * subcomponent could inject a different instance of the same type.
       */
      private ComposeFeedFragmentSubcomponentImpl(ComposeFeedFragment arg0) {
        
      }

      @Override
      public void inject(ComposeFeedFragment arg0) {
        // The return value is dropped. The helper returns its argument only so calls can be
        // chained; injection works by side effect on the passed fragment.
        injectComposeFeedFragment(arg0);
      }

      /**
       * Sets only the ViewModelFactory member. Any other injectable member of the fragment is left
       * untouched.
       */
      private ComposeFeedFragment injectComposeFeedFragment(ComposeFeedFragment instance) {
        // The factory is fetched here, at injection time, not when the subcomponent is built. A
        // fragment injected again gets whatever the provider returns at that moment.
        ComposeFeedFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ComposePracticeFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeComposePracticeFragment.ComposePracticeFragmentSubcomponent {
      private ComposePracticeFragmentSubcomponentImpl(ComposePracticeFragment arg0) {
        
      }

      @Override
      public void inject(ComposePracticeFragment arg0) {
        injectComposePracticeFragment(arg0);
      }

      private ComposePracticeFragment injectComposePracticeFragment(ComposePracticeFragment instance) {
        ComposePracticeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class FeedCommentFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeFeedCommentFragment.FeedCommentFragmentSubcomponent {
      private FeedCommentFragmentSubcomponentImpl(FeedCommentFragment arg0) {
        
      }

      @Override
      public void inject(FeedCommentFragment arg0) {
        injectFeedCommentFragment(arg0);
      }

      private FeedCommentFragment injectFeedCommentFragment(FeedCommentFragment instance) {
        FeedCommentFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ActivityFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent {
      private ActivityFragmentSubcomponentImpl(ActivityFragment arg0) {
        
      }

      @Override
      public void inject(ActivityFragment arg0) {
        injectActivityFragment(arg0);
      }

      private ActivityFragment injectActivityFragment(ActivityFragment instance) {
        ActivityFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class TalkFragmentV2SubcomponentImpl implements FragmentBuildersModule_ContributeTalkFragmentV2.TalkFragmentV2Subcomponent {
      private TalkFragmentV2SubcomponentImpl(TalkFragmentV2 arg0) {
        
      }

      @Override
      public void inject(TalkFragmentV2 arg0) {
        injectTalkFragmentV2(arg0);
      }

      private TalkFragmentV2 injectTalkFragmentV2(TalkFragmentV2 instance) {
        TalkFragmentV2_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class TalkFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeTalkFragment.TalkFragmentSubcomponent {
      private TalkFragmentSubcomponentImpl(TalkFragment arg0) {
        
      }

      @Override
      public void inject(TalkFragment arg0) {
        injectTalkFragment(arg0);
      }

      private TalkFragment injectTalkFragment(TalkFragment instance) {
        TalkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class FeedFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent {
      private FeedFragmentSubcomponentImpl(FeedFragment arg0) {
        
      }

      @Override
      public void inject(FeedFragment arg0) {
        injectFeedFragment(arg0);
      }

      private FeedFragment injectFeedFragment(FeedFragment instance) {
        FeedFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Entry point for the GroupChatMembersActivity subcomponent. It checks for null and then builds
   * a fresh implementation per call, so two activities never share one.
   */
  private final class GroupChatMembersActivitySubcomponentFactory implements ActivityModule_ContributeGroupChatMembersActivity$app_release.GroupChatMembersActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeGroupChatMembersActivity$app_release.GroupChatMembersActivitySubcomponent create(GroupChatMembersActivity arg0) {
      Preconditions.checkNotNull(arg0);
      // The activity is not stored by the implementation's constructor, and the nested factories
      // never read it.
      return new GroupChatMembersActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Subcomponent for MyChatActivity. It holds one provider per fragment factory, so a factory is
   * obtained only when a fragment of that type asks for injection.
   */
  private final class MyChatActivitySubcomponentImpl implements ActivityModule_ContributeMyChatActivity$app_release.MyChatActivitySubcomponent {
    /**
     * These fields are not final and none is set in the field declarations. The constructor
     * delegates to initialize, so reading any of them before that call returns yields null.
     */
    private Provider<FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory> chatFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeGroupChatSelectionFragment.GroupChatSelectionFragmentSubcomponent.Factory> groupChatSelectionFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeConversationRecordFragment.ConversationRecordFragmentSubcomponent.Factory> conversationRecordFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeConversationListeningFragment.ConversationListeningFragmentSubcomponent.Factory> conversationListeningFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeProfileFragmentPageOne.ProfileFragmentPageOneSubcomponent.Factory> profileFragmentPageOneSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeProfileFragmentPageTwo.ProfileFragmentPageTwoSubcomponent.Factory> profileFragmentPageTwoSubcomponentFactoryProvider;

    /**
     * The same fragment types, such as FeedCommentFragment, also appear under
     * GroupChatMembersActivity. Each activity subcomponent reaches them through its own factory.
     */
    private Provider<FragmentBuildersModule_ContributeFeedCommentFragment.FeedCommentFragmentSubcomponent.Factory> feedCommentFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeEditProfileBottomDialogFragment.EditProfileBottomDialogFragmentSubcomponent.Factory> editProfileBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment.MoreBottomSheetDialogFragmentSubcomponent.Factory> moreBottomSheetDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeRateAppBottomDialogFragment.RateAppBottomDialogFragmentSubcomponent.Factory> rateAppBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeConversationPracticingFragment.ConversationPracticeFragmentSubcomponent.Factory> conversationPracticeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment.ComposePracticeBottomDialogFragmentSubcomponent.Factory> composePracticeBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeQuizFragment.QuizFragmentSubcomponent.Factory> quizFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeGroupChatBottomDialogFragment.GroupChatBottomDialogFragmentSubcomponent.Factory> groupChatBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeComposeFeedBottomDialogFragment.ComposeFeedBottomDialogFragmentSubcomponent.Factory> composeFeedBottomDialogFragmentSubcomponentFactoryProvider;

    /**
     * TalkFragmentV2 and TalkFragment have separate factories. Each fragment class is injected
     * through its own binding.
     */
    private Provider<FragmentBuildersModule_ContributeTalkFragmentV2.TalkFragmentV2Subcomponent.Factory> talkFragmentV2SubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeFollowersDialogFragment.FollowersDialogFragmentSubcomponent.Factory> followersDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeFollowingDialogFragment.FollowingDialogFragmentSubcomponent.Factory> followingDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeTalkFragment.TalkFragmentSubcomponent.Factory> talkFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent.Factory> feedFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent.Factory> activityFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeBlockedUsersFragment.BlockedUsersFragmentSubcomponent.Factory> blockedUsersFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeLearnLanguageFragment.LearnLanguageFragmentSubcomponent.Factory> learnLanguageFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment.RegisterEmailBottomDialogFragmentSubcomponent.Factory> registerEmailBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment.LoginEmailBottomDialogFragmentSubcomponent.Factory> loginEmailBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeChatRoomFragment.ChatRoomFragmentSubcomponent.Factory> chatRoomFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeHalloweenBottomDialogFragment.HalloweenBottomDialogFragmentSubcomponent.Factory> halloweenBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeNotificationBottomDialogFragment.NotificationBottomDialogFragmentSubcomponent.Factory> notificationBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeLeaderBoardFragment.LeaderBoardFragmentSubcomponent.Factory> leaderBoardFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeContactsFragment.ContactsFragmentSubcomponent.Factory> contactsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeCommonProfileFragment.CommonProfileFragmentSubcomponent.Factory> commonProfileFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeComposeLiveFragment.ComposeLiveFragmentSubcomponent.Factory> composeLiveFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeComposePracticeFragment.ComposePracticeFragmentSubcomponent.Factory> composePracticeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeComposeFeedFragment.ComposeFeedFragmentSubcomponent.Factory> composeFeedFragmentSubcomponentFactoryProvider;

    /**
     * Setup runs entirely inside initialize. Code that needs the providers must run after this
     * call.
     */
    private MyChatActivitySubcomponentImpl(MyChatActivity arg0) {
      initialize(arg0);

    }
  }
}

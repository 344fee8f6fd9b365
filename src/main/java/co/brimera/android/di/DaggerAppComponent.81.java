package co.brimera.android.di;
import androidx.lifecycle.ViewModelProvider;
import co.brimera.android.ui.activity.ActivityFragment;
import co.brimera.android.ui.activity.ActivityFragment_MembersInjector;
import co.brimera.android.ui.comments.FeedCommentFragment;
import co.brimera.android.ui.comments.FeedCommentFragment_MembersInjector;
import co.brimera.android.ui.comments.FeedDetailActivityV2;
import co.brimera.android.ui.composefeed.ComposeFeedActivity;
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
 * Root component. Every fragment subcomponent below reads the shared viewModelFactoryProvider
 * through DaggerAppComponent.this, so all of them get their factory from this one provider.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Not final and assigned outside the code shown here. It must hold a provider before any inject
   * call below runs, or the get() calls throw NullPointerException.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Subcomponent for FeedDetailActivityV2. It keeps one factory provider per fragment type that
   * can be injected while this activity is the host.
   */
  private final class FeedDetailActivityV2SubcomponentImpl implements ActivityModule_ContributeFeedDetailActivityV2.FeedDetailActivityV2Subcomponent {
    /**
     * Each provider field stays null until initialize assigns it. Nothing may read these fields
     * before the constructor has returned.
     */
    private Provider<FragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent.Factory> activityFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeBlockedUsersFragment.BlockedUsersFragmentSubcomponent.Factory> blockedUsersFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory> chatFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeChatRoomFragment.ChatRoomFragmentSubcomponent.Factory> chatRoomFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeCommonProfileFragment.CommonProfileFragmentSubcomponent.Factory> commonProfileFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeComposeFeedBottomDialogFragment.ComposeFeedBottomDialogFragmentSubcomponent.Factory> composeFeedBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeComposeFeedFragment.ComposeFeedFragmentSubcomponent.Factory> composeFeedFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeComposeLiveFragment.ComposeLiveFragmentSubcomponent.Factory> composeLiveFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment.ComposePracticeBottomDialogFragmentSubcomponent.Factory> composePracticeBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeComposePracticeFragment.ComposePracticeFragmentSubcomponent.Factory> composePracticeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeContactsFragment.ContactsFragmentSubcomponent.Factory> contactsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeConversationListeningFragment.ConversationListeningFragmentSubcomponent.Factory> conversationListeningFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeConversationPracticingFragment.ConversationPracticeFragmentSubcomponent.Factory> conversationPracticeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeConversationRecordFragment.ConversationRecordFragmentSubcomponent.Factory> conversationRecordFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeEditProfileBottomDialogFragment.EditProfileBottomDialogFragmentSubcomponent.Factory> editProfileBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeFeedCommentFragment.FeedCommentFragmentSubcomponent.Factory> feedCommentFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent.Factory> feedFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeFollowersDialogFragment.FollowersDialogFragmentSubcomponent.Factory> followersDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeFollowingDialogFragment.FollowingDialogFragmentSubcomponent.Factory> followingDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeGroupChatBottomDialogFragment.GroupChatBottomDialogFragmentSubcomponent.Factory> groupChatBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeGroupChatSelectionFragment.GroupChatSelectionFragmentSubcomponent.Factory> groupChatSelectionFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeHalloweenBottomDialogFragment.HalloweenBottomDialogFragmentSubcomponent.Factory> halloweenBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeLeaderBoardFragment.LeaderBoardFragmentSubcomponent.Factory> leaderBoardFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeLearnLanguageFragment.LearnLanguageFragmentSubcomponent.Factory> learnLanguageFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment.LoginEmailBottomDialogFragmentSubcomponent.Factory> loginEmailBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment.MoreBottomSheetDialogFragmentSubcomponent.Factory> moreBottomSheetDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeNotificationBottomDialogFragment.NotificationBottomDialogFragmentSubcomponent.Factory> notificationBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeProfileFragmentPageOne.ProfileFragmentPageOneSubcomponent.Factory> profileFragmentPageOneSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeProfileFragmentPageTwo.ProfileFragmentPageTwoSubcomponent.Factory> profileFragmentPageTwoSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeQuizFragment.QuizFragmentSubcomponent.Factory> quizFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeRateAppBottomDialogFragment.RateAppBottomDialogFragmentSubcomponent.Factory> rateAppBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment.RegisterEmailBottomDialogFragmentSubcomponent.Factory> registerEmailBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeTalkFragment.TalkFragmentSubcomponent.Factory> talkFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeTalkFragmentV2.TalkFragmentV2Subcomponent.Factory> talkFragmentV2SubcomponentFactoryProvider;

    /**
     * The activity is passed to initialize only, and no field here keeps a reference to it.
     */
    private FeedDetailActivityV2SubcomponentImpl(FeedDetailActivityV2 feedDetailActivityV2) {

      // Must remain the last step of construction, so the provider fields are filled before the
      // subcomponent is handed out.
      initialize(feedDetailActivityV2);
    }
  }

  /**
   * Factory that builds a new ComposeFeedActivity subcomponent on each create call.
   */
  private final class ComposeFeedActivitySubcomponentFactory implements ActivityModule_ContributeComposeFeedActivity.ComposeFeedActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeComposeFeedActivity.ComposeFeedActivitySubcomponent create(ComposeFeedActivity composeFeedActivity) {
      // A null activity fails here with NullPointerException, before any subcomponent exists.
      Preconditions.checkNotNull(composeFeedActivity);
      return new ComposeFeedActivitySubcomponentImpl(composeFeedActivity);
    }
  }

  /**
   * Subcomponent for ComposeFeedActivity. The nested factories and impls are inner, non-static
   * classes, so every subcomponent they create can reach the root's viewModelFactoryProvider.
   */
  private final class ComposeFeedActivitySubcomponentImpl implements ActivityModule_ContributeComposeFeedActivity.ComposeFeedActivitySubcomponent {
    private final class ComposeFeedFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeComposeFeedFragment.ComposeFeedFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeComposeFeedFragment.ComposeFeedFragmentSubcomponent create(ComposeFeedFragment composeFeedFragment) {
        // A null fragment fails here, so the impl constructor never sees null.
        Preconditions.checkNotNull(composeFeedFragment);
        return new ComposeFeedFragmentSubcomponentImpl(composeFeedFragment);
      }
    }

    private final class ComposePracticeFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeComposePracticeFragment.ComposePracticeFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeComposePracticeFragment.ComposePracticeFragmentSubcomponent create(ComposePracticeFragment composePracticeFragment) {
        Preconditions.checkNotNull(composePracticeFragment);
        return new ComposePracticeFragmentSubcomponentImpl(composePracticeFragment);
      }
    }

    private final class FeedCommentFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeFeedCommentFragment.FeedCommentFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeFeedCommentFragment.FeedCommentFragmentSubcomponent create(FeedCommentFragment feedCommentFragment) {
        Preconditions.checkNotNull(feedCommentFragment);
        return new FeedCommentFragmentSubcomponentImpl(feedCommentFragment);
      }
    }

    private final class ActivityFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent create(ActivityFragment activityFragment) {
        Preconditions.checkNotNull(activityFragment);
        return new ActivityFragmentSubcomponentImpl(activityFragment);
      }
    }

    private final class TalkFragmentV2SubcomponentFactory implements FragmentBuildersModule_ContributeTalkFragmentV2.TalkFragmentV2Subcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeTalkFragmentV2.TalkFragmentV2Subcomponent create(TalkFragmentV2 talkFragmentV2) {
        Preconditions.checkNotNull(talkFragmentV2);
        return new TalkFragmentV2SubcomponentImpl(talkFragmentV2);
      }
    }

    private final class TalkFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeTalkFragment.TalkFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeTalkFragment.TalkFragmentSubcomponent create(TalkFragment talkFragment) {
        Preconditions.checkNotNull(talkFragment);
        return new TalkFragmentSubcomponentImpl(talkFragment);
      }
    }

    private final class FeedFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent create(FeedFragment feedFragment) {
        Preconditions.checkNotNull(feedFragment);
        return new FeedFragmentSubcomponentImpl(feedFragment);
      }
    }

    private final class ComposeFeedFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeComposeFeedFragment.ComposeFeedFragmentSubcomponent {
      /**
       * The fragment argument is neither stored nor used. Injection works only on the instance
       * that is later passed to inject.
       */
      private ComposeFeedFragmentSubcomponentImpl(ComposeFeedFragment composeFeedFragment) {

      }

      @Override
      public void inject(ComposeFeedFragment fragment) {
        // The returned instance is ignored here. inject acts on the caller's fragment in place.
        injectComposeFeedFragment(fragment);
      }

      private ComposeFeedFragment injectComposeFeedFragment(ComposeFeedFragment instance) {
        // A new get() call is made on every injection, so whether fragments share one factory
        // depends on how the provider is bound. The cast fails with ClassCastException unless the
        // provided ViewModelFactory is a ViewModelProvider.Factory.
        ComposeFeedFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        // Returns the same object it was given, so a caller can chain on it.
        return instance;
      }
    }

    /**
     * Same shape as ComposeFeedFragmentSubcomponentImpl, for ComposePracticeFragment.
     */
    private final class ComposePracticeFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeComposePracticeFragment.ComposePracticeFragmentSubcomponent {
      private ComposePracticeFragmentSubcomponentImpl(ComposePracticeFragment composePracticeFragment) {

      }

      @Override
      public void inject(ComposePracticeFragment fragment) {
        injectComposePracticeFragment(fragment);
      }

      private ComposePracticeFragment injectComposePracticeFragment(ComposePracticeFragment instance) {
        // Same provider and cast as the other fragment injectors. A change to the factory type has
        // to be made in every one of them.
        ComposePracticeFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same shape as ComposeFeedFragmentSubcomponentImpl, for FeedCommentFragment.
     */
    private final class FeedCommentFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeFeedCommentFragment.FeedCommentFragmentSubcomponent {
      private FeedCommentFragmentSubcomponentImpl(FeedCommentFragment feedCommentFragment) {

      }

      @Override
      public void inject(FeedCommentFragment fragment) {
        injectFeedCommentFragment(fragment);
      }

      private FeedCommentFragment injectFeedCommentFragment(FeedCommentFragment instance) {
        // Uses the root provider, not one held by this subcomponent, so every comment fragment
        // draws from the same source.
        FeedCommentFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same shape as ComposeFeedFragmentSubcomponentImpl, for ActivityFragment.
     */
    private final class ActivityFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent {
      private ActivityFragmentSubcomponentImpl(ActivityFragment activityFragment) {

      }

      @Override
      public void inject(ActivityFragment fragment) {
        injectActivityFragment(fragment);
      }

      private ActivityFragment injectActivityFragment(ActivityFragment instance) {
        ActivityFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same shape as ComposeFeedFragmentSubcomponentImpl, for TalkFragmentV2. It is kept apart from
     * TalkFragmentSubcomponentImpl because each one calls the members injector for its own
     * fragment class.
     */
    private final class TalkFragmentV2SubcomponentImpl implements FragmentBuildersModule_ContributeTalkFragmentV2.TalkFragmentV2Subcomponent {
      private TalkFragmentV2SubcomponentImpl(TalkFragmentV2 talkFragmentV2) {

      }

      @Override
      public void inject(TalkFragmentV2 fragment) {
        injectTalkFragmentV2(fragment);
      }

      private TalkFragmentV2 injectTalkFragmentV2(TalkFragmentV2 instance) {
        TalkFragmentV2_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same shape as ComposeFeedFragmentSubcomponentImpl, for TalkFragment.
     */
    private final class TalkFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeTalkFragment.TalkFragmentSubcomponent {
      private TalkFragmentSubcomponentImpl(TalkFragment talkFragment) {

      }

      @Override
      public void inject(TalkFragment fragment) {
        injectTalkFragment(fragment);
      }

      private TalkFragment injectTalkFragment(TalkFragment instance) {
        TalkFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same shape as ComposeFeedFragmentSubcomponentImpl, for FeedFragment.
     */
    private final class FeedFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent {
      private FeedFragmentSubcomponentImpl(FeedFragment feedFragment) {

      }

      @Override
      public void inject(FeedFragment fragment) {
        injectFeedFragment(fragment);
      }

      private FeedFragment injectFeedFragment(FeedFragment instance) {
        // Runs each time inject is called. Injecting the same fragment twice replaces its factory
        // with a fresh get() result.
        FeedFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }
  }
}

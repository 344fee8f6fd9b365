package co.brimera.android.di;

import co.brimera.android.ui.activity.ActivityFragment;
import co.brimera.android.ui.activity.ActivityFragment_MembersInjector;
import co.brimera.android.ui.comments.FeedCommentFragment;
import co.brimera.android.ui.comments.FeedCommentFragment_MembersInjector;
import co.brimera.android.ui.composefeed.ComposeFeedFragment;
import co.brimera.android.ui.composefeed.ComposeFeedFragment_MembersInjector;
import co.brimera.android.ui.composelive.ComposeLiveActivity;
import co.brimera.android.ui.composepractice.ComposePracticeActivity;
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
 * Root component: it owns the single viewModelFactoryProvider that every nested fragment
 * subcomponent below reads through the enclosing instance. Nested classes are non-static for this
 * reason, so they cannot exist without a DaggerAppComponent.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Not final, so it must be assigned before any fragment is injected. Every inject method calls
   * get() on it and would throw NullPointerException while it is still null.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Activity-level subcomponent for ComposeLiveActivity. It groups the fragment factories and
   * implementations that can be injected while that activity exists.
   */
  private final class ComposeLiveActivitySubcomponentImpl implements ActivityModule_ContributeComposeLiveActivity.ComposeLiveActivitySubcomponent {

    /**
     * Each create call builds a new ComposeFeedFragmentSubcomponentImpl. Nothing is cached, so two
     * fragments never share a subcomponent instance.
     */
    private final class ComposeFeedFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeComposeFeedFragment.ComposeFeedFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeComposeFeedFragment.ComposeFeedFragmentSubcomponent create(ComposeFeedFragment instance) {
        // A null fragment fails here with an exception at creation time, rather than later inside
        // inject where the cause is harder to trace.
        Preconditions.checkNotNull(instance);
        return new ComposeFeedFragmentSubcomponentImpl(instance);
      }
    }

    private final class ComposeFeedFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeComposeFeedFragment.ComposeFeedFragmentSubcomponent {
      /**
       * The fragment passed in is not stored. The subcomponent holds no per-fragment state, and
       * inject works only on the argument it receives.
       */
      private ComposeFeedFragmentSubcomponentImpl(ComposeFeedFragment instance) {

      }

      @Override
      public void inject(ComposeFeedFragment feedFragment) {
        // The returned instance is discarded. The fragment is changed in place, so callers see the
        // injected field directly on the object they passed.
        injectComposeFeedFragment(feedFragment);
      }

      /**
       * Returns the same instance it was given so the call can be chained. It never substitutes a
       * different object.
       */
      private ComposeFeedFragment injectComposeFeedFragment(ComposeFeedFragment instance) {
        // get() is called on every injection rather than once per subcomponent. Whether two
        // fragments receive the same ViewModelFactory depends on how the provider was built, not
        // on this class.
        ComposeFeedFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ComposePracticeFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeComposePracticeFragment.ComposePracticeFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeComposePracticeFragment.ComposePracticeFragmentSubcomponent create(ComposePracticeFragment instance) {
        // Same null rule as every other factory here: create rejects a null fragment before a
        // subcomponent is built.
        Preconditions.checkNotNull(instance);
        return new ComposePracticeFragmentSubcomponentImpl(instance);
      }
    }

    private final class ComposePracticeFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeComposePracticeFragment.ComposePracticeFragmentSubcomponent {
      private ComposePracticeFragmentSubcomponentImpl(ComposePracticeFragment instance) {

      }

      @Override
      public void inject(ComposePracticeFragment composePracticeFragment) {
        injectComposePracticeFragment(composePracticeFragment);
      }

      private ComposePracticeFragment injectComposePracticeFragment(ComposePracticeFragment instance) {
        // Only the view model factory is injected into ComposePracticeFragment. Any other
        // dependency it needs must come from somewhere other than this method.
        ComposePracticeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class FeedCommentFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeFeedCommentFragment.FeedCommentFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeFeedCommentFragment.FeedCommentFragmentSubcomponent create(FeedCommentFragment instance) {
        Preconditions.checkNotNull(instance);
        return new FeedCommentFragmentSubcomponentImpl(instance);
      }
    }

    private final class FeedCommentFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeFeedCommentFragment.FeedCommentFragmentSubcomponent {
      private FeedCommentFragmentSubcomponentImpl(FeedCommentFragment instance) {

      }

      @Override
      public void inject(FeedCommentFragment feedCommentFragment) {
        injectFeedCommentFragment(feedCommentFragment);
      }

      private FeedCommentFragment injectFeedCommentFragment(FeedCommentFragment instance) {
        // FeedCommentFragment receives its factory from the shared root provider. It does not get
        // a per-activity copy, even though this class is nested inside the activity subcomponent.
        FeedCommentFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ActivityFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent create(ActivityFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ActivityFragmentSubcomponentImpl(instance);
      }
    }

    private final class ActivityFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent {
      private ActivityFragmentSubcomponentImpl(ActivityFragment instance) {

      }

      @Override
      public void inject(ActivityFragment activityFragment) {
        injectActivityFragment(activityFragment);
      }

      private ActivityFragment injectActivityFragment(ActivityFragment instance) {
        // ActivityFragment here is the fragment type with that name, not an Android Activity. The
        // only member set is the view model factory.
        ActivityFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class TalkFragmentV2SubcomponentFactory implements FragmentBuildersModule_ContributeTalkFragmentV2.TalkFragmentV2Subcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeTalkFragmentV2.TalkFragmentV2Subcomponent create(TalkFragmentV2 instance) {
        // TalkFragmentV2 and TalkFragment have separate factories and separate injectors. Changing
        // one leaves the other untouched, and each must be bound on its own.
        Preconditions.checkNotNull(instance);
        return new TalkFragmentV2SubcomponentImpl(instance);
      }
    }

    private final class TalkFragmentV2SubcomponentImpl implements FragmentBuildersModule_ContributeTalkFragmentV2.TalkFragmentV2Subcomponent {
      private TalkFragmentV2SubcomponentImpl(TalkFragmentV2 instance) {

      }

      @Override
      public void inject(TalkFragmentV2 talkFragmentV2) {
        injectTalkFragmentV2(talkFragmentV2);
      }

      private TalkFragmentV2 injectTalkFragmentV2(TalkFragmentV2 instance) {
        // Uses TalkFragmentV2_MembersInjector, not TalkFragment_MembersInjector. Mixing them would
        // not compile, because each injector is typed to its own fragment class.
        TalkFragmentV2_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class TalkFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeTalkFragment.TalkFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeTalkFragment.TalkFragmentSubcomponent create(TalkFragment instance) {
        Preconditions.checkNotNull(instance);
        return new TalkFragmentSubcomponentImpl(instance);
      }
    }

    private final class TalkFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeTalkFragment.TalkFragmentSubcomponent {
      private TalkFragmentSubcomponentImpl(TalkFragment instance) {

      }

      @Override
      public void inject(TalkFragment talkFragment) {
        injectTalkFragment(talkFragment);
      }

      private TalkFragment injectTalkFragment(TalkFragment instance) {
        // Same provider read as the other fragments. A TalkFragment injected before
        // viewModelFactoryProvider is set fails with NullPointerException.
        TalkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class FeedFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent create(FeedFragment instance) {
        Preconditions.checkNotNull(instance);
        return new FeedFragmentSubcomponentImpl(instance);
      }
    }

    private final class FeedFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent {
      private FeedFragmentSubcomponentImpl(FeedFragment instance) {

      }

      @Override
      public void inject(FeedFragment feedFragment) {
        injectFeedFragment(feedFragment);
      }

      private FeedFragment injectFeedFragment(FeedFragment instance) {
        // FeedFragment is injected the same way as ComposeFeedFragment: one field, taken from the
        // root provider at injection time.
        FeedFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Root-level factory for the ComposeLiveActivity subcomponent. Each call yields a fresh
   * subcomponent, so fragment factories inside it are not shared across activity instances.
   */
  private final class ComposeLiveActivitySubcomponentFactory implements ActivityModule_ContributeComposeLiveActivity.ComposeLiveActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeComposeLiveActivity.ComposeLiveActivitySubcomponent create(ComposeLiveActivity instance) {
      // Rejects a null activity before the subcomponent is built, matching the fragment factories.
      Preconditions.checkNotNull(instance);
      return new ComposeLiveActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Activity subcomponent for ComposePracticeActivity. It keeps one provider field per fragment or
   * dialog factory it can hand out, and these fields are filled only by the constructor's
   * initialize call.
   */
  private final class ComposePracticeActivitySubcomponentImpl implements ActivityModule_ContributeComposePracticeActivity.ComposePracticeActivitySubcomponent {
    /**
     * Like the fields below, this starts null and must be assigned during construction before any
     * fragment lookup reads it.
     */
    private Provider<FragmentBuildersModule_ContributeTalkFragmentV2.TalkFragmentV2Subcomponent.Factory> talkFragmentV2SubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent.Factory> feedFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeComposeFeedFragment.ComposeFeedFragmentSubcomponent.Factory> composeFeedFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeFeedCommentFragment.FeedCommentFragmentSubcomponent.Factory> feedCommentFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeEditProfileBottomDialogFragment.EditProfileBottomDialogFragmentSubcomponent.Factory> editProfileBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeNotificationBottomDialogFragment.NotificationBottomDialogFragmentSubcomponent.Factory> notificationBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeProfileFragmentPageOne.ProfileFragmentPageOneSubcomponent.Factory> profileFragmentPageOneSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeProfileFragmentPageTwo.ProfileFragmentPageTwoSubcomponent.Factory> profileFragmentPageTwoSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeFollowersDialogFragment.FollowersDialogFragmentSubcomponent.Factory> followersDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeFollowingDialogFragment.FollowingDialogFragmentSubcomponent.Factory> followingDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment.MoreBottomSheetDialogFragmentSubcomponent.Factory> moreBottomSheetDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeCommonProfileFragment.CommonProfileFragmentSubcomponent.Factory> commonProfileFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment.LoginEmailBottomDialogFragmentSubcomponent.Factory> loginEmailBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment.RegisterEmailBottomDialogFragmentSubcomponent.Factory> registerEmailBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeComposeLiveFragment.ComposeLiveFragmentSubcomponent.Factory> composeLiveFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeGroupChatSelectionFragment.GroupChatSelectionFragmentSubcomponent.Factory> groupChatSelectionFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory> chatFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeContactsFragment.ContactsFragmentSubcomponent.Factory> contactsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeBlockedUsersFragment.BlockedUsersFragmentSubcomponent.Factory> blockedUsersFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeComposeFeedBottomDialogFragment.ComposeFeedBottomDialogFragmentSubcomponent.Factory> composeFeedBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeGroupChatBottomDialogFragment.GroupChatBottomDialogFragmentSubcomponent.Factory> groupChatBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeChatRoomFragment.ChatRoomFragmentSubcomponent.Factory> chatRoomFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeLearnLanguageFragment.LearnLanguageFragmentSubcomponent.Factory> learnLanguageFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeConversationRecordFragment.ConversationRecordFragmentSubcomponent.Factory> conversationRecordFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeRateAppBottomDialogFragment.RateAppBottomDialogFragmentSubcomponent.Factory> rateAppBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeConversationListeningFragment.ConversationListeningFragmentSubcomponent.Factory> conversationListeningFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeConversationPracticingFragment.ConversationPracticeFragmentSubcomponent.Factory> conversationPracticeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeTalkFragment.TalkFragmentSubcomponent.Factory> talkFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeComposePracticeFragment.ComposePracticeFragmentSubcomponent.Factory> composePracticeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment.ComposePracticeBottomDialogFragmentSubcomponent.Factory> composePracticeBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeHalloweenBottomDialogFragment.HalloweenBottomDialogFragmentSubcomponent.Factory> halloweenBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent.Factory> activityFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeQuizFragment.QuizFragmentSubcomponent.Factory> quizFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeLeaderBoardFragment.LeaderBoardFragmentSubcomponent.Factory> leaderBoardFragmentSubcomponentFactoryProvider;

    /**
     * initialize must run here, inside the constructor. Until it does, every provider field is
     * null, and any fragment lookup through this subcomponent would fail.
     */
    private ComposePracticeActivitySubcomponentImpl(ComposePracticeActivity composePracticeActivity) {
      initialize(composePracticeActivity);
    }
  }
}

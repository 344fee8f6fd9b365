package co.brimera.android.di;
import co.brimera.android.ui.activity.ActivityFragment;
import co.brimera.android.ui.activity.ActivityFragment_MembersInjector;
import co.brimera.android.ui.comments.FeedCommentFragment;
import co.brimera.android.ui.comments.FeedCommentFragment_MembersInjector;
import co.brimera.android.ui.comments.FeedDetailActivity;
import co.brimera.android.ui.comments.FeedDetailActivityV2;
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
 * Root component. Its inner classes are non-static, so every subcomponent below reaches this
 * instance's viewModelFactoryProvider and cannot be used without the root that created it.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every fragment injector reads this through get() at injection time. Whether fragments share
   * one ViewModelFactory depends on how this provider is bound, not on the callers below.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Builds a new subcomponent on every create call; nothing is cached, so two calls for the same
   * activity give two separate subcomponents.
   */
  private final class FeedDetailActivityV2SubcomponentFactory implements ActivityModule_ContributeFeedDetailActivityV2.FeedDetailActivityV2Subcomponent.Factory {
    @Override
    public ActivityModule_ContributeFeedDetailActivityV2.FeedDetailActivityV2Subcomponent create(FeedDetailActivityV2 arg0) {
      // Rejects a null activity with a NullPointerException before any subcomponent exists, so a
      // subcomponent is never built around a null instance.
      Preconditions.checkNotNull(arg0);
      return new FeedDetailActivityV2SubcomponentImpl(arg0);
    }
  }

  /**
   * Each nested pair follows one shape: the factory null-checks the fragment and builds an impl,
   * and the impl's inject sets only the view model factory field.
   */
  private final class FeedDetailActivityV2SubcomponentImpl implements ActivityModule_ContributeFeedDetailActivityV2.FeedDetailActivityV2Subcomponent {
    private final class ComposeFeedFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeComposeFeedFragment.ComposeFeedFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeComposeFeedFragment.ComposeFeedFragmentSubcomponent create(ComposeFeedFragment arg0) {
        // Same null guard as the activity factory. A null fragment throws here, before an impl is
        // built or inject can run.
        Preconditions.checkNotNull(arg0);
        return new ComposeFeedFragmentSubcomponentImpl(arg0);
      }
    }

    private final class ComposeFeedFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeComposeFeedFragment.ComposeFeedFragmentSubcomponent {
      /**
       * The fragment is accepted but not stored, so the subcomponent keeps no reference to it
       * after construction.
       */
      private ComposeFeedFragmentSubcomponentImpl(ComposeFeedFragment arg0) {

      }

      /**
       * Returns the instance it was given so the call can be chained. The only member set is the
       * view model factory.
       */
      private ComposeFeedFragment injectComposeFeedFragment(ComposeFeedFragment instance) {
        // get() runs per injection, not at construction, so each fragment gets whatever the
        // provider yields at that moment.
        ComposeFeedFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      /**
       * The fragment's view model factory is set only by this call, so the fragment must not read
       * it before inject has run.
       */
      @Override
      public void inject(ComposeFeedFragment arg0) {
        injectComposeFeedFragment(arg0);
      }
    }

    /**
     * Same shape as the ComposeFeedFragment pair above; only the fragment type and its members
     * injector differ.
     */
    private final class TalkFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeTalkFragment.TalkFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeTalkFragment.TalkFragmentSubcomponent create(TalkFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new TalkFragmentSubcomponentImpl(arg0);
      }
    }

    private final class TalkFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeTalkFragment.TalkFragmentSubcomponent {
      private TalkFragmentSubcomponentImpl(TalkFragment arg0) {

      }

      private TalkFragment injectTalkFragment(TalkFragment instance) {
        TalkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(TalkFragment arg0) {
        injectTalkFragment(arg0);
      }
    }

    /**
     * TalkFragmentV2 has its own factory and impl, separate from TalkFragment. Injecting one type
     * never goes through the other's injector.
     */
    private final class TalkFragmentV2SubcomponentFactory implements FragmentBuildersModule_ContributeTalkFragmentV2.TalkFragmentV2Subcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeTalkFragmentV2.TalkFragmentV2Subcomponent create(TalkFragmentV2 arg0) {
        Preconditions.checkNotNull(arg0);
        return new TalkFragmentV2SubcomponentImpl(arg0);
      }
    }

    private final class TalkFragmentV2SubcomponentImpl implements FragmentBuildersModule_ContributeTalkFragmentV2.TalkFragmentV2Subcomponent {
      private TalkFragmentV2SubcomponentImpl(TalkFragmentV2 arg0) {

      }

      private TalkFragmentV2 injectTalkFragmentV2(TalkFragmentV2 instance) {
        TalkFragmentV2_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(TalkFragmentV2 arg0) {
        injectTalkFragmentV2(arg0);
      }
    }

    /**
     * ActivityFragment follows the same pattern: a null check on create, then the view model
     * factory is set on inject.
     */
    private final class ActivityFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent create(ActivityFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ActivityFragmentSubcomponentImpl(arg0);
      }
    }

    private final class ActivityFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent {
      private ActivityFragmentSubcomponentImpl(ActivityFragment arg0) {

      }

      private ActivityFragment injectActivityFragment(ActivityFragment instance) {
        ActivityFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(ActivityFragment arg0) {
        injectActivityFragment(arg0);
      }
    }

    /**
     * FeedFragment is injected the same way as the other fragments in this subcomponent, with the
     * factory taken from the root's shared provider.
     */
    private final class FeedFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent create(FeedFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new FeedFragmentSubcomponentImpl(arg0);
      }
    }

    private final class FeedFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent {
      private FeedFragmentSubcomponentImpl(FeedFragment arg0) {

      }

      private FeedFragment injectFeedFragment(FeedFragment instance) {
        FeedFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(FeedFragment arg0) {
        injectFeedFragment(arg0);
      }
    }

    /**
     * FeedCommentFragment has the same create-then-inject flow; a null fragment fails in create,
     * not in inject.
     */
    private final class FeedCommentFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeFeedCommentFragment.FeedCommentFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeFeedCommentFragment.FeedCommentFragmentSubcomponent create(FeedCommentFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new FeedCommentFragmentSubcomponentImpl(arg0);
      }
    }

    private final class FeedCommentFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeFeedCommentFragment.FeedCommentFragmentSubcomponent {
      private FeedCommentFragmentSubcomponentImpl(FeedCommentFragment arg0) {

      }

      private FeedCommentFragment injectFeedCommentFragment(FeedCommentFragment instance) {
        FeedCommentFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(FeedCommentFragment arg0) {
        injectFeedCommentFragment(arg0);
      }
    }

    /**
     * ComposePracticeFragment follows the same pattern, separate from ComposeFeedFragment; each
     * fragment type has its own factory and impl.
     */
    private final class ComposePracticeFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeComposePracticeFragment.ComposePracticeFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeComposePracticeFragment.ComposePracticeFragmentSubcomponent create(ComposePracticeFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ComposePracticeFragmentSubcomponentImpl(arg0);
      }
    }

    private final class ComposePracticeFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeComposePracticeFragment.ComposePracticeFragmentSubcomponent {
      private ComposePracticeFragmentSubcomponentImpl(ComposePracticeFragment arg0) {

      }

      private ComposePracticeFragment injectComposePracticeFragment(ComposePracticeFragment instance) {
        ComposePracticeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(ComposePracticeFragment arg0) {
        injectComposePracticeFragment(arg0);
      }
    }
  }

  /**
   * Activity subcomponent holding one provider per fragment subcomponent factory. A fragment can
   * only be injected through here once its provider has been assigned.
   */
  private final class FeedDetailActivitySubcomponentImpl implements ActivityModule_ContributeFeedDetailActivity.FeedDetailActivitySubcomponent {
    /**
     * These provider fields are not final and start out null. Calling get() on one before it is
     * assigned throws a NullPointerException.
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
     * The activity is passed only to initialize. None of the fields shown here keep a reference to
     * it.
     */
    private FeedDetailActivitySubcomponentImpl(FeedDetailActivity arg0) {

      // Runs inside the constructor, so whatever it assigns is in place before the new
      // subcomponent is returned to a caller.
      initialize(arg0);

    }
  }
}

package co.brimera.android.di;
import co.brimera.android.ui.activity.ActivityFragment;
import co.brimera.android.ui.activity.ActivityFragment_MembersInjector;
import co.brimera.android.ui.comments.FeedCommentFragment;
import co.brimera.android.ui.comments.FeedCommentFragment_MembersInjector;
import co.brimera.android.ui.composefeed.ComposeFeedFragment;
import co.brimera.android.ui.composefeed.ComposeFeedFragment_MembersInjector;
import co.brimera.android.ui.composepractice.ComposePracticeFragment;
import co.brimera.android.ui.composepractice.ComposePracticeFragment_MembersInjector;
import co.brimera.android.ui.feed.FeedFragment;
import co.brimera.android.ui.feed.FeedFragment_MembersInjector;
import co.brimera.android.ui.leaderboard.LeaderBoardActivity;
import co.brimera.android.ui.quiz.QuizResultActivity;
import co.brimera.android.ui.talk.TalkFragment;
import co.brimera.android.ui.talk.TalkFragmentV2;
import co.brimera.android.ui.talk.TalkFragmentV2_MembersInjector;
import co.brimera.android.ui.talk.TalkFragment_MembersInjector;
import co.brimera.android.viewmodel.ViewModelFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each activity and fragment gets its own nested subcomponent class. They are inner, non-static
 * classes so they can read viewModelFactoryProvider from the enclosing component.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every fragment injector below reads this field when inject runs, not when its subcomponent is
   * created. It must already hold a provider by the first inject call, or the get() calls throw
   * NullPointerException.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Fragment subcomponents nested under the leaderboard activity's subcomponent. The factory
   * classes are inner classes, so creating one needs an existing instance of this class.
   */
  private final class LeaderBoardActivitySubcomponentImpl
      implements ActivityModule_ContributeLeaderBoardActivity$app_release.LeaderBoardActivitySubcomponent {

    /**
     * Injects ActivityFragment and keeps no state of its own.
     */
    private final class ActivityFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent {

      /**
       * The fragment argument only satisfies the factory contract and is not stored. The instance
       * to fill arrives again through inject, so the two may differ without any check.
       */
      private ActivityFragmentSubcomponentImpl(ActivityFragment activityFragmentArg) {

      }

      /**
       * Returns the same instance it was given, after its view-model factory member is set.
       */
      private ActivityFragment injectActivityFragment(ActivityFragment instance) {
        // get() is called on every injection, so each fragment receives whatever the provider
        // returns at that moment. Whether fragments share one factory depends on that provider's
        // binding.
        ActivityFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(ActivityFragment fragment) {
        injectActivityFragment(fragment);
      }

    }

    /**
     * Factory for the subcomponent above. A new subcomponent is built on every create call, and
     * nothing is cached.
     */
    private final class ActivityFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent.Factory {

      @Override
      public FragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent create(ActivityFragment fragment) {
        // Throws NullPointerException for a null fragment before any subcomponent exists. This is
        // the only null check on this path, since neither the constructor nor inject tests the
        // argument.
        Preconditions.checkNotNull(fragment);
        return new ActivityFragmentSubcomponentImpl(fragment);
      }

    }

    /**
     * Follows the ActivityFragment pattern: the constructor argument is dropped, and inject only
     * sets the view-model factory.
     */
    private final class TalkFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeTalkFragment.TalkFragmentSubcomponent {

      private TalkFragmentSubcomponentImpl(TalkFragment talkFragmentArg) {

      }

      private TalkFragment injectTalkFragment(TalkFragment instance) {
        TalkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(TalkFragment fragment) {
        injectTalkFragment(fragment);
      }

    }

    private final class TalkFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeTalkFragment.TalkFragmentSubcomponent.Factory {

      @Override
      public FragmentBuildersModule_ContributeTalkFragment.TalkFragmentSubcomponent create(TalkFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TalkFragmentSubcomponentImpl(fragment);
      }

    }

    /**
     * TalkFragmentV2 has its own subcomponent and injector, separate from TalkFragment, although
     * both receive only the view-model factory.
     */
    private final class TalkFragmentV2SubcomponentImpl
        implements FragmentBuildersModule_ContributeTalkFragmentV2.TalkFragmentV2Subcomponent {

      private TalkFragmentV2SubcomponentImpl(TalkFragmentV2 talkFragmentV2Arg) {

      }

      private TalkFragmentV2 injectTalkFragmentV2(TalkFragmentV2 instance) {
        TalkFragmentV2_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(TalkFragmentV2 fragment) {
        injectTalkFragmentV2(fragment);
      }

    }

    private final class TalkFragmentV2SubcomponentFactory
        implements FragmentBuildersModule_ContributeTalkFragmentV2.TalkFragmentV2Subcomponent.Factory {

      @Override
      public FragmentBuildersModule_ContributeTalkFragmentV2.TalkFragmentV2Subcomponent create(TalkFragmentV2 fragment) {
        Preconditions.checkNotNull(fragment);
        return new TalkFragmentV2SubcomponentImpl(fragment);
      }

    }

    /**
     * Follows the same pattern. Only the view-model factory is injected into FeedFragment.
     */
    private final class FeedFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent {

      private FeedFragmentSubcomponentImpl(FeedFragment feedFragmentArg) {

      }

      private FeedFragment injectFeedFragment(FeedFragment instance) {
        FeedFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(FeedFragment fragment) {
        injectFeedFragment(fragment);
      }

    }

    private final class FeedFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent.Factory {

      @Override
      public FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent create(FeedFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new FeedFragmentSubcomponentImpl(fragment);
      }

    }

    /**
     * Follows the same pattern, using ComposePracticeFragment_MembersInjector.
     */
    private final class ComposePracticeFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeComposePracticeFragment.ComposePracticeFragmentSubcomponent {

      private ComposePracticeFragmentSubcomponentImpl(ComposePracticeFragment composePracticeFragmentArg) {

      }

      private ComposePracticeFragment injectComposePracticeFragment(ComposePracticeFragment instance) {
        ComposePracticeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(ComposePracticeFragment fragment) {
        injectComposePracticeFragment(fragment);
      }

    }

    private final class ComposePracticeFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeComposePracticeFragment.ComposePracticeFragmentSubcomponent.Factory {

      @Override
      public FragmentBuildersModule_ContributeComposePracticeFragment.ComposePracticeFragmentSubcomponent create(ComposePracticeFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ComposePracticeFragmentSubcomponentImpl(fragment);
      }

    }

    /**
     * Follows the same pattern, using ComposeFeedFragment_MembersInjector.
     */
    private final class ComposeFeedFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeComposeFeedFragment.ComposeFeedFragmentSubcomponent {

      private ComposeFeedFragmentSubcomponentImpl(ComposeFeedFragment composeFeedFragmentArg) {

      }

      private ComposeFeedFragment injectComposeFeedFragment(ComposeFeedFragment instance) {
        ComposeFeedFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(ComposeFeedFragment fragment) {
        injectComposeFeedFragment(fragment);
      }

    }

    private final class ComposeFeedFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeComposeFeedFragment.ComposeFeedFragmentSubcomponent.Factory {

      @Override
      public FragmentBuildersModule_ContributeComposeFeedFragment.ComposeFeedFragmentSubcomponent create(ComposeFeedFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ComposeFeedFragmentSubcomponentImpl(fragment);
      }

    }

    /**
     * Follows the same pattern, using FeedCommentFragment_MembersInjector.
     */
    private final class FeedCommentFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeFeedCommentFragment.FeedCommentFragmentSubcomponent {

      private FeedCommentFragmentSubcomponentImpl(FeedCommentFragment feedCommentFragmentArg) {

      }

      private FeedCommentFragment injectFeedCommentFragment(FeedCommentFragment instance) {
        FeedCommentFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(FeedCommentFragment fragment) {
        injectFeedCommentFragment(fragment);
      }

    }

    private final class FeedCommentFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeFeedCommentFragment.FeedCommentFragmentSubcomponent.Factory {

      @Override
      public FragmentBuildersModule_ContributeFeedCommentFragment.FeedCommentFragmentSubcomponent create(FeedCommentFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new FeedCommentFragmentSubcomponentImpl(fragment);
      }

    }

  }

  /**
   * Builds the leaderboard activity's subcomponent. The activity is checked for null and then only
   * forwarded.
   */
  private final class LeaderBoardActivitySubcomponentFactory
      implements ActivityModule_ContributeLeaderBoardActivity$app_release.LeaderBoardActivitySubcomponent.Factory {

    @Override
    public ActivityModule_ContributeLeaderBoardActivity$app_release.LeaderBoardActivitySubcomponent create(LeaderBoardActivity leaderBoardActivityArg) {
      // A null activity fails here with NullPointerException, before any fragment factory can be
      // reached.
      Preconditions.checkNotNull(leaderBoardActivityArg);
      return new LeaderBoardActivitySubcomponentImpl(leaderBoardActivityArg);
    }

  }

  /**
   * Subcomponent for QuizResultActivity. It holds one provider per fragment subcomponent factory,
   * covering more fragment types than the leaderboard subcomponent declares factory classes for.
   */
  private final class QuizResultActivitySubcomponentImpl
      implements ActivityModule_ContributeQuizResultActivity$app_release.QuizResultActivitySubcomponent {

    /**
     * These fields are non-final and start out null. Nothing should read them before the
     * constructor's initialize call has returned.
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
     * The activity is passed on to initialize rather than kept in a field of this class.
     */
    private QuizResultActivitySubcomponentImpl(QuizResultActivity QuizResultActivityArg) {

      // Runs before the constructor returns, so whatever it sets up is in place before any caller
      // receives this subcomponent.
      initialize(QuizResultActivityArg);
    }

  }

}

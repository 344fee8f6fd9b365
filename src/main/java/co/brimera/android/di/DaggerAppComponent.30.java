package co.brimera.android.di;

import co.brimera.android.ui.activity.ActivityFragment;
import co.brimera.android.ui.activity.ActivityFragment_MembersInjector;
import co.brimera.android.ui.chatgroup.GroupChatActivity;
import co.brimera.android.ui.comments.FeedCommentFragment;
import co.brimera.android.ui.comments.FeedCommentFragment_MembersInjector;
import co.brimera.android.ui.composefeed.ComposeFeedFragment;
import co.brimera.android.ui.composefeed.ComposeFeedFragment_MembersInjector;
import co.brimera.android.ui.composepractice.ComposePracticeFragment;
import co.brimera.android.ui.composepractice.ComposePracticeFragment_MembersInjector;
import co.brimera.android.ui.feed.FeedFragment;
import co.brimera.android.ui.feed.FeedFragment_MembersInjector;
import co.brimera.android.ui.quiz.QuizActivity;
import co.brimera.android.ui.talk.TalkFragment;
import co.brimera.android.ui.talk.TalkFragmentV2;
import co.brimera.android.ui.talk.TalkFragmentV2_MembersInjector;
import co.brimera.android.ui.talk.TalkFragment_MembersInjector;
import co.brimera.android.viewmodel.ViewModelFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root injector. Every fragment subcomponent under it reads the shared viewModelFactoryProvider at
 * the moment of injection, not when the subcomponent is built.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * This field is not final and is dereferenced inside each inject call. It must be assigned
   * before the first fragment is injected, or that call throws NullPointerException.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Per-activity scope for QuizActivity. It holds one factory and one implementation for each of
   * six fragment types, so each fragment shown in this activity gets its own subcomponent.
   */
  private final class QuizActivitySubcomponentImpl implements ActivityModule_ContributeQuizActivity$app_release.QuizActivitySubcomponent {
    private final class ActivityFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent create(
          ActivityFragment fragment) {
        // A null fragment fails here with NullPointerException, at creation time rather than later
        // inside inject.
        Preconditions.checkNotNull(fragment);
        return new ActivityFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ActivityFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent {
      /**
       * The fragment passed to create is not kept. Only the instance later handed to inject
       * receives dependencies.
       */
      private ActivityFragmentSubcomponentImpl(ActivityFragment fragment) {

      }

      @Override
      public void inject(ActivityFragment fragment) {
        // The returned instance is discarded, so inject works only by side effect on the argument.
        injectActivityFragment(fragment);
      }

      private ActivityFragment injectActivityFragment(ActivityFragment instance) {
        // get() runs once per injection. Whether callers share a ViewModelFactory depends on how
        // the provider is bound, not on this code.
        ActivityFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same null check and construction pattern as the ActivityFragment factory.
     */
    private final class FeedFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent create(
          FeedFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new FeedFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * TalkFragment and TalkFragmentV2 are separate types with separate factories. Registering one
     * does not make the other injectable.
     */
    private final class TalkFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeTalkFragment.TalkFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeTalkFragment.TalkFragmentSubcomponent create(
          TalkFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TalkFragmentSubcomponentImpl(fragment);
      }
    }

    private final class TalkFragmentV2SubcomponentFactory implements FragmentBuildersModule_ContributeTalkFragmentV2.TalkFragmentV2Subcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeTalkFragmentV2.TalkFragmentV2Subcomponent create(
          TalkFragmentV2 fragment) {
        Preconditions.checkNotNull(fragment);
        return new TalkFragmentV2SubcomponentImpl(fragment);
      }
    }

    /**
     * Like the other fragment implementations, this injects only the view model factory and takes
     * nothing from its constructor argument.
     */
    private final class TalkFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeTalkFragment.TalkFragmentSubcomponent {
      private TalkFragmentSubcomponentImpl(TalkFragment fragment) {

      }

      @Override
      public void inject(TalkFragment fragment) {
        injectTalkFragment(fragment);
      }

      private TalkFragment injectTalkFragment(TalkFragment instance) {
        TalkFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Kept apart from TalkFragmentSubcomponentImpl because the two members injectors are distinct
     * classes.
     */
    private final class TalkFragmentV2SubcomponentImpl implements FragmentBuildersModule_ContributeTalkFragmentV2.TalkFragmentV2Subcomponent {
      private TalkFragmentV2SubcomponentImpl(TalkFragmentV2 fragment) {

      }

      @Override
      public void inject(TalkFragmentV2 fragment) {
        injectTalkFragmentV2(fragment);
      }

      private TalkFragmentV2 injectTalkFragmentV2(TalkFragmentV2 instance) {
        TalkFragmentV2_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class FeedFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent {
      private FeedFragmentSubcomponentImpl(FeedFragment fragment) {

      }

      @Override
      public void inject(FeedFragment fragment) {
        injectFeedFragment(fragment);
      }

      private FeedFragment injectFeedFragment(FeedFragment instance) {
        FeedFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * FeedCommentFragment is injectable inside QuizActivity through this factory.
     */
    private final class FeedCommentFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeFeedCommentFragment.FeedCommentFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeFeedCommentFragment.FeedCommentFragmentSubcomponent create(
          FeedCommentFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new FeedCommentFragmentSubcomponentImpl(fragment);
      }
    }

    private final class FeedCommentFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeFeedCommentFragment.FeedCommentFragmentSubcomponent {
      private FeedCommentFragmentSubcomponentImpl(FeedCommentFragment fragment) {

      }

      @Override
      public void inject(FeedCommentFragment fragment) {
        injectFeedCommentFragment(fragment);
      }

      private FeedCommentFragment injectFeedCommentFragment(FeedCommentFragment instance) {
        FeedCommentFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * ComposeFeedFragment also has a factory provider in GroupChatActivitySubcomponentImpl. The
     * same fragment type can therefore be injected under either activity, each time through that
     * activity's own factory.
     */
    private final class ComposeFeedFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeComposeFeedFragment.ComposeFeedFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeComposeFeedFragment.ComposeFeedFragmentSubcomponent create(
          ComposeFeedFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ComposeFeedFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ComposeFeedFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeComposeFeedFragment.ComposeFeedFragmentSubcomponent {
      private ComposeFeedFragmentSubcomponentImpl(ComposeFeedFragment fragment) {

      }

      @Override
      public void inject(ComposeFeedFragment fragment) {
        injectComposeFeedFragment(fragment);
      }

      private ComposeFeedFragment injectComposeFeedFragment(ComposeFeedFragment instance) {
        ComposeFeedFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * ComposePracticeFragment is likewise reachable from both activity subcomponents.
     */
    private final class ComposePracticeFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeComposePracticeFragment.ComposePracticeFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeComposePracticeFragment.ComposePracticeFragmentSubcomponent create(
          ComposePracticeFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ComposePracticeFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ComposePracticeFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeComposePracticeFragment.ComposePracticeFragmentSubcomponent {
      private ComposePracticeFragmentSubcomponentImpl(ComposePracticeFragment fragment) {

      }

      @Override
      public void inject(ComposePracticeFragment fragment) {
        injectComposePracticeFragment(fragment);
      }

      /**
       * Any further injected member added to ComposePracticeFragment needs a matching call here.
       * Otherwise that field stays unset after inject returns.
       */
      private ComposePracticeFragment injectComposePracticeFragment(
          ComposePracticeFragment instance) {
        ComposePracticeFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

    /**
     * Builds a fresh QuizActivitySubcomponentImpl for every QuizActivity instance. No subcomponent
     * is reused across activities.
     */
    private final class QuizActivitySubcomponentFactory implements ActivityModule_ContributeQuizActivity$app_release.QuizActivitySubcomponent.Factory {
      @Override
      public ActivityModule_ContributeQuizActivity$app_release.QuizActivitySubcomponent create(
          QuizActivity activity) {
        // Rejects a null activity before constructing anything.
        Preconditions.checkNotNull(activity);
        return new QuizActivitySubcomponentImpl(activity);
      }
    }

    /**
     * Per-activity scope for GroupChatActivity. Fragment factories are held behind Provider fields
     * here, instead of being constructed directly as in the QuizActivity scope.
     */
    private final class GroupChatActivitySubcomponentImpl implements ActivityModule_ContributeGroupChatActivity$app_release.GroupChatActivitySubcomponent {
    /**
     * Each field maps one fragment type to the factory that creates its subcomponent. A fragment
     * type with no field here cannot be injected under this activity.
     */
    private Provider<FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeProfileFragmentPageOne.ProfileFragmentPageOneSubcomponent.Factory> profileFragmentPageOneSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeProfileFragmentPageTwo.ProfileFragmentPageTwoSubcomponent.Factory> profileFragmentPageTwoSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeQuizFragment.QuizFragmentSubcomponent.Factory> quizFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeLearnLanguageFragment.LearnLanguageFragmentSubcomponent.Factory> learnLanguageFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeConversationListeningFragment.ConversationListeningFragmentSubcomponent.Factory> conversationListeningFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeBlockedUsersFragment.BlockedUsersFragmentSubcomponent.Factory> blockedUsersFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeEditProfileBottomDialogFragment.EditProfileBottomDialogFragmentSubcomponent.Factory> editProfileBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeGroupChatBottomDialogFragment.GroupChatBottomDialogFragmentSubcomponent.Factory> groupChatBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeCommonProfileFragment.CommonProfileFragmentSubcomponent.Factory> commonProfileFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeComposeFeedFragment.ComposeFeedFragmentSubcomponent.Factory> composeFeedFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeFollowersDialogFragment.FollowersDialogFragmentSubcomponent.Factory> followersDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeFollowingDialogFragment.FollowingDialogFragmentSubcomponent.Factory> followingDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment.LoginEmailBottomDialogFragmentSubcomponent.Factory> loginEmailBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment.RegisterEmailBottomDialogFragmentSubcomponent.Factory> registerEmailBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeNotificationBottomDialogFragment.NotificationBottomDialogFragmentSubcomponent.Factory> notificationBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment.MoreBottomSheetDialogFragmentSubcomponent.Factory> moreBottomSheetDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeComposePracticeFragment.ComposePracticeFragmentSubcomponent.Factory> composePracticeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment.ComposePracticeBottomDialogFragmentSubcomponent.Factory> composePracticeBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeComposeFeedBottomDialogFragment.ComposeFeedBottomDialogFragmentSubcomponent.Factory> composeFeedBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeRateAppBottomDialogFragment.RateAppBottomDialogFragmentSubcomponent.Factory> rateAppBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeContactsFragment.ContactsFragmentSubcomponent.Factory> contactsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeGroupChatSelectionFragment.GroupChatSelectionFragmentSubcomponent.Factory> groupChatSelectionFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory> chatFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeChatRoomFragment.ChatRoomFragmentSubcomponent.Factory> chatRoomFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeConversationRecordFragment.ConversationRecordFragmentSubcomponent.Factory> conversationRecordFragmentSubcomponentFactoryProvider;

    /**
     * The field name says ConversationPractice, while the module name says ConversationPracticing.
     * Match against the generic type, not the field name, when adding or removing bindings.
     */
    private Provider<FragmentBuildersModule_ContributeConversationPracticingFragment.ConversationPracticeFragmentSubcomponent.Factory> conversationPracticeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeHalloweenBottomDialogFragment.HalloweenBottomDialogFragmentSubcomponent.Factory> halloweenBottomDialogFragmentSubcomponentFactoryProvider;

    /**
     * Both TalkFragment variants are bound here as well, each through its own provider.
     */
    private Provider<FragmentBuildersModule_ContributeTalkFragmentV2.TalkFragmentV2Subcomponent.Factory> talkFragmentV2SubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeTalkFragment.TalkFragmentSubcomponent.Factory> talkFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent.Factory> feedFragmentSubcomponentFactoryProvider;

    /**
     * ActivityFragment is bound in this scope too, alongside its binding in the QuizActivity
     * scope.
     */
    private Provider<FragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent.Factory> activityFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeLeaderBoardFragment.LeaderBoardFragmentSubcomponent.Factory> leaderBoardFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeFeedCommentFragment.FeedCommentFragmentSubcomponent.Factory> feedCommentFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeComposeLiveFragment.ComposeLiveFragmentSubcomponent.Factory> composeLiveFragmentSubcomponentFactoryProvider;

    /**
     * None of the provider fields are final, so they remain null until assigned. Every factory
     * lookup depends on initialize having assigned them.
     */
    private GroupChatActivitySubcomponentImpl(GroupChatActivity activity) {
      // Runs in the constructor, so the provider fields are set before the subcomponent is
      // reachable from any other code.
      initialize(activity);
    }
  }
}

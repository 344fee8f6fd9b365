package co.brimera.android.di;

import androidx.lifecycle.ViewModelProvider;
import co.brimera.android.activities.login.LoginActivity;
import co.brimera.android.mychatkit.MyChatActivity;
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
import co.brimera.android.ui.talk.TalkFragment;
import co.brimera.android.ui.talk.TalkFragmentV2;
import co.brimera.android.ui.talk.TalkFragmentV2_MembersInjector;
import co.brimera.android.ui.talk.TalkFragment_MembersInjector;
import co.brimera.android.viewmodel.ViewModelFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. It owns the single viewModelFactoryProvider that every fragment subcomponent
 * under MyChatActivity draws from.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every fragment injection below calls get() on this provider, so it must be assigned before any
   * fragment subcomponent injects. Otherwise the injection throws NullPointerException at that
   * point.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Builds the MyChatActivity subcomponent. It is a non-static inner class, so the subcomponent it
   * creates shares this component's providers.
   */
  private final class MyChatActivitySubcomponentFactory implements ActivityModule_ContributeMyChatActivity$app_release.MyChatActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeMyChatActivity$app_release.MyChatActivitySubcomponent create(MyChatActivity myChatActivity) {
      // A null activity fails here with NullPointerException, before any subcomponent object is
      // created, so later injection code never sees null.
      Preconditions.checkNotNull(myChatActivity);
      return new MyChatActivitySubcomponentImpl(myChatActivity);
    }
  }

  /**
   * Scope for LoginActivity. It holds one provider of a fragment subcomponent factory per
   * contributed fragment type. Adding a fragment type means adding a field here and setting it in
   * initialize.
   */
  private final class LoginActivitySubcomponentImpl implements ActivityModule_ContributeLoginActivity$app_release.LoginActivitySubcomponent {
    private Provider<FragmentBuildersModule_ContributeTalkFragment.TalkFragmentSubcomponent.Factory> talkFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent.Factory> feedFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeComposeFeedFragment.ComposeFeedFragmentSubcomponent.Factory> composeFeedFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeComposePracticeFragment.ComposePracticeFragmentSubcomponent.Factory> composePracticeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeFeedCommentFragment.FeedCommentFragmentSubcomponent.Factory> feedCommentFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent.Factory> activityFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeTalkFragmentV2.TalkFragmentV2Subcomponent.Factory> talkFragmentV2SubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeLearnLanguageFragment.LearnLanguageFragmentSubcomponent.Factory> learnLanguageFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeLeaderBoardFragment.LeaderBoardFragmentSubcomponent.Factory> leaderBoardFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeQuizFragment.QuizFragmentSubcomponent.Factory> quizFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment.MoreBottomSheetDialogFragmentSubcomponent.Factory> moreBottomSheetDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeGroupChatSelectionFragment.GroupChatSelectionFragmentSubcomponent.Factory> groupChatSelectionFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory> chatFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment.RegisterEmailBottomDialogFragmentSubcomponent.Factory> registerEmailBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment.LoginEmailBottomDialogFragmentSubcomponent.Factory> loginEmailBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeConversationListeningFragment.ConversationListeningFragmentSubcomponent.Factory> conversationListeningFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeConversationPracticingFragment.ConversationPracticeFragmentSubcomponent.Factory> conversationPracticeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeConversationRecordFragment.ConversationRecordFragmentSubcomponent.Factory> conversationRecordFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeChatRoomFragment.ChatRoomFragmentSubcomponent.Factory> chatRoomFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeComposeLiveFragment.ComposeLiveFragmentSubcomponent.Factory> composeLiveFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeContactsFragment.ContactsFragmentSubcomponent.Factory> contactsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeProfileFragmentPageOne.ProfileFragmentPageOneSubcomponent.Factory> profileFragmentPageOneSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeProfileFragmentPageTwo.ProfileFragmentPageTwoSubcomponent.Factory> profileFragmentPageTwoSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeEditProfileBottomDialogFragment.EditProfileBottomDialogFragmentSubcomponent.Factory> editProfileBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeFollowersDialogFragment.FollowersDialogFragmentSubcomponent.Factory> followersDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeFollowingDialogFragment.FollowingDialogFragmentSubcomponent.Factory> followingDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeGroupChatBottomDialogFragment.GroupChatBottomDialogFragmentSubcomponent.Factory> groupChatBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeComposeFeedBottomDialogFragment.ComposeFeedBottomDialogFragmentSubcomponent.Factory> composeFeedBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment.ComposePracticeBottomDialogFragmentSubcomponent.Factory> composePracticeBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeNotificationBottomDialogFragment.NotificationBottomDialogFragmentSubcomponent.Factory> notificationBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeRateAppBottomDialogFragment.RateAppBottomDialogFragmentSubcomponent.Factory> rateAppBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeHalloweenBottomDialogFragment.HalloweenBottomDialogFragmentSubcomponent.Factory> halloweenBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeBlockedUsersFragment.BlockedUsersFragmentSubcomponent.Factory> blockedUsersFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeCommonProfileFragment.CommonProfileFragmentSubcomponent.Factory> commonProfileFragmentSubcomponentFactoryProvider;

    /**
     * Every provider field stays null until initialize returns. Nothing may read them from inside
     * initialize before they are set.
     */
    private LoginActivitySubcomponentImpl(LoginActivity loginActivity) {

      initialize(loginActivity);

    }

  }

  /**
   * Scope for MyChatActivity. Each fragment type has a Factory/Impl pair. The Impl classes are
   * inner classes, so they read viewModelFactoryProvider from the enclosing DaggerAppComponent
   * instead of holding their own copy.
   */
  private final class MyChatActivitySubcomponentImpl implements ActivityModule_ContributeMyChatActivity$app_release.MyChatActivitySubcomponent {
    private final class TalkFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeTalkFragment.TalkFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeTalkFragment.TalkFragmentSubcomponent create(TalkFragment instance) {
        // A null fragment is rejected here with NullPointerException, before a subcomponent is
        // created.
        Preconditions.checkNotNull(instance);
        return new TalkFragmentSubcomponentImpl(instance);
      }
    }

    private final class TalkFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeTalkFragment.TalkFragmentSubcomponent {
      /**
       * The fragment passed here is not kept. The same fragment has to be passed again to
       * inject().
       */
      private TalkFragmentSubcomponentImpl(TalkFragment instance) {

      }

      @Override
      public void inject(TalkFragment instance) {
        // The fragment returned by the helper is discarded. The fragment is changed in place.
        injectTalkFragment(instance);
      }

      /**
       * Sets the fragment's view model factory field and returns the same object for chaining. A
       * second call replaces the field with a fresh get() result.
       */
      private TalkFragment injectTalkFragment(TalkFragment instance) {
        // get() runs again for each injected fragment, so each fragment receives whatever the
        // provider hands out at that moment. The cast matches the member injector's parameter type
        // and throws ClassCastException if the provided object is not a ViewModelProvider.Factory.
        TalkFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        // The same object that came in, never a copy.
        return instance;
      }
    }

    private final class FeedFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent create(
          FeedFragment instance) {
        // Same null rule as the TalkFragment factory. Null is rejected before construction.
        Preconditions.checkNotNull(instance);
        return new FeedFragmentSubcomponentImpl(instance);
      }
    }

    private final class FeedFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent {
      private FeedFragmentSubcomponentImpl(FeedFragment instance) {

      }

      @Override
      public void inject(FeedFragment instance) {
        injectFeedFragment(instance);
      }

      private FeedFragment injectFeedFragment(FeedFragment instance) {
        // Same provider and cast rule as for TalkFragment. One get() per injection.
        FeedFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ComposeFeedFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeComposeFeedFragment.ComposeFeedFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeComposeFeedFragment.ComposeFeedFragmentSubcomponent create(
          ComposeFeedFragment instance) {
        // Null ComposeFeedFragment is rejected here.
        Preconditions.checkNotNull(instance);
        return new ComposeFeedFragmentSubcomponentImpl(instance);
      }
    }

    private final class ComposeFeedFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeComposeFeedFragment.ComposeFeedFragmentSubcomponent {
      private ComposeFeedFragmentSubcomponentImpl(ComposeFeedFragment instance) {

      }

      @Override
      public void inject(ComposeFeedFragment instance) {
        injectComposeFeedFragment(instance);
      }

      private ComposeFeedFragment injectComposeFeedFragment(ComposeFeedFragment instance) {
        // One get() per injection. The cast must match the injector's parameter.
        ComposeFeedFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ComposePracticeFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeComposePracticeFragment.ComposePracticeFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeComposePracticeFragment.ComposePracticeFragmentSubcomponent create(
          ComposePracticeFragment instance) {
        // Null ComposePracticeFragment is rejected here.
        Preconditions.checkNotNull(instance);
        return new ComposePracticeFragmentSubcomponentImpl(instance);
      }
    }

    private final class ComposePracticeFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeComposePracticeFragment.ComposePracticeFragmentSubcomponent {
      private ComposePracticeFragmentSubcomponentImpl(ComposePracticeFragment instance) {

      }

      @Override
      public void inject(ComposePracticeFragment instance) {
        injectComposePracticeFragment(instance);
      }

      private ComposePracticeFragment injectComposePracticeFragment(ComposePracticeFragment instance) {
        // One get() per injection. The cast must match the injector's parameter.
        ComposePracticeFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class FeedCommentFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeFeedCommentFragment.FeedCommentFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeFeedCommentFragment.FeedCommentFragmentSubcomponent create(
          FeedCommentFragment instance) {
        // Null FeedCommentFragment is rejected here.
        Preconditions.checkNotNull(instance);
        return new FeedCommentFragmentSubcomponentImpl(instance);
      }
    }

    private final class FeedCommentFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeFeedCommentFragment.FeedCommentFragmentSubcomponent {
      private FeedCommentFragmentSubcomponentImpl(FeedCommentFragment instance) {

      }

      @Override
      public void inject(FeedCommentFragment instance) {
        injectFeedCommentFragment(instance);
      }

      private FeedCommentFragment injectFeedCommentFragment(FeedCommentFragment instance) {
        // One get() per injection. The cast must match the injector's parameter.
        FeedCommentFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ActivityFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent create(
          ActivityFragment instance) {
        // Null ActivityFragment is rejected here.
        Preconditions.checkNotNull(instance);
        return new ActivityFragmentSubcomponentImpl(instance);
      }
    }

    private final class ActivityFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent {
      private ActivityFragmentSubcomponentImpl(ActivityFragment instance) {

      }

      @Override
      public void inject(ActivityFragment instance) {
        injectActivityFragment(instance);
      }

      private ActivityFragment injectActivityFragment(ActivityFragment instance) {
        // One get() per injection. The cast must match the injector's parameter.
        ActivityFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * TalkFragmentV2 has its own subcomponent pair, separate from TalkFragment. Injecting one
     * never injects the other.
     */
    private final class TalkFragmentV2SubcomponentFactory implements FragmentBuildersModule_ContributeTalkFragmentV2.TalkFragmentV2Subcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeTalkFragmentV2.TalkFragmentV2Subcomponent create(
          TalkFragmentV2 instance) {
        // Null TalkFragmentV2 is rejected here.
        Preconditions.checkNotNull(instance);
        return new TalkFragmentV2SubcomponentImpl(instance);
      }
    }

    private final class TalkFragmentV2SubcomponentImpl implements FragmentBuildersModule_ContributeTalkFragmentV2.TalkFragmentV2Subcomponent {
      private TalkFragmentV2SubcomponentImpl(TalkFragmentV2 instance) {

      }

      @Override
      public void inject(TalkFragmentV2 instance) {
        injectTalkFragmentV2(instance);
      }

      private TalkFragmentV2 injectTalkFragmentV2(TalkFragmentV2 instance) {
        // Uses TalkFragmentV2's own member injector. That injector sets only the view model
        // factory, with one get() per injection.
        TalkFragmentV2_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }
  }
}

package co.brimera.android.di;

import androidx.lifecycle.ViewModelProvider;
import co.brimera.android.activities.login.LoginActivity;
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
import co.brimera.android.ui.onboarding.OnboardingActivity;
import co.brimera.android.ui.talk.TalkFragment;
import co.brimera.android.ui.talk.TalkFragmentV2;
import co.brimera.android.ui.talk.TalkFragmentV2_MembersInjector;
import co.brimera.android.ui.talk.TalkFragment_MembersInjector;
import co.brimera.android.viewmodel.ViewModelFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component that wires view model factories into fragments. Each fragment subcomponent reads the
 * outer viewModelFactoryProvider when it injects, so every injection path runs through this one
 * field.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Not final and read on every injection. It must hold a provider before any fragment is
   * injected, or the get() calls below throw NullPointerException.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Creates the login activity subcomponent. It rejects a null activity here rather than failing
   * later inside the subcomponent.
   */
  private final class LoginActivitySubcomponentFactory implements ActivityModule_ContributeLoginActivity$app_release.LoginActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeLoginActivity$app_release.LoginActivitySubcomponent create(
        LoginActivity instance) {
      // Dagger's checkNotNull throws NullPointerException on null, so a subcomponent is never
      // built for a missing activity.
      Preconditions.checkNotNull(instance);
      // The subcomponent keeps no reference to the activity it was created for.
      return new LoginActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Holds the factories for seven fragment types. Each of them injects only the view model
   * factory, taken from the enclosing component.
   */
  private final class LoginActivitySubcomponentImpl implements ActivityModule_ContributeLoginActivity$app_release.LoginActivitySubcomponent {

    private final class ComposeFeedFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeComposeFeedFragment.ComposeFeedFragmentSubcomponent {
      /**
       * The fragment passed at creation is not stored. Only the instance later passed to inject()
       * gets its members set.
       */
      private ComposeFeedFragmentSubcomponentImpl(ComposeFeedFragment composeFeedFragment) {
      }

      @Override
      public void inject(ComposeFeedFragment fragment) {
        // Injection happens on the argument, so calling inject() again on the same fragment
        // overwrites its view model factory.
        injectComposeFeedFragment(fragment);
      }

      /**
       * Returns the same object it was given, after its field is set.
       */
      private ComposeFeedFragment injectComposeFeedFragment(ComposeFeedFragment instance) {
        // A fresh get() runs on each injection. Whether fragments share one factory instance
        // depends on how the provider is scoped, not on this call. The cast requires
        // ViewModelFactory to be a ViewModelProvider.Factory, or this line throws
        // ClassCastException at run time.
        ComposeFeedFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ComposeFeedFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeComposeFeedFragment.ComposeFeedFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeComposeFeedFragment.ComposeFeedFragmentSubcomponent create(
          ComposeFeedFragment instance) {
        // Fails fast on a null fragment, matching the activity-level factory.
        Preconditions.checkNotNull(instance);
        return new ComposeFeedFragmentSubcomponentImpl(instance);
      }
    }

    private final class ComposePracticeFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeComposePracticeFragment.ComposePracticeFragmentSubcomponent {
      /**
       * Same pattern as the compose feed subcomponent: the constructor argument is dropped.
       */
      private ComposePracticeFragmentSubcomponentImpl(
          ComposePracticeFragment composePracticeFragment) {
      }

      @Override
      public void inject(ComposePracticeFragment fragment) {
        injectComposePracticeFragment(fragment);
      }

      private ComposePracticeFragment injectComposePracticeFragment(ComposePracticeFragment instance) {
        // Reads the outer provider on every injection, with the same cast and the same null rule
        // as the other fragments.
        ComposePracticeFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ComposePracticeFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeComposePracticeFragment.ComposePracticeFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeComposePracticeFragment.ComposePracticeFragmentSubcomponent create(
          ComposePracticeFragment instance) {
        // A null fragment throws NullPointerException here, before any subcomponent exists.
        Preconditions.checkNotNull(instance);
        return new ComposePracticeFragmentSubcomponentImpl(instance);
      }
    }

    private final class FeedCommentFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeFeedCommentFragment.FeedCommentFragmentSubcomponent {
      /**
       * Keeps no state. Only the fragment given to inject() is populated.
       */
      private FeedCommentFragmentSubcomponentImpl(FeedCommentFragment feedCommentFragment) {
      }

      @Override
      public void inject(FeedCommentFragment fragment) {
        injectFeedCommentFragment(fragment);
      }

      private FeedCommentFragment injectFeedCommentFragment(FeedCommentFragment instance) {
        // Same single member and provider as the other fragments in this subcomponent.
        FeedCommentFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class FeedCommentFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeFeedCommentFragment.FeedCommentFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeFeedCommentFragment.FeedCommentFragmentSubcomponent create(
          FeedCommentFragment instance) {
        Preconditions.checkNotNull(instance);
        return new FeedCommentFragmentSubcomponentImpl(instance);
      }
    }

    private final class ActivityFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent {
      /**
       * Constructor argument is ignored, so instances carry no fragment.
       */
      private ActivityFragmentSubcomponentImpl(ActivityFragment activityFragment) {
      }

      @Override
      public void inject(ActivityFragment fragment) {
        injectActivityFragment(fragment);
      }

      private ActivityFragment injectActivityFragment(ActivityFragment instance) {
        // Pulls from the outer provider at injection time, not at creation time.
        ActivityFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ActivityFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent create(
          ActivityFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ActivityFragmentSubcomponentImpl(instance);
      }
    }

    private final class TalkFragmentV2SubcomponentImpl implements FragmentBuildersModule_ContributeTalkFragmentV2.TalkFragmentV2Subcomponent {
      /**
       * The parameter name differs from the type, but the argument is still unused.
       */
      private TalkFragmentV2SubcomponentImpl(TalkFragmentV2 talkFragment) {
      }

      @Override
      public void inject(TalkFragmentV2 fragment) {
        injectTalkFragmentV2(fragment);
      }

      private TalkFragmentV2 injectTalkFragmentV2(TalkFragmentV2 instance) {
        // Injects into TalkFragmentV2 through its own members injector, separate from
        // TalkFragment's.
        TalkFragmentV2_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class TalkFragmentV2SubcomponentFactory implements FragmentBuildersModule_ContributeTalkFragmentV2.TalkFragmentV2Subcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeTalkFragmentV2.TalkFragmentV2Subcomponent create(
          TalkFragmentV2 instance) {
        Preconditions.checkNotNull(instance);
        return new TalkFragmentV2SubcomponentImpl(instance);
      }
    }

    private final class TalkFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeTalkFragment.TalkFragmentSubcomponent {
      /**
       * Keeps no state. Only the fragment given to inject() is populated.
       */
      private TalkFragmentSubcomponentImpl(TalkFragment talkFragment) {
      }

      @Override
      public void inject(TalkFragment fragment) {
        injectTalkFragment(fragment);
      }

      private TalkFragment injectTalkFragment(TalkFragment instance) {
        // Uses TalkFragment's injector. Keep it distinct from the V2 path above when editing
        // either one.
        TalkFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class TalkFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeTalkFragment.TalkFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeTalkFragment.TalkFragmentSubcomponent create(
          TalkFragment instance) {
        Preconditions.checkNotNull(instance);
        return new TalkFragmentSubcomponentImpl(instance);
      }
    }

    private final class FeedFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent {
      /**
       * Constructor argument is ignored, like the other fragment subcomponents.
       */
      private FeedFragmentSubcomponentImpl(FeedFragment feedFragment) {
      }

      @Override
      public void inject(FeedFragment fragment) {
        injectFeedFragment(fragment);
      }

      private FeedFragment injectFeedFragment(FeedFragment instance) {
        // Same view model factory source as every other fragment here.
        FeedFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class FeedFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent create(
          FeedFragment instance) {
        // A null fragment throws NullPointerException here, before any subcomponent exists.
        Preconditions.checkNotNull(instance);
        return new FeedFragmentSubcomponentImpl(instance);
      }
    }
  }

  /**
   * The onboarding activity subcomponent keeps one provider per fragment factory type, covering
   * many more fragment types than the login subcomponent nests.
   */
  private final class OnboardingActivitySubcomponentImpl implements ActivityModule_ContributeOnboardingActivity$app_release.OnboardingActivitySubcomponent {
    /**
     * None of these provider fields is final or set inline. They stay null until assigned, and a
     * get() on one that was never assigned throws NullPointerException.
     */
    private Provider<FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent.Factory> feedFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent.Factory> activityFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeTalkFragment.TalkFragmentSubcomponent.Factory> talkFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeTalkFragmentV2.TalkFragmentV2Subcomponent.Factory> talkFragmentV2SubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory> chatFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeProfileFragmentPageOne.ProfileFragmentPageOneSubcomponent.Factory> profileFragmentPageOneSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeProfileFragmentPageTwo.ProfileFragmentPageTwoSubcomponent.Factory> profileFragmentPageTwoSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment.MoreBottomSheetDialogFragmentSubcomponent.Factory> moreBottomSheetDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeGroupChatSelectionFragment.GroupChatSelectionFragmentSubcomponent.Factory> groupChatSelectionFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeComposeFeedFragment.ComposeFeedFragmentSubcomponent.Factory> composeFeedFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeComposeFeedBottomDialogFragment.ComposeFeedBottomDialogFragmentSubcomponent.Factory> composeFeedBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeComposeLiveFragment.ComposeLiveFragmentSubcomponent.Factory> composeLiveFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeComposePracticeFragment.ComposePracticeFragmentSubcomponent.Factory> composePracticeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment.ComposePracticeBottomDialogFragmentSubcomponent.Factory> composePracticeBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeFeedCommentFragment.FeedCommentFragmentSubcomponent.Factory> feedCommentFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeLearnLanguageFragment.LearnLanguageFragmentSubcomponent.Factory> learnLanguageFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeConversationPracticingFragment.ConversationPracticeFragmentSubcomponent.Factory> conversationPracticeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeConversationRecordFragment.ConversationRecordFragmentSubcomponent.Factory> conversationRecordFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeConversationListeningFragment.ConversationListeningFragmentSubcomponent.Factory> conversationListeningFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeFollowingDialogFragment.FollowingDialogFragmentSubcomponent.Factory> followingDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeFollowersDialogFragment.FollowersDialogFragmentSubcomponent.Factory> followersDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeContactsFragment.ContactsFragmentSubcomponent.Factory> contactsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeCommonProfileFragment.CommonProfileFragmentSubcomponent.Factory> commonProfileFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeChatRoomFragment.ChatRoomFragmentSubcomponent.Factory> chatRoomFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeGroupChatBottomDialogFragment.GroupChatBottomDialogFragmentSubcomponent.Factory> groupChatBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeEditProfileBottomDialogFragment.EditProfileBottomDialogFragmentSubcomponent.Factory> editProfileBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeLeaderBoardFragment.LeaderBoardFragmentSubcomponent.Factory> leaderBoardFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeQuizFragment.QuizFragmentSubcomponent.Factory> quizFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeNotificationBottomDialogFragment.NotificationBottomDialogFragmentSubcomponent.Factory> notificationBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeHalloweenBottomDialogFragment.HalloweenBottomDialogFragmentSubcomponent.Factory> halloweenBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeRateAppBottomDialogFragment.RateAppBottomDialogFragmentSubcomponent.Factory> rateAppBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeBlockedUsersFragment.BlockedUsersFragmentSubcomponent.Factory> blockedUsersFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment.RegisterEmailBottomDialogFragmentSubcomponent.Factory> registerEmailBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment.LoginEmailBottomDialogFragmentSubcomponent.Factory> loginEmailBottomDialogFragmentSubcomponentFactoryProvider;

    /**
     * All setup is delegated to initialize() and runs before the constructor returns, so providers
     * are in place before the subcomponent is handed out.
     */
    private OnboardingActivitySubcomponentImpl(OnboardingActivity onboardingActivity) {
      initialize(onboardingActivity);
    }
  }
}

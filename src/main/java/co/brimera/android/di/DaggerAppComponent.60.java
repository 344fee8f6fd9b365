package co.brimera.android.di;
import co.brimera.android.ui.activity.ActivityFragment;
import co.brimera.android.ui.activity.ActivityFragment_MembersInjector;
import co.brimera.android.ui.comments.FeedCommentFragment;
import co.brimera.android.ui.comments.FeedCommentFragment_MembersInjector;
import co.brimera.android.ui.common.BaseActivity_MembersInjector;
import co.brimera.android.ui.composefeed.ComposeFeedFragment;
import co.brimera.android.ui.composefeed.ComposeFeedFragment_MembersInjector;
import co.brimera.android.ui.composepractice.ComposePracticeFragment;
import co.brimera.android.ui.composepractice.ComposePracticeFragment_MembersInjector;
import co.brimera.android.ui.feed.FeedFragment;
import co.brimera.android.ui.feed.FeedFragment_MembersInjector;
import co.brimera.android.ui.profile.editprofile.EditProfileActivity;
import co.brimera.android.ui.profile.editprofile.EditProfileActivity_MembersInjector;
import co.brimera.android.ui.profile.setuprofile.SetupProfileActivity;
import co.brimera.android.ui.talk.TalkFragment;
import co.brimera.android.ui.talk.TalkFragmentV2;
import co.brimera.android.ui.talk.TalkFragmentV2_MembersInjector;
import co.brimera.android.ui.talk.TalkFragment_MembersInjector;
import co.brimera.android.ui.talkchat.detail.TalkChatDetailActivity;
import co.brimera.android.videocall.call.livestream.LiveStreamActivity;
import co.brimera.android.videocall.call.livestream.LiveStreamActivity_MembersInjector;
import co.brimera.android.viewmodel.ViewModelFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component implementation behind AppComponent. Every subcomponent below is a non-static inner
 * class, so each one reads the same viewModelFactoryProvider field of its enclosing instance
 * rather than a copy.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Must be assigned before the first inject call. Every injector below dereferences it, and a
   * null value throws NullPointerException mid-injection.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Subcomponent for SetupProfileActivity. The fragment subcomponents nested inside it are inner
   * classes too, so they also reach the outer component's viewModelFactoryProvider.
   */
  private final class SetupProfileActivitySubcomponentImpl implements ActivityModule_ContributeSetupProfileActivity$app_release.SetupProfileActivitySubcomponent {

    /**
     * One subcomponent per ComposeFeedFragment injection. The other fragment subcomponents in this
     * class follow the same shape, differing only in the fragment type and its MembersInjector.
     */
    private final class ComposeFeedFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeComposeFeedFragment.ComposeFeedFragmentSubcomponent {
      /**
       * The instance is neither checked nor stored here. The factory has already rejected null,
       * and the fragment is passed again to inject.
       */
      private ComposeFeedFragmentSubcomponentImpl(ComposeFeedFragment instance) {
      }

      @Override
      public void inject(ComposeFeedFragment fragment) {
        // The returned instance is dropped because inject returns void. The helper returns it only
        // so it can be chained.
        injectComposeFeedFragment(fragment);
      }

      private ComposeFeedFragment injectComposeFeedFragment(ComposeFeedFragment instance) {
        // get() runs on every injection rather than once per subcomponent. Whether two fragments
        // share one ViewModelFactory therefore depends on the provider's binding, not on this
        // class.
        ComposeFeedFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builds a fresh subcomponent on each create call. Nothing is cached, so each fragment
     * instance gets its own subcomponent.
     */
    private final class ComposeFeedFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeComposeFeedFragment.ComposeFeedFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeComposeFeedFragment.ComposeFeedFragmentSubcomponent create(ComposeFeedFragment instance) {
        // Dagger's checkNotNull throws NullPointerException on null. A null fragment therefore
        // fails here at creation, before any injection is attempted.
        Preconditions.checkNotNull(instance);
        return new ComposeFeedFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Same shape as the ComposeFeedFragment subcomponent, for ComposePracticeFragment.
     */
    private final class ComposePracticeFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeComposePracticeFragment.ComposePracticeFragmentSubcomponent {
      private ComposePracticeFragmentSubcomponentImpl(ComposePracticeFragment instance) {
      }

      @Override
      public void inject(ComposePracticeFragment fragment) {
        injectComposePracticeFragment(fragment);
      }

      private ComposePracticeFragment injectComposePracticeFragment(ComposePracticeFragment instance) {
        ComposePracticeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ComposePracticeFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeComposePracticeFragment.ComposePracticeFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeComposePracticeFragment.ComposePracticeFragmentSubcomponent create(ComposePracticeFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ComposePracticeFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Same shape, for FeedCommentFragment. Only its ViewModelFactory member is injected.
     */
    private final class FeedCommentFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeFeedCommentFragment.FeedCommentFragmentSubcomponent {
      private FeedCommentFragmentSubcomponentImpl(FeedCommentFragment instance) {
      }

      @Override
      public void inject(FeedCommentFragment fragment) {
        injectFeedCommentFragment(fragment);
      }

      private FeedCommentFragment injectFeedCommentFragment(FeedCommentFragment instance) {
        FeedCommentFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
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

    /**
     * Same shape, for ActivityFragment.
     */
    private final class ActivityFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent {
      private ActivityFragmentSubcomponentImpl(ActivityFragment instance) {
      }

      @Override
      public void inject(ActivityFragment fragment) {
        injectActivityFragment(fragment);
      }

      private ActivityFragment injectActivityFragment(ActivityFragment instance) {
        ActivityFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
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

    /**
     * TalkFragmentV2 has its own subcomponent and MembersInjector, separate from TalkFragment.
     * Changing one leaves the other's injection untouched.
     */
    private final class TalkFragmentV2SubcomponentImpl implements FragmentBuildersModule_ContributeTalkFragmentV2.TalkFragmentV2Subcomponent {
      private TalkFragmentV2SubcomponentImpl(TalkFragmentV2 instance) {
      }

      @Override
      public void inject(TalkFragmentV2 fragment) {
        injectTalkFragmentV2(fragment);
      }

      private TalkFragmentV2 injectTalkFragmentV2(TalkFragmentV2 instance) {
        TalkFragmentV2_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class TalkFragmentV2SubcomponentFactory implements FragmentBuildersModule_ContributeTalkFragmentV2.TalkFragmentV2Subcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeTalkFragmentV2.TalkFragmentV2Subcomponent create(TalkFragmentV2 instance) {
        Preconditions.checkNotNull(instance);
        return new TalkFragmentV2SubcomponentImpl(instance);
      }
    }

    /**
     * Subcomponent for TalkFragment, kept apart from the V2 variant above.
     */
    private final class TalkFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeTalkFragment.TalkFragmentSubcomponent {
      private TalkFragmentSubcomponentImpl(TalkFragment instance) {
      }

      @Override
      public void inject(TalkFragment fragment) {
        injectTalkFragment(fragment);
      }

      private TalkFragment injectTalkFragment(TalkFragment instance) {
        TalkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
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

    /**
     * Same shape, for FeedFragment.
     */
    private final class FeedFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent {
      private FeedFragmentSubcomponentImpl(FeedFragment instance) {
      }

      @Override
      public void inject(FeedFragment fragment) {
        injectFeedFragment(fragment);
      }

      private FeedFragment injectFeedFragment(FeedFragment instance) {
        FeedFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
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
  }

  /**
   * Sits at the component level, beside the SetupProfileActivity subcomponent it creates. It
   * rejects a null activity before construction.
   */
  private final class SetupProfileActivitySubcomponentFactory implements ActivityModule_ContributeSetupProfileActivity$app_release.SetupProfileActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeSetupProfileActivity$app_release.SetupProfileActivitySubcomponent create(SetupProfileActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SetupProfileActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Activity subcomponents differ from the fragment ones by injecting two members instead of one.
   */
  private final class EditProfileActivitySubcomponentImpl implements ActivityModule_ContributeEditProfileActivity$app_release.EditProfileActivitySubcomponent {
    private EditProfileActivitySubcomponentImpl(EditProfileActivity instance) {
    }

    @Override
    public void inject(EditProfileActivity activity) {
      injectEditProfileActivity(activity);
    }

    /**
     * Two fields are set here. The BaseActivity member is set first, then the subclass's
     * ViewModelFactory, and both are in place before inject returns.
     */
    private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
      // Sets the dispatching injector declared on BaseActivity.
      // dispatchingAndroidInjectorOfObject() is called once per injection, not cached in this
      // subcomponent.
      BaseActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // As with the fragments, get() runs at each injection.
      EditProfileActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class EditProfileActivitySubcomponentFactory implements ActivityModule_ContributeEditProfileActivity$app_release.EditProfileActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeEditProfileActivity$app_release.EditProfileActivitySubcomponent create(EditProfileActivity instance) {
      Preconditions.checkNotNull(instance);
      return new EditProfileActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Injects the same two members as EditProfileActivity, in the same order.
   */
  private final class LiveStreamActivitySubcomponentImpl implements ActivityModule_ContributeLiveStreamActivity$app_release.LiveStreamActivitySubcomponent {
    private LiveStreamActivitySubcomponentImpl(LiveStreamActivity instance) {
    }

    @Override
    public void inject(LiveStreamActivity activity) {
      injectLiveStreamActivity(activity);
    }

    private LiveStreamActivity injectLiveStreamActivity(LiveStreamActivity instance) {
      // The base-class injector is set before the LiveStreamActivity-specific factory, matching
      // EditProfileActivity.
      BaseActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      LiveStreamActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class LiveStreamActivitySubcomponentFactory implements ActivityModule_ContributeLiveStreamActivity$app_release.LiveStreamActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeLiveStreamActivity$app_release.LiveStreamActivitySubcomponent create(LiveStreamActivity instance) {
      Preconditions.checkNotNull(instance);
      return new LiveStreamActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for TalkChatDetailActivity. It holds one Provider per fragment subcomponent
   * factory, which lets each fragment type be resolved to its own factory.
   */
  private final class TalkChatDetailActivitySubcomponentImpl implements ActivityModule_ContributeTalkChatDetailActivity$app_release.TalkChatDetailActivitySubcomponent {
    /**
     * These Provider fields are not final. They are filled by initialize(instance) during
     * construction, so all of them are set before the constructor returns.
     */
    private Provider<FragmentBuildersModule_ContributeComposeFeedFragment.ComposeFeedFragmentSubcomponent.Factory> composeFeedFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeComposePracticeFragment.ComposePracticeFragmentSubcomponent.Factory> composePracticeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeFeedCommentFragment.FeedCommentFragmentSubcomponent.Factory> feedCommentFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent.Factory> activityFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeTalkFragmentV2.TalkFragmentV2Subcomponent.Factory> talkFragmentV2SubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeTalkFragment.TalkFragmentSubcomponent.Factory> talkFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent.Factory> feedFragmentSubcomponentFactoryProvider;

    /**
     * Profile, dialog, chat and conversation fragment factories follow in the same
     * one-field-per-type pattern. A new fragment type needs its own field here.
     */
    private Provider<FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeBlockedUsersFragment.BlockedUsersFragmentSubcomponent.Factory> blockedUsersFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory> chatFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeEditProfileBottomDialogFragment.EditProfileBottomDialogFragmentSubcomponent.Factory> editProfileBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeCommonProfileFragment.CommonProfileFragmentSubcomponent.Factory> commonProfileFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeFollowersDialogFragment.FollowersDialogFragmentSubcomponent.Factory> followersDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeFollowingDialogFragment.FollowingDialogFragmentSubcomponent.Factory> followingDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeLeaderBoardFragment.LeaderBoardFragmentSubcomponent.Factory> leaderBoardFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment.LoginEmailBottomDialogFragmentSubcomponent.Factory> loginEmailBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment.MoreBottomSheetDialogFragmentSubcomponent.Factory> moreBottomSheetDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeNotificationBottomDialogFragment.NotificationBottomDialogFragmentSubcomponent.Factory> notificationBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeQuizFragment.QuizFragmentSubcomponent.Factory> quizFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeProfileFragmentPageTwo.ProfileFragmentPageTwoSubcomponent.Factory> profileFragmentPageTwoSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeProfileFragmentPageOne.ProfileFragmentPageOneSubcomponent.Factory> profileFragmentPageOneSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeRateAppBottomDialogFragment.RateAppBottomDialogFragmentSubcomponent.Factory> rateAppBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeHalloweenBottomDialogFragment.HalloweenBottomDialogFragmentSubcomponent.Factory> halloweenBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeLearnLanguageFragment.LearnLanguageFragmentSubcomponent.Factory> learnLanguageFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeComposeFeedBottomDialogFragment.ComposeFeedBottomDialogFragmentSubcomponent.Factory> composeFeedBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment.ComposePracticeBottomDialogFragmentSubcomponent.Factory> composePracticeBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeContactsFragment.ContactsFragmentSubcomponent.Factory> contactsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment.RegisterEmailBottomDialogFragmentSubcomponent.Factory> registerEmailBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeComposeLiveFragment.ComposeLiveFragmentSubcomponent.Factory> composeLiveFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeChatRoomFragment.ChatRoomFragmentSubcomponent.Factory> chatRoomFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeConversationListeningFragment.ConversationListeningFragmentSubcomponent.Factory> conversationListeningFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeConversationPracticingFragment.ConversationPracticeFragmentSubcomponent.Factory> conversationPracticeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeConversationRecordFragment.ConversationRecordFragmentSubcomponent.Factory> conversationRecordFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeGroupChatBottomDialogFragment.GroupChatBottomDialogFragmentSubcomponent.Factory> groupChatBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeGroupChatSelectionFragment.GroupChatSelectionFragmentSubcomponent.Factory> groupChatSelectionFragmentSubcomponentFactoryProvider;

    /**
     * Unlike the other subcomponent constructors, this one uses the activity instance by passing
     * it to initialize. All provider fields are assigned before any other method of this
     * subcomponent can run.
     */
    private TalkChatDetailActivitySubcomponentImpl(TalkChatDetailActivity instance) {
      initialize(instance);
    }
  }
}

package co.brimera.android.di;

import co.brimera.android.campaigns.xmas.JingleBellActivity;
import co.brimera.android.campaigns.xmas.XMasQuestionActivity;
import co.brimera.android.campaigns.xmas.XMasQuestionActivity_MembersInjector;
import co.brimera.android.ui.common.BaseActivity_MembersInjector;
import co.brimera.android.ui.learn.conversationdetail.record.RecordedConversationsActivity;
import co.brimera.android.viewmodel.ViewModelFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component; the nested subcomponents are inner classes so they can read this component's
 * providers and call dispatchingAndroidInjectorOfObject.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each injection calls get() on this provider, so whether activities share one factory depends
   * on the provider's own binding, not on these callers.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Non-static so it can reach viewModelFactoryProvider and dispatchingAndroidInjectorOfObject on
   * the enclosing component.
   */
  private final class XMasQuestionActivitySubcomponentImpl implements ActivityModule_ContributeXMasQuestionActivity$app_release.XMasQuestionActivitySubcomponent {
    /**
     * The activity passed here is not stored; members are set only when inject receives an
     * instance.
     */
    private XMasQuestionActivitySubcomponentImpl(XMasQuestionActivity arg0) {}


    @Override
    public void inject(XMasQuestionActivity arg0) {
      // The returned instance is dropped; only the fields set on arg0 matter.
      injectXMasQuestionActivity(arg0);
    }

    /**
     * Fills the base activity's android injector first, then the view model factory, and returns
     * the same instance it was given.
     */
    private XMasQuestionActivity injectXMasQuestionActivity(XMasQuestionActivity instance) {
      BaseActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // Only this activity gets a ViewModelFactory; JingleBellActivity receives the base injection
      // alone.
      XMasQuestionActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class XMasQuestionActivitySubcomponentFactory implements ActivityModule_ContributeXMasQuestionActivity$app_release.XMasQuestionActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeXMasQuestionActivity$app_release.XMasQuestionActivitySubcomponent create(XMasQuestionActivity arg0) {
      // A null activity throws NullPointerException here, before any subcomponent exists.
      Preconditions.checkNotNull(arg0);
      return new XMasQuestionActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Same shape as the XMasQuestionActivity subcomponent, minus the view model factory.
   */
  private final class JingleBellActivitySubcomponentImpl implements ActivityModule_ContributeJingleBellActivity$app_release.JingleBellActivitySubcomponent {
    private JingleBellActivitySubcomponentImpl(JingleBellActivity arg0) {}


    @Override
    public void inject(JingleBellActivity arg0) {
      injectJingleBellActivity(arg0);
    }

    private JingleBellActivity injectJingleBellActivity(JingleBellActivity instance) {
      // A fresh dispatching injector is requested per injection rather than cached on this
      // subcomponent.
      BaseActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class JingleBellActivitySubcomponentFactory implements ActivityModule_ContributeJingleBellActivity$app_release.JingleBellActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeJingleBellActivity$app_release.JingleBellActivitySubcomponent create(JingleBellActivity arg0) {
      // A null activity throws NullPointerException here, before any subcomponent exists.
      Preconditions.checkNotNull(arg0);
      return new JingleBellActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Holds one factory provider per fragment type, so fragments shown inside
   * RecordedConversationsActivity can get their own subcomponents.
   */
  private final class RecordedConversationsActivitySubcomponentImpl implements ActivityModule_ContributeRecordedConversationsActivity$app_release.RecordedConversationsActivitySubcomponent {
    /**
     * These fields are not final and start as null, so nothing may read them before initialize
     * runs.
     */
    private Provider<FragmentBuildersModule_ContributeLearnLanguageFragment.LearnLanguageFragmentSubcomponent.Factory> learnLanguageFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeConversationPracticingFragment.ConversationPracticeFragmentSubcomponent.Factory> conversationPracticeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeQuizFragment.QuizFragmentSubcomponent.Factory> quizFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeConversationListeningFragment.ConversationListeningFragmentSubcomponent.Factory> conversationListeningFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeConversationRecordFragment.ConversationRecordFragmentSubcomponent.Factory> conversationRecordFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeComposePracticeFragment.ComposePracticeFragmentSubcomponent.Factory> composePracticeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent.Factory> feedFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeLeaderBoardFragment.LeaderBoardFragmentSubcomponent.Factory> leaderBoardFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeTalkFragment.TalkFragmentSubcomponent.Factory> talkFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeTalkFragmentV2.TalkFragmentV2Subcomponent.Factory> talkFragmentV2SubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeProfileFragmentPageOne.ProfileFragmentPageOneSubcomponent.Factory> profileFragmentPageOneSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeProfileFragmentPageTwo.ProfileFragmentPageTwoSubcomponent.Factory> profileFragmentPageTwoSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeFollowingDialogFragment.FollowingDialogFragmentSubcomponent.Factory> followingDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeFollowersDialogFragment.FollowersDialogFragmentSubcomponent.Factory> followersDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeBlockedUsersFragment.BlockedUsersFragmentSubcomponent.Factory> blockedUsersFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment.LoginEmailBottomDialogFragmentSubcomponent.Factory> loginEmailBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment.RegisterEmailBottomDialogFragmentSubcomponent.Factory> registerEmailBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeEditProfileBottomDialogFragment.EditProfileBottomDialogFragmentSubcomponent.Factory> editProfileBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory> chatFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeFeedCommentFragment.FeedCommentFragmentSubcomponent.Factory> feedCommentFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeRateAppBottomDialogFragment.RateAppBottomDialogFragmentSubcomponent.Factory> rateAppBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeChatRoomFragment.ChatRoomFragmentSubcomponent.Factory> chatRoomFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeContactsFragment.ContactsFragmentSubcomponent.Factory> contactsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeGroupChatSelectionFragment.GroupChatSelectionFragmentSubcomponent.Factory> groupChatSelectionFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment.MoreBottomSheetDialogFragmentSubcomponent.Factory> moreBottomSheetDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeComposeFeedBottomDialogFragment.ComposeFeedBottomDialogFragmentSubcomponent.Factory> composeFeedBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeComposeFeedFragment.ComposeFeedFragmentSubcomponent.Factory> composeFeedFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeComposePracticeBottomDialogFragment.ComposePracticeBottomDialogFragmentSubcomponent.Factory> composePracticeBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeNotificationBottomDialogFragment.NotificationBottomDialogFragmentSubcomponent.Factory> notificationBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeGroupChatBottomDialogFragment.GroupChatBottomDialogFragmentSubcomponent.Factory> groupChatBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeCommonProfileFragment.CommonProfileFragmentSubcomponent.Factory> commonProfileFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeHalloweenBottomDialogFragment.HalloweenBottomDialogFragmentSubcomponent.Factory> halloweenBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeComposeLiveFragment.ComposeLiveFragmentSubcomponent.Factory> composeLiveFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent.Factory> activityFragmentSubcomponentFactoryProvider;

    /**
     * The constructor runs initialize right away, so the subcomponent is set up before anything
     * can call it.
     */
    private RecordedConversationsActivitySubcomponentImpl(RecordedConversationsActivity arg0) {
      initialize(arg0);
    }

  }
}

package co.brimera.android.di;

import android.app.Application;
import co.brimera.android.activities.LoginRegisterEmailViewModel_Factory;
import co.brimera.android.activities.login.LoginViewModel_Factory;
import co.brimera.android.mychatkit.ChatRoomViewModel;
import co.brimera.android.mychatkit.ChatRoomViewModel_Factory;
import co.brimera.android.rest.ApiService;
import co.brimera.android.rest.ApiService_Factory;
import co.brimera.android.ui.activity.ActivityFragmentViewModel;
import co.brimera.android.ui.activity.ActivityFragmentViewModel_Factory;
import co.brimera.android.ui.chat.ChatsViewModel;
import co.brimera.android.ui.chat.ChatsViewModel_Factory;
import co.brimera.android.ui.chatgroup.GroupChatSelectionViewModel;
import co.brimera.android.ui.chatgroup.GroupChatSelectionViewModel_Factory;
import co.brimera.android.ui.chatmembers.GroupChatMembersViewModel;
import co.brimera.android.ui.chatmembers.GroupChatMembersViewModel_Factory;
import co.brimera.android.ui.comments.FeedDetailViewModel;
import co.brimera.android.ui.comments.FeedDetailViewModel_Factory;
import co.brimera.android.ui.common.BaseViewModel;
import co.brimera.android.ui.common.BaseViewModel_Factory;
import co.brimera.android.ui.composefeed.ComposeFeedViewModel;
import co.brimera.android.ui.composefeed.ComposeFeedViewModel_Factory;
import co.brimera.android.ui.composelive.ComposeLiveViewModel;
import co.brimera.android.ui.composelive.ComposeLiveViewModel_Factory;
import co.brimera.android.ui.composepractice.ComposePracticeViewModel;
import co.brimera.android.ui.composepractice.ComposePracticeViewModel_Factory;
import co.brimera.android.ui.contacts.ContactsFragmentViewModel;
import co.brimera.android.ui.contacts.ContactsFragmentViewModel_Factory;
import co.brimera.android.ui.feed.FeedsViewModel;
import co.brimera.android.ui.feed.FeedsViewModel_Factory;
import co.brimera.android.ui.feedback.FeedbackViewModel;
import co.brimera.android.ui.feedback.FeedbackViewModel_Factory;
import co.brimera.android.ui.games.GamesViewModel;
import co.brimera.android.ui.games.GamesViewModel_Factory;
import co.brimera.android.ui.leaderboard.LeaderBoardViewModel;
import co.brimera.android.ui.leaderboard.LeaderBoardViewModel_Factory;
import co.brimera.android.ui.profile.ProfileFragmentViewModel_Factory;
import co.brimera.android.ui.profile.blocked.BlockedUsersViewModel;
import co.brimera.android.ui.profile.blocked.BlockedUsersViewModel_Factory;
import co.brimera.android.ui.profile.editprofile.EditProfileViewModel;
import co.brimera.android.ui.profile.editprofile.EditProfileViewModel_Factory;
import co.brimera.android.ui.profile.setuprofile.SetupProfileViewModel_Factory;
import co.brimera.android.ui.quiz.QuizViewModel_Factory;
import co.brimera.android.ui.talk.TalkViewModel_Factory;
import co.brimera.android.ui.talkchat.detail.TalkChatDetailViewModel_Factory;
import co.brimera.android.ui.widget.MoreBottomSheetViewModel_Factory;
import co.brimera.android.videocall.call.LiveCallViewModel;
import co.brimera.android.videocall.call.LiveCallViewModel_Factory;
import co.brimera.android.videocall.call.outgoing.OutgoingCallViewModel_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Dagger component for the app. Every binding wrapped in DoubleCheck below is created at most once
 * per instance of this class. A second DaggerAppComponent would therefore build its own database,
 * HTTP stack and ApiService, separate from the first.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Filled by initialize from the Application passed in. It hands back that same object on every
   * get().
   */
  private Provider<Application> applicationProvider;

  /**
   * Scoped through DoubleCheck, so every view model and repository that receives it shares one
   * ApiService per component.
   */
  private Provider<ApiService> apiServiceProvider;

  /**
   * Not wrapped in DoubleCheck. Each get() builds a new FeedsViewModel, while its scoped
   * dependencies stay shared.
   */
  private Provider<FeedsViewModel> feedsViewModelProvider;

  private Provider<FeedDetailViewModel> feedDetailViewModelProvider;

  private Provider<ComposeFeedViewModel> composeFeedViewModelProvider;

  private Provider<ComposePracticeViewModel> composePracticeViewModelProvider;

  private Provider<ComposeLiveViewModel> composeLiveViewModelProvider;

  private Provider<ActivityFragmentViewModel> activityFragmentViewModelProvider;

  private Provider<ContactsFragmentViewModel> contactsFragmentViewModelProvider;

  private Provider<LiveCallViewModel> liveCallViewModelProvider;

  private Provider<GamesViewModel> gamesViewModelProvider;

  private Provider<EditProfileViewModel> editProfileViewModelProvider;

  private Provider<ChatsViewModel> chatsViewModelProvider;

  private Provider<ChatRoomViewModel> chatRoomViewModelProvider;

  private Provider<GroupChatSelectionViewModel> groupChatSelectionViewModelProvider;

  private Provider<GroupChatMembersViewModel> groupChatMembersViewModelProvider;

  private Provider<BlockedUsersViewModel> blockedUsersViewModelProvider;

  private Provider<LeaderBoardViewModel> leaderBoardViewModelProvider;

  private Provider<FeedbackViewModel> feedbackViewModelProvider;

  /**
   * Unscoped like the other view model providers. Its DAO arguments are the same scoped instances
   * the feature view models receive.
   */
  private Provider<BaseViewModel> baseViewModelProvider;

  /**
   * Holds a provider of subcomponent factories, not of activities. Each get() on it yields a new
   * factory object.
   */
  private Provider<ActivityModule_ContributeFeedCommentActivity.FeedCommentActivitySubcomponent.Factory> feedCommentActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeFeedDetailActivity.FeedDetailActivitySubcomponent.Factory> feedDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeFeedDetailActivityV2.FeedDetailActivityV2Subcomponent.Factory> feedDetailActivityV2SubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeComposeFeedActivity.ComposeFeedActivitySubcomponent.Factory> composeFeedActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeComposePracticeActivity.ComposePracticeActivitySubcomponent.Factory> composePracticeActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeComposeLiveActivity.ComposeLiveActivitySubcomponent.Factory> composeLiveActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeIncomingVideoCall$app_release.IncomingVideoCallActivitySubcomponent.Factory> incomingVideoCallActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeLiveCallActivity$app_release.LiveCallActivitySubcomponent.Factory> liveCallActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeLiveCallV2Activity$app_release.LiveCallV2ActivitySubcomponent.Factory> liveCallV2ActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeEditProfileActivity$app_release.EditProfileActivitySubcomponent.Factory> editProfileActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeLoginActivity$app_release.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeGroupChatMembersActivity$app_release.GroupChatMembersActivitySubcomponent.Factory> groupChatMembersActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeGroupChatActivity$app_release.GroupChatActivitySubcomponent.Factory> groupChatActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeLeaderBoardActivity$app_release.LeaderBoardActivitySubcomponent.Factory> leaderBoardActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeEndCallUIActivity$app_release.EndCallUIActivitySubcomponent.Factory> endCallUIActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeFeedbackActivity$app_release.FeedbackActivitySubcomponent.Factory> feedbackActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeConversationDetailActivity$app_release.ConversationDetailActivitySubcomponent.Factory> conversationDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeJingleBellActivity$app_release.JingleBellActivitySubcomponent.Factory> jingleBellActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeIdiomGameActivity$app_release.IdiomGameActivitySubcomponent.Factory> idiomGameActivitySubcomponentFactoryProvider;

  // Wires the subcomponent factories, then each provider after the providers it depends on.
  private void initialize(final AppModule appModuleParam, final BaseDbModule baseDbModuleParam,
      final Application applicationParam) {
    // These anonymous providers read no other field of this component, so their order among
    // themselves is free. They are assigned before the bindings only by convention. Each get()
    // builds a fresh factory, and nothing here caches it.
    this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    this.feedCommentActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeFeedCommentActivity.FeedCommentActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeFeedCommentActivity.FeedCommentActivitySubcomponent.Factory get(
          ) {
        return new FeedCommentActivitySubcomponentFactory();
      }
    };
    this.feedDetailActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeFeedDetailActivity.FeedDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeFeedDetailActivity.FeedDetailActivitySubcomponent.Factory get(
          ) {
        return new FeedDetailActivitySubcomponentFactory();
      }
    };
    this.feedDetailActivityV2SubcomponentFactoryProvider = new Provider<ActivityModule_ContributeFeedDetailActivityV2.FeedDetailActivityV2Subcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeFeedDetailActivityV2.FeedDetailActivityV2Subcomponent.Factory get(
          ) {
        return new FeedDetailActivityV2SubcomponentFactory();
      }
    };
    this.composeFeedActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeComposeFeedActivity.ComposeFeedActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeComposeFeedActivity.ComposeFeedActivitySubcomponent.Factory get(
          ) {
        return new ComposeFeedActivitySubcomponentFactory();
      }
    };
    this.composePracticeActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeComposePracticeActivity.ComposePracticeActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeComposePracticeActivity.ComposePracticeActivitySubcomponent.Factory get(
          ) {
        return new ComposePracticeActivitySubcomponentFactory();
      }
    };
    this.composeLiveActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeComposeLiveActivity.ComposeLiveActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeComposeLiveActivity.ComposeLiveActivitySubcomponent.Factory get(
          ) {
        return new ComposeLiveActivitySubcomponentFactory();
      }
    };
    // Like the others, this returns a new factory instance per call. Callers must not compare two
    // results by identity.
    this.profileActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeProfileActivity.ProfileActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeProfileActivity.ProfileActivitySubcomponent.Factory get() {
        return new ProfileActivitySubcomponentFactory();
      }
    };
    this.incomingVideoCallActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeIncomingVideoCall$app_release.IncomingVideoCallActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeIncomingVideoCall$app_release.IncomingVideoCallActivitySubcomponent.Factory get(
          ) {
        return new IncomingVideoCallActivitySubcomponentFactory();
      }
    };
    this.outgoingVideoCallActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeOutgoingVideoCallActivity$app_release.OutgoingVideoCallActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeOutgoingVideoCallActivity$app_release.OutgoingVideoCallActivitySubcomponent.Factory get(
          ) {
        return new OutgoingVideoCallActivitySubcomponentFactory();
      }
    };
    this.viewLiveCallActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeViewLiveCallActivity$app_release.ViewLiveCallActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeViewLiveCallActivity$app_release.ViewLiveCallActivitySubcomponent.Factory get(
          ) {
        return new ViewLiveCallActivitySubcomponentFactory();
      }
    };
    this.viewLiveStreamActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeViewLiveStreamActivity$app_release.ViewLiveStreamActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeViewLiveStreamActivity$app_release.ViewLiveStreamActivitySubcomponent.Factory get(
          ) {
        return new ViewLiveStreamActivitySubcomponentFactory();
      }
    };
    this.liveCallActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeLiveCallActivity$app_release.LiveCallActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeLiveCallActivity$app_release.LiveCallActivitySubcomponent.Factory get(
          ) {
        return new LiveCallActivitySubcomponentFactory();
      }
    };
    this.liveCallV2ActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeLiveCallV2Activity$app_release.LiveCallV2ActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeLiveCallV2Activity$app_release.LiveCallV2ActivitySubcomponent.Factory get(
          ) {
        return new LiveCallV2ActivitySubcomponentFactory();
      }
    };
    this.talkChatDetailActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeTalkChatDetailActivity$app_release.TalkChatDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeTalkChatDetailActivity$app_release.TalkChatDetailActivitySubcomponent.Factory get(
          ) {
        return new TalkChatDetailActivitySubcomponentFactory();
      }
    };
    this.liveStreamActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeLiveStreamActivity$app_release.LiveStreamActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeLiveStreamActivity$app_release.LiveStreamActivitySubcomponent.Factory get(
          ) {
        return new LiveStreamActivitySubcomponentFactory();
      }
    };
    this.editProfileActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeEditProfileActivity$app_release.EditProfileActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeEditProfileActivity$app_release.EditProfileActivitySubcomponent.Factory get(
          ) {
        return new EditProfileActivitySubcomponentFactory();
      }
    };
    this.setupProfileActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeSetupProfileActivity$app_release.SetupProfileActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeSetupProfileActivity$app_release.SetupProfileActivitySubcomponent.Factory get(
          ) {
        return new SetupProfileActivitySubcomponentFactory();
      }
    };
    this.splashScreenActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeSplashScreenActivity$app_release.SplashScreenActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeSplashScreenActivity$app_release.SplashScreenActivitySubcomponent.Factory get(
          ) {
        return new SplashScreenActivitySubcomponentFactory();
      }
    };
    this.onboardingActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeOnboardingActivity$app_release.OnboardingActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeOnboardingActivity$app_release.OnboardingActivitySubcomponent.Factory get(
          ) {
        return new OnboardingActivitySubcomponentFactory();
      }
    };
    this.loginActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeLoginActivity$app_release.LoginActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeLoginActivity$app_release.LoginActivitySubcomponent.Factory get() {
        return new LoginActivitySubcomponentFactory();
      }
    };
    this.myChatActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeMyChatActivity$app_release.MyChatActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeMyChatActivity$app_release.MyChatActivitySubcomponent.Factory get() {
        return new MyChatActivitySubcomponentFactory();
      }
    };
    this.groupChatMembersActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeGroupChatMembersActivity$app_release.GroupChatMembersActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeGroupChatMembersActivity$app_release.GroupChatMembersActivitySubcomponent.Factory get(
          ) {
        return new GroupChatMembersActivitySubcomponentFactory();
      }
    };
    this.groupChatActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeGroupChatActivity$app_release.GroupChatActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeGroupChatActivity$app_release.GroupChatActivitySubcomponent.Factory get() {
        return new GroupChatActivitySubcomponentFactory();
      }
    };
    this.quizActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeQuizActivity$app_release.QuizActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeQuizActivity$app_release.QuizActivitySubcomponent.Factory get() {
        return new QuizActivitySubcomponentFactory();
      }
    };
    this.quizResultActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeQuizResultActivity$app_release.QuizResultActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeQuizResultActivity$app_release.QuizResultActivitySubcomponent.Factory get(
          ) {
        return new QuizResultActivitySubcomponentFactory();
      }
    };
    this.leaderBoardActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeLeaderBoardActivity$app_release.LeaderBoardActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeLeaderBoardActivity$app_release.LeaderBoardActivitySubcomponent.Factory get(
          ) {
        return new LeaderBoardActivitySubcomponentFactory();
      }
    };
    this.endCallUIActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeEndCallUIActivity$app_release.EndCallUIActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeEndCallUIActivity$app_release.EndCallUIActivitySubcomponent.Factory get(
          ) {
        return new EndCallUIActivitySubcomponentFactory();
      }
    };
    this.feedbackActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeFeedbackActivity$app_release.FeedbackActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeFeedbackActivity$app_release.FeedbackActivitySubcomponent.Factory get() {
        return new FeedbackActivitySubcomponentFactory();
      }
    };
    this.conversationDetailActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeConversationDetailActivity$app_release.ConversationDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeConversationDetailActivity$app_release.ConversationDetailActivitySubcomponent.Factory get(
          ) {
        return new ConversationDetailActivitySubcomponentFactory();
      }
    };
    this.recordedConversationsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeRecordedConversationsActivity$app_release.RecordedConversationsActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeRecordedConversationsActivity$app_release.RecordedConversationsActivitySubcomponent.Factory get(
          ) {
        return new RecordedConversationsActivitySubcomponentFactory();
      }
    };
    this.jingleBellActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeJingleBellActivity$app_release.JingleBellActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeJingleBellActivity$app_release.JingleBellActivitySubcomponent.Factory get(
          ) {
        return new JingleBellActivitySubcomponentFactory();
      }
    };
    this.xMasQuestionActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeXMasQuestionActivity$app_release.XMasQuestionActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeXMasQuestionActivity$app_release.XMasQuestionActivitySubcomponent.Factory get(
          ) {
        return new XMasQuestionActivitySubcomponentFactory();
      }
    };
    this.xMasQuestionResultActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeXMasQuestionResultActivity$app_release.XMasQuestionResultActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeXMasQuestionResultActivity$app_release.XMasQuestionResultActivitySubcomponent.Factory get(
          ) {
        return new XMasQuestionResultActivitySubcomponentFactory();
      }
    };
    this.xMasSendQuestionActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeXMasSendQuestionActivity$app_release.XMasSendQuestionActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeXMasSendQuestionActivity$app_release.XMasSendQuestionActivitySubcomponent.Factory get(
          ) {
        return new XMasSendQuestionActivitySubcomponentFactory();
      }
    };
    this.idiomGameActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeIdiomGameActivity$app_release.IdiomGameActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeIdiomGameActivity$app_release.IdiomGameActivitySubcomponent.Factory get(
          ) {
        return new IdiomGameActivitySubcomponentFactory();
      }
    };
    // Service subcomponents use the same pattern as the activity ones above. Each get() returns a
    // new factory.
    this.socketIOServiceSubcomponentFactoryProvider = new Provider<ServiceModule_ContributeSocketIOService$app_release.SocketIOServiceSubcomponent.Factory>() {
      @Override
      public ServiceModule_ContributeSocketIOService$app_release.SocketIOServiceSubcomponent.Factory get() {
        return new SocketIOServiceSubcomponentFactory();
      }
    };
    this.messagingIntentServiceSubcomponentFactoryProvider = new Provider<ServiceModule_ContributeMessagingSercive$app_release.MessagingIntentServiceSubcomponent.Factory>() {
      @Override
      public ServiceModule_ContributeMessagingSercive$app_release.MessagingIntentServiceSubcomponent.Factory get(
          ) {
        return new MessagingIntentServiceSubcomponentFactory();
      }
    };
    // Wraps the given Application as an already-built instance. Everything below that needs a
    // Context reaches it through this provider, so it must be assigned before the database
    // binding.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // The database is created lazily on the first get() and then cached. Every DAO provider below
    // is derived from this one provider, so all DAOs share one database instance. Moving this line
    // below any DAO line would pass a null provider into that DAO's factory.
    this.provideBrimeRaDbProvider = DoubleCheck.provider(BaseDbModule_ProvideBrimeRaDbFactory.create(baseDbModuleParam, applicationProvider));
    // The local source depends only on the database provider. It must come after line 398 and
    // before the repositories and view models that take it.
    this.provideLocalSourceProvider = DoubleCheck.provider(AppModule_ProvideLocalSourceFactory.create(appModuleParam, provideBrimeRaDbProvider));
    this.provideUserCommonDaoProvider = DoubleCheck.provider(BaseDbModule_ProvideUserCommonDaoFactory.create(baseDbModuleParam, provideBrimeRaDbProvider));
    this.provideActivityDaoProvider = DoubleCheck.provider(BaseDbModule_ProvideActivityDaoFactory.create(baseDbModuleParam, provideBrimeRaDbProvider));
    // Gson and OkHttp take no other binding. They only have to be assigned before the HTTP service
    // on line 404 captures them.
    this.provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(appModuleParam));
    this.provideOkHttpProvider = DoubleCheck.provider(AppModule_ProvideOkHttpFactory.create(appModuleParam));
    // Each factory's create() stores the provider reference it is given at this moment. So the
    // OkHttp and Gson fields must already be set here. If they were assigned later, this factory
    // would hold null and fail on its first get().
    this.provideHttpServiceProvider = DoubleCheck.provider(AppModule_ProvideHttpServiceFactory.create(appModuleParam, provideOkHttpProvider, provideGsonProvider));
    // All six interface providers from here to line 410 are built from the single cached HTTP
    // service. They therefore share one OkHttp client and one Gson instance.
    this.provideApiInterfaceProvider = DoubleCheck.provider(AppModule_ProvideApiInterfaceFactory.create(appModuleParam, provideHttpServiceProvider));
    this.provideChatInterfaceProvider = DoubleCheck.provider(AppModule_ProvideChatInterfaceFactory.create(appModuleParam, provideHttpServiceProvider));
    this.provideFileInterfaceProvider = DoubleCheck.provider(AppModule_ProvideFileInterfaceFactory.create(appModuleParam, provideHttpServiceProvider));
    this.provideCallInterfaceProvider = DoubleCheck.provider(AppModule_ProvideCallInterfaceFactory.create(appModuleParam, provideHttpServiceProvider));
    this.provideActivityInterfaceProvider = DoubleCheck.provider(AppModule_ProvideActivityInterfaceFactory.create(appModuleParam, provideHttpServiceProvider));
    this.provideLearnInterfaceProvider = DoubleCheck.provider(AppModule_ProvideLearnInterfaceFactory.create(appModuleParam, provideHttpServiceProvider));
    // ApiService needs all six interface providers, so it must follow line 410. Its first get()
    // resolves each of them, and through them the HTTP service, OkHttp and Gson.
    this.apiServiceProvider = DoubleCheck.provider(ApiService_Factory.create(provideApiInterfaceProvider, provideChatInterfaceProvider, provideFileInterfaceProvider, provideCallInterfaceProvider, provideActivityInterfaceProvider, provideLearnInterfaceProvider));
    // The remote source receives the scoped ApiService. Any code using the remote source and any
    // code injecting ApiService directly see the same object.
    this.provideDataRemoteSourceProvider = DoubleCheck.provider(AppModule_ProvideDataRemoteSourceFactory.create(appModuleParam, apiServiceProvider));
    // The feed repository reads the database provider directly rather than a DAO provider.
    this.provideFeedRepositoryProvider = DoubleCheck.provider(AppModule_ProvideFeedRepositoryFactory.create(appModuleParam, provideBrimeRaDbProvider));
    // The data repository joins the remote source, the local source and the feed repository. All
    // three are scoped, so every view model that takes this repository shares them. It must come
    // after lines 399, 412 and 413.
    this.provideDataRepositoryProvider = DoubleCheck.provider(AppModule_ProvideDataRepositoryFactory.create(appModuleParam, provideDataRemoteSourceProvider, provideLocalSourceProvider, provideFeedRepositoryProvider));
    this.provideCommentDaoProvider = DoubleCheck.provider(BaseDbModule_ProvideCommentDaoFactory.create(baseDbModuleParam, provideBrimeRaDbProvider));
    this.provideFeedsDaoProvider = DoubleCheck.provider(BaseDbModule_ProvideFeedsDaoFactory.create(baseDbModuleParam, provideBrimeRaDbProvider));
    this.provideUserProfileDaoProvider = DoubleCheck.provider(BaseDbModule_ProvideUserProfileDaoFactory.create(baseDbModuleParam, provideBrimeRaDbProvider));
    this.provideSyncDataMarkerDaoProvider = DoubleCheck.provider(BaseDbModule_ProvideSyncDataMarkerDaoFactory.create(baseDbModuleParam, provideBrimeRaDbProvider));
    // This is the first view model binding, placed after every provider it receives. It relies on
    // the five DAO and interface providers assigned above. It is not scoped, so a new view model
    // comes back per get().
    this.feedsViewModelProvider = FeedsViewModel_Factory.create(provideDataRepositoryProvider, provideApiInterfaceProvider, apiServiceProvider, provideCommentDaoProvider, provideFeedsDaoProvider, provideUserProfileDaoProvider, provideSyncDataMarkerDaoProvider, provideFileInterfaceProvider);
    // The practice DAO is first needed by the talk view model on the next line, and it is assigned
    // just in time for it.
    this.providePracticeDaoProvider = DoubleCheck.provider(BaseDbModule_ProvidePracticeDaoFactory.create(baseDbModuleParam, provideBrimeRaDbProvider));
    // Reordering this above line 420 would hand a null practice DAO provider to the factory.
    this.talkViewModelProvider = TalkViewModel_Factory.create(providePracticeDaoProvider, apiServiceProvider, provideApiInterfaceProvider, provideDataRepositoryProvider, provideUserProfileDaoProvider, provideFeedsDaoProvider);
    this.feedDetailViewModelProvider = FeedDetailViewModel_Factory.create(provideDataRepositoryProvider, provideApiInterfaceProvider, provideCommentDaoProvider, provideFeedsDaoProvider, provideSyncDataMarkerDaoProvider, provideFileInterfaceProvider);
    this.composeFeedViewModelProvider = ComposeFeedViewModel_Factory.create(provideDataRepositoryProvider, provideFeedsDaoProvider);
    this.composePracticeViewModelProvider = ComposePracticeViewModel_Factory.create(providePracticeDaoProvider, provideFeedsDaoProvider, provideApiInterfaceProvider);
    // It takes only the data repository. Any position after line 414 would work.
    this.composeLiveViewModelProvider = ComposeLiveViewModel_Factory.create(provideDataRepositoryProvider);
    this.activityFragmentViewModelProvider = ActivityFragmentViewModel_Factory.create(provideDataRepositoryProvider, provideActivityDaoProvider, provideFeedsDaoProvider, provideApiInterfaceProvider);
    this.contactsFragmentViewModelProvider = ContactsFragmentViewModel_Factory.create(provideDataRepositoryProvider, provideLocalSourceProvider);
    // Lines 428 to 431 supply the follower DAO, the two repositories and the block DAO. The
    // profile view model on line 432 is the first binding to need them.
    this.provideFollowerUserDaoProvider = DoubleCheck.provider(BaseDbModule_ProvideFollowerUserDaoFactory.create(baseDbModuleParam, provideBrimeRaDbProvider));
    // The followers and followings repositories are built from the shared ApiService, not from the
    // database. They must follow line 411.
    this.provideFollowersRepositoryProvider = DoubleCheck.provider(AppModule_ProvideFollowersRepositoryFactory.create(appModuleParam, apiServiceProvider));
    this.provideFollowingsRepositoryProvider = DoubleCheck.provider(AppModule_ProvideFollowingsRepositoryFactory.create(appModuleParam, apiServiceProvider));
    this.provideBlockUserDaoProvider = DoubleCheck.provider(BaseDbModule_ProvideBlockUserDaoFactory.create(baseDbModuleParam, provideBrimeRaDbProvider));
    // This is the widest view model binding here, with ten providers, all assigned above.
    this.profileFragmentViewModelProvider = ProfileFragmentViewModel_Factory.create(provideDataRepositoryProvider, provideLocalSourceProvider, provideApiInterfaceProvider, provideUserCommonDaoProvider, provideFollowerUserDaoProvider, provideChatInterfaceProvider, provideUserProfileDaoProvider, provideFollowersRepositoryProvider, provideFollowingsRepositoryProvider, provideBlockUserDaoProvider);
    // The live call, games and outgoing call view models reach calls through the scoped call
    // interface from line 408.
    this.liveCallViewModelProvider = LiveCallViewModel_Factory.create(provideDataRepositoryProvider, provideCallInterfaceProvider, provideFeedsDaoProvider);
    this.gamesViewModelProvider = GamesViewModel_Factory.create(provideCallInterfaceProvider);
    this.outgoingCallViewModelProvider = OutgoingCallViewModel_Factory.create(provideDataRepositoryProvider, provideCallInterfaceProvider, provideChatInterfaceProvider, providePracticeDaoProvider);
    // Lines 436 to 439 create the chat DAOs from the one database. They must precede the talk chat
    // detail and chat room view models, which both take several of them.
    this.provideChatMessageDaoProvider = DoubleCheck.provider(BaseDbModule_ProvideChatMessageDaoFactory.create(baseDbModuleParam, provideBrimeRaDbProvider));
    this.provideChatDaoProvider = DoubleCheck.provider(BaseDbModule_ProvideChatDaoFactory.create(baseDbModuleParam, provideBrimeRaDbProvider));
    this.provideChatUserDaoProvider = DoubleCheck.provider(BaseDbModule_ProvideChatUserDaoFactory.create(baseDbModuleParam, provideBrimeRaDbProvider));
    this.provideLastMessageDaoProvider = DoubleCheck.provider(BaseDbModule_ProvideLastMessageDaoFactory.create(baseDbModuleParam, provideBrimeRaDbProvider));
    // It shares its chat DAO instances with the chat room view model on line 444 because those
    // providers are scoped.
    this.talkChatDetailViewModelProvider = TalkChatDetailViewModel_Factory.create(provideDataRepositoryProvider, provideChatMessageDaoProvider, provideSyncDataMarkerDaoProvider, provideChatDaoProvider, provideChatUserDaoProvider, provideLastMessageDaoProvider, provideCallInterfaceProvider, provideFileInterfaceProvider, provideChatInterfaceProvider);
    this.editProfileViewModelProvider = EditProfileViewModel_Factory.create(provideDataRepositoryProvider, providePracticeDaoProvider, provideFeedsDaoProvider, provideUserProfileDaoProvider);
    this.setupProfileViewModelProvider = SetupProfileViewModel_Factory.create(provideDataRepositoryProvider, provideUserProfileDaoProvider);
    this.chatsViewModelProvider = ChatsViewModel_Factory.create(provideDataRepositoryProvider, provideChatDaoProvider, apiServiceProvider);
    // Thirteen dependencies, all assigned above, including the block DAO from line 431.
    this.chatRoomViewModelProvider = ChatRoomViewModel_Factory.create(provideDataRepositoryProvider, provideChatMessageDaoProvider, provideSyncDataMarkerDaoProvider, provideUserProfileDaoProvider, provideChatDaoProvider, provideFeedsDaoProvider, provideCommentDaoProvider, provideChatUserDaoProvider, provideLastMessageDaoProvider, provideBlockUserDaoProvider, provideFileInterfaceProvider, provideApiInterfaceProvider, provideChatInterfaceProvider);
    this.groupChatSelectionViewModelProvider = GroupChatSelectionViewModel_Factory.create(provideDataRepositoryProvider);
    // This view model gets only the profile DAO and the API interface. It does not use the data
    // repository.
    this.groupChatMembersViewModelProvider = GroupChatMembersViewModel_Factory.create(provideUserProfileDaoProvider, provideApiInterfaceProvider);
    this.loginRegisterEmailViewModelProvider = LoginRegisterEmailViewModel_Factory.create(provideDataRepositoryProvider, provideUserProfileDaoProvider, provideApiInterfaceProvider);
    this.moreBottomSheetViewModelProvider = MoreBottomSheetViewModel_Factory.create(provideDataRepositoryProvider, provideApiInterfaceProvider, provideLocalSourceProvider);
    this.blockedUsersViewModelProvider = BlockedUsersViewModel_Factory.create(provideApiInterfaceProvider, provideLocalSourceProvider, provideBlockUserDaoProvider);
    this.leaderBoardViewModelProvider = LeaderBoardViewModel_Factory.create(provideApiInterfaceProvider);
    // The quiz interface is built from the same HTTP service as the other interfaces, but it is
    // not part of ApiService. It sits directly before its only consumer here, the quiz view model.
    this.provideQuizInterfaceProvider = DoubleCheck.provider(AppModule_ProvideQuizInterfaceFactory.create(appModuleParam, provideHttpServiceProvider));
    // Moving this above line 451 would leave the quiz view model's factory holding a null
    // provider.
    this.quizViewModelProvider = QuizViewModel_Factory.create(provideQuizInterfaceProvider);
    this.feedbackViewModelProvider = FeedbackViewModel_Factory.create(provideApiInterfaceProvider);
    // The login view model takes the API interface and the profile DAO, not the data repository.
    this.loginViewModelProvider = LoginViewModel_Factory.create(provideApiInterfaceProvider, provideUserProfileDaoProvider);
    // The chat list view, following user and user DAOs are first needed by the base view model.
    // They are assigned immediately before it.
    this.provideChatListViewDaoProvider = DoubleCheck.provider(BaseDbModule_ProvideChatListViewDaoFactory.create(baseDbModuleParam, provideBrimeRaDbProvider));
    this.provideFollowingUserDaoProvider = DoubleCheck.provider(BaseDbModule_ProvideFollowingUserDaoFactory.create(baseDbModuleParam, provideBrimeRaDbProvider));
    this.provideUserDaoProvider = DoubleCheck.provider(BaseDbModule_ProvideUserDaoFactory.create(baseDbModuleParam, provideBrimeRaDbProvider));
    // This is assigned last because it takes fourteen providers, spread across the whole method,
    // including the three DAOs just above. Every provider it lists must already be non-null when
    // create() runs.
    this.baseViewModelProvider = BaseViewModel_Factory.create(provideCommentDaoProvider, provideChatMessageDaoProvider, provideLastMessageDaoProvider, provideChatListViewDaoProvider, provideChatDaoProvider, provideFeedsDaoProvider, provideActivityDaoProvider, provideUserCommonDaoProvider, provideFollowerUserDaoProvider, provideFollowingUserDaoProvider, provideUserDaoProvider, providePracticeDaoProvider, provideChatInterfaceProvider, apiServiceProvider);
  }
}

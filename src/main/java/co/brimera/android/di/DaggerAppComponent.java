package co.brimera.android.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import co.brimera.android.activities.LoginRegisterEmailViewModel;
import co.brimera.android.activities.login.LoginViewModel;
import co.brimera.android.campaigns.halloween.HalloweenGreetingViewModel;
import co.brimera.android.campaigns.xmas.XMasQuestionViewModel;
import co.brimera.android.data.DataRepository;
import co.brimera.android.data.remote.DataRemoteSource;
import co.brimera.android.data.room.DataLocalSource;
import co.brimera.android.data.room.LocalDatabase;
import co.brimera.android.data.room.dao.ActivityDao;
import co.brimera.android.data.room.dao.BlockUserDao;
import co.brimera.android.data.room.dao.ChatDao;
import co.brimera.android.data.room.dao.ChatListViewDao;
import co.brimera.android.data.room.dao.ChatMessagesDao;
import co.brimera.android.data.room.dao.ChatUserDao;
import co.brimera.android.data.room.dao.CommentDao;
import co.brimera.android.data.room.dao.ConversationDao;
import co.brimera.android.data.room.dao.ConversationLocalDao;
import co.brimera.android.data.room.dao.CurrentUserDao;
import co.brimera.android.data.room.dao.FeedsDao;
import co.brimera.android.data.room.dao.FollowerUserDao;
import co.brimera.android.data.room.dao.FollowingUserDao;
import co.brimera.android.data.room.dao.LastMessageDao;
import co.brimera.android.data.room.dao.PracticesDao;
import co.brimera.android.data.room.dao.RecordedConversationDao;
import co.brimera.android.data.room.dao.SyncDataMarkerDao;
import co.brimera.android.data.room.dao.UserCommonDao;
import co.brimera.android.data.room.dao.UserDao;
import co.brimera.android.data.room.dao.UserProfileDao;
import co.brimera.android.mychatkit.ChatRoomViewModel;
import co.brimera.android.repository.FeedRepository;
import co.brimera.android.rest.ApiService;
import co.brimera.android.rest.interfaces.ActivityInterface;
import co.brimera.android.rest.interfaces.ApiInterface;
import co.brimera.android.rest.interfaces.CallInterface;
import co.brimera.android.rest.interfaces.ChatInterface;
import co.brimera.android.rest.interfaces.FileInterface;
import co.brimera.android.rest.interfaces.LearnInterface;
import co.brimera.android.rest.interfaces.QuizInterface;
import co.brimera.android.ui.activity.ActivityFragmentViewModel;
import co.brimera.android.ui.chat.ChatsViewModel;
import co.brimera.android.ui.chatgroup.GroupChatSelectionViewModel;
import co.brimera.android.ui.chatmembers.GroupChatMembersViewModel;
import co.brimera.android.ui.comments.FeedDetailViewModel;
import co.brimera.android.ui.common.BaseViewModel;
import co.brimera.android.ui.common.MainViewModel;
import co.brimera.android.ui.composefeed.ComposeFeedViewModel;
import co.brimera.android.ui.composelive.ComposeLiveViewModel;
import co.brimera.android.ui.composepractice.ComposePracticeViewModel;
import co.brimera.android.ui.contacts.ContactsFragmentViewModel;
import co.brimera.android.ui.feed.FeedsViewModel;
import co.brimera.android.ui.feedback.FeedbackViewModel;
import co.brimera.android.ui.games.GamesViewModel;
import co.brimera.android.ui.leaderboard.LeaderBoardViewModel;
import co.brimera.android.ui.learn.LearnViewModel;
import co.brimera.android.ui.learn.conversationdetail.record.RecordedConversationsViewModel;
import co.brimera.android.ui.profile.ProfileFragmentViewModel;
import co.brimera.android.ui.profile.blocked.BlockedUsersViewModel;
import co.brimera.android.ui.profile.editprofile.EditProfileViewModel;
import co.brimera.android.ui.profile.followers.FollowersRepository;
import co.brimera.android.ui.profile.following.FollowingsRepository;
import co.brimera.android.ui.profile.setuprofile.SetupProfileViewModel;
import co.brimera.android.ui.quiz.QuizViewModel;
import co.brimera.android.ui.talk.TalkViewModel;
import co.brimera.android.ui.talkchat.detail.TalkChatDetailViewModel;
import co.brimera.android.ui.widget.MoreBottomSheetViewModel;
import co.brimera.android.videocall.call.LiveCallViewModel;
import co.brimera.android.videocall.call.outgoing.OutgoingCallViewModel;
import co.brimera.android.viewmodel.ViewModelFactory;
import com.google.gson.Gson;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

 /**
  * Unchecked and raw-type warnings are suppressed for the whole class, including the nested
  * Builder and both initialize steps.
  */
 @SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  private static final class Builder implements AppComponent.Builder {
    /**
     * Stays null until application() is called. build() checks it before using it.
     */
    private Application application;
    /**
     * Returns the same builder so calls can be chained. A second call replaces the Application
     * given earlier.
     */
    @Override
    public DaggerAppComponent.Builder application(Application application) {
      // A null Application is rejected here, at the call that passes it, rather than later inside
      // build(). The field is only ever set to a non-null value.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * Each call creates a separate component from whatever Application the builder holds at that
     * moment.
     */
    @Override
    public AppComponent build() {
      // Fails the build with an exception when application() was never called. No component can
      // exist without an Application in its graph.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Fresh AppModule and BaseDbModule instances are made on every build() call. The provider
      // fields below are instance fields, so two components built this way share no providers and
      // no instances held by them.
      return new DaggerAppComponent(new AppModule(), new BaseDbModule(), application);
    }
  }

  // Each field is assigned during construction by initialize or initialize2. The fields are not
  // final because they are set inside those methods rather than in the constructor body. After
  // construction they are not reassigned anywhere in this class.
  private Provider<ActivityFragmentViewModel> activityFragmentViewModelProvider;
  private Provider<ApiService> apiServiceProvider;
  private Provider<Application> applicationProvider;
  private Provider<BaseViewModel> baseViewModelProvider;
  private Provider<BlockedUsersViewModel> blockedUsersViewModelProvider;
  private Provider<ChatRoomViewModel> chatRoomViewModelProvider;
  private Provider<ChatsViewModel> chatsViewModelProvider;
  // Each Activity listed in ActivityModule has one factory provider of this kind. The nested type
  // names, including those ending in $app_release, must match the module types exactly as
  // declared.
  private Provider<ActivityModule_ContributeComposeFeedActivity.ComposeFeedActivitySubcomponent.Factory> composeFeedActivitySubcomponentFactoryProvider;
  private Provider<ComposeFeedViewModel> composeFeedViewModelProvider;
  private Provider<ActivityModule_ContributeComposeLiveActivity.ComposeLiveActivitySubcomponent.Factory> composeLiveActivitySubcomponentFactoryProvider;
  private Provider<ComposeLiveViewModel> composeLiveViewModelProvider;
  private Provider<ActivityModule_ContributeComposePracticeActivity.ComposePracticeActivitySubcomponent.Factory> composePracticeActivitySubcomponentFactoryProvider;
  private Provider<ComposePracticeViewModel> composePracticeViewModelProvider;
  private Provider<ContactsFragmentViewModel> contactsFragmentViewModelProvider;
  private Provider<ActivityModule_ContributeConversationDetailActivity$app_release.ConversationDetailActivitySubcomponent.Factory> conversationDetailActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeEditProfileActivity$app_release.EditProfileActivitySubcomponent.Factory> editProfileActivitySubcomponentFactoryProvider;
  private Provider<EditProfileViewModel> editProfileViewModelProvider;
  private Provider<ActivityModule_ContributeEndCallUIActivity$app_release.EndCallUIActivitySubcomponent.Factory> endCallUIActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeFeedCommentActivity.FeedCommentActivitySubcomponent.Factory> feedCommentActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeFeedDetailActivity.FeedDetailActivitySubcomponent.Factory> feedDetailActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeFeedDetailActivityV2.FeedDetailActivityV2Subcomponent.Factory> feedDetailActivityV2SubcomponentFactoryProvider;
  private Provider<FeedDetailViewModel> feedDetailViewModelProvider;
  private Provider<ActivityModule_ContributeFeedbackActivity$app_release.FeedbackActivitySubcomponent.Factory> feedbackActivitySubcomponentFactoryProvider;
  private Provider<FeedbackViewModel> feedbackViewModelProvider;
  private Provider<FeedsViewModel> feedsViewModelProvider;
  private Provider<GamesViewModel> gamesViewModelProvider;
  private Provider<ActivityModule_ContributeGroupChatActivity$app_release.GroupChatActivitySubcomponent.Factory> groupChatActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeGroupChatMembersActivity$app_release.GroupChatMembersActivitySubcomponent.Factory> groupChatMembersActivitySubcomponentFactoryProvider;
  private Provider<GroupChatMembersViewModel> groupChatMembersViewModelProvider;
  private Provider<GroupChatSelectionViewModel> groupChatSelectionViewModelProvider;
  private Provider<HalloweenGreetingViewModel> halloweenGreetingViewModelProvider;
  private Provider<ActivityModule_ContributeIdiomGameActivity$app_release.IdiomGameActivitySubcomponent.Factory> idiomGameActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeIncomingVideoCall$app_release.IncomingVideoCallActivitySubcomponent.Factory> incomingVideoCallActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeJingleBellActivity$app_release.JingleBellActivitySubcomponent.Factory> jingleBellActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeLeaderBoardActivity$app_release.LeaderBoardActivitySubcomponent.Factory> leaderBoardActivitySubcomponentFactoryProvider;
  private Provider<LeaderBoardViewModel> leaderBoardViewModelProvider;
  private Provider<LearnViewModel> learnViewModelProvider;
  private Provider<ActivityModule_ContributeLiveCallActivity$app_release.LiveCallActivitySubcomponent.Factory> liveCallActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeLiveCallV2Activity$app_release.LiveCallV2ActivitySubcomponent.Factory> liveCallV2ActivitySubcomponentFactoryProvider;
  private Provider<LiveCallViewModel> liveCallViewModelProvider;
  private Provider<ActivityModule_ContributeLiveStreamActivity$app_release.LiveStreamActivitySubcomponent.Factory> liveStreamActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeLoginActivity$app_release.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;
  private Provider<LoginRegisterEmailViewModel> loginRegisterEmailViewModelProvider;
  private Provider<LoginViewModel> loginViewModelProvider;
  private Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;
  private Provider<MainViewModel> mainViewModelProvider;
  // Maps each ViewModel class to a provider rather than to an instance. A lookup by class only
  // gets a Provider, and no ViewModel is created until get() is called on it. A class missing from
  // this map has no entry to look up.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
  // Services get factory providers of the same kind through ServiceModule, alongside the Activity
  // ones.
  private Provider<ServiceModule_ContributeMessagingSercive$app_release.MessagingIntentServiceSubcomponent.Factory> messagingIntentServiceSubcomponentFactoryProvider;
  private Provider<MoreBottomSheetViewModel> moreBottomSheetViewModelProvider;
  private Provider<ActivityModule_ContributeMyChatActivity$app_release.MyChatActivitySubcomponent.Factory> myChatActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeOnboardingActivity$app_release.OnboardingActivitySubcomponent.Factory> onboardingActivitySubcomponentFactoryProvider;
  private Provider<OutgoingCallViewModel> outgoingCallViewModelProvider;
  private Provider<ActivityModule_ContributeOutgoingVideoCallActivity$app_release.OutgoingVideoCallActivitySubcomponent.Factory> outgoingVideoCallActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeProfileActivity.ProfileActivitySubcomponent.Factory> profileActivitySubcomponentFactoryProvider;
  private Provider<ProfileFragmentViewModel> profileFragmentViewModelProvider;
  private Provider<ActivityDao> provideActivityDaoProvider;
  private Provider<ActivityInterface> provideActivityInterfaceProvider;
  private Provider<ApiInterface> provideApiInterfaceProvider;
  private Provider<BlockUserDao> provideBlockUserDaoProvider;
  private Provider<CallInterface> provideCallInterfaceProvider;
  private Provider<ChatDao> provideChatDaoProvider;
  private Provider<ChatInterface> provideChatInterfaceProvider;
  private Provider<ChatListViewDao> provideChatListViewDaoProvider;
  private Provider<ChatMessagesDao> provideChatMessageDaoProvider;
  private Provider<ChatUserDao> provideChatUserDaoProvider;
  private Provider<CommentDao> provideCommentDaoProvider;
  private Provider<ConversationDao> provideConversationDaoProvider;
  private Provider<ConversationLocalDao> provideConversationLocalDaoProvider;
  private Provider<CurrentUserDao> provideCurrentUserDaoProvider;
  private Provider<DataRemoteSource> provideDataRemoteSourceProvider;
  private Provider<DataRepository> provideDataRepositoryProvider;
  private Provider<FeedRepository> provideFeedRepositoryProvider;
  private Provider<FeedsDao> provideFeedsDaoProvider;
  private Provider<FileInterface> provideFileInterfaceProvider;
  private Provider<FollowerUserDao> provideFollowerUserDaoProvider;
  private Provider<FollowersRepository> provideFollowersRepositoryProvider;
  private Provider<FollowingUserDao> provideFollowingUserDaoProvider;
  private Provider<FollowingsRepository> provideFollowingsRepositoryProvider;
  private Provider<Gson> provideGsonProvider;
  // The Retrofit instance supplied here backs the REST interface providers such as ApiInterface
  // and ChatInterface. It is separate from the OkHttpClient provider it sits beside.
  private Provider<Retrofit> provideHttpServiceProvider;
  // Database access flows from this LocalDatabase provider to the DAO providers listed around it.
  // Replacing it changes where every DAO reads and writes.
  private Provider<LocalDatabase> provideBrimeRaDbProvider;
  private Provider<LastMessageDao> provideLastMessageDaoProvider;
  private Provider<LearnInterface> provideLearnInterfaceProvider;
  private Provider<DataLocalSource> provideLocalSourceProvider;
  private Provider<OkHttpClient> provideOkHttpProvider;
  private Provider<PracticesDao> providePracticeDaoProvider;
  private Provider<QuizInterface> provideQuizInterfaceProvider;
  private Provider<RecordedConversationDao> provideRecordedConversationDaoProvider;
  private Provider<SyncDataMarkerDao> provideSyncDataMarkerDaoProvider;
  private Provider<UserCommonDao> provideUserCommonDaoProvider;
  private Provider<UserDao> provideUserDaoProvider;
  private Provider<UserProfileDao> provideUserProfileDaoProvider;
  private Provider<ActivityModule_ContributeQuizActivity$app_release.QuizActivitySubcomponent.Factory> quizActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeQuizResultActivity$app_release.QuizResultActivitySubcomponent.Factory> quizResultActivitySubcomponentFactoryProvider;
  private Provider<QuizViewModel> quizViewModelProvider;
  private Provider<ActivityModule_ContributeRecordedConversationsActivity$app_release.RecordedConversationsActivitySubcomponent.Factory> recordedConversationsActivitySubcomponentFactoryProvider;
  private Provider<RecordedConversationsViewModel> recordedConversationsViewModelProvider;
  private Provider<ActivityModule_ContributeSetupProfileActivity$app_release.SetupProfileActivitySubcomponent.Factory> setupProfileActivitySubcomponentFactoryProvider;
  private Provider<SetupProfileViewModel> setupProfileViewModelProvider;
  private Provider<ServiceModule_ContributeSocketIOService$app_release.SocketIOServiceSubcomponent.Factory> socketIOServiceSubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeSplashScreenActivity$app_release.SplashScreenActivitySubcomponent.Factory> splashScreenActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeTalkChatDetailActivity$app_release.TalkChatDetailActivitySubcomponent.Factory> talkChatDetailActivitySubcomponentFactoryProvider;
  private Provider<TalkChatDetailViewModel> talkChatDetailViewModelProvider;
  private Provider<TalkViewModel> talkViewModelProvider;
  private Provider<ActivityModule_ContributeViewLiveCallActivity$app_release.ViewLiveCallActivitySubcomponent.Factory> viewLiveCallActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeViewLiveStreamActivity$app_release.ViewLiveStreamActivitySubcomponent.Factory> viewLiveStreamActivitySubcomponentFactoryProvider;
  private Provider<ViewModelFactory> viewModelFactoryProvider;
  private Provider<ActivityModule_ContributeXMasQuestionActivity$app_release.XMasQuestionActivitySubcomponent.Factory> xMasQuestionActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeXMasQuestionResultActivity$app_release.XMasQuestionResultActivitySubcomponent.Factory> xMasQuestionResultActivitySubcomponentFactoryProvider;
  private Provider<XMasQuestionViewModel> xMasQuestionViewModelProvider;
  private Provider<ActivityModule_ContributeXMasSendQuestionActivity$app_release.XMasSendQuestionActivitySubcomponent.Factory> xMasSendQuestionActivitySubcomponentFactoryProvider;

  // Only Builder.build() calls this constructor, so applicationParam has already passed both null
  // checks in the builder. Both initialize steps finish before the constructor returns, so build()
  // never hands out a component with unassigned provider fields. Keep initialize before
  // initialize2 unless the wiring inside both is reordered to match.
  private DaggerAppComponent(AppModule appModuleParam, BaseDbModule baseDbModuleParam,
      Application applicationParam) {
    initialize(appModuleParam, baseDbModuleParam, applicationParam);
    initialize2(appModuleParam, baseDbModuleParam, applicationParam);
  }

  // Every call returns a new, empty builder. Callers must supply an Application before calling
  // build(), or build() throws.
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }


}

package co.brimera.android.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import co.brimera.android.BrimeRaApp;
import co.brimera.android.BrimeRaApp_MembersInjector;
import co.brimera.android.activities.LoginRegisterEmailViewModel;
import co.brimera.android.activities.login.LoginViewModel;
import co.brimera.android.campaigns.halloween.HalloweenGreetingViewModel;
import co.brimera.android.campaigns.halloween.HalloweenGreetingViewModel_Factory;
import co.brimera.android.campaigns.xmas.XMasQuestionResultActivity;
import co.brimera.android.campaigns.xmas.XMasQuestionResultActivity_MembersInjector;
import co.brimera.android.campaigns.xmas.XMasQuestionViewModel;
import co.brimera.android.campaigns.xmas.XMasQuestionViewModel_Factory;
import co.brimera.android.campaigns.xmas.XMasSendQuestionActivity;
import co.brimera.android.campaigns.xmas.XMasSendQuestionActivity_MembersInjector;
import co.brimera.android.data.DataRepository;
import co.brimera.android.data.room.DataLocalSource;
import co.brimera.android.data.room.LocalDatabase;
import co.brimera.android.data.room.dao.ChatDao;
import co.brimera.android.data.room.dao.ChatListViewDao;
import co.brimera.android.data.room.dao.ChatMessagesDao;
import co.brimera.android.data.room.dao.ConversationDao;
import co.brimera.android.data.room.dao.ConversationLocalDao;
import co.brimera.android.data.room.dao.CurrentUserDao;
import co.brimera.android.data.room.dao.LastMessageDao;
import co.brimera.android.data.room.dao.PracticesDao;
import co.brimera.android.data.room.dao.RecordedConversationDao;
import co.brimera.android.data.room.dao.SyncDataMarkerDao;
import co.brimera.android.mychatkit.ChatRoomViewModel;
import co.brimera.android.notification.MessagingIntentService;
import co.brimera.android.notification.MessagingIntentService_MembersInjector;
import co.brimera.android.rest.ApiService;
import co.brimera.android.rest.interfaces.ApiInterface;
import co.brimera.android.rest.interfaces.ChatInterface;
import co.brimera.android.rest.interfaces.LearnInterface;
import co.brimera.android.service.SocketIOService;
import co.brimera.android.service.SocketIOService_MembersInjector;
import co.brimera.android.ui.activity.ActivityFragmentViewModel;
import co.brimera.android.ui.chat.ChatsViewModel;
import co.brimera.android.ui.chatgroup.GroupChatSelectionViewModel;
import co.brimera.android.ui.chatmembers.GroupChatMembersViewModel;
import co.brimera.android.ui.comments.FeedDetailViewModel;
import co.brimera.android.ui.common.BaseActivity_MembersInjector;
import co.brimera.android.ui.common.BaseViewModel;
import co.brimera.android.ui.common.MainViewModel;
import co.brimera.android.ui.common.MainViewModel_Factory;
import co.brimera.android.ui.composefeed.ComposeFeedViewModel;
import co.brimera.android.ui.composelive.ComposeLiveViewModel;
import co.brimera.android.ui.composepractice.ComposePracticeViewModel;
import co.brimera.android.ui.contacts.ContactsFragmentViewModel;
import co.brimera.android.ui.feed.FeedsViewModel;
import co.brimera.android.ui.feedback.FeedbackViewModel;
import co.brimera.android.ui.games.GamesViewModel;
import co.brimera.android.ui.games.IdiomGameActivity;
import co.brimera.android.ui.games.IdiomGameActivity_MembersInjector;
import co.brimera.android.ui.leaderboard.LeaderBoardViewModel;
import co.brimera.android.ui.learn.LearnViewModel;
import co.brimera.android.ui.learn.LearnViewModel_Factory;
import co.brimera.android.ui.learn.conversationdetail.record.RecordedConversationsViewModel;
import co.brimera.android.ui.learn.conversationdetail.record.RecordedConversationsViewModel_Factory;
import co.brimera.android.ui.profile.ProfileFragmentViewModel;
import co.brimera.android.ui.profile.blocked.BlockedUsersViewModel;
import co.brimera.android.ui.profile.editprofile.EditProfileViewModel;
import co.brimera.android.ui.profile.setuprofile.SetupProfileViewModel;
import co.brimera.android.ui.quiz.QuizViewModel;
import co.brimera.android.ui.talk.TalkViewModel;
import co.brimera.android.ui.talkchat.detail.TalkChatDetailViewModel;
import co.brimera.android.ui.widget.MoreBottomSheetViewModel;
import co.brimera.android.videocall.call.LiveCallViewModel;
import co.brimera.android.videocall.call.outgoing.OutgoingCallViewModel;
import co.brimera.android.viewmodel.ViewModelFactory;
import co.brimera.android.viewmodel.ViewModelFactory_Factory;
import com.google.gson.Gson;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * The application-level component. It holds one provider per binding, and the nested factories
 * create one small subcomponent for each activity or service it injects. The activity and service
 * subcomponents have no state of their own and read the providers of this outer instance.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Gson> provideGsonProvider;

  private Provider<ActivityFragmentViewModel> activityFragmentViewModelProvider;

  private Provider<BaseViewModel> baseViewModelProvider;

  private Provider<BlockedUsersViewModel> blockedUsersViewModelProvider;

  private Provider<ChatRoomViewModel> chatRoomViewModelProvider;

  private Provider<ChatsViewModel> chatsViewModelProvider;

  private Provider<ComposeFeedViewModel> composeFeedViewModelProvider;

  private Provider<ComposeLiveViewModel> composeLiveViewModelProvider;

  private Provider<ComposePracticeViewModel> composePracticeViewModelProvider;

  private Provider<ContactsFragmentViewModel> contactsFragmentViewModelProvider;

  private Provider<EditProfileViewModel> editProfileViewModelProvider;

  private Provider<FeedDetailViewModel> feedDetailViewModelProvider;

  private Provider<FeedbackViewModel> feedbackViewModelProvider;

  private Provider<FeedsViewModel> feedsViewModelProvider;

  private Provider<GamesViewModel> gamesViewModelProvider;

  private Provider<GroupChatMembersViewModel> groupChatMembersViewModelProvider;

  private Provider<GroupChatSelectionViewModel> groupChatSelectionViewModelProvider;

  private Provider<LeaderBoardViewModel> leaderBoardViewModelProvider;

  private Provider<LiveCallViewModel> liveCallViewModelProvider;

  private Provider<LoginRegisterEmailViewModel> loginRegisterEmailViewModelProvider;

  private Provider<LoginViewModel> loginViewModelProvider;

  private Provider<MoreBottomSheetViewModel> moreBottomSheetViewModelProvider;

  private Provider<OutgoingCallViewModel> outgoingCallViewModelProvider;

  private Provider<ProfileFragmentViewModel> profileFragmentViewModelProvider;

  private Provider<QuizViewModel> quizViewModelProvider;

  private Provider<SetupProfileViewModel> setupProfileViewModelProvider;

  private Provider<TalkChatDetailViewModel> talkChatDetailViewModelProvider;

  private Provider<TalkViewModel> talkViewModelProvider;

  private Provider<MainViewModel> mainViewModelProvider;

  private Provider<LearnViewModel> learnViewModelProvider;

  private Provider<RecordedConversationsViewModel> recordedConversationsViewModelProvider;

  private Provider<HalloweenGreetingViewModel> halloweenGreetingViewModelProvider;

  private Provider<XMasQuestionViewModel> xMasQuestionViewModelProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<DataRepository> provideDataRepositoryProvider;

  private Provider<ApiService> apiServiceProvider;

  private Provider<DataLocalSource> provideLocalSourceProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<ApiInterface> provideApiInterfaceProvider;

  private Provider<ChatInterface> provideChatInterfaceProvider;

  private Provider<LearnInterface> provideLearnInterfaceProvider;

  private Provider<ChatListViewDao> provideChatListViewDaoProvider;

  private Provider<SyncDataMarkerDao> provideSyncDataMarkerDaoProvider;

  private Provider<ChatMessagesDao> provideChatMessageDaoProvider;

  private Provider<LastMessageDao> provideLastMessageDaoProvider;

  private Provider<ChatDao> provideChatDaoProvider;

  private Provider<LocalDatabase> provideBrimeRaDbProvider;

  private Provider<CurrentUserDao> provideCurrentUserDaoProvider;

  private Provider<ConversationDao> provideConversationDaoProvider;

  private Provider<ConversationLocalDao> provideConversationLocalDaoProvider;

  private Provider<RecordedConversationDao> provideRecordedConversationDaoProvider;

  private Provider<PracticesDao> providePracticeDaoProvider;

  /**
   * Wires the remaining providers and builds the view model map. It reads fields such as
   * provideBrimeRaDbProvider, provideApiInterfaceProvider, provideDataRepositoryProvider and the
   * DAO providers without assigning them, so those must be assigned before this runs. Each create
   * call keeps the field value it sees at that moment, so a provider assigned later would not be
   * seen. The unchecked warning is suppressed for the raw Provider casts in the map below.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final AppModule appModuleParam,
      final BaseDbModule baseDbModuleParam, final Application applicationParam) {
    // DoubleCheck caches the first value and returns that same instance afterwards, so one
    // CurrentUserDao serves the whole component. It has to be assigned before
    // MainViewModel_Factory.create on the next line, or that factory would capture an unset
    // provider.
    this.provideCurrentUserDaoProvider = DoubleCheck.provider(BaseDbModule_ProvideCurrentUserDaoFactory.create(baseDbModuleParam, provideBrimeRaDbProvider));
    // The view model providers are not wrapped in DoubleCheck, so each get() builds a new
    // MainViewModel. The DAO and repository providers it uses are shared.
    this.mainViewModelProvider = MainViewModel_Factory.create(provideApiInterfaceProvider, provideDataRepositoryProvider, provideCurrentUserDaoProvider);
    this.provideConversationDaoProvider = DoubleCheck.provider(BaseDbModule_ProvideConversationDaoFactory.create(baseDbModuleParam, provideBrimeRaDbProvider));
    this.provideConversationLocalDaoProvider = DoubleCheck.provider(BaseDbModule_ProvideConversationLocalDaoFactory.create(baseDbModuleParam, provideBrimeRaDbProvider));
    this.provideRecordedConversationDaoProvider = DoubleCheck.provider(BaseDbModule_ProvideRecordedConversationDaoFactory.create(baseDbModuleParam, provideBrimeRaDbProvider));
    // The three conversation DAO providers above must already be set, because
    // LearnViewModel_Factory keeps the references it receives here.
    this.learnViewModelProvider = LearnViewModel_Factory.create(provideLearnInterfaceProvider, provideConversationDaoProvider, provideConversationLocalDaoProvider, provideRecordedConversationDaoProvider);
    // This reuses the same cached RecordedConversationDao provider as LearnViewModel, so both view
    // models receive the same DAO instance.
    this.recordedConversationsViewModelProvider = RecordedConversationsViewModel_Factory.create(provideRecordedConversationDaoProvider);
    this.halloweenGreetingViewModelProvider = HalloweenGreetingViewModel_Factory.create(provideChatInterfaceProvider, provideDataRepositoryProvider, provideChatMessageDaoProvider, provideChatDaoProvider, provideLastMessageDaoProvider, provideApiInterfaceProvider);
    this.xMasQuestionViewModelProvider = XMasQuestionViewModel_Factory.create(provideChatInterfaceProvider, provideApiInterfaceProvider, provideDataRepositoryProvider, provideLastMessageDaoProvider, provideChatDaoProvider, providePracticeDaoProvider, provideChatMessageDaoProvider);
    // The map holds one entry per ViewModel class, and the capacity of 32 matches the number of
    // put calls: Feeds through XMasQuestion is 32 entries. Adding a view model means adding a put
    // here and raising this number to match. The raw (Provider) casts are needed because Java
    // generics are invariant: a Provider<FeedsViewModel> is not a Provider<ViewModel>. The map
    // captures each provider field as it stands now, so every view model provider, including the
    // five assigned just above, must be set before this line. The assignment inside the argument
    // both stores the map provider in its field and hands it to the factory. Wrapping the factory
    // in DoubleCheck means every activity that asks for it gets the same ViewModelFactory
    // instance.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(32).put(FeedsViewModel.class, (Provider) feedsViewModelProvider).put(TalkViewModel.class, (Provider) talkViewModelProvider).put(FeedDetailViewModel.class, (Provider) feedDetailViewModelProvider).put(ComposeFeedViewModel.class, (Provider) composeFeedViewModelProvider).put(ComposePracticeViewModel.class, (Provider) composePracticeViewModelProvider).put(ComposeLiveViewModel.class, (Provider) composeLiveViewModelProvider).put(ActivityFragmentViewModel.class, (Provider) activityFragmentViewModelProvider).put(ContactsFragmentViewModel.class, (Provider) contactsFragmentViewModelProvider).put(ProfileFragmentViewModel.class, (Provider) profileFragmentViewModelProvider).put(LiveCallViewModel.class, (Provider) liveCallViewModelProvider).put(GamesViewModel.class, (Provider) gamesViewModelProvider).put(OutgoingCallViewModel.class, (Provider) outgoingCallViewModelProvider).put(TalkChatDetailViewModel.class, (Provider) talkChatDetailViewModelProvider).put(EditProfileViewModel.class, (Provider) editProfileViewModelProvider).put(SetupProfileViewModel.class, (Provider) setupProfileViewModelProvider).put(ChatsViewModel.class, (Provider) chatsViewModelProvider).put(ChatRoomViewModel.class, (Provider) chatRoomViewModelProvider).put(GroupChatSelectionViewModel.class, (Provider) groupChatSelectionViewModelProvider).put(GroupChatMembersViewModel.class, (Provider) groupChatMembersViewModelProvider).put(LoginRegisterEmailViewModel.class, (Provider) loginRegisterEmailViewModelProvider).put(MoreBottomSheetViewModel.class, (Provider) moreBottomSheetViewModelProvider).put(BlockedUsersViewModel.class, (Provider) blockedUsersViewModelProvider).put(LeaderBoardViewModel.class, (Provider) leaderBoardViewModelProvider).put(QuizViewModel.class, (Provider) quizViewModelProvider).put(FeedbackViewModel.class, (Provider) feedbackViewModelProvider).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(BaseViewModel.class, (Provider) baseViewModelProvider).put(MainViewModel.class, (Provider) mainViewModelProvider).put(LearnViewModel.class, (Provider) learnViewModelProvider).put(RecordedConversationsViewModel.class, (Provider) recordedConversationsViewModelProvider).put(HalloweenGreetingViewModel.class, (Provider) halloweenGreetingViewModelProvider).put(XMasQuestionViewModel.class, (Provider) xMasQuestionViewModelProvider).build()));
  }

  @Override
  public void inject(BrimeRaApp brimeRaApp) {
    // The instance returned by injectBrimeRaApp is not needed here and is dropped.
    injectBrimeRaApp(brimeRaApp);
  }

  /**
   * The app only receives the dispatching injector; it gets no other fields from this component.
   */
  private BrimeRaApp injectBrimeRaApp(BrimeRaApp instance) {
    BrimeRaApp_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    return instance;
  }

  /**
   * The factories below share one pattern. create rejects a null target, and the returned
   * subcomponent does not keep the target. The object is passed again to inject, and only that
   * call touches it.
   */
  private final class XMasSendQuestionActivitySubcomponentFactory implements ActivityModule_ContributeXMasSendQuestionActivity$app_release.XMasSendQuestionActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeXMasSendQuestionActivity$app_release.XMasSendQuestionActivitySubcomponent create(
        XMasSendQuestionActivity arg0) {
      // checkNotNull throws NullPointerException on null, so a missing activity fails here rather
      // than later inside inject.
      Preconditions.checkNotNull(arg0);
      return new XMasSendQuestionActivitySubcomponentImpl(arg0);
    }
  }

  private final class XMasQuestionResultActivitySubcomponentFactory implements ActivityModule_ContributeXMasQuestionResultActivity$app_release.XMasQuestionResultActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeXMasQuestionResultActivity$app_release.XMasQuestionResultActivitySubcomponent create(
        XMasQuestionResultActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new XMasQuestionResultActivitySubcomponentImpl(arg0);
    }
  }

  private final class SocketIOServiceSubcomponentFactory implements ServiceModule_ContributeSocketIOService$app_release.SocketIOServiceSubcomponent.Factory {
    @Override
    public ServiceModule_ContributeSocketIOService$app_release.SocketIOServiceSubcomponent create(
        SocketIOService arg0) {
      Preconditions.checkNotNull(arg0);
      return new SocketIOServiceSubcomponentImpl(arg0);
    }
  }

  private final class MessagingIntentServiceSubcomponentFactory implements ServiceModule_ContributeMessagingSercive$app_release.MessagingIntentServiceSubcomponent.Factory {
    @Override
    public ServiceModule_ContributeMessagingSercive$app_release.MessagingIntentServiceSubcomponent create(
        MessagingIntentService arg0) {
      Preconditions.checkNotNull(arg0);
      return new MessagingIntentServiceSubcomponentImpl(arg0);
    }
  }

  private final class IdiomGameActivitySubcomponentFactory implements ActivityModule_ContributeIdiomGameActivity$app_release.IdiomGameActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeIdiomGameActivity$app_release.IdiomGameActivitySubcomponent create(
        IdiomGameActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new IdiomGameActivitySubcomponentImpl(arg0);
    }
  }

  private final class XMasSendQuestionActivitySubcomponentImpl implements ActivityModule_ContributeXMasSendQuestionActivity$app_release.XMasSendQuestionActivitySubcomponent {
    /**
     * The argument is accepted to satisfy the factory contract but is not stored. The same holds
     * for the other subcomponent constructors below.
     */
    private XMasSendQuestionActivitySubcomponentImpl(XMasSendQuestionActivity arg0) {
    }

    @Override
    public void inject(XMasSendQuestionActivity arg0) {
      injectXMasSendQuestionActivity(arg0);
    }

    private XMasSendQuestionActivity injectXMasSendQuestionActivity(
        XMasSendQuestionActivity instance) {
      // The base activity injector is set before the view model factory, the same order used for
      // IdiomGameActivity and XMasQuestionResultActivity.
      BaseActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // viewModelFactoryProvider is backed by DoubleCheck, so every injected activity receives the
      // same ViewModelFactory.
      XMasSendQuestionActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class XMasQuestionResultActivitySubcomponentImpl implements ActivityModule_ContributeXMasQuestionResultActivity$app_release.XMasQuestionResultActivitySubcomponent {
    private XMasQuestionResultActivitySubcomponentImpl(XMasQuestionResultActivity arg0) {
    }

    @Override
    public void inject(XMasQuestionResultActivity arg0) {
      injectXMasQuestionResultActivity(arg0);
    }

    private XMasQuestionResultActivity injectXMasQuestionResultActivity(
        XMasQuestionResultActivity instance) {
      BaseActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      XMasQuestionResultActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * This subcomponent only sets fields on the service. Unlike the activity subcomponents, it
   * installs no Android injector.
   */
  private final class SocketIOServiceSubcomponentImpl implements ServiceModule_ContributeSocketIOService$app_release.SocketIOServiceSubcomponent {
    private SocketIOServiceSubcomponentImpl(SocketIOService arg0) {
    }

    @Override
    public void inject(SocketIOService arg0) {
      injectSocketIOService(arg0);
    }

    private SocketIOService injectSocketIOService(SocketIOService instance) {
      // Both values are taken from this component's providers at injection time. Later calls to
      // inject on another service instance call get() again.
      SocketIOService_MembersInjector.injectDataLocalSource(instance, provideLocalSourceProvider.get());
      SocketIOService_MembersInjector.injectGson(instance, provideGsonProvider.get());
      return instance;
    }
  }

  /**
   * This subcomponent supplies the service with the repository, five data sources and the API
   * service, each read once through get() during inject.
   */
  private final class MessagingIntentServiceSubcomponentImpl implements ServiceModule_ContributeMessagingSercive$app_release.MessagingIntentServiceSubcomponent {
    private MessagingIntentServiceSubcomponentImpl(MessagingIntentService arg0) {
    }

    @Override
    public void inject(MessagingIntentService arg0) {
      injectMessagingIntentService(arg0);
    }

    private MessagingIntentService injectMessagingIntentService(MessagingIntentService instance) {
      // The fields are set in this order: the repository, then the four DAOs, then the API
      // service. Each is a separate member injection, so one failing get() leaves the later fields
      // unset.
      MessagingIntentService_MembersInjector.injectDataRepository(instance, provideDataRepositoryProvider.get());
      MessagingIntentService_MembersInjector.injectChatMessageDao(instance, provideChatMessageDaoProvider.get());
      MessagingIntentService_MembersInjector.injectSyncDataMarkerDao(instance, provideSyncDataMarkerDaoProvider.get());
      MessagingIntentService_MembersInjector.injectLastMessageDao(instance, provideLastMessageDaoProvider.get());
      MessagingIntentService_MembersInjector.injectChatListViewDao(instance, provideChatListViewDaoProvider.get());
      MessagingIntentService_MembersInjector.injectApiService(instance, apiServiceProvider.get());
      return instance;
    }
  }

  private final class IdiomGameActivitySubcomponentImpl implements ActivityModule_ContributeIdiomGameActivity$app_release.IdiomGameActivitySubcomponent {
    private IdiomGameActivitySubcomponentImpl(IdiomGameActivity arg0) {
    }

    @Override
    public void inject(IdiomGameActivity arg0) {
      injectIdiomGameActivity(arg0);
    }

    /**
     * Same shape as the other activity injections: the dispatching injector first, then the shared
     * ViewModelFactory.
     */
    private IdiomGameActivity injectIdiomGameActivity(IdiomGameActivity instance) {
      BaseActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      IdiomGameActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }
}

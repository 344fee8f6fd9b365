/*
 * Builds a TalkChatDetailViewModel for Dagger from nine providers: a repository, five DAOs and
 * three interfaces from the rest package. create keeps the providers, each get() reads all nine in
 * constructor order and passes the results to newInstance, and nothing is cached between calls.
 */
package co.brimera.android.ui.talkchat.detail;

import co.brimera.android.data.DataRepository;
import co.brimera.android.data.room.dao.ChatDao;
import co.brimera.android.data.room.dao.ChatMessagesDao;
import co.brimera.android.data.room.dao.ChatUserDao;
import co.brimera.android.data.room.dao.LastMessageDao;
import co.brimera.android.data.room.dao.SyncDataMarkerDao;
import co.brimera.android.rest.interfaces.CallInterface;
import co.brimera.android.rest.interfaces.ChatInterface;
import co.brimera.android.rest.interfaces.FileInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Factory} for {@link TalkChatDetailViewModel}: each get() builds a new
 * view model from the providers, in constructor order.
 */
public final class TalkChatDetailViewModel_Factory implements Factory<TalkChatDetailViewModel> {
  /**
   * Providers are held, not called, until get(); whether two view models share a DAO or interface
   * depends on how each provider is bound, not on this class.
   */
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<ChatMessagesDao> chatMessagesDaoProvider;

  private final Provider<SyncDataMarkerDao> syncDataMarkerDaoProvider;

  private final Provider<ChatDao> chatDaoProvider;

  private final Provider<ChatUserDao> chatUserDaoProvider;

  private final Provider<LastMessageDao> lastMessageDaoProvider;

  /**
   * The call, file and chat interfaces are the last three constructor arguments, after the
   * repository and the DAOs.
   */
  private final Provider<CallInterface> callInterfaceProvider;

  private final Provider<FileInterface> fileInterfaceProvider;

  private final Provider<ChatInterface> chatInterfaceProvider;

  /**
   * Stores the nine providers without calling them; a null provider is only noticed when get()
   * runs.
   */
  public TalkChatDetailViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<ChatMessagesDao> chatMessagesDaoProvider,
      Provider<SyncDataMarkerDao> syncDataMarkerDaoProvider, Provider<ChatDao> chatDaoProvider,
      Provider<ChatUserDao> chatUserDaoProvider, Provider<LastMessageDao> lastMessageDaoProvider,
      Provider<CallInterface> callInterfaceProvider, Provider<FileInterface> fileInterfaceProvider,
      Provider<ChatInterface> chatInterfaceProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.chatMessagesDaoProvider = chatMessagesDaoProvider;
    this.syncDataMarkerDaoProvider = syncDataMarkerDaoProvider;
    this.chatDaoProvider = chatDaoProvider;
    this.chatUserDaoProvider = chatUserDaoProvider;
    this.lastMessageDaoProvider = lastMessageDaoProvider;
    this.callInterfaceProvider = callInterfaceProvider;
    this.fileInterfaceProvider = fileInterfaceProvider;
    this.chatInterfaceProvider = chatInterfaceProvider;
  }

  @Override
  public TalkChatDetailViewModel get() {
    // Arguments are evaluated left to right, so if one provider throws, the ones after it are
    // never asked and no view model is made.
    return newInstance(dataRepositoryProvider.get(), chatMessagesDaoProvider.get(),
        syncDataMarkerDaoProvider.get(), chatDaoProvider.get(), chatUserDaoProvider.get(),
        lastMessageDaoProvider.get(), callInterfaceProvider.get(), fileInterfaceProvider.get(),
        chatInterfaceProvider.get());
  }

  /**
   * Returns a new factory on each call; it keeps no state beyond the providers, so one instance
   * can serve any number of get() calls.
   */
  public static TalkChatDetailViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ChatMessagesDao> chatMessagesDaoProvider,
      Provider<SyncDataMarkerDao> syncDataMarkerDaoProvider, Provider<ChatDao> chatDaoProvider,
      Provider<ChatUserDao> chatUserDaoProvider, Provider<LastMessageDao> lastMessageDaoProvider,
      Provider<CallInterface> callInterfaceProvider, Provider<FileInterface> fileInterfaceProvider,
      Provider<ChatInterface> chatInterfaceProvider) {
    return new TalkChatDetailViewModel_Factory(dataRepositoryProvider, chatMessagesDaoProvider,
        syncDataMarkerDaoProvider, chatDaoProvider, chatUserDaoProvider, lastMessageDaoProvider,
        callInterfaceProvider, fileInterfaceProvider, chatInterfaceProvider);
  }

  /**
   * Static and free of providers, so other code can build the view model from ready values; the
   * order must match TalkChatDetailViewModel's constructor, and since all nine types differ a swap
   * fails to compile.
   */
  public static TalkChatDetailViewModel newInstance(DataRepository dataRepository,
      ChatMessagesDao chatMessagesDao, SyncDataMarkerDao syncDataMarkerDao, ChatDao chatDao,
      ChatUserDao chatUserDao, LastMessageDao lastMessageDao, CallInterface callInterface,
      FileInterface fileInterface, ChatInterface chatInterface) {
    return new TalkChatDetailViewModel(dataRepository, chatMessagesDao, syncDataMarkerDao, chatDao,
        chatUserDao, lastMessageDao, callInterface, fileInterface, chatInterface);
  }
}

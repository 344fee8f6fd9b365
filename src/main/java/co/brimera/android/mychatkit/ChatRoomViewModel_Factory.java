/*
 * Builds ChatRoomViewModel instances from thirteen dependencies: a DataRepository, nine DAOs from
 * the room package and three REST interfaces. The constructor or create stores one Provider per
 * dependency without resolving any of them. get() then calls every provider and hands the results
 * to newInstance, which passes them straight to the ChatRoomViewModel constructor. newInstance can
 * also be called directly with dependencies the caller already holds, skipping the providers.
 */
package co.brimera.android.mychatkit;

import co.brimera.android.data.DataRepository;
import co.brimera.android.data.room.dao.BlockUserDao;
import co.brimera.android.data.room.dao.ChatDao;
import co.brimera.android.data.room.dao.ChatMessagesDao;
import co.brimera.android.data.room.dao.ChatUserDao;
import co.brimera.android.data.room.dao.CommentDao;
import co.brimera.android.data.room.dao.FeedsDao;
import co.brimera.android.data.room.dao.LastMessageDao;
import co.brimera.android.data.room.dao.SyncDataMarkerDao;
import co.brimera.android.data.room.dao.UserProfileDao;
import co.brimera.android.rest.interfaces.ApiInterface;
import co.brimera.android.rest.interfaces.ChatInterface;
import co.brimera.android.rest.interfaces.FileInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatRoomViewModel_Factory implements Factory<ChatRoomViewModel> {
  /**
   * Providers are held instead of the objects themselves, so nothing is looked up until get()
   * runs, and each get() receives whatever a provider returns at that moment.
   */
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<ChatMessagesDao> chatMessagesDaoProvider;

  private final Provider<SyncDataMarkerDao> syncDataMarkerDaoProvider;

  private final Provider<UserProfileDao> userProfileDaoProvider;

  private final Provider<ChatDao> chatDaoProvider;

  private final Provider<FeedsDao> feedsDaoProvider;

  private final Provider<CommentDao> commentDaoProvider;

  private final Provider<ChatUserDao> chatUserDaoProvider;

  private final Provider<LastMessageDao> lastMessageDaoProvider;

  private final Provider<BlockUserDao> blockUserDaoProvider;

  private final Provider<FileInterface> fileInterfaceProvider;

  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<ChatInterface> chatInterfaceProvider;

  /**
   * Only assigns fields; no provider is called here, so a provider that cannot yet supply a value
   * is not touched until get().
   */
  public ChatRoomViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<ChatMessagesDao> chatMessagesDaoProvider,
      Provider<SyncDataMarkerDao> syncDataMarkerDaoProvider,
      Provider<UserProfileDao> userProfileDaoProvider, Provider<ChatDao> chatDaoProvider,
      Provider<FeedsDao> feedsDaoProvider, Provider<CommentDao> commentDaoProvider,
      Provider<ChatUserDao> chatUserDaoProvider, Provider<LastMessageDao> lastMessageDaoProvider,
      Provider<BlockUserDao> blockUserDaoProvider, Provider<FileInterface> fileInterfaceProvider,
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<ChatInterface> chatInterfaceProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.chatMessagesDaoProvider = chatMessagesDaoProvider;
    this.syncDataMarkerDaoProvider = syncDataMarkerDaoProvider;
    this.userProfileDaoProvider = userProfileDaoProvider;
    this.chatDaoProvider = chatDaoProvider;
    this.feedsDaoProvider = feedsDaoProvider;
    this.commentDaoProvider = commentDaoProvider;
    this.chatUserDaoProvider = chatUserDaoProvider;
    this.lastMessageDaoProvider = lastMessageDaoProvider;
    this.blockUserDaoProvider = blockUserDaoProvider;
    this.fileInterfaceProvider = fileInterfaceProvider;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.chatInterfaceProvider = chatInterfaceProvider;
  }

  @Override
  public ChatRoomViewModel get() {
    // Every call calls all thirteen providers and builds a new ChatRoomViewModel, so two calls
    // give two separate instances, each wired with what the providers returned at that time.
    return newInstance(dataRepositoryProvider.get(), chatMessagesDaoProvider.get(), syncDataMarkerDaoProvider.get(), userProfileDaoProvider.get(), chatDaoProvider.get(), feedsDaoProvider.get(), commentDaoProvider.get(), chatUserDaoProvider.get(), lastMessageDaoProvider.get(), blockUserDaoProvider.get(), fileInterfaceProvider.get(), apiInterfaceProvider.get(), chatInterfaceProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same thirteen providers in the same order.
   */
  public static ChatRoomViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ChatMessagesDao> chatMessagesDaoProvider,
      Provider<SyncDataMarkerDao> syncDataMarkerDaoProvider,
      Provider<UserProfileDao> userProfileDaoProvider, Provider<ChatDao> chatDaoProvider,
      Provider<FeedsDao> feedsDaoProvider, Provider<CommentDao> commentDaoProvider,
      Provider<ChatUserDao> chatUserDaoProvider, Provider<LastMessageDao> lastMessageDaoProvider,
      Provider<BlockUserDao> blockUserDaoProvider, Provider<FileInterface> fileInterfaceProvider,
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<ChatInterface> chatInterfaceProvider) {
    return new ChatRoomViewModel_Factory(dataRepositoryProvider, chatMessagesDaoProvider, syncDataMarkerDaoProvider, userProfileDaoProvider, chatDaoProvider, feedsDaoProvider, commentDaoProvider, chatUserDaoProvider, lastMessageDaoProvider, blockUserDaoProvider, fileInterfaceProvider, apiInterfaceProvider, chatInterfaceProvider);
  }

  /**
   * Lets a caller that already holds the dependencies get a ChatRoomViewModel built from exactly
   * those objects, with no providers involved.
   */
  public static ChatRoomViewModel newInstance(DataRepository dataRepository,
      ChatMessagesDao chatMessagesDao, SyncDataMarkerDao syncDataMarkerDao,
      UserProfileDao userProfileDao, ChatDao chatDao, FeedsDao feedsDao, CommentDao commentDao,
      ChatUserDao chatUserDao, LastMessageDao lastMessageDao, BlockUserDao blockUserDao,
      FileInterface fileInterface, ApiInterface apiInterface, ChatInterface chatInterface) {
    // Arguments go to the constructor unchanged and unchecked here, so a null argument reaches the
    // view model as null.
    return new ChatRoomViewModel(dataRepository, chatMessagesDao, syncDataMarkerDao, userProfileDao, chatDao, feedsDao, commentDao, chatUserDao, lastMessageDao, blockUserDao, fileInterface, apiInterface, chatInterface);
  }
}

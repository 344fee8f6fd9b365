/*
 * Dagger members injector that fills six fields of a MessagingIntentService from providers. The
 * component or factory builds it through create, then calls injectMembers on an already
 * constructed service. injectMembers resolves each provider once per call and hands the value to a
 * static helper. Each helper assigns the field directly, so those fields must be visible to this
 * package. Each helper can also set a single field on its own.
 */
package co.brimera.android.notification;

import co.brimera.android.data.DataRepository;
import co.brimera.android.data.room.dao.ChatListViewDao;
import co.brimera.android.data.room.dao.ChatMessagesDao;
import co.brimera.android.data.room.dao.LastMessageDao;
import co.brimera.android.data.room.dao.SyncDataMarkerDao;
import co.brimera.android.rest.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each provider is held unresolved until injectMembers runs. Whether get() returns a shared or a
 * fresh instance depends on how the provider was bound.
 */
public final class MessagingIntentService_MembersInjector implements MembersInjector<MessagingIntentService> {
    private final Provider<DataRepository> dataRepositoryProvider;

    private final Provider<ChatMessagesDao> chatMessageDaoProvider;

    private final Provider<SyncDataMarkerDao> syncDataMarkerDaoProvider;

    private final Provider<LastMessageDao> lastMessageDaoProvider;

    private final Provider<ChatListViewDao> chatListViewDaoProvider;

    private final Provider<ApiService> apiServiceProvider;

    public MessagingIntentService_MembersInjector(
            Provider<DataRepository> dataRepositoryProvider,
            Provider<ChatMessagesDao> chatMessageDaoProvider,
            Provider<SyncDataMarkerDao> syncDataMarkerDaoProvider,
            Provider<LastMessageDao> lastMessageDaoProvider,
            Provider<ChatListViewDao> chatListViewDaoProvider,
            Provider<ApiService> apiServiceProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.chatMessageDaoProvider = chatMessageDaoProvider;
        this.syncDataMarkerDaoProvider = syncDataMarkerDaoProvider;
        this.lastMessageDaoProvider = lastMessageDaoProvider;
        this.chatListViewDaoProvider = chatListViewDaoProvider;
        this.apiServiceProvider = apiServiceProvider;
    }

    /**
     * Static entry point used by generated component code. It only wraps the providers and
     * resolves nothing yet.
     */
    public static MembersInjector<MessagingIntentService> create(
            Provider<DataRepository> dataRepositoryProvider,
            Provider<ChatMessagesDao> chatMessageDaoProvider,
            Provider<SyncDataMarkerDao> syncDataMarkerDaoProvider,
            Provider<LastMessageDao> lastMessageDaoProvider,
            Provider<ChatListViewDao> chatListViewDaoProvider,
            Provider<ApiService> apiServiceProvider) {
        return new MessagingIntentService_MembersInjector(
                dataRepositoryProvider,
                chatMessageDaoProvider,
                syncDataMarkerDaoProvider,
                lastMessageDaoProvider,
                chatListViewDaoProvider,
                apiServiceProvider);
    }

    @Override
    public void injectMembers(MessagingIntentService instance) {
        injectDataRepository(instance, dataRepositoryProvider.get());
        injectChatMessageDao(instance, chatMessageDaoProvider.get());
        injectSyncDataMarkerDao(instance, syncDataMarkerDaoProvider.get());
        injectLastMessageDao(instance, lastMessageDaoProvider.get());
        injectChatListViewDao(instance, chatListViewDaoProvider.get());
        injectApiService(instance, apiServiceProvider.get());
    }

    /**
     * The static helpers overwrite the field unconditionally. Calling injectMembers twice
     * therefore replaces all six values with newly resolved ones.
     */
    public static void injectDataRepository(MessagingIntentService instance, DataRepository dataRepository) {
        instance.dataRepository = dataRepository;
    }

    public static void injectChatMessageDao(MessagingIntentService instance, ChatMessagesDao chatMessageDao) {
        instance.chatMessageDao = chatMessageDao;
    }

    public static void injectSyncDataMarkerDao(MessagingIntentService instance, SyncDataMarkerDao syncDataMarkerDao) {
        instance.syncDataMarkerDao = syncDataMarkerDao;
    }

    public static void injectLastMessageDao(MessagingIntentService instance, LastMessageDao lastMessageDao) {
        instance.lastMessageDao = lastMessageDao;
    }

    public static void injectChatListViewDao(MessagingIntentService instance, ChatListViewDao chatListViewDao) {
        instance.chatListViewDao = chatListViewDao;
    }

    public static void injectApiService(MessagingIntentService instance, ApiService apiService) {
        instance.apiService = apiService;
    }
}

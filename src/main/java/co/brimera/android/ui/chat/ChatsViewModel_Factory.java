/*
 * Builds ChatsViewModel instances. create wraps the three providers, and get pulls one value from
 * each and passes them to newInstance. newInstance calls the constructor with the repository, chat
 * DAO and API service in that order.
 */
package co.brimera.android.ui.chat;

import co.brimera.android.data.DataRepository;
import co.brimera.android.data.room.dao.ChatDao;
import co.brimera.android.rest.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Factory} for {@link ChatsViewModel}: each get() builds a new view model
 * from the providers, in constructor order.
 */
public final class ChatsViewModel_Factory implements Factory<ChatsViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<ChatDao> chatDaoProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ChatsViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<ChatDao> chatDaoProvider, Provider<ApiService> apiServiceProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.chatDaoProvider = chatDaoProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ChatsViewModel get() {
    // Each call asks all three providers again, so whether objects are shared between view models
    // depends on the providers, not on this factory.
    return newInstance(dataRepositoryProvider.get(), chatDaoProvider.get(),
        apiServiceProvider.get());
  }

  public static ChatsViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<ChatDao> chatDaoProvider, Provider<ApiService> apiServiceProvider) {
    return new ChatsViewModel_Factory(dataRepositoryProvider, chatDaoProvider, apiServiceProvider);
  }

  /**
   * Takes ready values rather than providers, for callers that already hold the dependencies.
   */
  public static ChatsViewModel newInstance(DataRepository dataRepository, ChatDao chatDao,
      ApiService apiService) {
    return new ChatsViewModel(dataRepository, chatDao, apiService);
  }
}

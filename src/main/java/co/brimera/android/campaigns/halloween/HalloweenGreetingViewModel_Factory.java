/*
 * Builds HalloweenGreetingViewModel instances from six providers: two network interfaces, the data
 * repository and three DAOs. The constructor only stores the providers. get() reads all six in the
 * order the constructor declares them and passes the values to newInstance, the one place in this
 * class where the view model is constructed. newInstance takes plain values, so a caller that
 * already holds the dependencies can build a view model without a factory, and create is the
 * static way to make the factory itself.
 */
package co.brimera.android.campaigns.halloween;

import co.brimera.android.data.DataRepository;
import co.brimera.android.data.room.dao.ChatDao;
import co.brimera.android.data.room.dao.ChatMessagesDao;
import co.brimera.android.data.room.dao.LastMessageDao;
import co.brimera.android.rest.interfaces.ApiInterface;
import co.brimera.android.rest.interfaces.ChatInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Factory} for {@link HalloweenGreetingViewModel}: each get() builds a new
 * view model from the providers, in constructor order.
 */
public final class HalloweenGreetingViewModel_Factory
    implements Factory<HalloweenGreetingViewModel> {
  private final Provider<ChatInterface> chatInterfaceProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<ChatMessagesDao> chatMessagesDaoProvider;

  private final Provider<ChatDao> chatDaoProvider;

  private final Provider<LastMessageDao> lastMessageDaoProvider;

  private final Provider<ApiInterface> apiInterfaceProvider;

  /**
   * All six provider types differ, so passing them in the wrong order here, in create or in
   * newInstance fails to compile instead of wiring the wrong dependency.
   */
  public HalloweenGreetingViewModel_Factory(Provider<ChatInterface> chatInterfaceProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ChatMessagesDao> chatMessagesDaoProvider, Provider<ChatDao> chatDaoProvider,
      Provider<LastMessageDao> lastMessageDaoProvider,
      Provider<ApiInterface> apiInterfaceProvider) {
    this.chatInterfaceProvider = chatInterfaceProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.chatMessagesDaoProvider = chatMessagesDaoProvider;
    this.chatDaoProvider = chatDaoProvider;
    this.lastMessageDaoProvider = lastMessageDaoProvider;
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public HalloweenGreetingViewModel get() {
    // Each get() resolves every dependency again; whether the DAOs and interfaces are shared
    // between view models depends on how their providers are scoped.
    return newInstance(chatInterfaceProvider.get(), dataRepositoryProvider.get(),
        chatMessagesDaoProvider.get(), chatDaoProvider.get(), lastMessageDaoProvider.get(),
        apiInterfaceProvider.get());
  }

  public static HalloweenGreetingViewModel_Factory create(
      Provider<ChatInterface> chatInterfaceProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ChatMessagesDao> chatMessagesDaoProvider, Provider<ChatDao> chatDaoProvider,
      Provider<LastMessageDao> lastMessageDaoProvider,
      Provider<ApiInterface> apiInterfaceProvider) {
    return new HalloweenGreetingViewModel_Factory(chatInterfaceProvider, dataRepositoryProvider,
        chatMessagesDaoProvider, chatDaoProvider, lastMessageDaoProvider, apiInterfaceProvider);
  }

  public static HalloweenGreetingViewModel newInstance(ChatInterface chatInterface,
      DataRepository dataRepository, ChatMessagesDao chatMessagesDao, ChatDao chatDao,
      LastMessageDao lastMessageDao, ApiInterface apiInterface) {
    return new HalloweenGreetingViewModel(chatInterface, dataRepository, chatMessagesDao, chatDao,
        lastMessageDao, apiInterface);
  }
}

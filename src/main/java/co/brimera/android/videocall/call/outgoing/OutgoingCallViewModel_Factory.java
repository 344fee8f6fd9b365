/*
 * Holds one provider for each dependency of OutgoingCallViewModel and passes their values to
 * newInstance. No value is cached here, so whether two view models share a repository, API or DAO
 * depends only on how each provider is scoped. create and newInstance are static, so the factory
 * can be wired, or the view model built from values already at hand, without calling get().
 */
package co.brimera.android.videocall.call.outgoing;

import co.brimera.android.data.DataRepository;
import co.brimera.android.data.room.dao.PracticesDao;
import co.brimera.android.rest.interfaces.CallInterface;
import co.brimera.android.rest.interfaces.ChatInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Factory} for {@link OutgoingCallViewModel}: each get() builds a new view
 * model from the providers, in constructor order.
 */
public final class OutgoingCallViewModel_Factory implements Factory<OutgoingCallViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<CallInterface> callInterfaceProvider;

  private final Provider<ChatInterface> chatInterfaceProvider;

  private final Provider<PracticesDao> practicesDaoProvider;

  public OutgoingCallViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<CallInterface> callInterfaceProvider, Provider<ChatInterface> chatInterfaceProvider,
      Provider<PracticesDao> practicesDaoProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.callInterfaceProvider = callInterfaceProvider;
    this.chatInterfaceProvider = chatInterfaceProvider;
    this.practicesDaoProvider = practicesDaoProvider;
  }

  @Override
  public OutgoingCallViewModel get() {
    // The providers are asked in argument order, so one with side effects runs before the next.
    return newInstance(dataRepositoryProvider.get(), callInterfaceProvider.get(),
        chatInterfaceProvider.get(), practicesDaoProvider.get());
  }

  public static OutgoingCallViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<CallInterface> callInterfaceProvider, Provider<ChatInterface> chatInterfaceProvider,
      Provider<PracticesDao> practicesDaoProvider) {
    return new OutgoingCallViewModel_Factory(dataRepositoryProvider, callInterfaceProvider,
        chatInterfaceProvider, practicesDaoProvider);
  }

  public static OutgoingCallViewModel newInstance(DataRepository dataRepository,
      CallInterface callInterface, ChatInterface chatInterface, PracticesDao practicesDao) {
    // This is the only constructor call; a change to its parameters must also be made in get(),
    // create and this class's constructor and fields.
    return new OutgoingCallViewModel(dataRepository, callInterface, chatInterface, practicesDao);
  }
}

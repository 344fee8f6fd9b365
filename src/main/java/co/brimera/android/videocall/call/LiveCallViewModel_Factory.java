/*
 * Produces LiveCallViewModel objects from three Providers. get() reads a value from each Provider
 * and passes them, in constructor order, to newInstance, which calls the constructor. The
 * constructor and create just store the Providers, so no dependency is resolved until get() is
 * called.
 */
package co.brimera.android.videocall.call;

import co.brimera.android.data.DataRepository;
import co.brimera.android.data.room.dao.FeedsDao;
import co.brimera.android.rest.interfaces.CallInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveCallViewModel_Factory implements Factory<LiveCallViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<CallInterface> callInterfaceProvider;

  private final Provider<FeedsDao> feedsDaoProvider;

  public LiveCallViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<CallInterface> callInterfaceProvider, Provider<FeedsDao> feedsDaoProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.callInterfaceProvider = callInterfaceProvider;
    this.feedsDaoProvider = feedsDaoProvider;
  }

  @Override
  public LiveCallViewModel get() {
    // Every call fetches from all three Providers and builds a new view model; whether the
    // repository, interface or DAO are shared between calls depends on how those Providers are
    // scoped.
    return newInstance(dataRepositoryProvider.get(), callInterfaceProvider.get(), feedsDaoProvider.get());
  }

  public static LiveCallViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<CallInterface> callInterfaceProvider, Provider<FeedsDao> feedsDaoProvider) {
    return new LiveCallViewModel_Factory(dataRepositoryProvider, callInterfaceProvider, feedsDaoProvider);
  }

  /**
   * Static path for callers that already hold the dependencies; the argument order must match the
   * LiveCallViewModel constructor.
   */
  public static LiveCallViewModel newInstance(DataRepository dataRepository,
      CallInterface callInterface, FeedsDao feedsDao) {
    return new LiveCallViewModel(dataRepository, callInterface, feedsDao);
  }
}

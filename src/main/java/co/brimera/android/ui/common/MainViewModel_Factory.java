/*
 * The three providers are stored at construction and read only when get() runs, so nothing is
 * resolved until a view model is requested. newInstance is the single place that calls the
 * MainViewModel constructor, and callers that already hold the three values can use it without a
 * factory.
 */
package co.brimera.android.ui.common;

import co.brimera.android.data.DataRepository;
import co.brimera.android.data.room.dao.CurrentUserDao;
import co.brimera.android.rest.interfaces.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Factory} for {@link MainViewModel}: each get() builds a new view model
 * from the providers, in constructor order.
 */
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<CurrentUserDao> currentUserDaoProvider;

  public MainViewModel_Factory(Provider<ApiInterface> apiInterfaceProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<CurrentUserDao> currentUserDaoProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.currentUserDaoProvider = currentUserDaoProvider;
  }

  /**
   * Nothing is cached: two calls return two view models, and each call asks all three providers
   * again.
   */
  @Override
  public MainViewModel get() {
    return newInstance(apiInterfaceProvider.get(), dataRepositoryProvider.get(),
        currentUserDaoProvider.get());
  }

  public static MainViewModel_Factory create(Provider<ApiInterface> apiInterfaceProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<CurrentUserDao> currentUserDaoProvider) {
    return new MainViewModel_Factory(apiInterfaceProvider, dataRepositoryProvider,
        currentUserDaoProvider);
  }

  /**
   * The argument order follows the constructor: the api interface, then the repository, then the
   * current-user DAO.
   */
  public static MainViewModel newInstance(ApiInterface apiInterface, DataRepository dataRepository,
      CurrentUserDao currentUserDao) {
    return new MainViewModel(apiInterface, dataRepository, currentUserDao);
  }
}

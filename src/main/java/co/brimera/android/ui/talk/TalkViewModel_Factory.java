/*
 * Builds a TalkViewModel for Dagger from six providers, one per constructor argument. create keeps
 * the providers; each get() reads every provider once, in the order the constructor declares them,
 * and passes the values to newInstance.
 */
package co.brimera.android.ui.talk;

import co.brimera.android.data.DataRepository;
import co.brimera.android.data.room.dao.FeedsDao;
import co.brimera.android.data.room.dao.PracticesDao;
import co.brimera.android.data.room.dao.UserProfileDao;
import co.brimera.android.rest.ApiService;
import co.brimera.android.rest.interfaces.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Factory} for {@link TalkViewModel}: each get() builds a new view model
 * from the providers, in constructor order.
 */
public final class TalkViewModel_Factory implements Factory<TalkViewModel> {
  /**
   * The six provider fields are read only in get(); whether two view models share a DAO or service
   * depends on how each provider is bound, not on this class.
   */
  private final Provider<PracticesDao> practicesDaoProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<UserProfileDao> userProfileDaoProvider;

  private final Provider<FeedsDao> feedsDaoProvider;

  /**
   * Keeps the providers without calling them, so nothing is built until the first get().
   */
  public TalkViewModel_Factory(Provider<PracticesDao> practicesDaoProvider,
      Provider<ApiService> apiServiceProvider, Provider<ApiInterface> apiInterfaceProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserProfileDao> userProfileDaoProvider, Provider<FeedsDao> feedsDaoProvider) {
    this.practicesDaoProvider = practicesDaoProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.userProfileDaoProvider = userProfileDaoProvider;
    this.feedsDaoProvider = feedsDaoProvider;
  }

  @Override
  public TalkViewModel get() {
    // A new view model on every call; arguments are evaluated left to right, so if one provider
    // throws, the ones after it are never asked.
    return newInstance(practicesDaoProvider.get(), apiServiceProvider.get(),
        apiInterfaceProvider.get(), dataRepositoryProvider.get(), userProfileDaoProvider.get(),
        feedsDaoProvider.get());
  }

  public static TalkViewModel_Factory create(Provider<PracticesDao> practicesDaoProvider,
      Provider<ApiService> apiServiceProvider, Provider<ApiInterface> apiInterfaceProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserProfileDao> userProfileDaoProvider, Provider<FeedsDao> feedsDaoProvider) {
    return new TalkViewModel_Factory(practicesDaoProvider, apiServiceProvider, apiInterfaceProvider,
        dataRepositoryProvider, userProfileDaoProvider, feedsDaoProvider);
  }

  /**
   * Argument order must match TalkViewModel's constructor; all six types differ, so a swap fails
   * to compile rather than passing the wrong object.
   */
  public static TalkViewModel newInstance(PracticesDao practicesDao, ApiService apiService,
      ApiInterface apiInterface, DataRepository dataRepository, UserProfileDao userProfileDao,
      FeedsDao feedsDao) {
    return new TalkViewModel(practicesDao, apiService, apiInterface, dataRepository, userProfileDao,
        feedsDao);
  }
}

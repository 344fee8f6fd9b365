/*
 * Creates ActivityFragmentViewModel from four providers: the data repository, the activity and
 * feed DAOs, and the REST API interface. The providers are held untouched until get, which
 * resolves all four and builds a new view model on each call; newInstance does the same
 * construction from values the caller already has.
 */
package co.brimera.android.ui.activity;

import co.brimera.android.data.DataRepository;
import co.brimera.android.data.room.dao.ActivityDao;
import co.brimera.android.data.room.dao.FeedsDao;
import co.brimera.android.rest.interfaces.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityFragmentViewModel_Factory implements Factory<ActivityFragmentViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<ActivityDao> activityDaoProvider;

  private final Provider<FeedsDao> feedsDaoProvider;

  private final Provider<ApiInterface> apiInterfaceProvider;

  public ActivityFragmentViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<ActivityDao> activityDaoProvider, Provider<FeedsDao> feedsDaoProvider,
      Provider<ApiInterface> apiInterfaceProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.activityDaoProvider = activityDaoProvider;
    this.feedsDaoProvider = feedsDaoProvider;
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public ActivityFragmentViewModel get() {
    // The argument order matches the view model constructor: repository, activity DAO, feeds DAO,
    // then API interface.
    return newInstance(dataRepositoryProvider.get(), activityDaoProvider.get(), feedsDaoProvider.get(), apiInterfaceProvider.get());
  }

  /**
   * Static form of the constructor, taking the providers in the same order.
   */
  public static ActivityFragmentViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider, Provider<ActivityDao> activityDaoProvider,
      Provider<FeedsDao> feedsDaoProvider, Provider<ApiInterface> apiInterfaceProvider) {
    return new ActivityFragmentViewModel_Factory(dataRepositoryProvider, activityDaoProvider, feedsDaoProvider, apiInterfaceProvider);
  }

  /**
   * A plain constructor call, with no providers involved.
   */
  public static ActivityFragmentViewModel newInstance(DataRepository dataRepository,
      ActivityDao activityDao, FeedsDao feedsDao, ApiInterface apiInterface) {
    return new ActivityFragmentViewModel(dataRepository, activityDao, feedsDao, apiInterface);
  }
}

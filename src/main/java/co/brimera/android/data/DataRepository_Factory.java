/*
 * Builds DataRepository objects for Dagger's dependency graph. Four providers are stored at
 * construction. get() asks each provider for a value and hands the four, in a fixed order, to
 * newInstance, which calls the DataRepository constructor. The static create wraps providers into
 * a factory, while newInstance builds a repository from ready-made dependencies without any
 * providers.
 */
package co.brimera.android.data;

import co.brimera.android.AppExecutors;
import co.brimera.android.data.remote.DataRemoteSource;
import co.brimera.android.data.room.DataLocalSource;
import co.brimera.android.repository.FeedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataRepository_Factory implements Factory<DataRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<DataRemoteSource> dataRemoteSourceProvider;

  private final Provider<DataLocalSource> dataLocalSourceProvider;

  private final Provider<FeedRepository> feedRepositoryProvider;

  public DataRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<DataRemoteSource> dataRemoteSourceProvider,
      Provider<DataLocalSource> dataLocalSourceProvider,
      Provider<FeedRepository> feedRepositoryProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.dataRemoteSourceProvider = dataRemoteSourceProvider;
    this.dataLocalSourceProvider = dataLocalSourceProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
  }

  @Override
  public DataRepository get() {
    // Each call asks every provider again and keeps nothing here, so whether two repositories
    // share an executor or a source depends on how the providers are scoped.
    return newInstance(appExecutorsProvider.get(), dataRemoteSourceProvider.get(), dataLocalSourceProvider.get(), feedRepositoryProvider.get());
  }

  public static DataRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<DataRemoteSource> dataRemoteSourceProvider,
      Provider<DataLocalSource> dataLocalSourceProvider,
      Provider<FeedRepository> feedRepositoryProvider) {
    return new DataRepository_Factory(appExecutorsProvider, dataRemoteSourceProvider, dataLocalSourceProvider, feedRepositoryProvider);
  }

  public static DataRepository newInstance(AppExecutors appExecutors,
      DataRemoteSource dataRemoteSource, DataLocalSource dataLocalSource,
      FeedRepository feedRepository) {
    return new DataRepository(appExecutors, dataRemoteSource, dataLocalSource, feedRepository);
  }
}

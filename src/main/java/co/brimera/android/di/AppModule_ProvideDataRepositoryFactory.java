/*
 * Builds a DataRepository by taking a remote source, a local source and a FeedRepository from
 * their providers and passing them to AppModule.provideDataRepository. The constructor and create
 * only store references, and get() resolves all three providers each time it runs, so nothing is
 * cached here. The static provideDataRepository lets a caller that already holds the three
 * dependencies skip the providers and still get the null check.
 */
package co.brimera.android.di;

import co.brimera.android.data.DataRepository;
import co.brimera.android.data.remote.DataRemoteSource;
import co.brimera.android.data.room.DataLocalSource;
import co.brimera.android.repository.FeedRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDataRepositoryFactory implements Factory<DataRepository> {
  private final AppModule module;

  private final Provider<DataRemoteSource> dataRemoteSourceProvider;

  private final Provider<DataLocalSource> dataLocalSourceProvider;

  private final Provider<FeedRepository> feedRepositoryProvider;

  public AppModule_ProvideDataRepositoryFactory(AppModule module,
      Provider<DataRemoteSource> dataRemoteSourceProvider,
      Provider<DataLocalSource> dataLocalSourceProvider,
      Provider<FeedRepository> feedRepositoryProvider) {
    this.module = module;
    this.dataRemoteSourceProvider = dataRemoteSourceProvider;
    this.dataLocalSourceProvider = dataLocalSourceProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
  }

  @Override
  public DataRepository get() {
    // Java evaluates arguments left to right, so the remote source is fetched first, then the
    // local source, then the feed repository. If any of these provider calls throws, construction
    // stops before the module method runs.
    return provideDataRepository(module, dataRemoteSourceProvider.get(),
      dataLocalSourceProvider.get(), feedRepositoryProvider.get());
  }

  public static AppModule_ProvideDataRepositoryFactory create(AppModule module,
      Provider<DataRemoteSource> dataRemoteSourceProvider,
      Provider<DataLocalSource> dataLocalSourceProvider,
      Provider<FeedRepository> feedRepositoryProvider) {
    return new AppModule_ProvideDataRepositoryFactory(module, dataRemoteSourceProvider,
      dataLocalSourceProvider, feedRepositoryProvider);
  }

  public static DataRepository provideDataRepository(AppModule instance,
      DataRemoteSource dataRemoteSource, DataLocalSource dataLocalSource,
      FeedRepository feedRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataRepository(dataRemoteSource,
      dataLocalSource, feedRepository));
  }
}

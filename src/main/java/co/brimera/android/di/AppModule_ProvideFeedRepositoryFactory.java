/*
 * Supplies a FeedRepository by fetching a LocalDatabase from its provider and handing it to
 * AppModule.provideFeedRepository. Every get() asks the provider again and calls the module again.
 * Whether the same repository comes back each time therefore depends on those two, not on this
 * class.
 */
package co.brimera.android.di;

import co.brimera.android.data.room.LocalDatabase;
import co.brimera.android.repository.FeedRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFeedRepositoryFactory implements Factory<FeedRepository> {
  private final AppModule module;

  private final Provider<LocalDatabase> localDatabaseProvider;

  public AppModule_ProvideFeedRepositoryFactory(AppModule module,
      Provider<LocalDatabase> localDatabaseProvider) {
    this.module = module;
    this.localDatabaseProvider = localDatabaseProvider;
  }

  @Override
  public FeedRepository get() {
    return provideFeedRepository(module, localDatabaseProvider.get());
  }

  public static AppModule_ProvideFeedRepositoryFactory create(AppModule module,
      Provider<LocalDatabase> localDatabaseProvider) {
    return new AppModule_ProvideFeedRepositoryFactory(module, localDatabaseProvider);
  }

  public static FeedRepository provideFeedRepository(AppModule instance,
      LocalDatabase localDatabase) {
    // A null from the module method becomes a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedRepository(localDatabase));
  }
}

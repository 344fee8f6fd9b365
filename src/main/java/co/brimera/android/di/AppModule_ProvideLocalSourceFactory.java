/*
 * Supplies a DataLocalSource by giving the LocalDatabase from its provider to
 * AppModule.provideLocalSource. The database provider is resolved on every get(), so this class
 * keeps no database of its own. Whether sources share one database depends on that provider.
 */
package co.brimera.android.di;

import co.brimera.android.data.room.DataLocalSource;
import co.brimera.android.data.room.LocalDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLocalSourceFactory implements Factory<DataLocalSource> {
  private final AppModule module;

  private final Provider<LocalDatabase> localDatabaseProvider;

  public AppModule_ProvideLocalSourceFactory(AppModule module,
      Provider<LocalDatabase> localDatabaseProvider) {
    this.module = module;
    this.localDatabaseProvider = localDatabaseProvider;
  }

  @Override
  public DataLocalSource get() {
    return provideLocalSource(module, localDatabaseProvider.get());
  }

  public static AppModule_ProvideLocalSourceFactory create(AppModule module,
      Provider<LocalDatabase> localDatabaseProvider) {
    return new AppModule_ProvideLocalSourceFactory(module, localDatabaseProvider);
  }

  public static DataLocalSource provideLocalSource(AppModule instance,
      LocalDatabase localDatabase) {
    // A null from the module raises NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalSource(localDatabase));
  }
}

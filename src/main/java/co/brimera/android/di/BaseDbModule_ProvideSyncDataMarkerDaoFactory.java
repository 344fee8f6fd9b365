/*
 * Supplies a SyncDataMarkerDao for injection. Every get() takes a LocalDatabase from dbProvider
 * and passes it to BaseDbModule.provideSyncDataMarkerDao. Nothing is cached here, so whether
 * callers share one DAO depends on the module and the provider's scoping.
 */
package co.brimera.android.di;

import co.brimera.android.data.room.LocalDatabase;
import co.brimera.android.data.room.dao.SyncDataMarkerDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseDbModule_ProvideSyncDataMarkerDaoFactory implements Factory<SyncDataMarkerDao> {
  private final BaseDbModule module;

  private final Provider<LocalDatabase> dbProvider;

  public BaseDbModule_ProvideSyncDataMarkerDaoFactory(BaseDbModule module,
      Provider<LocalDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SyncDataMarkerDao get() {
    // dbProvider.get() runs on every call, before the module method, so the database is resolved
    // again each time a DAO is requested.
    return provideSyncDataMarkerDao(module, dbProvider.get());
  }

  public static BaseDbModule_ProvideSyncDataMarkerDaoFactory create(BaseDbModule module,
      Provider<LocalDatabase> dbProvider) {
    return new BaseDbModule_ProvideSyncDataMarkerDaoFactory(module, dbProvider);
  }

  public static SyncDataMarkerDao provideSyncDataMarkerDao(BaseDbModule instance,
      LocalDatabase db) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing DAO fails at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideSyncDataMarkerDao(db));
  }
}

/*
 * Obtains a FollowerUserDao by taking the LocalDatabase from its provider and passing it to
 * BaseDbModule.provideFollowerUserDao. No database is fetched at construction. Every get()
 * resolves the provider and invokes the module again, so this class holds no DAO.
 */
package co.brimera.android.di;

import co.brimera.android.data.room.LocalDatabase;
import co.brimera.android.data.room.dao.FollowerUserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseDbModule_ProvideFollowerUserDaoFactory implements Factory<FollowerUserDao> {
  private final BaseDbModule module;

  private final Provider<LocalDatabase> dbProvider;

  public BaseDbModule_ProvideFollowerUserDaoFactory(BaseDbModule module,
      Provider<LocalDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public FollowerUserDao get() {
    return provideFollowerUserDao(module, dbProvider.get());
  }

  public static BaseDbModule_ProvideFollowerUserDaoFactory create(BaseDbModule module,
      Provider<LocalDatabase> dbProvider) {
    return new BaseDbModule_ProvideFollowerUserDaoFactory(module, dbProvider);
  }

  public static FollowerUserDao provideFollowerUserDao(BaseDbModule instance, LocalDatabase db) {
    // A null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFollowerUserDao(db));
  }
}

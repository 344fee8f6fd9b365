/*
 * Obtains an ActivityDao by taking the LocalDatabase from its provider and passing it to
 * BaseDbModule.provideActivityDao. The provider is resolved on each get(). Which database the DAO
 * works on therefore depends on what that provider returns, not on this class.
 */
package co.brimera.android.di;

import co.brimera.android.data.room.LocalDatabase;
import co.brimera.android.data.room.dao.ActivityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseDbModule_ProvideActivityDaoFactory implements Factory<ActivityDao> {
  private final BaseDbModule module;

  private final Provider<LocalDatabase> dbProvider;

  public BaseDbModule_ProvideActivityDaoFactory(BaseDbModule module,
      Provider<LocalDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ActivityDao get() {
    return provideActivityDao(module, dbProvider.get());
  }

  public static BaseDbModule_ProvideActivityDaoFactory create(BaseDbModule module,
      Provider<LocalDatabase> dbProvider) {
    return new BaseDbModule_ProvideActivityDaoFactory(module, dbProvider);
  }

  public static ActivityDao provideActivityDao(BaseDbModule instance, LocalDatabase db) {
    // A null DAO from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityDao(db));
  }
}

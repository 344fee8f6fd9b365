/*
 * Supplies a UserDao for injection by passing the LocalDatabase from dbProvider to
 * BaseDbModule.provideUserDao. This happens again on every get(), because this class keeps no
 * result.
 */
package co.brimera.android.di;

import co.brimera.android.data.room.LocalDatabase;
import co.brimera.android.data.room.dao.UserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseDbModule_ProvideUserDaoFactory implements Factory<UserDao> {
  private final BaseDbModule module;

  private final Provider<LocalDatabase> dbProvider;

  public BaseDbModule_ProvideUserDaoFactory(BaseDbModule module,
      Provider<LocalDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public UserDao get() {
    // Each call first asks dbProvider for the database, then builds the DAO from it through the
    // static helper.
    return provideUserDao(module, dbProvider.get());
  }

  public static BaseDbModule_ProvideUserDaoFactory create(BaseDbModule module,
      Provider<LocalDatabase> dbProvider) {
    return new BaseDbModule_ProvideUserDaoFactory(module, dbProvider);
  }

  public static UserDao provideUserDao(BaseDbModule instance, LocalDatabase db) {
    // checkNotNullFromProvides rejects a null DAO from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserDao(db));
  }
}

/*
 * Supplies a UserCommonDao for injection. Each get() resolves a LocalDatabase through dbProvider
 * and hands it to BaseDbModule.provideUserCommonDao. Nothing is cached, so every call reaches the
 * module again.
 */
package co.brimera.android.di;

import co.brimera.android.data.room.LocalDatabase;
import co.brimera.android.data.room.dao.UserCommonDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseDbModule_ProvideUserCommonDaoFactory implements Factory<UserCommonDao> {
  private final BaseDbModule module;

  private final Provider<LocalDatabase> dbProvider;

  public BaseDbModule_ProvideUserCommonDaoFactory(BaseDbModule module,
      Provider<LocalDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public UserCommonDao get() {
    // The database is fetched fresh from the provider on each call; any scoping lives in that
    // provider, not here.
    return provideUserCommonDao(module, dbProvider.get());
  }

  public static BaseDbModule_ProvideUserCommonDaoFactory create(BaseDbModule module,
      Provider<LocalDatabase> dbProvider) {
    return new BaseDbModule_ProvideUserCommonDaoFactory(module, dbProvider);
  }

  public static UserCommonDao provideUserCommonDao(BaseDbModule instance, LocalDatabase db) {
    // A null from the module method turns into an immediate NullPointerException instead of an
    // injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserCommonDao(db));
  }
}

/*
 * Obtains a CurrentUserDao by resolving the LocalDatabase provider and handing the result to
 * BaseDbModule.provideCurrentUserDao. Construction only stores the module and the provider. Each
 * get() fetches the database and calls the module anew.
 */
package co.brimera.android.di;

import co.brimera.android.data.room.LocalDatabase;
import co.brimera.android.data.room.dao.CurrentUserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseDbModule_ProvideCurrentUserDaoFactory implements Factory<CurrentUserDao> {
  private final BaseDbModule module;

  private final Provider<LocalDatabase> dbProvider;

  public BaseDbModule_ProvideCurrentUserDaoFactory(BaseDbModule module,
      Provider<LocalDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public CurrentUserDao get() {
    return provideCurrentUserDao(module, dbProvider.get());
  }

  public static BaseDbModule_ProvideCurrentUserDaoFactory create(BaseDbModule module,
      Provider<LocalDatabase> dbProvider) {
    return new BaseDbModule_ProvideCurrentUserDaoFactory(module, dbProvider);
  }

  public static CurrentUserDao provideCurrentUserDao(BaseDbModule instance, LocalDatabase db) {
    // A null DAO from the module raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentUserDao(db));
  }
}

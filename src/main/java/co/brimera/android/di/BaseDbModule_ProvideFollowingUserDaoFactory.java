/*
 * Obtains a FollowingUserDao from BaseDbModule.provideFollowingUserDao, using the LocalDatabase
 * supplied by its provider. The constructor and create only keep references. Each get() fetches
 * the database and calls the module anew, and the static method offers the same path to a caller
 * already holding a database.
 */
package co.brimera.android.di;

import co.brimera.android.data.room.LocalDatabase;
import co.brimera.android.data.room.dao.FollowingUserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseDbModule_ProvideFollowingUserDaoFactory implements Factory<FollowingUserDao> {
  private final BaseDbModule module;

  private final Provider<LocalDatabase> dbProvider;

  public BaseDbModule_ProvideFollowingUserDaoFactory(BaseDbModule module,
      Provider<LocalDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public FollowingUserDao get() {
    return provideFollowingUserDao(module, dbProvider.get());
  }

  public static BaseDbModule_ProvideFollowingUserDaoFactory create(BaseDbModule module,
      Provider<LocalDatabase> dbProvider) {
    return new BaseDbModule_ProvideFollowingUserDaoFactory(module, dbProvider);
  }

  public static FollowingUserDao provideFollowingUserDao(BaseDbModule instance, LocalDatabase db) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFollowingUserDao(db));
  }
}

/*
 * Obtains a BlockUserDao from the LocalDatabase its provider returns, through
 * BaseDbModule.provideBlockUserDao. The constructor and create only keep references. The database
 * is fetched when get() runs and again on every later call.
 */
package co.brimera.android.di;

import co.brimera.android.data.room.LocalDatabase;
import co.brimera.android.data.room.dao.BlockUserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseDbModule_ProvideBlockUserDaoFactory implements Factory<BlockUserDao> {
  private final BaseDbModule module;

  private final Provider<LocalDatabase> dbProvider;

  public BaseDbModule_ProvideBlockUserDaoFactory(BaseDbModule module,
      Provider<LocalDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public BlockUserDao get() {
    return provideBlockUserDao(module, dbProvider.get());
  }

  public static BaseDbModule_ProvideBlockUserDaoFactory create(BaseDbModule module,
      Provider<LocalDatabase> dbProvider) {
    return new BaseDbModule_ProvideBlockUserDaoFactory(module, dbProvider);
  }

  public static BlockUserDao provideBlockUserDao(BaseDbModule instance, LocalDatabase db) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException, so get()
    // never yields a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideBlockUserDao(db));
  }
}

/*
 * Supplies the PracticesDao that BaseDbModule.providePracticeDao builds from the LocalDatabase
 * given by its provider. The provider is resolved only when get() runs, and again on each call.
 * The static method serves callers that already have a database.
 */
package co.brimera.android.di;

import co.brimera.android.data.room.LocalDatabase;
import co.brimera.android.data.room.dao.PracticesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseDbModule_ProvidePracticeDaoFactory implements Factory<PracticesDao> {
  private final BaseDbModule module;

  private final Provider<LocalDatabase> dbProvider;

  public BaseDbModule_ProvidePracticeDaoFactory(BaseDbModule module,
      Provider<LocalDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public PracticesDao get() {
    return providePracticeDao(module, dbProvider.get());
  }

  public static BaseDbModule_ProvidePracticeDaoFactory create(BaseDbModule module,
      Provider<LocalDatabase> dbProvider) {
    return new BaseDbModule_ProvidePracticeDaoFactory(module, dbProvider);
  }

  public static PracticesDao providePracticeDao(BaseDbModule instance, LocalDatabase db) {
    // Throws NullPointerException if the module returns null, so get() never yields a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.providePracticeDao(db));
  }
}

/*
 * Obtains a CommentDao from BaseDbModule.provideCommentDao, using the LocalDatabase returned by
 * its provider. The constructor and create only store references. The database is fetched each
 * time get() runs.
 */
package co.brimera.android.di;

import co.brimera.android.data.room.LocalDatabase;
import co.brimera.android.data.room.dao.CommentDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseDbModule_ProvideCommentDaoFactory implements Factory<CommentDao> {
  private final BaseDbModule module;

  private final Provider<LocalDatabase> dbProvider;

  public BaseDbModule_ProvideCommentDaoFactory(BaseDbModule module,
      Provider<LocalDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public CommentDao get() {
    return provideCommentDao(module, dbProvider.get());
  }

  public static BaseDbModule_ProvideCommentDaoFactory create(BaseDbModule module,
      Provider<LocalDatabase> dbProvider) {
    return new BaseDbModule_ProvideCommentDaoFactory(module, dbProvider);
  }

  public static CommentDao provideCommentDao(BaseDbModule instance, LocalDatabase db) {
    // Throws NullPointerException if the module returns null, so get() returns a DAO or fails
    // here.
    return Preconditions.checkNotNullFromProvides(instance.provideCommentDao(db));
  }
}

/*
 * Supplies a LastMessageDao by resolving the LocalDatabase provider and passing the result to
 * BaseDbModule.provideLastMessageDao. Nothing is cached: each get() repeats the lookup and the
 * module call. Which database the DAO uses depends only on that provider.
 */
package co.brimera.android.di;

import co.brimera.android.data.room.LocalDatabase;
import co.brimera.android.data.room.dao.LastMessageDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseDbModule_ProvideLastMessageDaoFactory implements Factory<LastMessageDao> {
  private final BaseDbModule module;

  private final Provider<LocalDatabase> dbProvider;

  public BaseDbModule_ProvideLastMessageDaoFactory(BaseDbModule module,
      Provider<LocalDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public LastMessageDao get() {
    return provideLastMessageDao(module, dbProvider.get());
  }

  public static BaseDbModule_ProvideLastMessageDaoFactory create(BaseDbModule module,
      Provider<LocalDatabase> dbProvider) {
    return new BaseDbModule_ProvideLastMessageDaoFactory(module, dbProvider);
  }

  public static LastMessageDao provideLastMessageDao(BaseDbModule instance, LocalDatabase db) {
    // A null DAO from the module raises NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideLastMessageDao(db));
  }
}

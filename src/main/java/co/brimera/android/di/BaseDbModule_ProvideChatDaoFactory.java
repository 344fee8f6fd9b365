/*
 * Supplies a ChatDao by resolving the LocalDatabase provider and calling
 * BaseDbModule.provideChatDao with the result. Each get() repeats both steps. The static method
 * lets a caller that already holds a database use the same path.
 */
package co.brimera.android.di;

import co.brimera.android.data.room.LocalDatabase;
import co.brimera.android.data.room.dao.ChatDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseDbModule_ProvideChatDaoFactory implements Factory<ChatDao> {
  private final BaseDbModule module;

  private final Provider<LocalDatabase> dbProvider;

  public BaseDbModule_ProvideChatDaoFactory(BaseDbModule module,
      Provider<LocalDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ChatDao get() {
    return provideChatDao(module, dbProvider.get());
  }

  public static BaseDbModule_ProvideChatDaoFactory create(BaseDbModule module,
      Provider<LocalDatabase> dbProvider) {
    return new BaseDbModule_ProvideChatDaoFactory(module, dbProvider);
  }

  public static ChatDao provideChatDao(BaseDbModule instance, LocalDatabase db) {
    // Throws NullPointerException if the module returns null, so no null DAO is handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideChatDao(db));
  }
}

/*
 * Obtains a ChatUserDao by resolving the LocalDatabase provider and passing the result to
 * BaseDbModule.provideChatUserDao. No DAO or database is stored here. Every get() repeats the
 * lookup and the module call.
 */
package co.brimera.android.di;

import co.brimera.android.data.room.LocalDatabase;
import co.brimera.android.data.room.dao.ChatUserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseDbModule_ProvideChatUserDaoFactory implements Factory<ChatUserDao> {
  private final BaseDbModule module;

  private final Provider<LocalDatabase> dbProvider;

  public BaseDbModule_ProvideChatUserDaoFactory(BaseDbModule module,
      Provider<LocalDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ChatUserDao get() {
    return provideChatUserDao(module, dbProvider.get());
  }

  public static BaseDbModule_ProvideChatUserDaoFactory create(BaseDbModule module,
      Provider<LocalDatabase> dbProvider) {
    return new BaseDbModule_ProvideChatUserDaoFactory(module, dbProvider);
  }

  public static ChatUserDao provideChatUserDao(BaseDbModule instance, LocalDatabase db) {
    // A null DAO from the module raises NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideChatUserDao(db));
  }
}

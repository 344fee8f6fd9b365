/*
 * Supplies a ChatListViewDao by taking the LocalDatabase from its provider and passing it to
 * BaseDbModule.provideChatListViewDao. The provider is only consulted inside get(), never at
 * construction. Each call fetches the database and invokes the module again.
 */
package co.brimera.android.di;

import co.brimera.android.data.room.LocalDatabase;
import co.brimera.android.data.room.dao.ChatListViewDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseDbModule_ProvideChatListViewDaoFactory implements Factory<ChatListViewDao> {
  private final BaseDbModule module;

  private final Provider<LocalDatabase> dbProvider;

  public BaseDbModule_ProvideChatListViewDaoFactory(BaseDbModule module,
      Provider<LocalDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ChatListViewDao get() {
    return provideChatListViewDao(module, dbProvider.get());
  }

  public static BaseDbModule_ProvideChatListViewDaoFactory create(BaseDbModule module,
      Provider<LocalDatabase> dbProvider) {
    return new BaseDbModule_ProvideChatListViewDaoFactory(module, dbProvider);
  }

  public static ChatListViewDao provideChatListViewDao(BaseDbModule instance, LocalDatabase db) {
    // A null from the module is turned into a NullPointerException here rather than returned.
    return Preconditions.checkNotNullFromProvides(instance.provideChatListViewDao(db));
  }
}

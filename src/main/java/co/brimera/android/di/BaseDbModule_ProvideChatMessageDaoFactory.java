/*
 * Supplies the ChatMessagesDao that BaseDbModule.provideChatMessageDao builds from the
 * LocalDatabase given by its provider. get() resolves the provider on every call and delegates to
 * the static method. That method also serves callers holding a database already.
 */
package co.brimera.android.di;

import co.brimera.android.data.room.LocalDatabase;
import co.brimera.android.data.room.dao.ChatMessagesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseDbModule_ProvideChatMessageDaoFactory implements Factory<ChatMessagesDao> {
  private final BaseDbModule module;

  private final Provider<LocalDatabase> dbProvider;

  public BaseDbModule_ProvideChatMessageDaoFactory(BaseDbModule module,
      Provider<LocalDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ChatMessagesDao get() {
    return provideChatMessageDao(module, dbProvider.get());
  }

  public static BaseDbModule_ProvideChatMessageDaoFactory create(BaseDbModule module,
      Provider<LocalDatabase> dbProvider) {
    return new BaseDbModule_ProvideChatMessageDaoFactory(module, dbProvider);
  }

  public static ChatMessagesDao provideChatMessageDao(BaseDbModule instance, LocalDatabase db) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideChatMessageDao(db));
  }
}

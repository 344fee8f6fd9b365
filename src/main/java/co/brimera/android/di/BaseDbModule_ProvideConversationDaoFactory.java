/*
 * Supplies a ConversationDao by taking the LocalDatabase from its provider and passing it to
 * BaseDbModule.provideConversationDao. Nothing is cached: each get() resolves the provider and
 * calls the module again. The static method gives the same result for a database the caller
 * already has.
 */
package co.brimera.android.di;

import co.brimera.android.data.room.LocalDatabase;
import co.brimera.android.data.room.dao.ConversationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseDbModule_ProvideConversationDaoFactory implements Factory<ConversationDao> {
  private final BaseDbModule module;

  private final Provider<LocalDatabase> dbProvider;

  public BaseDbModule_ProvideConversationDaoFactory(BaseDbModule module,
      Provider<LocalDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ConversationDao get() {
    return provideConversationDao(module, dbProvider.get());
  }

  public static BaseDbModule_ProvideConversationDaoFactory create(BaseDbModule module,
      Provider<LocalDatabase> dbProvider) {
    return new BaseDbModule_ProvideConversationDaoFactory(module, dbProvider);
  }

  public static ConversationDao provideConversationDao(BaseDbModule instance, LocalDatabase db) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationDao(db));
  }
}

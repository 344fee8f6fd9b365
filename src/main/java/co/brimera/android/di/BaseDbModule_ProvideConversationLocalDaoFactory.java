/*
 * Supplies a ConversationLocalDao by passing the LocalDatabase from its provider to
 * BaseDbModule.provideConversationLocalDao. The provider is resolved only inside get(), and again
 * on each call. Whether callers share one database depends on that provider rather than on this
 * class.
 */
package co.brimera.android.di;

import co.brimera.android.data.room.LocalDatabase;
import co.brimera.android.data.room.dao.ConversationLocalDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseDbModule_ProvideConversationLocalDaoFactory implements Factory<ConversationLocalDao> {
  private final BaseDbModule module;

  private final Provider<LocalDatabase> dbProvider;

  public BaseDbModule_ProvideConversationLocalDaoFactory(BaseDbModule module,
      Provider<LocalDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ConversationLocalDao get() {
    return provideConversationLocalDao(module, dbProvider.get());
  }

  public static BaseDbModule_ProvideConversationLocalDaoFactory create(BaseDbModule module,
      Provider<LocalDatabase> dbProvider) {
    return new BaseDbModule_ProvideConversationLocalDaoFactory(module, dbProvider);
  }

  public static ConversationLocalDao provideConversationLocalDao(BaseDbModule instance,
      LocalDatabase db) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // DAO is never returned.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationLocalDao(db));
  }
}

/*
 * Obtains a RecordedConversationDao by taking the LocalDatabase from its provider and passing it
 * to BaseDbModule.provideRecordedConversationDao. The constructor and create only store the module
 * and the provider. Each get() resolves the provider and calls the module again. Whether the same
 * DAO comes back depends on those, not on this class.
 */
package co.brimera.android.di;

import co.brimera.android.data.room.LocalDatabase;
import co.brimera.android.data.room.dao.RecordedConversationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseDbModule_ProvideRecordedConversationDaoFactory implements Factory<RecordedConversationDao> {
  private final BaseDbModule module;

  private final Provider<LocalDatabase> dbProvider;

  public BaseDbModule_ProvideRecordedConversationDaoFactory(BaseDbModule module,
      Provider<LocalDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public RecordedConversationDao get() {
    return provideRecordedConversationDao(module, dbProvider.get());
  }

  public static BaseDbModule_ProvideRecordedConversationDaoFactory create(BaseDbModule module,
      Provider<LocalDatabase> dbProvider) {
    return new BaseDbModule_ProvideRecordedConversationDaoFactory(module, dbProvider);
  }

  public static RecordedConversationDao provideRecordedConversationDao(BaseDbModule instance,
      LocalDatabase db) {
    // A null from the module is turned into a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideRecordedConversationDao(db));
  }
}

/*
 * Supplies a FeedsDao that BaseDbModule.provideFeedsDao builds from the LocalDatabase its provider
 * returns. get() resolves the provider each time and delegates to the static method. That method
 * can also be called directly with a database in hand.
 */
package co.brimera.android.di;

import co.brimera.android.data.room.LocalDatabase;
import co.brimera.android.data.room.dao.FeedsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseDbModule_ProvideFeedsDaoFactory implements Factory<FeedsDao> {
  private final BaseDbModule module;

  private final Provider<LocalDatabase> dbProvider;

  public BaseDbModule_ProvideFeedsDaoFactory(BaseDbModule module,
      Provider<LocalDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public FeedsDao get() {
    return provideFeedsDao(module, dbProvider.get());
  }

  public static BaseDbModule_ProvideFeedsDaoFactory create(BaseDbModule module,
      Provider<LocalDatabase> dbProvider) {
    return new BaseDbModule_ProvideFeedsDaoFactory(module, dbProvider);
  }

  public static FeedsDao provideFeedsDao(BaseDbModule instance, LocalDatabase db) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedsDao(db));
  }
}

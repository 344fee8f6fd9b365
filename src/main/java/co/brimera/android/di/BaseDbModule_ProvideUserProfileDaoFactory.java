/*
 * Supplies a UserProfileDao for injection. get() pulls a LocalDatabase from dbProvider and passes
 * it to BaseDbModule.provideUserProfileDao. No instance is kept, so repeated calls produce
 * repeated module calls.
 */
package co.brimera.android.di;

import co.brimera.android.data.room.LocalDatabase;
import co.brimera.android.data.room.dao.UserProfileDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseDbModule_ProvideUserProfileDaoFactory implements Factory<UserProfileDao> {
  private final BaseDbModule module;

  private final Provider<LocalDatabase> dbProvider;

  public BaseDbModule_ProvideUserProfileDaoFactory(BaseDbModule module,
      Provider<LocalDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public UserProfileDao get() {
    // The provider is queried on every call, so this factory holds no database of its own between
    // calls.
    return provideUserProfileDao(module, dbProvider.get());
  }

  public static BaseDbModule_ProvideUserProfileDaoFactory create(BaseDbModule module,
      Provider<LocalDatabase> dbProvider) {
    return new BaseDbModule_ProvideUserProfileDaoFactory(module, dbProvider);
  }

  public static UserProfileDao provideUserProfileDao(BaseDbModule instance, LocalDatabase db) {
    // If the module returns null, this throws a NullPointerException rather than letting a null
    // DAO be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideUserProfileDao(db));
  }
}

/*
 * Creates a LocalDatabase by passing the Application from its provider to
 * BaseDbModule.provideBrimeRaDb. Nothing here caches the result. Each get() resolves the
 * Application provider and calls the module again.
 */
package co.brimera.android.di;

import android.app.Application;

import co.brimera.android.data.room.LocalDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseDbModule_ProvideBrimeRaDbFactory implements Factory<LocalDatabase> {
  private final BaseDbModule module;

  private final Provider<Application> appProvider;

  public BaseDbModule_ProvideBrimeRaDbFactory(BaseDbModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public LocalDatabase get() {
    return provideBrimeRaDb(module, appProvider.get());
  }

  public static BaseDbModule_ProvideBrimeRaDbFactory create(BaseDbModule module,
      Provider<Application> appProvider) {
    return new BaseDbModule_ProvideBrimeRaDbFactory(module, appProvider);
  }

  public static LocalDatabase provideBrimeRaDb(BaseDbModule instance, Application app) {
    // A null database from the module raises NullPointerException instead of being returned, so a
    // missing database fails at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideBrimeRaDb(app));
  }
}

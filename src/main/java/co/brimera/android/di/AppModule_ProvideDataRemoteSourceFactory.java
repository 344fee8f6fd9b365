/*
 * Supplies DataRemoteSource by obtaining an ApiService from its provider and handing it to
 * AppModule.provideDataRemoteSource on each get(). Unlike the Retrofit-based factories beside it,
 * its only input is ApiService, so DataRemoteSource depends on Retrofit only through whatever
 * builds ApiService.
 */
package co.brimera.android.di;

import co.brimera.android.data.remote.DataRemoteSource;
import co.brimera.android.rest.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDataRemoteSourceFactory implements Factory<DataRemoteSource> {
  private final AppModule module;

  private final Provider<ApiService> apiServiceProvider;

  public AppModule_ProvideDataRemoteSourceFactory(AppModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DataRemoteSource get() {
    // Each call fetches an ApiService and calls the module anew; this class caches nothing.
    return provideDataRemoteSource(module, apiServiceProvider.get());
  }

  public static AppModule_ProvideDataRemoteSourceFactory create(AppModule module,
      Provider<ApiService> apiServiceProvider) {
    return new AppModule_ProvideDataRemoteSourceFactory(module, apiServiceProvider);
  }

  public static DataRemoteSource provideDataRemoteSource(AppModule instance,
      ApiService apiService) {
    // Fails with a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDataRemoteSource(apiService));
  }
}

/*
 * Dagger factory that builds an InMemoryByPageKeyRepository from an ApiService provider and an
 * AppExecutors provider. get() resolves both providers and passes the values to newInstance, so
 * every call produces a new repository instance. create only wraps the providers, and newInstance
 * constructs one directly from dependencies that are already resolved.
 */
package co.brimera.android.repository;

import co.brimera.android.AppExecutors;
import co.brimera.android.rest.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InMemoryByPageKeyRepository_Factory implements Factory<InMemoryByPageKeyRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * Holds the providers unresolved, so any binding errors surface on get(), not at construction.
   */
  public InMemoryByPageKeyRepository_Factory(Provider<ApiService> apiServiceProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public InMemoryByPageKeyRepository get() {
    return newInstance(apiServiceProvider.get(), appExecutorsProvider.get());
  }

  public static InMemoryByPageKeyRepository_Factory create(
      Provider<ApiService> apiServiceProvider, Provider<AppExecutors> appExecutorsProvider) {
    return new InMemoryByPageKeyRepository_Factory(apiServiceProvider, appExecutorsProvider);
  }

  /**
   * Argument order matches the repository constructor: the API service first, then the executors.
   */
  public static InMemoryByPageKeyRepository newInstance(ApiService apiService,
      AppExecutors appExecutors) {
    return new InMemoryByPageKeyRepository(apiService, appExecutors);
  }
}

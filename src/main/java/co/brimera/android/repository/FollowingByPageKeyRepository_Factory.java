/*
 * Dagger factory that builds a FollowingByPageKeyRepository from an ApiService provider and an
 * AppExecutors provider. get() resolves both providers, then delegates to newInstance, so each
 * call returns a new repository. create wraps the providers without resolving them, and
 * newInstance constructs directly from values already in hand.
 */
package co.brimera.android.repository;

import co.brimera.android.AppExecutors;
import co.brimera.android.rest.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowingByPageKeyRepository_Factory implements Factory<FollowingByPageKeyRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * Stores the providers as they are. Nothing is resolved until get() is called.
   */
  public FollowingByPageKeyRepository_Factory(Provider<ApiService> apiServiceProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public FollowingByPageKeyRepository get() {
    return newInstance(apiServiceProvider.get(), appExecutorsProvider.get());
  }

  public static FollowingByPageKeyRepository_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new FollowingByPageKeyRepository_Factory(apiServiceProvider, appExecutorsProvider);
  }

  /**
   * Argument order must match the repository constructor: the API service first, then the
   * executors.
   */
  public static FollowingByPageKeyRepository newInstance(ApiService apiService,
      AppExecutors appExecutors) {
    return new FollowingByPageKeyRepository(apiService, appExecutors);
  }
}

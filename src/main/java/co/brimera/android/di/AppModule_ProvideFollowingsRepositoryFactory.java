/*
 * Produces a FollowingsRepository by passing the ApiService from its provider to
 * AppModule.provideFollowingsRepository. Because a provider is stored rather than an ApiService,
 * the service is not fetched until get(). Every get() repeats both the fetch and the module call.
 */
package co.brimera.android.di;

import co.brimera.android.rest.ApiService;
import co.brimera.android.ui.profile.following.FollowingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFollowingsRepositoryFactory implements Factory<FollowingsRepository> {
  private final AppModule module;

  private final Provider<ApiService> apiServiceProvider;

  public AppModule_ProvideFollowingsRepositoryFactory(AppModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FollowingsRepository get() {
    return provideFollowingsRepository(module, apiServiceProvider.get());
  }

  public static AppModule_ProvideFollowingsRepositoryFactory create(AppModule module,
      Provider<ApiService> apiServiceProvider) {
    return new AppModule_ProvideFollowingsRepositoryFactory(module, apiServiceProvider);
  }

  public static FollowingsRepository provideFollowingsRepository(AppModule instance,
      ApiService apiService) {
    // A null from the module is turned into a NullPointerException here, so get() either returns a
    // repository or throws.
    return Preconditions.checkNotNullFromProvides(instance.provideFollowingsRepository(apiService));
  }
}

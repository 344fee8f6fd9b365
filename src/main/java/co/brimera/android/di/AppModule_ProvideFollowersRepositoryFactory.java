/*
 * Produces a FollowersRepository by passing an ApiService, taken from its provider, to
 * AppModule.provideFollowersRepository. The constructor and create only store the module and the
 * provider. No ApiService is fetched until get() is called, and each call fetches it again.
 */
package co.brimera.android.di;

import co.brimera.android.rest.ApiService;
import co.brimera.android.ui.profile.followers.FollowersRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFollowersRepositoryFactory implements Factory<FollowersRepository> {
  private final AppModule module;

  private final Provider<ApiService> apiServiceProvider;

  public AppModule_ProvideFollowersRepositoryFactory(AppModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FollowersRepository get() {
    return provideFollowersRepository(module, apiServiceProvider.get());
  }

  public static AppModule_ProvideFollowersRepositoryFactory create(AppModule module,
      Provider<ApiService> apiServiceProvider) {
    return new AppModule_ProvideFollowersRepositoryFactory(module, apiServiceProvider);
  }

  public static FollowersRepository provideFollowersRepository(AppModule instance,
      ApiService apiService) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // of get() never receive a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideFollowersRepository(apiService));
  }
}

/*
 * Supplies ApiInterface by asking the Retrofit provider for an instance and passing it to
 * AppModule.provideApiInterface each time get() runs. The static create method wires the module
 * and provider, while the static provideApiInterface can be called with a Retrofit directly.
 */
package co.brimera.android.di;

import co.brimera.android.rest.interfaces.ApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideApiInterfaceFactory implements Factory<ApiInterface> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideApiInterfaceFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiInterface get() {
    // No caching: every call repeats both the provider lookup and the module call.
    return provideApiInterface(module, retrofitProvider.get());
  }

  public static AppModule_ProvideApiInterfaceFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideApiInterfaceFactory(module, retrofitProvider);
  }

  public static ApiInterface provideApiInterface(AppModule instance, Retrofit retrofit) {
    // Rejects a null from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideApiInterface(retrofit));
  }
}

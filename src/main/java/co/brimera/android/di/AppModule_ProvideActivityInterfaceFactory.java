/*
 * Supplies ActivityInterface by pulling a Retrofit from its provider and handing it to
 * AppModule.provideActivityInterface on every request. The static provideActivityInterface method
 * lets callers skip the Provider wrapper and pass a Retrofit directly.
 */
package co.brimera.android.di;

import co.brimera.android.rest.interfaces.ActivityInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideActivityInterfaceFactory implements Factory<ActivityInterface> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideActivityInterfaceFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ActivityInterface get() {
    // Nothing is cached here; each get() fetches a Retrofit and calls the module method again.
    return provideActivityInterface(module, retrofitProvider.get());
  }

  public static AppModule_ProvideActivityInterfaceFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideActivityInterfaceFactory(module, retrofitProvider);
  }

  public static ActivityInterface provideActivityInterface(AppModule instance, Retrofit retrofit) {
    // A null result from the module throws a NullPointerException here instead of reaching an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityInterface(retrofit));
  }
}

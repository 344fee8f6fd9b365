/*
 * Supplies CallInterface by fetching a Retrofit from its provider and delegating to
 * AppModule.provideCallInterface on each get(). The module instance is fixed at construction and
 * shared by every call this factory makes.
 */
package co.brimera.android.di;

import co.brimera.android.rest.interfaces.CallInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideCallInterfaceFactory implements Factory<CallInterface> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideCallInterfaceFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CallInterface get() {
    // Each call obtains a Retrofit and invokes the module method again, so this factory keeps no
    // instance.
    return provideCallInterface(module, retrofitProvider.get());
  }

  public static AppModule_ProvideCallInterfaceFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideCallInterfaceFactory(module, retrofitProvider);
  }

  public static CallInterface provideCallInterface(AppModule instance, Retrofit retrofit) {
    // If the module returns null, a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.provideCallInterface(retrofit));
  }
}

/*
 * Turns the Retrofit from its provider into a FileInterface through
 * AppModule.provideFileInterface, resolving the Retrofit provider on each get(). The static method
 * does the same with a Retrofit the caller already has, so both paths share one null check on the
 * result.
 */
package co.brimera.android.di;

import co.brimera.android.rest.interfaces.FileInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideFileInterfaceFactory implements Factory<FileInterface> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideFileInterfaceFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FileInterface get() {
    return provideFileInterface(module, retrofitProvider.get());
  }

  public static AppModule_ProvideFileInterfaceFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideFileInterfaceFactory(module, retrofitProvider);
  }

  public static FileInterface provideFileInterface(AppModule instance, Retrofit retrofit) {
    // A null result from the module raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideFileInterface(retrofit));
  }
}

/*
 * Creates a LearnInterface from the Retrofit supplied by its provider, through
 * AppModule.provideLearnInterface. get() resolves the provider and delegates to the static method.
 * Code that already holds a Retrofit can call the static method directly and still get the null
 * check.
 */
package co.brimera.android.di;

import co.brimera.android.rest.interfaces.LearnInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideLearnInterfaceFactory implements Factory<LearnInterface> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideLearnInterfaceFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LearnInterface get() {
    return provideLearnInterface(module, retrofitProvider.get());
  }

  public static AppModule_ProvideLearnInterfaceFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideLearnInterfaceFactory(module, retrofitProvider);
  }

  public static LearnInterface provideLearnInterface(AppModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLearnInterface(retrofit));
  }
}

/*
 * Creates a QuizInterface by handing the Retrofit from its provider to
 * AppModule.provideQuizInterface. Nothing is resolved at construction, and each get() fetches a
 * Retrofit and calls the module again. The static method lets a caller that already holds a
 * Retrofit take the same path.
 */
package co.brimera.android.di;

import co.brimera.android.rest.interfaces.QuizInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideQuizInterfaceFactory implements Factory<QuizInterface> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideQuizInterfaceFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public QuizInterface get() {
    return provideQuizInterface(module, retrofitProvider.get());
  }

  public static AppModule_ProvideQuizInterfaceFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideQuizInterfaceFactory(module, retrofitProvider);
  }

  public static QuizInterface provideQuizInterface(AppModule instance, Retrofit retrofit) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideQuizInterface(retrofit));
  }
}

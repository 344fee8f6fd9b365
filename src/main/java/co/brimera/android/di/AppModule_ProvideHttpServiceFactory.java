/*
 * Builds a Retrofit from an OkHttpClient and a Gson, each taken from its provider, by calling
 * AppModule.provideHttpService. Each get() resolves both providers and calls the module again.
 * This class holds nothing besides the module and the two providers.
 */
package co.brimera.android.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AppModule_ProvideHttpServiceFactory implements Factory<Retrofit> {
  private final AppModule module;

  private final Provider<OkHttpClient> okHttpProvider;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvideHttpServiceFactory(AppModule module,
      Provider<OkHttpClient> okHttpProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpProvider = okHttpProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // The client is fetched before the Gson because Java evaluates arguments left to right. A
    // throw from either provider stops the call before the module method runs.
    return provideHttpService(module, okHttpProvider.get(), gsonProvider.get());
  }

  public static AppModule_ProvideHttpServiceFactory create(AppModule module,
      Provider<OkHttpClient> okHttpProvider, Provider<Gson> gsonProvider) {
    return new AppModule_ProvideHttpServiceFactory(module, okHttpProvider, gsonProvider);
  }

  public static Retrofit provideHttpService(AppModule instance, OkHttpClient okHttp, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpService(okHttp, gson));
  }
}

/*
 * Returns the OkHttpClient from AppModule.provideOkHttp, calling the module method anew on each
 * get() with no other inputs. A null result is rejected with a NullPointerException rather than
 * passed on.
 */
package co.brimera.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideOkHttpFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  public AppModule_ProvideOkHttpFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttp(module);
  }

  public static AppModule_ProvideOkHttpFactory create(AppModule module) {
    return new AppModule_ProvideOkHttpFactory(module);
  }

  public static OkHttpClient provideOkHttp(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttp());
  }
}

/*
 * Supplies ChatInterface by taking a Retrofit from its provider and passing it to
 * AppModule.provideChatInterface whenever get() is called. The static provideChatInterface allows
 * the same path with a Retrofit supplied directly.
 */
package co.brimera.android.di;

import co.brimera.android.rest.interfaces.ChatInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideChatInterfaceFactory implements Factory<ChatInterface> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideChatInterfaceFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChatInterface get() {
    // No result is stored, so repeated get() calls repeat the provider lookup and the module call.
    return provideChatInterface(module, retrofitProvider.get());
  }

  public static AppModule_ProvideChatInterfaceFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideChatInterfaceFactory(module, retrofitProvider);
  }

  public static ChatInterface provideChatInterface(AppModule instance, Retrofit retrofit) {
    // A null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideChatInterface(retrofit));
  }
}

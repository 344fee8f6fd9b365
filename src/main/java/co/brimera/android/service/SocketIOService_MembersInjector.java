/*
 * Fills the dataLocalSource and gson fields of an existing SocketIOService from two providers.
 * injectMembers sets the local data source first and Gson second; the static inject methods let a
 * caller set either field alone.
 */
package co.brimera.android.service;

import co.brimera.android.data.room.DataLocalSource;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocketIOService_MembersInjector implements MembersInjector<SocketIOService> {
  private final Provider<DataLocalSource> dataLocalSourceProvider;

  private final Provider<Gson> gsonProvider;

  public SocketIOService_MembersInjector(Provider<DataLocalSource> dataLocalSourceProvider,
      Provider<Gson> gsonProvider) {
    this.dataLocalSourceProvider = dataLocalSourceProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<SocketIOService> create(
      Provider<DataLocalSource> dataLocalSourceProvider, Provider<Gson> gsonProvider) {
    return new SocketIOService_MembersInjector(dataLocalSourceProvider, gsonProvider);
  }

  @Override
  public void injectMembers(SocketIOService instance) {
    injectDataLocalSource(instance, dataLocalSourceProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Writes the field directly, so SocketIOService must not declare it private.
   */
  public static void injectDataLocalSource(SocketIOService instance,
      DataLocalSource dataLocalSource) {
    instance.dataLocalSource = dataLocalSource;
  }

  public static void injectGson(SocketIOService instance, Gson gson) {
    instance.gson = gson;
  }
}

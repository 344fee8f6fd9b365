/*
 * Dagger factory that builds a DataRemoteSource around a single ApiService: get() fetches the
 * service from the stored provider and passes it to newInstance, while create and newInstance give
 * a factory or an instance directly.
 */
package co.brimera.android.data.remote;

import co.brimera.android.rest.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataRemoteSource_Factory implements Factory<DataRemoteSource> {
  private final Provider<ApiService> apiServiceProvider;

  public DataRemoteSource_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DataRemoteSource get() {
    return newInstance(apiServiceProvider.get());
  }

  public static DataRemoteSource_Factory create(Provider<ApiService> apiServiceProvider) {
    return new DataRemoteSource_Factory(apiServiceProvider);
  }

  public static DataRemoteSource newInstance(ApiService apiService) {
    return new DataRemoteSource(apiService);
  }
}

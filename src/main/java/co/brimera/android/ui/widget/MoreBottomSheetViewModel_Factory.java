/*
 * Supplies MoreBottomSheetViewModel objects to Dagger from three Providers: the data repository,
 * the API interface and the local data source. Each get() call asks every provider for a value and
 * builds a new view model through newInstance, the only place the constructor is invoked. create
 * and the constructor only capture the providers.
 */
package co.brimera.android.ui.widget;

import co.brimera.android.data.DataRepository;
import co.brimera.android.data.room.DataLocalSource;
import co.brimera.android.rest.interfaces.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreBottomSheetViewModel_Factory
    implements Factory<MoreBottomSheetViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<DataLocalSource> dataLocalSourceProvider;

  public MoreBottomSheetViewModel_Factory(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<DataLocalSource> dataLocalSourceProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.dataLocalSourceProvider = dataLocalSourceProvider;
  }

  @Override
  public MoreBottomSheetViewModel get() {
    // Nothing is cached here, so whether the three dependencies are shared between view models
    // depends only on what the providers return.
    return newInstance(dataRepositoryProvider.get(), apiInterfaceProvider.get(), dataLocalSourceProvider.get());
  }

  public static MoreBottomSheetViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<DataLocalSource> dataLocalSourceProvider) {
    return new MoreBottomSheetViewModel_Factory(dataRepositoryProvider, apiInterfaceProvider, dataLocalSourceProvider);
  }

  public static MoreBottomSheetViewModel newInstance(DataRepository dataRepository,
      ApiInterface apiInterface, DataLocalSource dataLocalSource) {
    return new MoreBottomSheetViewModel(dataRepository, apiInterface, dataLocalSource);
  }
}

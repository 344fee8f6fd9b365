/*
 * Produces ComposeLiveViewModel objects that depend only on a DataRepository. get() reads the one
 * provider and passes its value to newInstance, and create builds the factory from that provider.
 */
package co.brimera.android.ui.composelive;

import co.brimera.android.data.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Factory} for {@link ComposeLiveViewModel}: each get() builds a new view
 * model from the providers, in constructor order.
 */
public final class ComposeLiveViewModel_Factory implements Factory<ComposeLiveViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  public ComposeLiveViewModel_Factory(Provider<DataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  /**
   * Returns a new view model on each call; the repository it receives is whatever the provider
   * returns at that moment.
   */
  @Override
  public ComposeLiveViewModel get() {
    return newInstance(dataRepositoryProvider.get());
  }

  public static ComposeLiveViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider) {
    return new ComposeLiveViewModel_Factory(dataRepositoryProvider);
  }

  public static ComposeLiveViewModel newInstance(DataRepository dataRepository) {
    return new ComposeLiveViewModel(dataRepository);
  }
}

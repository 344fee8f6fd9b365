/*
 * Makes ComposeFeedViewModel objects from a repository provider and a feeds DAO provider. The
 * providers are kept from construction and read only inside get(), which hands both values to
 * newInstance.
 */
package co.brimera.android.ui.composefeed;

import co.brimera.android.data.DataRepository;
import co.brimera.android.data.room.dao.FeedsDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Factory} for {@link ComposeFeedViewModel}: each get() builds a new view
 * model from the providers, in constructor order.
 */
public final class ComposeFeedViewModel_Factory implements Factory<ComposeFeedViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<FeedsDao> feedsDaoProvider;

  public ComposeFeedViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<FeedsDao> feedsDaoProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.feedsDaoProvider = feedsDaoProvider;
  }

  /**
   * Every call reads both providers and returns a different view model; this class caches nothing.
   */
  @Override
  public ComposeFeedViewModel get() {
    return newInstance(dataRepositoryProvider.get(), feedsDaoProvider.get());
  }

  public static ComposeFeedViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<FeedsDao> feedsDaoProvider) {
    return new ComposeFeedViewModel_Factory(dataRepositoryProvider, feedsDaoProvider);
  }

  /**
   * The only place that calls the constructor, passing the repository first and the DAO second.
   */
  public static ComposeFeedViewModel newInstance(DataRepository dataRepository, FeedsDao feedsDao) {
    return new ComposeFeedViewModel(dataRepository, feedsDao);
  }
}

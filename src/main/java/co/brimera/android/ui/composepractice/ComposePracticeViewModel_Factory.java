/*
 * Builds ComposePracticeViewModel objects from a practices DAO, a feeds DAO and an api interface.
 * The three providers are stored at construction. get() reads them in that order and passes the
 * values to newInstance, the only caller of the constructor here.
 */
package co.brimera.android.ui.composepractice;

import co.brimera.android.data.room.dao.FeedsDao;
import co.brimera.android.data.room.dao.PracticesDao;
import co.brimera.android.rest.interfaces.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Factory} for {@link ComposePracticeViewModel}: each get() builds a new
 * view model from the providers, in constructor order.
 */
public final class ComposePracticeViewModel_Factory
    implements Factory<ComposePracticeViewModel> {
  private final Provider<PracticesDao> practicesDaoProvider;

  private final Provider<FeedsDao> feedsDaoProvider;

  private final Provider<ApiInterface> apiInterfaceProvider;

  public ComposePracticeViewModel_Factory(Provider<PracticesDao> practicesDaoProvider,
      Provider<FeedsDao> feedsDaoProvider, Provider<ApiInterface> apiInterfaceProvider) {
    this.practicesDaoProvider = practicesDaoProvider;
    this.feedsDaoProvider = feedsDaoProvider;
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  /**
   * No result is kept: each call reads all three providers and returns a separate view model.
   */
  @Override
  public ComposePracticeViewModel get() {
    return newInstance(practicesDaoProvider.get(), feedsDaoProvider.get(),
        apiInterfaceProvider.get());
  }

  public static ComposePracticeViewModel_Factory create(Provider<PracticesDao> practicesDaoProvider,
      Provider<FeedsDao> feedsDaoProvider, Provider<ApiInterface> apiInterfaceProvider) {
    return new ComposePracticeViewModel_Factory(practicesDaoProvider, feedsDaoProvider,
        apiInterfaceProvider);
  }

  /**
   * The parameters follow the constructor: the practices DAO, then the feeds DAO, then the api
   * interface.
   */
  public static ComposePracticeViewModel newInstance(PracticesDao practicesDao, FeedsDao feedsDao,
      ApiInterface apiInterface) {
    return new ComposePracticeViewModel(practicesDao, feedsDao, apiInterface);
  }
}

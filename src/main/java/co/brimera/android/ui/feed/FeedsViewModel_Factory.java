/*
 * Builds FeedsViewModel objects from eight providers: a repository, an api interface, an api
 * service, CommentDao, FeedsDao, UserProfileDao, SyncDataMarkerDao and a file interface. The
 * providers are stored at construction and read only when get() runs. get() passes their values to
 * newInstance, the sole caller of the constructor here.
 */
package co.brimera.android.ui.feed;

import co.brimera.android.data.DataRepository;
import co.brimera.android.data.room.dao.CommentDao;
import co.brimera.android.data.room.dao.FeedsDao;
import co.brimera.android.data.room.dao.SyncDataMarkerDao;
import co.brimera.android.data.room.dao.UserProfileDao;
import co.brimera.android.rest.ApiService;
import co.brimera.android.rest.interfaces.ApiInterface;
import co.brimera.android.rest.interfaces.FileInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Factory} for {@link FeedsViewModel}: each get() builds a new view model
 * from the providers, in constructor order.
 */
public final class FeedsViewModel_Factory implements Factory<FeedsViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<CommentDao> commentDaoProvider;

  private final Provider<FeedsDao> feedsDaoProvider;

  private final Provider<UserProfileDao> userProfileDaoProvider;

  private final Provider<SyncDataMarkerDao> syncDataMarkerDaoProvider;

  private final Provider<FileInterface> fileInterfaceProvider;

  /**
   * The constructor only stores the providers and reads none of them, so building the factory does
   * not build any dependency.
   */
  public FeedsViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<ApiInterface> apiInterfaceProvider, Provider<ApiService> apiServiceProvider,
      Provider<CommentDao> commentDaoProvider, Provider<FeedsDao> feedsDaoProvider,
      Provider<UserProfileDao> userProfileDaoProvider,
      Provider<SyncDataMarkerDao> syncDataMarkerDaoProvider,
      Provider<FileInterface> fileInterfaceProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.commentDaoProvider = commentDaoProvider;
    this.feedsDaoProvider = feedsDaoProvider;
    this.userProfileDaoProvider = userProfileDaoProvider;
    this.syncDataMarkerDaoProvider = syncDataMarkerDaoProvider;
    this.fileInterfaceProvider = fileInterfaceProvider;
  }

  /**
   * Makes eight provider reads per call, in constructor order. No view model is cached, so two
   * calls give two objects that share only what the providers themselves share.
   */
  @Override
  public FeedsViewModel get() {
    return newInstance(dataRepositoryProvider.get(), apiInterfaceProvider.get(),
        apiServiceProvider.get(), commentDaoProvider.get(), feedsDaoProvider.get(),
        userProfileDaoProvider.get(), syncDataMarkerDaoProvider.get(), fileInterfaceProvider.get());
  }

  /**
   * A static form of the constructor, taking the same providers in the same order.
   */
  public static FeedsViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<ApiInterface> apiInterfaceProvider, Provider<ApiService> apiServiceProvider,
      Provider<CommentDao> commentDaoProvider, Provider<FeedsDao> feedsDaoProvider,
      Provider<UserProfileDao> userProfileDaoProvider,
      Provider<SyncDataMarkerDao> syncDataMarkerDaoProvider,
      Provider<FileInterface> fileInterfaceProvider) {
    return new FeedsViewModel_Factory(dataRepositoryProvider, apiInterfaceProvider,
        apiServiceProvider, commentDaoProvider, feedsDaoProvider, userProfileDaoProvider,
        syncDataMarkerDaoProvider, fileInterfaceProvider);
  }

  /**
   * The argument order is the constructor's: repository, api interface, api service, the four
   * DAOs, then the file interface.
   */
  public static FeedsViewModel newInstance(DataRepository dataRepository, ApiInterface apiInterface,
      ApiService apiService, CommentDao commentDao, FeedsDao feedsDao,
      UserProfileDao userProfileDao, SyncDataMarkerDao syncDataMarkerDao,
      FileInterface fileInterface) {
    return new FeedsViewModel(dataRepository, apiInterface, apiService, commentDao, feedsDao,
        userProfileDao, syncDataMarkerDao, fileInterface);
  }
}

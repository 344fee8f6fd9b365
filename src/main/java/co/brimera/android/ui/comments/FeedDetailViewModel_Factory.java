/*
 * Builds FeedDetailViewModel from six dependencies: the data repository, the API interface, the
 * comment, feed and sync-marker DAOs, and the file interface. create and the constructor keep one
 * provider per dependency. get reads every provider once and forwards the values to newInstance,
 * which calls the constructor in that same order. newInstance can also be called directly with
 * values already in hand.
 */
package co.brimera.android.ui.comments;

import co.brimera.android.data.DataRepository;
import co.brimera.android.data.room.dao.CommentDao;
import co.brimera.android.data.room.dao.FeedsDao;
import co.brimera.android.data.room.dao.SyncDataMarkerDao;
import co.brimera.android.rest.interfaces.ApiInterface;
import co.brimera.android.rest.interfaces.FileInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Factory} for {@link FeedDetailViewModel}: each get() builds a new view
 * model from the providers, in constructor order.
 */
public final class FeedDetailViewModel_Factory implements Factory<FeedDetailViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<CommentDao> commentDaoProvider;

  private final Provider<FeedsDao> feedsDaoProvider;

  /**
   * The provider for the sync-marker DAO, read only inside get().
   */
  private final Provider<SyncDataMarkerDao> syncDataMarkerDaoProvider;

  private final Provider<FileInterface> fileInterfaceProvider;

  public FeedDetailViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<ApiInterface> apiInterfaceProvider, Provider<CommentDao> commentDaoProvider,
      Provider<FeedsDao> feedsDaoProvider, Provider<SyncDataMarkerDao> syncDataMarkerDaoProvider,
      Provider<FileInterface> fileInterfaceProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.commentDaoProvider = commentDaoProvider;
    this.feedsDaoProvider = feedsDaoProvider;
    this.syncDataMarkerDaoProvider = syncDataMarkerDaoProvider;
    this.fileInterfaceProvider = fileInterfaceProvider;
  }

  @Override
  public FeedDetailViewModel get() {
    // Each call reads all six providers again and returns a new view model. The dependencies are
    // shared between view models only if their providers return the same objects.
    return newInstance(dataRepositoryProvider.get(), apiInterfaceProvider.get(),
        commentDaoProvider.get(), feedsDaoProvider.get(), syncDataMarkerDaoProvider.get(),
        fileInterfaceProvider.get());
  }

  public static FeedDetailViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<ApiInterface> apiInterfaceProvider, Provider<CommentDao> commentDaoProvider,
      Provider<FeedsDao> feedsDaoProvider, Provider<SyncDataMarkerDao> syncDataMarkerDaoProvider,
      Provider<FileInterface> fileInterfaceProvider) {
    return new FeedDetailViewModel_Factory(dataRepositoryProvider, apiInterfaceProvider,
        commentDaoProvider, feedsDaoProvider, syncDataMarkerDaoProvider, fileInterfaceProvider);
  }

  /**
   * Parameter order must match the constructor: repository, API, comment DAO, feed DAO,
   * sync-marker DAO, then file interface. get and create keep the same order.
   */
  public static FeedDetailViewModel newInstance(DataRepository dataRepository,
      ApiInterface apiInterface, CommentDao commentDao, FeedsDao feedsDao,
      SyncDataMarkerDao syncDataMarkerDao, FileInterface fileInterface) {
    return new FeedDetailViewModel(dataRepository, apiInterface, commentDao, feedsDao,
        syncDataMarkerDao, fileInterface);
  }
}

/*
 * Dagger factory that builds a FeedRepository from a UserCommonDao provider and an AppExecutors
 * provider. get() resolves both providers and passes them to newInstance, so each call constructs
 * a new repository. newInstance lets generated code construct one directly from values it has
 * already resolved.
 */
package co.brimera.android.repository;

import co.brimera.android.AppExecutors;
import co.brimera.android.data.room.dao.UserCommonDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedRepository_Factory implements Factory<FeedRepository> {
  private final Provider<UserCommonDao> userCommonDaoProvider;

  private final Provider<AppExecutors> ioExecutorsProvider;

  /**
   * Keeps the providers unresolved, so the dependencies are looked up only when get() is called.
   */
  public FeedRepository_Factory(Provider<UserCommonDao> userCommonDaoProvider,
      Provider<AppExecutors> ioExecutorsProvider) {
    this.userCommonDaoProvider = userCommonDaoProvider;
    this.ioExecutorsProvider = ioExecutorsProvider;
  }

  @Override
  public FeedRepository get() {
    return newInstance(userCommonDaoProvider.get(), ioExecutorsProvider.get());
  }

  public static FeedRepository_Factory create(Provider<UserCommonDao> userCommonDaoProvider,
      Provider<AppExecutors> ioExecutorsProvider) {
    return new FeedRepository_Factory(userCommonDaoProvider, ioExecutorsProvider);
  }

  /**
   * Passes the executors unchanged as the constructor's second argument.
   */
  public static FeedRepository newInstance(UserCommonDao userCommonDao, AppExecutors ioExecutors) {
    return new FeedRepository(userCommonDao, ioExecutors);
  }
}

/*
 * Builds ProfileFragmentViewModel instances from ten dependencies: a data repository, a local data
 * source, two network interfaces, four DAOs, and the followers and followings repositories. The
 * constructor stores one provider per dependency. get() resolves every provider and passes the
 * results to newInstance, which calls the view-model constructor with the same arguments in the
 * same order. create is a static equivalent of the constructor.
 */
package co.brimera.android.ui.profile;

import co.brimera.android.data.DataRepository;
import co.brimera.android.data.room.DataLocalSource;
import co.brimera.android.data.room.dao.BlockUserDao;
import co.brimera.android.data.room.dao.FollowerUserDao;
import co.brimera.android.data.room.dao.UserCommonDao;
import co.brimera.android.data.room.dao.UserProfileDao;
import co.brimera.android.rest.interfaces.ApiInterface;
import co.brimera.android.rest.interfaces.ChatInterface;
import co.brimera.android.ui.profile.followers.FollowersRepository;
import co.brimera.android.ui.profile.following.FollowingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileFragmentViewModel_Factory implements Factory<ProfileFragmentViewModel> {
  /**
   * Each field holds a provider, not an instance, so building this factory creates none of the
   * repositories, DAOs or network interfaces; they are resolved only in get().
   */
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<DataLocalSource> dataLocalSourceProvider;

  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<UserCommonDao> userCommonDaoProvider;

  private final Provider<FollowerUserDao> followerUserDaoProvider;

  private final Provider<ChatInterface> chatInterfaceProvider;

  private final Provider<UserProfileDao> userProfileDaoProvider;

  private final Provider<FollowersRepository> followersRepositoryProvider;

  private final Provider<FollowingsRepository> followingsRepositoryProvider;

  private final Provider<BlockUserDao> blockedUserDaoProvider;

  /**
   * All ten parameter types are distinct, so a misplaced argument fails to compile. To add or
   * remove a dependency, update the fields, this constructor, create, get and newInstance
   * together.
   */
  public ProfileFragmentViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<DataLocalSource> dataLocalSourceProvider,
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<UserCommonDao> userCommonDaoProvider,
      Provider<FollowerUserDao> followerUserDaoProvider,
      Provider<ChatInterface> chatInterfaceProvider,
      Provider<UserProfileDao> userProfileDaoProvider,
      Provider<FollowersRepository> followersRepositoryProvider,
      Provider<FollowingsRepository> followingsRepositoryProvider,
      Provider<BlockUserDao> blockedUserDaoProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.dataLocalSourceProvider = dataLocalSourceProvider;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.userCommonDaoProvider = userCommonDaoProvider;
    this.followerUserDaoProvider = followerUserDaoProvider;
    this.chatInterfaceProvider = chatInterfaceProvider;
    this.userProfileDaoProvider = userProfileDaoProvider;
    this.followersRepositoryProvider = followersRepositoryProvider;
    this.followingsRepositoryProvider = followingsRepositoryProvider;
    this.blockedUserDaoProvider = blockedUserDaoProvider;
  }

  @Override
  public ProfileFragmentViewModel get() {
    // Providers are resolved left to right in parameter order. If any get() throws, later
    // providers are not called, no view model is built, and the exception reaches the caller. Each
    // successful call returns a new ProfileFragmentViewModel.
    return newInstance(dataRepositoryProvider.get(), dataLocalSourceProvider.get(), apiInterfaceProvider.get(), userCommonDaoProvider.get(), followerUserDaoProvider.get(), chatInterfaceProvider.get(), userProfileDaoProvider.get(), followersRepositoryProvider.get(), followingsRepositoryProvider.get(), blockedUserDaoProvider.get());
  }

  public static ProfileFragmentViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<DataLocalSource> dataLocalSourceProvider,
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<UserCommonDao> userCommonDaoProvider,
      Provider<FollowerUserDao> followerUserDaoProvider,
      Provider<ChatInterface> chatInterfaceProvider,
      Provider<UserProfileDao> userProfileDaoProvider,
      Provider<FollowersRepository> followersRepositoryProvider,
      Provider<FollowingsRepository> followingsRepositoryProvider,
      Provider<BlockUserDao> blockedUserDaoProvider) {
    // Same argument order as the constructor; each call returns a new factory that has not yet
    // resolved any provider.
    return new ProfileFragmentViewModel_Factory(dataRepositoryProvider, dataLocalSourceProvider, apiInterfaceProvider, userCommonDaoProvider, followerUserDaoProvider, chatInterfaceProvider, userProfileDaoProvider, followersRepositoryProvider, followingsRepositoryProvider, blockedUserDaoProvider);
  }

  public static ProfileFragmentViewModel newInstance(DataRepository dataRepository,
      DataLocalSource dataLocalSource, ApiInterface apiInterface, UserCommonDao userCommonDao,
      FollowerUserDao followerUserDao, ChatInterface chatInterface,
      UserProfileDao userProfileDao, FollowersRepository followersRepository,
      FollowingsRepository followingsRepository, BlockUserDao blockedUserDao) {
    // Passes the ten arguments straight through to the view-model constructor, so a view model can
    // be built from ready instances without any providers.
    return new ProfileFragmentViewModel(dataRepository, dataLocalSource, apiInterface, userCommonDao, followerUserDao, chatInterface, userProfileDao, followersRepository, followingsRepository, blockedUserDao);
  }
}

/*
 * Builds GroupChatMembersViewModel from a user profile DAO and an API interface. create stores
 * both providers, and get reads each once and hands the values to newInstance, which calls the
 * constructor in the same order.
 */
package co.brimera.android.ui.chatmembers;

import co.brimera.android.data.room.dao.UserProfileDao;
import co.brimera.android.rest.interfaces.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Factory} for {@link GroupChatMembersViewModel}: each get() builds a new
 * view model from the providers, in constructor order.
 */
public final class GroupChatMembersViewModel_Factory
    implements Factory<GroupChatMembersViewModel> {
  private final Provider<UserProfileDao> userProfileDaoProvider;

  private final Provider<ApiInterface> apiInterfaceProvider;

  public GroupChatMembersViewModel_Factory(Provider<UserProfileDao> userProfileDaoProvider,
      Provider<ApiInterface> apiInterfaceProvider) {
    this.userProfileDaoProvider = userProfileDaoProvider;
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public GroupChatMembersViewModel get() {
    // A fresh view model per call; the DAO and API objects it receives are shared only if their
    // providers return the same instances.
    return newInstance(userProfileDaoProvider.get(), apiInterfaceProvider.get());
  }

  public static GroupChatMembersViewModel_Factory create(
      Provider<UserProfileDao> userProfileDaoProvider,
      Provider<ApiInterface> apiInterfaceProvider) {
    return new GroupChatMembersViewModel_Factory(userProfileDaoProvider, apiInterfaceProvider);
  }

  /**
   * Argument order mirrors the constructor: the DAO first, the API second.
   */
  public static GroupChatMembersViewModel newInstance(UserProfileDao userProfileDao,
      ApiInterface apiInterface) {
    return new GroupChatMembersViewModel(userProfileDao, apiInterface);
  }
}

/*
 * Builds LoginViewModel instances. get() reads the API provider and then the profile DAO provider
 * and passes both values to newInstance, which calls the constructor. create and newInstance are
 * static, so callers can make a factory, or a single view model, without holding one.
 */
package co.brimera.android.activities.login;

import co.brimera.android.data.room.dao.UserProfileDao;
import co.brimera.android.rest.interfaces.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Factory} for {@link LoginViewModel}: each get() builds a new view model
 * from the providers, in constructor order.
 */
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * Resolved only inside get() and never when the factory is built.
   */
  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<UserProfileDao> userProfileDaoProvider;

  public LoginViewModel_Factory(Provider<ApiInterface> apiInterfaceProvider,
      Provider<UserProfileDao> userProfileDaoProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.userProfileDaoProvider = userProfileDaoProvider;
  }

  @Override
  public LoginViewModel get() {
    return newInstance(apiInterfaceProvider.get(), userProfileDaoProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<ApiInterface> apiInterfaceProvider,
      Provider<UserProfileDao> userProfileDaoProvider) {
    return new LoginViewModel_Factory(apiInterfaceProvider, userProfileDaoProvider);
  }

  public static LoginViewModel newInstance(ApiInterface apiInterface,
      UserProfileDao userProfileDao) {
    return new LoginViewModel(apiInterface, userProfileDao);
  }
}

/*
 * Builds LoginRegisterEmailViewModel instances for Dagger. The three providers are stored when the
 * factory is made and are read only inside get(), so each view model receives whatever the
 * providers return at that moment. create is the static way to make the factory, and newInstance
 * builds one view model from values already in hand, with no providers involved.
 */
package co.brimera.android.activities;

import co.brimera.android.data.DataRepository;
import co.brimera.android.data.room.dao.UserProfileDao;
import co.brimera.android.rest.interfaces.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Factory} for {@link LoginRegisterEmailViewModel}: each get() builds a
 * new view model from the providers, in constructor order.
 */
public final class LoginRegisterEmailViewModel_Factory
    implements Factory<LoginRegisterEmailViewModel> {
  /**
   * Kept as a provider and not resolved, so the repository is looked up only when a view model is
   * asked for.
   */
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<UserProfileDao> userProfileDaoProvider;

  private final Provider<ApiInterface> apiInterfaceProvider;

  public LoginRegisterEmailViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<UserProfileDao> userProfileDaoProvider,
      Provider<ApiInterface> apiInterfaceProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.userProfileDaoProvider = userProfileDaoProvider;
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public LoginRegisterEmailViewModel get() {
    return newInstance(dataRepositoryProvider.get(), userProfileDaoProvider.get(),
        apiInterfaceProvider.get());
  }

  public static LoginRegisterEmailViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserProfileDao> userProfileDaoProvider,
      Provider<ApiInterface> apiInterfaceProvider) {
    return new LoginRegisterEmailViewModel_Factory(dataRepositoryProvider, userProfileDaoProvider,
        apiInterfaceProvider);
  }

  /**
   * Static, so a caller that already holds the three dependencies can build a view model without
   * creating a factory.
   */
  public static LoginRegisterEmailViewModel newInstance(DataRepository dataRepository,
      UserProfileDao userProfileDao, ApiInterface apiInterface) {
    return new LoginRegisterEmailViewModel(dataRepository, userProfileDao, apiInterface);
  }
}

/*
 * Builds LeaderBoardViewModel objects: get asks the stored provider for an ApiInterface at call
 * time and passes it to newInstance, which calls the constructor. create is a static shorthand for
 * the constructor.
 */
package co.brimera.android.ui.leaderboard;

import co.brimera.android.rest.interfaces.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaderBoardViewModel_Factory implements Factory<LeaderBoardViewModel> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  public LeaderBoardViewModel_Factory(Provider<ApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public LeaderBoardViewModel get() {
    return newInstance(apiInterfaceProvider.get());
  }

  public static LeaderBoardViewModel_Factory create(Provider<ApiInterface> apiInterfaceProvider) {
    return new LeaderBoardViewModel_Factory(apiInterfaceProvider);
  }

  /**
   * Lets a caller build the view model from an ApiInterface it already holds.
   */
  public static LeaderBoardViewModel newInstance(ApiInterface apiInterface) {
    return new LeaderBoardViewModel(apiInterface);
  }
}

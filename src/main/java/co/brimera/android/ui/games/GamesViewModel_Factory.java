/*
 * Builds GamesViewModel objects: get asks the stored provider for a CallInterface at call time and
 * hands it to newInstance, which runs the constructor. create is a static shorthand for the
 * constructor.
 */
package co.brimera.android.ui.games;

import co.brimera.android.rest.interfaces.CallInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GamesViewModel_Factory implements Factory<GamesViewModel> {
  private final Provider<CallInterface> callInterfaceProvider;

  public GamesViewModel_Factory(Provider<CallInterface> callInterfaceProvider) {
    this.callInterfaceProvider = callInterfaceProvider;
  }

  @Override
  public GamesViewModel get() {
    return newInstance(callInterfaceProvider.get());
  }

  public static GamesViewModel_Factory create(Provider<CallInterface> callInterfaceProvider) {
    return new GamesViewModel_Factory(callInterfaceProvider);
  }

  /**
   * Usable directly when a CallInterface is already at hand.
   */
  public static GamesViewModel newInstance(CallInterface callInterface) {
    return new GamesViewModel(callInterface);
  }
}

/*
 * Builds FeedbackViewModel objects: get asks the stored provider for an ApiInterface at call time
 * and passes it to newInstance, which runs the constructor. create is a static shorthand for the
 * constructor.
 */
package co.brimera.android.ui.feedback;

import co.brimera.android.rest.interfaces.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  public FeedbackViewModel_Factory(Provider<ApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public FeedbackViewModel get() {
    return newInstance(apiInterfaceProvider.get());
  }

  public static FeedbackViewModel_Factory create(Provider<ApiInterface> apiInterfaceProvider) {
    return new FeedbackViewModel_Factory(apiInterfaceProvider);
  }

  /**
   * Usable on its own when an ApiInterface is already in hand.
   */
  public static FeedbackViewModel newInstance(ApiInterface apiInterface) {
    return new FeedbackViewModel(apiInterface);
  }
}

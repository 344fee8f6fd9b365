/*
 * Sets a RateAppBottomDialogFragment's viewModelFactory field from a provider. Unlike the activity
 * injectors in this package, there is no base-class step; the fragment gets this single field
 * only.
 */
package co.brimera.android.ui.feedback;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RateAppBottomDialogFragment_MembersInjector implements MembersInjector<RateAppBottomDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RateAppBottomDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RateAppBottomDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RateAppBottomDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RateAppBottomDialogFragment instance) {
    // The provider is asked when injection runs, so the factory comes from that moment, not from
    // when this injector was created.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RateAppBottomDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

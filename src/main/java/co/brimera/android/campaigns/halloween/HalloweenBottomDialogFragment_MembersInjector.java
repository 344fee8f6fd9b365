/*
 * Injects the one @Inject field of HalloweenBottomDialogFragment. The provider is stored when the
 * injector is made and is asked for a factory each time injectMembers runs; the static setter then
 * assigns that factory straight to the fragment's field.
 */
package co.brimera.android.campaigns.halloween;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link dagger.MembersInjector} for {@link HalloweenBottomDialogFragment}: sets its view model
 * factory.
 */
public final class HalloweenBottomDialogFragment_MembersInjector
    implements MembersInjector<HalloweenBottomDialogFragment> {
  /**
   * Not resolved here; each injectMembers call does its own get().
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public HalloweenBottomDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HalloweenBottomDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new HalloweenBottomDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HalloweenBottomDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(HalloweenBottomDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Replaces any earlier value, so repeated injection leaves the newest factory in place.
    instance.viewModelFactory = viewModelFactory;
  }
}

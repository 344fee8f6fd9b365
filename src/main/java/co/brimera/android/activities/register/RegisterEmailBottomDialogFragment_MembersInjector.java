/*
 * Sets the view model factory of RegisterEmailBottomDialogFragment. injectMembers takes one value
 * from the provider per call and hands it to the static setter, which writes the field directly.
 */
package co.brimera.android.activities.register;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link dagger.MembersInjector} for {@link RegisterEmailBottomDialogFragment}: sets its view
 * model factory.
 */
public final class RegisterEmailBottomDialogFragment_MembersInjector
    implements MembersInjector<RegisterEmailBottomDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RegisterEmailBottomDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Only stores the provider; the first lookup happens when a fragment is injected.
   */
  public static MembersInjector<RegisterEmailBottomDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RegisterEmailBottomDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RegisterEmailBottomDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RegisterEmailBottomDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Overwrites whatever factory the fragment held before, so injecting twice keeps the later
    // value.
    instance.viewModelFactory = viewModelFactory;
  }
}

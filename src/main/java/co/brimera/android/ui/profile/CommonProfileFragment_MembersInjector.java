/*
 * Fills in a CommonProfileFragment's viewModelFactory field. injectMembers reads the stored
 * provider and gives its value to the static setter, which assigns the field.
 */
package co.brimera.android.ui.profile;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonProfileFragment_MembersInjector implements MembersInjector<CommonProfileFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CommonProfileFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CommonProfileFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CommonProfileFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CommonProfileFragment instance) {
    // The provider is resolved at injection time, once for each fragment injected.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CommonProfileFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigns directly and replaces any existing value; a null value is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}

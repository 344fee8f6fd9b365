/*
 * Fills the viewModelFactory field of a MoreBottomSheetDialogFragment under Dagger's
 * MembersInjector contract. The ViewModelFactory Provider captured at construction is queried once
 * per injectMembers call, and that value is passed to the static injectViewModelFactory, which
 * callers can also use directly when they already hold a factory.
 */
package co.brimera.android.ui.widget;

import co.brimera.android.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreBottomSheetDialogFragment_MembersInjector
    implements MembersInjector<MoreBottomSheetDialogFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MoreBottomSheetDialogFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MoreBottomSheetDialogFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MoreBottomSheetDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MoreBottomSheetDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      MoreBottomSheetDialogFragment instance, ViewModelFactory viewModelFactory) {
    // The field is written directly, so it must stay visible within this package.
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Gives a ComposePracticeBottomDialogFragment its view model factory. The provider stored at
 * construction is read on each injectMembers call, and the result is assigned through
 * injectViewModelFactory.
 */
package co.brimera.android.ui.composepractice;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link dagger.MembersInjector} for {@link ComposePracticeBottomDialogFragment}: sets its view
 * model factory.
 */
public final class ComposePracticeBottomDialogFragment_MembersInjector
    implements MembersInjector<ComposePracticeBottomDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ComposePracticeBottomDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ComposePracticeBottomDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ComposePracticeBottomDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Calling this again on the same fragment reads the provider again and replaces the factory.
   */
  @Override
  public void injectMembers(ComposePracticeBottomDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * A direct field write, so ComposePracticeBottomDialogFragment's viewModelFactory cannot be
   * private. Whatever value is passed, null included, is stored unchanged.
   */
  public static void injectViewModelFactory(ComposePracticeBottomDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

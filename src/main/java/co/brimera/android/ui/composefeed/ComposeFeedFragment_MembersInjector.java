/*
 * Sets a ComposeFeedFragment's view model factory from a provider held since construction.
 * injectMembers reads the provider and passes the result to the static injectViewModelFactory,
 * which writes the field.
 */
package co.brimera.android.ui.composefeed;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link dagger.MembersInjector} for {@link ComposeFeedFragment}: sets its view model factory.
 */
public final class ComposeFeedFragment_MembersInjector
    implements MembersInjector<ComposeFeedFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ComposeFeedFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ComposeFeedFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ComposeFeedFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ComposeFeedFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so ComposeFeedFragment's viewModelFactory must be visible from this
   * package. Nothing is checked, so a null factory is stored as given.
   */
  public static void injectViewModelFactory(ComposeFeedFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

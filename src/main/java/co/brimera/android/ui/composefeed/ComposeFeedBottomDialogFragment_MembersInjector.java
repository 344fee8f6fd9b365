/*
 * Holds one provider. Each time injectMembers runs on a ComposeFeedBottomDialogFragment, it asks
 * that provider for a factory and stores the result in the fragment. The static
 * injectViewModelFactory does only the assignment, for callers that already have a factory.
 */
package co.brimera.android.ui.composefeed;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link dagger.MembersInjector} for {@link ComposeFeedBottomDialogFragment}: sets its view model
 * factory.
 */
public final class ComposeFeedBottomDialogFragment_MembersInjector
    implements MembersInjector<ComposeFeedBottomDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ComposeFeedBottomDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ComposeFeedBottomDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ComposeFeedBottomDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * The provider is read on every call, so each injected fragment gets whatever the provider
   * yields at that moment.
   */
  @Override
  public void injectMembers(ComposeFeedBottomDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ComposeFeedBottomDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

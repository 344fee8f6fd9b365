/*
 * Injects a FeedFragment's view model factory. injectMembers takes one value from the provider
 * stored at construction and assigns it through the static injectViewModelFactory.
 */
package co.brimera.android.ui.feed;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link dagger.MembersInjector} for {@link FeedFragment}: sets its view model factory.
 */
public final class FeedFragment_MembersInjector implements MembersInjector<FeedFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FeedFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FeedFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FeedFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * The provider is read on each call rather than once, so each injected fragment gets the value
   * current at that time. A provider that throws leaves the field unset.
   */
  @Override
  public void injectMembers(FeedFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FeedFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

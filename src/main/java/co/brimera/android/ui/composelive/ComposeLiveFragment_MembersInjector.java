/*
 * Supplies ComposeLiveFragment with its view model factory. The provider given at construction is
 * read once per injectMembers call, and the static injectViewModelFactory writes its value
 * straight into the fragment.
 */
package co.brimera.android.ui.composelive;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link dagger.MembersInjector} for {@link ComposeLiveFragment}: sets its view model factory.
 */
public final class ComposeLiveFragment_MembersInjector
    implements MembersInjector<ComposeLiveFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ComposeLiveFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ComposeLiveFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ComposeLiveFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * The provider is read here rather than at construction, so each fragment receives a value
   * obtained at injection time.
   */
  @Override
  public void injectMembers(ComposeLiveFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ComposeLiveFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

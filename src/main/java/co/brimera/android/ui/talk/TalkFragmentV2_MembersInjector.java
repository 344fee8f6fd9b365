/*
 * Injects the view model factory into a TalkFragmentV2: create wraps the provider, and each
 * injectMembers call asks it for a factory and writes it into the fragment.
 */
package co.brimera.android.ui.talk;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link dagger.MembersInjector} for {@link TalkFragmentV2}: sets its view model factory.
 */
public final class TalkFragmentV2_MembersInjector implements MembersInjector<TalkFragmentV2> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TalkFragmentV2_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TalkFragmentV2> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TalkFragmentV2_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TalkFragmentV2 instance) {
    // The provider is asked on every injection, not once at create.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * A direct field write, so viewModelFactory must not be private or renamed alone.
   */
  public static void injectViewModelFactory(TalkFragmentV2 instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

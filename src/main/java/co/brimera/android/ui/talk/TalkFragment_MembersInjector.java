/*
 * Puts a view model factory into a TalkFragment: the provider given to create is kept, and each
 * injectMembers call reads it once and stores the result in the fragment's field.
 */
package co.brimera.android.ui.talk;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link dagger.MembersInjector} for {@link TalkFragment}: sets its view model factory.
 */
public final class TalkFragment_MembersInjector implements MembersInjector<TalkFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TalkFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TalkFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TalkFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TalkFragment instance) {
    // No base class members are set for this fragment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Needs viewModelFactory visible to this package, as it is assigned directly.
   */
  public static void injectViewModelFactory(TalkFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

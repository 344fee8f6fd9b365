/*
 * Sets the view model factory of a ComposePracticeFragment. injectMembers reads the provider kept
 * from construction and hands the factory to the static injectViewModelFactory, which assigns it.
 * That static method can also be called directly with a factory already in hand.
 */
package co.brimera.android.ui.composepractice;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link dagger.MembersInjector} for {@link ComposePracticeFragment}: sets its view model
 * factory.
 */
public final class ComposePracticeFragment_MembersInjector
    implements MembersInjector<ComposePracticeFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ComposePracticeFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ComposePracticeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ComposePracticeFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Calling this twice on one fragment reads the provider twice and leaves the second factory in
   * place.
   */
  @Override
  public void injectMembers(ComposePracticeFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ComposePracticeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

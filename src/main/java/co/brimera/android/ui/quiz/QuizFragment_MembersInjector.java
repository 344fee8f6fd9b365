/*
 * Sets the view model factory on a QuizFragment from a Dagger provider: create wraps the provider,
 * and each injectMembers call asks it for a value.
 */
package co.brimera.android.ui.quiz;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link dagger.MembersInjector} for {@link QuizFragment}: sets its view model factory.
 */
public final class QuizFragment_MembersInjector implements MembersInjector<QuizFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public QuizFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<QuizFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new QuizFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(QuizFragment instance) {
    // Nothing from a base class is injected here, only the fragment's own field.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, which needs it to stay non-private in this package.
   */
  public static void injectViewModelFactory(QuizFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

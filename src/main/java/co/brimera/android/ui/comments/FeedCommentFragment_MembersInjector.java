/*
 * Sets FeedCommentFragment's view model factory. injectMembers pulls a value from the stored
 * provider and passes it to injectViewModelFactory, which assigns it to the fragment.
 */
package co.brimera.android.ui.comments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link dagger.MembersInjector} for {@link FeedCommentFragment}: sets its view model factory.
 */
public final class FeedCommentFragment_MembersInjector
    implements MembersInjector<FeedCommentFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FeedCommentFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FeedCommentFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FeedCommentFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FeedCommentFragment instance) {
    // The provider is consulted once per injected fragment, never when this injector is created.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FeedCommentFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct assignment, so the field must not be private to the fragment.
    instance.viewModelFactory = viewModelFactory;
  }
}

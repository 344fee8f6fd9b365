/*
 * Fills ChatFragment's injected view model factory. injectMembers takes a value from the provider
 * and writes it into the fragment's field through injectViewModelFactory.
 */
package co.brimera.android.ui.chat;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link dagger.MembersInjector} for {@link ChatFragment}: sets its view model factory.
 */
public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ChatFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChatFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ChatFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    // Asks the provider on every injection, so each fragment instance gets whatever the provider
    // hands out at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ChatFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct field write, which works because a Kotlin lateinit property exposes its backing
    // field.
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Sets the ViewModelProvider.Factory on a ChatRoomFragment: injectMembers takes a factory from the
 * stored provider and passes it to injectViewModelFactory, which writes the fragment's
 * viewModelFactory field directly.
 */
package co.brimera.android.mychatkit;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatRoomFragment_MembersInjector implements MembersInjector<ChatRoomFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ChatRoomFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChatRoomFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ChatRoomFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChatRoomFragment instance) {
    // The provider is asked anew on each call, so the provider alone decides whether separate
    // fragments share one factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ChatRoomFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct field write, so viewModelFactory cannot be private, and a later call replaces an
    // earlier value.
    instance.viewModelFactory = viewModelFactory;
  }
}

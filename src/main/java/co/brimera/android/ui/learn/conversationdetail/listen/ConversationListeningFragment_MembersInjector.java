/*
 * Fills the single injectable field of a ConversationListeningFragment. The constructor keeps a
 * provider of ViewModelProvider.Factory, and injectMembers asks it for a value and passes that
 * value to the static setter.
 */
package co.brimera.android.ui.learn.conversationdetail.listen;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class ConversationListeningFragment_MembersInjector implements MembersInjector<ConversationListeningFragment> {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ConversationListeningFragment_MembersInjector(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ConversationListeningFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ConversationListeningFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ConversationListeningFragment instance) {
    // The provider is asked only when injectMembers runs, not when the injector is built, so each
    // fragment gets whatever the provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ConversationListeningFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigns directly with no null check, and it overwrites any value already in the field.
    instance.viewModelFactory = viewModelFactory;
  }
}

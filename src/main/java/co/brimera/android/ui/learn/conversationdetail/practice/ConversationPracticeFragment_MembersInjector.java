/*
 * Gives a ConversationPracticeFragment its view-model factory. The injector stores a single
 * provider, and injectMembers resolves it and writes the result into the fragment's
 * viewModelFactory field through the static setter.
 */
package co.brimera.android.ui.learn.conversationdetail.practice;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class ConversationPracticeFragment_MembersInjector implements MembersInjector<ConversationPracticeFragment> {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ConversationPracticeFragment_MembersInjector(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ConversationPracticeFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ConversationPracticeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ConversationPracticeFragment instance) {
    // The provider is resolved once per call, so injecting the same fragment again replaces the
    // earlier factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ConversationPracticeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Static and independent of any provider, so callers can set the field with a factory they
    // already hold.
    instance.viewModelFactory = viewModelFactory;
  }
}

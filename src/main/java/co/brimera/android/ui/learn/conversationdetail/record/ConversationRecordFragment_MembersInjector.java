/*
 * Sets a ConversationRecordFragment's viewModelFactory field. The stored provider is read in
 * injectMembers, and its value is handed to the static setter, which assigns it to the fragment.
 */
package co.brimera.android.ui.learn.conversationdetail.record;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class ConversationRecordFragment_MembersInjector implements MembersInjector<ConversationRecordFragment> {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ConversationRecordFragment_MembersInjector(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ConversationRecordFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ConversationRecordFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ConversationRecordFragment instance) {
    // The provider is called on every injection, and the provider decides whether the factory
    // instance is shared or new.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ConversationRecordFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes the field as given; a null value is stored without complaint.
    instance.viewModelFactory = viewModelFactory;
  }
}

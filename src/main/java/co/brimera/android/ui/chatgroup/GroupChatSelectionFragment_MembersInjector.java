/*
 * Gives GroupChatSelectionFragment its view model factory. create and the constructor only store
 * the provider; nothing is read from it until injectMembers runs.
 */
package co.brimera.android.ui.chatgroup;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link dagger.MembersInjector} for {@link GroupChatSelectionFragment}: sets its view model
 * factory.
 */
public final class GroupChatSelectionFragment_MembersInjector
    implements MembersInjector<GroupChatSelectionFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public GroupChatSelectionFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GroupChatSelectionFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new GroupChatSelectionFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GroupChatSelectionFragment instance) {
    // One provider call per injection. The static injectViewModelFactory below also lets a caller
    // set the field with a factory it already has.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(GroupChatSelectionFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A plain assignment to the fragment's field, which therefore must not be private.
    instance.viewModelFactory = viewModelFactory;
  }
}

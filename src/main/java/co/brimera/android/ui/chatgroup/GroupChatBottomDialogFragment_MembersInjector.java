/*
 * Supplies GroupChatBottomDialogFragment with its view model factory. injectMembers draws one
 * value from the provider, and injectViewModelFactory stores it in the instance's field.
 */
package co.brimera.android.ui.chatgroup;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link dagger.MembersInjector} for {@link GroupChatBottomDialogFragment}: sets its view model
 * factory.
 */
public final class GroupChatBottomDialogFragment_MembersInjector
    implements MembersInjector<GroupChatBottomDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public GroupChatBottomDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GroupChatBottomDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new GroupChatBottomDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GroupChatBottomDialogFragment instance) {
    // A new get() runs for each injected instance, so two dialogs receive whatever the provider
    // returns each time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(GroupChatBottomDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct field write, so the field must be visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}

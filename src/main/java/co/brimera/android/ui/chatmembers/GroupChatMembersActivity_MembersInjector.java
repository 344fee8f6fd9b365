/*
 * Injects GroupChatMembersActivity in two steps. injectMembers first passes the dispatching
 * android injector to the base activity's injector, then stores the view model factory in this
 * activity's own field. Both values come from providers read once per injection.
 */
package co.brimera.android.ui.chatmembers;

import androidx.lifecycle.ViewModelProvider;

import co.brimera.android.ui.common.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * A {@link dagger.MembersInjector} for {@link GroupChatMembersActivity}: the inherited android
 * injector, then its view model factory.
 */
public final class GroupChatMembersActivity_MembersInjector
    implements MembersInjector<GroupChatMembersActivity> {
  /**
   * Feeds the member that the base activity's injector sets, not a field checked here.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public GroupChatMembersActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GroupChatMembersActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new GroupChatMembersActivity_MembersInjector(androidInjectorProvider,
        viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GroupChatMembersActivity instance) {
    // The base-class member goes first, because Dagger injects supertype members before subtype
    // ones, and this keeps that order for the subclass.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(GroupChatMembersActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes the subclass's field directly, so it must be visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}

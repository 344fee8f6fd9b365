/*
 * Supplies a RecordedConversationsActivity with its injected fields. Two providers are kept at
 * construction. On injectMembers, the android injector is written first through the shared
 * base-activity injector, and then the view-model factory is written through the local static
 * setter. The activity's own code can rely on both fields only after this call has returned.
 */
package co.brimera.android.ui.learn.conversationdetail.record;

import androidx.lifecycle.ViewModelProvider;

import co.brimera.android.ui.common.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

/**
 * The injector holds no activity state, so the same instance can inject many activities.
 */
public final class RecordedConversationsActivity_MembersInjector implements MembersInjector<RecordedConversationsActivity> {
  private final javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RecordedConversationsActivity_MembersInjector(
      javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RecordedConversationsActivity> create(
      javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RecordedConversationsActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RecordedConversationsActivity instance) {
    // This call goes through the base-activity injector, so a change to how the base class
    // receives its android injector affects this activity too.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RecordedConversationsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain field assignment with no validation; the field must be visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}

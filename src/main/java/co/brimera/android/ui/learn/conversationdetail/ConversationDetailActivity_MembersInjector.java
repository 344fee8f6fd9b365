/*
 * Supplies a ConversationDetailActivity with its injected fields. The constructor keeps two
 * providers, and injectMembers takes one value from each and writes it into the activity. The
 * android injector goes in through the shared base-activity injector first, and the view-model
 * factory follows through this class's own static setter.
 */
package co.brimera.android.ui.learn.conversationdetail;

import androidx.lifecycle.ViewModelProvider;

import co.brimera.android.ui.common.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

/**
 * One injector serves any number of activities, because it holds only providers and never an
 * activity.
 */
public final class ConversationDetailActivity_MembersInjector implements MembersInjector<ConversationDetailActivity> {
  private final javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ConversationDetailActivity_MembersInjector(
      javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ConversationDetailActivity> create(
      javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ConversationDetailActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ConversationDetailActivity instance) {
    // Each provider's get() runs on every injectMembers call, so the provider's scope decides
    // whether activities share one instance or get a fresh one.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ConversationDetailActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain field assignment, so the field must be reachable from this package; a null from the
    // provider is stored unchanged.
    instance.viewModelFactory = viewModelFactory;
  }
}

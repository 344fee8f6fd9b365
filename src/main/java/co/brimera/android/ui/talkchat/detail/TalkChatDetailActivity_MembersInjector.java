/*
 * Injects a TalkChatDetailActivity: the android injector goes into the field its base activity
 * declares, then the view model factory into its own. create stores both providers, and
 * injectMembers asks each of them again for every activity it injects.
 */
package co.brimera.android.ui.talkchat.detail;

import androidx.lifecycle.ViewModelProvider;

import co.brimera.android.ui.common.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * A {@link dagger.MembersInjector} for {@link TalkChatDetailActivity}: the inherited android
 * injector, then its view model factory.
 */
public final class TalkChatDetailActivity_MembersInjector
    implements MembersInjector<TalkChatDetailActivity> {
  /**
   * Used only through BaseActivity_MembersInjector, which owns the base class field.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TalkChatDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TalkChatDetailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TalkChatDetailActivity_MembersInjector(androidInjectorProvider,
        viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TalkChatDetailActivity instance) {
    // Order matters only in that inherited fields are set before this class's field.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns straight to the field, so viewModelFactory must stay accessible from this package; a
   * private field would break this line.
   */
  public static void injectViewModelFactory(TalkChatDetailActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Fills the two injected fields of a LiveCallActivity. injectMembers asks each stored Provider for
 * a value at the moment it runs, passes the Android injector to the base-activity helper and then
 * assigns the view-model factory. Because Providers rather than values are kept, every
 * injectMembers call fetches afresh.
 */
package co.brimera.android.videocall.call;

import androidx.lifecycle.ViewModelProvider;

import co.brimera.android.ui.common.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LiveCallActivity_MembersInjector implements MembersInjector<LiveCallActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Only stores the Providers; nothing is resolved until injectMembers runs.
   */
  public LiveCallActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LiveCallActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LiveCallActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LiveCallActivity instance) {
    // The base-activity member is set first, then this class's own field.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so a caller holding a factory can set it without an injector instance; it writes the
   * field directly, so viewModelFactory in LiveCallActivity cannot be private.
   */
  public static void injectViewModelFactory(LiveCallActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

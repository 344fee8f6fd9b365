/*
 * Sets up an IncomingVideoCallActivity by filling its Android injector and its view-model factory.
 * The two Providers given at construction are kept as they are; injectMembers calls get() on each,
 * hands the injector to the base-activity helper and assigns the factory field last.
 */
package co.brimera.android.videocall.call.incoming;

import androidx.lifecycle.ViewModelProvider;

import co.brimera.android.ui.common.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class IncomingVideoCallActivity_MembersInjector implements MembersInjector<IncomingVideoCallActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Holding Providers means a fresh lookup on every injection rather than a captured value.
   */
  public IncomingVideoCallActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<IncomingVideoCallActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new IncomingVideoCallActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(IncomingVideoCallActivity instance) {
    // Superclass member first, so the base-activity part is filled before this activity's field.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static helper that writes the field straight away; IncomingVideoCallActivity must keep
   * viewModelFactory non-private for this to compile.
   */
  public static void injectViewModelFactory(IncomingVideoCallActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

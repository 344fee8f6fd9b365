/*
 * Fills the injected fields of OutgoingVideoCallActivity. The superclass field is written through
 * the base activity's injector before the activity's own field is assigned, so both are set when
 * injectMembers returns. A fresh value is taken from each provider on every injection, and the
 * static create and injectViewModelFactory can be called without an instance.
 */
package co.brimera.android.videocall.call.outgoing;

import androidx.lifecycle.ViewModelProvider;

import co.brimera.android.ui.common.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * A {@link dagger.MembersInjector} for {@link OutgoingVideoCallActivity}: the inherited android
 * injector, then its view model factory.
 */
public final class OutgoingVideoCallActivity_MembersInjector
    implements MembersInjector<OutgoingVideoCallActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OutgoingVideoCallActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OutgoingVideoCallActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new OutgoingVideoCallActivity_MembersInjector(androidInjectorProvider,
        viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OutgoingVideoCallActivity instance) {
    // Going through the base class's injector writes the inherited field exactly as for any other
    // subclass of that activity.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(OutgoingVideoCallActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A plain field write, so viewModelFactory must stay visible to this package and assignable.
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Sets the injected fields of XMasQuestionResultActivity for Dagger. The providers are only kept
 * when the injector is built. Each injectMembers call resolves both of them. It writes the android
 * injector declared on BaseActivity before the activity's viewModelFactory, so the superclass is
 * always filled first.
 */
package co.brimera.android.campaigns.xmas;

import androidx.lifecycle.ViewModelProvider;

import co.brimera.android.ui.common.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * A {@link dagger.MembersInjector} for {@link XMasQuestionResultActivity}: the inherited android
 * injector, then its view model factory.
 */
public final class XMasQuestionResultActivity_MembersInjector
    implements MembersInjector<XMasQuestionResultActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public XMasQuestionResultActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<XMasQuestionResultActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new XMasQuestionResultActivity_MembersInjector(androidInjectorProvider,
        viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(XMasQuestionResultActivity instance) {
    // get() is called on every injection, so whether instances are shared is decided by each
    // provider.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so the field can be set directly with a factory the caller already has. No provider is
   * needed.
   */
  public static void injectViewModelFactory(XMasQuestionResultActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

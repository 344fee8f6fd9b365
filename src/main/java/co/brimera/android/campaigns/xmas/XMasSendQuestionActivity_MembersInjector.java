/*
 * Sets the injected fields of XMasSendQuestionActivity for Dagger. Both providers are stored at
 * construction and read only inside injectMembers. The android injector declared on BaseActivity
 * is written first, then the viewModelFactory that the activity's by viewModels delegate later
 * needs.
 */
package co.brimera.android.campaigns.xmas;

import androidx.lifecycle.ViewModelProvider;

import co.brimera.android.ui.common.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * A {@link dagger.MembersInjector} for {@link XMasSendQuestionActivity}: the inherited android
 * injector, then its view model factory.
 */
public final class XMasSendQuestionActivity_MembersInjector
    implements MembersInjector<XMasSendQuestionActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public XMasSendQuestionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<XMasSendQuestionActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new XMasSendQuestionActivity_MembersInjector(androidInjectorProvider,
        viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(XMasSendQuestionActivity instance) {
    // get() runs on each injection, so whether instances are shared is left to each provider.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so the field can be set directly when the caller already holds a factory.
   */
  public static void injectViewModelFactory(XMasSendQuestionActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Sets the injected fields of XMasQuestionActivity for Dagger. The constructor and create only
 * store the two providers, so nothing is resolved until injectMembers runs. injectMembers then
 * takes one value from each provider. It fills the inherited android injector through
 * BaseActivity_MembersInjector first, and then the activity's own viewModelFactory.
 */
package co.brimera.android.campaigns.xmas;

import androidx.lifecycle.ViewModelProvider;

import co.brimera.android.ui.common.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * A {@link dagger.MembersInjector} for {@link XMasQuestionActivity}: the inherited android
 * injector, then its view model factory.
 */
public final class XMasQuestionActivity_MembersInjector
    implements MembersInjector<XMasQuestionActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public XMasQuestionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<XMasQuestionActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new XMasQuestionActivity_MembersInjector(androidInjectorProvider,
        viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(XMasQuestionActivity instance) {
    // The superclass field is set before the subclass field. get() runs on every injection, so
    // whether two activities share one instance is decided by the provider.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so a caller that already holds a factory can set the field without a provider.
   */
  public static void injectViewModelFactory(XMasQuestionActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

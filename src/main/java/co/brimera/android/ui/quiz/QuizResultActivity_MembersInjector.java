/*
 * Injects a QuizResultActivity in two steps, the base activity's android injector and then its own
 * view model factory. Both providers are kept from create, and each is asked for a value on every
 * injectMembers call, so an unscoped binding yields a fresh object per activity.
 */
package co.brimera.android.ui.quiz;

import androidx.lifecycle.ViewModelProvider;

import co.brimera.android.ui.common.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * A {@link dagger.MembersInjector} for {@link QuizResultActivity}: the inherited android injector,
 * then its view model factory.
 */
public final class QuizResultActivity_MembersInjector
    implements MembersInjector<QuizResultActivity> {
  /**
   * Handed to the base class injector rather than written here.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public QuizResultActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<QuizResultActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new QuizResultActivity_MembersInjector(androidInjectorProvider,
        viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(QuizResultActivity instance) {
    // Superclass field first, subclass field second.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct field write from this package; viewModelFactory must not be private.
   */
  public static void injectViewModelFactory(QuizResultActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Fills the fields a QuizActivity receives by field injection. create pairs two Dagger providers
 * once, and injectMembers then runs for each new activity, asking each provider for a value every
 * time.
 */
package co.brimera.android.ui.quiz;

import androidx.lifecycle.ViewModelProvider;

import co.brimera.android.ui.common.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * A {@link dagger.MembersInjector} for {@link QuizActivity}: the inherited android injector, then
 * its view model factory.
 */
public final class QuizActivity_MembersInjector implements MembersInjector<QuizActivity> {
  /**
   * Passed to BaseActivity_MembersInjector, which sets the field declared in the base class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public QuizActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<QuizActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new QuizActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(QuizActivity instance) {
    // The base class field is set first, so inherited members are in place before this class's
    // own.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory must stay visible to this package; making it
   * private breaks this line.
   */
  public static void injectViewModelFactory(QuizActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

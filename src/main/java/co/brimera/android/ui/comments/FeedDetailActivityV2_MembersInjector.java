/*
 * Injects FeedDetailActivityV2 in superclass-first order. The dispatching android injector goes
 * through the base activity's injector, then the view model factory is written into the activity's
 * own field. create and the constructor only keep the two providers; values are drawn from them
 * when injectMembers runs.
 */
package co.brimera.android.ui.comments;

import androidx.lifecycle.ViewModelProvider;

import co.brimera.android.ui.common.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * A {@link dagger.MembersInjector} for {@link FeedDetailActivityV2}: the inherited android
 * injector, then its view model factory.
 */
public final class FeedDetailActivityV2_MembersInjector
    implements MembersInjector<FeedDetailActivityV2> {
  /**
   * Supplies the member that the base activity's injector fills.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FeedDetailActivityV2_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FeedDetailActivityV2> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FeedDetailActivityV2_MembersInjector(androidInjectorProvider,
        viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FeedDetailActivityV2 instance) {
    // Kept before the subclass field, matching Dagger's rule of injecting supertype members first.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FeedDetailActivityV2 instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A plain field write; the field must be visible from this package for this to compile.
    instance.viewModelFactory = viewModelFactory;
  }
}

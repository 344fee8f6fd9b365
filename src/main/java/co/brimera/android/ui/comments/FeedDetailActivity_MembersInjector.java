/*
 * Does the same two-step injection for FeedDetailActivity. injectMembers reads each provider once,
 * hands the android injector to the base activity's injector, then stores the view model factory
 * in the activity. Nothing is read from the providers before injectMembers runs.
 */
package co.brimera.android.ui.comments;

import androidx.lifecycle.ViewModelProvider;

import co.brimera.android.ui.common.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * A {@link dagger.MembersInjector} for {@link FeedDetailActivity}: the inherited android injector,
 * then its view model factory.
 */
public final class FeedDetailActivity_MembersInjector
    implements MembersInjector<FeedDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * The source of the factory this activity uses to build its view models.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FeedDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FeedDetailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FeedDetailActivity_MembersInjector(androidInjectorProvider,
        viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FeedDetailActivity instance) {
    // The order follows Dagger's rule: members of the supertype are set before those of the
    // subtype.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FeedDetailActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigns the field directly, so a private field would not compile here.
    instance.viewModelFactory = viewModelFactory;
  }
}

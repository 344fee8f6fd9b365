/*
 * Sets an ActivityFragment's viewModelFactory field from a provider of ViewModelProvider.Factory,
 * either through injectMembers or directly through the static injectViewModelFactory.
 */
package co.brimera.android.ui.activity;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityFragment_MembersInjector implements MembersInjector<ActivityFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ActivityFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ActivityFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ActivityFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ActivityFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so ActivityFragment must not declare it private.
   */
  public static void injectViewModelFactory(ActivityFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

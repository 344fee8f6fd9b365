/*
 * Gives a ProfileFragmentPageTwo its view-model factory. The constructor keeps one provider, and
 * injectMembers resolves it and hands the value to the static setter for assignment.
 */
package co.brimera.android.ui.profile;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class ProfileFragmentPageTwo_MembersInjector implements MembersInjector<ProfileFragmentPageTwo> {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ProfileFragmentPageTwo_MembersInjector(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ProfileFragmentPageTwo> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ProfileFragmentPageTwo_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProfileFragmentPageTwo instance) {
    // The provider is queried per injection, not once when the injector is built.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ProfileFragmentPageTwo instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain assignment with no null check, and it overwrites any earlier value.
    instance.viewModelFactory = viewModelFactory;
  }
}

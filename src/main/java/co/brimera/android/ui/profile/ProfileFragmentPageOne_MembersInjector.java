/*
 * Gives a ProfileFragmentPageOne its view-model factory. The single provider stored by the
 * constructor is resolved in injectMembers, and the static setter writes the result into the
 * fragment.
 */
package co.brimera.android.ui.profile;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class ProfileFragmentPageOne_MembersInjector implements MembersInjector<ProfileFragmentPageOne> {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ProfileFragmentPageOne_MembersInjector(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ProfileFragmentPageOne> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ProfileFragmentPageOne_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProfileFragmentPageOne instance) {
    // Each call fetches a factory anew, so injecting twice replaces the field with whatever the
    // provider returns the second time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ProfileFragmentPageOne instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Static, so code holding a factory can set the field without this injector.
    instance.viewModelFactory = viewModelFactory;
  }
}

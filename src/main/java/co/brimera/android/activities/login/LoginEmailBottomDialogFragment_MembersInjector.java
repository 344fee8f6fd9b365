/*
 * Sets the only @Inject field of LoginEmailBottomDialogFragment. injectMembers reads the provider
 * once per call and assigns the value through the static setter, which other code can also call
 * with a factory it already holds.
 */
package co.brimera.android.activities.login;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link dagger.MembersInjector} for {@link LoginEmailBottomDialogFragment}: sets its view model
 * factory.
 */
public final class LoginEmailBottomDialogFragment_MembersInjector
    implements MembersInjector<LoginEmailBottomDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LoginEmailBottomDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Nothing is read from the provider until injectMembers runs.
   */
  public static MembersInjector<LoginEmailBottomDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LoginEmailBottomDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LoginEmailBottomDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LoginEmailBottomDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct field write that replaces any factory set earlier.
    instance.viewModelFactory = viewModelFactory;
  }
}

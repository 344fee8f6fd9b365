/*
 * Sets a LeaderBoardFragment's viewModelFactory field from one provider. There is no base-class
 * injection step here, and the provider is consulted only when injectMembers is called.
 */
package co.brimera.android.ui.leaderboard;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaderBoardFragment_MembersInjector implements MembersInjector<LeaderBoardFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LeaderBoardFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LeaderBoardFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LeaderBoardFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LeaderBoardFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so the field can be assigned without going through a provider; the field must be
   * accessible from this package.
   */
  public static void injectViewModelFactory(LeaderBoardFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

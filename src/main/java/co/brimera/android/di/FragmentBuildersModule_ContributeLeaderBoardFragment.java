/*
 * Makes LeaderBoardFragment injectable. It declares a subcomponent for the fragment and registers
 * that subcomponent's factory in the injector map under LeaderBoardFragment.class.
 */
package co.brimera.android.di;

import co.brimera.android.ui.leaderboard.LeaderBoardFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for LeaderBoardFragment, from
 * FragmentBuildersModule.contributeLeaderBoardFragment().
 */
@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeLeaderBoardFragment.LeaderBoardFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeLeaderBoardFragment {
  private FragmentBuildersModule_ContributeLeaderBoardFragment() {}

  /**
   * The map value is the subcomponent factory, and lookup needs the fragment's concrete class to
   * equal this key.
   */
  @Binds
  @IntoMap
  @ClassKey(LeaderBoardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LeaderBoardFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LeaderBoardFragmentSubcomponent extends AndroidInjector<LeaderBoardFragment> {
    /**
     * Each create call wraps one fragment instance in a fresh subcomponent that depends only on
     * parent-component bindings.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LeaderBoardFragment> {}
  }
}

/*
 * Lets BlockedUsersFragment receive injection. It registers a subcomponent factory in the
 * class-keyed injector map, and the subcomponent fills the fragment's injected members.
 */
package co.brimera.android.di;

import co.brimera.android.ui.profile.blocked.BlockedUsersFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for BlockedUsersFragment, from
 * FragmentBuildersModule.contributeBlockedUsersFragment().
 */
@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeBlockedUsersFragment.BlockedUsersFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeBlockedUsersFragment {
  private FragmentBuildersModule_ContributeBlockedUsersFragment() {}

  /**
   * The map entry is keyed by BlockedUsersFragment.class, so the fragment's injector finds this
   * factory only for that exact class.
   */
  @Binds
  @IntoMap
  @ClassKey(BlockedUsersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BlockedUsersFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface BlockedUsersFragmentSubcomponent extends AndroidInjector<BlockedUsersFragment> {
    /**
     * The factory's create takes the fragment instance; the subcomponent has no modules, so every
     * dependency must come from the enclosing component.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BlockedUsersFragment> {}
  }
}

/*
 * Makes FollowingDialogFragment injectable. A subcomponent is declared for it, and its factory is
 * contributed to the injector-factory map keyed by FollowingDialogFragment.class.
 */
package co.brimera.android.di;

import co.brimera.android.ui.profile.following.FollowingDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for FollowingDialogFragment, from
 * FragmentBuildersModule.contributeFollowingDialogFragment().
 */
@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeFollowingDialogFragment.FollowingDialogFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeFollowingDialogFragment {
  private FragmentBuildersModule_ContributeFollowingDialogFragment() {}

  /**
   * The factory is the map value for this class key; binding the same key twice within one
   * component is rejected.
   */
  @Binds
  @IntoMap
  @ClassKey(FollowingDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FollowingDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FollowingDialogFragmentSubcomponent
      extends AndroidInjector<FollowingDialogFragment> {
    /**
     * Each create call wraps one fragment instance in a new subcomponent, and its dependencies
     * must come from the enclosing component.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FollowingDialogFragment> {}
  }
}

/*
 * Makes FollowersDialogFragment injectable. It declares a dedicated subcomponent and places that
 * subcomponent's factory in the class-keyed injector-factory map under
 * FollowersDialogFragment.class.
 */
package co.brimera.android.di;

import co.brimera.android.ui.profile.followers.FollowersDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for FollowersDialogFragment, from
 * FragmentBuildersModule.contributeFollowersDialogFragment().
 */
@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeFollowersDialogFragment.FollowersDialogFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeFollowersDialogFragment {
  private FragmentBuildersModule_ContributeFollowersDialogFragment() {}

  /**
   * Lookup matches the exact key FollowersDialogFragment.class, so only instances of that class
   * are routed to this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(FollowersDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FollowersDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FollowersDialogFragmentSubcomponent
      extends AndroidInjector<FollowersDialogFragment> {
    /**
     * create(fragment) builds a subcomponent bound to the instance; with no modules of its own, it
     * injects from parent bindings.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FollowersDialogFragment> {}
  }
}

/*
 * Makes ActivityFragment injectable. It declares a subcomponent for that fragment and adds the
 * subcomponent's factory to the injector-factory map under the fragment's class.
 */
package co.brimera.android.di;

import co.brimera.android.ui.activity.ActivityFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for ActivityFragment, from
 * FragmentBuildersModule.contributeActivityFragment().
 */
@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeActivityFragment {
  /**
   * The class is abstract and its constructor is private, so it is never instantiated and is used
   * only for its annotations.
   */
  private FragmentBuildersModule_ContributeActivityFragment() {}

  /**
   * The map key is exactly ActivityFragment.class; a second binding with the same key in one
   * component is a duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(ActivityFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ActivityFragmentSubcomponent extends AndroidInjector<ActivityFragment> {
    /**
     * create(fragment) binds that instance; injection then draws only on the parent's bindings,
     * because the subcomponent lists no modules.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActivityFragment> {}
  }
}

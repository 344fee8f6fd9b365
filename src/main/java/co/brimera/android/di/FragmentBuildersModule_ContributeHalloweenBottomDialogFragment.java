/*
 * Makes HalloweenBottomDialogFragment injectable. A subcomponent is declared for that dialog
 * fragment, and its factory is placed into the injector-factory map keyed by the fragment's class,
 * so an injection request for it is served by a new subcomponent.
 */
package co.brimera.android.di;

import co.brimera.android.campaigns.halloween.HalloweenBottomDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for HalloweenBottomDialogFragment, from
 * FragmentBuildersModule.contributeHalloweenBottomDialogFragment().
 */
@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeHalloweenBottomDialogFragment.HalloweenBottomDialogFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeHalloweenBottomDialogFragment {
  private FragmentBuildersModule_ContributeHalloweenBottomDialogFragment() {}

  /**
   * Keyed by HalloweenBottomDialogFragment.class itself; a duplicate of this key in one component
   * fails, and other classes do not match it.
   */
  @Binds
  @IntoMap
  @ClassKey(HalloweenBottomDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HalloweenBottomDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface HalloweenBottomDialogFragmentSubcomponent
      extends AndroidInjector<HalloweenBottomDialogFragment> {
    /**
     * create(fragment) binds the instance; with no modules listed, the subcomponent injects only
     * what its parent component binds.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HalloweenBottomDialogFragment> {}
  }
}

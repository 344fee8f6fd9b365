/*
 * Hooks RateAppBottomDialogFragment into dagger.android. Injecting the fragment looks up its class
 * in the multibinding map, finds the subcomponent factory bound below, creates a subcomponent for
 * that instance and fills its @Inject members.
 */
package co.brimera.android.di;

import co.brimera.android.ui.feedback.RateAppBottomDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for RateAppBottomDialogFragment, from
 * FragmentBuildersModule.contributeRateAppBottomDialogFragment().
 */
@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeRateAppBottomDialogFragment.RateAppBottomDialogFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeRateAppBottomDialogFragment {
  private FragmentBuildersModule_ContributeRateAppBottomDialogFragment() {}

  /**
   * A second binding under the same class key in the same component fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(RateAppBottomDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RateAppBottomDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RateAppBottomDialogFragmentSubcomponent
      extends AndroidInjector<RateAppBottomDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RateAppBottomDialogFragment> {}
  }
}

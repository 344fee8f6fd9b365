/*
 * Lets dagger.android build a member injector for MoreBottomSheetDialogFragment. The map entry
 * keyed by the fragment's class holds the factory of a subcomponent, and each injection creates a
 * new subcomponent that fills the fragment's @Inject fields.
 */
package co.brimera.android.di;

import co.brimera.android.ui.widget.MoreBottomSheetDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for MoreBottomSheetDialogFragment, from
 * FragmentBuildersModule.contributeMoreBottomSheetDialogFragment().
 */
@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment.MoreBottomSheetDialogFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment {
  private FragmentBuildersModule_ContributeMoreBottomSheetDialogFragment() {}

  /**
   * Lookup is by the instance's exact class, so a subclass of the fragment finds no entry here.
   */
  @Binds
  @IntoMap
  @ClassKey(MoreBottomSheetDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MoreBottomSheetDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MoreBottomSheetDialogFragmentSubcomponent
      extends AndroidInjector<MoreBottomSheetDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MoreBottomSheetDialogFragment> {}
  }
}

/*
 * Enables field injection for RegisterEmailBottomDialogFragment. The component that installs this
 * module owns the listed subcomponent, and the class-keyed map entry hands dagger.android the
 * factory it uses each time that fragment is injected.
 */
package co.brimera.android.di;

import co.brimera.android.activities.register.RegisterEmailBottomDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for RegisterEmailBottomDialogFragment, from
 * FragmentBuildersModule.contributeRegisterEmailBottomDialogFragment().
 */
@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment.RegisterEmailBottomDialogFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment {
  /**
   * The private constructor keeps the abstract holder from being subclassed elsewhere or created.
   */
  private FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RegisterEmailBottomDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegisterEmailBottomDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RegisterEmailBottomDialogFragmentSubcomponent
      extends AndroidInjector<RegisterEmailBottomDialogFragment> {
    /**
     * Its create takes the fragment instance to inject.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegisterEmailBottomDialogFragment> {}
  }
}

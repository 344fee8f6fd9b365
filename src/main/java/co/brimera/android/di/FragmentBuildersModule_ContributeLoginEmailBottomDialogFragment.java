/*
 * Makes LoginEmailBottomDialogFragment injectable. A subcomponent is declared for that dialog
 * fragment, and its factory is registered in the injector-factory map keyed by the fragment's
 * class, so each injection request builds one subcomponent for the instance.
 */
package co.brimera.android.di;

import co.brimera.android.activities.login.LoginEmailBottomDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for LoginEmailBottomDialogFragment, from
 * FragmentBuildersModule.contributeLoginEmailBottomDialogFragment().
 */
@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment.LoginEmailBottomDialogFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment {
  private FragmentBuildersModule_ContributeLoginEmailBottomDialogFragment() {}

  /**
   * Keyed by LoginEmailBottomDialogFragment.class exactly; other classes do not match, and a
   * duplicate key within one component is an error.
   */
  @Binds
  @IntoMap
  @ClassKey(LoginEmailBottomDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginEmailBottomDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LoginEmailBottomDialogFragmentSubcomponent
      extends AndroidInjector<LoginEmailBottomDialogFragment> {
    /**
     * create(fragment) binds that instance; since the subcomponent declares no modules, all
     * injected dependencies must be bound in the parent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginEmailBottomDialogFragment> {}
  }
}

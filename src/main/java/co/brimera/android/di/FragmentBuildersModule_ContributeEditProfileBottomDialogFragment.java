/*
 * Makes EditProfileBottomDialogFragment injectable. A subcomponent is declared for that dialog
 * fragment, and its factory is added to the class-keyed injector-factory map, so injecting an
 * instance of that class runs through one new subcomponent.
 */
package co.brimera.android.di;

import co.brimera.android.ui.profile.editprofile.EditProfileBottomDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for EditProfileBottomDialogFragment, from
 * FragmentBuildersModule.contributeEditProfileBottomDialogFragment().
 */
@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeEditProfileBottomDialogFragment.EditProfileBottomDialogFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeEditProfileBottomDialogFragment {
  private FragmentBuildersModule_ContributeEditProfileBottomDialogFragment() {}

  /**
   * Keyed by EditProfileBottomDialogFragment.class exactly; subclasses or other classes do not
   * match, and a duplicate key in one component is an error.
   */
  @Binds
  @IntoMap
  @ClassKey(EditProfileBottomDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditProfileBottomDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EditProfileBottomDialogFragmentSubcomponent
      extends AndroidInjector<EditProfileBottomDialogFragment> {
    /**
     * create(fragment) binds the instance; all injected dependencies must come from the enclosing
     * component, since no modules are added.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditProfileBottomDialogFragment> {}
  }
}

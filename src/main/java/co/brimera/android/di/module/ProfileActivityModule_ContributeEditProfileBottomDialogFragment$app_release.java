/*
 * Lets EditProfileBottomDialogFragment receive injected members. The injector map entry added here
 * leads to a subcomponent factory. The subcomponent is a child of whatever component installs this
 * module, so it can use that component's bindings.
 */
package co.brimera.android.di.module;

import co.brimera.android.ui.profile.editprofile.EditProfileBottomDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ProfileActivityModule_ContributeEditProfileBottomDialogFragment$app_release.EditProfileBottomDialogFragmentSubcomponent.class)
public abstract class ProfileActivityModule_ContributeEditProfileBottomDialogFragment$app_release {
  private ProfileActivityModule_ContributeEditProfileBottomDialogFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(EditProfileBottomDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditProfileBottomDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EditProfileBottomDialogFragmentSubcomponent extends AndroidInjector<EditProfileBottomDialogFragment> {
    
    /**
     * The single-argument create method inherited from AndroidInjector.Factory takes the fragment
     * instance and returns the injector for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditProfileBottomDialogFragment> {}
  }
}

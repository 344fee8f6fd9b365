/*
 * Registers EditProfileActivity for Dagger Android injection. The subcomponent factory goes into
 * the class-keyed injector map, and the subcomponent draws activity-specific bindings from
 * EditProfileActivityModule instead of FragmentBuildersModule, which the neighbouring feed and
 * chat modules use.
 */
package co.brimera.android.di;

import co.brimera.android.di.module.EditProfileActivityModule;
import co.brimera.android.ui.profile.editprofile.EditProfileActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityModule_ContributeEditProfileActivity$app_release.EditProfileActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeEditProfileActivity$app_release {
  private ActivityModule_ContributeEditProfileActivity$app_release() {}

  /**
   * This key is what the injection lookup uses when an EditProfileActivity asks for its injector.
   */
  @Binds
  @IntoMap
  @ClassKey(EditProfileActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditProfileActivitySubcomponent.Factory builder);

  @Subcomponent(modules = EditProfileActivityModule.class)
  public interface EditProfileActivitySubcomponent extends AndroidInjector<EditProfileActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditProfileActivity> {}
  }
}

/*
 * Registers ProfileFragment for dagger-android injection by mapping its class to a factory for the
 * nested subcomponent.
 */
package co.brimera.android.di.module;

import co.brimera.android.ui.profile.ProfileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ProfileActivityModule_ContributeProfileFragment$app_release.ProfileFragmentSubcomponent.class)
public abstract class ProfileActivityModule_ContributeProfileFragment$app_release {
  private ProfileActivityModule_ContributeProfileFragment$app_release() {}

  /**
   * If another module also binds ProfileFragment.class into the same map, Dagger reports a
   * duplicate key and the graph fails to build.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
    
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileFragment> {}
  }
}

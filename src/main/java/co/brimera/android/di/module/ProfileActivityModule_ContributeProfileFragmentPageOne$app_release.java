/*
 * Makes ProfileFragmentPageOne injectable. A class-keyed entry in the injector map leads to a
 * subcomponent factory, and the subcomponent performs member injection on the fragment instance
 * passed to it.
 */
package co.brimera.android.di.module;

import co.brimera.android.ui.profile.ProfileFragmentPageOne;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ProfileActivityModule_ContributeProfileFragmentPageOne$app_release.ProfileFragmentPageOneSubcomponent.class)
public abstract class ProfileActivityModule_ContributeProfileFragmentPageOne$app_release {
  private ProfileActivityModule_ContributeProfileFragmentPageOne$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(ProfileFragmentPageOne.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileFragmentPageOneSubcomponent.Factory builder);

  /**
   * Extending AndroidInjector<ProfileFragmentPageOne> supplies the inject method. No modules are
   * listed, so only bindings visible from the parent component are available.
   */
  @Subcomponent
  public interface ProfileFragmentPageOneSubcomponent extends AndroidInjector<ProfileFragmentPageOne> {
    
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileFragmentPageOne> {}
  }
}

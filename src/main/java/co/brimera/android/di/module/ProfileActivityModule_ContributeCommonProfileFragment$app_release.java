/*
 * Makes CommonProfileFragment injectable. Its class key maps to a factory that creates a fresh
 * subcomponent for each injection request, and that subcomponent fills the fragment's injected
 * members.
 */
package co.brimera.android.di.module;

import co.brimera.android.ui.profile.CommonProfileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ProfileActivityModule_ContributeCommonProfileFragment$app_release.CommonProfileFragmentSubcomponent.class)
public abstract class ProfileActivityModule_ContributeCommonProfileFragment$app_release {
  /**
   * The module is never instantiated: every member is an abstract binding, so the component needs
   * no module instance.
   */
  private ProfileActivityModule_ContributeCommonProfileFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(CommonProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommonProfileFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CommonProfileFragmentSubcomponent extends AndroidInjector<CommonProfileFragment> {
    
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommonProfileFragment> {}
  }
}

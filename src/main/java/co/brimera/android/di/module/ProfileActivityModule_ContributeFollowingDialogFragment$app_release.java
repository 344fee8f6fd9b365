/*
 * Registers FollowingDialogFragment with dagger-android so it can be injected. The injector map
 * key is the fragment class, and the value is this subcomponent's factory.
 */
package co.brimera.android.di.module;

import co.brimera.android.ui.profile.following.FollowingDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ProfileActivityModule_ContributeFollowingDialogFragment$app_release.FollowingDialogFragmentSubcomponent.class)
public abstract class ProfileActivityModule_ContributeFollowingDialogFragment$app_release {
  private ProfileActivityModule_ContributeFollowingDialogFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(FollowingDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FollowingDialogFragmentSubcomponent.Factory builder);

  /**
   * Listed as a subcomponent of the installing component, so it inherits that component's bindings
   * and adds only the inject method for this one fragment type.
   */
  @Subcomponent
  public interface FollowingDialogFragmentSubcomponent extends AndroidInjector<FollowingDialogFragment> {
    
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FollowingDialogFragment> {}
  }
}

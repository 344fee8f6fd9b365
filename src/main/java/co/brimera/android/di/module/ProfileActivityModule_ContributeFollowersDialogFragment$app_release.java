/*
 * Wires FollowersDialogFragment into dagger-android. The class-keyed map entry lets a dispatching
 * injector find this subcomponent's factory when the fragment asks to be injected.
 */
package co.brimera.android.di.module;

import co.brimera.android.ui.profile.followers.FollowersDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ProfileActivityModule_ContributeFollowersDialogFragment$app_release.FollowersDialogFragmentSubcomponent.class)
public abstract class ProfileActivityModule_ContributeFollowersDialogFragment$app_release {
  private ProfileActivityModule_ContributeFollowersDialogFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(FollowersDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FollowersDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FollowersDialogFragmentSubcomponent extends AndroidInjector<FollowersDialogFragment> {
    
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FollowersDialogFragment> {}
  }
}

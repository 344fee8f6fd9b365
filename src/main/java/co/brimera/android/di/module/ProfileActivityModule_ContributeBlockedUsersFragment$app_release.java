/*
 * Registers BlockedUsersFragment for member injection through dagger-android by binding a
 * subcomponent factory into the injector map under the fragment's class.
 */
package co.brimera.android.di.module;

import co.brimera.android.ui.profile.blocked.BlockedUsersFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ProfileActivityModule_ContributeBlockedUsersFragment$app_release.BlockedUsersFragmentSubcomponent.class)
public abstract class ProfileActivityModule_ContributeBlockedUsersFragment$app_release {
  private ProfileActivityModule_ContributeBlockedUsersFragment$app_release() {}

  /**
   * Adds the factory to the Map<Class<?>, AndroidInjector.Factory<?>> multibinding. The class key
   * must match the fragment's runtime class, or the lookup for that fragment finds no factory.
   */
  @Binds
  @IntoMap
  @ClassKey(BlockedUsersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BlockedUsersFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface BlockedUsersFragmentSubcomponent extends AndroidInjector<BlockedUsersFragment> {
    
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BlockedUsersFragment> {}
  }
}

/*
 * Registers a per-instance injector for ProfileFragment: @Binds puts the subcomponent factory into
 * the class-keyed multibinding map that dagger.android reads when the fragment asks to be
 * injected.
 */
package co.brimera.android.di;

import co.brimera.android.ui.profile.ProfileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for ProfileFragment, from
 * FragmentBuildersModule.contributeProfileFragment().
 */
@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeProfileFragment {
  /**
   * Private on an abstract class, so the class is never instantiated and Dagger only reads its
   * declarations.
   */
  private FragmentBuildersModule_ContributeProfileFragment() {}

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

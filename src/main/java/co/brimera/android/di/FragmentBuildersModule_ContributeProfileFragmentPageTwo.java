/*
 * Adds ProfileFragmentPageTwo to the class-keyed map of injector factories that dagger.android
 * consults. Each injection builds a new subcomponent through the factory bound here and fills the
 * fragment's fields from the parent component's bindings.
 */
package co.brimera.android.di;

import co.brimera.android.ui.profile.ProfileFragmentPageTwo;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for ProfileFragmentPageTwo, from
 * FragmentBuildersModule.contributeProfileFragmentPageTwo().
 */
@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeProfileFragmentPageTwo.ProfileFragmentPageTwoSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeProfileFragmentPageTwo {
  private FragmentBuildersModule_ContributeProfileFragmentPageTwo() {}

  @Binds
  @IntoMap
  @ClassKey(ProfileFragmentPageTwo.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileFragmentPageTwoSubcomponent.Factory builder);

  @Subcomponent
  public interface ProfileFragmentPageTwoSubcomponent
      extends AndroidInjector<ProfileFragmentPageTwo> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileFragmentPageTwo> {}
  }
}

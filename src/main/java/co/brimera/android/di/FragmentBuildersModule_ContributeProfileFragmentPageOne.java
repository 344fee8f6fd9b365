/*
 * Makes ProfileFragmentPageOne injectable through dagger.android. The parent component owns this
 * module's subcomponent, and the map entry keyed by the fragment's class returns that
 * subcomponent's factory whenever the fragment is injected.
 */
package co.brimera.android.di;

import co.brimera.android.ui.profile.ProfileFragmentPageOne;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for ProfileFragmentPageOne, from
 * FragmentBuildersModule.contributeProfileFragmentPageOne().
 */
@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeProfileFragmentPageOne.ProfileFragmentPageOneSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeProfileFragmentPageOne {
  private FragmentBuildersModule_ContributeProfileFragmentPageOne() {}

  @Binds
  @IntoMap
  @ClassKey(ProfileFragmentPageOne.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileFragmentPageOneSubcomponent.Factory builder);

  @Subcomponent
  public interface ProfileFragmentPageOneSubcomponent
      extends AndroidInjector<ProfileFragmentPageOne> {
    /**
     * The factory takes the fragment instance and returns a subcomponent that injects exactly that
     * instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileFragmentPageOne> {}
  }
}

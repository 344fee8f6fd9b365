/*
 * Registers TalkFragmentV2 in the class-keyed map of injector factories, apart from TalkFragment,
 * because each class needs its own key. Injecting a TalkFragmentV2 creates a subcomponent from the
 * factory bound here.
 */
package co.brimera.android.di;

import co.brimera.android.ui.talk.TalkFragmentV2;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for TalkFragmentV2, from
 * FragmentBuildersModule.contributeTalkFragmentV2().
 */
@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeTalkFragmentV2.TalkFragmentV2Subcomponent.class
)
public abstract class FragmentBuildersModule_ContributeTalkFragmentV2 {
  private FragmentBuildersModule_ContributeTalkFragmentV2() {}

  @Binds
  @IntoMap
  @ClassKey(TalkFragmentV2.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TalkFragmentV2Subcomponent.Factory builder);

  /**
   * The subcomponent injects only TalkFragmentV2 and draws its bindings from the parent component.
   */
  @Subcomponent
  public interface TalkFragmentV2Subcomponent extends AndroidInjector<TalkFragmentV2> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TalkFragmentV2> {}
  }
}

/*
 * Binds the injector factory for TalkFragment into dagger.android's map under the fragment's
 * class. An injection request for a TalkFragment builds a subcomponent from that factory, which
 * then injects the fragment.
 */
package co.brimera.android.di;

import co.brimera.android.ui.talk.TalkFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for TalkFragment, from FragmentBuildersModule.contributeTalkFragment().
 */
@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeTalkFragment.TalkFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeTalkFragment {
  private FragmentBuildersModule_ContributeTalkFragment() {}

  /**
   * TalkFragmentV2 has its own entry, and this key matches TalkFragment only.
   */
  @Binds
  @IntoMap
  @ClassKey(TalkFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TalkFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TalkFragmentSubcomponent extends AndroidInjector<TalkFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TalkFragment> {}
  }
}

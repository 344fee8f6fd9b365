/*
 * Makes LearnLanguageFragment injectable. A subcomponent is declared for it, and its factory is
 * contributed to the class-keyed injector-factory map under LearnLanguageFragment.class.
 */
package co.brimera.android.di;

import co.brimera.android.ui.learn.LearnLanguageFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for LearnLanguageFragment, from
 * FragmentBuildersModule.contributeLearnLanguageFragment().
 */
@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeLearnLanguageFragment.LearnLanguageFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeLearnLanguageFragment {
  private FragmentBuildersModule_ContributeLearnLanguageFragment() {}

  /**
   * Binds under this exact class key; two bindings with the same key in one component are rejected
   * as duplicates.
   */
  @Binds
  @IntoMap
  @ClassKey(LearnLanguageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LearnLanguageFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LearnLanguageFragmentSubcomponent
      extends AndroidInjector<LearnLanguageFragment> {
    /**
     * create(fragment) binds the instance into a new subcomponent, which draws every dependency
     * from the enclosing component because it adds no modules.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LearnLanguageFragment> {}
  }
}

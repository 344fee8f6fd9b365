/*
 * Supplies the injector for QuizFragment to dagger.android by binding its subcomponent factory
 * into the map keyed by the fragment's class, and each injection call creates a new subcomponent.
 */
package co.brimera.android.di;

import co.brimera.android.ui.quiz.QuizFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for QuizFragment, from FragmentBuildersModule.contributeQuizFragment().
 */
@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeQuizFragment.QuizFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeQuizFragment {
  private FragmentBuildersModule_ContributeQuizFragment() {}

  @Binds
  @IntoMap
  @ClassKey(QuizFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QuizFragmentSubcomponent.Factory builder);

  /**
   * With no modules listed, the fragment's dependencies come from the parent component.
   */
  @Subcomponent
  public interface QuizFragmentSubcomponent extends AndroidInjector<QuizFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QuizFragment> {}
  }
}

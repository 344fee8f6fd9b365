/*
 * Registers QuizFragment with dagger-android. The fragment's class keys an injector map entry
 * whose value is this subcomponent's factory, so a dispatching injector can inject it.
 */
package co.brimera.android.di.module;

import co.brimera.android.ui.quiz.QuizFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = QuizActivityModule_ContributeQuizFragment$app_release.QuizFragmentSubcomponent.class)
public abstract class QuizActivityModule_ContributeQuizFragment$app_release {
  /**
   * The module has no instance state; the private constructor keeps it from being instantiated,
   * since its only binding is abstract.
   */
  private QuizActivityModule_ContributeQuizFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(QuizFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QuizFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface QuizFragmentSubcomponent extends AndroidInjector<QuizFragment> {
    
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QuizFragment> {}
  }
}

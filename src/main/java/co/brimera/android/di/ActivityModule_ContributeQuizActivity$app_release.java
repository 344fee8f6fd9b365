/*
 * Lets QuizActivity be injected through a class-keyed map of injector factories:
 * QuizActivity.class maps to the nested Factory, which creates the subcomponent that fills the
 * activity's dependencies.
 */
package co.brimera.android.di;

import co.brimera.android.ui.quiz.QuizActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Module that exposes Activity objects to the app component to be injected. */
@dagger.Module(subcomponents = ActivityModule_ContributeQuizActivity$app_release.QuizActivitySubcomponent.class)
public abstract class ActivityModule_ContributeQuizActivity$app_release {
  /**
   * Never instantiated; the abstract module only declares bindings.
   */
  private ActivityModule_ContributeQuizActivity$app_release() {}

  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface QuizActivitySubcomponent extends AndroidInjector<QuizActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QuizActivity> {}
  }

  /**
   * The key must be the concrete activity class, since the lookup is by the injected object's
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(QuizActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QuizActivitySubcomponent.Factory factory);
}

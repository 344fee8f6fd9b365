/*
 * Lets QuizResultActivity be injected through a map of injector factories keyed by activity class;
 * the nested Factory stored under QuizResultActivity.class creates a subcomponent that injects the
 * activity.
 */
package co.brimera.android.di;

import co.brimera.android.ui.quiz.QuizResultActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Module that exposes Activity objects to the app component to be injected. */
@dagger.Module(subcomponents = ActivityModule_ContributeQuizResultActivity$app_release.QuizResultActivitySubcomponent.class)
public abstract class ActivityModule_ContributeQuizResultActivity$app_release {
  private ActivityModule_ContributeQuizResultActivity$app_release() {}

  /**
   * Uses FragmentBuildersModule, so fragment-related bindings declared there are available
   * alongside the parent component's during injection.
   */
  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface QuizResultActivitySubcomponent extends AndroidInjector<QuizResultActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QuizResultActivity> {}
  }

  @Binds
  @IntoMap
  @ClassKey(QuizResultActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QuizResultActivitySubcomponent.Factory factory);
}

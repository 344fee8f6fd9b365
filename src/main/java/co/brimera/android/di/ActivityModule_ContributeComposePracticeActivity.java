/*
 * Registers ComposePracticeActivity for Dagger Android injection. The @Binds entry maps the
 * activity class to the subcomponent factory, and that factory produces an injector per activity
 * instance with FragmentBuildersModule's bindings available.
 */
package co.brimera.android.di;

import co.brimera.android.ui.composepractice.ComposePracticeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityModule_ContributeComposePracticeActivity.ComposePracticeActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeComposePracticeActivity {
  private ActivityModule_ContributeComposePracticeActivity() {}

  /**
   * Binding the factory rather than an instance lets a fresh subcomponent be created for every
   * activity that is injected.
   */
  @Binds
  @IntoMap
  @ClassKey(ComposePracticeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ComposePracticeActivitySubcomponent.Factory builder);

  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface ComposePracticeActivitySubcomponent extends AndroidInjector<ComposePracticeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ComposePracticeActivity> {}
  }
}

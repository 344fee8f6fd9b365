/*
 * Registers ComposeLiveActivity for Dagger Android injection. The injector map receives this
 * subcomponent's factory under the activity's class, and each subcomponent created from it injects
 * one activity using FragmentBuildersModule.
 */
package co.brimera.android.di;

import co.brimera.android.ui.composelive.ComposeLiveActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityModule_ContributeComposeLiveActivity.ComposeLiveActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeComposeLiveActivity {
  private ActivityModule_ContributeComposeLiveActivity() {}

  /**
   * The map key must match the activity's runtime class exactly, or no injector is found for it.
   */
  @Binds
  @IntoMap
  @ClassKey(ComposeLiveActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ComposeLiveActivitySubcomponent.Factory builder);

  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface ComposeLiveActivitySubcomponent extends AndroidInjector<ComposeLiveActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ComposeLiveActivity> {}
  }
}

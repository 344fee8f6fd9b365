/*
 * Registers ComposeFeedActivity for Dagger Android injection. The @Binds method puts the
 * subcomponent's factory into a map keyed by activity class, and the subcomponent it builds
 * injects the activity with FragmentBuildersModule in scope.
 */
package co.brimera.android.di;

import co.brimera.android.ui.composefeed.ComposeFeedActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityModule_ContributeComposeFeedActivity.ComposeFeedActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeComposeFeedActivity {
  private ActivityModule_ContributeComposeFeedActivity() {}

  /**
   * Keyed by ComposeFeedActivity.class; a second map entry with the same key anywhere in the graph
   * is a Dagger duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(ComposeFeedActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ComposeFeedActivitySubcomponent.Factory builder);

  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface ComposeFeedActivitySubcomponent extends AndroidInjector<ComposeFeedActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ComposeFeedActivity> {}
  }
}

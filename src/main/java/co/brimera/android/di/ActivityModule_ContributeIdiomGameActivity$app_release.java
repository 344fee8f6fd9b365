/*
 * Registers IdiomGameActivity for Dagger Android injection. The subcomponent has no modules of its
 * own, so every dependency of the activity must come from the parent component or from an
 * injectable constructor.
 */
package co.brimera.android.di;

import co.brimera.android.ui.games.IdiomGameActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityModule_ContributeIdiomGameActivity$app_release.IdiomGameActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeIdiomGameActivity$app_release {
  private ActivityModule_ContributeIdiomGameActivity$app_release() {}

  /**
   * The factory is stored in the class-keyed injector map under IdiomGameActivity.class.
   */
  @Binds
  @IntoMap
  @ClassKey(IdiomGameActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      IdiomGameActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface IdiomGameActivitySubcomponent extends AndroidInjector<IdiomGameActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IdiomGameActivity> {}
  }
}

/*
 * Adds MainActivity's injector factory to the Dagger Android map keyed by activity class. A
 * MainActivity injection looks up that key, builds a MainActivitySubcomponent through its Factory,
 * and so gets the bindings of FragmentBuildersModule.
 */
package co.brimera.android.di;

import co.brimera.android.ui.common.MainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for MainActivity, from ActivityModule.contributeMainActivity(); its
 * subcomponent installs FragmentBuildersModule.
 */
@dagger.Module(subcomponents = ActivityModule_ContributeMainActivity.MainActivitySubcomponent.class)
public abstract class ActivityModule_ContributeMainActivity {
  /**
   * Private, since Dagger uses the module only through its abstract binding.
   */
  private ActivityModule_ContributeMainActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Factory builder);

  /**
   * Its scope covers one MainActivity injection and adds FragmentBuildersModule's bindings.
   */
  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}

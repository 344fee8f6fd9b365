/*
 * Adds ProfileActivity's injector factory to the Dagger Android map keyed by activity class.
 * Injecting a ProfileActivity finds that entry, builds a ProfileActivitySubcomponent through its
 * Factory, and resolves dependencies with ProfileActivityModule.
 */
package co.brimera.android.di;

import co.brimera.android.di.module.ProfileActivityModule;
import co.brimera.android.ui.profile.ProfileActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for ProfileActivity, from ActivityModule.contributeProfileActivity(); its
 * subcomponent installs ProfileActivityModule.
 */
@dagger.Module(
  subcomponents = ActivityModule_ContributeProfileActivity.ProfileActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeProfileActivity {
  /**
   * Private, since Dagger uses only the abstract binding.
   */
  private ActivityModule_ContributeProfileActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ProfileActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileActivitySubcomponent.Factory builder);

  /**
   * Covers one ProfileActivity injection with ProfileActivityModule's bindings.
   */
  @Subcomponent(modules = ProfileActivityModule.class)
  public interface ProfileActivitySubcomponent extends AndroidInjector<ProfileActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileActivity> {}
  }
}

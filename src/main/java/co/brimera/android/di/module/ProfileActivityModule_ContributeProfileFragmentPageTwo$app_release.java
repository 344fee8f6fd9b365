/*
 * Makes ProfileFragmentPageTwo injectable. Its class key in the injector map selects this
 * subcomponent's factory, which builds a subcomponent per request to inject the fragment's
 * members.
 */
package co.brimera.android.di.module;

import co.brimera.android.ui.profile.ProfileFragmentPageTwo;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ProfileActivityModule_ContributeProfileFragmentPageTwo$app_release.ProfileFragmentPageTwoSubcomponent.class)
public abstract class ProfileActivityModule_ContributeProfileFragmentPageTwo$app_release {
  private ProfileActivityModule_ContributeProfileFragmentPageTwo$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(ProfileFragmentPageTwo.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileFragmentPageTwoSubcomponent.Factory builder);

  @Subcomponent
  public interface ProfileFragmentPageTwoSubcomponent extends AndroidInjector<ProfileFragmentPageTwo> {
    
    /**
     * The factory receives the fragment instance through the inherited create method. Both the map
     * value type and this interface are tied to ProfileFragmentPageTwo.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileFragmentPageTwo> {}
  }
}

/*
 * Adds MessagingIntentService to dagger.android's map of injector factories, keyed by service
 * class. When the service is injected, its class selects the factory bound here, which creates a
 * subcomponent to fill the service's @Inject fields from the parent component's bindings.
 */
package co.brimera.android.di;

import co.brimera.android.notification.MessagingIntentService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for MessagingIntentService, from
 * ServiceModule.contributeMessagingSercive().
 */
@dagger.Module(
  subcomponents = ServiceModule_ContributeMessagingSercive$app_release.MessagingIntentServiceSubcomponent.class
)
public abstract class ServiceModule_ContributeMessagingSercive$app_release {
  private ServiceModule_ContributeMessagingSercive$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(MessagingIntentService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MessagingIntentServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface MessagingIntentServiceSubcomponent
      extends AndroidInjector<MessagingIntentService> {
    /**
     * Dagger implements this factory, and its create takes the service instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MessagingIntentService> {}
  }
}

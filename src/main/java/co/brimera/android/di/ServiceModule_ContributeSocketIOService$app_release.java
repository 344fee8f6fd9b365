/*
 * Lets SocketIOService be injected. Its onCreate calls AndroidInjection.inject, which finds the
 * factory under SocketIOService's class key in this map and uses a new subcomponent to set
 * dataLocalSource and gson.
 */
package co.brimera.android.di;

import co.brimera.android.service.SocketIOService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for SocketIOService, from ServiceModule.contributeSocketIOService().
 */
@dagger.Module(
  subcomponents = ServiceModule_ContributeSocketIOService$app_release.SocketIOServiceSubcomponent.class
)
public abstract class ServiceModule_ContributeSocketIOService$app_release {
  private ServiceModule_ContributeSocketIOService$app_release() {}

  /**
   * Without this entry that inject call finds no factory and throws.
   */
  @Binds
  @IntoMap
  @ClassKey(SocketIOService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SocketIOServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface SocketIOServiceSubcomponent extends AndroidInjector<SocketIOService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SocketIOService> {}
  }
}

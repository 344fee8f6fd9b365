/*
 * Fills BrimeRaApp's two @Inject fields from providers. injectMembers asks each provider once, in
 * field order, and assigns each result straight to its field. The static inject methods let other
 * code set a single field without an instance of this class.
 */
package co.brimera.android;

import co.brimera.android.di.worker.MyWorkerFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * A {@link dagger.MembersInjector} for {@link BrimeRaApp}: sets its android injector and its worker
 * factory.
 */
public final class BrimeRaApp_MembersInjector implements MembersInjector<BrimeRaApp> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MyWorkerFactory> workerFactoryProvider;

  public BrimeRaApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MyWorkerFactory> workerFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.workerFactoryProvider = workerFactoryProvider;
  }

  public static MembersInjector<BrimeRaApp> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MyWorkerFactory> workerFactoryProvider) {
    return new BrimeRaApp_MembersInjector(androidInjectorProvider, workerFactoryProvider);
  }

  @Override
  public void injectMembers(BrimeRaApp instance) {
    // Every injectMembers call takes values from the providers again; whether these are new
    // objects depends on how the providers are scoped.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  public static void injectAndroidInjector(BrimeRaApp instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    // Writes the field directly, which is why the Kotlin property is a public lateinit var.
    instance.androidInjector = androidInjector;
  }

  public static void injectWorkerFactory(BrimeRaApp instance, MyWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}

package co.brimera.android;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * A {@link dagger.MembersInjector} for {@link BrimeRaApp}: sets its android injector.
 */
public final class BrimeRaApp_MembersInjector implements MembersInjector<BrimeRaApp> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public BrimeRaApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<BrimeRaApp> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new BrimeRaApp_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(BrimeRaApp instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(BrimeRaApp instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}

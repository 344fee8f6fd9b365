/*
 * Fills the injectable fields of a MainActivity from ten providers held since construction.
 * injectMembers first hands values to the BaseActivity and BaseActivityJava injectors, then writes
 * MainActivity's own three fields through the static inject methods below. Each injectMembers call
 * asks every provider for a value once, so a provider that yields fresh objects gives each
 * activity its own. The static inject methods also serve callers that already hold a value and
 * need only the assignment.
 */
package co.brimera.android.ui.common;

import androidx.lifecycle.ViewModelProvider;

import co.brimera.android.data.room.DataLocalSource;
import co.brimera.android.data.room.dao.ActivityDao;
import co.brimera.android.data.room.dao.UserCommonDao;
import co.brimera.android.rest.interfaces.ApiInterface;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * A {@link dagger.MembersInjector} for {@link MainActivity}: the fields of BaseActivity and
 * BaseActivityJava, then its own.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Feeds BaseActivity's android injector. androidInjectorProvider2 feeds BaseActivityJava's, so
   * the two are asked separately even though they share a type.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider2;

  /**
   * Goes to BaseActivityJava's view model factory. viewModelFactoryProvider2 goes to
   * MainActivity's own field, which injectMembers writes later.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Like the view model factory pair: this one goes to BaseActivityJava, and
   * dataLocalSourceProvider2 goes to MainActivity's own field.
   */
  private final Provider<DataLocalSource> dataLocalSourceProvider;

  private final Provider<UserCommonDao> userCommonDaoProvider;

  private final Provider<ActivityDao> activityDaoProvider;

  private final Provider<DataLocalSource> dataLocalSourceProvider2;

  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider2;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider2,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Gson> gsonProvider,
      Provider<DataLocalSource> dataLocalSourceProvider,
      Provider<UserCommonDao> userCommonDaoProvider, Provider<ActivityDao> activityDaoProvider,
      Provider<DataLocalSource> dataLocalSourceProvider2,
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider2) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.androidInjectorProvider2 = androidInjectorProvider2;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.gsonProvider = gsonProvider;
    this.dataLocalSourceProvider = dataLocalSourceProvider;
    this.userCommonDaoProvider = userCommonDaoProvider;
    this.activityDaoProvider = activityDaoProvider;
    this.dataLocalSourceProvider2 = dataLocalSourceProvider2;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.viewModelFactoryProvider2 = viewModelFactoryProvider2;
  }

  /**
   * Takes the same arguments as the constructor. The order must match what injectMembers expects,
   * because same-typed providers such as the two android injectors are told apart only by position
   * and a swap would still compile.
   */
  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider2,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Gson> gsonProvider,
      Provider<DataLocalSource> dataLocalSourceProvider,
      Provider<UserCommonDao> userCommonDaoProvider, Provider<ActivityDao> activityDaoProvider,
      Provider<DataLocalSource> dataLocalSourceProvider2,
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider2) {
    return new MainActivity_MembersInjector(androidInjectorProvider, androidInjectorProvider2,
        viewModelFactoryProvider, gsonProvider, dataLocalSourceProvider, userCommonDaoProvider,
        activityDaoProvider, dataLocalSourceProvider2, apiInterfaceProvider,
        viewModelFactoryProvider2);
  }

  /**
   * The assignments run one by one in this order, so an exception from any provider's get() stops
   * here and leaves the later fields unset.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivityJava_MembersInjector.injectAndroidInjector(instance,
        androidInjectorProvider2.get());
    BaseActivityJava_MembersInjector.injectViewModelFactory(instance,
        viewModelFactoryProvider.get());
    BaseActivityJava_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseActivityJava_MembersInjector.injectDataLocalSource(instance, dataLocalSourceProvider.get());
    BaseActivityJava_MembersInjector.injectUserCommonDao(instance, userCommonDaoProvider.get());
    BaseActivityJava_MembersInjector.injectActivityDao(instance, activityDaoProvider.get());
    injectDataLocalSource(instance, dataLocalSourceProvider2.get());
    injectApiInterface(instance, apiInterfaceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider2.get());
  }

  /**
   * Writes the field directly, so MainActivity's dataLocalSource must be visible from this
   * package. The same holds for apiInterface and viewModelFactory below.
   */
  public static void injectDataLocalSource(MainActivity instance, DataLocalSource dataLocalSource) {
    instance.dataLocalSource = dataLocalSource;
  }

  public static void injectApiInterface(MainActivity instance, ApiInterface apiInterface) {
    instance.apiInterface = apiInterface;
  }

  public static void injectViewModelFactory(MainActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

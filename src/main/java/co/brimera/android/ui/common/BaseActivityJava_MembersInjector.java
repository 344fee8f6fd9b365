/*
 * Fills the injected fields of a BaseActivityJava from seven providers. injectMembers first sets
 * the androidInjector that BaseActivity declares, through BaseActivity_MembersInjector, and then
 * sets this class's own androidInjector write. After those come the view model factory, Gson, the
 * local data source and the two DAOs. Each provider is asked once per injectMembers call, so
 * whether two activities share an instance depends on that provider.
 */
package co.brimera.android.ui.common;

import androidx.lifecycle.ViewModelProvider;

import co.brimera.android.data.room.DataLocalSource;
import co.brimera.android.data.room.dao.ActivityDao;
import co.brimera.android.data.room.dao.UserCommonDao;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * A {@link dagger.MembersInjector} for {@link BaseActivityJava}: the inherited android injector,
 * then its own fields.
 */
public final class BaseActivityJava_MembersInjector implements MembersInjector<BaseActivityJava> {
  /**
   * Feeds the androidInjector field through BaseActivity's injector.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * A second provider of the same type, used for the androidInjector write made through
   * BaseActivityJava.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider2;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<DataLocalSource> dataLocalSourceProvider;

  private final Provider<UserCommonDao> userCommonDaoProvider;

  private final Provider<ActivityDao> activityDaoProvider;

  /**
   * Only stores the providers; none is asked for a value until injectMembers.
   */
  public BaseActivityJava_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider2,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Gson> gsonProvider,
      Provider<DataLocalSource> dataLocalSourceProvider,
      Provider<UserCommonDao> userCommonDaoProvider, Provider<ActivityDao> activityDaoProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.androidInjectorProvider2 = androidInjectorProvider2;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.gsonProvider = gsonProvider;
    this.dataLocalSourceProvider = dataLocalSourceProvider;
    this.userCommonDaoProvider = userCommonDaoProvider;
    this.activityDaoProvider = activityDaoProvider;
  }

  /**
   * Wraps the constructor. Each call returns a new injector holding the same providers.
   */
  public static MembersInjector<BaseActivityJava> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider2,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Gson> gsonProvider,
      Provider<DataLocalSource> dataLocalSourceProvider,
      Provider<UserCommonDao> userCommonDaoProvider, Provider<ActivityDao> activityDaoProvider) {
    return new BaseActivityJava_MembersInjector(androidInjectorProvider, androidInjectorProvider2,
        viewModelFactoryProvider, gsonProvider, dataLocalSourceProvider, userCommonDaoProvider,
        activityDaoProvider);
  }

  @Override
  public void injectMembers(BaseActivityJava instance) {
    // The superclass part runs first, then this class's own fields. If both androidInjector writes
    // reach one field, the second write wins.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAndroidInjector(instance, androidInjectorProvider2.get());
    // Each get() runs at injection time, in this order. A provider that throws leaves every field
    // after it unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectGson(instance, gsonProvider.get());
    injectDataLocalSource(instance, dataLocalSourceProvider.get());
    injectUserCommonDao(instance, userCommonDaoProvider.get());
    injectActivityDao(instance, activityDaoProvider.get());
  }

  /**
   * Public and static, so an injector for a subclass can call it directly, the way injectMembers
   * above calls BaseActivity_MembersInjector.injectAndroidInjector.
   */
  public static void injectAndroidInjector(BaseActivityJava instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectViewModelFactory(BaseActivityJava instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectGson(BaseActivityJava instance, Gson gson) {
    // Each field write is a plain assignment with no null check, so a null from a provider is
    // stored as is.
    instance.gson = gson;
  }

  public static void injectDataLocalSource(BaseActivityJava instance,
      DataLocalSource dataLocalSource) {
    instance.dataLocalSource = dataLocalSource;
  }

  public static void injectUserCommonDao(BaseActivityJava instance, UserCommonDao userCommonDao) {
    instance.userCommonDao = userCommonDao;
  }

  public static void injectActivityDao(BaseActivityJava instance, ActivityDao activityDao) {
    instance.activityDao = activityDao;
  }
}

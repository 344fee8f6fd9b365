/*
 * Builds MyWorkerFactory for the Dagger graph from a map that links each worker class to a
 * provider of its child worker factory. get() fetches the map from its provider on every call and
 * constructs a new factory. The static create() wraps a provider, while newInstance() constructs
 * directly from a map.
 */
package co.brimera.android.di.worker;

import androidx.work.ListenableWorker;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class MyWorkerFactory_Factory implements Factory<MyWorkerFactory> {
  private final Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> creatorsProvider;

  public MyWorkerFactory_Factory(
      Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public MyWorkerFactory get() {
    // No caching happens here, so each get() yields a distinct MyWorkerFactory.
    return newInstance(creatorsProvider.get());
  }

  public static MyWorkerFactory_Factory create(
      Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> creatorsProvider) {
    return new MyWorkerFactory_Factory(creatorsProvider);
  }

  public static MyWorkerFactory newInstance(
      Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>> creators) {
    return new MyWorkerFactory(creators);
  }
}

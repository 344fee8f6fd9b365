/*
 * Supplies WorkManager to the graph by delegating to the provider method on a held WorkerModule
 * instance.
 */
package co.brimera.android.di.worker;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkerModule_ProvideWorkerManagerFactory implements Factory<WorkManager> {
  private final WorkerModule module;

  public WorkerModule_ProvideWorkerManagerFactory(WorkerModule module) {
    this.module = module;
  }

  @Override
  public WorkManager get() {
    // Calls the module method again on every get(). Whether the same WorkManager comes back
    // depends on that method.
    return provideWorkerManager(module);
  }

  public static WorkerModule_ProvideWorkerManagerFactory create(WorkerModule module) {
    return new WorkerModule_ProvideWorkerManagerFactory(module);
  }

  public static WorkManager provideWorkerManager(WorkerModule instance) {
    // Throws NullPointerException if provideWorkerManager returns null, since this binding is not
    // nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkerManager());
  }
}

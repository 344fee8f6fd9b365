/*
 * Adds SyncCommentWorker.Factory to the map under SyncCommentWorker's class, so MyWorkerFactory
 * builds that worker through it.
 */
package co.brimera.android.di.worker

import co.brimera.android.workers.SyncCommentWorker

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class WorkerModuleBinds {

    @WorkerKey(SyncCommentWorker::class)
    @Binds
    @IntoMap
    internal abstract fun bindSyncCommentWorker(worker: SyncCommentWorker.Factory): ChildWorkerFactory
}

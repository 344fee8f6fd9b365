package co.brimera.android.di.worker

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

import javax.inject.Inject
import javax.inject.Provider

/**
 * Keys are worker classes and values are providers, so a factory is only built when its worker is
 * requested.
 */
class MyWorkerFactory @Inject constructor(
    private val creators: Map<Class<out ListenableWorker>,
            @JvmSuppressWildcards Provider<ChildWorkerFactory>>) : WorkerFactory() {

    override fun createWorker(
        context: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        val workerClass = Class.forName(workerClassName)
        // Picks the first key that is the named class or a superclass of it; if several keys
        // match, map iteration order decides.
        val foundEntry = creators.entries.find { it.key.isAssignableFrom(workerClass) }
        // An unmapped class gives null, so WorkManager builds that worker itself by reflection.
        val factoryProvider = foundEntry?.value ?: return null
        return factoryProvider.get().create(context, workerParameters)
    }
}

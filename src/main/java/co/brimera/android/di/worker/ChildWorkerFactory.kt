/*
 * Builds one worker from a context and parameters; MyWorkerFactory picks the implementation by
 * worker class.
 */
package co.brimera.android.di.worker

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

interface ChildWorkerFactory {
    fun create(appContext: Context, params: WorkerParameters): ListenableWorker
}

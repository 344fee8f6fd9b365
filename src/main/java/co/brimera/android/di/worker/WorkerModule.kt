/*
 * Provides one shared WorkManager built from the app context, and includes WorkerModuleBinds so
 * the worker factory map gets filled.
 */
package co.brimera.android.di.worker

import androidx.work.WorkManager

import co.brimera.android.BrimeRaApp

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module(includes = [WorkerModuleBinds::class])
class WorkerModule {

    @Provides
    @Singleton
    fun provideWorkerManager(): WorkManager {
        return WorkManager.getInstance(BrimeRaApp.appContext)
    }
}

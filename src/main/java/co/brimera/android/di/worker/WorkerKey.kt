/*
 * Dagger map key that files a bound factory under the worker class that MyWorkerFactory looks up.
 */
package co.brimera.android.di.worker

import androidx.work.ListenableWorker

import dagger.MapKey

import kotlin.annotation.AnnotationTarget
import kotlin.reflect.KClass

@MapKey
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class WorkerKey(val value: KClass<out ListenableWorker>)

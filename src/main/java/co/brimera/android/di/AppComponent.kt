/*
 * Root singleton component for the app. The nested builder binds the Application as an instance,
 * and the built component is then used to inject BrimeRaApp.
 */
package co.brimera.android.di

import android.app.Application

import co.brimera.android.BrimeRaApp
import co.brimera.android.di.worker.WorkerModule

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule

import javax.inject.Singleton

@Singleton
@Component(modules = [AndroidInjectionModule::class, AppModule::class, ActivityModule::class, ServiceModule::class, WorkerModule::class])
interface AppComponent {
    @Component.Builder
    interface Builder {
        /**
         * BindsInstance makes the passed Application injectable anywhere in the graph that asks
         * for Application.
         */
        @BindsInstance
        fun application(application: Application): Builder
        fun build(): AppComponent
    }

    fun inject(brimeraApp: BrimeRaApp)
}

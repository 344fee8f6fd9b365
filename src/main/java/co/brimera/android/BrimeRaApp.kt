/*
 * Sets up app-wide state in onCreate and serves it through the companion, so classes can reach the
 * Context, the application object, the resumed activity and the analytics sinks without being
 * handed them. onCreate stores the context and instance first and then builds the Dagger
 * component, which fills androidInjector and workerFactory. Those two members are read only after
 * that, by Dagger's Android injection and by WorkManager. The lifecycle callback keeps only a weak
 * reference to the resumed activity, so holding it does not keep a finished activity in memory.
 */
package co.brimera.android

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

import androidx.work.Configuration

import co.brimera.android.data.room.LocalDatabase
import co.brimera.android.di.DaggerAppComponent
import co.brimera.android.di.worker.MyWorkerFactory
import co.brimera.android.utils.SettingsManager

import com.facebook.appevents.AppEventsLogger
import com.rudderstack.android.sdk.core.RudderClient

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import java.lang.ref.WeakReference

import javax.inject.Inject

import timber.log.Timber

/**
 * The application: builds the Dagger graph once and keeps the app-wide values that code without a
 * Context reads through the companion.
 */
class BrimeRaApp : Application(), HasAndroidInjector, Configuration.Provider {

    /**
     * Set by the Dagger component in onCreate and returned from androidInjector() for Dagger's
     * Android injection.
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var workerFactory: MyWorkerFactory

    override fun onCreate() {
        super.onCreate()
        // Set before the graph is built: providers (http cache, WorkManager) read it.
        appContext = applicationContext
        instance = this
        Timber.plant(Timber.DebugTree())

        // Builds the component and fills both @Inject fields; anything that reads them has to run
        // after this line.
        DaggerAppComponent.builder().application(this).build().inject(this)

        // Holds the activity in the foreground, and null while none is; receivers and socket
        // notifications only show when it is null.
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                currentActivityReference = WeakReference(activity)
            }

            override fun onActivityPaused(activity: Activity) {
                // Cleared only when the paused activity is the one held, so a late pause from an
                // earlier activity does not wipe the reference to a newer one that has already
                // resumed.
                if (currentActivityReference?.get() === activity) currentActivityReference = null
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /** WorkManager starts on demand with this, so workers are built through MyWorkerFactory. */
    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder().setWorkerFactory(workerFactory).build()

    /**
     * Logout: empties every Room table and the settings file. Room refuses the main thread, so
     * callers run this on an IO scheduler.
     */
    fun clearData() {
        LocalDatabase.getInstance(this).clearAllTables()
        SettingsManager.clearAllPreferences(this)
    }

    companion object {
        lateinit var appContext: Context

        @JvmStatic
        var currentActivityReference: WeakReference<Activity>? = null

        /** Analytics sinks; null while none is set up, and every caller uses them with ?. */
        var rudderClient: RudderClient? = null
        var fbLogger: AppEventsLogger? = null

        private lateinit var instance: BrimeRaApp

        /**
         * Throws if called before onCreate has set the instance, because the field is lateinit.
         */
        @JvmStatic
        fun get(): BrimeRaApp = instance
    }
}

/*
 * Test host and toolkit shared by the app's tests. host() resets the app's static singletons,
 * fakes the device state, and points SettingsManager at the loopback servers, which start lazily
 * and only once. next() turns a screen's queued intent into the next running screen. idle()
 * alternates looper time with real sleeps so background work can finish, and show() dumps and
 * draws a screen.
 */
package co.brimera.android

import android.Manifest.permission.*
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.RingtoneManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import co.brimera.android.activities.SplashScreenActivity
import co.brimera.android.data.room.LocalDatabase
import co.brimera.android.ui.common.MainActivity
import co.brimera.android.ui.feed.FeedFragment
import co.brimera.android.ui.feed.PageListFeedBoundaryCallBack
import co.brimera.android.utils.SettingsManager
import co.brimera.backend.BackendServer
import co.brimera.backend.JanusVideoRoom
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import com.gun0912.tedpermission.provider.TedPermissionProvider
import gun0912.tedimagepicker.TedImagePickerActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The host: starts the backend replacement (REST, socket.io, grammar check) and the Janus video room on loopback,
 * points the app at them, and runs the app under Robolectric from its launcher, printing what each screen shows
 * and writing its screenshot to target/start/. `mvn -B test -Dtest=Start`; the job tests start the app the same way.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    @Test
    fun start() {
        host()
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        // Splash must have started its follow-up screen during setup; otherwise next() finds no
        // intent and fails.
        val screen = next(splash)
        assertTrue(splash.isFinishing)
        idle()
        assertTrue(show(screen).isNotEmpty())
    }

    companion object {
        /**
         * Started on first use and kept for the rest of the run, so every test shares one backend.
         * host() reads its ports back when it configures the app.
         */
        private val backend: BackendServer by lazy { BackendServer.start("127.0.0.1", 0, 0) }
        private val janus: JanusVideoRoom by lazy { JanusVideoRoom.start("127.0.0.1", 0) }

        /**
         * What the device does for the app: grants the manifest's install-time permissions, names its process and
         * has a validated network (WorkManager runs the app's jobs only then), and runs the libraries' start-up
         * providers (Robolectric does none of these); gives each test a fresh process's WorkManager, database and
         * event bus (the app keeps them in statics); and points the app at its servers on this machine, which it reads
         * through SettingsManager.
         */
        @JvmStatic
        fun host(): Context {
            val context = RuntimeEnvironment.getApplication()
            shadowOf(context).grantPermissions(INTERNET, ACCESS_NETWORK_STATE, MODIFY_AUDIO_SETTINGS, VIBRATE, WAKE_LOCK,
                FOREGROUND_SERVICE, FOREGROUND_SERVICE_PHONE_CALL)
            // a default ringtone, as a phone has (the ringing screen plays it)
            val ringtone = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
            // Registers a 30,000 ms duration with no preparation delay for that URI, because
            // Robolectric's media player fails on sources it has no info for.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, ringtone), ShadowMediaPlayer.MediaInfo(30_000, 0))
            context.applicationInfo.processName = context.packageName
            val connectivity = context.getSystemService(ConnectivityManager::class.java)
            val network = ShadowNetworkCapabilities.newInstance()
            shadowOf(network).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(network).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            // The active network reports internet and validated capabilities, which satisfies
            // WorkManager's network constraints.
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, network)
            // The app's Application must implement Configuration.Provider, or this cast throws.
            val configuration = (context as Configuration.Provider).workManagerConfiguration
            // Installs this WorkManager as the one WorkManager.getInstance returns, built from the
            // app's own configuration and its task executor.
            WorkManagerImpl.setDelegate(WorkManagerImpl(context, configuration, WorkManagerTaskExecutor(configuration.taskExecutor)))
            // Clearing the private static makes the next database request build a new database for
            // this test's application instead of reusing an earlier test's.
            LocalDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
            // With defaultInstance null, EventBus.getDefault() creates a new bus, so subscribers
            // left behind by earlier tests' screens receive no events.
            EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
            Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "co.brimera.android.firebaseinitprovider")
            Robolectric.setupContentProvider(FacebookInitProvider::class.java, "co.brimera.android.FacebookInitProvider")
            Robolectric.setupContentProvider(TedPermissionProvider::class.java, "co.brimera.android.tedpermissionprovider")
            // The one-argument form sets the REST host. The keyed forms set the socket.io and
            // video-room servers, with ports read from the running servers.
            SettingsManager.setServerHost(context, "http://127.0.0.1:${backend.port()}")
            SettingsManager.setServerHost(context, "socket.server.example", "http://127.0.0.1:${backend.socketPort()}")
            SettingsManager.setServerHost(context, "janus.server.example", "ws://127.0.0.1:${janus.port()}")
            return context
        }

        /** The screen that [from] started, built from its intent as the system would. */
        @JvmStatic
        fun next(from: Activity): Activity {
            // nextStartedActivity removes the intent from the queue, unlike the peek used in wait
            // conditions. An intent without an explicit component fails here.
            val intent = shadowOf(from).nextStartedActivity
            @Suppress("UNCHECKED_CAST")
            return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
                .setup().get()
        }

        /**
         * A photo chosen in the app's picker by a person who allowed the app's photo permissions: [tap] on [from] opens
         * the picker, whose permission screen finds them granted and hands on; the picker's screen is built from the
         * intent its proxy screen started, a small PNG is chosen there, and its result goes back to the proxy screen.
         */
        @JvmStatic
        fun pickPhoto(from: Activity, tap: () -> Unit) {
            // Permissions are granted before the tap, so the permission screen has nothing to ask
            // and moves on.
            shadowOf(from.application).grantPermissions(CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, READ_MEDIA_IMAGES)
            tap()
            idle { shadowOf(from).peekNextStartedActivity() != null }
            next(from)
            idle { shadowOf(from).peekNextStartedActivity() != null }
            // The second screen started from `from` is the picker's proxy, which in turn asks for
            // a result.
            val proxy = next(from)
            val asked = shadowOf(proxy).nextStartedActivityForResult.intent
            val picker = Robolectric.buildActivity(TedImagePickerActivity::class.java, asked).setup().get()
            val photo = File(from.cacheDir, "photo.png")
            // A 16x16 bitmap, compressed to PNG at quality 100, gives the picker a real image
            // file.
            FileOutputStream(photo).use { Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            // Calls the picker's private click handler by reflection, as a tap on that photo
            // would.
            TedImagePickerActivity::class.java.getDeclaredMethod("onMediaClick", Uri::class.java)
                .apply { isAccessible = true }.invoke(picker, Uri.fromFile(photo))
            // Hands the picker's result code and data back to the proxy, under the intent the
            // proxy asked with.
            shadowOf(proxy).receiveResult(asked, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        }

        /** Runs the main looper, its clock kept with the real one, until [done] holds while the app's threads work. */
        @JvmStatic
        fun idle(seconds: Int = 10, done: () -> Boolean = { true }) {
            // The deadline uses wall time. With 10 seconds and a 50 ms sleep per round, at most
            // about 200 rounds run.
            val end = System.currentTimeMillis() + seconds * 1000L
            do {
                // Runs whatever falls due in the next 50 ms of the paused main looper's clock.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                if (done()) return
                Thread.sleep(50)
            } while (System.currentTimeMillis() < end)
            throw AssertionError("not done in $seconds s")
        }

        /**
         * Runs until the feed's first load on [main] has settled, as it has for a person who has looked at the feed:
         * page 0, stored on opening, is stored again by the list's boundary callback (a like made between is lost).
         */
        @JvmStatic
        fun feedSettled(main: MainActivity) = idle(20) {
            // Fails at once, not by timeout, if no FeedFragment is attached or its view is gone.
            val list = main.supportFragmentManager.fragments.first { it is FeedFragment }.requireView().findViewById<RecyclerView>(R.id.recycler_view)
            val pages = (list.adapter as PagedListAdapter<*, *>).currentList ?: return@idle false
            // PagedList keeps its boundary callback in a private field, so it is read by
            // reflection.
            val boundary = PagedList::class.java.getDeclaredField("mBoundaryCallback").apply { isAccessible = true }.get(pages)
            ((boundary as PageListFeedBoundaryCallBack?)?.lastRequestedPage ?: 0) > 0   // none on the snapshot shown while a new list is diffed
        }

        /** Prints the screen's visible texts and writes its screenshot to target/start/; returns the texts. */
        @JvmStatic
        fun show(activity: Activity): List<String> {
            val root = activity.window.decorView
            val texts = mutableListOf<String>()
            fun walk(view: View) {
                // isShown is false for a hidden view or any hidden ancestor, so a hidden group's
                // whole subtree is skipped.
                if (!view.isShown) return
                if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
                if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
            }
            walk(root)
            println("${activity.javaClass.simpleName}: ${texts.joinToString(" | ")}")
            // Uses at least 1x1, because createBitmap rejects a zero width or height, as a screen
            // not yet laid out has.
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target/start").mkdirs()
            // The file is named after the screen's class, so a later show() of the same screen
            // overwrites it.
            FileOutputStream("target/start/${activity.javaClass.simpleName}.png").use {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            }
            return texts
        }
    }
}

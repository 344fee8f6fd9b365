package co.brimera.android.ui.comments

import android.app.Activity
import android.widget.ImageView
import co.brimera.android.R
import co.brimera.android.extension.hide
import co.brimera.android.extension.show
import co.brimera.android.videocall.JanusConnection
import kotlinx.coroutines.delay
import org.webrtc.SurfaceViewRenderer

/**
 * Suspends for 1500 ms before touching views, so callers must run it on a coroutine scope tied to
 * the activity's main thread.
 */
suspend fun FeedDetailActivity.remoteRenderSetup(connection: JanusConnection?) {
    // Only the first call increments the counter, so every later connection, however many,
    // attaches to the second renderer.
    val isFirst = myFlag == 0
    if (isFirst) myFlag++
    showRemoteRenders(remoteRender1, remoteRender2, isFirst, connection)
}

/** The same setup for FeedDetailActivityV2, whose layout holds the same renderers and icons. */
suspend fun setupRemoteRender(activity: FeedDetailActivityV2, connection: JanusConnection?) = with(activity) {
    val isFirst = myFlag == 0
    if (isFirst) myFlag++
    showRemoteRenders(remoteRender1, remoteRender2, isFirst, connection)
}

private suspend fun Activity.showRemoteRenders(
    remoteRender1: SurfaceViewRenderer?,
    remoteRender2: SurfaceViewRenderer?,
    isFirst: Boolean,
    connection: JanusConnection?
) {
    delay(1500L)
    // change visibility of remote renders and image views
    findViewById<SurfaceViewRenderer>(R.id.renderCallOne).apply {
        show()
    }
    findViewById<SurfaceViewRenderer>(R.id.renderCallTwo).apply {
        show()
    }
    findViewById<ImageView>(R.id.feed_profile_icon).hide()
    findViewById<ImageView>(R.id.remote_profile_icon).hide()
    // Both renderers are mirrored before any track is attached.
    remoteRender1?.setMirror(true)
    remoteRender2?.setMirror(true)
    // add sink: the first remote connection goes to the first renderer, later ones to the second
    if (isFirst) {
        remoteRender1?.also {
            connection?.videoTrack?.addSink(it)
        }
    } else {
        remoteRender2?.also {
            connection?.videoTrack?.addSink(it)
        }
    }
}

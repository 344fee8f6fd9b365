/*
 * After a 1.2 second pause, shows the remote live stream view, hides the profile icon, and
 * attaches the connection's video track, mirrored, to remoteRender.
 */
package co.brimera.android.ui.comments

import android.widget.ImageView
import co.brimera.android.R
import co.brimera.android.extension.hide
import co.brimera.android.extension.show
import co.brimera.android.videocall.JanusConnection
import kotlinx.coroutines.delay
import org.webrtc.SurfaceViewRenderer

suspend fun FeedDetailActivity.showRemoteRender(
    connection: JanusConnection?
) {
    delay(1200)

    val remoteSurfaceViewRender = findViewById<SurfaceViewRenderer>(R.id.remote_live_stream)
    remoteSurfaceViewRender.show()

    val profilePicture = findViewById<ImageView>(R.id.live_profile_icon)
    profilePicture.hide()

    // If remoteRender, the connection or its video track is null, the views still switch but no
    // video is attached.
    remoteRender?.run {
        setMirror(true)
        connection?.videoTrack?.addSink(this)
    }

}

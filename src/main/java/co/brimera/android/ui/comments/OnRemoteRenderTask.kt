/*
 * After a 1200 ms wait, shows the remote live-stream view in place of the profile icon, then
 * mirrors remoteRender and adds it as a sink to the connection's video track.
 */
package co.brimera.android.ui.comments

import android.widget.ImageView

import co.brimera.android.R
import co.brimera.android.extension.hide
import co.brimera.android.extension.show
import co.brimera.android.videocall.JanusConnection

import kotlinx.coroutines.delay

import org.webrtc.SurfaceViewRenderer

suspend fun FeedDetailActivityV2.onRemoteRenderTask( it: JanusConnection?) {

    delay(1200)

    val surfaceViewRenderer = findViewById<SurfaceViewRenderer>(R.id.remote_live_stream)
    surfaceViewRenderer.show()

    val liveProfileIcon = findViewById<ImageView>(R.id.live_profile_icon)
    liveProfileIcon.hide()

    // The views are switched even when remoteRender is null; only mirroring and attaching are
    // skipped.
    val remoteRender = remoteRender ?: return
    remoteRender.setMirror(true)
    // A null connection or video track leaves the stream view shown but without a feed.
    it?.videoTrack?.addSink(remoteRender)
}

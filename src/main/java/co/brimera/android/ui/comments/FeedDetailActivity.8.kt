package co.brimera.android.ui.comments

import android.content.Intent
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import androidx.emoji.widget.EmojiEditText
import androidx.recyclerview.widget.RecyclerView
import co.brimera.android.GlideRequests
import co.brimera.android.R
import co.brimera.android.data.room.entity.Feed
import co.brimera.android.di.Injectable
import co.brimera.android.extension.hide
import co.brimera.android.extension.initCommentRecycleViewStyle
import co.brimera.android.extension.show
import co.brimera.android.ui.comments.adapter.CommentsPageListAdapter
import co.brimera.android.ui.common.BaseActivity
import co.brimera.android.ui.common.MainActivity
import co.brimera.android.ui.talkchat.listener.OnByteStringAvailableListener
import co.brimera.android.utils.KeyboardUtils
import co.brimera.android.videocall.JanusRTCInterface
import co.brimera.android.videocall.PeerConnectionClient
import co.brimera.android.videocall.WebSocketChannel
import co.brimera.android.videocall.call.livestream.ViewLiveStreamActivity
import co.brimera.android.vo.PostEvent
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.ui.PlayerControlView
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import org.greenrobot.eventbus.Subscribe
import org.webrtc.EglBase
import org.webrtc.PeerConnectionFactory
import org.webrtc.RendererCommon
import org.webrtc.SurfaceViewRenderer
import timber.log.Timber

class FeedDetailActivity : BaseActivity(), JanusRTCInterface, PeerConnectionClient.PeerConnectionEvents,
        Injectable, TextToSpeech.OnInitListener, OnByteStringAvailableListener {

    companion object {
        lateinit var EXTRA_FEED_OBJECT : String
    }
    internal var remoteRender: SurfaceViewRenderer? = null
    internal var remoteRender1: SurfaceViewRenderer? = null
    internal var remoteRender2: SurfaceViewRenderer? = null

    // Forward remote video frames to the surface renderers
    private val remoteProxyRenderer = ProxyVideoSink()
    private val remoteProxyRenderer1 = ProxyVideoSink()
    private val remoteProxyRenderer2 = ProxyVideoSink()

    private lateinit var peerConnectionParameters: PeerConnectionClient.PeerConnectionParameters
    private var peerConnectionClient: PeerConnectionClient? = null

    internal lateinit var adapter: CommentsPageListAdapter
    private var exoPlayer: SimpleExoPlayer? = null
    private lateinit var componentListener: ComponentListener
    private var player: MediaPlayer? = null

    private val composite = CompositeDisposable()

    private var rootEglBase: EglBase? = null

    private var mCallId: String? = null

    private lateinit var glide: GlideRequests

    private lateinit var playerView: PlayerControlView
    private var photoAttachFile: File? = null

    private var myAudioRecorder: MediaRecorder?= null

    private var mWebSocketChannel: WebSocketChannel? = null

    private var tts: TextToSpeech? = null
    private var feedObject: Feed? = null

    private var isUploadPhoto = false

    private var playbackPosition: Long = 0
    private var currentWindow: Int = 0
    private var mediaSource: MediaSource? = null

    /**
     * TextToSpeech is stopped and shut down before anything else, then the call, players, pending
     * Glide loads, recorder and MediaPlayer are released.
     */
    override fun onDestroy() {
        if (tts != null) {
            tts!!.stop()
            tts!!.shutdown()
        }
        super.onDestroy()
        Timber.d("onDestroy()")
        disconnectCall()

        // adapter is lateinit, so this throws if onDestroy runs before it was assigned.
        adapter.releaseExoPlayer()
        composite.clear()

        KeyboardUtils.removeAllKeyboardToggleListeners()

        // Each view is looked up first because the layout may not contain it; Glide clear is
        // called only for views that exist.
        if (findViewById<ImageView>(R.id.author_avatar) != null) {
            Timber.d("glide clear author avatar")
            glide.clear(findViewById<ImageView>(R.id.author_avatar))
        }

        if (findViewById<ImageView>(R.id.post_image) != null) {
            Timber.d("glide clear post image")
            glide.clear(findViewById<ImageView>(R.id.post_image))
        }

        if (findViewById<ImageView>(R.id.live_profile_icon) != null) {
            Timber.d("glide clear live profile icon")
            glide.clear(findViewById<ImageView>(R.id.live_profile_icon))
        }

        // Release happens only when a recorder exists, but the field is nulled either way so a
        // later release finds nothing.
        if (myAudioRecorder != null) {
            myAudioRecorder!!.release()
        }
        myAudioRecorder = null
        if (player != null) {
            player!!.release()
        }
        player = null

        releasePlayer()
        releaseRemotePlayer()
    }

    /**
     * Saves the playback position and window index before release so they remain after the player
     * is gone; detaching the listener and clearing playerView.player prevents callbacks into a
     * released player.
     */
    private fun releasePlayer() {
        if (exoPlayer != null){
            Timber.d("releasePlayer player != null")
            exoPlayer!!.playWhenReady = false
            exoPlayer!!.playbackState
            playbackPosition = exoPlayer!!.currentPosition
            currentWindow = exoPlayer!!.currentWindowIndex
            exoPlayer!!.removeListener(this.componentListener)
            exoPlayer!!.release()
            if (mediaSource != null) {
                mediaSource = null
            }
            exoPlayer = null
            playerView.player = null
        }else {
            Timber.d("releasePlayer player == null")
        }
    }

    private fun initLiveStreamingSurface(it: Feed) {
        if (remoteRender != null) return
        // Runs only while remoteRender is still null, so repeated feed updates set up the stream
        // once; the early return is what stops a second WebSocket channel and peer connection
        // being built.
        Timber.d("init Live Streaming Surface, room Id = %s", it.call!!.roomId)
        mCallId = it.call.id
        findViewById<ImageView>(R.id.live_profile_icon).show()
        findViewById<SurfaceViewRenderer>(R.id.remote_live_stream).hide()
        // With video disabled there is nothing to enlarge, so the zoom control is hidden and given
        // no handler.
        if (it.call.isDisabledVideo) {
            findViewById<ImageButton>(R.id.zoom_live_streaming).hide()
        } else {
            // Zooming hands the stream over to ViewLiveStreamActivity, so this view's connection
            // is dropped first rather than keeping two viewers of the same room.
            findViewById<ImageButton>(R.id.zoom_live_streaming).setOnClickListener { _ ->
                disconnectCall()
                startViewLiveStreamingActivity(it)
            }
        }

        mWebSocketChannel = WebSocketChannel()
        // Reuses the app-wide socket held by MainActivity and joins the feed's room; events come
        // back to this activity through the delegate set next.
        mWebSocketChannel!!.initConnection(MainActivity.webSocket, it.call.roomId)
        mWebSocketChannel!!.delegate = this

        if (rootEglBase == null) {
            Timber.d("rootEglBase recreating")
            rootEglBase = EglBase.create()
        }

        if (remoteRender == null) {
            Timber.d("remoteRender recreating")
            remoteRender = findViewById<SurfaceViewRenderer>(R.id.remote_live_stream)
        }

        remoteRender!!.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL)
        // The renderer must be initialised with the shared EGL context before frames reach it,
        // which is why rootEglBase is created first and the proxy target is set only afterwards.
        remoteRender!!.init(rootEglBase!!.eglBaseContext, null)

        // Frames arrive on the proxy sink, not the view; pointing it at remoteRender is what makes
        // incoming video appear on screen.
        remoteProxyRenderer.setTarget(remoteRender)

        // Parameters are positional; here the stream is 480x360 at 10 fps with H264 video and opus
        // audio, and the same set is used for the live call view.
        peerConnectionParameters = PeerConnectionClient.PeerConnectionParameters(
                false,
                480,
                360,
                10,
                "H264",
                true,
                0,
                "opus",
                false,
                false,
                false,
                false,
                false)

        peerConnectionClient = PeerConnectionClient(applicationContext, rootEglBase, peerConnectionParameters, this, false)
        val options = PeerConnectionFactory.Options()
        peerConnectionClient!!.setPeerConnectionFactoryOptions(options)
        peerConnectionClient!!.createPeerConnectionFactory(this, peerConnectionParameters, this)
        // A live stream plays its audio, whereas the call view below turns audio off.
        peerConnectionClient!!.setAudioEnabled(true)
    }

    private fun startViewLiveStreamingActivity(it: Feed) {
        val intent = Intent(this@FeedDetailActivity, ViewLiveStreamActivity::class.java)
        val bundle = Bundle()
        // The feed is wrapped in a Bundle stored under EXTRA_FEED_OBJECT, and that Bundle is then
        // put in the intent under the same key, so the receiver has to unwrap both levels.
        bundle.putParcelable(EXTRA_FEED_OBJECT, it)
        intent.putExtra(EXTRA_FEED_OBJECT, bundle)
        startActivity(intent)
    }

    private fun initRecyclerView() {
        if (findViewById<RecyclerView>(R.id.recyclerView) != null) {
            findViewById<RecyclerView>(R.id.recyclerView).initCommentRecycleViewStyle()
        }
    }

    private fun initViewLiveCall(it: Feed) {
        // remoteRender1 acts as the one-time guard for the two-party call view; once assigned
        // below, later calls return before opening another channel.
        if (remoteRender1 != null) return
        mWebSocketChannel = WebSocketChannel()
        mWebSocketChannel!!.initConnection(MainActivity.webSocket, it.call!!.roomId)
        mWebSocketChannel!!.delegate = this

        remoteRender1 = findViewById(R.id.remote_video_1)
        remoteRender2 = findViewById(R.id.remote_video_2)

        findViewById<SurfaceViewRenderer>(R.id.renderCallOne).hide()
        findViewById<SurfaceViewRenderer>(R.id.renderCallTwo).hide()

        findViewById<ImageView>(R.id.feed_profile_icon).show()
        findViewById<ImageView>(R.id.remote_profile_icon).show()

        if(it.call.isDisabledVideo) {
            findViewById<ImageButton>(R.id.zoom_live_streaming).hide()
        }

        if (rootEglBase == null) {
            Timber.d("rootEglBase recreating")
            rootEglBase = EglBase.create()
        }

        remoteRender1!!.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL)
        remoteRender2!!.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL)
        remoteRender1!!.init(rootEglBase!!.eglBaseContext, null)
        remoteRender2!!.init(rootEglBase!!.eglBaseContext, null)

        // Hardware scaling is turned on only for the two call renderers, not the single live
        // stream renderer.
        remoteRender1!!.setEnableHardwareScaler(true)
        remoteRender2!!.setEnableHardwareScaler(true)

        remoteProxyRenderer1.setTarget(remoteRender1)
        remoteProxyRenderer2.setTarget(remoteRender2)

        peerConnectionParameters = PeerConnectionClient.PeerConnectionParameters(
                false,
                480,
                360,
                10,
                "H264",
                true,
                0,
                "opus",
                false,
                false,
                false,
                false,
                false)

        peerConnectionClient = PeerConnectionClient(applicationContext, rootEglBase, peerConnectionParameters, this, false)
        val options = PeerConnectionFactory.Options()
        peerConnectionClient!!.setPeerConnectionFactoryOptions(options)
        peerConnectionClient!!.createPeerConnectionFactory(this, peerConnectionParameters, this)
        // The two-party call view is shown muted, unlike the live stream above.
        peerConnectionClient!!.setAudioEnabled(false)
    }

    /**
     * Marks a photo as pending so the send control can show; cancelling hides the preview, drops
     * the file and resets the flag.
     */
    private fun initPreviewPhotoAttachmentUI(it: File) {
        isUploadPhoto = true
        controlBtnSendVisibility()
        glide.load(it).into(findViewById<ImageView>(R.id.photo_preview_attach))

        findViewById<ImageButton>(R.id.cancel_photo_preview_selection).setOnClickListener {
            findViewById<View>(R.id.preview_photo_attachment).hide()
            photoAttachFile = null
            isUploadPhoto = false
            controlBtnSendVisibility()
        }
    }

    @Subscribe
    fun onPostDeleteOrReport(postEvent: PostEvent) {
        // Reacts only to events about the feed shown here; any other post id, or no feed loaded
        // yet, is ignored.
        if (feedObject != null && postEvent.postId == feedObject!!.id) {
            KeyboardUtils.forceCloseKeyboard(findViewById<EmojiEditText>(R.id.input))
            // The notice is posted to the UI thread because the event can be delivered on another
            // thread.
            runOnUiThread {
                showFeedOrTopicDeletedInformation()
            }
        }
    }

    /**
     * Only logs state changes; it is removed from exoPlayer before release in releasePlayer.
     */
    private inner class ComponentListener : Player.EventListener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            val stateString: String
            when (playbackState) {
                // The labels are padded to one width so the logged states line up.
                Player.STATE_IDLE -> stateString = "ExoPlayer.STATE_IDLE      -"
                Player.STATE_BUFFERING -> stateString = "ExoPlayer.STATE_BUFFERING -"
                Player.STATE_READY -> stateString = "ExoPlayer.STATE_READY     -"
                Player.STATE_ENDED -> stateString = "ExoPlayer.STATE_ENDED     -"
                else -> stateString = "UNKNOWN_STATE             -"
            }
            Timber.d("changed state to " + stateString
                    + " playWhenReady: " + playWhenReady)
        }
    }
}

package co.brimera.android.ui.comments

import android.content.Intent
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Toast
import androidx.emoji.widget.EmojiEditText
import co.brimera.android.GlideRequests
import co.brimera.android.R
import co.brimera.android.data.room.entity.Feed
import co.brimera.android.databinding.ActivityFeedDetailV2Binding
import co.brimera.android.di.Injectable
import co.brimera.android.extension.hide
import co.brimera.android.extension.show
import co.brimera.android.ui.comments.adapter.CommentsPageListAdapter
import co.brimera.android.ui.common.BaseActivity
import co.brimera.android.ui.common.MainActivity
import co.brimera.android.ui.talkchat.listener.OnByteStringAvailableListener
import co.brimera.android.utils.KeyboardUtils
import co.brimera.android.videocall.JanusRTCInterface
import co.brimera.android.videocall.PeerConnectionClient
import co.brimera.android.videocall.WebSocketChannel
import co.brimera.android.videocall.call.livestream.LiveStreamActivity
import co.brimera.android.videocall.call.livestream.ViewLiveStreamActivity
import co.brimera.android.vo.CallInfo
import co.brimera.android.vo.PostEvent
import co.brimera.android.vo.event.TTSEvent
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.ui.PlayerControlView
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.webrtc.EglBase
import org.webrtc.PeerConnectionFactory
import org.webrtc.RendererCommon
import org.webrtc.SurfaceViewRenderer
import timber.log.Timber

class FeedDetailActivityV2 : BaseActivity(), JanusRTCInterface,
    PeerConnectionClient.PeerConnectionEvents, Injectable, TextToSpeech.OnInitListener,
    OnByteStringAvailableListener {
    companion object {
        /**
         * Key under which the feed is passed as a Parcelable extra
         */
        lateinit var EXTRA_FEED_OBJECT: String
    }

    lateinit var binding: ActivityFeedDetailV2Binding

    private var mediaSource: MediaSource? = null

    lateinit var adapter: CommentsPageListAdapter

    private var tts: TextToSpeech? = null

    private var mCommentType: String? = null
    private val composite = CompositeDisposable()

    private var myAudioRecorder: MediaRecorder? = null

    private var player: MediaPlayer? = null

    private var feedObject: Feed? = null

    private var isEnoughContent = false

    private var isUploadPhoto = false

    private lateinit var glide: GlideRequests

    var remoteRender: SurfaceViewRenderer? = null

    var remoteRender1: SurfaceViewRenderer? = null
    var remoteRender2: SurfaceViewRenderer? = null

    private var rootEglBase: EglBase? = null
    private var mCallId: String? = null
    private val remoteProxyRenderer = ProxyVideoSink()
    private val remoteProxyRenderer1 = ProxyVideoSink()
    private val remoteProxyRenderer2 = ProxyVideoSink()

    private lateinit var peerConnectionParameters: PeerConnectionClient.PeerConnectionParameters
    private var peerConnectionClient: PeerConnectionClient? = null
    private var mWebSocketChannel: WebSocketChannel? = null


    private fun startLiveStreaming(feedId: String?, liveType: Int, isRecord: Boolean) {
        val liveStreamIntent = Intent(this, LiveStreamActivity::class.java)
        // These extra keys must match the ones LiveStreamActivity reads.
        liveStreamIntent.putExtra("CALL_INFO",
            CallInfo.Builder()
                .feedId(feedId).build())
        liveStreamIntent.putExtra("INTENT_LIVE_TYPE", liveType)
        liveStreamIntent.putExtra("IS_RECORD", isRecord)
        startActivity(liveStreamIntent)
    }

    private fun initViewLiveCall(feedObject: Feed) {
        // Runs only once per activity, because remoteRender1 is assigned further down; later calls
        // return before a second socket or peer connection is opened.
        if (remoteRender1 != null) return

        mWebSocketChannel = WebSocketChannel()
        mWebSocketChannel!!.initConnection(
            MainActivity.getWebSocket(), feedObject.call!!.roomId)
        mWebSocketChannel!!.setDelegate(this)

        remoteRender1 = findViewById(R.id.remote_video_one)
        remoteRender2 = findViewById(R.id.remote_video_two)

        val render1 = findViewById<SurfaceViewRenderer>(R.id.renderCallOne)
        render1.hide()
        val render2 = findViewById<SurfaceViewRenderer>(R.id.renderCallTwo)
        render2.hide()
        val feedProfileIcon = findViewById<ImageView>(R.id.feed_profile_icon)
        feedProfileIcon.show()
        val remoteProfileIcon = findViewById<ImageView>(R.id.remote_profile_icon)
        remoteProfileIcon.show()

        if (feedObject.call!!.isDisabledVideo) {
            findViewById<ImageButton>(R.id.zoom_live_streaming).hide()
        }

        // One EglBase is shared by both the viewer and the live stream paths. It is created only
        // if neither path has made it yet, so every renderer uses the same EGL context.
        if (rootEglBase == null) {
            Timber.d("rootEglBase recreating")
            rootEglBase = EglBase.create()
        }

        remoteRender1!!.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL)
        remoteRender2!!.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL)

        // Each renderer is initialized before a proxy sink is pointed at it, so forwarded frames
        // never reach a renderer that is not ready.
        remoteRender1!!.init(rootEglBase!!.eglBaseContext, null)
        remoteRender2!!.init(rootEglBase!!.eglBaseContext, null)

        remoteRender1!!.setEnableHardwareScaler(true)
        remoteRender2!!.setEnableHardwareScaler(true)

        remoteProxyRenderer1.setTarget(remoteRender1!!)
        remoteProxyRenderer2.setTarget(remoteRender2!!)

        // Same parameters as initLiveStreamingSurface; change both together.
        peerConnectionParameters = PeerConnectionClient.PeerConnectionParameters(
            false, 480, 360, 10, "H264", true,
            0, "opus", false, false, false, false, false)
        peerConnectionClient = PeerConnectionClient(
            applicationContext, rootEglBase!!,
            peerConnectionParameters, this, false
        )
        val options = PeerConnectionFactory.Options()

        peerConnectionClient!!.setPeerConnectionFactoryOptions(options)
        peerConnectionClient!!.createPeerConnectionFactory(
            this,
            peerConnectionParameters, this
        )
        // Audio stays off on this path, while the live stream path turns it on.
        peerConnectionClient!!.setAudioEnabled(false)
    }

    private fun initLiveStreamingSurface(feedObject: Feed) {
        // The guard makes this setup run once; remoteRender is non-null after the first pass.
        if (remoteRender != null) return

        Timber.d("init Live Streaming Surface, room Id = %s", feedObject.call!!.roomId)
        mCallId = feedObject.call!!.id


        findViewById<ImageView>(R.id.live_profile_icon).show()
        findViewById<SurfaceViewRenderer>(R.id.remote_live_stream).hide()
        if (feedObject.call!!.isDisabledVideo) {
            findViewById<ImageButton>(R.id.zoom_live_streaming).hide()
        } else {
            // The current call is disconnected before the full-screen viewer opens, so this
            // activity does not keep its own connection to the room alongside the viewer.
            findViewById<ImageButton>(R.id.zoom_live_streaming).setOnClickListener {
                disconnectCall()
                startViewLiveStreamingActivity(feedObject)
            }
        }
        mWebSocketChannel = WebSocketChannel()
        mWebSocketChannel!!.initConnection(
            MainActivity.getWebSocket(), feedObject.call!!.roomId)
        mWebSocketChannel!!.setDelegate(this)

        if (rootEglBase == null) {
            Timber.d("rootEglBase recreating")
            rootEglBase = EglBase.create()
        }
        // This check always passes here because of the early return above.
        if (remoteRender == null) {
            Timber.d("remoteRender recreating")
            remoteRender = findViewById(R.id.remote_video_view)
        }
        remoteRender!!.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL)

        remoteRender!!.init(rootEglBase!!.eglBaseContext, null)

        remoteProxyRenderer.setTarget(remoteRender!!)
        peerConnectionParameters = PeerConnectionClient.PeerConnectionParameters(
            false, 480, 360, 10, "H264", true,
            0, "opus", false, false, false, false, false)
        peerConnectionClient = PeerConnectionClient(
            applicationContext, rootEglBase!!,
            peerConnectionParameters, this, false
        )
        val options = PeerConnectionFactory.Options()


        peerConnectionClient?.setPeerConnectionFactoryOptions(options)
        peerConnectionClient?.createPeerConnectionFactory(
            this,
            peerConnectionParameters, this
        )
        // The live stream path plays remote audio, unlike initViewLiveCall.
        peerConnectionClient?.setAudioEnabled(true)
    }

    private fun startViewLiveStreamingActivity(feedObject: Feed) {
        val viewLiveStreamIntent = Intent(this, ViewLiveStreamActivity::class.java)
        val bundle = Bundle()
        // The feed is wrapped in a Bundle that is stored under the same key. The receiver must
        // read the Bundle extra first, then the Parcelable inside it.
        bundle.putParcelable(EXTRA_FEED_OBJECT, feedObject)
        viewLiveStreamIntent.putExtra(EXTRA_FEED_OBJECT, bundle)
        startActivity(viewLiveStreamIntent)
    }

    private fun initRecyclerView() {
        val recyclerView = binding.recyclerView
    }

    /**
     * Marks the photo as ready to upload and sends it
     */
    private fun initPreviewPhotoAttachmentUI(file: File) {
        // Both flags are set before the send call, so the send goes through without any text
        // content.
        isUploadPhoto = true
        isEnoughContent = true
        sendChatMessage(findViewById<ImageButton>(R.id.btn_send))
    }

    override fun onDestroy() {
        // TextToSpeech is stopped before it is shut down, which drops queued utterances first.
        if (tts != null) {
            tts!!.stop()
        }
        if (tts != null) {
            tts!!.shutdown()
        }
        super.onDestroy()
        Timber.d("onDestroy()")
        // The call is torn down after super.onDestroy(), so the renderers and socket outlive the
        // base class cleanup.
        disconnectCall()
        adapter.releaseExoPlayer()
        composite.clear()
        KeyboardUtils.removeAllKeyboardToggleListeners()

        if (binding.profileImage != null) {
            Timber.d("glide clear author avatar")
            glide.clear(binding.profileImage)
        }
        if (binding.postImage != null) {
            Timber.d("glide clear post image")
            glide.clear(binding.postImage)
        }
        if (findViewById<ImageView>(R.id.live_profile_icon) != null) {
            Timber.d("glide clear live profile icon")
            glide.clear(findViewById<ImageView>(R.id.live_profile_icon))
        }
        // The recorder and player are set to null after release, so a later access sees no
        // instance instead of a released one.
        myAudioRecorder?.release()
        myAudioRecorder = null
        player?.release()
        player = null
        releasePlayer()
        releaseRemotePlayer()
    }

    private fun releasePlayer() {
        if (exoPlayer != null) {
            Timber.d("releasePlayer player != null")
            exoPlayer!!.playWhenReady = false
            val playbackState = exoPlayer!!.playbackState

            // Position and window index are read before release(), since a released player cannot
            // report them.
            playbackPosition = exoPlayer!!.currentPosition
            currentWindow = exoPlayer!!.currentWindowIndex
            // The listener is detached before release, so no state callbacks reach
            // ComponentListener during teardown.
            exoPlayer!!.removeListener(componentListener)
            exoPlayer!!.release()
            mediaSource?.let {
                mediaSource = null
            }

            exoPlayer = null
            // The view is detached so it holds no reference to the released player.
            playerView.player = null
        } else {
            Timber.d("releasePlayer player == null")
        }
    }

    @Subscribe
    fun onPostDeleteOrReport(postEvent: PostEvent) {
        if (feedObject != null && postEvent.postId == feedObject!!.id) {
            // If delete or report happen, close keyboard and show the deleted notice.
            KeyboardUtils.forceCloseKeyboard(findViewById<EmojiEditText>(R.id.input))
            // A plain @Subscribe runs on the thread that posted the event, so the UI change is
            // moved to the main thread.
            runOnUiThread { showFeedOrTopicDeletedInformation() }
        }
    }

    /**
     * Main-thread delivery lets speakOut show a Toast directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSpeakOut(event: TTSEvent) {
        speakOut(event)

        // Comment types other than the three listed are spoken but not tracked.
        if (mCommentType != null) {
            when (mCommentType) {
                "EXTRA_TALK_COMMENT" -> trackEvent("ttsTalkComment",
                    "talkComment")
                "EXTRA_ACTIVITY_COMMENT" -> trackEvent("ttsActivityComment",
                    "feedComment")
                "EXTRA_TIMELINE_COMMENT" -> trackEvent("ttsFeedComment",
                    "feedComment")
            }
        }
    }

    private fun speakOut(event: TTSEvent) {
        if (tts != null) {
            // QUEUE_ADD appends to whatever is already being spoken instead of interrupting it.
            // event.id becomes the utterance id.
            tts?.speak(event.message, TextToSpeech.QUEUE_ADD, null, event.id)
        } else {
            Toast.makeText(this, getString(R.string.tts_not_supported), Toast.LENGTH_SHORT).show()
        }
    }


    private lateinit var playerView: PlayerControlView
    private var exoPlayer: SimpleExoPlayer? = null
    private var playbackPosition: Long = 0
    private var currentWindow = 0
    private lateinit var componentListener: ComponentListener

    private inner class ComponentListener : Player.EventListener {

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            // The labels are padded to one width so logged states line up in a column.
            val stateString: String = when (playbackState) {
                Player.STATE_IDLE -> "ExoPlayer.STATE_IDLE      -"
                Player.STATE_BUFFERING -> "ExoPlayer.STATE_BUFFERING -"
                Player.STATE_READY -> "ExoPlayer.STATE_READY     -"
                Player.STATE_ENDED -> "ExoPlayer.STATE_ENDED     -"
                else -> "UNKNOWN_STATE             -"
            }
            Timber.d("changed state to $stateString playWhenReady: $playWhenReady")
        }
    }
}

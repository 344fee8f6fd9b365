package co.brimera.android.ui.comments

import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import androidx.emoji.widget.EmojiTextView
import androidx.lifecycle.lifecycleScope
import co.brimera.android.R
import co.brimera.android.data.room.entity.Comment
import co.brimera.android.data.room.entity.Feed
import co.brimera.android.di.Injectable
import co.brimera.android.extension.getRoundedTextContent
import co.brimera.android.extension.hide
import co.brimera.android.extension.show
import co.brimera.android.ui.common.BaseActivity
import co.brimera.android.ui.talkchat.listener.OnByteStringAvailableListener
import co.brimera.android.videocall.JanusRTCInterface
import co.brimera.android.videocall.PeerConnectionClient
import co.brimera.android.videocall.WebSocketChannel
import co.brimera.android.videocall.call.AppRTCAudioManager
import com.android.example.text.styling.roundedbg.RoundedBgTextView
import com.google.android.exoplayer2.Player
import com.google.protobuf.ByteString
import java.math.BigInteger
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.webrtc.EglBase
import org.webrtc.SessionDescription
import org.webrtc.StatsReport
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoFrame
import org.webrtc.VideoSink
import timber.log.Timber

class FeedDetailActivity : BaseActivity(), JanusRTCInterface, PeerConnectionClient.PeerConnectionEvents,
    Injectable, TextToSpeech.OnInitListener, OnByteStringAvailableListener {

    private var mWebSocketChannel: WebSocketChannel? = null

    private var peerConnectionClient: PeerConnectionClient? = null

    private var tts: TextToSpeech? = null

    private val remoteProxyRenderer = ProxyVideoSink()
    private val remoteProxyRenderer1 = ProxyVideoSink()
    private val remoteProxyRenderer2 = ProxyVideoSink()

    private var audioManager: AppRTCAudioManager? = null

    // use to save Feed content
    private var mSavedFeed: Feed? = null

    private var currentCommentsList: List<Comment>? = null

    var rootEglBase: EglBase? = null

    var remoteRender: SurfaceViewRenderer? = null
    /**
     * Three renderers each pair with one ProxyVideoSink of the same suffix; releaseRenders clears
     * both halves of every pair.
     */
    var remoteRender1: SurfaceViewRenderer? = null
    var remoteRender2: SurfaceViewRenderer? = null

    var myFlag = 0

    companion object

    override fun onRemoteDescription(sdp: SessionDescription, handleId: BigInteger) {
        mWebSocketChannel?.subscriberCreateAnswer(handleId, sdp)
    }

    override fun onPeerConnectionStatsReady(reports: Array<StatsReport>) {}

    override fun onPeerConnectionError(description: String?) {
        Timber.e(description)
    }


    /**
     * Teardown order: signalling first, then renderers, then the shared EGL context, then the peer
     * connection and audio. Safe to call twice, since every step checks for null and resets its
     * field.
     */
    private fun disconnectCall() {
        Timber.d("disconnectCall()")
        myFlag = 0
        if (mWebSocketChannel != null) {
            mWebSocketChannel?.destroyRoom()
            mWebSocketChannel?.closeWebSocket()
            mWebSocketChannel = null
        }
        // Renderers are released before rootEglBase so no SurfaceViewRenderer still holds the EGL
        // context when it is released.
        releaseRenders()

        rootEglBase?.let {
            it.release()
            rootEglBase = null
        }


        if (peerConnectionClient != null) {
            Timber.d("close peer connection")
            peerConnectionClient!!.close()
            peerConnectionClient = null
        } else {
            Timber.d(" peer connection is NULL")
        }
        audioManager?.let {
            it.stop()
            audioManager = null
        }
    }

    private fun releaseRenders() {
        if (remoteRender != null) {
            Timber.d("release remoteRender and reset it to NULL")
            remoteRender!!.release()
            remoteRender = null
        } else {
            Timber.d("remoteRender == NULL")
        }

        // Clearing the proxy target after release makes late WebRTC frames drop in the proxy
        // instead of reaching a released renderer.
        remoteProxyRenderer.setTarget(null)

        if (remoteRender1 != null) {
            remoteRender1!!.release()
            remoteRender1 = null
        }
        remoteProxyRenderer1.setTarget(null)

        if (remoteRender2 != null) {
            remoteRender2!!.release()
            remoteRender2 = null
        }
        remoteProxyRenderer2.setTarget(null)

    }

    /**
     * Implements method of TextToSpeech.OnInitListener interface
     */
    override fun onInit(status: Int) {
        // Any status other than SUCCESS leaves tts without a listener, so no highlighting happens
        // for later utterances.
        if (status == TextToSpeech.SUCCESS) {

            // Set preferred language to US english
            val result = tts!!.setLanguage(Locale.US)

            // These callbacks arrive off the main thread, so every view change goes through
            // runOnUiThread. Utterance ids match either the feed id or a comment id, which is how
            // one listener serves both.
            tts!!.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                override fun onStart(utteranceId: String?) {

                    Timber.d("utteranceId = %s", utteranceId)

                    runOnUiThread {
                        // Throws if mSavedFeed is null when an utterance starts, so the feed must
                        // be set before anything is spoken.
                        if (utteranceId == mSavedFeed!!.id) {
                            val txt =
                                findViewById<EmojiTextView>(R.id.feed_content).text.toString()
                            // The rounded view is only swapped in when the plain text has
                            // non-blank content; otherwise both views stay as they are.
                            if (txt.trim().isNotEmpty()) {
                                findViewById<EmojiTextView>(R.id.feed_content).hide()
                                findViewById<RoundedBgTextView>(R.id.feed_content_rounded).show()
                                findViewById<RoundedBgTextView>(R.id.feed_content_rounded).text =
                                    getRoundedTextContent(mSavedFeed!!.content!!)
                            }
                        } else {
                            highLightSpeakingComment(utteranceId, true)
                        }

                    }
                }

                // onDone and onError both undo what onStart did, so a failed utterance still
                // restores the plain view or removes the comment highlight.
                override fun onDone(utteranceId: String?) {
                    Timber.d("utteranceId = %s", utteranceId)
                    runOnUiThread {
                        if (utteranceId == mSavedFeed!!.id) {
                            val txt =
                                findViewById<EmojiTextView>(R.id.feed_content).text.toString()
                            if (txt.trim().isNotEmpty()) {
                                findViewById<EmojiTextView>(R.id.feed_content).show()
                                findViewById<RoundedBgTextView>(R.id.feed_content_rounded).hide()
                            }
                        } else {
                            highLightSpeakingComment(utteranceId, false)
                        }

                    }
                }

                override fun onError(utteranceId: String?) {
                    Timber.d("utteranceId = %s", utteranceId)
                    runOnUiThread {
                        if (utteranceId == mSavedFeed!!.id) {
                            val txt =
                                findViewById<EmojiTextView>(R.id.feed_content).text.toString()
                            if (txt.trim().isNotEmpty()) {
                                findViewById<EmojiTextView>(R.id.feed_content).show()
                                findViewById<RoundedBgTextView>(R.id.feed_content_rounded).hide()
                            }
                        } else {
                            highLightSpeakingComment(utteranceId, false)
                        }

                    }
                }


            })
            // A missing or unsupported language is only logged; the listener is already set and
            // speaking is not blocked.
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Timber.d("The Language specified is not supported!")
            }
        } else {
            Timber.d("Initilization Failed!")
        }
    }

    /**
     * [commentId] is the id of the comment that is spoken by TextToSpeech.
     *
     * The comment is highlighted in the background while [isSpeakingOut] is true
     */
    private fun highLightSpeakingComment(commentId: String?, isSpeakingOut: Boolean) {

        // No comments loaded or no utterance id means there is nothing to match, so nothing is
        // highlighted.
        if (commentId == null || currentCommentsList == null)
            return

        lifecycleScope.launch {

            // The list search runs on Dispatchers.Default; launching in lifecycleScope cancels it
            // if the activity is destroyed.
            withContext(Dispatchers.Default) {

                highLightSpeakingCommentInBackground(commentId, isSpeakingOut)
            }
        }
    }

    /**
     * Calling this throws NotImplementedError.
     */
    override fun onAvailable(byteString: ByteString) {
        TODO("Not yet implemented")
    }

    /**
     * A null message leaves the subtitle view unchanged and hidden if it was hidden; otherwise it
     * is shown and replaced with the latest text.
     */
    override fun onReceivedData(message: String?) {

        Timber.d("remote subtitle message = %s", message)

        message?.let {

            findViewById<EmojiTextView>(R.id.remoteSubTitle).show()

            findViewById<EmojiTextView>(R.id.remoteSubTitle).text = message


        }

    }

    private fun changeFontForTextInputAndChronometer() {}

    private fun showStartLiveTypeSelectionDialog(feed: Feed) {}

    // Proxy VideoSink to dispatch Remote frames to its target
    private class ProxyVideoSink : VideoSink {
        private var target: VideoSink? = null

        /**
         * onFrame and setTarget share the instance lock, so a frame never reaches a target that
         * setTarget has just replaced or cleared.
         */
        @Synchronized
        override fun onFrame(frame: VideoFrame) {
            if (target == null) {
                Timber.d("Dropping frame in proxy because target is null.")
                return
            }

            target!!.onFrame(frame)
        }

        @Synchronized
        fun setTarget(target: VideoSink?) {
            this.target = target
        }
    }

    /**
     * Only logs player state changes; unknown states are logged with a placeholder label.
     */
    private inner class ComponentListener : Player.EventListener {

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            val stateString: String
            when (playbackState) {
                Player.STATE_IDLE -> stateString = "ExoPlayer.STATE_IDLE      -"
                Player.STATE_BUFFERING -> stateString = "ExoPlayer.STATE_BUFFERING -"
                Player.STATE_READY -> stateString = "ExoPlayer.STATE_READY     -"
                Player.STATE_ENDED -> stateString = "ExoPlayer.STATE_ENDED     -"
                else -> stateString = "UNKNOWN_STATE             -"
            }
            Timber.d("changed state to $stateString playWhenReady: $playWhenReady")
        }
    }
}

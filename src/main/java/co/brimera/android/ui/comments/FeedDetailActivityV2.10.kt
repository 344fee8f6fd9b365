package co.brimera.android.ui.comments

import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import androidx.lifecycle.lifecycleScope
import co.brimera.android.R
import co.brimera.android.data.room.entity.Comment
import co.brimera.android.data.room.entity.Feed
import co.brimera.android.databinding.ActivityFeedDetailV2Binding
import co.brimera.android.di.Injectable
import co.brimera.android.extension.getRoundedTextContent
import co.brimera.android.extension.hide
import co.brimera.android.extension.show
import co.brimera.android.ui.common.BaseActivity
import co.brimera.android.ui.talkchat.listener.OnByteStringAvailableListener
import co.brimera.android.videocall.JanusRTCInterface
import co.brimera.android.videocall.PeerConnectionClient
import com.android.example.text.styling.roundedbg.RoundedBgTextView
import com.google.android.exoplayer2.Player
import com.google.protobuf.ByteString
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.webrtc.StatsReport
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoFrame
import org.webrtc.VideoSink
import timber.log.Timber

class FeedDetailActivityV2 : BaseActivity(), JanusRTCInterface, PeerConnectionClient.PeerConnectionEvents, Injectable, TextToSpeech.OnInitListener, OnByteStringAvailableListener {

    companion object

    lateinit var binding: ActivityFeedDetailV2Binding

    var currentCommentsList: MutableList<Comment>? = null

    private var mSavedFeed: Feed? = null

    var remoteRender: SurfaceViewRenderer? = null
    var remoteRender1: SurfaceViewRenderer? = null
    var remoteRender2: SurfaceViewRenderer? = null

    private var tts: TextToSpeech? = null

    // Proxy renderer for renders
    private val remoteProxyRenderer = ProxyVideoSink()
    private val remoteProxyRenderer1 = ProxyVideoSink()
    private val remoteProxyRenderer2 = ProxyVideoSink()

    /**
     * Releasing a renderer that is already null is skipped, so calling this more than once is
     * harmless; only the first renderer logs the null case.
     */
    private fun releaseRenders() {
        if(remoteRender != null) {
            Timber.d("release remoteRender and reset it to NULL")

            remoteRender!!.release()
            remoteRender = null
        } else {
            Timber.d("remoteRender == NULL")
        }

        // Each proxy's target is cleared next to releasing its renderer, so frames arriving after
        // release are dropped by the proxy.
        remoteProxyRenderer.setTarget(null)
        if(remoteRender1 != null) {
            remoteRender1!!.release()
            remoteRender1 = null
        }

        remoteProxyRenderer1.setTarget(null)
        if(remoteRender2 != null) {
            remoteRender2!!.release()
            remoteRender2 = null
        }

        remoteProxyRenderer2.setTarget(null)
    }

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            val result: Int = tts!!.setLanguage(Locale.US)

            tts!!.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                override fun onDone(utteranceId: String?) {
                    Timber.d("utteranceId = %s", utteranceId)

                    // Progress callbacks arrive off the main thread, so view changes are posted to
                    // the UI thread.
                    runOnUiThread {
                        // Utterances are told apart by id: the feed's own id means the feed text
                        // is being read, and any other id is treated as a comment id. This
                        // dereferences the saved feed, so speech must only begin once it is set.
                        if (utteranceId == mSavedFeed!!.id) {
                            val msg: String = binding.feedContent.text.toString()
                            // A blank feed body never swapped to the rounded view on start, so
                            // there is nothing to swap back here.
                            if (msg.trim().isNotEmpty()) {
                                binding.feedContent.show()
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
                        // triggered when the playback is aborted due to an error
                        if (utteranceId == mSavedFeed!!.id) {
                            val msg: String = binding.feedContent.text.toString()
                            if (msg.trim().isNotEmpty()) {
                                binding.feedContent.show()
                                findViewById<RoundedBgTextView>(R.id.feed_content_rounded).hide()
                            }
                        } else {
                            highLightSpeakingComment(utteranceId, false)
                        }
                    }
                }

                override fun onStart(utteranceId: String?) {
                    Timber.d("utteranceId = %s", utteranceId)
                    runOnUiThread {
                        if (utteranceId == mSavedFeed!!.id) {
                            // On start the plain text is swapped for the rounded-background view
                            // of the same content; done and error swap it back.
                            var msg: String =
                                binding.feedContent.text.toString()
                            if (msg.trim().isNotEmpty()) {
                                binding.feedContent.hide()
                                findViewById<RoundedBgTextView>(R.id.feed_content_rounded).show()
                                findViewById<RoundedBgTextView>(R.id.feed_content_rounded).text =
                                    getRoundedTextContent(mSavedFeed!!.content!!)
                            }
                        } else {
                            highLightSpeakingComment(utteranceId, true)
                        }
                    }
                }
            })

            // A missing or unsupported language is only logged; the progress listener stays set
            // and speech is not turned off.
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Timber.d("The Language specified is not supported!")
            }
        } else {
            Timber.d("Initilization Failed!")
        }
    }

    private fun highLightSpeakingComment(commentId: String?, isSpeakingOut: Boolean) {
        // A null id or a comment list that is not loaded yet means there is nothing to highlight,
        // so no coroutine is started.
        if(commentId == null || currentCommentsList == null) {
            return
        }
        // The highlight work runs on the default dispatcher inside the activity's lifecycle scope,
        // so it is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            withContext(Dispatchers.Default) {
                highLightSpeakingCommentWork(commentId, isSpeakingOut)
            }
        }
    }

    override fun onAvailable(byteString: ByteString) {
        TODO("Not yet implemented")
    }

    override fun onPeerConnectionStatsReady(reports: Array<out StatsReport>?) {

    }


    private class ProxyVideoSink : VideoSink {
        private var target: VideoSink? = null
        /**
         * Both methods lock the same monitor, so a frame delivered while the target is being
         * cleared either reaches the old target whole or is dropped.
         */
        @Synchronized
        override fun onFrame(frame: VideoFrame) {
            if (target == null) {
                Timber.d( "Dropping frame in proxy because target is null.")
                return
            }
            target!!.onFrame(frame)
        }

        @Synchronized
        fun setTarget(target: VideoSink?) {
            this.target = target
        }
    }



    // Implementation of Video - Start

    /**
     * Listens to the ExoPlayer state changes and logs them.
     */
    private inner class ComponentListener : Player.EventListener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            // The labels are padded to one width so the log lines line up.
            val stateString: String =
                when (playbackState) {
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

package co.brimera.android.ui.comments

import android.content.DialogInterface
import android.speech.tts.TextToSpeech
import android.widget.ImageButton
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.emoji.widget.EmojiEditText
import androidx.emoji.widget.EmojiTextView
import androidx.lifecycle.lifecycleScope
import co.brimera.android.R
import co.brimera.android.data.room.entity.Feed
import co.brimera.android.databinding.ActivityFeedDetailV2Binding
import co.brimera.android.di.Injectable
import co.brimera.android.extension.hide
import co.brimera.android.extension.show
import co.brimera.android.ui.comments.adapter.CommentsPageListAdapter
import co.brimera.android.ui.common.BaseActivity
import co.brimera.android.ui.feed.adapter.HorizontalVideoAdapter
import co.brimera.android.ui.talkchat.listener.OnByteStringAvailableListener
import co.brimera.android.utils.KeyboardUtils
import co.brimera.android.videocall.JanusConnection
import co.brimera.android.videocall.JanusRTCInterface
import co.brimera.android.videocall.PeerConnectionClient
import co.brimera.android.videocall.WebSocketChannel
import co.brimera.android.videocall.call.AppRTCAudioManager
import co.brimera.android.vo.CallEvents
import co.brimera.android.vo.MessageEvent
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.math.BigInteger
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.RendererCommon
import org.webrtc.SessionDescription
import org.webrtc.SurfaceViewRenderer
import timber.log.Timber

class FeedDetailActivityV2 : BaseActivity(), JanusRTCInterface, PeerConnectionClient.PeerConnectionEvents,
    Injectable, TextToSpeech.OnInitListener, OnByteStringAvailableListener {

    lateinit var adapter: CommentsPageListAdapter
    lateinit var binding: ActivityFeedDetailV2Binding
    private lateinit var horizontalVideoAdapter:HorizontalVideoAdapter
    private var audioManager: AppRTCAudioManager? = null
    private var peerConnectionClient: PeerConnectionClient? = null
    private var rootEglBase: EglBase? = null

    private var feedObject: Feed? = null
    private var mCommentType: String? = null

    var remoteRender: SurfaceViewRenderer? = null
    private var mWebSocketChannel: WebSocketChannel? = null
    private val remoteProxyRenderer = ProxyVideoSink()

    private var isUploadPhoto: Boolean = false
    private var isOpenPhoto: Boolean = false

    private var isStop = false
    private var isShowAudio = false
    private var isShowPhoto = false

    var myFlag = 0

    private var mCallId: String? = null

    private fun showFeedOrTopicDeletedInformation() {
        val builder = MaterialAlertDialogBuilder(this, R.style.MyThemeOverlayAlertDialog)
        if (mCommentType == "EXTRA_TALK_COMMENT") {
            builder.setMessage(getString(R.string.topic_deleted_before))
        }else{
            builder.setMessage(getString(R.string.feed_deleted_before))
        }
        // Not cancelable, so the user can only leave through the OK button and the teardown path
        // above.
        builder.setCancelable(false)
        builder.setPositiveButton(resources.getString(R.string.ok)) { dialogInterface: DialogInterface, _: Int ->
            dialogInterface.dismiss()
            // Only a public call that is still "active" or "active-live" is disconnected before
            // leaving; every other case, including a missing feed or call, just leaves.
            if (feedObject != null) {
                if (feedObject!!.call != null) {
                    val call = feedObject!!.call!!
                    var isAvailable = false
                    if (call.isPublic == true) {
                        val status = call.status
                        if (status != null) {
                            if (status == "active" || status == "active-live") {
                                isAvailable = true
                                // Disconnect runs before the delayed finish so sockets, renderers
                                // and the EGL context are released while the activity is still
                                // alive.
                                disconnectCall()
                                leaveThisScreen()
                            }
                        }
                    }
                    if (!isAvailable) {
                        leaveThisScreen()
                    }
                }else{
                    leaveThisScreen()
                }
            }else{
                leaveThisScreen()
            }
        }
        val dialog = builder.create()
        dialog.show()
    }

    private fun leaveThisScreen() {
        lifecycleScope.launch {
            // Finishing waits two seconds after the dialog closes; lifecycleScope cancels the wait
            // if the activity is destroyed first, so finish() is then never called twice.
            delay(2000)
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallEvents(event: CallEvents?) {
        if (event != null) {
            Timber.d("event = %s", event.type)
            val callId = event.call.id
            Timber.d("callId = %s", callId)
            Timber.d("mcCallId = %s", mCallId)
            // Assumes feedObject and its call are set whenever a CallEvents arrives; either being
            // null throws here. Events for other calls are ignored, so only an end of the shown
            // call tears the session down.
            if (callId == feedObject!!.call!!.id) {
                if ("POST api/calls/end" == event.type) {
                    val composeCommentEntry = findViewById<EmojiEditText>(R.id.input)
                    KeyboardUtils.forceCloseKeyboard(composeCommentEntry)
                    disconnectCall()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecordedVideoGenerated(event: MessageEvent) {
        if (event.message == "POST api/calls/end#video-generated") {
            Timber.d("notifyDataSetChanged()")
            // horizontalVideoAdapter is lateinit, so the null check never fails; reading it before
            // it is set throws. The refresh only happens while the thumbnails are visible.
            if (horizontalVideoAdapter != null && binding.videoThumbs.isVisible) {
                horizontalVideoAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Registration is guarded because onResume can run many times while onStop unregisters;
        // registering an already registered subscriber makes EventBus throw.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        Timber.d("onResume()")
        showOrHideUIs(true)
        if (feedObject != null) {
            fillFeedContent(feedObject!!, 0)
        }
        // Comments are refetched on every resume except when returning from uploading or opening a
        // photo, where the list has not changed.
        if (!isUploadPhoto && !isOpenPhoto) {
            Timber.d("refetch Comments")
            fetchComments()
        }
        // isOpenPhoto is a one-shot flag: cleared after the check so the next ordinary resume
        // refetches again. isUploadPhoto is left as is.
        isOpenPhoto = false
        if (mCommentType != null) {
            when (mCommentType) {
                "EXTRA_TALK_COMMENT" -> {
                    trackScreen(this, "talkComment")
                }
                "EXTRA_ACTIVITY_COMMENT", "EXTRA_TIMELINE_COMMENT" -> {
                    trackScreen(this, "feedComment")
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        isStop = true
        EventBus.getDefault().unregister(this)
    }

    /**
     * Hiding the chrome also releases the remote audio player and switches the remote video to
     * fit, so it shows whole; showing switches back to fill and re-creates the player only when
     * audio is shown.
     */
    private fun showOrHideUIs(isShow: Boolean) {
        if (isShow) {
            val titleContainer = findViewById<RelativeLayout>(R.id.title_fragment_comment)
            titleContainer.show()
            binding.apply {
                addCommentArea.show()
                feedContent.show()
                if (isShowPhoto) {
                    postImage.show()
                }
                if (isShowAudio) {
                    findViewById<CardView>(R.id.feed_audio_area).show()
                    initializePlayerRemote()
                }
            }
            remoteRender?.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL)
        } else {
            val titleContainer = findViewById<RelativeLayout>(R.id.title_fragment_comment)
            titleContainer.hide()
            binding.apply {
                addCommentArea.hide()
                feedContent.hide()
                postImage.hide()
                findViewById<CardView>(R.id.feed_audio_area).hide()
                releaseRemotePlayer()
                findViewById<ImageButton>(R.id.zoom_live_streaming).hide()
            }
            remoteRender?.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT)
        }
    }

    override fun onPublisherRemoteJsep(handleId: BigInteger?, jsep: JSONObject?) {
        Timber.d("handleId = %d", handleId)
        Timber.d("jsep = %s", jsep.toString())
        // The Janus jsep must carry "type" and "sdp"; a null jsep throws here, and optString gives
        // an empty string for a missing key.
        val type = SessionDescription.Type.fromCanonicalForm(jsep!!.optString("type"))
        val sdp = jsep.optString("sdp")
        val sdp2 = SessionDescription(type, sdp)
        peerConnectionClient!!.setRemoteDescription(handleId, sdp2)
    }

    override fun didCreateRoom(roomID: String?) {
        Timber.d("roomID = %s", roomID)
    }

    override fun subscriberHandleRemoteJsep(handleId: BigInteger?, jsep: JSONObject?) {
        Timber.d("handleId = %d", handleId)
        Timber.d("jsep = %s", jsep.toString())
        val type = SessionDescription.Type.fromCanonicalForm(jsep!!.optString("type"))
        val sdp = jsep.optString("sdp")
        val sdp2 = SessionDescription(type, sdp)
        peerConnectionClient!!.subscriberHandleRemoteJsep(handleId, sdp2)
    }

    override fun didDestroyRoom(roomID: String?) {
        Timber.d("did destroy room = %s", roomID)
    }

    override fun onPublisherJoined(handleId: BigInteger?) {
        Timber.d("handleId = %d", handleId)
        offerPeerConnection(handleId)
    }

    /**
     * Peer connection is created receive-only (false) with the remote proxy sink, and the offer is
     * made for the same handle that joined.
     */
    private fun offerPeerConnection(handleId: BigInteger?) {
        Timber.d("handleId = %d", handleId)
        peerConnectionClient!!.createPeerConnection(false, rootEglBase, remoteProxyRenderer, null, handleId)
        peerConnectionClient!!.createOffer(handleId)
    }

    override fun onLeaving(handleId: BigInteger?) {
        Timber.d("handleId = %d", handleId)
    }

    override fun didFailed(event: String, jo: JSONObject?, response: String) {
        trackCallError(event, "feedComment", jo, response)
    }

    override fun onRemoteRender(connection: JanusConnection?) {
        Timber.d("onRemoteRender")
        // The first remote stream creates the renderer; later ones reuse the existing one. Both
        // run on the UI thread because this callback can come from the WebRTC threads.
        if (remoteRender != null) {
            runOnUiThread {
                lifecycleScope.launch {
                    attachRemoteRender(this@FeedDetailActivityV2, connection)
                }
            }
        } else {
            runOnUiThread {
                lifecycleScope.launch {
                    setupRemoteRender(this@FeedDetailActivityV2, connection)
                }
            }
        }
    }

    /**
     * A null candidate marks the end of gathering and is sent as trickle-complete instead of a
     * candidate.
     */
    override fun onIceCandidate(candidate: IceCandidate?, handleId: BigInteger?) {
        if (candidate != null) {
            mWebSocketChannel?.trickleCandidate(handleId, candidate)
        } else {
            mWebSocketChannel?.trickleCandidateComplete(handleId)
        }
    }

    override fun onIceDisconnected() {
        Timber.d("onIceDisconnected()")
    }

    /**
     * Closing the peer connection ends this screen as well.
     */
    override fun onPeerConnectionClosed() {
        Timber.d("onPeerConnectionClosed()")
        finish()
    }

    override fun onIceConnected() {
        Timber.d("onIceConnected()")
    }

    override fun onIceCandidatesRemoved(candidates: Array<IceCandidate>?) {
        Timber.d("onIceCandidatesRemoved()")
    }

    override fun onConnected() {
        Timber.d("onConnected()")
    }

    override fun onDisconnected() {
        processFinishThisActivity()
    }

    override fun onLocalDescription(sdp: SessionDescription?, handleId: BigInteger?) {
        mWebSocketChannel?.publisherCreateOffer(handleId, sdp)
    }

    override fun onReceivedData(message: String?) {
        Timber.d("remote subtitle message = %s", message)
        if (message != null) {
            findViewById<EmojiTextView>(R.id.remoteSubTitle).show()
            findViewById<EmojiTextView>(R.id.remoteSubTitle).text = message
        }
    }

    override fun onRemoteDescription(sdp: SessionDescription?, handleId: BigInteger?) {
        mWebSocketChannel?.subscriberCreateAnswer(handleId, sdp)
    }

    override fun onPeerConnectionError(description: String?) {
        Timber.e(description)
    }

    private fun disconnectCall() {
        Timber.d("disconnectCall()")
        // Order matters: the room is destroyed and the socket closed first so no signaling arrives
        // after the renderers and the EGL context are released; the peer connection is closed
        // after the EGL context it rendered with. Each reference is nulled so a second call does
        // nothing.
        myFlag = 0
        if (mWebSocketChannel != null) {
            mWebSocketChannel?.destroyRoom()
            mWebSocketChannel?.closeWebSocket()

            mWebSocketChannel = null
        }
        releaseRenders()
        if (rootEglBase != null) {
            rootEglBase!!.release()
            rootEglBase = null
        }
        if (peerConnectionClient != null) {
            Timber.d("close peer connection")
            peerConnectionClient!!.close()
            peerConnectionClient = null
        } else {
            Timber.d(" peer connection is NULL")
        }
        if (audioManager != null) {
            audioManager!!.stop()
            audioManager = null
        }
    }
}

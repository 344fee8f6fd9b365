package co.brimera.android.ui.comments

import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.emoji.widget.EmojiEditText
import androidx.emoji.widget.EmojiTextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import co.brimera.android.R
import co.brimera.android.data.room.entity.Feed
import co.brimera.android.di.Injectable
import co.brimera.android.extension.hide
import co.brimera.android.extension.show
import co.brimera.android.ui.common.BaseActivity
import co.brimera.android.ui.feed.adapter.HorizontalVideoAdapter
import co.brimera.android.ui.talkchat.listener.OnByteStringAvailableListener
import co.brimera.android.utils.KeyboardUtils
import co.brimera.android.videocall.JanusConnection
import co.brimera.android.videocall.JanusRTCInterface
import co.brimera.android.videocall.PeerConnectionClient
import co.brimera.android.videocall.WebSocketChannel
import co.brimera.android.vo.CallEvents
import co.brimera.android.vo.MessageEvent
import co.brimera.android.vo.event.TTSEvent
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.math.BigInteger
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
import org.webrtc.VideoFrame
import org.webrtc.VideoSink
import timber.log.Timber

class FeedDetailActivity : BaseActivity(), JanusRTCInterface,
    PeerConnectionClient.PeerConnectionEvents, Injectable, TextToSpeech.OnInitListener,
    OnByteStringAvailableListener {

    private val remoteProxyRenderer: ProxyVideoSink = ProxyVideoSink()

    private var feedObject : Feed? = null
    private lateinit var horizontalVideoAdapter : HorizontalVideoAdapter
    private var isOpenPhoto = false
    private var isStop = false
    private var isUploadPhoto = false
    private var peerConnectionClient: PeerConnectionClient? = null
    private var mCommentType : String? = null
    private var rootEglBase: EglBase? = null
    private var mCallId: String? = null
    private var isShowPhoto = false
    internal var remoteRender: SurfaceViewRenderer? = null
    private var isShowAudio = false

    private fun speakOut(message: TTSEvent){
        // speak returns a non-null Int whenever tts exists, so the toast runs only when tts is
        // null, not when speaking fails. QUEUE_ADD queues each event behind earlier speech instead
        // of cutting it off.
        tts?.speak(message.message, TextToSpeech.QUEUE_ADD, null, message.id)?: run{
            Toast.makeText(this, getString(R.string.tts_not_supported), Toast.LENGTH_SHORT).show()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSpeakOut(event: TTSEvent) {
        speakOut(event)
        // Analytics only; the event is spoken first whatever the type, and an unknown or null type
        // is simply not tracked.
        mCommentType?.also {
            when(it){
                "EXTRA_TIMELINE_COMMENT"-> {
                    trackEvent("ttsFeedComment", "feedComment")
                }

                "EXTRA_ACTIVITY_COMMENT"-> {
                    trackEvent("ttsActivityComment", "feedComment")
                }

                "EXTRA_TALK_COMMENT"->{
                    trackEvent("ttsTalkComment", "talkComment")
                }
            }
        }
    }

    private var mWebSocketChannel: WebSocketChannel? = null
    // speech interface
    private var tts : TextToSpeech? = null

    private fun showFeedOrTopicDeletedInformation(){
        val materialBuilder: MaterialAlertDialogBuilder = MaterialAlertDialogBuilder(
            this, R.style.MyThemeOverlayAlertDialog)

        var message = getString(R.string.topic_deleted_before)
        // The topic wording is the default and is kept only for talk comments; every other comment
        // type, including a null type, shows the feed wording.
        if(mCommentType != "EXTRA_TALK_COMMENT"){
            message = getString(R.string.feed_deleted_before)
        }

        materialBuilder.setMessage(message)
        materialBuilder.setCancelable(false)
        materialBuilder.setPositiveButton(resources.getString(R.string.ok)
        ) { initDialog, _ ->
            initDialog.dismiss()
            // Set when a live public call must be torn down first; in that case the activity is
            // finished by finishAfterDeletedCall rather than by the plain finish() below, so it is
            // never finished twice.
            var needToWaitApi = false
            feedObject?.let {
                it.call?.let { feedCall->
                    feedCall.isPublic?.let { isPublic ->
                        // only disconnect call if this is call and not ended before
                        if(isPublic){
                            feedCall.status?.let { status ->
                                if(status == "active" || status == "active-live"){
                                    needToWaitApi = true
                                    disconnectCall()
                                    lifecycleScope.launch {
                                        finishAfterDeletedCall(this@FeedDetailActivity)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if(!needToWaitApi){
                finish()
            }
        }
        val initDialog = materialBuilder.create()
        initDialog.show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallEvents(event: CallEvents?) {
        event?.let {
            Timber.d("event = %s", it.type)
            val callId = it.call.id
            Timber.d("callId = %s", callId)
            Timber.d("mcCallId = %s", mCallId)
            // Both feedObject and its call are asserted non-null here, so a call event that
            // arrives before the feed is loaded, or for a feed without a call, throws instead of
            // being ignored. Only the end event for this feed's own call closes the keyboard and
            // disconnects.
            if (callId == feedObject!!.call!!.id && "POST api/calls/end" == it.type) {
                KeyboardUtils.forceCloseKeyboard(findViewById<EmojiEditText>(R.id.input))
                disconnectCall()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecordedVideoGenerated(event: MessageEvent) {
        if(event.message == "POST api/calls/end#video-generated"){
            Timber.d("notifyDataSetChanged()")
            val adapter = horizontalVideoAdapter
            // The adapter is refreshed only while the thumbnails are visible; a hidden list is not
            // refreshed by this event.
            if (findViewById<RecyclerView>(R.id.video_thumbs).visibility == View.VISIBLE) {
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Registration is checked because onResume runs again after every onStop, which
        // unregisters; registering an already registered subscriber would make EventBus throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        Timber.d("onResume()")
        showOrHideUIs(true)

        feedObject?.let {
            fillFeedContent(it, 0)
        }

        // Returning from opening or uploading a photo skips the comment refetch. isOpenPhoto is
        // cleared on every resume, so only the next resume after opening a photo is skipped;
        // isUploadPhoto is not cleared here.
        if (!isUploadPhoto && !isOpenPhoto) {
            Timber.d("refetch Comments")
            fetchComments()
        }

        isOpenPhoto = false

        mCommentType?.let {
            when(it){
                "EXTRA_ACTIVITY_COMMENT" ->{
                    findViewById<TextView>(R.id.tv_timeline).text = getString(R.string.title_activity)
                    trackScreen(this, "feedComment")
                }
                "EXTRA_TALK_COMMENT"->{
                    findViewById<TextView>(R.id.tv_timeline).text = getString(R.string.title_talk)
                    trackScreen(this, "talkComment")
                }
                "EXTRA_TIMELINE_COMMENT"-> {
                    findViewById<TextView>(R.id.tv_timeline).text = getString(R.string.title_newsfeed)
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

    private fun showOrHideUIs(isShow : Boolean) {
        if (isShow) {
            findViewById<RelativeLayout>(R.id.title_fragment_comment).show()
            findViewById<LinearLayout>(R.id.like_more_area).show()
            findViewById<CardView>(R.id.card_comment).show()
            findViewById<LinearLayout>(R.id.add_comment_area).show()
            findViewById<EmojiTextView>(R.id.feed_content).show()
            // The photo and audio areas are shown only when their flags are set, but the hide
            // branch hides both whatever the flags, and it also releases the remote player that
            // the show branch starts again.
            if (isShowPhoto){
                findViewById<ImageView>(R.id.post_image).show()
            }
            if (isShowAudio){
                findViewById<CardView>(R.id.feed_audio_area).show()
                initializePlayerRemote()
            }
            // Full-screen chrome shown: the remote video fills its view and may be cropped. With
            // the chrome hidden it is letterboxed to show the whole frame.
            remoteRender?.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL)
        } else {
            findViewById<RelativeLayout>(R.id.title_fragment_comment).hide()
            findViewById<LinearLayout>(R.id.like_more_area).hide()
            findViewById<CardView>(R.id.card_comment).hide()
            findViewById<LinearLayout>(R.id.add_comment_area).hide()
            findViewById<EmojiTextView>(R.id.feed_content).hide()
            findViewById<ImageView>(R.id.post_image).hide()
            findViewById<CardView>(R.id.feed_audio_area).hide()
            releaseRemotePlayer()
            findViewById<ImageButton>(R.id.zoom_live_streaming).hide()
            remoteRender?.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT)
        }
    }

    override fun onPublisherRemoteJsep(handleId: BigInteger?, jsep: JSONObject?) {
        Timber.d("handleId = %d", handleId)
        Timber.d("jsep = %s", jsep.toString())
        // jsep is asserted non-null. fromCanonicalForm is given the "type" string of the JSON;
        // optString yields an empty string when the key is missing, and that empty string is also
        // the SDP when "sdp" is missing.
        val type: SessionDescription.Type? = SessionDescription.Type.fromCanonicalForm(jsep!!.optString("type"))
        val sdp = jsep.optString("sdp")
        val sessionDescription = SessionDescription(type, sdp)
        peerConnectionClient!!.setRemoteDescription(handleId, sessionDescription)
    }

    override fun didCreateRoom(roomID: String?) {
        Timber.d("roomID = %s", roomID)
    }

    override fun subscriberHandleRemoteJsep(handleId: BigInteger?, jsep: JSONObject?) {
        Timber.d("handleId = %d", handleId)
        Timber.d("jsep = %s", jsep.toString())
        val type: SessionDescription.Type? = SessionDescription.Type.fromCanonicalForm(jsep!!.optString("type"))
        val sdp = jsep.optString("sdp")
        val sessionDescription = SessionDescription(type, sdp)
        peerConnectionClient!!.subscriberHandleRemoteJsep(handleId, sessionDescription)
    }

    override fun didDestroyRoom(roomID: String?) {
        Timber.d("did destroy room = %s", roomID)
    }

    override fun onPublisherJoined(handleId: BigInteger?) {
        Timber.d("handleId = %d", handleId)
        offerPeerConnection(handleId)
    }

    private fun offerPeerConnection(forHandleId: BigInteger?) {
        Timber.d("handleId = %d", forHandleId)
        // The peer connection for this handle must exist before createOffer, which uses it; remote
        // frames go to the proxy sink so the renderer can be attached or detached later without
        // rebuilding the connection.
        peerConnectionClient!!.createPeerConnection(false, rootEglBase, remoteProxyRenderer, null, forHandleId)
        peerConnectionClient!!.createOffer(forHandleId)
    }

    override fun onLeaving(handleId: BigInteger?) {
        Timber.d("handleId = %d", handleId)
    }

    override fun didFailed(event: String, jo: JSONObject?, response: String) {
        trackCallError(event, "feedComment", jo, response)
    }

    override fun onRemoteRender(connection: JanusConnection?) {
        Timber.d("onRemoteRender")
        if (remoteRender != null) {
            // WebRTC and Janus callbacks arrive off the main thread; the work is posted to the UI
            // thread and run in lifecycleScope, so it is cancelled if the activity is destroyed.
            runOnUiThread {
                lifecycleScope.launch {
                    handleRemoteRender(this@FeedDetailActivity, connection)
                }
            }
        }
        else{
            runOnUiThread {
                lifecycleScope.launch {
                    handleRemoteRenderWithoutView(this@FeedDetailActivity, connection)
                }
            }
        }
    }

    override fun onIceCandidate(candidate: IceCandidate?, handleId: BigInteger?) {
        // A null candidate marks the end of gathering and is sent as a trickle-complete message
        // for the same handle; otherwise each candidate is trickled as found.
        candidate?.also {
            mWebSocketChannel?.trickleCandidate(handleId, it)
        }?:run{
            mWebSocketChannel?.trickleCandidateComplete(handleId)
        }
    }

    override fun onIceDisconnected() {
        Timber.d("onIceDisconnected()")
    }

    override fun onPeerConnectionClosed() {
        Timber.d("onPeerConnectionClosed()")
        // A closed peer connection always ends this screen.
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

    /**
     * Frames arrive on a WebRTC thread while the target may be swapped from the UI thread; both
     * methods lock the same instance, so a frame is never delivered to a half-replaced target.
     * Frames are dropped while the target is null.
     */
    private class ProxyVideoSink : VideoSink {
            private var target: VideoSink? = null
            @Synchronized
            override fun onFrame(frame: VideoFrame) {
                target?.onFrame(frame)
            }

            @Synchronized
            fun setTarget(target: VideoSink?) {
                this.target = target
            }
    }

    override fun onLocalDescription(sdp: SessionDescription?, handleId: BigInteger?) {
        // The local offer for a handle is forwarded to the publisher flow; its answer comes back
        // through onPublisherRemoteJsep.
        mWebSocketChannel?.publisherCreateOffer(handleId, sdp)
    }
}

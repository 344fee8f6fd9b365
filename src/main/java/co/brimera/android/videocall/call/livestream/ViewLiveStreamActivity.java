/*
 * Runs the viewer side of a live stream. It reads a feed's call and room from the launching
 * intent, joins that room over a WebSocket signaling channel and shows the remote video. The
 * channel delivers signaling callbacks here (publisher joined, remote JSEP), which are passed on
 * to PeerConnectionClient. Its events (local or remote description, ICE candidates) are sent back
 * over the channel. A blurred avatar covers the screen until the remote-render callback swaps in
 * the video. The cancel button, view-model statuses, a matching call-end bus event, ICE or DTLS
 * loss, and stopping outside picture-in-picture all lead to disconnectCall.
 */
package co.brimera.android.videocall.call.livestream;

import android.app.PictureInPictureParams;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.util.Rational;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import co.brimera.android.GlideApp;
import co.brimera.android.data.room.entity.Feed;
import co.brimera.android.databinding.ActivityViewLiveStreamBinding;
import co.brimera.android.di.Injectable;
import co.brimera.android.ui.comments.FeedDetailActivity;
import co.brimera.android.ui.common.BaseActivity;
import co.brimera.android.ui.common.MainActivity;
import co.brimera.android.ui.talkchat.listener.OnByteStringAvailableListener;
import co.brimera.android.utils.LogUtils;
import co.brimera.android.videocall.JanusConnection;
import co.brimera.android.videocall.JanusRTCInterface;
import co.brimera.android.videocall.PeerConnectionClient;
import co.brimera.android.videocall.WebSocketChannel;
import co.brimera.android.videocall.call.AppRTCAudioManager;
import co.brimera.android.videocall.call.LiveCallStatus;
import co.brimera.android.videocall.call.LiveCallViewModel;
import co.brimera.android.view.animation.CustomBlurTransformation;
import co.brimera.android.vo.CallEvents;

import com.google.protobuf.ByteString;

import java.math.BigInteger;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.Logging;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SessionDescription;
import org.webrtc.StatsReport;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

import timber.log.Timber;

public class ViewLiveStreamActivity extends BaseActivity implements
        JanusRTCInterface, PeerConnectionClient.PeerConnectionEvents,
        Injectable, OnByteStringAvailableListener {

    private static final String TAG = "ViewLiveStreamDEV";

    // Variables
    private EglBase rootEglBase = EglBase.create();
    private WebSocketChannel mWebSocketChannel;
    private SurfaceViewRenderer remoteRender;

    private PeerConnectionClient.PeerConnectionParameters peerConnectionParameters;

    /**
     * mRoomId has no initializer and stays null unless the intent carries a feed with a call; only
     * mCallId starts as an empty string.
     */
    private String mRoomId, mCallId = "";

    private LiveCallViewModel liveCallViewModel;


    /**
     * Passed to observeLikeAndComment even when the intent supplied no feed, so the lookup then
     * runs with the default value.
     */
    private String mFeedId = "";

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public static final String CALL_INFO = "CALL_INFO";
    /** A {@link ProxyVideoSink} is given to the {@link PeerConnectionClient}, which will route the
     * remote frames to the {@link ProxyVideoSink} which is itself passed to video as renderers. */
    private final ProxyVideoSink remoteProxyRenderer = new ProxyVideoSink();

    private PeerConnectionClient peerConnectionClient;
    private AppRTCAudioManager audioManager;

    private Handler mHandler;
    private Feed mFeedObject;
    /**
     * Set true in onCreate and onResume and false in onStop and onDestroy.
     */
    private boolean activityRunning;

    private ActivityViewLiveStreamBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityViewLiveStreamBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        startChronometer();
        // Must run before observeLikeAndComment, which reads liveCallViewModel; it also relies on
        // viewModelFactory already being injected.
        initViewModel();
        activityRunning = true;

        Intent in = getIntent();
        if (in != null) {
            Bundle bundle = in.getBundleExtra(FeedDetailActivity.EXTRA_FEED_OBJECT);
            if (bundle != null) {
                mFeedObject = bundle.getParcelable(FeedDetailActivity.EXTRA_FEED_OBJECT);
                // The ids are set and the stream started only when the feed has a call; otherwise
                // the screen shows without any signaling or peer connection.
                if (mFeedObject != null && mFeedObject.getCall() != null) {
                    mCallId = mFeedObject.getCall().getId();
                    mRoomId = mFeedObject.getCall().getRoomId();
                    mFeedId = mFeedObject.getId();
                    blurLiveStreamingCall();
                    initLiveStream();

                }
            }

        }
        observeLikeAndComment();
        setOnClickListener();
        initData();
        // Created after initLiveStream but only used by the delayed task in onRemoteRender, which
        // can only fire after signaling has progressed.
        mHandler = new Handler();

        // Create and audio manager that will take care of audio routing,
        // audio modes, audio device enumeration etc.
        audioManager = AppRTCAudioManager.create(getApplicationContext());
        // Store existing audio settings and change audio mode to
        // MODE_IN_COMMUNICATION for best possible VoIP performance.
        Log.d(TAG, "Starting the audio manager...");
        // The device-change callback only logs; no audio routing decision is made here.
        audioManager.start(
                (audioDevice, availableAudioDevices) -> onAudioManagerDevicesChanged(audioDevice, availableAudioDevices));
    }

    private void initData() {
        if (mFeedObject != null) binding.talkTopic.setText(mFeedObject.getContent());
    }

    private void startChronometer() {
        binding.chronometer.setBase(SystemClock.elapsedRealtime());
        binding.chronometer.start();
        binding.chronometer.setOnChronometerTickListener(chronometer -> {
            // Elapsed time is split into hours, minutes and seconds, each zero-padded to two
            // digits: 3,725,000 ms gives h=1, m=125000/60000=2, s=(125000-120000)/1000=5, shown as
            // "01:02:05".
            long time = SystemClock.elapsedRealtime() - chronometer.getBase();
            int h = (int) (time / 3600000);
            int m = (int) (time - h * 3600000) / 60000;
            int s = (int) (time - h * 3600000 - m * 60000) / 1000;
            String hh = h < 10 ? "0" + h : h + "";
            String mm = m < 10 ? "0" + m : m + "";
            String ss = s < 10 ? "0" + s : s + "";
            chronometer.setText(String.format("%s:%s:%s", hh, mm, ss));
        });
    }

    /**
     * The blurred avatar fills the video area until onRemoteRender hides it.
     */
    private void blurLiveStreamingCall() {
        binding.localPeer.setVisibility(View.VISIBLE);
        GlideApp.with(this).load(mFeedObject.getAvatar())
                .placeholder(co.brimera.android.R.drawable.user_placeholder)
                .transform(new CustomBlurTransformation(this))
                .into(binding.localPeer);
    }

    private void setOnClickListener() {
        binding.cancelCall.setOnClickListener(view -> {
            disconnectCall();
            finish();
        });
    }

    private void onAudioManagerDevicesChanged(
            final AppRTCAudioManager.AudioDevice device, final Set<AppRTCAudioManager.AudioDevice> availableDevices) {
        Log.d(TAG, "onAudioManagerDevicesChanged: " + availableDevices + ", "
                + "selected: " + device);
    }

    private void initViewModel() {
        liveCallViewModel = new ViewModelProvider(this, viewModelFactory).get(LiveCallViewModel.class);
        liveCallViewModel.getLiveCallStatus().observe(this, liveCallStatus -> consumeStatus(liveCallStatus));
    }

    private void observeLikeAndComment() {
        Timber.d("mFeedId = %s", mFeedId);
        liveCallViewModel.getFeedLiveDataByFeedId(mFeedId).observe(this, new Observer<Feed>() {
            @Override
            public void onChanged(Feed feed) {
            }
        });

    }

    /**
     * All three listed statuses tear down and close the screen the same way; any other status is
     * ignored.
     */
    private void consumeStatus(LiveCallStatus liveCallStatus) {
        switch (liveCallStatus) {
            case END_CALL:
                disconnectCall();
                finish();
                break;
            case SUCCESS_END_CALL_BY_ME:
                disconnectCall();
                finish();
                break;
            case FAILED_END_CALL_BY_ME:
                disconnectCall();
                finish();
                break;
        }
    }

    /**
     * Must run after mRoomId is set, since the channel joins that room; setting the delegate
     * routes JanusRTCInterface callbacks back to this activity.
     */
    public void initLiveStream() {

        // Init websocket
        mWebSocketChannel = new WebSocketChannel();
        mWebSocketChannel.initConnection(MainActivity.getWebSocket(), mRoomId);
        mWebSocketChannel.setDelegate(this);

        remoteRender = findViewById(co.brimera.android.R.id.remote_video_view);
        // The renderer is initialized with the shared EGL context before it becomes the proxy's
        // target, so frames never reach an uninitialized view.
        remoteRender.init(rootEglBase.getEglBaseContext(), null);
        remoteProxyRenderer.setTarget(remoteRender);
        peerConnectionParameters =
                new PeerConnectionClient.PeerConnectionParameters(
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
                        false);

        peerConnectionClient = new PeerConnectionClient(
                getApplicationContext(), rootEglBase, peerConnectionParameters, this, false);
        PeerConnectionFactory.Options options = new PeerConnectionFactory.Options();

        peerConnectionClient.setPeerConnectionFactoryOptions(options);
        // The factory must exist before offerPeerConnection calls createPeerConnection when a
        // publisher joins.
        peerConnectionClient.createPeerConnectionFactory(this, peerConnectionParameters, this);
        peerConnectionClient.setAudioEnabled(true);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart can run many times during the activity's life, so the check avoids registering
        // the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        activityRunning = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallEvents(CallEvents event) {
        if (event != null) {
            Timber.d("event = %s", event.getType());
            String callId = event.getCall().getId();
            Timber.d("callId = %s", callId);
            Timber.d("mcCallId = %s", mCallId);
            // Only an end event for this activity's call id closes it; events for other calls are
            // logged and ignored.
            if (callId.equals(mCallId) && "POST api/calls/end".equals(event.getType())) {
                disconnectCall();
                finish();
            }
        }
    }

    @Override
    protected void onStop() {
        // The chronometer stops on every stop. On API 24 and above the call is torn down and the
        // activity finished unless it is in picture-in-picture; below API 24 nothing is torn down
        // here.
        EventBus.getDefault().unregister(this);
        super.onStop();
        binding.chronometer.stop();
        activityRunning = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Timber.d("isInPIPMode = %s", isInPictureInPictureMode());
            if (!isInPictureInPictureMode()) {
                disconnectCall();
                finish();
            }
        }
    }

    private void offerPeerConnection(BigInteger handleId) {
        Timber.d("handleId = %d", handleId);
        // The remote proxy sink is attached first; createOffer then produces a local SDP that
        // comes back through onLocalDescription and is sent as the publisher offer.
        peerConnectionClient.createPeerConnection(false, rootEglBase, remoteProxyRenderer, null, handleId);
        peerConnectionClient.createOffer(handleId);
    }

    @Override
    public void onPublisherJoined(final BigInteger handleId) {
        Timber.d("handleId = %d", handleId);
        offerPeerConnection(handleId);
    }



    /**
     * Publisher path: the received JSEP answers the offer made in offerPeerConnection, so it is
     * applied as the remote description.
     */
    @Override
    public void onPublisherRemoteJsep(BigInteger handleId, JSONObject jsep) {
        Timber.d("handleId = %d", handleId);
        Timber.d("jsep = %s", jsep.toString());
        SessionDescription.Type type = SessionDescription.Type.fromCanonicalForm(jsep.optString("type"));
        String sdp = jsep.optString("sdp");
        final SessionDescription sessionDescription = new SessionDescription(type, sdp);
        peerConnectionClient.setRemoteDescription(handleId, sessionDescription);
    }

    /**
     * Subscriber path: the description is passed to the client, and the answer it produces returns
     * through onRemoteDescription.
     */
    @Override
    public void subscriberHandleRemoteJsep(BigInteger handleId, JSONObject jsep) {
        Timber.d("handleId = %d", handleId);
        Timber.d("jsep = %s", jsep.toString());
        SessionDescription.Type type = SessionDescription.Type.fromCanonicalForm(jsep.optString("type"));
        String sdp = jsep.optString("sdp");
        final SessionDescription sessionDescription = new SessionDescription(type, sdp);
        peerConnectionClient.subscriberHandleRemoteJsep(handleId, sessionDescription);
    }

    @Override
    public void onLeaving(BigInteger handleId) {
        LogUtils.d(TAG, "onLeaving with handleId = " + handleId);
    }

    @Override
    public void didCreateRoom(String roomID) {
        LogUtils.d(TAG, "didCreateRoom with roomID = " + roomID);
    }

    @Override
    public void didDestroyRoom(String roomID) {
        Timber.d("did destroy room = %s", roomID);
    }

    @Override
    public void didFailed(String function, JSONObject params, String description) {
        trackCallError(function, "liveCall", params, description);
    }

    @Override
    public void onLocalDescription(final SessionDescription sdp, BigInteger handleId) {
        mWebSocketChannel.publisherCreateOffer(handleId, sdp);
    }

    @Override
    public void onRemoteDescription(SessionDescription sdp, BigInteger handleId) {
        mWebSocketChannel.subscriberCreateAnswer(handleId, sdp);
    }

    @Override
    public void onIceCandidate(final IceCandidate candidate, BigInteger handleId) {
        // The field is copied because disconnectCall can null it while candidates are still
        // arriving; after teardown, candidates are discarded.
        final WebSocketChannel channel = mWebSocketChannel;
        if (channel == null) {
            return;
        }
        // A null candidate marks the end of gathering and is sent as the completion message
        // instead of a candidate.
        if (candidate != null) {
            channel.trickleCandidate(handleId, candidate);
        } else {
            channel.trickleCandidateComplete(handleId);
        }
    }

    @Override
    public void onIceConnected() {
        Log.d(TAG, "=========onIceConnected========");
    }


    @Override
    public void onConnected() { }

    @Override
    public void onDisconnected() {
        // Teardown is posted to the UI thread, where the other disconnectCall callers also run.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Timber.d("DTLS disconnected");
                disconnectCall();
            }
        });
    }

    @Override
    public void onIceDisconnected() {
        runOnUiThread(() -> {
            LogUtils.d(TAG, "ICE disconnected");
            disconnectCall();
        });
    }

    /**
     * Release all UI components.
     */
    private void releaseRenders() {
        if (remoteRender != null) {
            remoteRender.release();
            remoteRender = null;
        }
        // Runs even when remoteRender was already null, so the proxy always ends up detached.
        remoteProxyRenderer.setTarget(null);
    }

    /**
     * PeerConnectionEvents.
     */

    @Override public void onIceCandidatesRemoved(final IceCandidate[] candidates) { }

    @Override
    public void onPeerConnectionClosed() {
        Timber.d("onPeerConnectionClosed()");
        // The activity closes once the peer connection reports it has closed, whatever triggered
        // the close.
        finish();
    }

    @Override
    public void onPeerConnectionError(final String description) {
        // The description is not shown or logged; any peer connection error only tears the call
        // down.
        reportError(description);
    }

    @Override
    public void onRemoteRender(final JanusConnection janusConnection) {
        runOnUiThread(() -> {
            // The swap is delayed 1200 ms. remoteRender is checked again inside the task because
            // disconnectCall may have released it in the meantime.
            mHandler.postDelayed(() -> {
                if (binding.localPeer != null) binding.localPeer.setVisibility(View.GONE);
                if (remoteRender != null) {
                    remoteRender.setVisibility(View.VISIBLE);
                    remoteRender.setMirror(true);
                    // The track also feeds the renderer directly, in addition to the proxy sink
                    // given to createPeerConnection.
                    janusConnection.videoTrack.addSink(remoteRender);
                }
            }, 1200);
        });
    }

    private void reportError(final String description) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                disconnectCall();
            }
        });
    }


    /**
     * Teardown order: leave and close the signaling channel, release renderers, release EGL, close
     * the peer client, stop audio. Each field is null-checked and cleared, so a second call skips
     * what is already gone.
     */
    private void disconnectCall() {
        if (mWebSocketChannel != null) {
            mWebSocketChannel.destroyRoom();

            mWebSocketChannel.closeWebSocket();
            mWebSocketChannel = null;
        }

        releaseRenders();

        // Release EGL
        if (rootEglBase != null) {
            rootEglBase.release();
            rootEglBase.releaseSurface();
            rootEglBase = null;
        }

        if (peerConnectionClient != null) {
            peerConnectionClient.close();
            peerConnectionClient = null;
        }

        if (audioManager != null) {
            audioManager.stop();
            audioManager = null;
        }
    }

    @Override
    protected void onDestroy() {
        disconnectCall();
        activityRunning = false;
        super.onDestroy();
        // Clears pending handler tasks, including the delayed video swap from onRemoteRender, so
        // it cannot run after destruction.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onReceivedData(String message) {

    }

    @Override
    public void onAvailable(ByteString message) {

    }



    /**
     * The methods are synchronized so a frame delivery and a target change never interleave;
     * frames arrive on a WebRTC thread while setTarget is called from the UI thread.
     */
    private static class ProxyVideoSink implements VideoSink {
        private VideoSink target;

        @Override
        synchronized public void onFrame(VideoFrame frame) {
            if (target == null) {
                Logging.d(TAG, "Dropping frame in proxy because target is null.");
                return;
            }

            target.onFrame(frame);
        }

        synchronized public void setTarget(VideoSink target) {
            this.target = target;
        }
    }



    /**
     * Returns early below API 24 or when the device lacks the picture-in-picture feature. API 26
     * and above pass a 9:17 aspect ratio; API 24–25 use the no-argument call.
     */
    private void enterPIPMode() {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return;
        }
        boolean supportsPIPMODE = getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE);
        if (!supportsPIPMODE) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PictureInPictureParams pipParams =
                    new PictureInPictureParams.Builder().setAspectRatio(new Rational(9, 17)).build();
            enterPictureInPictureMode(pipParams);
        } else {
            enterPictureInPictureMode();
        }
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        // Entering picture-in-picture hides the controls and the avatar overlay; leaving it
        // restores only the controls.
        if (isInPictureInPictureMode) {
            hideFullScreenUI();
            // Hide the full-screen UI (controls, etc.) while in picture-in-picture mode.
        }
        else {
            // Restore the full-screen UI.
            restoreFullScreenUI();
        }
    }

    private void restoreFullScreenUI() {
        binding.liveController.setVisibility(View.VISIBLE);
    }

    private void hideFullScreenUI() {
        binding.liveController.setVisibility(View.GONE);
        binding.localPeer.setVisibility(View.GONE);
    }

    @Override
    public void onPeerConnectionStatsReady(StatsReport[] reports) {}


}

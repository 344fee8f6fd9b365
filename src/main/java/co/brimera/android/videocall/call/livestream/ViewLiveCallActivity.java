/*
 * Plays a live stream for a viewer. onCreate reads the call, room and feed ids from the launching
 * intent, joins the room through a WebSocketChannel on the socket MainActivity holds, and builds a
 * PeerConnectionClient whose remote video tracks are drawn on two SurfaceViewRenderers. Signalling
 * passes through the activity in both directions: the channel calls the JanusRTCInterface methods
 * with handles and remote JSEP, which are handed to the peer client, and the peer client's
 * PeerConnectionEvents send local descriptions and ICE candidates back out on the channel. A
 * LiveCallViewModel supplies call status and like and comment counts, and an EventBus subscription
 * closes the viewer when this call's end event arrives. disconnectCall releases every resource and
 * is reached from each end path, including onDestroy.
 */
package co.brimera.android.videocall.call.livestream;

import android.app.PictureInPictureParams;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.util.Rational;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import co.brimera.android.R;
import co.brimera.android.data.room.entity.Feed;
import co.brimera.android.di.Injectable;
import co.brimera.android.entities.base.Like;
import co.brimera.android.ui.common.BaseActivity;
import co.brimera.android.ui.common.MainActivity;
import co.brimera.android.ui.talkchat.listener.OnByteStringAvailableListener;
import co.brimera.android.utils.LogUtils;
import co.brimera.android.utils.SettingsManager;
import co.brimera.android.videocall.JanusConnection;
import co.brimera.android.videocall.JanusRTCInterface;
import co.brimera.android.videocall.PeerConnectionClient;
import co.brimera.android.videocall.WebSocketChannel;
import co.brimera.android.videocall.call.AppRTCAudioManager;
import co.brimera.android.videocall.call.LiveCallStatus;
import co.brimera.android.videocall.call.LiveCallViewModel;
import co.brimera.android.vo.CallEvents;
import co.brimera.android.vo.CallInfo;
import co.brimera.android.workers.WorkerHelper;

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
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SessionDescription;
import org.webrtc.StatsReport;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

import timber.log.Timber;

public class ViewLiveCallActivity extends BaseActivity implements JanusRTCInterface,
        PeerConnectionClient.PeerConnectionEvents, Injectable, OnByteStringAvailableListener {

    /**
     * Intent extra key under which onCreate expects a CallInfo parcelable holding the call, room
     * and feed ids.
     */
    public static final String CALL_INFO = "CALL_INFO";
    private static final String TAG = "ViewLiveCallJORDAN";

    /**
     * Null before initLiveStream and again after disconnectCall; onIceCandidate checks for null
     * before sending.
     */
    private WebSocketChannel mWebSocketChannel;

    private PeerConnectionClient peerConnectionClient;
    private boolean activityRunning;
    private String mRoomId;
    /**
     * One EGL context shared by both renderers and the peer client; disconnectCall releases it and
     * sets it to null, so a later teardown skips it.
     */
    private EglBase rootEglBase = EglBase.create();
    private SurfaceViewRenderer remoteRender1;
    private PeerConnectionClient.PeerConnectionParameters peerConnectionParameters;
    /**
     * Counts remote tracks already attached in onRemoteRender: at 0 the next track goes to
     * remoteRender1, at any other value to remoteRender2.
     */
    private int myFlag;
    /**
     * Stays empty until onCreate reads the intent; onCallEvents compares each event's call id
     * against it.
     */
    private String mCallId = "";
    /**
     * Read from the intent before observeLikeAndComment and the like click handler run, so both
     * use the intent's feed id.
     */
    private String mFeedId = "";
    private TextView likesNumber;
    private TextView commentsNumber;
    private ImageButton heartButton;
    /**
     * Mirrors the latest like state from the view model; the like click handler does not read it.
     */
    private Boolean mFeedLikeStatus = false;
    ImageButton btnCancelCall;
    Chronometer mChronometer = null;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    private LiveCallViewModel liveCallViewModel;
    private SurfaceViewRenderer remoteRender2;

    /**
     * Fixed sinks handed to the peer client; initLiveStream points them at the renderers and
     * releaseRenders clears them, so frames that arrive later are dropped rather than drawn on a
     * released view.
     */
    private final ProxyVideoSink remoteProxyRenderer1 = new ProxyVideoSink();
    private final ProxyVideoSink remoteProxyRenderer2 = new ProxyVideoSink();
    private AppRTCAudioManager audioManager;
    private View likeArea;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Resets the track counter, so the first remote track goes to remoteRender1.
        myFlag = 0;
        setContentView(R.layout.activity_view_live_call);
        initViews();
        // Time counts from creation; the tick listener replaces the default text with zero-padded
        // hh:mm:ss.
        mChronometer.setBase(SystemClock.elapsedRealtime());
        mChronometer.start();
        mChronometer.setOnChronometerTickListener(chronometer -> {
            // Example: time = 3,725,000 ms gives h = 1, m = (3,725,000 − 3,600,000) / 60,000 = 2,
            // s = (125,000 − 120,000) / 1,000 = 5, shown as "01:02:05".
            long time = SystemClock.elapsedRealtime() - chronometer.getBase();
            int h = (int) (time / 3600000);
            int m = (int) (time - h * 3600000) / 60000;
            int s = (int) (time - h * 3600000 - m * 60000) / 1000;
            String t = (h < 10 ? "0" + h : h + "") + ":" + (m < 10 ? "0" + m : m + "") + ":" + (s < 10 ? "0" + s : s + "");
            chronometer.setText(t);
        });
        // Must run before observeLikeAndComment and setOnClickListener, which both use
        // liveCallViewModel.
        initViewModel();
        activityRunning = true;
        final Intent intent = getIntent();
        if (intent != null) {
            // The launching intent must carry a CallInfo under CALL_INFO; its ids are read
            // straight away.
            CallInfo callInfo = intent.getParcelableExtra(CALL_INFO);
            mCallId = callInfo.getCallId();
            mRoomId = callInfo.getRoomId();
            mFeedId = callInfo.getFeedId();
            // Runs only after mRoomId is set, because the channel joins that room.
            initLiveStream();
        }
        btnCancelCall.setOnClickListener(v -> {
            disconnectCall();
            finish();
        });
        // Placed after the intent is read, so the observers query the real feed id rather than the
        // empty default.
        observeLikeAndComment();
        setOnClickListener();
        // Device changes reported by the audio manager are only logged.
        audioManager = AppRTCAudioManager.create(getApplicationContext());
        Timber.d("Starting the audio manager");
        audioManager.start(new AppRTCAudioManager.AudioManagerEvents() {
            @Override
            public void onAudioDeviceChanged(
                    AppRTCAudioManager.AudioDevice audioDevice, Set<AppRTCAudioManager.AudioDevice> availableAudioDevices) {
                onAudioManagerDevicesChanged(audioDevice, availableAudioDevices);
            }
        });


    }

    private void setOnClickListener() {
        // Each tap sends a Like built from the current user's id and display name to the view
        // model and schedules the like-or-unlike worker for the feed.
        likeArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Like like = new Like(SettingsManager.getUserId(getApplicationContext()),
                        SettingsManager.getUserDisplayName(getApplicationContext()));
                liveCallViewModel.likeThisFeed(mFeedId, like);
                WorkerHelper.likeOrUnlikeFeedWorker(getApplicationContext(), mFeedId);
            }
        });
    }

    private void observeLikeAndComment() {
        // Both observers follow this activity's lifecycle; null feeds are skipped, and the
        // counters show the feed's child count and the size of its likes list.
        liveCallViewModel.getFeedLiveDataByFeedId(mFeedId).observe(this, new Observer<Feed>() {
            @Override
            public void onChanged(Feed feed) {
                if (feed != null) {
                    commentsNumber.setText(String.valueOf(feed.getChildren()));
                    likesNumber.setText(String.valueOf(feed.getLikes().size()));
                }
            }
        });
        // Swaps the heart icon to match whether the current user has liked the feed.
        liveCallViewModel.getFeedLikeState(mFeedId, SettingsManager.getUserId(this)).observe(this, isLiked -> {
            Timber.d("isLiked = %s", isLiked);
            this.mFeedLikeStatus = isLiked;
            if (isLiked) {
                heartButton.setImageResource(R.drawable.ic_action_like_on);
            } else {
                heartButton.setImageResource(R.drawable.ic_action_like_off);
            }
        });


    }

    private void initViews() {
        mChronometer = findViewById(androidx.work.R.id.chronometer);
        btnCancelCall = findViewById(R.id.btn_cancel_call);
        commentsNumber = findViewById(R.id.commentsNumber);
        likesNumber = findViewById(R.id.likesNumber);
        heartButton = findViewById(R.id.heart_button);
        likeArea = findViewById(R.id.like_area);
    }

    private void onAudioManagerDevicesChanged(
            final AppRTCAudioManager.AudioDevice device, final Set<AppRTCAudioManager.AudioDevice> availableDevices) {

        Log.d(TAG, "onAudioManagerDevicesChanged: " + availableDevices + ", "
                + "selected: " + device);
    }

    private void initViewModel() {
        // Needs viewModelFactory, which is injected before onCreate; every status change is routed
        // to consumeStatus.
        liveCallViewModel = new ViewModelProvider(this, viewModelFactory).get(LiveCallViewModel.class);
        liveCallViewModel.getLiveCallStatus().observe(this, status -> consumeStatus(status));
    }

    private void consumeStatus(LiveCallStatus liveCallStatus) {
        // All three end statuses tear down the call and finish; any other status is ignored.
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
            default:
                break;
        }
    }

    public void initLiveStream() {
        // Order matters here: the channel gets this activity as its delegate, the renderers are
        // initialised on the shared EGL context before becoming proxy targets, and the peer
        // connection factory is built before onPublisherJoined can ask for a connection.
        mWebSocketChannel = new WebSocketChannel();
        mWebSocketChannel.initConnection(MainActivity.getWebSocket(), mRoomId);
        mWebSocketChannel.setDelegate(this);
        remoteRender1 = findViewById(R.id.remote_video_view_1);
        remoteRender2 = findViewById(R.id.remote_video_view_2);
        remoteRender1.init(rootEglBase.getEglBaseContext(), null);
        remoteRender2.init(rootEglBase.getEglBaseContext(), null);
        remoteRender1.setEnableHardwareScaler(true);
        remoteRender2.setEnableHardwareScaler(true);

        remoteProxyRenderer1.setTarget(remoteRender1);
        remoteProxyRenderer2.setTarget(remoteRender2);

        peerConnectionParameters = new PeerConnectionClient.PeerConnectionParameters(
                false, 480, 360, 10, "H264", true, 0, "opus", false, false,
                false, false, false);

        peerConnectionClient = new PeerConnectionClient(
                getApplicationContext(), rootEglBase, peerConnectionParameters, this, false
        );
        PeerConnectionFactory.Options options = new PeerConnectionFactory.Options();
        peerConnectionClient.setPeerConnectionFactoryOptions(options);
        peerConnectionClient.createPeerConnectionFactory(this, peerConnectionParameters, this);
        peerConnectionClient.setAudioEnabled(false);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The guard keeps EventBus from rejecting a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Restarts the display stopped in onStop; the base is unchanged, so the shown time
        // includes the time spent stopped.
        mChronometer.start();
    }

    @Override
    protected void onResume() {
        Timber.d("onResume()");
        super.onResume();
        activityRunning = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallEvents(CallEvents event) {
        if (event != null) {
            Timber.d("event type = %s", event.getType());
            Timber.d("mCallId = %s", mCallId);
            // Expects every CallEvents to carry a call with an id.
            String callId = event.getCall().getId();
            Timber.d("callId = %s", callId);
            // Only an end event for this call's id closes the viewer; in picture-in-picture it
            // first brings a fresh instance of this activity to the front.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (isInPictureInPictureMode() && callId.equals(mCallId)
                        && "POST api/calls/end".equals(event.getType())) {
                    moveTaskToBack(false);
                    Intent intent = new Intent(ViewLiveCallActivity.this, ViewLiveCallActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    disconnectCall();
                    finish();
                } else {
                    if (callId.equals(mCallId) && "POST api/calls/end".equals(event.getType())) {
                        disconnectCall();
                        finish();
                    }
                }
            } else {
                if (callId.equals(mCallId) && "POST api/calls/end".equals(event.getType())) {
                    disconnectCall();
                    finish();
                }
            }
        }
    }

    @Override
    protected void onStop() {
        // Pairs with the registration in onStart, so no call-end events are delivered while the
        // activity is stopped.
        EventBus.getDefault().unregister(this);
        super.onStop();
        mChronometer.stop();
        activityRunning = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Timber.d("isInPIPMode = %s", isInPictureInPictureMode());
            if (isInPictureInPictureMode()) {
                // nothing to do
            }
        }
    }


    private void offerPeerConnection(BigInteger handleId) {
        Timber.d("handleId = %d", handleId);
        // Opens a peer connection for the reported publisher handle, using the shared EGL context
        // and remoteProxyRenderer1 as its sink.
        peerConnectionClient.createPeerConnection(
                false, rootEglBase, remoteProxyRenderer1, null, handleId);

    }

    @Override
    public void onPublisherJoined(final BigInteger handleId) {
        Timber.d("handleId = %d", handleId);
        offerPeerConnection(handleId);
    }

    @Override
    public void onPublisherRemoteJsep(BigInteger handleId, JSONObject jsep) {
        LogUtils.d(TAG, "onPublisherRemoteJsep handleId = " + handleId);
        // The JSEP "type" string, such as "offer" or "answer", is mapped to a
        // SessionDescription.Type before being paired with the "sdp" text.
        final SessionDescription.Type type = SessionDescription.Type.fromCanonicalForm(jsep.optString("type"));
        final String sdp = jsep.optString("sdp");
        final SessionDescription sdpRemote = new SessionDescription(type, sdp);
        // Applied as the remote description of this handle's connection, whereas
        // subscriberHandleRemoteJsep hands its SDP to the subscriber path instead.
        peerConnectionClient.setRemoteDescription(handleId, sdpRemote);
    }

    @Override
    public void subscriberHandleRemoteJsep(BigInteger handleId, JSONObject jsep) {
        LogUtils.d(TAG, "subscriberHandleRemoteJsep handleId = " + handleId);
        final SessionDescription.Type type = SessionDescription.Type.fromCanonicalForm(jsep.optString("type"));
        final String sdp = jsep.optString("sdp");
        final SessionDescription sdpRemote = new SessionDescription(type, sdp);
        peerConnectionClient.subscriberHandleRemoteJsep(handleId, sdpRemote);
    }

    @Override
    public void onLeaving(BigInteger handleId) {
        Timber.d("handleId = %d", handleId);
    }

    @Override
    public void didCreateRoom(String roomID) {
        Timber.d("didCreateRoom with roomID = %s", roomID);
    }

    @Override
    public void didDestroyRoom(String roomID) {
        Timber.d("didDestroyRoom with roomID = %s", roomID);
    }

    @Override
    public void didFailed(String event, JSONObject jo, String response) {
        trackCallError(event, "liveCall", jo, response);
    }

    @Override
    public void onConnected() {
    }

    @Override
    public void onDisconnected() {
    }

    @Override
    public void onReceivedData(String dataString) {
    }

    @Override
    public void onAvailable(ByteString bytes) {

    }

    @Override
    public void onLocalDescription(SessionDescription sessionDescription, final BigInteger handleId) {
        Log.e(TAG, sessionDescription.type.toString());
        // Local descriptions go out as publisher offers; onRemoteDescription sends the
        // descriptions it receives as subscriber answers.
        mWebSocketChannel.publisherCreateOffer(handleId, sessionDescription);
    }

    @Override
    public void onRemoteDescription(SessionDescription sessionDescription, final BigInteger handleId) {
        Log.e(TAG, sessionDescription.type.toString());
        mWebSocketChannel.subscriberCreateAnswer(handleId, sessionDescription);
    }

    @Override
    public void onIceCandidate(IceCandidate iceCandidate, final BigInteger handleId) {
        Log.e(TAG, "=========onIceCandidate========");
        // Copied to a local variable so a disconnectCall that nulls the field cannot change it
        // between the null check and the send.
        final WebSocketChannel channel = mWebSocketChannel;
        if (channel == null) {
            return;
        }
        // A null candidate marks the end of gathering and is sent as trickle-complete for that
        // handle.
        if (iceCandidate != null) {
            channel.trickleCandidate(handleId, iceCandidate);
        } else {
            channel.trickleCandidateComplete(handleId);
        }
    }

    @Override
    public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {
        Log.e(TAG, "=========onIceCandidatesRemoved========");
    }

    @Override
    public void onIceConnected() {
        Log.d(TAG, "=========onIceConnected========");
    }

    @Override
    public void onIceDisconnected() {
        // Teardown is posted to the UI thread because it releases views and renderers.
        runOnUiThread(() -> {
            LogUtils.d(TAG, "ICE disconnected");
            disconnectCall();
        });
    }

    private void releaseRenders() {
        // Each renderer is released once and then set to null, and the proxy targets are cleared,
        // so calling this again does nothing and later frames are dropped.
        if (remoteRender1 != null) {
            remoteRender1.release();
            remoteRender1 = null;
        }
        remoteProxyRenderer1.setTarget(null);
        if (remoteRender2 != null) {
            remoteRender2.release();
            remoteRender2 = null;
        }
        remoteProxyRenderer2.setTarget(null);
    }

    @Override
    public void onPeerConnectionClosed() {
        Log.d(TAG, "=========onPeerConnectionClosed()========");
    }

    @Override
    public void onPeerConnectionStatsReady(StatsReport[] reports) {
        Log.d(TAG, "=========onPeerConnectionStatsReady()========");
    }

    @Override
    public void onPeerConnectionError(final String description) {
        Log.d(TAG, "=========onPeerConnectionError()========");
        reportError(description);
    }

    @Override
    public void onRemoteRender(final JanusConnection janusConnection) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogUtils.d(TAG, "onRemoteRender");
                // Sinks are added straight to the renderers, not through the proxies; the first
                // track fills view 1 and every later track, including a third, goes to view 2.
                if (myFlag == 0) {
                    janusConnection.videoTrack.addSink(remoteRender1);
                    myFlag++;
                } else
                    janusConnection.videoTrack.addSink(remoteRender2);

            }
        });


    }

    private void reportError(final String description) {
        // Peer connection errors end the call on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                disconnectCall();
            }
        });
    }


    /**
     * Forwards frames to the {@link org.webrtc.VideoSink} set on it and drops them while none is set.
     */
    private static class ProxyVideoSink implements VideoSink {
        private VideoSink target;

        @Override
        synchronized public void onFrame(VideoFrame frame) {
            if (target == null) {
                Timber.d("Dropping the frame in proxy because target is null");
                return;
            }
            target.onFrame(frame);
        }

        synchronized public void setTarget(VideoSink target) {
            this.target = target;
        }
    }

    private void disconnectCall() {
        // Each resource is released and its field set to null, so onDestroy calling this again
        // after an earlier end skips what is already gone. The room is left and the socket closed
        // first; the renderers, initialised on rootEglBase's context, are released before it.
        if (mWebSocketChannel != null) {
            mWebSocketChannel.destroyRoom();
            mWebSocketChannel.closeWebSocket();
            mWebSocketChannel = null;
        }
        releaseRenders();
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
        // Finishing here closes the screen on every path that ends the call, including ICE
        // disconnects and peer connection errors.
        finish();
    }


    @Override
    protected void onDestroy() {
        // Covers exits that skip the other end paths, such as back on a device without
        // picture-in-picture.
        disconnectCall();
        activityRunning = false;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back shrinks the stream into picture-in-picture on API 24+ devices with that feature;
        // otherwise the default back handling finishes the activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                && getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
            Timber.d("enter pip mode");
            enterPIPMode();
        } else {
            super.onBackPressed();
        }
    }

    private void enterPIPMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                && getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
            // On API 26+ the window gets a 1000:2000 aspect ratio, half as wide as it is tall; on
            // API 24 and 25 the no-argument call is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                PictureInPictureParams.Builder mPictureInPictureParamsBuilder
                        = new PictureInPictureParams.Builder();
                mPictureInPictureParamsBuilder.setAspectRatio(new Rational(1000, 2000)).build();
                enterPictureInPictureMode(mPictureInPictureParamsBuilder.build());
            } else {
                enterPictureInPictureMode();
            }
        }
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        // Leaving by home or a similar action also moves the stream into picture-in-picture, under
        // the same API and feature check as back.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                && getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
            enterPIPMode();
        }

    }


    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
    }
}

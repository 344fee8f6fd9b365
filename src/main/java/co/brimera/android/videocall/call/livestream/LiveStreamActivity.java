/*
 * Runs the broadcaster side of a live stream. On create it reads the call info, live type and
 * record flag from the intent, opens a WebSocket signalling channel and builds a WebRTC peer
 * connection client whose parameters depend on the live type. Signalling callbacks drive the rest:
 * a created room makes the view model start the stream, and a joined publisher handle gets a
 * capturer (video only) and an offer. Local and remote session descriptions and ICE candidates go
 * back through the channel. The hang-up button, END_CALL status, EventBus end events, ICE loss,
 * errors and onDestroy all lead to disconnectCall.
 */
package co.brimera.android.videocall.call.livestream;

import android.app.PictureInPictureParams;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import co.brimera.android.GlideApp;
import co.brimera.android.GlideOptions;
import co.brimera.android.GlideRequests;
import co.brimera.android.R;
import co.brimera.android.constants.LiveConstants;
import co.brimera.android.databinding.ActivityLiveStreamBinding;
import co.brimera.android.di.Injectable;
import co.brimera.android.entities.call.CallUser;
import co.brimera.android.entities.payloads.FeedLiveStreamPayload;
import co.brimera.android.ui.common.BaseActivity;
import co.brimera.android.ui.common.MainActivity;
import co.brimera.android.ui.talkchat.listener.OnByteStringAvailableListener;
import co.brimera.android.utils.LogUtils;
import co.brimera.android.utils.SettingsManager;
import co.brimera.android.videocall.JanusConnection;
import co.brimera.android.videocall.JanusRTCInterface;
import co.brimera.android.videocall.PeerConnectionClient;
import co.brimera.android.videocall.WebSocketChannel;
import co.brimera.android.videocall.call.LiveCallStatus;
import co.brimera.android.videocall.call.LiveCallViewModel;
import co.brimera.android.videocall.call.OnCallEvents;
import co.brimera.android.videocall.call.livechat.LiveCommentsPageListAdapter;
import co.brimera.android.vo.CallEvents;
import co.brimera.android.vo.CallInfo;

import com.google.protobuf.ByteString;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.ByteBuffer;

import javax.inject.Inject;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;
import org.webrtc.Camera1Enumerator;
import org.webrtc.Camera2Enumerator;
import org.webrtc.CameraEnumerator;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.DataChannel;
import org.webrtc.EglBase;
import org.webrtc.FileVideoCapturer;
import org.webrtc.IceCandidate;
import org.webrtc.Logging;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RendererCommon;
import org.webrtc.SessionDescription;
import org.webrtc.StatsReport;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

import timber.log.Timber;

public class LiveStreamActivity extends BaseActivity implements JanusRTCInterface,
        PeerConnectionClient.PeerConnectionEvents,
        OnCallEvents, Injectable, OnByteStringAvailableListener {

    /**
     * Intent extra keys read in onCreate. Callers must put a CallInfo parcelable under CALL_INFO,
     * because onCreate reads its feed id whenever an intent is present.
     */
    public static final String CALL_INFO = "CALL_INFO";
    public static final String TOPIC = "TOPIC";
    public static final String IS_RECORD = "IS_RECORD";

    private static final String TAG = "LiveStreamActivity";
    /**
     * EGL context shared by the local renderer and the peer connection client. It is created once
     * per activity and released in disconnectCall only while it still has a surface.
     */
    private final EglBase rootEglBase = EglBase.create();
    private VideoCapturer videoCapturer;
    private SurfaceViewRenderer localRender;
    private WebSocketChannel mWebSocketChannel;
    private Handler handler;
    /**
     * Feed id from the intent's CallInfo. It is used for the comment query and the start-stream
     * payload, and keeps its initial value when there is no intent.
     */
    private String mFeedId = "";
    /**
     * Filled only by the view model's live call id observer. endLiveStreaming sends whatever this
     * holds at the moment it is called.
     */
    private String mLiveCallId = "";

    /**
     * Video or audio mode. It decides renderer creation, peer parameters, whether a capturer is
     * made, the start payload and whether the camera can be switched.
     */
    private int mLiveType;
    private ImageView localImage;
    private boolean activityRunning;
    private PeerConnectionClient peerConnectionClient;
    private PeerConnectionClient.PeerConnectionParameters peerConnectionParameters;
    /**
     * Starts true to match createCameraCapturer's preference for a front camera and the renderer's
     * initial mirroring.
     */
    private boolean isFrontCamera = true;
    private boolean isRecord;
    private boolean micEnabled = true;
    /**
     * Boxed value read from settings and unboxed in onResume.
     */
    private Boolean isEnableSubtitle = true;

    private ActivityLiveStreamBinding binding;

    private LiveCallViewModel liveCallViewModel;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    private String talkTopic;
    private LiveCommentsPageListAdapter liveCommentsPageListAdapter;
    /**
     * Capture frames reach the renderer through this proxy. releaseRenders can then point it at
     * null, and later frames are dropped instead of being drawn into a released view.
     */
    private final ProxyVideoSink localProxyVideoSink = new ProxyVideoSink();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLiveStreamBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Read once per creation, so a settings change takes effect only when the activity is
        // created again.
        isEnableSubtitle = SettingsManager.getEnableAutoSubTitle(this);
        //init videoResources
        localRender = findViewById(R.id.local_video_view);
        localImage = findViewById(R.id.local_peer);
        startBlurImages(localImage);
        // Must exist before initLiveStreaming, because createLocalRender posts its delayed reveal
        // on this handler.
        handler = new Handler();

        // The base is creation time, so the clock shows how long this screen has been live, not
        // how long the server-side call has run.
        binding.chronometer.setBase(SystemClock.elapsedRealtime());
        binding.chronometer.start();
        binding.chronometer.setOnChronometerTickListener(chronometer -> {
            // Splits elapsed milliseconds into fields, for example 3,725,000 ms gives hours 1,
            // minutes 125,000 / 60,000 = 2 and seconds 5,000 / 1,000 = 5, shown as "01:02:05".
            long elapsedTime = SystemClock.elapsedRealtime() - chronometer.getBase();
            int hours = (int) (elapsedTime / 3600000);
            int minutes = (int) (elapsedTime - hours * 3600000) / 60000;
            int seconds = (int) (elapsedTime - hours * 3600000 - minutes * 60000) / 1000;

            String hh = hours < 10 ? "0" + hours : hours + "";
            String mm = minutes < 10 ? "0" + minutes : minutes + "";
            String ss = seconds < 10 ? "0" + seconds : seconds + "";
            chronometer.setText(String.format("%s:%s:%s", hh, mm, ss));

        });
        // The view model must exist before fetchLiveComments below and before any signalling
        // callback that starts or ends the stream.
        initViewModel();

        activityRunning = true;
        Intent intent = getIntent();
        if (intent != null) {
            CallInfo callInfo = intent.getParcelableExtra(CALL_INFO);
            // Defaults to video when the extra is absent.
            mLiveType = intent.getIntExtra("INTENT_LIVE_TYPE", LiveConstants.LIVE_TYPE_VIDEO);
            isRecord = intent.getBooleanExtra(IS_RECORD, false);
            talkTopic = intent.getStringExtra(TOPIC);
            if (talkTopic != null) {
                binding.talkTopic.setMovementMethod(new ScrollingMovementMethod());
                binding.talkTopic.setText(talkTopic);
            }
            // Audio streams have no camera, so the switch button is hidden. onCameraSwitch also
            // returns early for this type.
            if (mLiveType == LiveConstants.LIVE_TYPE_AUDIO) {
                binding.switchCamera.setVisibility(View.GONE);
            }

            // mFeedId is assigned after the channel and client are set up. fetchLiveComments,
            // further down, is the first reader in this method.
            initLiveStreaming();
            mFeedId = callInfo.getFeedId();
        }
        // EventBus rejects a second registration of the same subscriber, so registration is
        // checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        setOnClickListener();

        fetchLiveComments();

    }

    /**
     * Builds the comment list adapter with Glide requests bound to this activity. It observes the
     * paged comments for the current feed and submits each new list, with the observer tied to
     * this activity's lifecycle.
     */
    private void fetchLiveComments() {
        GlideRequests glideRequests = GlideApp.with(this);
        liveCommentsPageListAdapter = new LiveCommentsPageListAdapter(glideRequests);
        binding.rvChat.setAdapter(liveCommentsPageListAdapter);

        liveCallViewModel.getCommentsById(mFeedId).observe(this, liveComments -> {
            liveCommentsPageListAdapter.submitList(liveComments);
        });
    }

    private void closeRecordAudio() {
        if (peerConnectionClient != null) {
            peerConnectionClient.closeFileRecord();
        }
    }

    /**
     * The cancel button closes any recording, tears down the connection and then tells the server
     * to end the call by id. END_CALL status and EventBus end events skip that last server step.
     */
    private void setOnClickListener() {
        binding.cancelCall.setOnClickListener(v -> {
            closeRecordAudio();
            disconnectCall();
            endLiveStreaming(mLiveCallId);

        });
        binding.switchCamera.setOnClickListener(v -> {
            onCameraSwitch();
        });
    }

    /**
     * Subscribes to the feed and to its like state for the current user. Both observers follow
     * this activity's lifecycle and only log what they receive.
     */
    private void observeLikeAndComment() {
        Timber.d("mFeedId = %s", mFeedId);
        liveCallViewModel.getFeedLiveDataByFeedId(mFeedId).observe(this, feed -> {
        });

        liveCallViewModel.getFeedLikeState(mFeedId, SettingsManager.getUserId(this)).observe(this, isLiked -> {
            Timber.d("isLiked = %s", isLiked);
            if (isLiked) {
            } else {
            }
        });
    }

    /**
     * Shows the user's avatar blurred with radius 25 as a placeholder until local or remote video
     * makes it hidden.
     */
    private void startBlurImages(ImageView imageView) {
        GlideApp.with(getApplicationContext())
                .load(SettingsManager.getUserAvatar(getApplicationContext()))
                .apply(GlideOptions.bitmapTransform(new BlurTransformation(25))).into(imageView);
    }

    /**
     * Uses the injected factory, so injection must have happened before onCreate calls this. It
     * observes the live call id and the call status.
     */
    private void initViewModel() {
        liveCallViewModel = new ViewModelProvider(this, viewModelFactory).get(LiveCallViewModel.class);

        liveCallViewModel.getLiveCallId().observe(this, liveCallId -> {
            mLiveCallId = liveCallId;
        });

        liveCallViewModel.getLiveCallStatus().observe(this, this::consumeStatus);

    }

    /**
     * Only END_CALL acts; any other status is ignored.
     */
    private void consumeStatus(LiveCallStatus liveCallStatus) {
        Timber.d("liveCallStatus");
        switch (liveCallStatus) {
            case END_CALL:
                closeRecordAudio();
                disconnectCall();
                break;
        }

    }

    /**
     * The request carries nothing but the call id.
     */
    private void endLiveStreaming(String callId) {

        CallInfo callInfo = new CallInfo.Builder()
                .callId(callId)
                .build();

        liveCallViewModel.endCallByMe(callInfo);
    }

    /**
     * Runs on the main thread. It reacts only to end-call events where the current user is the
     * caller, so other users' calls ending are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveCallEvents(CallEvents callEvents) {
        if (callEvents != null) {

            String userId = SettingsManager.getUserId(this);
            // Reads the caller through getCall(), so each event handled here must carry a call
            // with a caller.
            CallUser caller = callEvents.getCall().getCaller();

            if ("POST api/calls/end".equals(callEvents.getType()) && userId.equals(caller.getId())) {
                Timber.d("onLiveCallEvents getDisplayName= %s", callEvents.getCall().getCaller().getDisplayName());
                closeRecordAudio();
                disconnectCall();
            }
        }
    }

    /**
     * The channel reuses the socket held by MainActivity and reports back to this activity. Both
     * parameter sets use 480x360 at 10 with H264 and opus. The only difference is the seventh
     * argument: 0 for video and 128 for audio.
     */
    public void initLiveStreaming() {
        mWebSocketChannel = new WebSocketChannel();
        mWebSocketChannel.initConnection(MainActivity.getWebSocket(), null);
        mWebSocketChannel.setDelegate(this);
        Timber.d("initLiveStreaming()");

        //init PeerConnectionParameters
        if (mLiveType == LiveConstants.LIVE_TYPE_VIDEO) {
            createLocalRender();
            peerConnectionParameters =
                    new PeerConnectionClient.PeerConnectionParameters(
                            false, 480, 360, 10,
                            "H264", true, 0, "opus", false,
                            false, false, false, false);
        } else {
            peerConnectionParameters =
                    new PeerConnectionClient.PeerConnectionParameters(
                            false, 480, 360, 10,
                            "H264", true, 128, "opus", false,
                            false, false, false, false);
        }

        // The factory must be created here, with default options, before offerPeerConnection can
        // create a peer connection on it.
        peerConnectionClient = new PeerConnectionClient(getApplicationContext(), rootEglBase, peerConnectionParameters, this, false);

        PeerConnectionFactory.Options options = new PeerConnectionFactory.Options();

        peerConnectionClient.setPeerConnectionFactoryOptions(options);
        peerConnectionClient.createPeerConnectionFactory(this, peerConnectionParameters, this);

    }

    /**
     * Restarts the video source that onStop paused, including on return from picture-in-picture.
     */
    @Override
    protected void onResume() {
        Timber.d("onResume()");
        super.onResume();
        activityRunning = true;
        if (peerConnectionClient != null) {
            peerConnectionClient.startVideoSource();
        }
        // Auto-unboxes the setting read in onCreate.
        if (isEnableSubtitle) {
            startRecognition();
        }
    }
    private void startRecognition() {
    }

    /**
     * Sends the string's bytes in the platform default charset. The second Buffer argument, false,
     * marks the message as text rather than binary. Does nothing once the client is gone.
     */
    private void sendData(final String message) {
        if (peerConnectionClient != null) {
            Timber.d("send data channel = %s" ,message);
            ByteBuffer byteBuffer = ByteBuffer.wrap(message.getBytes());
            DataChannel.Buffer buffer = new DataChannel.Buffer(byteBuffer, false);
            peerConnectionClient.sendDataChannel(buffer);
        }
    }

    @Override
    public void onConnected() {

    }

    /**
     * Always pauses the camera. On Android N and above, leaving while not in picture-in-picture
     * counts as ending the broadcast: the room is destroyed, the server is told to end, events
     * stop and pending handler posts are dropped. In picture-in-picture the stream keeps running.
     */
    @Override
    protected void onStop() {
        Timber.d("onStop()");
        super.onStop();
        binding.chronometer.stop();
        activityRunning = false;
        if (peerConnectionClient != null) {
            peerConnectionClient.stopVideoSource();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Timber.d("isInPIPMode = %s", isInPictureInPictureMode());
            if (!isInPictureInPictureMode()) {
                if (mWebSocketChannel != null) {
                    mWebSocketChannel.destroyRoom();
                }
                endLiveStreaming(mLiveCallId);
                EventBus.getDefault().unregister(this);

                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
            }
        }
    }

    /**
     * Drops pending handler posts first, so the delayed reveal in createLocalRender cannot touch a
     * renderer that disconnectCall is about to release.
     */
    @Override
    protected void onDestroy() {
        Timber.d("onDestroy()");
        activityRunning = false;
        EventBus.getDefault().unregister(this);

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        closeRecordAudio();
        disconnectCall();
        super.onDestroy();
    }

    /**
     * Sets up the local renderer on the shared EGL context, fills the view and mirrors it for the
     * front camera. It also points the proxy at it. After 1,200 ms it hides the blurred avatar and
     * shows the renderer.
     */
    private void createLocalRender() {
        Timber.d("createLocalRender()");
        localRender.init(rootEglBase.getEglBaseContext(), null);
        localRender.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
        localRender.setEnableHardwareScaler(true);
        localProxyVideoSink.setTarget(localRender);
        localRender.setMirror(true);

        handler.postDelayed(() -> {
            if (localImage != null && mLiveType == LiveConstants.LIVE_TYPE_VIDEO) {
                localImage.setVisibility(View.GONE);
            }
            if (localRender != null) {
                localRender.setVisibility(View.VISIBLE);
            }
        }, 1200);
    }

    /**
     * Camera2 is chosen whenever the device reports support for it; otherwise Camera1 is used.
     */
    private boolean useCamera2() {
        return Camera2Enumerator.isSupported(this);
    }

    /**
     * Passed to the Camera1 enumerator so it captures into textures.
     */
    private boolean captureToTexture() {
        return true;
    }

    /**
     * Makes two passes: front-facing devices first, then all others. It returns the first capturer
     * that is created, or null when the list is empty or every attempt returns null.
     */
    private VideoCapturer createCameraCapturer(CameraEnumerator enumerator) {
        final String[] deviceNames = enumerator.getDeviceNames();
        // First, try to find front facing camera
        Timber.d("Looking for front facing camera");
        for (String deviceName : deviceNames) {
            if (enumerator.isFrontFacing(deviceName)) {
                Timber.d("Creating front facing camera capturer.");

                CameraVideoCapturer videoCapturer = enumerator.createCapturer(deviceName, null);
                if (videoCapturer != null) {
                    return videoCapturer;
                }
            }
        }

        LogUtils.d(TAG, "Looking for other cameras.");
        for (String deviceName : deviceNames) {
            if (!enumerator.isFrontFacing(deviceName)) {
                LogUtils.d(TAG, "Creating other camera capturer.");
                CameraVideoCapturer videoCapturer = enumerator.createCapturer(deviceName, null);
                if (videoCapturer != null) {
                    return videoCapturer;
                }
            }
        }
        return null;
    }

    /**
     * Picks a Camera2-based capturer when supported, otherwise a Camera1 one, and returns null
     * when no camera capturer could be opened.
     */
    private VideoCapturer createVideoCapturer() {
        VideoCapturer videoCapturer = null;
        Timber.d("createVideoCapturer");
        String videoFileAsCamera = Environment.getExternalStorageDirectory().getAbsolutePath() + "/myfile.y4m";
        if (videoFileAsCamera == null) {
            try {
                Timber.d("FileVideoCapturer");
                videoCapturer = new FileVideoCapturer(videoFileAsCamera);
                Timber.d("FileVideoCapturer return videoCapturer");
                return videoCapturer;
            } catch (IOException e) {
                Timber.d("FileVideoCapturer = %s ", e.getMessage());
                reportError("Failed to open video file for emulated camera");
                return null;
            }
        } else if (useCamera2()) {
            Timber.d("Creating capturer using camera2 API.");
            videoCapturer = createCameraCapturer(new Camera2Enumerator(this));
        } else {
            Timber.d("Creating capturer using camera1 API.");
            videoCapturer = createCameraCapturer(new Camera1Enumerator(captureToTexture()));
        }
        if(videoCapturer == null){
            Timber.d("Failed to open camera");
            return null;
        }
        Timber.d("createVideoCapturer return videoCapturer");
        return videoCapturer;
    }

    /**
     * Only video streams create a capturer; for audio, videoCapturer remains null. The offer made
     * here comes back through onLocalDescription, which forwards it to the channel as the
     * publisher offer.
     */
    private void offerPeerConnection(BigInteger handleId) {
        Timber.d("offerPeerConnection handleId = %s", handleId);
        if (mLiveType == LiveConstants.LIVE_TYPE_VIDEO) {
            videoCapturer = createVideoCapturer();
        }
        Timber.d("createPeerConnection = %s", handleId);
        peerConnectionClient.createPeerConnection(true, rootEglBase, localProxyVideoSink, videoCapturer, handleId);
        peerConnectionClient.createOffer(handleId);
    }

    // JanusRTCInterface
    @Override
    public void onPublisherJoined(final BigInteger handleId) {
        // Each publisher handle the channel reports gets its own peer connection and offer, keyed
        // by handleId.
        Timber.d("onPublisherJoined handleId = %s", handleId);
        offerPeerConnection(handleId);
    }

    @Override
    public void onPublisherRemoteJsep(BigInteger handleId, JSONObject jsep) {
        Timber.d("onPublisherRemoteJsep handleId = %s", handleId);
        // Turns the server's JSON jsep into a session description. optString yields an empty
        // string for a missing key instead of throwing.
        String typeString = jsep.optString("type");
        SessionDescription.Type type = SessionDescription.Type.fromCanonicalForm(typeString);
        String sdpDescription = jsep.optString("sdp");
        SessionDescription sdp = new SessionDescription(type, sdpDescription);
        peerConnectionClient.setRemoteDescription(handleId, sdp);

    }

    @Override
    public void subscriberHandleRemoteJsep(BigInteger handleId, JSONObject jsep) {
        // Same JSON-to-description parsing as onPublisherRemoteJsep, but routed to the subscriber
        // path. The client's resulting answer arrives in onRemoteDescription.
        Timber.d("subscriberHandleRemoteJsep handleId = %s", handleId);
        String typeString = jsep.optString("type");
        SessionDescription.Type type = SessionDescription.Type.fromCanonicalForm(typeString);
        String sdpDescription = jsep.optString("sdp");
        SessionDescription sdp = new SessionDescription(type, sdpDescription);
        peerConnectionClient.subscriberHandleRemoteJsep(handleId, sdp);
    }

    @Override
    public void onLeaving(BigInteger handleId) {
        Timber.d("onLeaving handleId = %s", handleId);
    }

    @Override
    public void didCreateRoom(String roomId) {
        Timber.d("didCreateRoom roomId = %s", roomId);
        // The stream is announced to the server only after the room exists, using the feed id
        // taken from the intent.
        startLiveStream(roomId, mFeedId);

    }

    /**
     * The two payloads differ only in the fourth argument: false for video and true for audio. The
     * record flag from the intent is passed through unchanged.
     */
    private void startLiveStream(String roomId, String feedId) {

        FeedLiveStreamPayload payload;

        if (mLiveType == LiveConstants.LIVE_TYPE_VIDEO) {
            payload =
                new FeedLiveStreamPayload(roomId, feedId, "post", false, false, false, isRecord, true);
        } else {
            payload =
                    new FeedLiveStreamPayload(roomId, feedId, "post", true, false, false, isRecord, true);
        }

        liveCallViewModel.startLiveStream(payload);
    }

    @Override
    public void didDestroyRoom(String roomID) {
        // Only logs; teardown is driven by the other end paths.
        Timber.d("didDestroyRoom roomID = %s", roomID);
        LogUtils.d(TAG, "didDestroyRoom with roomID = " + roomID);
    }

    @Override
    public void didFailed(String method, JSONObject jo, String metadata) {
        // Forwards the failure under the "liveCall" label. No teardown happens here.
        trackCallError(method, "liveCall", jo, metadata);
    }

    //PeerConnectionEvents
    @Override
    public void onLocalDescription(SessionDescription sdp, BigInteger handleId) {
        // Local descriptions created by the client are sent as the publisher offer for that
        // handle.
        Timber.d("sdp type = %s", sdp.type.toString());
        mWebSocketChannel.publisherCreateOffer(handleId, sdp);
    }

    @Override
    public void onRemoteDescription(SessionDescription sdp, BigInteger handleId) {
        // Sends the client's description as the subscriber answer for the handle.
        LogUtils.e(TAG, sdp.type.toString());
        mWebSocketChannel.subscriberCreateAnswer(handleId, sdp);
    }

    @Override
    public void onIceCandidate(IceCandidate candidate, BigInteger handleId) {
        Timber.d("onIceCandidate handleId = %s", handleId);
        // Copies the field once, so a disconnect that clears it between the check and the use does
        // not matter. A null candidate means gathering is done and is reported as complete.
        final WebSocketChannel channel = mWebSocketChannel;
        if (channel == null) {
            return;
        }
        if (candidate != null) {
            channel.trickleCandidate(handleId, candidate);
        } else {
            channel.trickleCandidateComplete(handleId);
        }
    }

    @Override
    public void onIceCandidatesRemoved(final IceCandidate[] candidates) {
        Timber.d("onIceCandidatesRemoved");
    }

    @Override
    public void onIceConnected() {

        // Only logs; no state changes on ICE connect.
        Timber.d("onIceConnected");
    }

    @Override
    public void onDisconnected() {

        // DTLS loss only logs. Teardown comes from onIceDisconnected.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Timber.d("DTLS disconnected");
            }

        });

    }

    @Override
    public void onIceDisconnected() {
        Timber.d("onIceDisconnected");

        // Losing ICE ends the broadcast. Teardown runs on the UI thread because it releases views.
        runOnUiThread(() -> {
            disconnectCall();
        });

    }

    /**
     * Releases the renderer before detaching the proxy, and nulls the field so a second call skips
     * the release.
     */
    private void releaseRenders() {
        if (localRender != null) {
            localRender.release();
            localRender = null;
        }
        localProxyVideoSink.setTarget(null);
    }

    @Override
    public void onPeerConnectionStatsReady(StatsReport[] reports) {

    }

    @Override
    public void onPeerConnectionClosed() {
        Timber.d("onPeerConnectionClosed");
        // A closed peer connection finishes the activity.
        finish();
    }

    @Override
    public void onPeerConnectionError(String description) {
        // The description is not shown; reportError just tears the call down on the UI thread.
        reportError(description);
    }

    @Override
    public void onRemoteRender(final JanusConnection connection) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // In video mode, remote media arriving hides the blurred avatar, in case the
                // delayed reveal has not run yet.
                if (mLiveType == LiveConstants.LIVE_TYPE_VIDEO) {
                    localImage.setVisibility(View.GONE);
                }

            }

        });
    }

    @Override
    public void onReceivedData(String message) {
        // Incoming data channel messages are only logged.
        Timber.d("received message = %s" ,message);
    }

    @Override
    public void onCallHangUp() {
        // Same teardown as END_CALL status: close the recording, then disconnect, with no server
        // end request.
        closeRecordAudio();
        disconnectCall();
    }

    /**
     * Ignores the description; only closes the recording and disconnects on the UI thread.
     */
    private void reportError(final String description) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                closeRecordAudio();
                disconnectCall();
            }
        });
    }

    /**
     * Tears down in order: the channel (destroy room, close socket), the EGL base if it holds a
     * surface, the renderers, then the client. Nulling the channel and client makes repeated calls
     * from several end paths skip those steps. Methods that use the client check for null.
     */
    private void disconnectCall() {
        if (mWebSocketChannel != null) {
            mWebSocketChannel.destroyRoom();
            mWebSocketChannel.closeWebSocket();
            mWebSocketChannel = null;
        }

        if (rootEglBase != null && rootEglBase.hasSurface()) {
            rootEglBase.release();
        }

        releaseRenders();
        if (peerConnectionClient != null) {
            peerConnectionClient.close();
            peerConnectionClient = null;
        }
    }

    @Override
    public void onCameraSwitch() {

        // Audio streams have no camera to switch.
        if (mLiveType == LiveConstants.LIVE_TYPE_AUDIO) {
            return;
        }
        if (peerConnectionClient != null) {

            peerConnectionClient.switchCamera();
            // Mirroring is flipped with each switch, so the front camera is shown mirrored and the
            // other camera is not, as long as each switch toggles between them.
            if (isFrontCamera) {
                Timber.d("setMirror false");
                localRender.setMirror(false);
                isFrontCamera = false;
            } else {
                Timber.d("setMirror true");
                localRender.setMirror(true);
                isFrontCamera = true;
            }
        }
    }

    @Override
    public void onCaptureFormatChange(int width, int height, int framerate) {
        // Forwarded only while a client exists; otherwise ignored.
        if (peerConnectionClient != null) {
            peerConnectionClient.changeCaptureFormat(width, height, framerate);
        }
    }

    @Override
    public boolean onToggleMic() {

        // The state flips only while a client exists. The return value is the current state either
        // way, so the UI can reflect a toggle that was not applied.
        if (peerConnectionClient != null) {
            micEnabled = !micEnabled;
            peerConnectionClient.setAudioEnabled(micEnabled);
        }
        return micEnabled;
    }

    @Override
    public void onBackPressed() {
        // Where picture-in-picture is supported, Back shrinks the stream into a floating window
        // instead of leaving, so the broadcast continues.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
                getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
                Timber.d("enter pip mode");
                enterPIPMode();
        }else{
            super.onBackPressed();
         }
    }

    private void enterPIPMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
                getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
            // API 26 and above need the params builder; default params are used. API 24 and 25 use
            // the older no-argument call.
            if (android.os.Build.VERSION.SDK_INT >= 26){
                enterPictureInPictureMode(new PictureInPictureParams.Builder()
                        .build());
            } else {
                enterPictureInPictureMode();
            }
        }

    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
       // Leaving by Home or another app also enters picture-in-picture. onStop then sees that mode
       // and does not end the stream.
       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
               getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
           enterPIPMode();
       }
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        // The controls and camera switch are hidden in the small window and shown again when it
        // returns to full screen.
        if (isInPictureInPictureMode) {
            hideFullScreenUI();
        } else {
           restoreFullScreenUI();
        }
    }

    private void restoreFullScreenUI() {

        binding.liveController.setVisibility(View.VISIBLE);
        binding.switchCamera.setVisibility(View.VISIBLE);

    }

    private void hideFullScreenUI() {
        binding.liveController.setVisibility(View.GONE);
        binding.switchCamera.setVisibility(View.GONE);
    }


    /**
     * Methods are synchronized so a setTarget from the UI thread and an onFrame from the capture
     * thread cannot interleave. A null target drops frames.
     */
    private static class ProxyVideoSink implements VideoSink {
        private VideoSink target;

        @Override
        public synchronized void onFrame(VideoFrame frame) {
            if (target == null) {
                Logging.d(TAG, "Dropping frame in proxy because target is null.");
                return;
            }

            target.onFrame(frame);
        }

        public synchronized void setTarget(VideoSink target) {
            this.target = target;
        }
    }

    @Override
    public void onAvailable(ByteString sentence) {

    }

}

/*
 * Runs one side of a one-to-one audio or video call screen. It reads the call from the launching
 * intent and, for incoming calls, gets camera and microphone permission first. It then opens a
 * WebSocketChannel for signalling and a PeerConnectionClient for media, and relays SDP offers,
 * answers and ICE candidates between the two through the JanusRTCInterface and
 * PeerConnectionEvents callbacks. Ending the call goes through disconnectCall, reached from the
 * cancel button, the back-press confirmation, EventBus end events, view-model status, peer errors
 * and onStop. Leaving the screen tries picture-in-picture, and the PiP and finish flags decide
 * whether a stop counts as hanging up and whether an end-call job is scheduled through
 * WorkerHelper.
 */
package co.brimera.android.videocall.call;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.os.SystemClock;
import android.util.Log;
import android.util.Rational;
import android.view.View;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.emoji.widget.EmojiTextView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import co.brimera.android.GlideApp;
import co.brimera.android.GlideOptions;
import co.brimera.android.GlideRequests;
import co.brimera.android.R;
import co.brimera.android.constants.LiveConstants;
import co.brimera.android.di.Injectable;
import co.brimera.android.di.Injection;
import co.brimera.android.entities.call.CallEntity;
import co.brimera.android.entities.call.CallUser;
import co.brimera.android.notification.constants.NotificationConstants;
import co.brimera.android.service.SocketIOService;
import co.brimera.android.ui.common.BaseActivity;
import co.brimera.android.ui.common.MainActivity;
import co.brimera.android.ui.feedback.FeedbackActivity;
import co.brimera.android.ui.talkchat.listener.OnByteStringAvailableListener;
import co.brimera.android.utils.SettingsManager;
import co.brimera.android.videocall.JanusConnection;
import co.brimera.android.videocall.JanusRTCInterface;
import co.brimera.android.videocall.PeerConnectionClient;
import co.brimera.android.videocall.WebSocketChannel;
import co.brimera.android.videocall.call.endcall.EndCallUIActivity;
import co.brimera.android.view.animation.CustomBlurTransformation;
import co.brimera.android.vo.CallEvents;
import co.brimera.android.vo.CallInfo;
import co.brimera.android.workers.WorkerHelper;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.protobuf.ByteString;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;
import org.webrtc.Camera1Enumerator;
import org.webrtc.Camera2Enumerator;
import org.webrtc.CameraEnumerator;
import org.webrtc.DataChannel;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SessionDescription;
import org.webrtc.StatsReport;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import timber.log.Timber;

/**
 * Acts as its own signalling delegate, peer-connection event listener and call-control handler, so
 * callbacks from both the socket channel and WebRTC land here and are routed to the other side.
 */
public class LiveCallActivity extends BaseActivity implements JanusRTCInterface, PeerConnectionClient.PeerConnectionEvents, OnCallEvents, Injectable, OnByteStringAvailableListener {

    private static final String TAG = "JanusVideoCallActivity";

    /**
     * Both proxies exist from construction, before any renderer, so WebRTC can be handed a sink
     * early; releaseRenders points them at null so late frames are dropped instead of reaching a
     * released view.
     */
    private final ProxyVideoSink remoteProxyRenderer;
    private final ProxyVideoSink localProxyVideoSink;
    private PeerConnectionClient peerConnectionClient;
    private PeerConnectionClient.PeerConnectionParameters peerConnectionParameters;
    private WebSocketChannel mWebSocketChannel;

    private AppRTCAudioManager audioManager;

    private SurfaceViewRenderer localRender = null;
    private SurfaceViewRenderer remoteRender = null;
    private VideoCapturer videoCapturer = null;
    /**
     * One EGL context shared by both renderers and by PeerConnectionClient; disconnectCall
     * releases it once and sets the field to null.
     */
    private EglBase rootEglBase = EglBase.create();

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    private LiveCallViewModel liveCallViewModel;

    /**
     * Ties the EasyPermissions request to onRequestPermissionsResult, which only handles results
     * carrying this code.
     */
    private static final int RC_CAMERA_AUDIO_PERM = 100;
    private static final String[] CAMERA_AND_RECORD_AUDIO = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
    };

    private String mRoomId;
    private List<CallUser> mCallUsers;
    private CallEntity mCallInfo;
    /**
     * The id, direction and type start as empty strings so the equals checks elsewhere never meet
     * null before onCreate fills them in.
     */
    private String mCallId = "";
    private String mCallDirection = "";
    private String mCallType = "";

    Chronometer mChronometer = null;
    ImageButton btnCancelCall;
    ImageButton btnSwitchCamera;
    ImageButton btnToggleMic;
    /**
     * True means audio is routed to the speakerphone and false means the earpiece; it does not
     * mute anything.
     */
    private boolean micEnabled = false;
    private boolean isFrontCamera = true;
    /**
     * Stays true unless the hang-up is handled elsewhere (cancel button or a remote end event);
     * while true, onStop schedules the end-call worker when it ends the call.
     */
    private boolean isFinishByMe = true;
    /**
     * Set once the call is ending, so the back handling stops offering the exit dialog and
     * checkPIPPermission no longer calls onBackPressed.
     */
    private boolean isFinishEvent = false;
    /**
     * Copied from isPIPRequestAccepted by checkPIPPermission; onStop and onBackPressed read it to
     * tell a PiP transition from a real exit, and it starts true.
     */
    private Boolean isPIPModeEnabled = true;
    private boolean isPIPRequestAccepted = true;
    private ImageView localImage, remoteImage;
    private ImageView localAvatar, remoteAvatar;

    private boolean activityRunning;
    private TextView currentUserName, remoteUserName;
    private GlideRequests glide;
    private Handler handler;

    private String remoteAvatarUrl;
    private String remoteUserDisplayName;
    private Boolean isEnableSubtitle = true;
    private EmojiTextView localSubtitle, remoteSubtitle;

    private Boolean isStopRecog = false;
    private String localTranscriptResult ="";

    /**
     * Proxies are created here so the final fields are set before any lifecycle callback can pass
     * them to WebRTC.
     */
    public LiveCallActivity() {
        remoteProxyRenderer = new ProxyVideoSink();
        localProxyVideoSink = new ProxyVideoSink();
    }

    @Override
    public void onAvailable(ByteString data) {
        if(isEnableSubtitle && isStopRecog){
        }
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_call);
        // Keeps the display awake for the whole call, because a screen-off stop changes what
        // onStop does.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        glide = GlideApp.with(this);

        // Must run before the listeners and chronometer setup below, since those dereference the
        // view fields it assigns.
        initViews();

        btnSwitchCamera.setOnClickListener(v -> onCameraSwitch());
        btnToggleMic.setOnClickListener(v -> onToggleMic());

        // Created on the main thread; onRemoteRender posts its delayed avatar hide here, and
        // onDestroy clears any pending callbacks.
        handler = new Handler();

        // setup chronometer
        mChronometer.setBase(SystemClock.elapsedRealtime());
        // The base is the moment the screen opens, so the display counts call time from here;
        // onStart restarts it without moving the base.
        mChronometer.start();
        mChronometer.setOnChronometerTickListener(chronometer -> {
            // Splits elapsed milliseconds into fields; for 3,725,000 ms, hour is 1, minute is
            // (3,725,000 - 3,600,000) / 60,000 = 2 and second is (125,000 - 120,000) / 1000 = 5,
            // shown as 01:02:05.
            long time = SystemClock.elapsedRealtime() - chronometer.getBase();
            int hour = (int) (time / 3600000);
            int minute = (int) (time - hour * 3600000) / 60000;
            int second = (int) (time - hour * 3600000 - minute * 60000) / 1000;
            // Pads only below ten, so a value of 100 or more hours prints all its digits.
            String hoursStr = hour < 10 ? "0" + hour : hour + "";
            String minutesStr = minute < 10 ? "0" + minute : minute + "";
            String secondsStr = second < 10 ? "0" + second : second + "";
            String strTime = String.format("%s:%s:%s", hoursStr, minutesStr, secondsStr);
            chronometer.setText(strTime);
        });

        // Must come before setNameAndAvatars, whose outgoing branch observes data from
        // liveCallViewModel.
        initViewModel();
        initSpeechClient();
        activityRunning = true;

        Intent intent = getIntent();
        if (intent != null) {
            mCallInfo = intent.getParcelableExtra("CALL_INFO");
            // The subtitle switch comes from the user's settings; the call info's own subtitle
            // flag is only logged.
            isEnableSubtitle = SettingsManager.getEnableAutoSubTitle(this);
            if(mCallInfo != null && mCallInfo.getEnableAutoSubtitle() != null){
                Timber.d("mCallInfo.getEnableAutoSubtitle() = %s", mCallInfo.getEnableAutoSubtitle());
            }

            if(mCallInfo != null && (mCallInfo.isFromAutoMatch() != null && mCallInfo.isFromAutoMatch())){
                trackEvent("acceptCallFromAutoMatch", "liveCall");
            }
            if(isEnableSubtitle){
                isStopRecog = false;
            }
            Timber.d("call info = %s", Injection.provideGson().toJson(mCallInfo));
            // Defaults to video and falls back to audio when the call info disables video; every
            // later branch compares against these stringified constants.
            mCallType = String.valueOf(LiveConstants.LIVE_TYPE_VIDEO);
            if(mCallInfo.isDisabledVideo()){
                mCallType = String.valueOf(LiveConstants.LIVE_TYPE_AUDIO);
            }
            Timber.d("mCallType = %s", mCallType);

            // Callee list that setNameAndAvatars uses to look up the remote party on outgoing
            // calls.
            mCallUsers = mCallInfo.getCallees();

            Timber.d("call direction = %s", intent.getStringExtra("INTENT_CALL_DIRECTION"));
            // Incoming calls need permissions before the call starts, and they leave mRoomId unset
            // so initLiveCall opens a channel without a room.
            if("DIRECTION_IN_COMING_CALL".equals(intent.getStringExtra("INTENT_CALL_DIRECTION"))) {
                trackEvent("acceptCall", "liveCall");
                // When opened from the call notification, the notification is cancelled and
                // SocketIOService gets a stop action followed by a plain start, so the two start
                // requests reach the service in that order.
                Boolean isOpenFromNotification = "CALL_FROM_NOTIFICATION".equals(intent.getStringExtra("INTENT_CALL_ORIGIN"));
                Timber.d("isOpenFromNotification = %s", isOpenFromNotification);
                setupIncomingCallTask();

                if(isOpenFromNotification){
                    removeNotification();
                    Intent notificationService = new Intent(LiveCallActivity.this, SocketIOService.class);
                    notificationService.setAction("ACTION_STOP_SERVICE");
                    startService(notificationService);
                    Intent serviceIntent = new Intent(getApplicationContext(), SocketIOService.class);
                    startService(serviceIntent);
                }

            } else if("DIRECTION_OUT_GOING_CALL".equals(intent.getStringExtra("INTENT_CALL_DIRECTION"))){
                // Outgoing calls join the room already named in the call info; initLiveCall reads
                // its argument, so setting mCallDirection after it is harmless.
                mRoomId = mCallInfo.getRoomId();
                mCallId = mCallInfo.getId();
                initLiveCall("DIRECTION_OUT_GOING_CALL");
                mCallDirection = "DIRECTION_OUT_GOING_CALL";
            }

            // Reads mCallDirection, so it must follow the branches; an incoming call still waiting
            // for permission has an empty direction here and takes the view-model lookup path.
            setNameAndAvatars();
        } else {
            Timber.d("intent == null");
        }

        btnCancelCall.setOnClickListener(v -> {
            // Cleared so onStop does not schedule another end-call worker; the cancel path sends
            // the end request itself only when no peer connection exists yet.
            isFinishByMe = false;
            isFinishEvent = true;
            Timber.d("cancel call then finish()");
            isStopRecog = true;
            // disconnectCall sets peerConnectionClient to null, so its presence is captured first;
            // only when none existed does this handler schedule the end-call worker and finish by
            // itself.
            boolean hadPeerConnection = peerConnectionClient != null;
            if(peerConnectionClient != null) {
                peerConnectionClient.closeFileRecord();
            }
            disconnectCall();
            if(!hadPeerConnection) {
                WorkerHelper.startEndCallWorker(LiveCallActivity.this, mCallInfo.getId());
                finish();
            }
        });
        // Create an audio manager that takes care of audio routing.
        audioManager = AppRTCAudioManager.create(getApplicationContext());

        Timber.d("Starting the audio manager...");
        audioManager.start(new AppRTCAudioManager.AudioManagerEvents() {
            // Called when the available audio devices change.
            @Override
            public void onAudioDeviceChanged(
                    AppRTCAudioManager.AudioDevice audioDevice, Set<AppRTCAudioManager.AudioDevice> availableAudioDevices) {
                onAudioManagerDevicesChanged(audioDevice, availableAudioDevices);
            }
        });
        // Set audio device
        audioManager.setDefaultAudioDevice(AppRTCAudioManager.AudioDevice.EARPIECE);
    }

    private void setupTypeFaceForChronometer() {
    }

    /**
     * Launched from onDestroy with the same call info the screen was opened with.
     */
    private void showFeedbackActivity() {
        Intent intent = new Intent(getApplicationContext(), FeedbackActivity.class);
        intent.putExtra("CALL_INFO", mCallInfo);
        startActivity(intent);
    }

    private void startRecognition() {
    }

    /**
     * Returns at once when subtitles are off; otherwise it only logs.
     */
    private void initSpeechClient() {
        if(!isEnableSubtitle) return;
        Timber.d("init Speech Client");
    }

    /**
     * Cancels the incoming-call notification by its fixed id, and does nothing when the service is
     * unavailable.
     */
    private void removeNotification() {
        NotificationManager mNotifyMgr =
                (NotificationManager) getApplicationContext()
                        .getSystemService(Context.NOTIFICATION_SERVICE);
        if (mNotifyMgr != null) {
            mNotifyMgr.cancel(NotificationConstants.ID.CALL_ID);
        }
    }

    /**
     * Starts the incoming call only when both permissions are held; otherwise it asks and returns,
     * and onRequestPermissionsResult calls it again once every result is granted.
     */
    @AfterPermissionGranted(RC_CAMERA_AUDIO_PERM)
    private void setupIncomingCallTask() {
        if (hasCameraAndRecordAudioPermissions()) {
            mCallId = mCallInfo.getId();
            initLiveCall("DIRECTION_IN_COMING_CALL");
            mCallDirection = "DIRECTION_IN_COMING_CALL";

        } else {
            EasyPermissions.requestPermissions(this, "Camera and audio is required for call", RC_CAMERA_AUDIO_PERM, CAMERA_AND_RECORD_AUDIO);
        }
    }

    private boolean hasCameraAndRecordAudioPermissions() {
        return EasyPermissions.hasPermissions(this, CAMERA_AND_RECORD_AUDIO);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == RC_CAMERA_AUDIO_PERM){
            // Every result must be granted; the method itself re-checks both permissions
            // before starting the call.
            boolean allGranted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) allGranted = false;
            }
            if(allGranted){
                setupIncomingCallTask();
            }
        } else
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    /**
     * Looks up every view once; later code assumes these fields are non-null.
     */
    private void initViews(){
        mChronometer = findViewById(androidx.work.R.id.chronometer);
        btnCancelCall = findViewById(R.id.cancel_btn);
        btnSwitchCamera = findViewById(R.id.switch_camera);
        btnToggleMic = findViewById(R.id.btn_toggle_mic);
        localImage = findViewById(R.id.local_peer);
        remoteImage = findViewById(R.id.remote_peer);
        localAvatar = findViewById(R.id.local_avatar);
        remoteAvatar = findViewById(R.id.remote_avatar);
        currentUserName = findViewById(R.id.currentUserName);
        remoteUserName = findViewById(R.id.remoteUserName);
        localSubtitle = findViewById(R.id.localSubtitle);
        remoteSubtitle = findViewById(R.id.remoteSubtitle);

        setupTypeFaceForChronometer();
    }

    /**
     * Local name and avatar come from settings, drawn circle-cropped for the small avatar and
     * blurred for the background image.
     */
    private void setNameAndAvatars(){
        currentUserName.setText(SettingsManager.getUserDisplayName(this));
        glide.load(SettingsManager.getUserAvatar(getApplicationContext()))
                .apply(GlideOptions.bitmapTransform(new CircleCrop()))
                .into(localAvatar);

        glide.load(SettingsManager.getUserAvatar(getApplicationContext()))
                .transform(new CustomBlurTransformation(getApplicationContext()))
                .into(localImage);

        // Remote details are filled in only when there is at least one callee. The name and avatar
        // URL are stored so the end-call screen can show them later.
        if (mCallUsers != null && mCallUsers.size() > 0) {
            Timber.d("Start getting remote caller information, mCallDirection = %s", mCallDirection);
            // For an incoming call the caller object in the call info is the remote party, so no
            // lookup is needed.
            if("DIRECTION_IN_COMING_CALL".equals(mCallDirection)){
                Timber.d("remote avatar = %s, name = %s",
                        mCallInfo.getCaller().getAvatar(),
                        mCallInfo.getCaller().getDisplayName());
                remoteAvatarUrl = mCallInfo.getCaller().getAvatar();
                remoteUserDisplayName = mCallInfo.getCaller().getDisplayName();
                glide.load(mCallInfo.getCaller().getAvatar())
                        .apply(GlideOptions.bitmapTransform(new CircleCrop()))
                        .into(remoteAvatar);
                remoteUserName.setText(mCallInfo.getCaller().getDisplayName());
                glide.load(mCallInfo.getCaller().getAvatar())
                        .apply(GlideOptions.bitmapTransform(new BlurTransformation(25)))
                        .into(remoteImage);
            } else {
                // For outgoing calls, the view model picks the remote user from the callees using
                // the current user id; each emission refreshes the remote views and the stored
                // name and URL.
                liveCallViewModel
                        .getRemoteCallerInfo(mCallUsers, SettingsManager.getUserId(this))
                        .observe(this, new Observer<CallUser>() {
                            @Override
                            public void onChanged(CallUser callUser) {
                                Timber.d("remote avatar = %s", callUser.getAvatar());

                                glide.load(callUser.getAvatar())
                                        .transform(new CustomBlurTransformation(getApplicationContext()))
                                        .into(remoteImage);
                                remoteAvatarUrl = callUser.getAvatar();
                                remoteUserDisplayName = callUser.getDisplayName();
                                glide.load(callUser.getAvatar())
                                        .apply(GlideOptions.bitmapTransform(new CircleCrop()))
                                        .into(remoteAvatar);
                                remoteUserName.setText(callUser.getDisplayName());
                            }
                        });
            }
        }
    }

    private void onAudioManagerDevicesChanged(
            final AppRTCAudioManager.AudioDevice device, final Set<AppRTCAudioManager.AudioDevice> availableDevices) {
        Log.d(TAG, "onAudioManagerDevicesChanged: " + availableDevices + ", "
                + "selected: " + device);
    }

    /**
     * Status changes reach consumeStatus for as long as this activity's lifecycle is active.
     */
    private void initViewModel(){
        liveCallViewModel = new ViewModelProvider(this, viewModelFactory)
                .get(LiveCallViewModel.class);
        liveCallViewModel.getLiveCallStatus().observe(this, this::consumeStatus);
    }

    /**
     * Every status, known or not, leads to disconnectCall; a repeated call finds each resource
     * already set to null and skips it.
     */
    private void consumeStatus(LiveCallStatus liveCallStatus) {
        Timber.d("liveCallStatus = %s", liveCallStatus.toString());
        switch (liveCallStatus) {
            case END_CALL:
                Timber.d("end call");
                disconnectCall();
                break;
            case SUCCESS_END_CALL_BY_ME:
                disconnectCall();
                break;
            case FAILED_END_CALL_BY_ME:
                disconnectCall();
            default:
                disconnectCall();
                break;
        }
    }

    /**
     * Opens the signalling channel and builds the peer-connection factory; the peer connection
     * itself is created later in offerPeerConnection, once the publisher has joined.
     */
    public void initLiveCall(String callDirection) {
        mWebSocketChannel = new WebSocketChannel();

        // Incoming calls pass a null room so the channel creates one, which is reported back
        // through didCreateRoom; outgoing calls join mRoomId.
        if("DIRECTION_IN_COMING_CALL".equals(callDirection)){
            mWebSocketChannel.initConnection(MainActivity.getWebSocket(), null);
        } else {
            mWebSocketChannel.initConnection(MainActivity.getWebSocket(), mRoomId);
        }

        // Routes the channel's join, SDP and room callbacks to this activity.
        mWebSocketChannel.setDelegate(this);

        // Only video calls set up renderers. Both parameter sets ask for the H264 and opus codec
        // strings and differ only in the seventh argument, 0 for video and 128 for audio.
        if (mCallType.equals(String.valueOf(LiveConstants.LIVE_TYPE_VIDEO))) {
            createLocalRender();
            remoteRender = findViewById(R.id.remote_video_view);
            remoteRender.init(rootEglBase.getEglBaseContext(), null);
            remoteProxyRenderer.setTarget(remoteRender);
            peerConnectionParameters = new PeerConnectionClient.PeerConnectionParameters(
                            false,
                            320,
                            240,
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

        } else {
            // Audio calls hide the camera switch, and onCameraSwitch also ignores them.
            btnSwitchCamera.setVisibility(View.GONE);
            peerConnectionParameters = new PeerConnectionClient.PeerConnectionParameters(
                            false,
                            320,
                            240,
                            10,
                            "H264",
                            true,
                            128,
                            "opus",
                            false,
                            false,
                            false,
                            false,
                            false);
        }
        // The client gets the shared EGL context and uses this activity as its event listener,
        // which is how onLocalDescription, onIceCandidate and the close and error callbacks arrive
        // here.
        peerConnectionClient = new PeerConnectionClient(getApplicationContext(), rootEglBase, peerConnectionParameters, LiveCallActivity.this, true);
        PeerConnectionFactory.Options options = new PeerConnectionFactory.Options();
        peerConnectionClient.setPeerConnectionFactoryOptions(options);
        peerConnectionClient.createPeerConnectionFactory(LiveCallActivity.this, peerConnectionParameters, LiveCallActivity.this);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // EventBus throws when an object registers twice, so registration is checked; onStop
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mChronometer.start();
    }

    @Override
    protected void onResume() {
        Timber.d("onResume()");
        super.onResume();
        activityRunning = true;

        // Restarts the camera that onStop stopped when the activity was not in the PiP-enabled
        // state; audio calls have no video source.
        if (peerConnectionClient != null && mCallType.equals(String.valueOf(LiveConstants.LIVE_TYPE_VIDEO))) {
            peerConnectionClient.startVideoSource();
        }
        Timber.d("isEnableSubtitle = %s", isEnableSubtitle);
        if(isEnableSubtitle){
            Timber.d("start Recognition");
            startRecognition();
        }
    }

    /**
     * Sends the text through the data channel as a non-binary buffer using the platform default
     * charset, and does nothing before the peer connection exists or after it is closed.
     */
    private void sendData(final String message) {
        if (peerConnectionClient != null) {
            ByteBuffer byteBuffer = ByteBuffer.wrap(message.getBytes());
            peerConnectionClient.sendDataChannel(new DataChannel.Buffer(byteBuffer, false));
        }
    }

    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
        // Pressing home during a call tries PiP instead of leaving the call screen.
        enterPIPMode();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // isInPictureInPictureMode exists only from API 24, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !isInPictureInPictureMode()) {
            // restore call control UI when the activity is not in pip mode
            controlUIVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        if (!isInPictureInPictureMode()) {
            //User is leaving PiP
            controlUIVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the call controls before asking for PiP so the small window shows only video; devices
     * without PiP support return without changing anything.
     */
    private void enterPIPMode() {
        Timber.d("enter PIP mode");
        // Check if device supports Picture-in-Picture mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
            controlUIVisibility(View.GONE);

            // From API 26 the request returns whether it was accepted; when the platform rejects
            // the computed aspect ratio it throws, and the catch logs it and retries with default
            // parameters.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    PictureInPictureParams.Builder pictureInPictureParamsBuilder = new PictureInPictureParams.Builder();
                    pictureInPictureParamsBuilder.setAspectRatio(getPipRatio()).build();
                    isPIPRequestAccepted = enterPictureInPictureMode(pictureInPictureParamsBuilder.build());
                } catch (Exception ex) {
                    trackEvent("aspectRatioExtreme", LiveCallActivity.class.getSimpleName());
                    isPIPRequestAccepted = enterPictureInPictureMode(new PictureInPictureParams.Builder().build());
                }
            } else {
                // The API 24 form returns nothing, so the request is taken as accepted.
                enterPictureInPictureMode();
                isPIPRequestAccepted = true;
            }
            // Runs right after the PiP request; if the system did not accept the PiP request and the
            // call has not ended, the back handling below runs, which shows the exit confirmation
            // because the flag is now false.
            checkPIPPermission();
        }
    }

    /**
     * Derives the PiP aspect ratio from the remote video view, or from the whole window when no
     * remote renderer exists (audio calls). For a 720x1280 remote view, height becomes 2560, then
     * 2560 * 2 / 3 = 1706, giving 720:1706.
     */
    public Rational getPipRatio() {

        int width, height;
        if(remoteRender != null) {
            width = remoteRender.getWidth();
            height = remoteRender.getHeight() * 2;
        } else {
            Timber.d("pip window");
            width = getWindow().getDecorView().getWidth();
            height = getWindow().getDecorView().getHeight();
        }
        Timber.d("width = %d, height = %d", width, height);
        height = (height * 2)/3;

        Timber.d("width = %d, height = %d", width, height);
        return new Rational(width, height);
    }

    /**
     * Toggles only the controls, names and avatars; the video views and subtitles stay as they
     * are.
     */
    private void controlUIVisibility(int visibility) {
        remoteAvatar.setVisibility(visibility);
        mChronometer.setVisibility(visibility);
        localAvatar.setVisibility(visibility);
        btnToggleMic.setVisibility(visibility);
        btnSwitchCamera.setVisibility(visibility);
        btnCancelCall.setVisibility(visibility);
        currentUserName.setVisibility(visibility);
        remoteUserName.setVisibility(visibility);
    }

    private void checkPIPPermission() {
        // Stores whether the PiP request was accepted so onStop and onBackPressed can tell a PiP
        // transition from a real exit.
        isPIPModeEnabled = isPIPRequestAccepted;
        // A rejected request calls onBackPressed, unless the call is already ending.
        if(!isPIPRequestAccepted && !isFinishEvent){
            onBackPressed();
        }
    }

    /**
     * Handles end events on the main thread; any other event type is only logged. The call object
     * in the event is read before the type is checked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallEvents(CallEvents event) {
        Timber.d("onCallEvents is CALLED");
        if(event != null){
            Timber.d("event = %s", Injection.provideGson().toJson(event));

            String currentUserId = SettingsManager.getUserId(LiveCallActivity.this);
            List<CallUser> callUsers = event.getCall().getCallees();
            CallUser caller = event.getCall().getCaller();
            if ("POST api/calls/end".equals(event.getType())) {
                // If this user placed the call, the call is torn down without the end screen, and
                // isFinishByMe stays set, so a later onStop can still schedule the end-call
                // worker.
                if(currentUserId.equals(caller.getId())){
                    Timber.d("endCall 1");
                    isStopRecog = true;
                    isFinishEvent = true;
                    if(peerConnectionClient != null) {
                        peerConnectionClient.closeFileRecord();
                    }
                    disconnectCall();
                }
                // If this user is among the callees, the call is torn down and the end screen
                // opens with the stored remote name and avatar; for caller "a", callees ["b"] and
                // current user "b", only this branch runs. It stops at the first match.
                for(int i=0; i<callUsers.size(); i++){
                    if(currentUserId.equals(callUsers.get(i).getId())) {
                        Timber.d("endCall 2");
                        isFinishEvent = true;
                        if(peerConnectionClient != null) {
                            peerConnectionClient.closeFileRecord();
                        }
                        disconnectCall();
                        isFinishByMe = false;
                        Intent endCallUI = new Intent(getApplicationContext(), EndCallUIActivity.class);
                        endCallUI.putExtra("caller_name", remoteUserDisplayName);
                        endCallUI.putExtra("caller_avatar", remoteAvatarUrl);
                        startActivity(endCallUI);
                        break;
                    }
                }
            }
        } else {
            Timber.d("event = null");
        }
    }

    /**
     * Decides whether a stop means hanging up. When the screen is off, the call keeps running;
     * when PiP is enabled and the screen is on, the stop is treated as the user leaving, for
     * example closing the PiP window.
     */
    @Override
    protected void onStop() {
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        boolean isScreenOn = true;
        if (powerManager != null) {
            isScreenOn = powerManager.isInteractive();
        }
        Timber.d("isPipMode = %s, isScreenOn = %s", isPIPModeEnabled, isScreenOn);
        if (isPIPModeEnabled && isScreenOn) {
            // disable call when resume activity from pip mode and screen is on
            Timber.d("disconnectCall here, callId = %s", mCallId);
            disconnectCall();
            // Skipped when the end was already reported elsewhere, so the end-call worker is not
            // scheduled a second time.
            if(isFinishByMe)
                WorkerHelper.startEndCallWorker(LiveCallActivity.this, mCallId);
        }
        EventBus.getDefault().unregister(this);
        mChronometer.stop();
        activityRunning = false;
        // The camera keeps running while PiP is enabled so the small window still has video;
        // onResume starts it again otherwise.
        if (peerConnectionClient != null && !isPIPModeEnabled) {
            peerConnectionClient.stopVideoSource();
        }
        super.onStop();
    }

    /**
     * Mirroring starts on because the capturer prefers the front camera, matching isFrontCamera
     * starting true; onCameraSwitch flips both together.
     */
    private void createLocalRender() {
        localRender = findViewById(R.id.local_video_view);
        localRender.init(rootEglBase.getEglBaseContext(), null);
        localRender.setEnableHardwareScaler(true);
        localProxyVideoSink.setTarget(localRender);
        localRender.setMirror(true);
    }

    private boolean useCamera2() {
        return Camera2Enumerator.isSupported(LiveCallActivity.this);
    }

    private boolean captureToTexture() {
        // Makes the Camera1 path capture into textures.
        return true;
    }

    /**
     * Tries every front-facing camera first, then any other. A device whose capturer cannot be
     * created is skipped, and null is returned when none works.
     */
    private VideoCapturer createCameraCapturer(CameraEnumerator enumerator) {
        final String[] deviceNames = enumerator.getDeviceNames();

        // First, try to find front facing camera
        Timber.d("Looking for front facing camera");
        for (String deviceName : deviceNames) {
            if (enumerator.isFrontFacing(deviceName)) {
                Timber.d("Creating front facing camera capturer.");
                VideoCapturer videoCapturer = enumerator.createCapturer(deviceName, null);

                if (videoCapturer != null) {
                    return videoCapturer;
                }
            }
        }

        // Front facing camera not found, try something else
        Timber.d("Looking for other camera");
        for (String deviceName : deviceNames) {
            if (!enumerator.isFrontFacing(deviceName)) {
                Timber.d("Creating other camera capturer");
                VideoCapturer videoCapturer = enumerator.createCapturer(deviceName, null);

                if (videoCapturer != null) {
                    return videoCapturer;
                }
            }
        }

        return null;
    }

    /**
     * Picks the enumerator by Camera2 support; the null it may return passes on to
     * createPeerConnection unchanged.
     */
    private VideoCapturer createVideoCapturer() {
        VideoCapturer videoCapturer = null;
        if (useCamera2()) {
            Timber.d("Creating capturer using camera2 API.");
            videoCapturer = createCameraCapturer(new Camera2Enumerator(LiveCallActivity.this));
        } else {
            Timber.d("Creating capturer using camera1 API.");
            videoCapturer = createCameraCapturer(new Camera1Enumerator(captureToTexture()));
        }
        if (videoCapturer == null) {
            Timber.d("Failed to open camera");
            return null;
        }
        return videoCapturer;
    }

    /**
     * Video calls create a capturer here; audio calls pass the field's initial null. The peer
     * connection must exist before createOffer, whose local SDP comes back through
     * onLocalDescription.
     */
    private void offerPeerConnection(BigInteger handleId) {
        Timber.d("handleId = %d", handleId);
        if(mCallType.equals(String.valueOf(LiveConstants.LIVE_TYPE_VIDEO))){
            videoCapturer = createVideoCapturer();
        }
        peerConnectionClient.createPeerConnection(true, rootEglBase, localProxyVideoSink, videoCapturer, handleId);
        peerConnectionClient.createOffer(handleId);
    }

    @Override
    public void onPublisherJoined(final BigInteger handleId) {
        offerPeerConnection(handleId);
    }

    @Override
    public void onPublisherRemoteJsep(BigInteger handleId, JSONObject jsep) {
        // optString gives an empty string for a missing key; the server's answer to the publisher
        // offer becomes the remote description.
        SessionDescription.Type type = SessionDescription.Type.fromCanonicalForm(jsep.optString("type") );
        String sdpDescription = jsep.optString("sdp");
        Timber.d("sdp = %s", sdpDescription);
        SessionDescription sdp = new SessionDescription(type, sdpDescription);
        peerConnectionClient.setRemoteDescription(handleId, sdp);
    }

    @Override
    public void subscriberHandleRemoteJsep(BigInteger handleId, JSONObject jsep) {
        SessionDescription.Type type = SessionDescription.Type.fromCanonicalForm(jsep.optString("type"));
        String sdpDescription = jsep.optString("sdp");
        Timber.d("sdp = %s", sdpDescription);
        SessionDescription sdp = new SessionDescription(type, sdpDescription);
        peerConnectionClient.subscriberHandleRemoteJsep(handleId, sdp);
    }

    @Override
    public void onLeaving(BigInteger handleId) {
        Timber.d("handleId = %d", handleId);
    }

    @Override
    public void didCreateRoom(String roomId) {
        // Only the callee created the room, so only incoming calls report the new room id to the
        // caller.
        if(roomId != null && "DIRECTION_IN_COMING_CALL".equals(mCallDirection))
            sendRoomIDToPeer(roomId);
    }

    private void sendRoomIDToPeer(String roomId){
        CallInfo info = new CallInfo.Builder()
                .callId(mCallId)
                .roomId(roomId)
                .build();
        int acceptedMediaType;
        // Any non-video call is accepted as media type 2 and video as 1.
        if(!mCallType.equals(String.valueOf(LiveConstants.LIVE_TYPE_VIDEO))){
            acceptedMediaType = 2;
        } else {
            acceptedMediaType = 1;
        }
        Timber.d("acceptedMediaType = %s", acceptedMediaType);
        liveCallViewModel.acceptACallRequest(info, acceptedMediaType);
    }

    @Override
    public void didDestroyRoom(String roomID) {
        Timber.d("roomID = %s", roomID);
    }

    @Override
    public void didFailed(String api, JSONObject error, String errorMessage) {
        trackCallError(api, "liveCall", error, errorMessage);
    }

    /**
     * Forwards the local offer SDP produced after createOffer to the server for this handle.
     */
    @Override
    public void onLocalDescription(SessionDescription sdp, BigInteger handleID) {
        mWebSocketChannel.publisherCreateOffer(handleID, sdp);
    }

    /**
     * Forwards the subscriber answer SDP to the server for this handle.
     */
    @Override
    public void onRemoteDescription(SessionDescription sdp, BigInteger handleID) {
        mWebSocketChannel.subscriberCreateAnswer(handleID, sdp);
    }


    @Override
    public void onIceCandidate(IceCandidate candidate, BigInteger handleId) {
        // Reads the field once into a local, so a disconnectCall that sets it to null between the
        // check and the use cannot cause a null dereference.
        final WebSocketChannel channel = mWebSocketChannel;
        if (channel == null) {
            return;
        }
        // A null candidate means gathering has finished, which is sent as the completion signal
        // instead of a candidate.
        if(candidate != null) {
            channel.trickleCandidate(handleId, candidate);

        } else {
            channel.trickleCandidateComplete(handleId);
        }
    }

    @Override
    public void onIceCandidatesRemoved(IceCandidate[] candidates) {
        Timber.d("candidates length= %s", candidates.length);
    }

    @Override
    public void onIceConnected() {

    }

    @Override
    public void onIceDisconnected() {

    }

    @Override
    public void onConnected() {
        Timber.d("onConnected()");
    }

    /**
     * Posted to the UI thread, but it only logs.
     */
    @Override
    public void onDisconnected() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Timber.d("DTLS disconnected");
            }
        });
    }

    /**
     * The normal end of a call: once the peer connection reports closed, the end-call job is
     * scheduled with the stored call id and the screen finishes.
     */
    @Override
    public void onPeerConnectionClosed() {
        Timber.d("onPeerConnectionClosed()");
        WorkerHelper.startEndCallWorker(getApplicationContext(),mCallId);
        finish();
    }

    @Override
    public void onPeerConnectionStatsReady(StatsReport[] reports) {

    }

    /**
     * Closes the recording first, then hands off to reportError, which tears the call down on the
     * UI thread.
     */
    @Override
    public void onPeerConnectionError(final String description) {
        Timber.d("error = %s", description);
        if(peerConnectionClient != null) {
            peerConnectionClient.closeFileRecord();
        }
        reportError(description);
    }

    /**
     * Sets each renderer to null after releasing it, so a second call skips them; the proxies are
     * pointed at null so frames arriving later are dropped.
     */
    private void releaseRenders() {
        Timber.d("releaseRenders()");
        if (localRender != null) {
            localRender.release();
            localRender = null;
        }
        localProxyVideoSink.setTarget(null);
        if (remoteRender != null) {
            remoteRender.release();
            remoteRender = null;
        }
        remoteProxyRenderer.setTarget(null);
    }

    /**
     * Both methods share one lock, so a frame delivered on a WebRTC thread never sees a target
     * that the main thread is halfway through replacing.
     */
    private static class ProxyVideoSink implements VideoSink {
        private VideoSink target;

        @Override
        synchronized public void onFrame(VideoFrame frame) {
            if (target == null) {
                Timber.d("Dropping frame in proxy because target is null.");
                return;
            }
            target.onFrame(frame);
        }

        synchronized public void setTarget(VideoSink target) {
            this.target = target;
        }
    }

    /**
     * Called off the main thread, so view work is posted to the UI thread. Video calls attach the
     * remote track to the remote renderer and hide the local blurred background.
     */
    @Override
    public void onRemoteRender(final JanusConnection connection) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Timber.d("onRemoteRender()");
                if(mCallType.equals(String.valueOf(LiveConstants.LIVE_TYPE_VIDEO))) {
                    connection.videoTrack.addSink(remoteRender);
                    localImage.setVisibility(View.GONE);
                }

                // hide the blurred avatar after a short delay
                handler.postDelayed(() -> {
                    // After 600 ms the blurred remote placeholder becomes INVISIBLE so the first
                    // frames show; it keeps its layout space, and audio calls keep it shown.
                    if(remoteImage != null && mCallType.equals(String.valueOf(LiveConstants.LIVE_TYPE_VIDEO))) {
                        remoteImage.setVisibility(View.INVISIBLE);
                    }
                }, 600);
            }
        });
    }

    @Override
    public void onReceivedData(String json) {
        Timber.d("received message = %s", json);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The received text is shown as-is as the remote subtitle.
                remoteSubtitle.setText(json);
            }
        });
    }

    @Override
    public void onCallHangUp() {
        Timber.d("onCallHangUp()");
    }

    /**
     * Posted to the UI thread because peer-connection errors arrive on other threads and teardown
     * touches views.
     */
    private void reportError(final String description) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                disconnectCall();
                WorkerHelper.startEndCallWorker(getApplicationContext(),mCallId);
            }
        });
    }

    /**
     * Tears the call down in order: destroy the room before closing the socket that carries that
     * request, release renderers before the EGL context they use, stop audio, then close the peer
     * connection. Each field is set to null, so repeated calls do nothing.
     */
    private void disconnectCall() {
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

        if (audioManager != null) {
            audioManager.stop();
            audioManager = null;
        }

        if (peerConnectionClient != null) {
            Timber.d("close PeerConnection");
            peerConnectionClient.close();
            peerConnectionClient = null;
        } else {
            Timber.d("peerConnectionClient == null");
        }

    }

    /**
     * Ignored for audio calls and before the peer connection exists. Each switch flips the local
     * mirror, on the assumption that switches alternate between front and back cameras.
     */
    @Override
    public void onCameraSwitch() {
        if(mCallType.equals(String.valueOf(LiveConstants.LIVE_TYPE_AUDIO))) {
            Timber.d("return on camera switch");
            return;
        }
        if (peerConnectionClient != null) {
            peerConnectionClient.switchCamera();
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

    /**
     * Passes a capture-format change to the peer connection; it is ignored when no peer connection
     * exists.
     */
    @Override
    public void onCaptureFormatChange(int width, int height, int framerate) {
        Timber.d("width = %d, height = %d", width, height);
        if (peerConnectionClient != null) {
            peerConnectionClient.changeCaptureFormat(width, height, framerate);
        }
    }

    /**
     * Only switches routing while a peer connection exists; the returned value is the speaker
     * state after the toggle, or the unchanged state when nothing happened.
     */
    @Override
    public boolean onToggleMic() {
        if (peerConnectionClient != null) {
            micEnabled = !micEnabled;
            Timber.d("micEnabled = %s", micEnabled);
            if (micEnabled) {
                // Set audio device
                if (audioManager != null)
                    audioManager.setDefaultAudioDevice(AppRTCAudioManager.AudioDevice.SPEAKER_PHONE);
                btnToggleMic.setImageResource(R.drawable.ic_speaker);
            } else {
                // Set audio device
                if (audioManager != null)
                    audioManager.setDefaultAudioDevice(AppRTCAudioManager.AudioDevice.EARPIECE);
                btnToggleMic.setImageResource(R.drawable.ic_headphone);
            }
        }
        return micEnabled;
    }

    @Override
    public void onBackPressed() {
        // When PiP is supported and was last accepted, back enters PiP instead of leaving.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE) && isPIPModeEnabled) {
            enterPIPMode();
        } else if(!isFinishEvent) {
            new MaterialAlertDialogBuilder(LiveCallActivity.this, R.style.MyThemeOverlayAlertDialog)
                    .setTitle(getString(R.string.confirmation_exit_talk))
                    .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            disconnectCall();
                            WorkerHelper.startEndCallWorker(getApplicationContext(),mCallId);
                            dialog.dismiss();
                            finish();
                        }
                    })
                    .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setCancelable(false)
                    .show();
        }
    }

    @Override
    protected void onDestroy() {
        Timber.d("onDestroy()");
        activityRunning = false;
        // Drops the pending avatar-hide callback so it cannot run after destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        // The feedback screen opens on every destroy of this activity, after the superclass has
        // finished its own teardown.
        showFeedbackActivity();
    }

}

/*
 * Runs the screen for a one-to-one live call. It reads a call entity from the launching intent,
 * picks video or audio mode, and for incoming calls sets up only once camera and microphone
 * permissions are held. Setup opens a signalling channel over the shared web socket and builds a
 * peer connection client, with this activity as the delegate of both: signalling callbacks create
 * offers and apply remote session descriptions, and peer callbacks send local descriptions and ICE
 * candidates back through the channel. End events, the cancel and back buttons, the exit dialog,
 * errors and onStop all reach disconnectCall, and a WebView shows a game page once the view model
 * supplies a token.
 */
package co.brimera.android.videocall.call;

import android.Manifest;
import android.app.NotificationManager;
import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.Rational;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import co.brimera.android.GlideApp;
import co.brimera.android.GlideRequests;
import co.brimera.android.R;
import co.brimera.android.constants.LiveConstants;
import co.brimera.android.databinding.ActivityLiveCallV2Binding;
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
import co.brimera.android.vo.CallEvents;
import co.brimera.android.vo.CallInfo;
import co.brimera.android.workers.WorkerHelper;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.protobuf.ByteString;

import java.math.BigInteger;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;
import org.webrtc.Camera1Enumerator;
import org.webrtc.Camera2Enumerator;
import org.webrtc.CameraEnumerator;
import org.webrtc.CameraVideoCapturer;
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
 * Serves as the delegate for the signalling channel, the peer connection client and the call
 * controls, so callbacks from all three meet in the shared fields below.
 */
public class LiveCallV2Activity extends BaseActivity implements JanusRTCInterface,
        PeerConnectionClient.PeerConnectionEvents,
        OnCallEvents, Injectable, OnByteStringAvailableListener {
    private static final int RC_CAMERA_AUDIO_PERM = 100;
    /**
     * Both permissions are checked and requested together, so lacking either one counts as not
     * granted.
     */
    private static final String[] CAMERA_AND_RECORD_AUDIO =
            {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    /**
     * Created near the end of onCreate and set to null by disconnectCall, so every later use
     * checks for null first.
     */
    private AppRTCAudioManager audioManager;
    private LiveCallViewModel liveCallViewModel;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    private WebSocketChannel mWebSocketChannel;
    /**
     * Filled only for video calls, so both stay null for audio calls; releaseRenders sets them
     * back to null.
     */
    private SurfaceViewRenderer localRender = null, remoteRender = null;
    private VideoCapturer videoCapturer = null;
    /**
     * Shared by the renderers and the peer connection client; disconnectCall releases it and sets
     * it to null, and nothing here creates it again.
     */
    private EglBase rootEglBase = EglBase.create();
    private PeerConnectionClient peerConnectionClient;
    private PeerConnectionClient.PeerConnectionParameters peerConnectionParameters;
    private String mRoomId;
    /**
     * Stays empty until call info supplies an id; the end-call worker and the exit paths pass this
     * value.
     */
    private String mCallId = "";
    /**
     * Set only after initLiveCall returns; setNameAndAvatars and didCreateRoom compare it to tell
     * the two directions apart.
     */
    private String mCallDirection = "";
    /**
     * Always compared by string equality against String.valueOf of the LiveConstants values.
     */
    private String mCallType = "";
    private List<CallUser> mCallUsers;
    private CallEntity mCallInfo;
    /**
     * Flipped by onToggleMic, which uses the new value to choose the speaker or the earpiece.
     */
    private boolean micEnabled = false;
    private GlideRequests glide;
    private boolean isFrontCamera = true;
    private boolean activityRunning;
    private ActivityLiveCallV2Binding binding;
    /**
     * onStop starts the end-call worker only while this is true; the cancel and back buttons and a
     * callee-side end event clear it.
     */
    private boolean isFinishByMe = true;
    /**
     * Marks that the call is already ending; while true, onBackPressed shows no exit dialog and
     * checkPIPPermission skips its back-press fallback.
     */
    private boolean isFinishEvent = false;
    /**
     * Copied from isPIPRequestAccepted after each enter request. onStop disconnects only while it
     * is true, and stops the camera only while it is false.
     */
    private Boolean isPIPModeEnabled = true;
    private boolean isPIPRequestAccepted = true;
    private Boolean isEnableSubtitle = true;
    /**
     * Created in onCreate on the main thread; onRemoteRender posts the delayed avatar hide to it,
     * and onDestroy removes anything still pending.
     */
    private Handler handler;
    private Boolean isStopRecog = false;
    /**
     * The proxies are final, so the peer client can hold a sink before any renderer exists, and
     * releaseRenders can detach the renderer without replacing the sink.
     */
    private final ProxyVideoSink remoteProxyRenderer = new ProxyVideoSink();
    private final ProxyVideoSink localProxyVideoSink = new ProxyVideoSink();

    /**
     * Each of these three toggles flips only after its click handler has acted on the old value.
     */
    private boolean isVolumeUp = true;
    private boolean isVoiceOn = true;
    private boolean isGameScreenDisplaying = true;

    @Override
    public void onAvailable(ByteString data) {
        if (isEnableSubtitle && !isStopRecog) {

        }
    }

    /**
     * Steps run in a fixed order: the view model and Glide come first because setNameAndAvatars
     * and loadJwtTokenAndWebGame need them, call setup depends on the direction extra, and the
     * audio manager is started last with the speakerphone as its default.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityLiveCallV2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Keeps the display awake for the whole time the call screen is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        this.glide = GlideApp.with(this);
        handler = new Handler();
        this.initViewModel();

        activityRunning = true;

        final Intent intent = getIntent();
        if (intent != null) {
            mCallInfo = intent.getParcelableExtra("CALL_INFO");
            // The saved setting replaces the field's initial true value.
            isEnableSubtitle = SettingsManager.getEnableAutoSubTitle(this);
            if (mCallInfo != null && mCallInfo.getEnableAutoSubtitle() != null) {
                Timber.d("mCallInfo.getEnableAutoSubtitle() = %s", mCallInfo.getEnableAutoSubtitle());
            }

            // isFromAutoMatch returns a Boolean, so the null check comes before unboxing.
            if (mCallInfo != null && mCallInfo.isFromAutoMatch() != null && mCallInfo.isFromAutoMatch()) {
                trackEvent("acceptCallFromAutoMatch", "liveCall");
            }

            if (isEnableSubtitle) {
                isStopRecog = false;
            }

            Timber.d("call info = %s", Injection.provideGson().toJson(mCallInfo));

            // "0" is a video call, "1" an audio-only call
            mCallType = String.valueOf(LiveConstants.LIVE_TYPE_VIDEO);
            // A call with its video disabled switches to audio mode, which skips renderer and
            // camera setup later on.
            if (mCallInfo.isDisabledVideo()) {
                mCallType = String.valueOf(LiveConstants.LIVE_TYPE_AUDIO);
            }
            Timber.d("mCallType = %s", mCallType);

            // setNameAndAvatars loads a remote avatar only when this list is non-null and
            // non-empty.
            mCallUsers = mCallInfo.getCallees();

            Timber.d("call direction = %s", intent.getStringExtra("INTENT_CALL_DIRECTION"));

            // The constant goes on the left, so a missing direction extra reads as null and
            // matches neither branch; no call is set up in that case.
            if ("DIRECTION_IN_COMING_CALL".equals(intent.getStringExtra("INTENT_CALL_DIRECTION"))) {
                trackEvent("acceptCall", "liveCall");

                // False when the origin extra is missing.
                final Boolean isOpenFromNotification =
                        "CALL_FROM_NOTIFICATION".equals(
                                intent.getStringExtra("INTENT_CALL_ORIGIN"));
                Timber.d("isOpenFromNotification = %s", isOpenFromNotification);
                // Either sets up the call at once or asks for permissions; after a grant, setup
                // runs through onRequestPermissionsResult instead.
                setupIncomingCallTask();

                if (isOpenFromNotification) {
                    removeNotification();

                    //call from notification, stop the socket service
                    Intent serviceIntent = new Intent(LiveCallV2Activity.this, SocketIOService.class);
                    // The stop action is sent before the plain start, so the service receives the
                    // stop first and is then started again.
                    serviceIntent.setAction("ACTION_STOP_SERVICE");
                    startService(serviceIntent);

                    //start socket service again
                    startService(new Intent(getApplicationContext(), SocketIOService.class));
                }
            } else if ("DIRECTION_OUT_GOING_CALL".equals(intent.getStringExtra("INTENT_CALL_DIRECTION"))) {
                // An outgoing call joins an existing room, so its id has to be known before
                // initLiveCall passes it to the channel.
                mRoomId = mCallInfo.getRoomId();
                mCallId = mCallInfo.getId();

                initLiveCall("DIRECTION_OUT_GOING_CALL");
                // Set after initLiveCall, so during setup mCallDirection still holds its previous
                // value.
                mCallDirection = "DIRECTION_OUT_GOING_CALL";
            }

            setNameAndAvatars();
        } else {
            Timber.d("intent == null");
        }

        // Reads the first callee and the caller from mCallInfo to build the user id list for the
        // game.
        loadJwtTokenAndWebGame();

        setOnClickListeners();

        this.audioManager = AppRTCAudioManager.create(getApplicationContext());

        Timber.d("Starting the audio manager...");
        this.audioManager.start(new AppRTCAudioManager.AudioManagerEvents() {
            @Override
            public void onAudioDeviceChanged(
                    AppRTCAudioManager.AudioDevice audioDevice, Set<AppRTCAudioManager.AudioDevice> availableAudioDevices) {
                onAudioManagerDevicesChanged(audioDevice, availableAudioDevices);
            }
        });

        // The speakerphone default matches isVolumeUp starting as true.
        this.audioManager.setDefaultAudioDevice(AppRTCAudioManager.AudioDevice.SPEAKER_PHONE);
    }

    /**
     * The cancel and back buttons share one end-call sequence; the volume, voice and game buttons
     * each toggle a flag and update their icon or the scene.
     */
    private void setOnClickListeners() {
        // Clearing isFinishByMe keeps onStop from starting its own end-call worker. When a peer
        // client existed, this handler neither starts the worker nor finishes the activity and
        // leaves both to other paths; without one, it does both here.
        binding.cancelCall.setOnClickListener(v -> {
            isFinishByMe = false;
            isFinishEvent = true;
            Timber.d("cancel call then finish()");
            isStopRecog = true;
            // Captured before disconnectCall runs, because disconnectCall sets
            // peerConnectionClient to null.
            boolean hadPeerConnection = peerConnectionClient != null;
            if (peerConnectionClient != null) {
                peerConnectionClient.closeFileRecord();
            }
            disconnectCall();
            if (!hadPeerConnection) {
                WorkerHelper.startEndCallWorker(this, mCallInfo.getId());
                finish();
            }
        });

        // Runs the same end-call sequence as the cancel button.
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isFinishByMe = false;
                isFinishEvent = true;
                Timber.d("cancel call then finish()");
                isStopRecog = true;
                boolean hadPeerConnection = peerConnectionClient != null;
                if (peerConnectionClient != null) {
                    peerConnectionClient.closeFileRecord();
                }
                disconnectCall();
                if (!hadPeerConnection) {
                    WorkerHelper.startEndCallWorker(LiveCallV2Activity.this, mCallInfo.getId());
                    finish();
                }
            }
        });

        // True means the speakerphone is the current default. Pressing switches to the earpiece
        // and back; after disconnectCall the audio manager is null and only the icon changes.
        binding.btnVolume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isVolumeUp) {
                    binding.btnVolume.setImageResource(R.drawable.ic_volume_off);
                    if (audioManager != null) {
                        audioManager.setDefaultAudioDevice(AppRTCAudioManager.AudioDevice.EARPIECE);
                    }
                } else {
                    binding.btnVolume.setImageResource(R.drawable.ic_volume_up);
                    if (audioManager != null) {
                        audioManager.setDefaultAudioDevice(AppRTCAudioManager.AudioDevice.SPEAKER_PHONE);
                    }
                }
                isVolumeUp = !isVolumeUp;
            }
        });

        // The flag is flipped first and then its new value is applied to the peer client. Before a
        // client exists only the icon changes, and initLiveCall enables audio anyway.
        binding.btnVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isVoiceOn) {
                    binding.btnVoice.setImageResource(R.drawable.ic_voice_off);
                } else {
                    binding.btnVoice.setImageResource(R.drawable.ic_voice);
                }
                isVoiceOn = !isVoiceOn;

                if (peerConnectionClient != null) {
                    peerConnectionClient.setAudioEnabled(isVoiceOn);
                }
            }
        });

        // While the flag is true, pressing moves the scene to its end state; the next press moves
        // it back to the start state.
        binding.btnGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isGameScreenDisplaying) {
                    binding.sceneRoot.transitionToEnd();
                } else {
                    binding.sceneRoot.transitionToStart();
                }
                isGameScreenDisplaying = !isGameScreenDisplaying;
            }
        });
    }

    /**
     * JSONObject.quote adds quotes and escapes each id, so ids a1 and b2 give ["a1","b2"]. The
     * list is built once, before the token arrives.
     */
    private void loadJwtTokenAndWebGame() {
        final String userIds = "[" + JSONObject.quote(mCallInfo.getCallees().get(0).getId()) + ","
                + JSONObject.quote(mCallInfo.getCaller().getId()) + "]";

        // Runs on every emission of the token LiveData: each new token installs a fresh client
        // holding it and reloads the game URL.
        liveCallViewModel.getJwtToken().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String jwtToken) {
                // JavaScript is required for the javascript: URL that MyWebViewClient loads to
                // pass in the settings.
                binding.webGame.getSettings().setJavaScriptEnabled(true);

                MyWebViewClient client = new MyWebViewClient(jwtToken, userIds);
                binding.webGame.setWebViewClient(client);
                binding.webGame.loadUrl(SettingsManager.getGameUrl(getApplicationContext()));
            }
        });
    }

    private void removeNotification() {
        final NotificationManager nm = (NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
        if (nm != null) {
            // Cancels the call notification by its fixed id.
            nm.cancel(NotificationConstants.ID.CALL_ID);
        }
    }

    /**
     * EasyPermissions calls this method again once both permissions are granted.
     * onRequestPermissionsResult also calls it after checking that both are granted.
     */
    @AfterPermissionGranted(RC_CAMERA_AUDIO_PERM)
    private void setupIncomingCallTask() {
        // Check for mandatory permissions.
        if (hasCameraAndRecordAudioPermissions()) {
            // mCallId is set only once both permissions are held, so it stays empty while the
            // request is pending.
            mCallId = mCallInfo.getId();
            initLiveCall("DIRECTION_IN_COMING_CALL");
            mCallDirection = "DIRECTION_IN_COMING_CALL";
        } else {
            // When both are granted, EasyPermissions invokes this method again through the
            // annotation above.
            EasyPermissions.requestPermissions(this,
                    "Camera and audio is required for call",
                    RC_CAMERA_AUDIO_PERM,
                    CAMERA_AND_RECORD_AUDIO
            );
        }
    }

    private boolean hasCameraAndRecordAudioPermissions() {
        return EasyPermissions.hasPermissions(this, CAMERA_AND_RECORD_AUDIO);
    }

    /**
     * The camera and audio request code is handled here and not passed to super; setup runs again
     * only if both permissions are now held.
     */
    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults) {
        if (requestCode == RC_CAMERA_AUDIO_PERM) {
            // Both permissions must be granted. A denial leaves the incoming call uninitialised.
            if (hasCameraAndRecordAudioPermissions()) {
                setupIncomingCallTask();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * The local avatar comes from settings. For an incoming call the remote avatar is the caller's
     * from the call info; otherwise the view model resolves a remote user from the callees and the
     * own user id.
     */
    private void setNameAndAvatars() {
        glide.load(SettingsManager.getUserAvatar(getApplicationContext())).
                diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(binding.localAvatar);

        if (mCallUsers != null && mCallUsers.size() > 0) {
            Timber.d("Start getting remote caller information, mCallDirection = %s",
                    mCallDirection);
            if ("DIRECTION_IN_COMING_CALL".equals(mCallDirection)) {
                glide.load(mCallInfo.getCaller().getAvatar()).
                        diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(binding.remoteAvatar);
            } else {
                //out going call, find callees first
                liveCallViewModel.getRemoteCallerInfo(mCallUsers, SettingsManager.getUserId(this)).
                        observe(this, new Observer<CallUser>() {
                            @Override
                            public void onChanged(CallUser profileUser) {
                                glide.load(profileUser.getAvatar()).
                                        diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(binding.remoteAvatar);
                            }
                        });
            }
        }
    }

    /**
     * Only logs the selected device and the available devices; audio routing is not changed here.
     */
    private void onAudioManagerDevicesChanged(
            final AppRTCAudioManager.AudioDevice device, final Set<AppRTCAudioManager.AudioDevice> availableDevices) {
        Log.d("LiveCallV2Activity", "onAudioManagerDevicesChanged: " + availableDevices + ", "
                + "selected: " + device);
    }

    private void initViewModel() {
        this.liveCallViewModel = new ViewModelProvider(this, viewModelFactory).
                get(LiveCallViewModel.class);
        // Every status value, whatever its kind, leads to disconnectCall through consumeStatus.
        liveCallViewModel.getLiveCallStatus().observe(this, status -> {
            consumeStatus(status);
        });
    }

    /**
     * Each listed case and the default case call disconnectCall; the statuses differ only in their
     * log output.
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
     * Order matters here. The channel is created and given this activity as its delegate first,
     * then the video renderers when needed, then the parameters, and last the peer client and its
     * factory. An incoming call passes a null room so that one is created later and reported
     * through didCreateRoom, while an outgoing call joins mRoomId.
     */
    public void initLiveCall(String direction) {
        mWebSocketChannel = new WebSocketChannel();
        if ("DIRECTION_IN_COMING_CALL".equals(direction)) {
            mWebSocketChannel.initConnection(MainActivity.getWebSocket(), null);
        } else {
            mWebSocketChannel.initConnection(MainActivity.getWebSocket(), mRoomId);//out going call
        }
        mWebSocketChannel.setDelegate(this);

        if (mCallType.equals(String.valueOf(LiveConstants.LIVE_TYPE_VIDEO))) {
            createLocalRender();

            remoteRender = findViewById(R.id.remote_video_view);
            remoteRender.init(rootEglBase.getEglBaseContext(), null);
            // The remote proxy is pointed at the renderer here; onRemoteRender later adds the
            // renderer straight to the remote video track.
            remoteProxyRenderer.setTarget(remoteRender);

            // The video and audio parameter sets differ only in their seventh argument.
            peerConnectionParameters = new PeerConnectionClient.PeerConnectionParameters(
                    false, 320, 240, 10, "H264", true,
                    0, "opus", false,
                    false, false, false, false);
        } else {
            peerConnectionParameters = new PeerConnectionClient.PeerConnectionParameters(
                    false, 320, 240, 10, "H264", true,
                    128, "opus", false,
                    false, false, false, false);
        }

        // This activity is passed as the events listener, so peer callbacks such as
        // onLocalDescription and onIceCandidate come back here.
        peerConnectionClient = new PeerConnectionClient(
                getApplicationContext(), rootEglBase, peerConnectionParameters, LiveCallV2Activity.this, true);

        PeerConnectionFactory.Options options = new PeerConnectionFactory.Options();
        peerConnectionClient.setPeerConnectionFactoryOptions(options);
        peerConnectionClient.createPeerConnectionFactory(LiveCallV2Activity.this, peerConnectionParameters, this);

        // Audio starts enabled, which matches isVoiceOn starting as true.
        peerConnectionClient.setAudioEnabled(true);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // onStart runs again after every onStop, which unregisters; EventBus throws if the same
        // subscriber registers twice, hence this guard.
        if (!EventBus.getDefault().isRegistered(this)) {
            // subscribe the Bus
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onResume() {
        Timber.d("onResume()");
        super.onResume();
        activityRunning = true;
        // Restarts the camera on resume for video calls; onStop stops it only when
        // picture-in-picture is off.
        if ((peerConnectionClient != null) && (mCallType.equals(String.valueOf(LiveConstants.LIVE_TYPE_VIDEO)))) {
            peerConnectionClient.startVideoSource();
        }

        Timber.d("isEnableSubtitle = %s", isEnableSubtitle);
    }

    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
        enterPIPMode();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // After a restart outside picture-in-picture mode, the controls hidden by enterPIPMode are
        // shown again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (!isInPictureInPictureMode()) {
                controlUIVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shows the call controls again once the activity leaves picture-in-picture mode.
     */
    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);

        // Reads the activity's current state through the method; the parameter of the same name is
        // not used here.
        if (!isInPictureInPictureMode()) {
            controlUIVisibility(View.VISIBLE);
        }
    }

    /**
     * Works only on API 24 and later with the picture-in-picture feature and hides the controls
     * first. On API 26 and later it asks with an aspect ratio; if that throws, for example for a
     * ratio outside the allowed range, it logs an event and retries with default parameters. Older
     * versions cannot report a refusal, so acceptance is assumed.
     */
    private void enterPIPMode() {
        Timber.d("enter PIP mode");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
                getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
            controlUIVisibility(View.GONE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    PictureInPictureParams.Builder pipBuilder = new PictureInPictureParams.Builder();
                    pipBuilder.setAspectRatio(getPipRatio());
                    pipBuilder.build();
                    isPIPRequestAccepted = enterPictureInPictureMode(pipBuilder.build());
                } catch (Exception e) {
                    trackEvent("aspectRatioExtreme", LiveCallV2Activity.class.getSimpleName());
                    PictureInPictureParams.Builder pipBuilder = new PictureInPictureParams.Builder();
                    isPIPRequestAccepted = enterPictureInPictureMode(pipBuilder.build());
                }
            } else {
                enterPictureInPictureMode();
                isPIPRequestAccepted = true;
            }
            // This must run after the enter request, because it reads whether the enter request
            // was accepted.
            checkPIPPermission();
        }
    }

    /**
     * The doubled height and the later two-thirds cut give a height of four thirds, in integer
     * maths. A 720x1280 remote view gives h = 2560, then 2*2560/3 = 1706, so 720:1706. Without a
     * remote view, a 1080x2340 window gives 2*2340/3 = 1560, so 1080:1560.
     */
    public Rational getPipRatio() {
        int w, h;
        if (remoteRender != null) {
            w = remoteRender.getWidth();
            h = remoteRender.getHeight() * 2;
        } else {
            Timber.d("pip window");
            w = getWindow().getDecorView().getWidth();
            h = getWindow().getDecorView().getHeight();
        }
        Timber.d("width = %d, height = %d", w, h);
        h = 2 * h / 3;
        Timber.d("width = %d, height = %d", w, h);
        return new Rational(w, h);
    }

    /**
     * Only the two avatars and the cancel button are toggled; the other buttons keep their
     * visibility.
     */
    private void controlUIVisibility(int visibility) {
        binding.remoteAvatar.setVisibility(visibility);
        binding.localAvatar.setVisibility(visibility);
        binding.cancelCall.setVisibility(visibility);
    }

    /**
     * Remembers whether picture-in-picture mode was entered; if it was not, falls back to the back-press handling.
     */
    private void checkPIPPermission() {
        isPIPModeEnabled = isPIPRequestAccepted;

        // isPIPModeEnabled is false by now, so onBackPressed shows the exit dialog and does not
        // call enterPIPMode again, which avoids a loop.
        if (!isPIPRequestAccepted && !isFinishEvent) {
            onBackPressed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallEvents(CallEvents event) {
        Timber.d("onCallEvents is CALLED");
        if (event != null) {
            Timber.d("event = %s", Injection.provideGson().toJson(event));

            String ownerId = SettingsManager.getUserId(this);
            List<CallUser> callees = event.getCall().getCallees();
            CallUser caller = event.getCall().getCaller();

            if ("POST api/calls/end".equals(event.getType())) {
                //check endCall event is sent to the caller
                if (ownerId.equals(caller.getId())) {
                    Timber.d("endCall 1");
                    isStopRecog = true;
                    isFinishEvent = true;
                    if (peerConnectionClient != null) {
                        peerConnectionClient.closeFileRecord();
                    }
                    disconnectCall();
                }

                // Stops at the first callee whose id matches the current user.
                for (int i = 0; i < callees.size(); i++) {
                    //check endCall event is sent to the callee
                    if (ownerId.equals(callees.get(i).getId())) {
                        Timber.d("endCall 2");
                        isFinishEvent = true;
                        if (peerConnectionClient != null) {
                            peerConnectionClient.closeFileRecord();
                        }

                        disconnectCall();
                        isFinishByMe = false;
                        break;
                    }
                }
            }
        } else {
            Timber.d("event = null");
        }
    }

    /**
     * Passes the same call entity on under the same "CALL_INFO" key it was read from.
     */
    private void showFeedbackActivity() {
        Intent intent = new Intent(getApplicationContext(), FeedbackActivity.class);
        intent.putExtra("CALL_INFO", mCallInfo);
        startActivity(intent);
    }

    /**
     * Disconnects only when picture-in-picture is still enabled and the screen is interactive, so
     * turning the screen off leaves the call running. A missing PowerManager counts as screen on.
     * The end-call worker starts only when isFinishByMe is still true.
     */
    @Override
    protected void onStop() {
        final PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        boolean isScreenOn = true;
        if (powerManager != null) {
            isScreenOn = powerManager.isInteractive();
        }

        Timber.d("isPipMode = %s, isScreenOn = %s", isPIPModeEnabled, isScreenOn);

        if (isPIPModeEnabled && isScreenOn) {
            Timber.d("disconnectCall here, callId = %s", mCallId);
            disconnectCall();
            if (isFinishByMe) {
                WorkerHelper.startEndCallWorker(this, mCallId);
            }
        }
        // Balances the registration in onStart.
        EventBus.getDefault().unregister(this);
        activityRunning = false;
        // After the disconnect above the client is null, so the camera is stopped here only when
        // that disconnect was skipped and picture-in-picture is off.
        if (peerConnectionClient != null && !isPIPModeEnabled) {
            peerConnectionClient.stopVideoSource();
        }
        super.onStop();
    }

    /**
     * The renderer is mirrored because the capturer starts with the front camera; onCameraSwitch
     * flips this mirroring.
     */
    private void createLocalRender() {
        localRender = findViewById(R.id.local_video_view);
        localRender.init(rootEglBase.getEglBaseContext(), null);
        localRender.setEnableHardwareScaler(true);
        localProxyVideoSink.setTarget(localRender);
        localRender.setMirror(true);
    }

    /**
     * Uses the camera2 API when the device supports it; otherwise camera1 with capture to a
     * texture.
     */
    private boolean useCamera2() {
        return Camera2Enumerator.isSupported(this);
    }

    private boolean captureToTexture() {
        return true;
    }

    /**
     * Tries each front camera in order and returns the first capturer that is created without
     * null. Then it tries the other cameras the same way, and returns null when none opens or
     * there are no cameras. No camera event handler is passed.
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

        // Front facing camera not found, try something else
        Timber.d("Looking for other camera");
        for (String deviceName : deviceNames) {
            if (!enumerator.isFrontFacing(deviceName)) {
                Timber.d("Creating other camera capturer");
                CameraVideoCapturer videoCapturer = enumerator.createCapturer(deviceName, null);

                if (videoCapturer != null) {
                    return videoCapturer;
                }
            }
        }

        return null;
    }

    private VideoCapturer createVideoCapturer() {
        VideoCapturer videoCapturer = null;
        if (useCamera2()) {
            Timber.d("Creating capturer using camera2 API.");
            videoCapturer = createCameraCapturer(new Camera2Enumerator(this));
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

    @Override
    public void onPublisherJoined(final BigInteger handleId) {
        offerPeerConnection(handleId);
    }

    /**
     * Only video calls get a capturer; for audio calls the field stays null, so the connection
     * carries no camera. createOffer's result comes back through onLocalDescription, which sends
     * it as the publisher offer.
     */
    private void offerPeerConnection(BigInteger handleId) {
        Timber.d("handleId = %d", handleId);
        if (mCallType.equals(String.valueOf(LiveConstants.LIVE_TYPE_VIDEO))) {
            videoCapturer = createVideoCapturer();
        }
        this.peerConnectionClient.createPeerConnection(true, rootEglBase, localProxyVideoSink, videoCapturer, handleId);
        this.peerConnectionClient.createOffer(handleId);
    }

    @Override
    public void onPublisherRemoteJsep(BigInteger handleId, JSONObject jsep) {
        SessionDescription.Type type = SessionDescription.Type.fromCanonicalForm(jsep.optString("type"));
        String sdp = jsep.optString("sdp");
        Timber.d("sdp = %s", sdp);
        SessionDescription description = new SessionDescription(type, sdp);
        this.peerConnectionClient.setRemoteDescription(handleId, description);
    }

    @Override
    public void subscriberHandleRemoteJsep(BigInteger handleId, JSONObject jsep) {
        SessionDescription.Type type = SessionDescription.Type.fromCanonicalForm(jsep.optString("type"));
        String sdp = jsep.optString("sdp");
        Timber.d("sdp = %s", sdp);
        SessionDescription description = new SessionDescription(type, sdp);
        this.peerConnectionClient.subscriberHandleRemoteJsep(handleId, description);
    }

    @Override
    public void onLeaving(BigInteger handleId) {
        Timber.d("handleId = %d", handleId);
    }

    @Override
    public void didCreateRoom(final String roomID) {
        if (null != roomID) {
            if ("DIRECTION_IN_COMING_CALL".equals(mCallDirection)) {
                sendRoomIDToPeer(roomID);
            }
        }
    }

    private void sendRoomIDToPeer(String roomID) {
        CallInfo callInfo = new CallInfo.Builder()
                .callId(mCallId).roomId(roomID).build();
        // 1 accepts the call with video, 2 with audio only
        int acceptedMediaType = 1;
        // Any type other than video, including audio, accepts with media type 2.
        if (!mCallType.equals(String.valueOf(LiveConstants.LIVE_TYPE_VIDEO))) {
            acceptedMediaType = 2;
        }
        Timber.d("acceptedMediaType = %s", acceptedMediaType);
        liveCallViewModel.acceptACallRequest(callInfo, acceptedMediaType);
    }

    @Override
    public void didDestroyRoom(String roomID) {
        Timber.d("roomID = %s", roomID);
    }

    @Override
    public void didFailed(String type, JSONObject message, String data) {
        // Signalling failures are only reported through trackCallError; the call is not ended
        // here.
        trackCallError(type, "liveCall", message, data);
    }

    @Override
    public void onLocalDescription(final SessionDescription sdp, BigInteger handleId) {
        // Each local description is sent as the publisher's offer for its handle.
        mWebSocketChannel.publisherCreateOffer(handleId, sdp);
    }

    @Override
    public void onRemoteDescription(final SessionDescription sdp, BigInteger handleId) {
        mWebSocketChannel.subscriberCreateAnswer(handleId, sdp);
    }

    @Override
    public void onIceCandidate(final IceCandidate candidate, BigInteger handleId) {
        // Copied to a local first, because disconnectCall can set the field to null between the
        // check and the use. A null candidate is sent as the end of trickling for that handle.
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

    @Override
    public void onDisconnected() {
        // Only logs, on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Timber.d("DTLS disconnected");
            }
        });
    }

    /**
     * Clearing the proxy targets makes ProxyVideoSink drop later frames instead of passing them to
     * released renderers. Each renderer is set to null so a repeated call skips it.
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

    @Override
    public void onPeerConnectionStatsReady(StatsReport[] reports) {
    }

    @Override
    public void onPeerConnectionClosed() {
        Timber.d("onPeerConnectionClosed()");
        WorkerHelper.startEndCallWorker(getApplicationContext(), mCallId);
        finish();
    }

    @Override
    public void onPeerConnectionError(final String description) {
        Timber.d("error = %s", description);
        if (peerConnectionClient != null) {
            peerConnectionClient.closeFileRecord();
        }
        reportError(description);
    }

    @Override
    public void onRemoteRender(final JanusConnection connection) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Timber.d("onRemoteRender() mCallType = %s", mCallType);
                if (mCallType.equals(String.valueOf(LiveConstants.LIVE_TYPE_VIDEO))) {
                    connection.videoTrack.addSink(remoteRender);

                    binding.localAvatar.setVisibility(View.GONE);
                }

                handler.postDelayed(() -> {
                    if ((binding.remoteAvatar != null) && (mCallType.equals(String.valueOf(LiveConstants.LIVE_TYPE_VIDEO)))) {
                        binding.remoteAvatar.setVisibility(View.GONE);
                    }
                }, 600);
            }
        });
    }

    @Override
    public void onReceivedData(final String message) {
        Timber.d("received message = %s", message);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @Override
    public void onCallHangUp() {
        Timber.d("onCallHangUp()");
    }

    private void reportError(final String description) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                disconnectCall();
                WorkerHelper.startEndCallWorker(getApplicationContext(), mCallId);
            }
        });
    }

    /**
     * Signalling is torn down first (room destroyed, socket closed), then renderers, EGL context,
     * audio manager and peer client. Each is checked for null and then set to null, so calling
     * this again, as several end paths may, skips what is already gone.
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

    @Override
    public void onCameraSwitch() {
        if (mCallType.equals(String.valueOf(LiveConstants.LIVE_TYPE_AUDIO))) {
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

    @Override
    public void onCaptureFormatChange(int width, int height, int framerate) {
        Timber.d("width = %d, height = %d", width, height);
        if (peerConnectionClient != null) {
            peerConnectionClient.changeCaptureFormat(width, height, framerate);
        }
    }

    @Override
    public boolean onToggleMic() {
        if (peerConnectionClient != null) {
            micEnabled = !micEnabled;
            Timber.d("micEnabled = %s", micEnabled);
            if (micEnabled) {
                if (audioManager != null) {
                    audioManager.setDefaultAudioDevice(AppRTCAudioManager.AudioDevice.SPEAKER_PHONE);
                }
            } else {
                if (audioManager != null) {
                    audioManager.setDefaultAudioDevice(AppRTCAudioManager.AudioDevice.EARPIECE);
                }
            }
        }
        return micEnabled;
    }

    @Override
    public void onBackPressed() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
                getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE) && isPIPModeEnabled) {
            enterPIPMode();
        } else {
            if (!isFinishEvent) {
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this, R.style.MyThemeOverlayAlertDialog)
                        .setTitle(getString(R.string.confirmation_exit_talk))
                        .setPositiveButton(getString(R.string.ok),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        //disconnect all connections
                                        disconnectCall();

                                        WorkerHelper.startEndCallWorker(getApplicationContext(), mCallId);

                                        dialog.dismiss();
                                        finish();
                                    }
                                }).setNegativeButton(getString(R.string.cancel),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).setCancelable(false);
                builder.show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        Timber.d("onDestroy()");
        activityRunning = false;
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        showFeedbackActivity();
    }

    /**
     * Synchronized, so the UI thread can swap or clear the target while frames arrive on another
     * thread; with no target, frames are dropped.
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
     * Holds the token and the user id list and injects both into each page start whose origin
     * matches the configured game URL.
     */
    static class MyWebViewClient extends WebViewClient {

        private String jwtToken;
        private String userIds;

        public MyWebViewClient(String token, String userIds) {
            this.jwtToken = token;
            this.userIds = userIds;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (isGameOrigin(view, url)) {
                view.loadUrl(injectGameSettings(jwtToken, userIds));
            }
            Timber.d("onPageStarted(), url = %s", url);
        }

        /**
         * Requires both URLs and the page scheme to be non-null, then compares scheme, host and
         * port; a missing port is -1 on both sides, so the two match. For example, an https page
         * on the game's host without a port matches whatever its path, while the same page over
         * http or on another port does not.
         */
        private static boolean isGameOrigin(WebView view, String url) {
            String gameUrl = SettingsManager.getGameUrl(view.getContext());
            if (url == null || gameUrl == null) {
                return false;
            }
            Uri page = Uri.parse(url);
            Uri game = Uri.parse(gameUrl);
            return page.getScheme() != null && TextUtils.equals(page.getScheme(), game.getScheme())
                    && TextUtils.equals(page.getHost(), game.getHost()) && page.getPort() == game.getPort();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            Timber.d("shouldOverrideUrlLoading");
            return false;
        }

        /**
         * The token is quoted with JSONObject.quote, while userIds is already a JSON array and
         * goes in as is. Token t with ids a1 and b2 gives window.game_settings =
         * {"token":"t","selected_game":"idioms","userids":["a1","b2"]}, wrapped in a function that
         * runs immediately.
         */
        private String injectGameSettings(String jwtToken, String userIds) {
            String script = "window.game_settings = " +
                    "{\"token\":" + JSONObject.quote(jwtToken) +
                    ",\"selected_game\":\"idioms\"," +
                    "\"userids\":" + userIds + "}";
            String result = "javascript:(function() { " + script +
                    "; })()";
            Timber.d("injecting game settings");
            return result;
        }
    }
}

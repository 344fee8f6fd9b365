/*
 * Drives WebRTC for a Janus video room. createPeerConnectionFactory must run first; then a
 * publisher handle goes through createPeerConnection and createOffer, SDPObserver sets the offer
 * locally and reports it for sending, and Janus's answer comes back through setRemoteDescription.
 * A remote feed goes through subscriberHandleRemoteJsep, where SDPObserver answers and reports the
 * answer. Every public method only queues a task on the shared single-thread executor, so tasks
 * run in call order; after reportError sets isError most tasks return early until a new factory is
 * built, and close disposes everything and ends with onPeerConnectionClosed.
 */
package co.brimera.android.videocall;

import android.content.Context;

import co.brimera.android.ui.talkchat.listener.OnByteStringAvailableListener;

import com.google.protobuf.ByteString;

import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.DataChannel;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpReceiver;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.StatsReport;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoSink;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;
import org.webrtc.audio.AudioDeviceModule;
import org.webrtc.audio.JavaAudioDeviceModule;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import timber.log.Timber;

/**
 * The WebRTC side of a Janus video room call: one peer connection per Janus handle, the
 * publisher's with the local camera and microphone, each subscriber's with one remote feed. All
 * WebRTC work runs on one executor thread; what the other side must be told goes to
 * {@link PeerConnectionEvents}.
 */
public class PeerConnectionClient {

    /**
     * Track ids given to the local video and audio tracks in createVideoTrack and
     * createAudioTrack.
     */
    public static final String VIDEO_TRACK_ID = "ARDAMSv0";
    public static final String AUDIO_TRACK_ID = "ARDAMSa0";
    /**
     * Keys of the audio constraints that createMediaConstraints sets to "false" when
     * noAudioProcessing is on.
     */
    private static final String AUDIO_ECHO_CANCELLATION_CONSTRAINT = "googEchoCancellation";
    private static final String AUDIO_AUTO_GAIN_CONTROL_CONSTRAINT = "googAutoGainControl";
    private static final String AUDIO_HIGH_PASS_FILTER_CONSTRAINT = "googHighpassFilter";
    private static final String AUDIO_NOISE_SUPPRESSION_CONSTRAINT = "googNoiseSuppression";

    /**
     * Static, so every client shares one thread: a second client's tasks wait behind the first's,
     * and the fields holding WebRTC objects are assigned and disposed only on this thread.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private final Context appContext;
    /**
     * Its context backs the video encoder and decoder factories and the capture thread's texture
     * helper.
     */
    private final EglBase rootEglBase;
    /**
     * Replaced by createPeerConnectionFactory; capture size and rate, codec, tracing and audio
     * processing are read from it.
     */
    private PeerConnectionParameters peerConnectionParameters;
    /**
     * Also checked for OnByteStringAvailableListener when recorded audio arrives; replaced by
     * createPeerConnectionFactory.
     */
    private PeerConnectionEvents events;
    /** 1:1 calls hand the recorded microphone audio on and keep it in a file. */
    private final boolean recordAudio;

    private PeerConnectionFactory factory;
    /**
     * Read when the factory task runs, so it must be set before createPeerConnectionFactory is
     * called.
     */
    private PeerConnectionFactory.Options options;
    /**
     * One entry per Janus handle id, filled by newConnection and looked up by createOffer and
     * setRemoteDescription; a handle with no entry makes those calls do nothing.
     */
    private final Map<BigInteger, JanusConnection> connections = new ConcurrentHashMap<>();
    private MediaConstraints audioConstraints;
    /**
     * Rebuilt by each createPeerConnection; the subscriber path builds it only when no publisher
     * has.
     */
    private MediaConstraints sdpMediaConstraints;
    private SurfaceTextureHelper surfaceTextureHelper;
    private VideoCapturer videoCapturer;
    private VideoSource videoSource;
    private AudioSource audioSource;
    private VideoTrack localVideoTrack;
    private AudioTrack localAudioTrack;
    /**
     * Each createPeerConnection replaces it with the new connection's channel, and sendDataChannel
     * writes to the latest one.
     */
    private DataChannel dataChannel;
    /**
     * Starts false because createVideoTrack starts capture at once; it keeps startVideoSource and
     * stopVideoSource from repeating themselves.
     */
    private boolean videoCapturerStopped;
    /**
     * Kept so a track created after setAudioEnabled starts muted or not as asked.
     */
    private boolean enableAudio = true;
    /**
     * Set once by reportError and cleared only by createPeerConnectionFactoryInternal.
     */
    private boolean isError;
    /**
     * Opened on the first recorded samples; recordFileClosed stops it from being reopened after
     * closeFileRecord until the next factory.
     */
    private FileOutputStream recordFile;
    private boolean recordFileClosed;

    public static class PeerConnectionParameters {
        public final boolean tracing;
        /**
         * Capture size and frame rate, used both when capture first starts and by
         * startVideoSource.
         */
        public final int videoWidth;
        public final int videoHeight;
        public final int videoFps;
        /**
         * Only the value "H264 High" changes anything here: it turns on H.264 High profile in the
         * encoder factory.
         */
        public final String videoCodec;
        public final boolean videoCodecHwAcceleration;
        public final int audioStartBitrate;
        public final String audioCodec;
        /**
         * When true, createMediaConstraints turns off echo cancellation, gain control, the
         * high-pass filter and noise suppression.
         */
        public final boolean noAudioProcessing;
        public final boolean aecDump;
        public final boolean useOpenSLES;
        public final boolean disableBuiltInAEC;
        public final boolean disableBuiltInAGC;

        public PeerConnectionParameters(boolean tracing, int videoWidth, int videoHeight, int videoFps,
                                        String videoCodec, boolean videoCodecHwAcceleration,
                                        int audioStartBitrate, String audioCodec, boolean noAudioProcessing,
                                        boolean aecDump, boolean useOpenSLES, boolean disableBuiltInAEC,
                                        boolean disableBuiltInAGC) {
            this.tracing = tracing;
            this.videoWidth = videoWidth;
            this.videoHeight = videoHeight;
            this.videoFps = videoFps;
            this.videoCodec = videoCodec;
            this.videoCodecHwAcceleration = videoCodecHwAcceleration;
            this.audioStartBitrate = audioStartBitrate;
            this.audioCodec = audioCodec;
            this.noAudioProcessing = noAudioProcessing;
            this.aecDump = aecDump;
            this.useOpenSLES = useOpenSLES;
            this.disableBuiltInAEC = disableBuiltInAEC;
            this.disableBuiltInAGC = disableBuiltInAGC;
        }
    }

    /** Peer connection events, each with the Janus handle it belongs to where it has one. */
    public interface PeerConnectionEvents {
        /** The publisher's offer, to send to Janus. */
        void onLocalDescription(SessionDescription sdp, BigInteger handleId);

        /** A subscriber's answer, to send to Janus. */
        void onRemoteDescription(SessionDescription sdp, BigInteger handleId);

        /** A local candidate, or null when gathering is done. */
        void onIceCandidate(IceCandidate candidate, BigInteger handleId);

        /**
         * Every event this class raises is called on the executor thread, so a listener that
         * updates views must move to the main thread itself.
         */
        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onIceConnected();

        void onIceDisconnected();

        void onConnected();

        void onDisconnected();

        /**
         * Raised as the last step of close, after every WebRTC object is disposed.
         */
        void onPeerConnectionClosed();

        void onPeerConnectionStatsReady(StatsReport[] reports);

        /**
         * Raised at most once until a new factory is created, because reportError checks and sets
         * isError.
         */
        void onPeerConnectionError(String description);

        /** A subscriber connection has its remote video track. */
        void onRemoteRender(JanusConnection connection);

        /** Text received on a data channel. */
        void onReceivedData(String data);
    }

    /**
     * Only stores its arguments; nothing is created until createPeerConnectionFactory, and
     * recordAudio is fixed for the client's life.
     */
    public PeerConnectionClient(Context appContext, EglBase eglBase, PeerConnectionParameters peerConnectionParameters,
                                PeerConnectionEvents events, boolean recordAudio) {
        this.appContext = appContext;
        this.rootEglBase = eglBase;
        this.peerConnectionParameters = peerConnectionParameters;
        this.events = events;
        this.recordAudio = recordAudio;
    }

    public void setPeerConnectionFactoryOptions(PeerConnectionFactory.Options options) {
        this.options = options;
    }

    /**
     * The parameters and events replace those from the constructor at once, while the factory
     * itself is built later on the executor.
     */
    public void createPeerConnectionFactory(Context context, PeerConnectionParameters peerConnectionParameters,
                                            PeerConnectionEvents events) {
        this.peerConnectionParameters = peerConnectionParameters;
        this.events = events;
        executor.execute(() -> createPeerConnectionFactoryInternal(context));
    }

    /**
     * The peer connection of a Janus handle. A publisher's sends the capturer's video (shown in
     * the local sink) and the microphone; without a publisher's media it only receives.
     */
    public void createPeerConnection(boolean isPublisher, EglBase eglBase, VideoSink localRender,
                                     VideoCapturer videoCapturer, BigInteger handleId) {
        executor.execute(() -> {
            // Before the factory exists or after an error the request is dropped without any
            // event.
            if (factory == null || isError) {
                return;
            }
            // A null capturer means an audio-only connection, which offers to receive audio but
            // not video.
            createMediaConstraints(videoCapturer != null);
            // The connection is marked publisher-type whatever isPublisher says, so SDPObserver
            // reports its description through onLocalDescription.
            JanusConnection connection = newConnection(handleId, true);
            if (isPublisher) {
                // Audio goes in before video, both under the same stream id.
                connection.peerConnection.addTrack(createAudioTrack(), Collections.singletonList("ARDAMS"));
                if (videoCapturer != null) {
                    // Kept for switchCamera, startVideoSource, stopVideoSource and close.
                    this.videoCapturer = videoCapturer;
                    connection.peerConnection.addTrack(createVideoTrack(videoCapturer, localRender),
                            Collections.singletonList("ARDAMS"));
                }
            }
            DataChannel.Init init = new DataChannel.Init();
            // Made before the offer is created, so the channel is part of that offer.
            dataChannel = connection.peerConnection.createDataChannel("ApprtcDemo data", init);
        });
    }

    public void createOffer(BigInteger handleId) {
        // Needs the connection createPeerConnection made for the same handle; the created offer
        // goes on to SDPObserver.onCreateSuccess.
        executor.execute(() -> {
            JanusConnection connection = connections.get(handleId);
            if (connection != null && !isError) {
                connection.peerConnection.createOffer(connection.sdpObserver, sdpMediaConstraints);
            }
        });
    }

    /** Janus's answer to the publisher's offer. */
    public void setRemoteDescription(BigInteger handleId, SessionDescription sdp) {
        executor.execute(() -> {
            JanusConnection connection = connections.get(handleId);
            if (connection != null && !isError) {
                // On the publisher connection the remote description is now set, so
                // SDPObserver.onSetSuccess reports nothing more.
                connection.peerConnection.setRemoteDescription(connection.sdpObserver, sdp);
            }
        });
    }

    /** Janus's offer of a remote feed: a subscriber connection takes it and answers. */
    public void subscriberHandleRemoteJsep(BigInteger handleId, SessionDescription sdp) {
        executor.execute(() -> {
            if (factory == null || isError) {
                return;
            }
            // createAnswer later needs these constraints; they are built here with video reception
            // off, only when no publisher built them first.
            if (sdpMediaConstraints == null) {
                createMediaConstraints(false);
            }
            // Marked subscriber-type, so after this remote offer is set SDPObserver creates and
            // reports an answer.
            JanusConnection connection = newConnection(handleId, false);
            connection.peerConnection.setRemoteDescription(connection.sdpObserver, sdp);
        });
    }

    public void setAudioEnabled(final boolean enable) {
        executor.execute(() -> {
            // Stored even with no track yet, and read again by createAudioTrack.
            enableAudio = enable;
            if (localAudioTrack != null) {
                localAudioTrack.setEnabled(enableAudio);
            }
        });
    }

    public void switchCamera() {
        executor.execute(() -> {
            // Only camera capturers can switch; the null handler means no result is reported.
            if (videoCapturer instanceof CameraVideoCapturer && !isError) {
                ((CameraVideoCapturer) videoCapturer).switchCamera(null);
            }
        });
    }

    public void changeCaptureFormat(final int width, final int height, final int framerate) {
        executor.execute(() -> {
            // Ignored before createVideoTrack has made a video source, or after an error.
            if (videoSource != null && !isError) {
                videoSource.adaptOutputFormat(width, height, framerate);
            }
        });
    }

    public void startVideoSource() {
        executor.execute(() -> {
            // Resumes with the size and rate from the parameters, and only after stopVideoSource
            // stopped it.
            if (videoCapturer != null && videoCapturerStopped) {
                videoCapturer.startCapture(peerConnectionParameters.videoWidth,
                        peerConnectionParameters.videoHeight, peerConnectionParameters.videoFps);
                videoCapturerStopped = false;
            }
        });
    }

    public void stopVideoSource() {
        executor.execute(() -> {
            if (videoCapturer != null && !videoCapturerStopped) {
                try {
                    videoCapturer.stopCapture();
                } catch (InterruptedException e) {
                    // Restores the thread's interrupt status, which the exception cleared; the
                    // capturer is still marked stopped.
                    Thread.currentThread().interrupt();
                }
                videoCapturerStopped = true;
            }
        });
    }

    public void sendDataChannel(final DataChannel.Buffer buffer) {
        executor.execute(() -> {
            // Sends only on an open channel; otherwise the buffer is dropped with no error and no
            // queueing.
            if (dataChannel != null && dataChannel.state() == DataChannel.State.OPEN) {
                dataChannel.send(buffer);
            }
        });
    }

    /** Stops keeping the recorded microphone audio. */
    public void closeFileRecord() {
        // Runs after any samples already queued, so those still reach the file first.
        executor.execute(this::closeFileRecordInternal);
    }

    public void close() {
        // Queued behind every earlier task, so pending offers or answers run before anything is
        // disposed.
        executor.execute(this::closeInternal);
    }

    private void createPeerConnectionFactoryInternal(Context context) {
        // Reset so a client can build a new factory after an error or close, and record again.
        isError = false;
        recordFileClosed = false;
        // The tracing parameter turns on WebRTC's internal tracer.
        PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(context)
                .setEnableInternalTracer(peerConnectionParameters.tracing)
                .createInitializationOptions());
        // Hardware echo cancellation stays on unless disableBuiltInAEC is set.
        JavaAudioDeviceModule.Builder audioDeviceModule = JavaAudioDeviceModule.builder(appContext)
                .setUseHardwareAcousticEchoCanceler(!peerConnectionParameters.disableBuiltInAEC);
        if (recordAudio) {
            // Without this callback onRecordedAudio never runs, so nothing is written or
            // forwarded.
            audioDeviceModule.setSamplesReadyCallback(this::onRecordedAudio);
        }
        AudioDeviceModule adm = audioDeviceModule.createAudioDeviceModule();
        // The builder takes the options given earlier, the audio module, and encoder and decoder
        // factories on the shared EGL context.
        factory = PeerConnectionFactory.builder()
                .setOptions(options)
                .setAudioDeviceModule(adm)
                .setVideoEncoderFactory(new DefaultVideoEncoderFactory(rootEglBase.getEglBaseContext(), true,
                        "H264 High".equals(peerConnectionParameters.videoCodec)))
                .setVideoDecoderFactory(new DefaultVideoDecoderFactory(rootEglBase.getEglBaseContext()))
                .createPeerConnectionFactory();
        // The factory now holds the audio module, so this local reference is released at once.
        adm.release();
    }

    private void createMediaConstraints(boolean videoCallEnabled) {
        audioConstraints = new MediaConstraints();
        if (peerConnectionParameters.noAudioProcessing) {
            audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair(AUDIO_ECHO_CANCELLATION_CONSTRAINT, "false"));
            audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair(AUDIO_AUTO_GAIN_CONTROL_CONSTRAINT, "false"));
            audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair(AUDIO_HIGH_PASS_FILTER_CONSTRAINT, "false"));
            audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair(AUDIO_NOISE_SUPPRESSION_CONSTRAINT, "false"));
        }
        // Audio is always requested; video only when the caller has a capturer, so a null capturer
        // gives OfferToReceiveVideo false.
        sdpMediaConstraints = new MediaConstraints();
        sdpMediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
        sdpMediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo",
                Boolean.toString(videoCallEnabled)));
    }

    private JanusConnection newConnection(BigInteger handleId, boolean publisher) {
        // No ICE servers, so candidates come only from this device's own interfaces; TCP
        // candidates are turned off below.
        PeerConnection.RTCConfiguration rtcConfig = new PeerConnection.RTCConfiguration(new ArrayList<>());
        rtcConfig.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.DISABLED;
        // All media and their RTCP share one transport.
        rtcConfig.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE;
        rtcConfig.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE;
        // Gathering runs once, so onIceGatheringChange reaches COMPLETE and the null
        // end-of-candidates event is sent.
        rtcConfig.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_ONCE;
        rtcConfig.keyType = PeerConnection.KeyType.ECDSA;
        // Unified plan: tracks go in with addTrack and arrive through onAddTrack, while the stream
        // callbacks stay empty.
        rtcConfig.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;
        rtcConfig.enableDtlsSrtp = true;

        JanusConnection connection = new JanusConnection();
        connection.handleId = handleId;
        connection.type = publisher;
        // Both observers hold this connection, so their callbacks know the handle and publisher
        // flag without a lookup.
        connection.sdpObserver = new SDPObserver(connection);
        connection.peerConnection = factory.createPeerConnection(rtcConfig, new PCObserver(connection));
        // A later connection for the same handle id takes its place in the map.
        connections.put(handleId, connection);
        return connection;
    }

    private AudioTrack createAudioTrack() {
        // Each call makes a new audio source and track and keeps only the newest in the fields.
        audioSource = factory.createAudioSource(audioConstraints);
        localAudioTrack = factory.createAudioTrack(AUDIO_TRACK_ID, audioSource);
        localAudioTrack.setEnabled(enableAudio);
        return localAudioTrack;
    }

    private VideoTrack createVideoTrack(VideoCapturer capturer, VideoSink localRender) {
        // Capture frames arrive on a thread named CaptureThread that shares the root EGL context.
        surfaceTextureHelper = SurfaceTextureHelper.create("CaptureThread", rootEglBase.getEglBaseContext());
        videoSource = factory.createVideoSource(capturer.isScreencast());
        // The capturer must be initialized with the source's observer before startCapture, or its
        // frames have nowhere to go.
        capturer.initialize(surfaceTextureHelper, appContext, videoSource.getCapturerObserver());
        capturer.startCapture(peerConnectionParameters.videoWidth, peerConnectionParameters.videoHeight,
                peerConnectionParameters.videoFps);
        localVideoTrack = factory.createVideoTrack(VIDEO_TRACK_ID, videoSource);
        localVideoTrack.setEnabled(true);
        // The local preview gets the same frames as the track that is sent.
        localVideoTrack.addSink(localRender);
        return localVideoTrack;
    }

    private void onRecordedAudio(JavaAudioDeviceModule.AudioSamples samples) {
        // The callback runs on WebRTC's recording thread; the work is queued so the file and the
        // listener are used only from the executor.
        executor.execute(() -> {
            if (!recordAudio || isError) {
                return;
            }
            try {
                if (recordFile == null && !recordFileClosed) {
                    // Opened on first use in the app's cache directory; FileOutputStream
                    // truncates, so a new factory's recording overwrites the last one.
                    recordFile = new FileOutputStream(new File(appContext.getCacheDir(), "recorded_call_audio.pcm"));
                }
                if (recordFile != null) {
                    // Raw sample bytes are appended as delivered, with no header.
                    recordFile.write(samples.getData());
                }
            } catch (IOException e) {
                // A failed open or write is only logged; the samples still go to the listener
                // below.
                Timber.e(e);
            }
            // Only an events object that also implements OnByteStringAvailableListener gets each
            // chunk, as its own copy of the bytes.
            if (events instanceof OnByteStringAvailableListener) {
                ((OnByteStringAvailableListener) events).onAvailable(ByteString.copyFrom(samples.getData()));
            }
        });
    }

    private void closeFileRecordInternal() {
        // Set before closing, so samples queued later do not reopen the file.
        recordFileClosed = true;
        if (recordFile != null) {
            try {
                recordFile.close();
            } catch (IOException e) {
                Timber.e(e);
            }
            recordFile = null;
        }
    }

    private void closeInternal() {
        // Users go before owners: file, data channel, connections, audio source, capturer, video
        // source, helper, and the factory last because it made the rest.
        closeFileRecordInternal();
        if (dataChannel != null) {
            dataChannel.dispose();
            dataChannel = null;
        }
        for (JanusConnection connection : connections.values()) {
            connection.peerConnection.dispose();
        }
        connections.clear();
        if (audioSource != null) {
            audioSource.dispose();
            audioSource = null;
        }
        if (videoCapturer != null) {
            try {
                // Capture stops before the capturer is disposed, and the flag is set so
                // startVideoSource stays a no-op.
                videoCapturer.stopCapture();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            videoCapturerStopped = true;
            videoCapturer.dispose();
            videoCapturer = null;
        }
        if (videoSource != null) {
            videoSource.dispose();
            videoSource = null;
        }
        if (surfaceTextureHelper != null) {
            surfaceTextureHelper.dispose();
            surfaceTextureHelper = null;
        }
        if (factory != null) {
            factory.dispose();
            factory = null;
        }
        // Raised even when nothing had been created.
        events.onPeerConnectionClosed();
    }

    private void reportError(final String errorMessage) {
        // Queued rather than run in place, so tasks already queued run before isError is set.
        executor.execute(() -> {
            if (!isError) {
                events.onPeerConnectionError(errorMessage);
                isError = true;
            }
        });
    }

    /**
     * WebRTC calls these methods on its own threads; each one that touches events or the
     * connection queues that work on the executor.
     */
    private class PCObserver implements PeerConnection.Observer {
        private final JanusConnection connection;

        PCObserver(JanusConnection connection) {
            this.connection = connection;
        }

        @Override
        public void onIceCandidate(final IceCandidate candidate) {
            // Each candidate is tagged with this connection's handle, so the caller can send it
            // for that handle.
            executor.execute(() -> events.onIceCandidate(candidate, connection.handleId));
        }

        @Override
        public void onIceCandidatesRemoved(final IceCandidate[] candidates) {
            executor.execute(() -> events.onIceCandidatesRemoved(candidates));
        }

        @Override
        public void onSignalingChange(PeerConnection.SignalingState newState) {
            Timber.d("SignalingState: %s", newState);
        }

        @Override
        public void onIceConnectionChange(final PeerConnection.IceConnectionState newState) {
            executor.execute(() -> {
                Timber.d("IceConnectionState: %s", newState);
                // Only CONNECTED, DISCONNECTED and FAILED are passed on; FAILED becomes an error,
                // which stops later SDP work.
                if (newState == PeerConnection.IceConnectionState.CONNECTED) {
                    events.onIceConnected();
                } else if (newState == PeerConnection.IceConnectionState.DISCONNECTED) {
                    events.onIceDisconnected();
                } else if (newState == PeerConnection.IceConnectionState.FAILED) {
                    reportError("ICE connection failed.");
                }
            });
        }

        @Override
        public void onIceGatheringChange(PeerConnection.IceGatheringState newState) {
            if (newState == PeerConnection.IceGatheringState.COMPLETE) {
                executor.execute(() -> events.onIceCandidate(null, connection.handleId));
            }
        }

        @Override
        public void onIceConnectionReceivingChange(boolean receiving) {
            Timber.d("IceConnectionReceiving changed to %s", receiving);
        }

        @Override
        public void onAddStream(final MediaStream stream) {
        }

        @Override
        public void onRemoveStream(final MediaStream stream) {
        }

        @Override
        public void onDataChannel(final DataChannel dc) {
            dc.registerObserver(new DataChannel.Observer() {
                @Override
                public void onBufferedAmountChange(long previousAmount) {
                }

                @Override
                public void onStateChange() {
                    Timber.d("Data channel state changed: %s: %s", dc.label(), dc.state());
                }

                @Override
                public void onMessage(final DataChannel.Buffer buffer) {
                    // Binary messages are ignored; only text reaches onReceivedData.
                    if (buffer.binary) {
                        return;
                    }
                    ByteBuffer data = buffer.data;
                    // The bytes are copied out on the calling thread, so the queued task holds its
                    // own String.
                    final byte[] bytes = new byte[data.remaining()];
                    data.get(bytes);
                    String text = new String(bytes, StandardCharsets.UTF_8);
                    executor.execute(() -> events.onReceivedData(text));
                }
            });
        }

        @Override
        public void onRenegotiationNeeded() {
        }

        @Override
        public void onAddTrack(final RtpReceiver receiver, final MediaStream[] mediaStreams) {
            // Audio tracks are left alone; a video track is stored on the connection before
            // onRemoteRender, so the listener can read it there.
            if (receiver.track() instanceof VideoTrack) {
                executor.execute(() -> {
                    connection.videoTrack = (VideoTrack) receiver.track();
                    events.onRemoteRender(connection);
                });
            }
        }
    }

    /**
     * The publisher makes an offer, sets it and sends it (onLocalDescription), then takes Janus's
     * answer; a subscriber takes Janus's offer, makes an answer, sets it and sends it
     * (onRemoteDescription).
     */
    private class SDPObserver implements SdpObserver {
        private final JanusConnection connection;
        /**
         * The description made by onCreateSuccess, reported later from onSetSuccess.
         */
        private SessionDescription localSdp;

        SDPObserver(JanusConnection connection) {
            this.connection = connection;
        }

        @Override
        public void onCreateSuccess(final SessionDescription origSdp) {
            // Stored at once, before setLocalDescription is queued, so onSetSuccess can find it.
            localSdp = origSdp;
            executor.execute(() -> {
                if (!isError) {
                    // This observer is passed again, so success comes back to onSetSuccess.
                    connection.peerConnection.setLocalDescription(this, origSdp);
                }
            });
        }

        @Override
        public void onSetSuccess() {
            executor.execute(() -> {
                if (isError) {
                    return;
                }
                PeerConnection peerConnection = connection.peerConnection;
                // Publisher-type: after the local offer is set there is no remote description yet,
                // so the offer is reported; after Janus's answer is set, nothing more happens.
                if (connection.type) {
                    if (peerConnection.getRemoteDescription() == null) {
                        events.onLocalDescription(localSdp, connection.handleId);
                    }
                } else if (peerConnection.getLocalDescription() == null) {
                    // Subscriber-type with no local description: the remote offer was just set, so
                    // an answer is made; once it is set, the last branch reports it.
                    peerConnection.createAnswer(this, sdpMediaConstraints);
                } else {
                    events.onRemoteDescription(localSdp, connection.handleId);
                }
            });
        }

        @Override
        public void onCreateFailure(final String error) {
            // Any failure to create or set a description ends SDP work on every connection through
            // isError.
            reportError("createSDP error: " + error);
        }

        @Override
        public void onSetFailure(final String error) {
            reportError("setSDP error: " + error);
        }
    }
}

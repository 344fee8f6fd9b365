// Stand-in for WebRTC's PeerConnection (org.webrtc): offers and answers minimal valid SDP, gathers one loopback host candidate and counts as connected once both descriptions are set; no media flows.
package org.webrtc;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PeerConnection {

    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    public enum SignalingState {
        STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED
    }

    public enum TcpCandidatePolicy { ENABLED, DISABLED }

    public enum BundlePolicy { BALANCED, MAXBUNDLE, MAXCOMPAT }

    public enum RtcpMuxPolicy { NEGOTIATE, REQUIRE }

    public enum ContinualGatheringPolicy { GATHER_ONCE, GATHER_CONTINUALLY }

    public enum KeyType { RSA, ECDSA }

    public enum SdpSemantics { PLAN_B, UNIFIED_PLAN }

    public static class IceServer {
        public final List<String> urls;
        public final String username;
        public final String password;

        private IceServer(List<String> urls, String username, String password) {
            this.urls = urls;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(String url) {
            return new Builder(Collections.singletonList(url));
        }

        public static Builder builder(List<String> urls) {
            return new Builder(urls);
        }

        public static class Builder {
            private final List<String> urls;
            private String username = "";
            private String password = "";

            private Builder(List<String> urls) {
                this.urls = urls;
            }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer(urls, username, password);
            }
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public TcpCandidatePolicy tcpCandidatePolicy = TcpCandidatePolicy.ENABLED;
        public BundlePolicy bundlePolicy = BundlePolicy.BALANCED;
        public RtcpMuxPolicy rtcpMuxPolicy = RtcpMuxPolicy.REQUIRE;
        public ContinualGatheringPolicy continualGatheringPolicy = ContinualGatheringPolicy.GATHER_ONCE;
        public KeyType keyType = KeyType.ECDSA;
        public SdpSemantics sdpSemantics = SdpSemantics.PLAN_B;
        public Boolean enableDtlsSrtp;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        default void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {
        }
    }

    /** One m= section of an SDP text. */
    private static final class Section {
        final String kind;
        String proto;
        String format;
        String codec;
        String mid;
        String direction = "sendrecv";

        Section(String kind, String proto, String format, String codec, String mid) {
            this.kind = kind;
            this.proto = proto;
            this.format = format;
            this.codec = codec;
            this.mid = mid;
        }

        boolean isData() {
            return "application".equals(kind);
        }
    }

    private static final String CRLF = "\r\n";

    private final Observer observer;
    private final List<MediaStream> localStreams = new ArrayList<>();
    private final List<RtpSender> senders = new ArrayList<>();
    private final List<DataChannel> dataChannels = new ArrayList<>();
    private final List<IceCandidate> remoteCandidates = new ArrayList<>();
    private final long sessionId;
    private final String iceUfrag;
    private final String icePwd;
    private final String fingerprint;
    private long sdpVersion;
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private MediaStream remoteStream;
    private SignalingState signalingState = SignalingState.STABLE;
    private IceConnectionState iceConnectionState = IceConnectionState.NEW;
    private IceGatheringState iceGatheringState = IceGatheringState.NEW;

    PeerConnection(RTCConfiguration rtcConfig, Observer observer) {
        this.observer = observer;
        SecureRandom random = new SecureRandom();
        sessionId = random.nextLong() & Long.MAX_VALUE;
        iceUfrag = randomToken(random, 8);
        icePwd = randomToken(random, 24);
        StringBuilder print = new StringBuilder();
        for (int i = 0; i < 32; i++) {
            print.append(i == 0 ? "" : ":").append(String.format("%02X", random.nextInt(256)));
        }
        fingerprint = print.toString();
    }

    public SessionDescription getLocalDescription() {
        return localDescription;
    }

    public SessionDescription getRemoteDescription() {
        return remoteDescription;
    }

    public SignalingState signalingState() {
        return signalingState;
    }

    public IceConnectionState iceConnectionState() {
        return iceConnectionState;
    }

    public IceGatheringState iceGatheringState() {
        return iceGatheringState;
    }

    /**
     * Senders are added but onRenegotiationNeeded is never called; WebRTC calls it after a stream,
     * a track or the first data channel is added.
     */
    public boolean addStream(MediaStream stream) {
        localStreams.add(stream);
        for (AudioTrack track : stream.audioTracks) {
            senders.add(new RtpSender(track.id(), track));
        }
        for (VideoTrack track : stream.videoTracks) {
            senders.add(new RtpSender(track.id(), track));
        }
        return true;
    }

    public void removeStream(MediaStream stream) {
        localStreams.remove(stream);
    }

    public RtpSender addTrack(MediaStreamTrack track, List<String> streamIds) {
        // streamIds is ignored here; WebRTC uses them to tie the sent track to those stream ids on
        // the remote side.
        RtpSender sender = new RtpSender(track.id(), track);
        senders.add(sender);
        return sender;
    }

    public List<RtpSender> getSenders() {
        return new ArrayList<>(senders);
    }

    public DataChannel createDataChannel(String label, DataChannel.Init init) {
        // Without an id the channel takes its index in the list, so the first gets 0 and the
        // second 1; WebRTC picks a free id itself, even or odd by its DTLS role.
        DataChannel channel = new DataChannel(label, init.id >= 0 ? init.id : dataChannels.size());
        dataChannels.add(channel);
        if (iceConnectionState == IceConnectionState.CONNECTED) {
            channel.setState(DataChannel.State.OPEN);
        }
        return channel;
    }

    /**
     * onCreateSuccess or onCreateFailure runs on the caller's thread before this returns, as do
     * the callbacks of createAnswer and both set calls; WebRTC calls the SdpObserver later from
     * its own signaling thread.
     */
    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        if (signalingState == SignalingState.CLOSED) {
            sdpObserver.onCreateFailure("PeerConnection is closed");
            return;
        }
        List<Section> sections = new ArrayList<>();
        boolean receiveAudio = "true".equals(constraints == null ? null : constraints.find("OfferToReceiveAudio"));
        boolean receiveVideo = "true".equals(constraints == null ? null : constraints.find("OfferToReceiveVideo"));
        boolean sendAudio = sends(MediaStreamTrack.AUDIO_TRACK_KIND);
        boolean sendVideo = sends(MediaStreamTrack.VIDEO_TRACK_KIND);
        if (sendAudio || receiveAudio) {
            Section audio = new Section("audio", "UDP/TLS/RTP/SAVPF", "111", "opus/48000/2", "audio");
            audio.direction = direction(sendAudio, receiveAudio);
            sections.add(audio);
        }
        if (sendVideo || receiveVideo) {
            Section video = new Section("video", "UDP/TLS/RTP/SAVPF", "96", "VP8/90000", "video");
            video.direction = direction(sendVideo, receiveVideo);
            sections.add(video);
        }
        if (!dataChannels.isEmpty()) {
            sections.add(new Section("application", "UDP/DTLS/SCTP", "webrtc-datachannel", null, "data"));
        }
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, write(sections, "actpass")));
    }

    /** Answers each m= section of the remote offer in kind, with the offer's first codec. */
    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        if (remoteDescription == null || remoteDescription.type != SessionDescription.Type.OFFER) {
            sdpObserver.onCreateFailure("No remote offer to answer");
            return;
        }
        List<Section> sections = parse(remoteDescription.description);
        for (Section section : sections) {
            boolean remoteSends = "sendrecv".equals(section.direction) || "sendonly".equals(section.direction);
            boolean remoteReceives = "sendrecv".equals(section.direction) || "recvonly".equals(section.direction);
            section.direction = direction(remoteReceives && sends(section.kind), remoteSends);
        }
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, write(sections, "active")));
    }

    /**
     * Any description is taken in any state but CLOSED, and a PRANSWER counts as STABLE; WebRTC
     * fails a description that does not fit the signaling state, such as an answer with no offer
     * pending, and moves to HAVE_LOCAL_PRANSWER for a provisional answer.
     */
    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        if (signalingState == SignalingState.CLOSED) {
            sdpObserver.onSetFailure("PeerConnection is closed");
            return;
        }
        localDescription = sdp;
        setSignalingState(sdp.type == SessionDescription.Type.OFFER ? SignalingState.HAVE_LOCAL_OFFER
                : SignalingState.STABLE);
        sdpObserver.onSetSuccess();
        gatherCandidates(parse(sdp.description));
        connectIfNegotiated();
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        if (signalingState == SignalingState.CLOSED) {
            sdpObserver.onSetFailure("PeerConnection is closed");
            return;
        }
        remoteDescription = sdp;
        setSignalingState(sdp.type == SessionDescription.Type.OFFER ? SignalingState.HAVE_REMOTE_OFFER
                : SignalingState.STABLE);
        sdpObserver.onSetSuccess();
        addRemoteStream(parse(sdp.description));
        connectIfNegotiated();
    }

    /**
     * Candidates are only stored and true is always returned; WebRTC returns false for a candidate
     * added before a remote description is set.
     */
    public boolean addIceCandidate(IceCandidate candidate) {
        remoteCandidates.add(candidate);
        return true;
    }

    public boolean removeIceCandidates(IceCandidate[] candidates) {
        for (IceCandidate candidate : candidates) {
            remoteCandidates.remove(candidate);
        }
        return true;
    }

    /** Reports the connection's own states: there are no transport statistics here. */
    public boolean getStats(StatsObserver statsObserver, MediaStreamTrack track) {
        statsObserver.onComplete(new StatsReport[] {new StatsReport("peerConnection", "peerConnection",
                System.currentTimeMillis(), new StatsReport.Value[] {
                        new StatsReport.Value("iceConnectionState", iceConnectionState.name()),
                        new StatsReport.Value("signalingState", signalingState.name())})});
        return true;
    }

    public void close() {
        signalingState = SignalingState.CLOSED;
        iceConnectionState = IceConnectionState.CLOSED;
        for (DataChannel channel : dataChannels) {
            channel.setState(DataChannel.State.CLOSED);
        }
    }

    public void dispose() {
        // Only closes; WebRTC's dispose also removes and disposes each added local stream and
        // frees the senders.
        close();
    }

    private boolean sends(String kind) {
        for (RtpSender sender : senders) {
            if (sender.track() != null && kind.equals(sender.track().kind())) {
                return true;
            }
        }
        return false;
    }

    private static String direction(boolean send, boolean receive) {
        return send ? (receive ? "sendrecv" : "sendonly") : (receive ? "recvonly" : "inactive");
    }

    private void setSignalingState(SignalingState state) {
        if (signalingState != state) {
            signalingState = state;
            observer.onSignalingChange(state);
        }
    }

    private void gatherCandidates(List<Section> sections) {
        if (iceGatheringState != IceGatheringState.NEW) {
            return;
        }
        iceGatheringState = IceGatheringState.GATHERING;
        observer.onIceGatheringChange(iceGatheringState);
        if (!sections.isEmpty()) {
            observer.onIceCandidate(new IceCandidate(sections.get(0).mid, 0,
                    "candidate:1 1 udp 2122260223 127.0.0.1 9 typ host generation 0"));
        }
        iceGatheringState = IceGatheringState.COMPLETE;
        observer.onIceGatheringChange(iceGatheringState);
    }

    private void addRemoteStream(List<Section> sections) {
        if (remoteStream != null) {
            return;
        }
        MediaStream stream = new MediaStream("remote");
        List<RtpReceiver> receivers = new ArrayList<>();
        for (Section section : sections) {
            boolean remoteSends = "sendrecv".equals(section.direction) || "sendonly".equals(section.direction);
            if (!remoteSends) {
                continue;
            }
            if ("audio".equals(section.kind)) {
                AudioTrack track = new AudioTrack("remote-audio-" + section.mid);
                stream.addTrack(track);
                receivers.add(new RtpReceiver(track.id(), track));
            } else if ("video".equals(section.kind)) {
                VideoTrack track = new VideoTrack("remote-video-" + section.mid);
                stream.addTrack(track);
                receivers.add(new RtpReceiver(track.id(), track));
            }
        }
        if (receivers.isEmpty()) {
            return;
        }
        remoteStream = stream;
        observer.onAddStream(stream);
        for (RtpReceiver receiver : receivers) {
            observer.onAddTrack(receiver, new MediaStream[] {stream});
        }
    }

    private void connectIfNegotiated() {
        if (localDescription == null || remoteDescription == null || iceConnectionState != IceConnectionState.NEW) {
            return;
        }
        iceConnectionState = IceConnectionState.CHECKING;
        observer.onIceConnectionChange(iceConnectionState);
        iceConnectionState = IceConnectionState.CONNECTED;
        observer.onIceConnectionChange(iceConnectionState);
        for (DataChannel channel : dataChannels) {
            channel.setState(DataChannel.State.OPEN);
        }
    }

    private String write(List<Section> sections, String setup) {
        StringBuilder sdp = new StringBuilder()
                .append("v=0").append(CRLF)
                .append("o=- ").append(sessionId).append(' ').append(++sdpVersion).append(" IN IP4 127.0.0.1").append(CRLF)
                .append("s=-").append(CRLF)
                .append("t=0 0").append(CRLF);
        if (!sections.isEmpty()) {
            sdp.append("a=group:BUNDLE");
            for (Section section : sections) {
                sdp.append(' ').append(section.mid);
            }
            sdp.append(CRLF);
        }
        for (Section section : sections) {
            sdp.append("m=").append(section.kind).append(" 9 ").append(section.proto).append(' ')
                    .append(section.format).append(CRLF)
                    .append("c=IN IP4 0.0.0.0").append(CRLF)
                    .append("a=ice-ufrag:").append(iceUfrag).append(CRLF)
                    .append("a=ice-pwd:").append(icePwd).append(CRLF)
                    .append("a=fingerprint:sha-256 ").append(fingerprint).append(CRLF)
                    .append("a=setup:").append(setup).append(CRLF)
                    .append("a=mid:").append(section.mid).append(CRLF);
            if (section.isData()) {
                sdp.append("a=sctp-port:5000").append(CRLF);
            } else {
                sdp.append("a=").append(section.direction).append(CRLF)
                        .append("a=rtcp-mux").append(CRLF);
                if (section.codec != null) {
                    sdp.append("a=rtpmap:").append(section.format).append(' ').append(section.codec).append(CRLF);
                }
            }
        }
        return sdp.toString();
    }

    /** The m= sections of an SDP text, each with its first payload format, that format's codec, mid and direction. */
    private static List<Section> parse(String sdp) {
        List<Section> sections = new ArrayList<>();
        Section current = null;
        for (String line : sdp.split("\r?\n")) {
            if (line.startsWith("m=")) {
                String[] fields = line.substring(2).trim().split(" +");
                current = new Section(fields[0], fields.length > 2 ? fields[2] : "",
                        fields.length > 3 ? fields[3] : "", null, String.valueOf(sections.size()));
                sections.add(current);
            } else if (current == null) {
                continue;
            } else if (line.startsWith("a=mid:")) {
                current.mid = line.substring("a=mid:".length()).trim();
            } else if (line.startsWith("a=rtpmap:" + current.format + " ")) {
                current.codec = line.substring(("a=rtpmap:" + current.format + " ").length()).trim();
            } else if (line.equals("a=sendrecv") || line.equals("a=sendonly") || line.equals("a=recvonly")
                    || line.equals("a=inactive")) {
                current.direction = line.substring(2);
            }
        }
        return sections;
    }

    private static String randomToken(SecureRandom random, int length) {
        String chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        StringBuilder token = new StringBuilder();
        for (int i = 0; i < length; i++) {
            token.append(chars.charAt(random.nextInt(chars.length())));
        }
        return token.toString();
    }
}

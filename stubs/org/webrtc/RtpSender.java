// Stand-in for WebRTC's RtpSender (org.webrtc): sends one local track (nothing goes on the wire here).
package org.webrtc;

public class RtpSender {

    private final String id;
    private MediaStreamTrack track;
    private RtpParameters parameters = new RtpParameters();

    RtpSender(String id, MediaStreamTrack track) {
        this.id = id;
        this.track = track;
    }

    public String id() {
        return id;
    }

    public MediaStreamTrack track() {
        return track;
    }

    public boolean setTrack(MediaStreamTrack track, boolean takeOwnership) {
        this.track = track;
        return true;
    }

    public RtpParameters getParameters() {
        // Returns the same object on each call, unlike the real getter, which gives a fresh copy.
        return parameters;
    }

    public boolean setParameters(RtpParameters parameters) {
        this.parameters = parameters;
        return true;
    }

    public void dispose() {
    }
}

// Stand-in for WebRTC's AudioTrack (org.webrtc): no audio is played or recorded here.
package org.webrtc;

public class AudioTrack extends MediaStreamTrack {

    AudioTrack(String id) {
        super(id, AUDIO_TRACK_KIND);
    }

    /** Nothing is played here. */
    public void setVolume(double volume) {
    }
}

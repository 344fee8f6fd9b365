// Stand-in for WebRTC's AudioDeviceModule (org.webrtc.audio).
package org.webrtc.audio;

public interface AudioDeviceModule {
    void release();

    void setSpeakerMute(boolean mute);

    void setMicrophoneMute(boolean mute);
}

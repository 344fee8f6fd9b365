// Stand-in for WebRTC's AudioSource (org.webrtc): no microphone here.
package org.webrtc;

public class AudioSource extends MediaSource {

    AudioSource() {
    }
}

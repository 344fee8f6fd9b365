// Stand-in for WebRTC's StatsObserver (org.webrtc).
package org.webrtc;

public interface StatsObserver {
    void onComplete(StatsReport[] reports);
}

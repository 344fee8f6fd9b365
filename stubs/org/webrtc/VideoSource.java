// Stand-in for WebRTC's VideoSource (org.webrtc): hands the frames its capturer delivers on to its tracks.
package org.webrtc;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VideoSource extends MediaSource {

    private final List<VideoTrack> tracks = new CopyOnWriteArrayList<>();
    private final CapturerObserver capturerObserver = new CapturerObserver() {
        @Override
        public void onCapturerStarted(boolean success) {
        }

        @Override
        public void onCapturerStopped() {
        }

        @Override
        public void onFrameCaptured(VideoFrame frame) {
            for (VideoTrack track : tracks) {
                track.deliver(frame);
            }
        }
    };

    VideoSource() {
    }

    public CapturerObserver getCapturerObserver() {
        return capturerObserver;
    }

    /**
     * Ignored here: frames keep their captured size and rate, which the real source would adapt.
     */
    public void adaptOutputFormat(int width, int height, int fps) {
    }

    void addTrack(VideoTrack track) {
        tracks.add(track);
    }
}

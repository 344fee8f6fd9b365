// Stand-in for WebRTC's VideoFrame (org.webrtc): a frame's size, rotation and time (no pixel buffers here).
package org.webrtc;

public class VideoFrame {

    private final int width;
    private final int height;
    private final int rotation;
    private final long timestampNs;

    public VideoFrame(int width, int height, int rotation, long timestampNs) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.timestampNs = timestampNs;
    }

    public int getRotation() {
        return rotation;
    }

    public long getTimestampNs() {
        return timestampNs;
    }

    public int getRotatedWidth() {
        return rotation % 180 == 0 ? width : height;
    }

    public int getRotatedHeight() {
        return rotation % 180 == 0 ? height : width;
    }

    /**
     * Does nothing here; the real retain and release count references to the pixel buffer.
     */
    public void retain() {
    }

    public void release() {
    }
}

// Stand-in for WebRTC's Camera1Enumerator (org.webrtc): cameras are not rebuilt, so it finds none.
package org.webrtc;

public class Camera1Enumerator implements CameraEnumerator {

    public Camera1Enumerator() {
    }

    public Camera1Enumerator(boolean captureToTexture) {
    }

    @Override
    public String[] getDeviceNames() {
        return new String[0];
    }

    /**
     * Any name gives false here, one that matches no camera included; WebRTC's Camera1Enumerator
     * throws IllegalArgumentException for such a name.
     */
    @Override
    public boolean isFrontFacing(String deviceName) {
        return false;
    }

    @Override
    public boolean isBackFacing(String deviceName) {
        return false;
    }

    /** There is no such camera: null, as for an unknown name. */
    @Override
    public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        return null;
    }
}

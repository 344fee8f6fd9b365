/*
 * Callbacks for call controls: hang-up, camera switch, mic toggle and capture-format changes.
 */
package co.brimera.android.videocall.call;

public interface OnCallEvents {
    void onCallHangUp();
    void onCameraSwitch();
    boolean onToggleMic();
    void onCaptureFormatChange(int width, int height,int framerate);
}

// Stand-in for WebRTC's Camera2Enumerator (org.webrtc): cameras are not rebuilt, so it finds none and Camera2 counts as unsupported.
package org.webrtc;

import android.content.Context;

/**
 * This stub extends Camera1Enumerator and so takes its empty answers; WebRTC's Camera2Enumerator
 * implements CameraEnumerator directly.
 */
public class Camera2Enumerator extends Camera1Enumerator {

    public Camera2Enumerator(Context context) {
    }

    public static boolean isSupported(Context context) {
        return false;
    }
}

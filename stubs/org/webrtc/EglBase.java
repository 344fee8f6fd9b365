// Stand-in for WebRTC's EglBase (org.webrtc): no EGL here, only the shared-context handle the renderers and factories pass around.
package org.webrtc;

public class EglBase {

    /** The handle of a shared EGL context. */
    public interface Context {
    }

    private final Context context = new Context() {
    };

    protected EglBase() {
    }

    public static EglBase create() {
        return new EglBase();
    }

    public Context getEglBaseContext() {
        return context;
    }

    /** No EGL surface is ever made here. */
    public boolean hasSurface() {
        return false;
    }

    public void releaseSurface() {
    }

    public void release() {
    }
}

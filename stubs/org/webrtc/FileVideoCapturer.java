// Stand-in for WebRTC's FileVideoCapturer (org.webrtc): opens the video file but decodes and delivers no frames.
package org.webrtc;

import android.content.Context;

import java.io.IOException;
import java.io.RandomAccessFile;

public class FileVideoCapturer implements VideoCapturer {

    private final RandomAccessFile file;
    private CapturerObserver capturerObserver;

    public FileVideoCapturer(String inputFile) throws IOException {
        // Only opens the file, so any readable file is accepted; WebRTC's FileVideoCapturer reads
        // a Y4M header here and rejects a file without one.
        file = new RandomAccessFile(inputFile, "r");
    }

    @Override
    public void initialize(SurfaceTextureHelper surfaceTextureHelper, Context applicationContext,
                           CapturerObserver capturerObserver) {
        this.capturerObserver = capturerObserver;
    }

    @Override
    public void startCapture(int width, int height, int framerate) {
        capturerObserver.onCapturerStarted(true);
    }

    @Override
    public void stopCapture() {
        capturerObserver.onCapturerStopped();
    }

    @Override
    public void changeCaptureFormat(int width, int height, int framerate) {
    }

    @Override
    public void dispose() {
        try {
            file.close();
        } catch (IOException ignored) {
            // closing a file only read from
        }
    }

    @Override
    public boolean isScreencast() {
        return false;
    }
}

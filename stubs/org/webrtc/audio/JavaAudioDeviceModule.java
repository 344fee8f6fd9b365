// Stand-in for WebRTC's JavaAudioDeviceModule (org.webrtc.audio): audio devices are not rebuilt.
package org.webrtc.audio;

import android.content.Context;

public class JavaAudioDeviceModule implements AudioDeviceModule {

    /** The samples the microphone recorded: never any here, there is no audio device. */
    public static class AudioSamples {
        private final byte[] data;

        /**
         * The format, channel count and rate are dropped here.
         */
        public AudioSamples(int audioFormat, int channelCount, int sampleRate, byte[] data) {
            this.data = data;
        }

        public byte[] getData() {
            return data;
        }
    }

    public interface SamplesReadyCallback {
        void onWebRtcAudioRecordSamplesReady(AudioSamples samples);
    }

    public static class Builder {
        private Builder() {
        }

        public Builder setUseHardwareAcousticEchoCanceler(boolean use) {
            return this;
        }

        public Builder setUseHardwareNoiseSuppressor(boolean use) {
            return this;
        }

        public Builder setSamplesReadyCallback(SamplesReadyCallback samplesReadyCallback) {
            // Ignored, so the callback is never called; the real module passes it the recorded
            // samples.
            return this;
        }

        public AudioDeviceModule createAudioDeviceModule() {
            return new JavaAudioDeviceModule();
        }
    }

    private JavaAudioDeviceModule() {
    }

    public static Builder builder(Context context) {
        return new Builder();
    }

    @Override
    public void release() {
    }

    /**
     * Nothing is muted here, unlike the real module.
     */
    @Override
    public void setSpeakerMute(boolean mute) {
    }

    @Override
    public void setMicrophoneMute(boolean mute) {
    }
}

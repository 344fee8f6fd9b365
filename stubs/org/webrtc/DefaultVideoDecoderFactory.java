// Stand-in for WebRTC's DefaultVideoDecoderFactory (org.webrtc): there are no codecs here.
package org.webrtc;

public class DefaultVideoDecoderFactory implements VideoDecoderFactory {

    public DefaultVideoDecoderFactory(EglBase.Context eglContext) {
    }
}

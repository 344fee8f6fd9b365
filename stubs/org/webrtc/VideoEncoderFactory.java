// Stand-in for WebRTC's VideoEncoderFactory (org.webrtc): there are no codecs here.
package org.webrtc;

/**
 * Empty here; the real interface declares createEncoder and getSupportedCodecs.
 */
public interface VideoEncoderFactory {
}

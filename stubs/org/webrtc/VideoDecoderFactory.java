// Stand-in for WebRTC's VideoDecoderFactory (org.webrtc): there are no codecs here.
package org.webrtc;

/**
 * Empty here; the real interface declares createDecoder.
 */
public interface VideoDecoderFactory {
}

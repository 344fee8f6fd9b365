// Stand-in for WebRTC's RtpParameters (org.webrtc): a sender's encodings.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class RtpParameters {

    public static class Encoding {
        public boolean active = true;
        public Integer maxBitrateBps;
        public Integer minBitrateBps;
    }

    public final List<Encoding> encodings = new ArrayList<>();

    RtpParameters() {
        // Always one encoding here; the real list mirrors the sender's encodings.
        encodings.add(new Encoding());
    }
}

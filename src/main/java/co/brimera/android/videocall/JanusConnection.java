/*
 * A plain holder that the peer connection client fills in newConnection and hands to its observers
 * and to onRemoteRender; all fields are public and set after construction.
 */
package co.brimera.android.videocall;

import org.webrtc.PeerConnection;
import org.webrtc.SdpObserver;
import org.webrtc.VideoTrack;

import java.math.BigInteger;

/**
 * One peer connection of {@link PeerConnectionClient}, made for one Janus plugin handle: the
 * publisher's own media or one subscribed remote feed.
 */
public class JanusConnection {
    /**
     * Key of this connection in the client's map, and the handle every event for it carries.
     */
    public BigInteger handleId;
    public PeerConnection peerConnection;
    public SdpObserver sdpObserver;
    /** The remote video of a subscriber connection, once it arrives. */
    public VideoTrack videoTrack;
    /** True for the publisher's connection, false for a subscriber's. */
    public boolean type;
}

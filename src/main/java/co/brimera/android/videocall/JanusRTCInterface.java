/*
 * Callbacks split by path. The publisher's handle goes from joined to a remote answer, and a
 * subscriber's from a remote offer to leaving. Room results and failures carry no handle, and jsep
 * arguments are the JSON objects Janus sent.
 */
package co.brimera.android.videocall;

import org.json.JSONObject;

import java.math.BigInteger;

/**
 * What the Janus video room tells the call screens through {@link WebSocketChannel}: each
 * handle id is the Janus plugin handle the event belongs to.
 */
public interface JanusRTCInterface {

    /** This side joined the room as a publisher on the handle: time to make the offer. */
    void onPublisherJoined(BigInteger handleId);

    /** Janus answered this side's offer. */
    void onPublisherRemoteJsep(BigInteger handleId, JSONObject jsep);

    /** Janus offers the media of another publisher on a subscriber handle. */
    void subscriberHandleRemoteJsep(BigInteger handleId, JSONObject jsep);

    /** The publisher that the subscriber handle received left the room. */
    void onLeaving(BigInteger handleId);

    void didCreateRoom(String roomId);

    void didDestroyRoom(String roomId);

    /** A Janus request failed: its name, what was sent and Janus's reason. */
    void didFailed(String api, JSONObject params, String description);
}

/*
 * Drives Janus video room signalling for one call over a shared web socket: initConnection creates
 * a session, starts a keepalive timer and attaches a publisher handle, which then creates or joins
 * the room, and every publisher already there or arriving later is received on its own subscriber
 * handle. Each outgoing request gets a UUID transaction, kept in a map with an optional callback,
 * and the static onMessage routes each incoming message to the channel owning that transaction or
 * session. Synchronous replies run the stored callback, while asynchronous results arrive as
 * plugin events keyed by the sending handle and become delegate calls for remote SDP, joins,
 * departures and room teardown. The delegate must be set before the first reply arrives, since
 * event handling calls it without a null check.
 */
package co.brimera.android.videocall;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.IceCandidate;
import org.webrtc.SessionDescription;

import java.math.BigInteger;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.WebSocket;
import timber.log.Timber;

/**
 * Janus video room signalling over the app's one Janus web socket (MainActivity.getWebSocket()):
 * a Janus session with the videoroom plugin, the room (created here when no room id is given),
 * this side as a publisher and each other publisher of the room received on a subscriber handle.
 * The socket's listener hands every text message it receives to {@link #onMessage(String)}.
 */
public class WebSocketChannel {

    private static final String PLUGIN = "janus.plugin.videoroom";
    /**
     * Period of the keepalive and also its first delay; Janus ends sessions that stay silent
     * longer than its session timeout, so this has to stay below it.
     */
    private static final long KEEPALIVE_MS = 25000;

    /** The channels that have a Janus session on the socket, to which its messages go. */
    private static final CopyOnWriteArrayList<WebSocketChannel> channels = new CopyOnWriteArrayList<>();

    /**
     * Runs on a success reply; a JSONException it throws leaves handleMessage and is logged by
     * onMessage.
     */
    private interface Callback {
        void onSuccess(JSONObject json) throws JSONException;
    }

    private interface HandleCallback {
        void onAttached(Handle handle) throws JSONException;
    }

    /**
     * What is kept per pending request: the name used in failure reports, the full message sent,
     * and the callback for a success reply, null when none.
     */
    private static class Transaction {
        final String request;
        final JSONObject message;
        final Callback callback;

        Transaction(String request, JSONObject message, Callback callback) {
            this.request = request;
            this.message = message;
            this.callback = callback;
        }
    }

    /**
     * Local record of one attached videoroom handle, stored in handles by handleId so that events
     * can find it through their sender field.
     */
    private static class Handle {
        BigInteger handleId;
        /** The publisher's own feed id, or the remote feed a subscriber handle receives. */
        BigInteger feedId;
        boolean publisher;
    }

    private WebSocket webSocket;
    private JanusRTCInterface delegate;
    /**
     * Pending requests by transaction id; an entry goes on ack, success or error, or when the send
     * fails.
     */
    private final Map<String, Transaction> transactions = new ConcurrentHashMap<>();
    private final Map<BigInteger, Handle> handles = new ConcurrentHashMap<>();
    private BigInteger sessionId;
    /**
     * Taken from the publisher's joined event and sent with every subscriber join; null while that
     * event has not given one.
     */
    private BigInteger privateId;
    private Handle publisherHandle;
    private String roomId;
    private boolean roomCreatedHere;
    /**
     * Set by closeWebSocket; afterwards send drops every request silently, so no callback or
     * failure report follows.
     */
    private boolean closed;
    private Timer keepAlive;

    /**
     * Opens a Janus session on the socket and joins the room as a publisher; without a room id
     * a new room is created first and reported through didCreateRoom.
     */
    public void initConnection(WebSocket webSocket, String roomId) {
        this.webSocket = webSocket;
        this.roomId = roomId;
        // Registered before the first send, because the reply to create carries no session id yet
        // and can only be routed through this channel's transactions.
        channels.add(this);
        send("create", janus("create"), json -> {
            // From here on send adds this id to every message, and onMessage can route events to
            // this channel by it.
            sessionId = id(json.getJSONObject("data"), "id");
            keepAlive = new Timer("janus-keepalive", true);
            keepAlive.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the timer thread, concurrently with socket callbacks; the
                    // acknowledgement that answers it clears its transaction.
                    send("keepalive", janus("keepalive"), null);
                }
            }, KEEPALIVE_MS, KEEPALIVE_MS);
            attach(true, handle -> {
                publisherHandle = handle;
                // With no room id the room is created first and the join follows from the create
                // callback; either way the join's result arrives as the joined event.
                if (this.roomId == null) {
                    createRoom(handle);
                } else {
                    joinRoom(handle);
                }
            });
        });
    }

    public void setDelegate(JanusRTCInterface delegate) {
        this.delegate = delegate;
    }

    /** Sends this side's offer: the publisher's media is configured with it. */
    public void publisherCreateOffer(BigInteger handleId, SessionDescription sdp) {
        JSONObject body = new JSONObject();
        try {
            body.put("request", "configure");
            body.put("audio", true);
            body.put("video", true);
        } catch (JSONException e) {
            Timber.e(e);
        }
        // An unknown handle id makes sendMessage drop the request without a report; the answer SDP
        // comes back as an event and reaches onPublisherRemoteJsep.
        sendMessage(handles.get(handleId), body, jsep(sdp), null);
    }

    /** Sends the answer to a subscriber handle's offer, which starts the remote feed. */
    public void subscriberCreateAnswer(BigInteger handleId, SessionDescription sdp) {
        JSONObject body = new JSONObject();
        try {
            body.put("request", "start");
            body.put("room", room());
        } catch (JSONException e) {
            Timber.e(e);
        }
        sendMessage(handles.get(handleId), body, jsep(sdp), null);
    }

    public void trickleCandidate(BigInteger handleId, IceCandidate iceCandidate) {
        JSONObject candidate = new JSONObject();
        try {
            candidate.put("candidate", iceCandidate.sdp);
            candidate.put("sdpMid", iceCandidate.sdpMid);
            candidate.put("sdpMLineIndex", iceCandidate.sdpMLineIndex);
        } catch (JSONException e) {
            Timber.e(e);
        }
        // Candidates go as Janus-level trickle messages on the handle rather than as plugin
        // bodies.
        trickle(handleId, candidate);
    }

    public void trickleCandidateComplete(BigInteger handleId) {
        JSONObject candidate = new JSONObject();
        try {
            // completed true tells Janus that no more candidates follow for this handle.
            candidate.put("completed", true);
        } catch (JSONException e) {
            Timber.e(e);
        }
        trickle(handleId, candidate);
    }

    /**
     * Destroys the room when this side created it; any other side only leaves it, so that a
     * viewer or the joining caller does not end the room for the others.
     */
    public void destroyRoom() {
        // Nothing has been joined or created yet, so there is nothing to leave or destroy.
        if (publisherHandle == null || roomId == null) {
            return;
        }
        JSONObject body = new JSONObject();
        try {
            if (roomCreatedHere) {
                body.put("request", "destroy");
                body.put("room", room());
                // Copied so that the callback reports the room that was destroyed even if roomId
                // changes before the reply.
                String destroyed = roomId;
                sendMessage(publisherHandle, body, null, json -> delegate.didDestroyRoom(destroyed));
            } else {
                body.put("request", "leave");
                sendMessage(publisherHandle, body, null, null);
            }
        } catch (JSONException e) {
            Timber.e(e);
        }
    }

    /**
     * Ends this channel's Janus session on the socket (its handles go with it). The socket itself
     * is the app's and stays open for the next call.
     */
    public void closeWebSocket() {
        if (keepAlive != null) {
            keepAlive.cancel();
            keepAlive = null;
        }
        if (sessionId != null) {
            // The destroy goes out before closed is set, because send drops everything afterwards;
            // the channel then leaves the routing list, so no reply to it is handled.
            send("destroy", janus("destroy"), null);
        }
        closed = true;
        channels.remove(this);
    }

    /** Hands one message of the Janus socket to the channel whose transaction or session it is. */
    public static void onMessage(String text) {
        try {
            JSONObject json = new JSONObject(text);
            String transaction = json.optString("transaction");
            String session = json.optString("session_id");
            // A transaction match covers replies to create, which carry no session id yet; events
            // match by session id. The first matching channel takes the message, and a message no
            // channel matches is dropped.
            for (WebSocketChannel channel : channels) {
                if (channel.transactions.containsKey(transaction)
                        || (channel.sessionId != null && channel.sessionId.toString().equals(session))) {
                    channel.handleMessage(json);
                    return;
                }
            }
        } catch (JSONException e) {
            Timber.e(e, "Janus message %s", text);
        }
    }

    private void handleMessage(JSONObject json) throws JSONException {
        String transaction = json.optString("transaction");
        switch (json.optString("janus")) {
            case "ack":
                // An asynchronous request was taken: its result comes as an event of the handle.
                transactions.remove(transaction);
                break;
            case "success": {
                // A success reply answers synchronous plugin requests such as room create and
                // destroy; a plugin error inside it counts as failure and the callback is skipped.
                Transaction request = transactions.remove(transaction);
                JSONObject data = pluginData(json);
                if (request == null) {
                    break;
                }
                if (data != null && data.has("error")) {
                    failed(request.request, request.message, data.optString("error"));
                } else if (request.callback != null) {
                    request.callback.onSuccess(json);
                }
                break;
            }
            case "error": {
                Transaction request = transactions.remove(transaction);
                // getJSONObject throws if the error object is missing, and onMessage logs that.
                String reason = json.getJSONObject("error").optString("reason");
                if (request != null) {
                    failed(request.request, request.message, reason);
                } else {
                    // With no pending request the error is reported under the name error, with the
                    // whole message.
                    failed("error", json, reason);
                }
                break;
            }
            case "event":
                onEvent(json);
                break;
            default:
                // webrtcup, media, slowlink, hangup, detached: nothing to do with them here
                Timber.d("Janus %s", json);
        }
    }

    private void onEvent(JSONObject json) throws JSONException {
        // Events are matched to a handle by sender; those from an unknown or already detached
        // handle, or without plugin data, are ignored.
        Handle handle = json.has("sender") ? handles.get(id(json, "sender")) : null;
        JSONObject data = pluginData(json);
        if (handle == null || data == null) {
            return;
        }
        JSONObject jsep = json.optJSONObject("jsep");
        if (data.has("error")) {
            // The videoroom field names the event kind, not the failed request, and the plugin
            // data is reported as the message.
            failed(data.optString("videoroom"), data, data.optString("error"));
            return;
        }
        switch (data.optString("videoroom")) {
            case "joined":
                // The publisher is in the room: its id becomes the feed id, the delegate gets the
                // handle id that publisherCreateOffer expects, and the publishers already present
                // are subscribed to.
                handle.feedId = id(data, "id");
                privateId = data.has("private_id") ? id(data, "private_id") : null;
                delegate.onPublisherJoined(handle.handleId);
                subscribe(data.optJSONArray("publishers"));
                break;
            case "attached":
                // A subscriber's join result carries the server's offer for the remote feed, which
                // subscriberCreateAnswer later answers.
                if (jsep != null) {
                    delegate.subscriberHandleRemoteJsep(handle.handleId, jsep);
                }
                break;
            case "event":
                // A generic event can carry the answer to the publisher's configure and, in the
                // same message, new publishers or a departure.
                if (jsep != null && handle.publisher) {
                    delegate.onPublisherRemoteJsep(handle.handleId, jsep);
                }
                subscribe(data.optJSONArray("publishers"));
                // "leaving" and "unpublished" name the feed that went, or say "ok" for this side.
                Object gone = data.has("leaving") ? data.opt("leaving") : data.opt("unpublished");
                // Only a numeric value names a remote feed: for example, leaving 1234 removes and
                // detaches every subscriber handle whose feedId is 1234, while ok is skipped.
                if (gone instanceof Number) {
                    BigInteger feedId = new BigInteger(gone.toString());
                    for (Handle subscriber : handles.values()) {
                        if (!subscriber.publisher && feedId.equals(subscriber.feedId)) {
                            // The concurrent map's values view tolerates removal while iterating;
                            // removing first makes later events from that handle ignored.
                            handles.remove(subscriber.handleId);
                            delegate.onLeaving(subscriber.handleId);
                            JSONObject detach = janus("detach");
                            detach.put("handle_id", subscriber.handleId.longValue());
                            send("detach", detach, null);
                        }
                    }
                }
                break;
            case "destroyed":
                delegate.didDestroyRoom(roomId);
                break;
            default:
                Timber.d("videoroom %s", data);
        }
    }

    private void createRoom(Handle handle) throws JSONException {
        JSONObject body = new JSONObject();
        body.put("request", "create");
        sendMessage(handle, body, null, json -> {
            // The new room id is kept as text; room() parses it to a long for each request.
            roomId = pluginData(json).getString("room");
            // Marks this side as creator, which makes destroyRoom destroy the room instead of
            // leaving it.
            roomCreatedHere = true;
            delegate.didCreateRoom(roomId);
            joinRoom(handle);
        });
    }

    private void joinRoom(Handle handle) throws JSONException {
        JSONObject body = new JSONObject();
        body.put("request", "join");
        body.put("room", room());
        body.put("ptype", "publisher");
        // No callback: the join is acknowledged and its result comes as the joined event.
        sendMessage(handle, body, null, null);
    }

    /** Receives each publisher of the list on a new subscriber handle. */
    private void subscribe(JSONArray publishers) throws JSONException {
        if (publishers == null) {
            return;
        }
        for (int i = 0; i < publishers.length(); i++) {
            // feedId is a fresh local on each iteration, so each attach callback subscribes to its
            // own publisher even when the replies come back later and in any order.
            BigInteger feedId = id(publishers.getJSONObject(i), "id");
            attach(false, handle -> {
                handle.feedId = feedId;
                JSONObject body = new JSONObject();
                body.put("request", "join");
                body.put("room", room());
                body.put("ptype", "subscriber");
                body.put("feed", feedId.longValue());
                // The private id from this side's joined event goes with each subscription
                // whenever one is known.
                if (privateId != null) {
                    body.put("private_id", privateId.longValue());
                }
                sendMessage(handle, body, null, null);
            });
        }
    }

    private void attach(boolean publisher, HandleCallback callback) {
        JSONObject message = janus("attach");
        try {
            message.put("plugin", PLUGIN);
        } catch (JSONException e) {
            Timber.e(e);
        }
        send("attach", message, json -> {
            Handle handle = new Handle();
            handle.handleId = id(json.getJSONObject("data"), "id");
            handle.publisher = publisher;
            // Registered before the callback runs, so events sent from this handle can already be
            // matched by sender.
            handles.put(handle.handleId, handle);
            callback.onAttached(handle);
        });
    }

    private void trickle(BigInteger handleId, JSONObject candidate) {
        JSONObject message = janus("trickle");
        try {
            message.put("candidate", candidate);
            message.put("handle_id", handleId.longValue());
        } catch (JSONException e) {
            Timber.e(e);
        }
        send("trickle", message, null);
    }

    /** A plugin message (and its jsep) to the handle; its answer is the callback or an event. */
    private void sendMessage(Handle handle, JSONObject body, JSONObject jsep, Callback callback) {
        // Null when the handle id is unknown or no publisher handle exists yet; the request is
        // dropped without a failure report.
        if (handle == null) {
            return;
        }
        JSONObject message = janus("message");
        try {
            message.put("handle_id", handle.handleId.longValue());
            message.put("body", body);
            if (jsep != null) {
                message.put("jsep", jsep);
            }
        } catch (JSONException e) {
            Timber.e(e);
        }
        // The body's request name, such as configure or join, is what a failure is reported under.
        send(body.optString("request"), message, callback);
    }

    private void send(String request, JSONObject message, Callback callback) {
        if (closed) {
            return;
        }
        // A random UUID per request keys its reply; session_id is added once the session exists,
        // so only create goes without it.
        String transaction = UUID.randomUUID().toString();
        try {
            message.put("transaction", transaction);
            if (sessionId != null) {
                message.put("session_id", sessionId.longValue());
            }
        } catch (JSONException e) {
            Timber.e(e);
        }
        // Stored before sending, so a reply arriving at once on the socket thread already finds
        // it; a refused send removes the entry and reports the failure synchronously.
        transactions.put(transaction, new Transaction(request, message, callback));
        if (webSocket == null || !webSocket.send(message.toString())) {
            transactions.remove(transaction);
            failed(request, message, "The Janus web socket is closed");
        }
    }

    private void failed(String request, JSONObject message, String reason) {
        Timber.d("Janus %s failed: %s", request, reason);
        // Early failures, before a delegate is set, are only logged.
        if (delegate != null) {
            delegate.didFailed(request, message, reason);
        }
    }

    private long room() {
        // roomId has to be a decimal number within long range; parseLong throws
        // NumberFormatException otherwise.
        return Long.parseLong(roomId);
    }

    private static JSONObject janus(String verb) {
        JSONObject message = new JSONObject();
        try {
            message.put("janus", verb);
        } catch (JSONException e) {
            Timber.e(e);
        }
        return message;
    }

    private static JSONObject jsep(SessionDescription sdp) {
        JSONObject jsep = new JSONObject();
        try {
            // canonicalForm gives offer or answer as the jsep type.
            jsep.put("type", sdp.type.canonicalForm());
            jsep.put("sdp", sdp.description);
        } catch (JSONException e) {
            Timber.e(e);
        }
        return jsep;
    }

    private static JSONObject pluginData(JSONObject json) {
        JSONObject plugindata = json.optJSONObject("plugindata");
        // Null when the message has no plugindata or no data inside it, as with acks and plain
        // Janus replies.
        return plugindata == null ? null : plugindata.optJSONObject("data");
    }

    private static BigInteger id(JSONObject json, String key) throws JSONException {
        // Ids are read as text into a BigInteger, so any number of digits parses; a missing key
        // throws JSONException.
        return new BigInteger(json.getString(key));
    }
}

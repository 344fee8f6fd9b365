/*
 * Tests call signalling against a Janus video room gateway under Robolectric, either a real janus
 * process or the in-process JanusVideoRoom. Each Side pairs a WebSocketChannel with a
 * PeerConnectionClient and cross-wires them. Channel callbacks start peer connection work, and
 * peer connection events send channel messages. All sides in a test share the one WebSocket field,
 * whose text frames go to the static WebSocketChannel.onMessage. Callbacks complete
 * CompletableFutures that the tests await with ten-second timeouts, and tearDown releases whatever
 * a test started.
 */
package co.brimera.android.videocall;

import android.app.Application;

import co.brimera.backend.JanusVideoRoom;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.webrtc.EglBase;
import org.webrtc.FileVideoCapturer;
import org.webrtc.IceCandidate;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SessionDescription;
import org.webrtc.StatsReport;
import org.webrtc.VideoCapturer;

import java.io.File;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The Janus video room signalling of a call through WebSocketChannel and PeerConnectionClient, each
 * side wired to them as the call screens are.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JanusSignallingTest {

    /**
     * Holds the generated janus configs, its log and the empty capture files; the rule deletes
     * them after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Each test sets only some of these three fields, so tearDown checks each for null before
     * releasing it.
     */
    private Process janus;
    private JanusVideoRoom videoRoom;
    private WebSocket webSocket;

    @After
    public void tearDown() throws InterruptedException {
        if (webSocket != null) {
            // Code 1000 is the WebSocket normal-closure status.
            webSocket.close(1000, null);
        }
        if (janus != null) {
            janus.destroy();
            // Waits at most ten seconds for the process to exit, so a process that ignores destroy
            // cannot stall teardown indefinitely.
            janus.waitFor(10, TimeUnit.SECONDS);
        }
        if (videoRoom != null) {
            videoRoom.stop();
        }
    }

    /** The real gateway: the callee's new room takes the caller, outlives the caller leaving and goes with the callee. */
    @Test
    public void calleeCreatesTheRoomAndTheCallerJoinsIt() throws Exception {
        connect(startJanus());
        Side callee = new Side(null);
        callee.join(webSocket, null);
        // Only the side that joined with a null room id gets didCreateRoom; its id is what later
        // sides pass to join.
        String roomId = callee.createdRoom.get(10, TimeUnit.SECONDS);
        assertEquals("answer", callee.answer.get(10, TimeUnit.SECONDS).getString("type"));
        assertTrue(callee.iceConnected.get(10, TimeUnit.SECONDS));

        Side caller = new Side(null);
        caller.join(webSocket, roomId);
        assertEquals("answer", caller.answer.get(10, TimeUnit.SECONDS).getString("type"));
        // A side that joins an existing room never receives didCreateRoom, so this future stays
        // incomplete.
        assertFalse(caller.createdRoom.isDone());

        // The caller's end sends destroyRoom, yet a third side can still join the same room, which
        // is what shows the room outlives the caller.
        caller.end();
        Side again = new Side(null);
        again.join(webSocket, roomId);
        assertEquals("answer", again.answer.get(10, TimeUnit.SECONDS).getString("type"));

        callee.channel.destroyRoom();
        // The destroy is reported on a side that is still in the room, carrying the same room id.
        assertEquals(roomId, again.destroyedRoom.get(10, TimeUnit.SECONDS));
        // The failed futures complete only on an error callback, so none being done means no side
        // saw a failure.
        assertFalse(callee.failed.isDone() || caller.failed.isDone() || again.failed.isDone());
    }

    /** Each side receives the other's feed on a subscriber handle and answers its offer; leaving is told. */
    @Test
    public void eachSideReceivesTheOthersFeed() throws Exception {
        // Port 0 lets the server choose a port, which connect then reads back through port().
        videoRoom = JanusVideoRoom.start("127.0.0.1", 0);
        connect(videoRoom.port());
        // Capturers give each side a local video track, so there is a feed for the other side to
        // subscribe to.
        Side callee = new Side(capturer());
        callee.join(webSocket, null);
        String roomId = callee.createdRoom.get(10, TimeUnit.SECONDS);
        callee.answer.get(10, TimeUnit.SECONDS);

        Side caller = new Side(capturer());
        caller.join(webSocket, roomId);
        // The caller's subscriber handle for the callee's feed surfaces through onRemoteRender
        // carrying a video track.
        JanusConnection calleeFeed = caller.remoteRender.get(10, TimeUnit.SECONDS);
        assertNotNull(calleeFeed.videoTrack);
        assertFalse(calleeFeed.type);
        assertEquals("answer", caller.subscriberAnswer.get(10, TimeUnit.SECONDS).type.canonicalForm());
        JanusConnection callerFeed = callee.remoteRender.get(10, TimeUnit.SECONDS);

        caller.end();
        // Leaving is reported with the subscriber handle id that the callee used for the caller's
        // feed.
        assertEquals(callerFeed.handleId, callee.leaving.get(10, TimeUnit.SECONDS));
        assertFalse(callee.failed.isDone());
    }

    private int startJanus() throws Exception {
        int port;
        // Binds port 0 on loopback to learn a free port, then closes the socket so janus can bind
        // the same port.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = socket.getLocalPort();
        }
        File configs = folder.newFolder("janus");
        for (String name : new String[] {"janus.jcfg", "janus.transport.websockets.jcfg", "janus.plugin.videoroom.jcfg"}) {
            try (InputStream in = getClass().getResourceAsStream("/janus/" + name)) {
                String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                // Each bundled config's @PORT@ placeholder is replaced with that port before janus
                // reads the folder.
                Files.write(new File(configs, name).toPath(),
                        text.replace("@PORT@", String.valueOf(port)).getBytes(StandardCharsets.UTF_8));
            }
        }
        janus = new ProcessBuilder("janus", "-F", configs.getPath(), "-o")
                .redirectErrorStream(true).redirectOutput(new File(configs, "janus.log")).start();
        // Polls up to 100 times at 100 ms, about ten seconds, until a TCP connect to the port
        // succeeds.
        for (int i = 0; i < 100; i++) {
            try (Socket ignored = new Socket(InetAddress.getLoopbackAddress(), port)) {
                return port;
            } catch (java.io.IOException notYet) {
                Thread.sleep(100);
            }
        }
        throw new IllegalStateException("Janus did not start: " + new String(
                Files.readAllBytes(new File(configs, "janus.log").toPath()), StandardCharsets.UTF_8));
    }

    /** The app's one Janus socket, its messages handed to WebSocketChannel. */
    private void connect(int port) {
        // Uses the janus-protocol WebSocket subprotocol header, and only text frames are
        // forwarded.
        webSocket = new OkHttpClient().newWebSocket(new Request.Builder()
                .url("ws://127.0.0.1:" + port + "/janus")
                .header("Sec-WebSocket-Protocol", "janus-protocol").build(), new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                WebSocketChannel.onMessage(text);
            }
        });
    }

    private VideoCapturer capturer() throws Exception {
        // The capturer is given the path of a newly created, empty temporary file.
        return new FileVideoCapturer(folder.newFile().getPath());
    }

    /** One side of a call, joined to its channel and peer connection client as LiveCallActivity does. */
    private static class Side implements JanusRTCInterface, PeerConnectionClient.PeerConnectionEvents {
        /**
         * Each future is completed at most once, and later complete calls are ignored, so only the
         * first value a callback delivers counts.
         */
        final WebSocketChannel channel = new WebSocketChannel();
        final PeerConnectionClient peerConnectionClient;
        final EglBase eglBase = EglBase.create();
        final VideoCapturer videoCapturer;
        final CompletableFuture<String> createdRoom = new CompletableFuture<>();
        final CompletableFuture<String> destroyedRoom = new CompletableFuture<>();
        final CompletableFuture<JSONObject> answer = new CompletableFuture<>();
        final CompletableFuture<SessionDescription> subscriberAnswer = new CompletableFuture<>();
        final CompletableFuture<Boolean> iceConnected = new CompletableFuture<>();
        final CompletableFuture<JanusConnection> remoteRender = new CompletableFuture<>();
        final CompletableFuture<BigInteger> leaving = new CompletableFuture<>();
        /**
         * Receives both signalling failures from didFailed and peer connection errors.
         */
        final CompletableFuture<String> failed = new CompletableFuture<>();

        Side(VideoCapturer videoCapturer) {
            this.videoCapturer = videoCapturer;
            PeerConnectionClient.PeerConnectionParameters parameters = new PeerConnectionClient.PeerConnectionParameters(
                    false, 320, 240, 10, "H264", true, 0, "opus", false, false, false, false, false);
            Application context = RuntimeEnvironment.getApplication();
            peerConnectionClient = new PeerConnectionClient(context, eglBase, parameters, this, true);
            // The factory options are set before createPeerConnectionFactory runs.
            peerConnectionClient.setPeerConnectionFactoryOptions(new PeerConnectionFactory.Options());
            peerConnectionClient.createPeerConnectionFactory(context, parameters, this);
        }

        void join(WebSocket webSocket, String roomId) {
            channel.initConnection(webSocket, roomId);
            channel.setDelegate(this);
        }

        void end() {
            channel.destroyRoom();
            channel.closeWebSocket();
            peerConnectionClient.close();
        }

        @Override
        public void onPublisherJoined(BigInteger handleId) {
            // Publishing proceeds in order: the peer connection is created and an offer made,
            // onLocalDescription sends it with publisherCreateOffer, and the gateway's answer
            // arrives in onPublisherRemoteJsep.
            peerConnectionClient.createPeerConnection(true, eglBase, frame -> { }, videoCapturer, handleId);
            peerConnectionClient.createOffer(handleId);
        }

        @Override
        public void onPublisherRemoteJsep(BigInteger handleId, JSONObject jsep) {
            // The raw answer is recorded before it is applied, and the tests check its type field.
            answer.complete(jsep);
            peerConnectionClient.setRemoteDescription(handleId, new SessionDescription(
                    SessionDescription.Type.fromCanonicalForm(jsep.optString("type")), jsep.optString("sdp")));
        }

        @Override
        public void subscriberHandleRemoteJsep(BigInteger handleId, JSONObject jsep) {
            // A subscriber offer is handed to the client, and its answer comes back through
            // onRemoteDescription, which sends it with subscriberCreateAnswer.
            peerConnectionClient.subscriberHandleRemoteJsep(handleId, new SessionDescription(
                    SessionDescription.Type.fromCanonicalForm(jsep.optString("type")), jsep.optString("sdp")));
        }

        @Override
        public void onLeaving(BigInteger handleId) {
            leaving.complete(handleId);
        }

        @Override
        public void didCreateRoom(String roomId) {
            createdRoom.complete(roomId);
        }

        @Override
        public void didDestroyRoom(String roomId) {
            destroyedRoom.complete(roomId);
        }

        @Override
        public void didFailed(String api, JSONObject params, String description) {
            failed.complete(api + ": " + description);
        }

        @Override
        public void onLocalDescription(SessionDescription sdp, BigInteger handleId) {
            channel.publisherCreateOffer(handleId, sdp);
        }

        @Override
        public void onRemoteDescription(SessionDescription sdp, BigInteger handleId) {
            subscriberAnswer.complete(sdp);
            channel.subscriberCreateAnswer(handleId, sdp);
        }

        @Override
        public void onIceCandidate(IceCandidate candidate, BigInteger handleId) {
            // A null candidate marks the end of gathering, so the channel is told trickling is
            // complete rather than sent a candidate.
            if (candidate != null) {
                channel.trickleCandidate(handleId, candidate);
            } else {
                channel.trickleCandidateComplete(handleId);
            }
        }

        /**
         * These events are not needed by these tests and are left empty.
         */
        @Override
        public void onIceCandidatesRemoved(IceCandidate[] candidates) {
        }

        @Override
        public void onIceConnected() {
            // Completes once ICE connects on the publisher connection started in
            // onPublisherJoined.
            iceConnected.complete(true);
        }

        @Override
        public void onIceDisconnected() {
        }

        @Override
        public void onConnected() {
        }

        @Override
        public void onDisconnected() {
        }

        @Override
        public void onPeerConnectionClosed() {
        }

        @Override
        public void onPeerConnectionStatsReady(StatsReport[] reports) {
        }

        @Override
        public void onPeerConnectionError(String description) {
            failed.complete(description);
        }

        @Override
        public void onRemoteRender(JanusConnection connection) {
            // Only the first remote feed is kept, which is enough when each room holds just one
            // other publisher.
            remoteRender.complete(connection);
        }

        @Override
        public void onReceivedData(String data) {
        }
    }
}

// Socket.io side of the backend replacement (netty-socketio, engine.io v3 as the app's io.socket 1.0.1 client speaks).
package co.brimera.backend;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Collection;
import java.util.List;

/**
 * Every event goes out as the socket event "message" with {type, payload, actorId, actorName, target}, where type is
 * one of the app's SocketEventConstants; a user's sockets share the room named by the user's id. A socket is let in
 * only with the session cookie that the REST side set at login (the app sends it as a request header).
 */
final class SocketHub {
    private final SocketIOServer server;
    private final Backend backend;
    private final ObjectMapper jackson = new ObjectMapper();

    SocketHub(Backend backend, String host, int port) {
        this.backend = backend;
        Configuration config = new Configuration();
        config.setHostname(host);
        config.setPort(port);
        config.setAuthorizationListener(data -> userOf(data.getHttpHeaders().getAll("Cookie")) != null);
        server = new SocketIOServer(config);
        server.addConnectListener(client -> {
            String userId = userOf(client.getHandshakeData().getHttpHeaders().getAll("Cookie"));
            if (userId == null) { client.disconnect(); return; }
            client.set("userId", userId);
            client.joinRoom(userId);
            backend.socketsChanged(userId, server.getRoomOperations(userId).getClients().size());
        });
        server.addDisconnectListener(client -> {
            String userId = client.get("userId");
            if (userId == null) return;
            int left = 0;
            for (SocketIOClient other : server.getRoomOperations(userId).getClients()) if (other != client) left++;
            backend.socketsChanged(userId, left);
        });
    }

    void start() { server.start(); }

    void stop() { server.stop(); }

    private String userOf(List<String> cookies) {
        return backend.userIdOfCookies(cookies);
    }

    /** Sends one event to each of the users (their open sockets). */
    void emit(Collection<String> userIds, String type, JsonElement payload, Backend.User actor, JsonElement target) {
        JsonObject message = new JsonObject();
        message.addProperty("type", type);
        message.add("payload", payload);
        if (actor != null) {
            message.addProperty("actorId", actor.id);
            message.addProperty("actorName", actor.displayName);
        }
        if (target != null) message.add("target", target);
        Object node;
        try {
            node = jackson.readTree(Backend.GSON.toJson(message));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (String userId : userIds) server.getRoomOperations(userId).sendEvent("message", node);
    }
}

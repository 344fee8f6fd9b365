// Replacement for the Janus gateway's video room signalling (its JSON over a web socket); no media, a publisher counts as up once it offers media.
package co.brimera.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.http.HttpObjectAggregator;
import io.netty.handler.codec.http.HttpServerCodec;
import io.netty.handler.codec.http.websocketx.TextWebSocketFrame;
import io.netty.handler.codec.http.websocketx.WebSocketServerProtocolConfig;
import io.netty.handler.codec.http.websocketx.WebSocketServerProtocolHandler;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

/**
 * The Janus requests the app's video calls make: sessions, videoroom handles, rooms (create, destroy), publishers
 * (join, configure with an offer, leave) and subscribers (join a feed, start with the answer), trickle and keepalive.
 * With no media to wait for, a publisher is announced to the room as soon as it has configured an offer that sends; answers and
 * subscriber offers are made from the publisher's offer with the media directions turned round.
 * Standalone: {@code JanusVideoRoom [port [host]]}, by default 8188, 127.0.0.1.
 */
public final class JanusVideoRoom {
    private static final String PLUGIN = "janus.plugin.videoroom";

    private final EventLoopGroup group = new NioEventLoopGroup(1);
    private final Channel server;
    private final Map<Long, Session> sessions = new HashMap<>();
    private final Map<Long, Room> rooms = new HashMap<>();

    private static final class Session {
        final long id;
        final Channel channel;
        final Map<Long, Handle> handles = new HashMap<>();

        Session(long id, Channel channel) {
            this.id = id;
            this.channel = channel;
        }
    }

    private static final class Handle {
        final long id;
        final Session session;
        Room room;
        boolean publisher;
        long feedId;
        /** A publisher's offer, once configured. */
        String sdp;

        Handle(long id, Session session) {
            this.id = id;
            this.session = session;
        }
    }

    private static final class Room {
        final long id;
        final List<Handle> handles = new ArrayList<>();

        Room(long id) {
            this.id = id;
        }
    }

    private JanusVideoRoom(String host, int port) throws InterruptedException {
        server = new ServerBootstrap().group(group).channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel channel) {
                        channel.pipeline().addLast(new HttpServerCodec(), new HttpObjectAggregator(1 << 16),
                                new WebSocketServerProtocolHandler(WebSocketServerProtocolConfig.newBuilder()
                                        .websocketPath("/").checkStartsWith(true).subprotocols("janus-protocol").build()),
                                new SimpleChannelInboundHandler<TextWebSocketFrame>() {
                                    @Override
                                    protected void channelRead0(ChannelHandlerContext context, TextWebSocketFrame frame) {
                                        request(context.channel(), JsonParser.parseString(frame.text()).getAsJsonObject());
                                    }

                                    @Override
                                    public void channelInactive(ChannelHandlerContext context) {
                                        closed(context.channel());
                                    }
                                });
                    }
                })
                .bind(new InetSocketAddress(host, port)).sync().channel();
    }

    /** Starts on the host and port; a port of 0 takes a free one. */
    public static JanusVideoRoom start(String host, int port) throws InterruptedException {
        return new JanusVideoRoom(host, port);
    }

    public int port() {
        return ((InetSocketAddress) server.localAddress()).getPort();
    }

    public void stop() {
        server.close().syncUninterruptibly();
        group.shutdownGracefully();
    }

    private synchronized void request(Channel channel, JsonObject request) {
        String janus = request.get("janus").getAsString();
        if ("create".equals(janus)) {
            Session session = new Session(newId(), channel);
            sessions.put(session.id, session);
            JsonObject data = new JsonObject();
            data.addProperty("id", session.id);
            reply(channel, request, "success", null, data);
            return;
        }
        Session session = request.has("session_id") ? sessions.get(request.get("session_id").getAsLong()) : null;
        if (session == null) {
            error(channel, request, 458, "No such session");
            return;
        }
        Handle handle = request.has("handle_id") ? session.handles.get(request.get("handle_id").getAsLong()) : null;
        switch (janus) {
            // Keepalives and trickled candidates are only acknowledged here: sessions never expire
            // and no ICE runs. Janus instead drops a session that stays silent past its timeout,
            // and hands trickled candidates to the handle's PeerConnection.
            case "keepalive":
            case "trickle":
                reply(channel, request, "ack", session, null);
                break;
            case "attach":
                // Only the video room plugin can be attached here, while Janus attaches any plugin
                // it has loaded.
                if (!PLUGIN.equals(request.get("plugin").getAsString())) {
                    error(channel, request, 460, "No such plugin");
                    break;
                }
                Handle attached = new Handle(newId(), session);
                session.handles.put(attached.id, attached);
                JsonObject data = new JsonObject();
                data.addProperty("id", attached.id);
                reply(channel, request, "success", session, data);
                break;
            case "detach":
                if (handle != null) {
                    leave(handle, null);
                    session.handles.remove(handle.id);
                }
                reply(channel, request, "success", session, null);
                break;
            case "destroy":
                for (Handle each : session.handles.values()) {
                    leave(each, null);
                }
                sessions.remove(session.id);
                reply(channel, request, "success", session, null);
                break;
            case "message":
                if (handle == null) {
                    error(channel, request, 459, "No such handle");
                } else {
                    message(handle, request);
                }
                break;
            default:
                error(channel, request, 453, "Unknown request '" + janus + "'");
        }
    }

    private void message(Handle handle, JsonObject request) {
        JsonObject body = request.getAsJsonObject("body");
        JsonObject jsep = request.getAsJsonObject("jsep");
        String what = body.get("request").getAsString();
        Room room = body.has("room") ? rooms.get(body.get("room").getAsLong()) : handle.room;
        JsonObject data = new JsonObject();
        switch (what) {
            case "create": {
                // A room that already has this id is silently replaced here, whereas the Janus
                // video room answers such a create with error 427.
                Room created = new Room(body.has("room") ? body.get("room").getAsLong() : newId());
                rooms.put(created.id, created);
                data.addProperty("videoroom", "created");
                data.addProperty("room", created.id);
                plugin(handle, request, "success", data, null);
                return;
            }
            case "destroy":
                if (room == null) {
                    pluginError(handle, request, "success", 426, "No such room");
                    return;
                }
                rooms.remove(room.id);
                data.addProperty("videoroom", "destroyed");
                data.addProperty("room", room.id);
                for (Handle other : new ArrayList<>(room.handles)) {
                    other.room = null;
                    if (other != handle) {
                        plugin(other, null, "event", data, null);
                    }
                }
                plugin(handle, request, "success", data, null);
                return;
            default:
                break;
        }
        reply(handle.session.channel, request, "ack", handle.session, null);
        if ("join".equals(what)) {
            if (room == null) {
                pluginError(handle, request, "event", 426, "No such room");
                return;
            }
            handle.room = room;
            room.handles.add(handle);
            data.addProperty("room", room.id);
            if ("subscriber".equals(body.get("ptype").getAsString())) {
                Handle feed = publisher(room, body.get("feed").getAsLong());
                if (feed == null) {
                    room.handles.remove(handle);
                    pluginError(handle, request, "event", 428, "No such feed");
                    return;
                }
                handle.feedId = feed.feedId;
                data.addProperty("videoroom", "attached");
                data.addProperty("id", feed.feedId);
                plugin(handle, request, "event", data, sdp("offer", feed.sdp, "sendonly", "actpass"));
            } else {
                handle.publisher = true;
                handle.feedId = newId();
                data.addProperty("videoroom", "joined");
                data.addProperty("id", handle.feedId);
                data.addProperty("private_id", newId());
                data.add("publishers", publishers(room, handle));
                plugin(handle, request, "event", data, null);
            }
        } else if ("configure".equals(what) && handle.room != null) {
            boolean wasPublishing = publishing(handle);
            if (jsep != null) {
                handle.sdp = jsep.get("sdp").getAsString();
            }
            data.addProperty("videoroom", "event");
            data.addProperty("room", handle.room.id);
            data.addProperty("configured", "ok");
            plugin(handle, request, "event", data, jsep == null ? null : sdp("answer", handle.sdp, "recvonly", "passive"));
            if (!wasPublishing && publishing(handle)) {
                JsonObject event = new JsonObject();
                event.addProperty("videoroom", "event");
                event.addProperty("room", handle.room.id);
                JsonArray list = new JsonArray();
                list.add(describe(handle));
                event.add("publishers", list);
                for (Handle other : handle.room.handles) {
                    if (other.publisher && other != handle) {
                        plugin(other, null, "event", event, null);
                    }
                }
            }
        } else if ("start".equals(what)) {
            data.addProperty("videoroom", "event");
            data.addProperty("room", handle.room == null ? 0 : handle.room.id);
            data.addProperty("started", "ok");
            plugin(handle, request, "event", data, null);
        } else if ("leave".equals(what)) {
            leave(handle, request);
        } else {
            pluginError(handle, request, "event", 423, "Unknown request '" + what + "'");
        }
    }

    /** The handle leaves its room; a publisher's going is told to the others. */
    private void leave(Handle handle, JsonObject request) {
        Room room = handle.room;
        if (room == null) {
            return;
        }
        room.handles.remove(handle);
        handle.room = null;
        if (publishing(handle)) {
            JsonObject event = new JsonObject();
            event.addProperty("videoroom", "event");
            event.addProperty("room", room.id);
            event.addProperty("leaving", handle.feedId);
            for (Handle other : room.handles) {
                if (other.publisher) {
                    plugin(other, null, "event", event, null);
                }
            }
        }
        if (request != null) {
            JsonObject data = new JsonObject();
            data.addProperty("videoroom", "event");
            data.addProperty("room", room.id);
            data.addProperty("leaving", "ok");
            plugin(handle, request, "event", data, null);
        }
    }

    private synchronized void closed(Channel channel) {
        for (Session session : new ArrayList<>(sessions.values())) {
            if (session.channel == channel) {
                for (Handle handle : session.handles.values()) {
                    leave(handle, null);
                }
                sessions.remove(session.id);
            }
        }
    }

    private static Handle publisher(Room room, long feedId) {
        for (Handle handle : room.handles) {
            if (publishing(handle) && handle.feedId == feedId) {
                return handle;
            }
        }
        return null;
    }

    private static JsonArray publishers(Room room, Handle except) {
        JsonArray list = new JsonArray();
        for (Handle handle : room.handles) {
            if (handle != except && publishing(handle)) {
                list.add(describe(handle));
            }
        }
        return list;
    }

    /** A publisher whose offer sends media (a viewer's offer only receives). */
    private static boolean publishing(Handle handle) {
        return handle.publisher && handle.sdp != null
                && (handle.sdp.contains("a=sendrecv") || handle.sdp.contains("a=sendonly"));
    }

    private static JsonObject describe(Handle publisher) {
        JsonObject entry = new JsonObject();
        entry.addProperty("id", publisher.feedId);
        return entry;
    }

    /** The other side's description of the offered media: what is sent is received, and the other way round. */
    private static JsonObject sdp(String type, String offer, String sending, String setup) {
        StringBuilder sdp = new StringBuilder();
        for (String line : offer.split("\r?\n")) {
            if (line.equals("a=sendrecv") || line.equals("a=sendonly")) {
                line = "a=" + sending;
            } else if (line.equals("a=recvonly")) {
                line = "a=" + ("sendonly".equals(sending) ? "inactive" : "sendonly");
            } else if (line.startsWith("a=setup:")) {
                line = "a=setup:" + setup;
            }
            sdp.append(line).append("\r\n");
        }
        JsonObject jsep = new JsonObject();
        jsep.addProperty("type", type);
        jsep.addProperty("sdp", sdp.toString());
        return jsep;
    }

    private void plugin(Handle handle, JsonObject request, String janus, JsonObject data, JsonObject jsep) {
        JsonObject message = new JsonObject();
        message.addProperty("janus", janus);
        message.addProperty("session_id", handle.session.id);
        if (request != null) {
            message.add("transaction", request.get("transaction"));
        }
        message.addProperty("sender", handle.id);
        JsonObject plugindata = new JsonObject();
        plugindata.addProperty("plugin", PLUGIN);
        plugindata.add("data", data);
        message.add("plugindata", plugindata);
        if (jsep != null) {
            message.add("jsep", jsep);
        }
        send(handle.session.channel, message);
    }

    private void pluginError(Handle handle, JsonObject request, String janus, int code, String reason) {
        JsonObject data = new JsonObject();
        data.addProperty("videoroom", "event");
        data.addProperty("error_code", code);
        data.addProperty("error", reason);
        plugin(handle, request, janus, data, null);
    }

    private void reply(Channel channel, JsonObject request, String janus, Session session, JsonObject data) {
        JsonObject message = new JsonObject();
        message.addProperty("janus", janus);
        if (session != null) {
            message.addProperty("session_id", session.id);
        }
        message.add("transaction", request.get("transaction"));
        if (data != null) {
            message.add("data", data);
        }
        send(channel, message);
    }

    private void error(Channel channel, JsonObject request, int code, String reason) {
        JsonObject message = new JsonObject();
        message.addProperty("janus", "error");
        JsonElement transaction = request.get("transaction");
        message.add("transaction", transaction);
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("reason", reason);
        message.add("error", error);
        send(channel, message);
    }

    private static void send(Channel channel, JsonObject message) {
        channel.writeAndFlush(new TextWebSocketFrame(message.toString()));
    }

    private static long newId() {
        return ThreadLocalRandom.current().nextLong(1, 1L << 53);
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8188;
        String host = args.length > 1 ? args[1] : "127.0.0.1";
        JanusVideoRoom server = start(host, port);
        System.out.println("janus video room on ws://" + host + ":" + server.port() + "/");
    }
}

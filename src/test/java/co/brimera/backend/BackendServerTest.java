package co.brimera.backend;

import co.brimera.android.entities.call.CallEntity;
import co.brimera.android.entities.file.FileModel;
import co.brimera.android.entities.payloads.FeedLiveStreamPayload;
import co.brimera.android.entities.payloads.RoomIDPayload;
import co.brimera.android.rest.interfaces.CallInterface;
import co.brimera.android.rest.interfaces.FileInterface;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.engineio.client.Transport;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The backend replacement over HTTP and socket.io: through the app's own Retrofit interfaces and entities where they
 * compile (CallInterface, FileInterface), else with requests shaped like the app's payload classes; with the app's cookie
 * handling (each Set-Cookie line kept and sent back whole as a Cookie header) and its io.socket 1.0.1 client.
 */
public class BackendServerTest {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final AtomicInteger SEQ = new AtomicInteger();
    private static BackendServer server;
    private static String base;
    private static final List<Socket> sockets = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start("127.0.0.1", 0, 0);
        base = "http://127.0.0.1:" + server.port();
    }

    @AfterClass
    public static void stopServer() {
        for (Socket socket : sockets) socket.close();
        server.stop();
    }

    /** A client like the app's: the cookie interceptors over OkHttp, JSON bodies. */
    static final class Client {
        final Set<String> cookies = new LinkedHashSet<>();
        final OkHttpClient http = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request.Builder builder = chain.request().newBuilder();
            for (String cookie : cookies) builder.addHeader("Cookie", cookie);
            Response response = chain.proceed(builder.build());
            if (!response.headers("Set-Cookie").isEmpty()) {
                cookies.clear();
                cookies.addAll(response.headers("Set-Cookie"));
            }
            return response;
        }).build();
        String id;
        int status;

        /** Retrofit as the app builds it (RxJava2 call adapter, Gson converter) over this client. */
        Retrofit retrofit() {
            return new Retrofit.Builder().baseUrl(base + "/").client(http)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create())).build();
        }

        JsonObject call(String method, String path, JsonElement body) throws Exception {
            RequestBody requestBody = body == null ? (method.equals("GET") ? null : RequestBody.create(JSON, ""))
                    : RequestBody.create(JSON, body.toString());
            return send(new Request.Builder().url(base + path).method(method, requestBody).build());
        }

        JsonObject send(Request request) throws Exception {
            return send(http, request);
        }

        JsonObject send(OkHttpClient with, Request request) throws Exception {
            try (Response response = with.newCall(request).execute()) {
                status = response.code();
                return JsonParser.parseString(response.body().string()).getAsJsonObject();
            }
        }
    }

    private static JsonObject obj(Object... keysAndValues) {
        return Backend.obj(keysAndValues);
    }

    /** Registers (solving the captcha from its SVG) and logs in by email; the client keeps the session cookie. */
    private static Client signUp(String name) throws Exception {
        Client client = new Client();
        String email = name.toLowerCase() + SEQ.incrementAndGet() + "@example.com";
        JsonObject registered = client.call("POST", "/api/users/register", registerPayload(client, email, null, name));
        assertTrue(registered.toString(), registered.get("success").getAsBoolean());
        JsonObject login = client.call("POST", "/auth/login", obj("email", email, "password", "secret123"));
        assertEquals(200, client.status);
        client.id = login.getAsJsonObject("payload").get("id").getAsString();
        return client;
    }

    /** RegisterNewUserPayload with the captcha's id and, unless given, its letters read from the SVG. */
    private static JsonObject registerPayload(Client client, String email, String token, String name) throws Exception {
        JsonObject captcha = client.call("POST", "/api/captcha", null).getAsJsonObject("payload");
        if (token == null) {
            StringBuilder letters = new StringBuilder();
            Matcher m = Pattern.compile(">(\\w)</text>").matcher(captcha.get("svg").getAsString());
            while (m.find()) letters.append(m.group(1));
            token = letters.toString();
        }
        return obj("captcha", obj("id", captcha.get("id").getAsString(), "token", token), "email", email,
                "password", "secret123", "displayName", name, "avatar", null, "bio", null, "country", null, "more", null);
    }

    /** The app's socket: io.socket 1.0.1 with the stored cookies set as request headers on each transport. */
    private static BlockingQueue<JSONObject> connect(Client client) throws Exception {
        IO.Options options = new IO.Options();
        options.reconnection = false;
        Socket socket = IO.socket("http://127.0.0.1:" + server.socketPort() + "/", options);
        socket.io().on("transport", args -> ((Transport) args[0]).on(Transport.EVENT_REQUEST_HEADERS, headers -> {
            @SuppressWarnings("unchecked") Map<String, List<String>> map = (Map<String, List<String>>) headers[0];
            for (String cookie : client.cookies) map.put("Cookie", Collections.singletonList(cookie));
        }));
        BlockingQueue<JSONObject> events = new LinkedBlockingQueue<>();
        CountDownLatch connected = new CountDownLatch(1);
        socket.on(Socket.EVENT_CONNECT, args -> connected.countDown());
        socket.on(Socket.EVENT_CONNECT_ERROR, args -> {
            events.add(new JSONObject(Collections.singletonMap("type", "connect_error")));
            connected.countDown();
        });
        socket.on("message", args -> events.add((JSONObject) args[0]));
        socket.connect();
        sockets.add(socket);
        connected.await(10, TimeUnit.SECONDS);
        return events;
    }

    private static JSONObject next(BlockingQueue<JSONObject> events, String type) throws Exception {
        long until = System.currentTimeMillis() + 10_000;
        for (JSONObject event; (event = events.poll(until - System.currentTimeMillis(), TimeUnit.MILLISECONDS)) != null; ) {
            if (type.equals(event.getString("type"))) return event;
        }
        throw new AssertionError("no socket event " + type);
    }

    private static JsonObject postPayload(String content, String parentId) {
        return obj("content", content, "parentId", parentId, "withCall", null, "files", null, "id", null);
    }

    @Test
    public void logsInAndReadsTheProfileWithTheStoredCookie() throws Exception {
        Client alice = signUp("Alice");
        assertTrue(alice.cookies.iterator().next().startsWith("sid="));

        JsonObject profile = alice.call("GET", "/api/users/" + alice.id, null).getAsJsonObject("payload");
        assertEquals(200, alice.status);
        assertEquals("Alice", profile.get("displayName").getAsString());
        assertEquals("0", profile.get("followers").getAsString());

        alice.call("POST", "/api/users/update", obj("displayName", "Alice B", "bio", "Hi"));
        assertEquals("Alice B", alice.call("GET", "/api/users/" + alice.id, null).getAsJsonObject("payload").get("displayName").getAsString());

        alice.call("GET", "/auth/logout", null);
        JsonObject afterLogout = alice.call("GET", "/api/users/" + alice.id, null);
        assertEquals(401, alice.status);
        assertFalse(afterLogout.get("success").getAsBoolean());
    }

    @Test
    public void refusesRequestsAndSocketsWithoutTheSessionCookie() throws Exception {
        Client stranger = new Client();
        JsonObject refused = stranger.call("GET", "/api/chats?pageId=0&pageSize=200", null);
        assertEquals(401, stranger.status);
        assertFalse(refused.get("success").getAsBoolean());
        assertEquals("401", refused.get("errorCode").getAsString());

        try {
            stranger.retrofit().create(CallInterface.class).endCall("1").blockingGet();
            throw new AssertionError("refused call expected");
        } catch (HttpException e) {
            assertEquals(401, e.code());
        }
        stranger.call("POST", "/auth/login", obj("email", "nobody@example.com", "password", "wrong"));
        assertEquals(401, stranger.status);
        assertEquals("connect_error", next(connect(stranger), "connect_error").getString("type"));
    }

    @Test
    public void registrationNeedsTheCaptchaAndAFreeEmail() throws Exception {
        Client client = new Client();
        JsonObject wrong = client.call("POST", "/api/users/register", registerPayload(client, "eve@example.com", "nope", "Eve"));
        assertEquals(200, client.status);
        assertFalse(wrong.get("success").getAsBoolean());
        assertEquals("The captcha does not match", wrong.get("errorMessage").getAsString());

        assertTrue(client.call("POST", "/api/users/register", registerPayload(client, "eve@example.com", null, "Eve")).get("success").getAsBoolean());
        JsonObject again = client.call("POST", "/api/users/register", registerPayload(client, "eve@example.com", null, "Eve"));
        assertFalse(again.get("success").getAsBoolean());
    }

    @Test
    public void postsCommentsAndLikesAddUp() throws Exception {
        Client alice = signUp("Alice"), bob = signUp("Bob");
        BlockingQueue<JSONObject> aliceEvents = connect(alice);
        String postId = alice.call("POST", "/api/posts", postPayload("My first post", null)).getAsJsonObject("payload").get("id").getAsString();

        JsonObject comment = bob.call("POST", "/api/posts", postPayload("Nice!", postId)).getAsJsonObject("payload");
        assertEquals("message", comment.get("type").getAsString());
        assertEquals(alice.id, comment.get("parentUserId").getAsString());
        bob.call("POST", "/api/posts/" + postId + "/like", null);
        assertEquals(bob.id, next(aliceEvents, "POST api/posts/like").getString("actorId"));

        JsonObject post = alice.call("GET", "/api/posts/" + postId, null).getAsJsonObject("payload");
        assertEquals(1, post.get("children").getAsInt());
        assertEquals(bob.id, post.getAsJsonArray("likes").get(0).getAsJsonObject().get("id").getAsString());
        JsonArray comments = alice.call("GET", "/api/posts?type=message&pageId=0&parentId=" + postId, null).getAsJsonArray("payload");
        assertEquals(1, comments.size());
        assertEquals("Nice!", comments.get(0).getAsJsonObject().get("content").getAsString());

        JsonObject activities = alice.call("GET", "/api/activities?pageId=0&pageSize=10&_includeFollowActivity=true", null);
        assertEquals(2, activities.get("unread").getAsInt());
        assertEquals("POST api/posts/like", activities.getAsJsonArray("payload").get(0).getAsJsonObject().get("type").getAsString());

        bob.call("POST", "/api/posts/" + postId + "/like/remove", null);
        assertEquals(0, alice.call("GET", "/api/posts/" + postId, null).getAsJsonObject("payload").getAsJsonArray("likes").size());
        alice.call("POST", "/api/posts/" + postId + "/remove", null);
        assertTrue(alice.call("GET", "/api/posts/" + postId, null).get("payload").isJsonNull());
    }

    @Test
    public void chatMessageReachesTheOtherUsersSocket() throws Exception {
        Client alice = signUp("Alice"), bob = signUp("Bob");
        BlockingQueue<JSONObject> bobEvents = connect(bob);
        String chatId = alice.call("GET", "/api/chats/" + alice.id + "," + bob.id, null).getAsJsonObject("payload").get("id").getAsString();
        assertEquals(chatId, bob.call("GET", "/api/chats/" + bob.id + "," + alice.id, null).getAsJsonObject("payload").get("id").getAsString());

        JsonObject sent = alice.call("POST", "/api/chats/" + chatId + "/messages",
                obj("content", "Hello Bob", "files", null, "attachType", null, "attach", null)).getAsJsonObject("payload");
        JSONObject event = next(bobEvents, "POST api/chats/messages");
        assertEquals(alice.id, event.getString("actorId"));
        assertEquals("Hello Bob", event.getJSONObject("payload").getString("content"));
        assertEquals(sent.get("id").getAsString(), event.getJSONObject("payload").getString("id"));

        bob.call("POST", "/api/chats/" + chatId + "/messages/read", obj("toId", sent.get("id").getAsString()));
        JsonObject messages = alice.call("GET", "/api/chats/" + chatId + "/messages?pageId=0", null);
        assertEquals(2, messages.getAsJsonArray("payload").get(0).getAsJsonObject().getAsJsonArray("reads").size());
    }

    @Test
    public void aBlockedUserCanNeitherWriteNorFollow() throws Exception {
        Client alice = signUp("Alice"), bob = signUp("Bob");
        String chatId = bob.call("GET", "/api/chats/" + bob.id + "," + alice.id, null).getAsJsonObject("payload").get("id").getAsString();
        JsonObject blocked = alice.call("POST", "/api/users/" + bob.id + "/block", null);
        assertEquals(bob.id, blocked.getAsJsonObject("payload").get("userId").getAsString());

        JsonObject refused = bob.call("POST", "/api/chats/" + chatId + "/messages", obj("content", "Hi", "files", null, "attachType", null, "attach", null));
        assertEquals(403, bob.status);
        assertEquals("403", refused.get("errorCode").getAsString());
        bob.call("POST", "/api/users/" + alice.id + "/follow", null);
        assertEquals(403, bob.status);
        assertTrue(alice.call("GET", "/api/users/" + bob.id, null).getAsJsonObject("payload").get("canUnblock").getAsBoolean());

        alice.call("POST", "/api/users/" + bob.id + "/unblock", null);
        bob.call("POST", "/api/chats/" + chatId + "/messages", obj("content", "Hi", "files", null, "attachType", null, "attach", null));
        assertEquals(200, bob.status);
    }

    @Test
    public void aCallOnAPracticeIsRequestedAcceptedAndEnded() throws Exception {
        Client alice = signUp("Alice"), bob = signUp("Bob");
        BlockingQueue<JSONObject> aliceEvents = connect(alice), bobEvents = connect(bob);
        JsonObject practice = obj("content", "Let's talk about travel", "parentId", null, "withCall", true, "files", null,
                "maxAge", "60", "isPractice", true, "id", null);
        String postId = alice.call("POST", "/api/posts", practice).getAsJsonObject("payload").get("id").getAsString();

        CallInterface bobCalls = bob.retrofit().create(CallInterface.class), aliceCalls = alice.retrofit().create(CallInterface.class);
        FeedLiveStreamPayload request = new FeedLiveStreamPayload(null, postId, "post", false, null, null, null, null);
        CallEntity call = bobCalls.sendCallRequest(request).blockingGet().getPayload();
        JSONObject incoming = next(aliceEvents, "POST api/calls");
        assertEquals(call.getId(), incoming.getJSONObject("payload").getString("id"));
        assertEquals(alice.id, incoming.getJSONObject("payload").getJSONArray("callees").getJSONObject(0).getString("id"));
        assertFalse(bobCalls.sendCallRequest(request).blockingGet().getSuccess());   // one call at a time

        assertEquals("accepted", aliceCalls.acceptACallRequest(call.getId(), new RoomIDPayload("1234", 0)).blockingGet().getPayload().getStatus());
        JSONObject accepted = next(bobEvents, "POST api/calls/accept");
        assertEquals("1234", accepted.getJSONObject("payload").getString("roomId"));
        assertTrue(accepted.getJSONObject("target").has("withCall"));

        assertEquals("ended", bobCalls.endCall(call.getId()).blockingGet().getPayload().getStatus());
        assertEquals("ended", next(aliceEvents, "POST api/calls/end").getJSONObject("payload").getString("status"));
        JsonObject post = bob.call("GET", "/api/posts/" + postId, null).getAsJsonObject("payload");
        assertTrue(post.get("call").isJsonNull());
        assertEquals(1, post.get("nSuccessfulCalls").getAsInt());
    }

    @Test
    public void matchPairsTwoWaitingUsers() throws Exception {
        Client carol = signUp("Carol"), dave = signUp("Dave");
        BlockingQueue<JSONObject> carolEvents = connect(carol);
        assertTrue(carol.call("POST", "/api/match", null).get("payload").isJsonNull());

        JsonObject match = dave.call("POST", "/api/match", null).getAsJsonObject("payload");
        assertEquals(carol.id, match.getAsJsonObject("partner").get("id").getAsString());
        assertEquals(dave.id, next(carolEvents, "auto-match").getJSONObject("payload").getJSONObject("partner").getString("id"));
        assertTrue(dave.call("POST", "/api/match", null).get("payload").isJsonNull());   // both left the queue
    }

    @Test
    public void uploadedPhotoIsServedBackInBothSizes() throws Exception {
        Client alice = signUp("Alice");
        BufferedImage image = new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "photo.png", RequestBody.create(MediaType.parse("image/png"), png.toByteArray()))
                .addFormDataPart("targetType", "post").addFormDataPart("targetId", "101111111111").addFormDataPart("type", "image")
                .build();
        FileModel file = alice.retrofit().create(FileInterface.class).uploadFilesRetrofit(body).execute().body().getPayload().get(0);
        assertEquals("image", file.getType());
        assertEquals(2, file.getSizes().size());

        String url = file.getUrl();
        try (Response original = alice.http.newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(png.size(), original.body().bytes().length);
        }
        String small = url.substring(0, url.lastIndexOf('/')) + "/s" + url.substring(url.lastIndexOf('/'));
        try (Response response = alice.http.newCall(new Request.Builder().url(small).build()).execute()) {
            assertEquals(320, ImageIO.read(new ByteArrayInputStream(response.body().bytes())).getWidth());
        }
    }

    @Test
    public void grammarCheckFindsAMistakeWithAReplacement() throws Exception {
        Client client = new Client();
        JsonObject checked = client.send(client.http.newBuilder().readTimeout(2, TimeUnit.MINUTES).build(), new Request.Builder()
                .url(base + "/api/v2/check?text=She%20go%20to%20school%20every%20day.&language=en-US")
                .post(RequestBody.create(null, new byte[0])).build());
        JsonObject match = checked.getAsJsonArray("matches").get(0).getAsJsonObject();
        assertEquals(4, match.get("offset").getAsInt());
        assertEquals(2, match.get("length").getAsInt());
        assertEquals("goes", match.getAsJsonArray("replacements").get(0).getAsJsonObject().get("value").getAsString());
        assertNotNull(match.getAsJsonObject("rule").getAsJsonObject("category").get("name"));
        assertEquals("en-US", checked.getAsJsonObject("language").get("code").getAsString());
        assertNull(checked.get("success"));
    }
}

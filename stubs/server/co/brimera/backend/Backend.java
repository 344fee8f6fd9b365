// REST side of the backend replacement: the endpoints of the app's rest/interfaces, with their payload and response shapes.
package co.brimera.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import javax.crypto.Mac;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every reply is {success, payload} (FindActivitiesResponse adds unread); a refusal is a non-2xx status with
 * {success: false, errorMessage, errorType, errorCode, traceId}, except where the app reads the error from a 2xx body
 * (registration, a busy callee). A request without the session cookie set at login is refused with 401; one to or
 * from a user who blocked the other with 403, which the app takes as "blocked". Ids are 24 hex digits that sort in
 * creation order, so afterId/beforeId compare them; pageId counts pages from 0.
 */
final class Backend {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final String COOKIE = "sid";
    private static final long MINUTE = 60_000L;
    private static final Set<String> ACTIVE = new HashSet<>(Arrays.asList("waiting-callees", "active", "active-live"));

    SocketHub sockets;
    private final GrammarCheck grammar = new GrammarCheck();
    private final SecureRandom random = new SecureRandom();
    private final AtomicLong counter = new AtomicLong();
    private final byte[] jwtSecret = new byte[32];
    private final long startedAt = System.currentTimeMillis();
    private final List<Route> routes = new ArrayList<>();

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> usersByKey = new HashMap<>();   // "email:x" / "facebook:token" -> user id
    private final Map<String, String> sessions = new HashMap<>();     // cookie value -> user id
    private final Map<String, String> captchas = new HashMap<>();     // captcha id -> its text
    private final Map<String, Post> posts = new LinkedHashMap<>();
    private final Map<String, Chat> chats = new LinkedHashMap<>();
    private final Map<String, Message> messages = new LinkedHashMap<>();
    private final Map<String, Call> calls = new LinkedHashMap<>();
    private final List<Activity> activities = new ArrayList<>();
    private final Map<String, StoredFile> files = new HashMap<>();
    private final Map<String, JsonObject> configurations = new LinkedHashMap<>();
    private final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private final Map<String, Quiz> quizzes = new LinkedHashMap<>();
    private final List<JsonObject> feedbacks = new ArrayList<>();
    private final Set<String> waitingForMatch = new LinkedHashSet<>();

    Backend() {
        random.nextBytes(jwtSecret);
        open("POST", "/auth/login", this::loginByEmail);
        open("POST", "/auth/(facebook|google|firebase)/token", this::loginByToken);
        route("GET", "/auth/logout", this::logout);
        route("POST", "/auth/jwt", this::jwt);
        open("POST", "/api/captcha", this::captcha);
        open("POST", "/api/users/register", this::register);
        route("POST", "/api/ids", r -> ok(newId()));
        route("POST", "/api/users/update", this::updateProfile);
        route("DELETE", "/api/users/me/([^/]+)", this::deleteProfileField);
        route("POST", "/api/users/push-token", this::addPushToken);
        route("GET", "/api/users", this::blockedUsers);
        route("GET", "/api/users/([^/]+)", r -> ok(profile(user(r.at[0]), r.me)));
        route("GET", "/api/users/([^/]+)/followers", r -> ok(page(userList(user(r.at[0]).followers, r.me), r, 20)));
        route("GET", "/api/users/([^/]+)/followings", r -> ok(page(userList(user(r.at[0]).followings, r.me), r, 20)));
        route("POST", "/api/users/([^/]+)/(follow|unfollow)", this::follow);
        route("POST", "/api/users/([^/]+)/(block|unblock)", this::block);
        route("GET", "/api/top-users", this::topUsers);
        route("POST", "/api/posts", this::createPost);
        route("GET", "/api/posts", this::findPosts);
        route("GET", "/api/practices", this::findPractices);
        route("GET", "/api/posts/([^/]+)", r -> ok(postJson(livePost(r.at[0]), r.me)));
        route("PATCH", "/api/posts/([^/]+)", this::updatePost);
        route("POST", "/api/posts/([^/]+)/remove", this::removePost);
        route("POST", "/api/posts/([^/]+)/like", this::like);
        route("POST", "/api/posts/([^/]+)/like/remove", this::like);
        route("POST", "/api/posts/([^/]+)/report", this::report);
        route("GET", "/api/activities", this::findActivities);
        route("POST", "/api/activities/read", this::markActivities);
        route("GET", "/api/chats", r -> ok(page(myChats(r.me), r, 20)));
        route("GET", "/api/chats/([^/]+)", r -> ok(chatJson(getOrCreateChat(r.at[0], r.me), r.me)));
        route("GET", "/api/chats/([^/]+)/messages", this::findMessages);
        route("POST", "/api/chats/([^/]+)/messages", this::sendMessage);
        route("POST", "/api/chats/([^/]+)/messages/read", this::markMessagesRead);
        route("POST", "/api/chats/([^/]+)/typing", this::typing);
        route("POST", "/api/chats/([^/]+)/(mute|unmute)", this::mute);
        route("POST", "/api/chats/([^/]+)/messages/([^/]+)/answer-quick-question", this::answerQuickQuestion);
        route("POST", "/api/files", this::uploadFiles);
        open("GET", "/files/([^/]+)/(s/)?[^/]+", this::download);
        route("POST", "/api/calls", this::requestCall);
        route("POST", "/api/calls/start-live", this::startLive);
        route("POST", "/api/calls/([^/]+)/accept", this::acceptCall);
        route("POST", "/api/calls/([^/]+)/(reject|end)", this::rejectOrEndCall);
        open("GET", "/([^/]+)\\.(mp4|jpg)", this::recording);
        route("POST", "/api/match", this::match);
        open("GET", "/api/configurations/", r -> configurationsReply(r.q("keys")));
        open("GET", "/api/configurations/([^/]+)", r -> configurationsReply(r.at[0]));
        route("GET", "/api/conversations", r -> ok(conversationList(r)));
        route("GET", "/api/conversations/([^/]+)", r -> ok(conversationJson(conversation(r.at[0]), r.base)));
        route("GET", "/api/quizzes", this::findQuizzes);
        route("POST", "/api/quizzes/([^/]+)/attend", this::attendQuiz);
        route("POST", "/api/feedbacks", this::feedback);
        routes.add(new Route("POST", "/api/v2/check", true, false, this::checkGrammar));
        seed();
    }

    // ------------------------------------------------------------------ HTTP plumbing

    interface Handler {
        Reply handle(Req r) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final boolean open, locked;
        final Handler handler;

        Route(String method, String path, boolean open, boolean locked, Handler handler) {
            this.method = method;
            this.path = Pattern.compile(path);
            this.open = open;
            this.locked = locked;
            this.handler = handler;
        }
    }

    private void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, false, true, handler));
    }

    private void open(String method, String path, Handler handler) {
        routes.add(new Route(method, path, true, true, handler));
    }

    /** A refusal: ends a handler with this status and error body. */
    static final class Refusal extends RuntimeException {
        final int status;
        final String type;

        Refusal(int status, String type, String message) {
            super(message);
            this.status = status;
            this.type = type;
        }
    }

    static final class Req {
        final String method, path, base;
        final Map<String, String> query = new LinkedHashMap<>();
        final HttpExchange exchange;
        final byte[] body;
        String[] at;
        User me;

        Req(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getRawPath();
            String host = exchange.getRequestHeaders().getFirst("Host");
            base = "http://" + (host != null ? host : "127.0.0.1:" + exchange.getLocalAddress().getPort());
            try (InputStream in = exchange.getRequestBody()) {
                body = readAll(in);
            }
            parseForm(exchange.getRequestURI().getRawQuery(), query);
            String type = header("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), query);
            }
        }

        String q(String name) {
            String value = query.get(name);
            return value == null || value.isEmpty() ? null : value;
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        JsonObject json() {
            if (body.length == 0) return new JsonObject();
            JsonElement element = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (!element.isJsonObject()) throw new Refusal(400, "BadRequest", "A JSON object is expected");
            return element.getAsJsonObject();
        }
    }

    static final class Reply {
        int status = 200;
        JsonElement json;
        byte[] bytes;
        String contentType = "application/json; charset=utf-8";
        final List<String> cookies = new ArrayList<>();
    }

    void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = dispatch(new Req(exchange));
        } catch (Refusal refusal) {
            reply = fail(refusal.status, refusal.type, refusal.getMessage());
        } catch (RuntimeException e) {
            reply = fail(500, "InternalError", String.valueOf(e));
        }
        byte[] bytes = reply.bytes != null ? reply.bytes : GSON.toJson(reply.json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        for (String cookie : reply.cookies) exchange.getResponseHeaders().add("Set-Cookie", cookie);
        exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply dispatch(Req r) {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.path.matcher(r.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(r.method)) continue;
            r.at = new String[m.groupCount()];
            for (int i = 0; i < r.at.length; i++) r.at[i] = m.group(i + 1) == null ? null : decode(m.group(i + 1));
            try {
                if (!route.locked) return route.handler.handle(r);
                synchronized (this) {
                    r.me = userOfCookies(r.exchange.getRequestHeaders().get("Cookie"));
                    if (!route.open && r.me == null) throw new Refusal(401, "Unauthorized", "Not logged in");
                    return route.handler.handle(r);
                }
            } catch (Refusal | IllegalStateException e) {
                throw e;
            } catch (RuntimeException e) {
                throw new Refusal(400, "BadRequest", String.valueOf(e.getMessage()));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        throw pathKnown ? new Refusal(405, "MethodNotAllowed", r.method + " " + r.path)
                : new Refusal(404, "NotFound", r.method + " " + r.path);
    }

    /** The user whose session one of these Cookie headers carries (a header may hold the whole Set-Cookie line). */
    synchronized String userIdOfCookies(List<String> headers) {
        if (headers == null) return null;
        for (String header : headers) {
            for (String part : header.split(";")) {
                String[] pair = part.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equals(COOKIE) && sessions.containsKey(pair[1])) return sessions.get(pair[1]);
            }
        }
        return null;
    }

    private User userOfCookies(List<String> headers) {
        String id = userIdOfCookies(headers);
        return id == null ? null : users.get(id);
    }

    private static Reply ok(Object payload) {
        Reply reply = new Reply();
        reply.json = obj("success", true, "payload", payload);
        return reply;
    }

    private static Reply fail(int status, String type, String message) {
        Reply reply = new Reply();
        reply.status = status;
        reply.json = obj("success", false, "payload", null, "errorMessage", message, "errorType", type,
                "errorCode", String.valueOf(status), "traceId", Long.toHexString(System.nanoTime()));
        return reply;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                into.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    // ------------------------------------------------------------------ JSON helpers

    static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) o.add((String) keysAndValues[i], tree(keysAndValues[i + 1]));
        return o;
    }

    static JsonElement tree(Object value) {
        if (value == null) return JsonNull.INSTANCE;
        if (value instanceof JsonElement) return (JsonElement) value;
        if (value instanceof String) return new JsonPrimitive((String) value);
        if (value instanceof Number) return new JsonPrimitive((Number) value);
        if (value instanceof Boolean) return new JsonPrimitive((Boolean) value);
        if (value instanceof Collection) {
            JsonArray array = new JsonArray();
            for (Object item : (Collection<?>) value) array.add(tree(item));
            return array;
        }
        throw new IllegalArgumentException("no JSON for " + value.getClass());
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static Boolean bool(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsBoolean();
    }

    private static String required(JsonObject o, String name) {
        String value = str(o, name);
        if (value == null || value.trim().isEmpty()) throw new Refusal(400, "BadRequest", name + " is required");
        return value;
    }

    private static String iso(long ms) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(ms));
    }

    private static String ms(long ms) {
        return ms == 0 ? null : String.valueOf(ms);
    }

    private String newId() {
        return String.format("%08x%016x", System.currentTimeMillis() / 1000, counter.incrementAndGet());
    }

    private String token() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    /** One page of a list: pageId counts from 0, pageSize falls back to size. */
    private static <T> List<T> page(List<T> all, Req r, int size) {
        int pageSize = r.q("pageSize") != null ? Integer.parseInt(r.q("pageSize")) : size;
        int pageId = r.q("pageId") != null ? Integer.parseInt(r.q("pageId")) : 0;
        int from = Math.min(all.size(), pageId * pageSize);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    private static <T> List<T> newestFirst(Collection<T> items, Function<T, String> id, Predicate<T> keep) {
        List<T> list = new ArrayList<>();
        for (T item : items) if (keep.test(item)) list.add(item);
        list.sort(Comparator.comparing(id).reversed());
        return list;
    }

    // ------------------------------------------------------------------ users and sessions

    static final class User {
        String id, email, passwordHash, salt, socialId, displayName, avatar, bio, country, more, username;
        JsonElement intro = JsonNull.INSTANCE;
        long createdAt, lastOnline, lastOffline;
        String onlineStatus = "offline";
        final Set<String> followers = new LinkedHashSet<>(), followings = new LinkedHashSet<>(), blocked = new LinkedHashSet<>();
        final Map<String, JsonObject> pushTokens = new HashMap<>();   // device id -> PushTokenPayload
    }

    private User user(String id) {
        User u = users.get(id);
        if (u == null) throw new Refusal(404, "NotFound", "No user " + id);
        return u;
    }

    private User newUser(String key, String displayName) {
        User u = new User();
        u.id = newId();
        u.displayName = displayName;
        u.createdAt = System.currentTimeMillis();
        users.put(u.id, u);
        usersByKey.put(key, u.id);
        return u;
    }

    private boolean blockedBetween(User a, User b) {
        return a.blocked.contains(b.id) || b.blocked.contains(a.id);
    }

    /** UserEntity; CurrentUser, FollowerUser, FollowingUser and BlockUser read the same keys. */
    private JsonObject userJson(User u, User viewer) {
        return obj("id", u.id, "displayName", u.displayName, "email", viewer == u ? u.email : null,
                "socialId", u.socialId, "avatar", u.avatar, "isTestUser", false, "username", u.username, "bio", u.bio,
                "country", u.country, "more", u.more, "createdAtInMs", ms(u.createdAt),
                "lastOnlineTimeInMs", String.valueOf(u.lastOnline), "lastOfflineTimeInMs", String.valueOf(u.lastOffline),
                "onlineStatus", u.onlineStatus, "inCall", inCall(u.id) != null, "isCoach", false, "intro", u.intro,
                "locked", false);
    }

    private List<JsonObject> userList(Collection<String> ids, User viewer) {
        List<JsonObject> list = new ArrayList<>();
        for (String id : ids) list.add(userJson(users.get(id), viewer));
        return list;
    }

    /** UserProfile: the user, the counts the profile screens show, and how the viewer stands to the user. */
    private JsonObject profile(User u, User viewer) {
        int likes = 0, likesReceived = 0, feeds = 0, feedsWithCall = 0, comments = 0, commentsReceived = 0, practices = 0;
        for (Post p : posts.values()) {
            if (p.removed) continue;
            if (p.likes.contains(u.id)) likes++;
            if (p.userId.equals(u.id)) {
                likesReceived += p.likes.size();
                if (p.parentId == null) {
                    feeds++;
                    if (p.withCall) feedsWithCall++;
                    if (Boolean.TRUE.equals(p.isPractice)) practices++;
                } else {
                    comments++;
                }
            } else if (p.parentId != null && posts.get(p.parentId).userId.equals(u.id)) {
                commentsReceived++;
            }
        }
        int made = 0, received = 0, active = 0, ended = 0, held = 0;
        long callTime = 0;
        for (Call c : calls.values()) {
            if (!c.involves(u.id)) continue;
            if (c.callerId.equals(u.id)) made++; else received++;
            if (ACTIVE.contains(c.status)) active++;
            if ("ended".equals(c.status)) ended++;
            if (c.acceptedAt > 0 && c.endedAt > 0) {
                held++;
                callTime += c.endedAt - c.acceptedAt;
            }
        }
        JsonObject o = userJson(u, viewer);
        long now = System.currentTimeMillis();
        // stars: one for a first practice posted, one more for every five calls held, five at most
        float star = Math.min(5f, (practices > 0 ? 1f : 0f) + held / 5);
        JsonObject counts = obj("isAnonymous", false, "likes", String.valueOf(likes), "likesReceived", String.valueOf(likesReceived),
                "feeds", String.valueOf(feeds), "feedsWithCall", String.valueOf(feedsWithCall), "messages", String.valueOf(comments),
                "messagesReceived", String.valueOf(commentsReceived), "calls", String.valueOf(made),
                "callsReceived", String.valueOf(received), "activeCalls", String.valueOf(active), "endedCalls", String.valueOf(ended),
                "nowInMs", String.valueOf(now), "now", iso(now), "callTimeInMs", String.valueOf(callTime),
                "followers", String.valueOf(u.followers.size()), "followings", String.valueOf(u.followings.size()),
                "blockedByMe", String.valueOf(u.blocked.size()), "star", star,
                "canUnblock", viewer != null && viewer.blocked.contains(u.id),
                "followedByMe", viewer != null && viewer.followings.contains(u.id),
                "blockingMe", viewer != null && u.blocked.contains(viewer.id));
        for (Map.Entry<String, JsonElement> e : counts.entrySet()) o.add(e.getKey(), e.getValue());
        return o;
    }

    private String hash(String password, String salt) {
        try {
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt.getBytes(StandardCharsets.UTF_8), 10_000, 256);
            byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
            return Base64.getEncoder().encodeToString(key);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void setPassword(User u, String password) {
        u.salt = token();
        u.passwordHash = hash(password, u.salt);
    }

    private Reply signedIn(User u) {
        String session = token();
        sessions.put(session, u.id);
        Reply reply = ok(profile(u, u));
        reply.cookies.add(COOKIE + "=" + session + "; Path=/; HttpOnly");
        return reply;
    }

    private Reply loginByEmail(Req r) {
        JsonObject body = r.json();
        String email = required(body, "email").trim().toLowerCase(Locale.ROOT);
        String id = usersByKey.get("email:" + email);
        User u = id == null ? null : users.get(id);
        if (u == null || u.passwordHash == null || !u.passwordHash.equals(hash(required(body, "password"), u.salt))) {
            throw new Refusal(401, "Unauthorized", "Wrong email or password");
        }
        return signedIn(u);
    }

    /** Facebook, Google and Firebase sign-in are not rebuilt: the token is the account's key and nothing more. */
    private Reply loginByToken(Req r) {
        String token = r.q("access_token");
        if (token == null) throw new Refusal(400, "BadRequest", "access_token is required");
        String provider = r.at[0];
        String id = usersByKey.get(provider + ":" + token);
        User u = id != null ? users.get(id) : null;
        if (u == null) {
            u = newUser(provider + ":" + token, Character.toUpperCase(provider.charAt(0)) + provider.substring(1) + " user");
            u.socialId = token;
        }
        return signedIn(u);
    }

    private Reply logout(Req r) {
        for (String header : r.exchange.getRequestHeaders().get("Cookie")) {
            for (String part : header.split(";")) {
                String[] pair = part.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equals(COOKIE)) sessions.remove(pair[1]);
            }
        }
        String device = r.header("device-id");
        if (device != null) r.me.pushTokens.remove(device);
        return ok("Logged out");
    }

    /** A signed token (JWT, HS256) that names the user, for the idiom game. */
    private Reply jwt(Req r) throws Exception {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        long now = System.currentTimeMillis() / 1000;
        String head = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String claims = b64.encodeToString(GSON.toJson(obj("sub", r.me.id, "name", r.me.displayName, "iat", now,
                "exp", now + 3600)).getBytes(StandardCharsets.UTF_8));
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(jwtSecret, "HmacSHA256"));
        String signature = b64.encodeToString(mac.doFinal((head + "." + claims).getBytes(StandardCharsets.UTF_8)));
        return ok(head + "." + claims + "." + signature);
    }

    /** A captcha: five letters drawn as SVG text among noise lines; registration must send them back (it holds until a registration with it goes through). */
    private Reply captcha(Req r) {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder text = new StringBuilder();
        StringBuilder svg = new StringBuilder("<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"150\" height=\"50\" viewBox=\"0 0 150 50\">");
        svg.append("<rect width=\"150\" height=\"50\" fill=\"#f2f2f2\"/>");
        for (int i = 0; i < 5; i++) {
            char c = letters.charAt(random.nextInt(letters.length()));
            text.append(c);
            int x = 15 + i * 26, y = 32 + random.nextInt(8), angle = random.nextInt(40) - 20;
            svg.append(String.format("<text x=\"%d\" y=\"%d\" font-size=\"26\" font-family=\"sans-serif\" fill=\"#333\" transform=\"rotate(%d %d %d)\">%c</text>",
                    x, y, angle, x, y, c));
        }
        for (int i = 0; i < 4; i++) {
            svg.append(String.format("<line x1=\"%d\" y1=\"%d\" x2=\"%d\" y2=\"%d\" stroke=\"#888\" stroke-width=\"1\"/>",
                    random.nextInt(150), random.nextInt(50), random.nextInt(150), random.nextInt(50)));
        }
        svg.append("</svg>");
        String id = newId();
        captchas.put(id, text.toString());
        return ok(obj("id", id, "svg", svg.toString()));
    }

    /** Registration answers in a 2xx body with success false and errorMessage when refused: that is what the app shows. */
    private Reply register(Req r) {
        JsonObject body = r.json();
        JsonObject captcha = body.has("captcha") && body.get("captcha").isJsonObject() ? body.getAsJsonObject("captcha") : null;
        String expected = captcha == null ? null : captchas.get(str(captcha, "id"));
        Reply refused = null;
        String email = str(body, "email") == null ? "" : str(body, "email").trim().toLowerCase(Locale.ROOT);
        String password = str(body, "password");
        if (expected == null || !expected.equalsIgnoreCase(String.valueOf(str(captcha, "token")).trim())) {
            refused = fail(400, "InvalidCaptcha", "The captcha does not match");
        } else if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            refused = fail(400, "InvalidEmail", "The email address is not valid");
        } else if (password == null || password.length() < 6) {
            refused = fail(400, "InvalidPassword", "The password needs at least 6 characters");
        } else if (usersByKey.containsKey("email:" + email)) {
            refused = fail(409, "EmailTaken", "This email address is already registered");
        }
        if (refused != null) {
            refused.status = 200;
            return refused;
        }
        captchas.remove(str(captcha, "id"));
        String displayName = str(body, "displayName");
        User u = newUser("email:" + email, displayName != null ? displayName : email.substring(0, email.indexOf('@')));
        u.email = email;
        setPassword(u, password);
        u.avatar = str(body, "avatar");
        u.bio = str(body, "bio");
        u.country = str(body, "country");
        u.more = str(body, "more");
        return ok(userJson(u, u));
    }

    private Reply updateProfile(Req r) {
        JsonObject body = r.json();
        User u = r.me;
        String email = str(body, "email");
        if (email != null) {
            email = email.trim().toLowerCase(Locale.ROOT);
            String owner = usersByKey.get("email:" + email);
            if (owner != null && !owner.equals(u.id)) throw new Refusal(409, "EmailTaken", "This email address is already registered");
            if (u.email != null) usersByKey.remove("email:" + u.email);
            u.email = email;
            usersByKey.put("email:" + email, u.id);
        }
        if (str(body, "password") != null) setPassword(u, str(body, "password"));
        if (str(body, "displayName") != null) u.displayName = str(body, "displayName");
        if (str(body, "avatar") != null) u.avatar = str(body, "avatar");
        if (str(body, "bio") != null) u.bio = str(body, "bio");
        if (str(body, "country") != null) u.country = str(body, "country");
        if (str(body, "more") != null) u.more = str(body, "more");
        if (body.has("intro") && !body.get("intro").isJsonNull()) u.intro = body.get("intro");
        return ok(userJson(u, u));
    }

    private Reply deleteProfileField(Req r) {
        User u = r.me;
        switch (r.at[0]) {
            case "intro": u.intro = JsonNull.INSTANCE; break;
            case "avatar": u.avatar = null; break;
            case "bio": u.bio = null; break;
            case "country": u.country = null; break;
            case "more": u.more = null; break;
            case "username": u.username = null; break;
            default: throw new Refusal(400, "BadRequest", "No profile field " + r.at[0]);
        }
        return ok(userJson(u, u));
    }

    private Reply addPushToken(Req r) {
        JsonObject body = r.json();
        required(body, "value");
        String device = r.header("device-id");
        r.me.pushTokens.put(device != null ? device : "", body);
        Reply reply = new Reply();
        reply.json = obj("success", true);
        return reply;
    }

    private Reply blockedUsers(Req r) {
        if (!"true".equals(r.q("blockedByMe"))) throw new Refusal(400, "BadRequest", "Only blockedByMe=true is served");
        return ok(userList(r.me.blocked, r.me));
    }

    private Reply follow(Req r) {
        User target = user(r.at[0]);
        User me = r.me;
        if (target == me) throw new Refusal(400, "BadRequest", "You cannot follow yourself");
        boolean follow = "follow".equals(r.at[1]);
        if (follow) {
            if (blockedBetween(me, target)) throw new Refusal(403, "Forbidden", "Blocked");
            if (me.followings.add(target.id)) {
                target.followers.add(me.id);
                JsonObject stub = obj("id", me.id, "displayName", me.displayName, "userId", me.id, "avatar", me.avatar,
                        "content", null, "createdAt", iso(System.currentTimeMillis()), "createdAtInMs", ms(System.currentTimeMillis()),
                        "likes", new JsonArray(), "children", 0, "withCall", false, "onlineStatus", me.onlineStatus);
                addActivity(target.id, "POST api/users/follow", "user", null, stub, me);
                sockets.emit(Collections.singleton(target.id), "POST api/users/follow", userJson(me, target), me, null);
            }
        } else if (me.followings.remove(target.id)) {
            target.followers.remove(me.id);
            sockets.emit(Collections.singleton(target.id), "POST api/users/unfollow", userJson(me, target), me, null);
        }
        Reply reply = new Reply();
        reply.json = obj("success", true);
        return reply;
    }

    private Reply block(Req r) {
        User target = user(r.at[0]);
        User me = r.me;
        if (target == me) throw new Refusal(400, "BadRequest", "You cannot block yourself");
        if ("block".equals(r.at[1])) {
            me.blocked.add(target.id);
            me.followings.remove(target.id);
            me.followers.remove(target.id);
            target.followings.remove(me.id);
            target.followers.remove(me.id);
        } else {
            me.blocked.remove(target.id);
        }
        return ok(obj("userId", target.id));
    }

    /** The users with the most call time in the last 1d, 7d or 30d (calls held: accepted, then ended). */
    private Reply topUsers(Req r) {
        String period = r.q("period") == null ? "7d" : r.q("period");
        Matcher m = Pattern.compile("(\\d+)d").matcher(period);
        if (!m.matches()) throw new Refusal(400, "BadRequest", "period is 1d, 7d or 30d");
        long since = System.currentTimeMillis() - Long.parseLong(m.group(1)) * 24 * 60 * MINUTE;
        Map<String, long[]> byUser = new HashMap<>();   // user id -> {calls, time}
        for (Call c : calls.values()) {
            if (c.acceptedAt == 0 || c.endedAt == 0 || c.endedAt < since) continue;
            List<String> participants = new ArrayList<>(c.calleeIds);
            participants.add(c.callerId);
            for (String id : participants) {
                long[] sum = byUser.computeIfAbsent(id, k -> new long[2]);
                sum[0]++;
                sum[1] += c.endedAt - c.acceptedAt;
            }
        }
        List<Map.Entry<String, long[]>> ranked = new ArrayList<>(byUser.entrySet());
        ranked.sort((a, b) -> Long.compare(b.getValue()[1], a.getValue()[1]));
        List<JsonObject> top = new ArrayList<>();
        for (Map.Entry<String, long[]> e : ranked.subList(0, Math.min(50, ranked.size()))) {
            User u = users.get(e.getKey());
            top.add(obj("id", u.id, "displayName", u.displayName, "avatar", u.avatar, "calls", e.getValue()[0],
                    "country", u.country, "callTimeInMs", e.getValue()[1]));
        }
        return ok(top);
    }

    /** Called by the socket side when a user's count of open sockets changes. */
    synchronized void socketsChanged(String userId, int open) {
        User u = users.get(userId);
        String status = open > 0 ? "online" : "offline";
        if (u == null || status.equals(u.onlineStatus)) return;
        u.onlineStatus = status;
        if (open > 0) u.lastOnline = System.currentTimeMillis(); else u.lastOffline = System.currentTimeMillis();
        Set<String> concerned = new LinkedHashSet<>(u.followers);
        for (Chat c : chats.values()) if (c.users.contains(userId)) concerned.addAll(c.users);
        concerned.remove(userId);
        sockets.emit(concerned, "PUSH api/users/onlineStatus", userJson(u, null), u, null);
    }

    // ------------------------------------------------------------------ posts, comments, likes

    static final class Post {
        String id, userId, content, parentId, type, maxAge, callId;
        Boolean isPractice;
        boolean withCall, removed;
        long createdAt;
        JsonElement files = JsonNull.INSTANCE;
        final List<String> likes = new ArrayList<>();
        final Set<String> reports = new LinkedHashSet<>();
        final List<String> callIds = new ArrayList<>();
    }

    /** The post, or null when there is none or it was removed. */
    private Post livePost(String id) {
        Post p = posts.get(id);
        return p == null || p.removed ? null : p;
    }

    private Post ownPost(String id, User me) {
        Post p = livePost(id);
        if (p == null) throw new Refusal(404, "NotFound", "No post " + id);
        if (!p.userId.equals(me.id)) throw new Refusal(403, "Forbidden", "Not your post");
        return p;
    }

    private long expiry(Post p) {
        try {
            return p.maxAge == null ? 0 : p.createdAt + Long.parseLong(p.maxAge) * MINUTE;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Feed, Practice and Comment read the same keys (a comment's calls under callable). */
    private JsonObject postJson(Post p, User viewer) {
        if (p == null) return null;
        User author = users.get(p.userId);
        List<JsonObject> likes = new ArrayList<>();
        for (String id : p.likes) likes.add(obj("id", id, "displayName", users.get(id).displayName));
        int children = 0;
        for (Post c : posts.values()) if (!c.removed && p.id.equals(c.parentId)) children++;
        List<JsonObject> callList = new ArrayList<>();
        Set<String> talkies = new LinkedHashSet<>();
        int successful = 0;
        for (String id : p.callIds) {
            Call c = calls.get(id);
            callList.add(callJson(c));
            talkies.add(c.callerId);
            if (c.acceptedAt > 0) successful++;
        }
        JsonObject call = p.callId == null ? null : callJson(calls.get(p.callId));
        long expiry = expiry(p);
        return obj("id", p.id, "displayName", author.displayName, "userId", p.userId, "avatar", author.avatar,
                "content", p.content, "createdAt", iso(p.createdAt), "createdAtInMs", ms(p.createdAt), "likes", likes,
                "children", children, "parentId", p.parentId,
                "parentUserId", p.parentId == null ? null : posts.get(p.parentId).userId, "type", p.type,
                "call", call, "calls", callList, "callable", obj("call", call, "calls", callList),
                "talkieIds", new ArrayList<>(talkies), "withCall", p.withCall, "onlineStatus", author.onlineStatus,
                "maxAge", p.maxAge, "expireTimeInMs", expiry == 0 ? null : String.valueOf(expiry),
                "isPractice", p.isPractice, "nSuccessfulCalls", successful, "user", userJson(author, viewer), "files", p.files);
    }

    /** Everyone but those who blocked the actor: posts, likes and public calls concern every user. */
    private Set<String> everyoneFor(User actor) {
        Set<String> ids = new LinkedHashSet<>();
        for (User u : users.values()) if (!u.blocked.contains(actor.id)) ids.add(u.id);
        return ids;
    }

    /** PostPayload and PracticePostPayload: a post with a parentId is a comment on that post; the content may be left out when files come with it. */
    private Reply createPost(Req r) {
        JsonObject body = r.json();
        User me = r.me;
        Post p = new Post();
        String id = str(body, "id");
        p.id = id != null && !posts.containsKey(id) ? id : newId();
        p.userId = me.id;
        p.content = body.has("files") ? str(body, "content") : required(body, "content");
        p.parentId = str(body, "parentId");
        Post parent = null;
        if (p.parentId != null) {
            parent = livePost(p.parentId);
            if (parent == null) throw new Refusal(404, "NotFound", "No post " + p.parentId);
            if (blockedBetween(me, users.get(parent.userId))) throw new Refusal(403, "Forbidden", "Blocked");
        }
        p.type = parent == null ? "feed" : "message";
        p.withCall = Boolean.TRUE.equals(bool(body, "withCall"));
        p.isPractice = parent == null ? bool(body, "isPractice") : null;
        p.maxAge = str(body, "maxAge");
        if (body.has("files")) p.files = body.get("files");
        p.createdAt = System.currentTimeMillis();
        posts.put(p.id, p);
        if (parent == null) {
            for (String follower : me.followers) addActivity(follower, "POST api/posts", "post", p.id, null, me);
        } else if (!parent.userId.equals(me.id)) {
            addActivity(parent.userId, "POST api/posts", "post", p.id, null, me);
        }
        sockets.emit(everyoneFor(me), "POST api/posts", postJson(p, null), me, null);
        return ok(postJson(p, me));
    }

    private Reply findPosts(Req r) {
        String type = r.q("type"), parentId = r.q("parentId"), practice = r.q("isPractice");
        User me = r.me;
        List<Post> found = newestFirst(posts.values(), p -> p.id, p -> !p.removed
                && (type == null || type.equals(p.type))
                && (parentId == null || parentId.equals(p.parentId))
                && (practice == null || Boolean.parseBoolean(practice) == Boolean.TRUE.equals(p.isPractice))
                && !users.get(p.userId).blocked.contains(me.id));
        List<JsonObject> page = new ArrayList<>();
        for (Post p : page(found, r, 20)) page.add(postJson(p, me));
        return ok(page);
    }

    /** Practices still open for calls (maxAge minutes not yet past). */
    private Reply findPractices(Req r) {
        long now = System.currentTimeMillis();
        List<Post> found = newestFirst(posts.values(), p -> p.id, p -> !p.removed && Boolean.TRUE.equals(p.isPractice)
                && (expiry(p) == 0 || expiry(p) > now) && !users.get(p.userId).blocked.contains(r.me.id));
        List<JsonObject> page = new ArrayList<>();
        for (Post p : page(found, r, 20)) page.add(postJson(p, r.me));
        return ok(page);
    }

    private Reply updatePost(Req r) {
        Post p = ownPost(r.at[0], r.me);
        JsonObject body = r.json();
        if (str(body, "content") != null) p.content = str(body, "content");
        if (body.has("files") && !body.get("files").isJsonNull()) p.files = body.get("files");
        if (str(body, "maxAge") != null) p.maxAge = str(body, "maxAge");
        if (bool(body, "withCall") != null) p.withCall = bool(body, "withCall");
        if (bool(body, "isPractice") != null && p.parentId == null) p.isPractice = bool(body, "isPractice");
        for (String follower : r.me.followers) addActivity(follower, "PATCH api/posts", "post", p.id, null, r.me);
        sockets.emit(everyoneFor(r.me), "PATCH api/posts/:id", postJson(p, null), r.me, null);
        return ok(postJson(p, r.me));
    }

    private Reply removePost(Req r) {
        Post p = ownPost(r.at[0], r.me);
        p.removed = true;
        for (Post c : posts.values()) if (p.id.equals(c.parentId)) c.removed = true;
        sockets.emit(everyoneFor(r.me), "POST api/posts/remove", obj("id", p.id), r.me, null);
        return ok(obj("id", p.id));
    }

    private Reply like(Req r) {
        Post p = livePost(r.at[0]);
        if (p == null) throw new Refusal(404, "NotFound", "No post " + r.at[0]);
        User me = r.me;
        if (blockedBetween(me, users.get(p.userId))) throw new Refusal(403, "Forbidden", "Blocked");
        boolean like = !r.path.endsWith("/remove");
        if (like && !p.likes.contains(me.id)) {
            p.likes.add(me.id);
            if (!p.userId.equals(me.id)) addActivity(p.userId, "POST api/posts/like", "post", p.id, null, me);
            sockets.emit(everyoneFor(me), "POST api/posts/like", postJson(p, null), me, null);
        } else if (!like && p.likes.remove(me.id)) {
            sockets.emit(everyoneFor(me), "POST api/posts/like/remove", postJson(p, null), me, null);
        }
        return ok(postJson(p, me));
    }

    private Reply report(Req r) {
        Post p = livePost(r.at[0]);
        if (p == null) throw new Refusal(404, "NotFound", "No post " + r.at[0]);
        p.reports.add(r.me.id);
        return ok(postJson(p, r.me));
    }

    // ------------------------------------------------------------------ activities

    static final class Activity {
        String id, ownerId, type, targetType, targetId, actorId;
        JsonObject target;   // when the target is no post (a follow)
        long createdAt;
        boolean read;
    }

    private void addActivity(String ownerId, String type, String targetType, String postId, JsonObject target, User actor) {
        Activity a = new Activity();
        a.id = newId();
        a.ownerId = ownerId;
        a.type = type;
        a.targetType = targetType;
        a.targetId = postId;
        a.target = target;
        a.actorId = actor.id;
        a.createdAt = System.currentTimeMillis();
        activities.add(a);
    }

    /** ActivityEntity: the target is the post (a Feed), read or not, and who did it. */
    private JsonObject activityJson(Activity a, User viewer) {
        JsonObject target = a.target != null ? a.target : postJson(posts.get(a.targetId), viewer);
        return obj("id", a.id, "target", target, "targetType", a.targetType, "actor", userJson(users.get(a.actorId), viewer),
                "read", a.read, "createdAtInMs", ms(a.createdAt), "type", a.type);
    }

    private Reply findActivities(Req r) {
        boolean follows = "true".equals(r.q("_includeFollowActivity"));
        String afterId = r.q("afterId");
        List<Activity> mine = newestFirst(activities, a -> a.id, a -> a.ownerId.equals(r.me.id)
                && (follows || !"POST api/users/follow".equals(a.type)));
        int unread = 0;
        for (Activity a : mine) if (!a.read) unread++;
        List<Activity> chosen = new ArrayList<>();
        if (afterId != null) {
            for (Activity a : mine) if (a.id.compareTo(afterId) > 0) chosen.add(a);
        } else {
            chosen = page(mine, r, 10);
        }
        List<JsonObject> payload = new ArrayList<>();
        for (Activity a : chosen) payload.add(activityJson(a, r.me));
        Reply reply = ok(payload);
        reply.json.getAsJsonObject().addProperty("unread", unread);
        return reply;
    }

    /** MarkActivitiesPayload: the listed ids, and with toId every activity up to it, are read. */
    private Reply markActivities(Req r) {
        JsonObject body = r.json();
        String toId = str(body, "toId");
        Set<String> ids = new HashSet<>();
        if (body.has("ids") && body.get("ids").isJsonArray()) for (JsonElement e : body.getAsJsonArray("ids")) ids.add(e.getAsString());
        for (Activity a : activities) {
            if (a.ownerId.equals(r.me.id) && (ids.contains(a.id) || (toId != null && a.id.compareTo(toId) <= 0))) a.read = true;
        }
        return ok(obj("toId", toId, "ids", new ArrayList<>(ids)));
    }

    // ------------------------------------------------------------------ chats and messages

    static final class Chat {
        String id, userId, callId;
        List<String> users;
        final Set<String> mutes = new LinkedHashSet<>();
        final List<String> callIds = new ArrayList<>();
        long createdAt, activeAt;
    }

    static final class Message {
        String id, chatId, userId, content, type, attachType, callId;
        JsonElement attach = JsonNull.INSTANCE, files;
        long createdAt;
        final Set<String> reads = new LinkedHashSet<>();
    }

    private Chat memberChat(String id, User me) {
        Chat c = chats.get(id);
        if (c == null) throw new Refusal(404, "NotFound", "No chat " + id);
        if (!c.users.contains(me.id)) throw new Refusal(403, "Forbidden", "Not in this chat");
        return c;
    }

    /** A chat id, or user ids joined by commas: the chat of exactly those users (and me), made when there is none. */
    private Chat getOrCreateChat(String idOrUsers, User me) {
        if (chats.containsKey(idOrUsers)) return memberChat(idOrUsers, me);
        Set<String> members = new LinkedHashSet<>();
        members.add(me.id);
        for (String id : idOrUsers.split(",")) if (!id.trim().isEmpty()) members.add(user(id.trim()).id);
        if (members.size() < 2) throw new Refusal(400, "BadRequest", "A chat needs another user");
        for (Chat c : chats.values()) if (new HashSet<>(c.users).equals(members)) return c;
        Chat c = new Chat();
        c.id = newId();
        c.userId = me.id;
        c.users = new ArrayList<>(members);
        c.createdAt = c.activeAt = System.currentTimeMillis();
        chats.put(c.id, c);
        return c;
    }

    private List<JsonObject> myChats(User me) {
        List<Chat> mine = new ArrayList<>();
        for (Chat c : chats.values()) if (c.users.contains(me.id)) mine.add(c);
        mine.sort((a, b) -> Long.compare(b.activeAt, a.activeAt));
        List<JsonObject> list = new ArrayList<>();
        for (Chat c : mine) list.add(chatJson(c, me));
        return list;
    }

    /** ChatDTO: userId and displayName name who opened the chat; for the viewer, title names the other users. */
    private JsonObject chatJson(Chat c, User viewer) {
        List<JsonObject> members = new ArrayList<>();
        List<String> others = new ArrayList<>();
        for (String id : c.users) {
            User u = users.get(id);
            members.add(obj("id", u.id, "displayName", u.displayName, "avatar", u.avatar));
            if (viewer == null || !id.equals(viewer.id)) others.add(u.displayName);
        }
        Message last = null;
        for (Message m : messages.values()) if (m.chatId.equals(c.id) && (last == null || m.id.compareTo(last.id) > 0)) last = m;
        List<JsonObject> callList = new ArrayList<>();
        for (String id : c.callIds) callList.add(callJson(calls.get(id)));
        String names = String.join(", ", others);
        return obj("id", c.id, "userId", c.userId, "displayName", users.get(c.userId).displayName, "title", names, "users", members,
                "mutes", new ArrayList<>(c.mutes), "activeTime", iso(c.activeAt), "activeTimeInMs", ms(c.activeAt),
                "createdAt", iso(c.createdAt), "createdAtInMs", ms(c.createdAt), "status", "active",
                "lastMessages", last == null ? Collections.emptyList() : Collections.singletonList(messageJson(last)),
                "call", c.callId == null ? null : callJson(calls.get(c.callId)), "calls", callList);
    }

    /** ChatMessageDTO; a call message carries the call as attach, a quick question its question. */
    private JsonObject messageJson(Message m) {
        List<JsonObject> reads = new ArrayList<>();
        for (String id : m.reads) reads.add(obj("id", id));
        JsonElement attach = m.callId != null ? callJson(calls.get(m.callId)) : m.attach;
        return obj("id", m.id, "userId", m.userId, "userType", "user", "chatId", m.chatId, "content", m.content,
                "createdAt", iso(m.createdAt), "createdAtInMs", ms(m.createdAt),
                "files", m.files == null || m.files.isJsonNull() ? new JsonArray() : m.files, "reads", reads,
                "type", m.type, "attachType", m.attachType, "attach", attach);
    }

    private Message addMessage(Chat c, User from, String content, String type) {
        Message m = new Message();
        m.id = newId();
        m.chatId = c.id;
        m.userId = from.id;
        m.content = content;
        m.type = type;
        m.createdAt = System.currentTimeMillis();
        m.reads.add(from.id);
        messages.put(m.id, m);
        c.activeAt = m.createdAt;
        return m;
    }

    private Reply findMessages(Req r) {
        Chat c = memberChat(r.at[0], r.me);
        String afterId = r.q("afterId"), beforeId = r.q("beforeId");
        List<Message> found = newestFirst(messages.values(), m -> m.id, m -> m.chatId.equals(c.id)
                && (afterId == null || m.id.compareTo(afterId) > 0) && (beforeId == null || m.id.compareTo(beforeId) < 0));
        List<JsonObject> page = new ArrayList<>();
        for (Message m : page(found, r, 20)) page.add(messageJson(m));
        return ok(page);
    }

    /**
     * MessagePayload, its content left out or empty when files come with it; refused with 403 (errorCode "403") when a
     * user of the chat blocked the sender or the other way.
     */
    private Reply sendMessage(Req r) {
        Chat c = memberChat(r.at[0], r.me);
        for (String id : c.users) {
            if (!id.equals(r.me.id) && blockedBetween(r.me, users.get(id))) throw new Refusal(403, "Forbidden", "Blocked");
        }
        JsonObject body = r.json();
        Message m = addMessage(c, r.me, body.has("files") ? str(body, "content") : required(body, "content"), null);
        if (body.has("files")) m.files = body.get("files");
        m.attachType = str(body, "attachType");
        if (body.has("attach")) m.attach = body.get("attach");
        JsonObject json = messageJson(m);
        sockets.emit(c.users, "POST api/chats/messages", json, r.me, null);
        return ok(json);
    }

    private Reply markMessagesRead(Req r) {
        Chat c = memberChat(r.at[0], r.me);
        String toId = required(r.json(), "toId");
        Message to = messages.get(toId);
        if (to == null || !to.chatId.equals(c.id)) throw new Refusal(404, "NotFound", "No message " + toId + " in this chat");
        for (Message m : messages.values()) if (m.chatId.equals(c.id) && m.id.compareTo(toId) <= 0) m.reads.add(r.me.id);
        JsonObject mark = obj("chatId", c.id, "toId", toId);
        sockets.emit(others(c, r.me), "POST api/chats/messages/read", mark, r.me, null);
        return ok(mark);
    }

    private List<String> others(Chat c, User me) {
        List<String> others = new ArrayList<>(c.users);
        others.remove(me.id);
        return others;
    }

    private Reply typing(Req r) {
        Chat c = memberChat(r.at[0], r.me);
        sockets.emit(others(c, r.me), "POST api/chats/typing", obj("chatId", c.id, "userIds", Collections.singletonList(r.me.id)), r.me, null);
        return ok(obj("status", "typing"));
    }

    private Reply mute(Req r) {
        Chat c = memberChat(r.at[0], r.me);
        if ("mute".equals(r.at[1])) c.mutes.add(r.me.id); else c.mutes.remove(r.me.id);
        return ok(chatJson(c, r.me));
    }

    /** AnswerQuestionPayload: the attempt is correct when exactly the correct choices were picked. */
    private Reply answerQuickQuestion(Req r) {
        Chat c = memberChat(r.at[0], r.me);
        Message m = messages.get(r.at[1]);
        if (m == null || !m.chatId.equals(c.id) || !"quick-question".equals(m.attachType) || !m.attach.isJsonObject()) {
            throw new Refusal(404, "NotFound", "No quick question " + r.at[1] + " in this chat");
        }
        JsonObject question = m.attach.getAsJsonObject();
        JsonArray picked = r.json().getAsJsonArray("choices");
        Set<Integer> chosen = new HashSet<>(), correct = new HashSet<>();
        for (JsonElement e : picked) chosen.add(e.getAsJsonObject().get("sequence").getAsInt());
        for (JsonElement e : question.getAsJsonArray("choices")) {
            JsonObject choice = e.getAsJsonObject();
            if (choice.has("isCorrect") && choice.get("isCorrect").getAsBoolean()) correct.add(choice.get("sequence").getAsInt());
        }
        if (!question.has("attempts") || !question.get("attempts").isJsonArray()) question.add("attempts", new JsonArray());
        question.getAsJsonArray("attempts").add(obj("userId", r.me.id, "submissionTimeInMs", ms(System.currentTimeMillis()),
                "choices", picked, "isCorrect", chosen.equals(correct)));
        JsonObject json = messageJson(m);
        sockets.emit(c.users, "POST api/chats/messages/answer-quick-question", json, r.me, null);
        return ok(json);
    }

    // ------------------------------------------------------------------ files

    static final class StoredFile {
        String id, name, contentType, type, extension;
        byte[] data, small;
        long createdAt;
    }

    /** A multipart upload: each file part is stored and served back by URL; an image also in a small size (s/). */
    private Reply uploadFiles(Req r) throws IOException {
        String contentType = r.header("Content-Type");
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType == null ? "" : contentType);
        if (!boundary.find()) throw new Refusal(400, "BadRequest", "A multipart/form-data body is expected");
        List<Multipart.Part> parts = Multipart.parse(r.body, boundary.group(1));
        String type = null;
        for (Multipart.Part part : parts) if (part.fileName == null && "type".equals(part.name)) type = part.text();
        List<JsonObject> stored = new ArrayList<>();
        for (Multipart.Part part : parts) {
            if (part.fileName == null) continue;
            StoredFile f = new StoredFile();
            f.id = newId();
            f.name = part.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
            f.contentType = part.contentType != null ? part.contentType : "application/octet-stream";
            f.type = type != null ? type : f.contentType.split("/")[0];
            int dot = f.name.lastIndexOf('.');
            f.extension = dot < 0 ? "" : f.name.substring(dot + 1);
            f.data = part.data;
            f.createdAt = System.currentTimeMillis();
            if ("image".equals(f.type)) f.small = Images.small(f.data, f.extension);
            files.put(f.id, f);
            stored.add(fileJson(f, r.base));
        }
        if (stored.isEmpty()) throw new Refusal(400, "BadRequest", "No file part");
        return ok(stored);
    }

    /** FileModel (BaseFile reads the same keys). */
    private JsonObject fileJson(StoredFile f, String base) {
        return obj("id", f.id, "url", base + "/files/" + f.id + "/" + f.name, "createdAt", iso(f.createdAt), "type", f.type,
                "extension", f.extension, "sizes", f.small != null ? Arrays.asList("o", "s") : Collections.singletonList("o"),
                "thumbnail", null);
    }

    private Reply download(Req r) {
        StoredFile f = files.get(r.at[0]);
        if (f == null) throw new Refusal(404, "NotFound", "No file " + r.at[0]);
        Reply reply = new Reply();
        boolean small = r.at[1] != null && f.small != null;
        reply.bytes = small ? f.small : f.data;
        reply.contentType = f.contentType;
        return reply;
    }

    /** A recorded call as the recorder leaves it ({roomId}.mp4 and .jpg in backend.recordings, target/recordings). */
    private Reply recording(Req r) throws IOException {
        File file = new File(System.getProperty("backend.recordings", "target/recordings"), r.at[0] + "." + r.at[1]);
        if (r.at[0].contains("..") || !file.isFile()) throw new Refusal(404, "NotFound", "No recording " + r.at[0]);
        Reply reply = new Reply();
        reply.bytes = Files.readAllBytes(file.toPath());
        reply.contentType = "mp4".equals(r.at[1]) ? "video/mp4" : "image/jpeg";
        return reply;
    }

    // ------------------------------------------------------------------ calls

    static final class Call {
        String id, callerId, status, roomId, targetId, targetType, endedBy, rejectedBy, recordUrl, thumbnailUrl;
        List<String> calleeIds;
        boolean isDisabledVideo;
        Boolean enableAutoSubtitle, isFromAutoMatch, shouldRecord, isPublic;
        Integer acceptedMediaType;
        long createdAt, acceptedAt, rejectedAt, endedAt;

        boolean involves(String userId) {
            return callerId.equals(userId) || calleeIds.contains(userId);
        }
    }

    private JsonObject callUser(String id) {
        User u = users.get(id);
        return obj("id", u.id, "displayName", u.displayName, "avatar", u.avatar);
    }

    /** CallEntity. */
    private JsonObject callJson(Call c) {
        List<JsonObject> callees = new ArrayList<>();
        for (String id : c.calleeIds) callees.add(callUser(id));
        return obj("id", c.id, "caller", callUser(c.callerId), "callees", callees, "status", c.status, "roomId", c.roomId,
                "isDisabledVideo", c.isDisabledVideo, "endedAt", c.endedAt == 0 ? null : iso(c.endedAt),
                "endedAtInMs", ms(c.endedAt), "endedBy", c.endedBy, "acceptedAt", c.acceptedAt == 0 ? null : iso(c.acceptedAt),
                "acceptedAtInMs", ms(c.acceptedAt), "rejectedAt", c.rejectedAt == 0 ? null : iso(c.rejectedAt),
                "rejectedAtInMs", ms(c.rejectedAt), "rejectedBy", c.rejectedBy, "createdAt", iso(c.createdAt),
                "createdAtInMs", ms(c.createdAt), "targetId", c.targetId, "targetType", c.targetType,
                "shouldRecord", c.shouldRecord, "enableAutoSubtitle", c.enableAutoSubtitle, "isFromAutoMatch", c.isFromAutoMatch,
                "recordUrl", c.recordUrl, "thumbnailUrl", c.thumbnailUrl, "isPublic", c.isPublic);
    }

    private Call inCall(String userId) {
        for (Call c : calls.values()) if (ACTIVE.contains(c.status) && c.involves(userId)) return c;
        return null;
    }

    private Call participantCall(String id, User me) {
        Call c = calls.get(id);
        if (c == null) throw new Refusal(404, "NotFound", "No call " + id);
        if (!c.involves(me.id)) throw new Refusal(403, "Forbidden", "Not in this call");
        return c;
    }

    /** The target a call event carries: the post (a Feed, with its withCall key) or the chat. */
    private JsonObject callTarget(Call c) {
        return "chat".equals(c.targetType) ? chatJson(chats.get(c.targetId), null) : postJson(posts.get(c.targetId), null);
    }

    /** Who hears of a call: everyone for a call on a post (feeds show calls), the chat's users for a chat call. */
    private Collection<String> callAudience(Call c, User actor) {
        return "chat".equals(c.targetType) ? chats.get(c.targetId).users : everyoneFor(actor);
    }

    private Call newCall(JsonObject body, User me, String status, List<String> callees) {
        Call c = new Call();
        c.id = newId();
        c.callerId = me.id;
        c.calleeIds = callees;
        c.status = status;
        c.roomId = str(body, "roomId");
        c.targetId = str(body, "targetId");
        c.targetType = str(body, "targetType");
        c.isDisabledVideo = Boolean.TRUE.equals(bool(body, "isDisabledVideo"));
        c.enableAutoSubtitle = bool(body, "enableAutoSubtitle");
        c.isFromAutoMatch = bool(body, "isFromAutoMatch");
        c.shouldRecord = bool(body, "shouldRecord");
        c.isPublic = bool(body, "isPublic");
        c.createdAt = System.currentTimeMillis();
        calls.put(c.id, c);
        return c;
    }

    /** FeedLiveStreamPayload on a post (calls its author) or a chat (calls its other users). */
    private Reply requestCall(Req r) {
        JsonObject body = r.json();
        User me = r.me;
        String targetId = required(body, "targetId"), targetType = required(body, "targetType");
        List<String> callees;
        if ("post".equals(targetType)) {
            Post p = livePost(targetId);
            if (p == null) throw new Refusal(404, "NotFound", "No post " + targetId);
            callees = new ArrayList<>(Collections.singletonList(p.userId));
        } else if ("chat".equals(targetType)) {
            callees = others(memberChat(targetId, me), me);
        } else {
            throw new Refusal(400, "BadRequest", "targetType is post or chat");
        }
        if (callees.contains(me.id) || callees.isEmpty()) throw new Refusal(400, "BadRequest", "You cannot call yourself");
        for (String id : callees) if (blockedBetween(me, users.get(id))) throw new Refusal(403, "Forbidden", "Blocked");
        for (String id : callees) {
            if (inCall(id) != null || inCall(me.id) != null) {
                Reply busy = ok(null);    // the app shows its own "busy" text when errorMessage is null
                busy.json.getAsJsonObject().add("errorMessage", JsonNull.INSTANCE);
                busy.json.getAsJsonObject().addProperty("errorCode", "409");
                busy.json.getAsJsonObject().addProperty("success", false);
                return busy;
            }
        }
        Call c = newCall(body, me, "waiting-callees", callees);
        attachCall(c);
        sockets.emit(callees, "POST api/calls", callJson(c), me, callTarget(c));
        return ok(callJson(c));
    }

    private void attachCall(Call c) {
        if ("chat".equals(c.targetType)) {
            Chat chat = chats.get(c.targetId);
            chat.callId = c.id;
            chat.callIds.add(0, c.id);
        } else {
            Post p = posts.get(c.targetId);
            p.callId = c.id;
            p.callIds.add(0, c.id);
        }
    }

    private void detachCall(Call c) {
        if ("chat".equals(c.targetType)) {
            Chat chat = chats.get(c.targetId);
            if (c.id.equals(chat.callId)) chat.callId = null;
        } else {
            Post p = posts.get(c.targetId);
            if (c.id.equals(p.callId)) p.callId = null;
        }
    }

    /** In a chat, a call leaves a message of the caller: call-accept, call-end or missed-call, the call attached. */
    private void callMessage(Call c, String type, User actor) {
        if (!"chat".equals(c.targetType)) return;
        Chat chat = chats.get(c.targetId);
        Message m = addMessage(chat, users.get(c.callerId), type, type);
        m.attachType = "call";
        m.callId = c.id;
        sockets.emit(chat.users, "POST api/chats/messages", messageJson(m), users.get(c.callerId), null);
    }

    /** The author of a post goes live on it (callees none). */
    private Reply startLive(Req r) {
        JsonObject body = r.json();
        String targetId = required(body, "targetId");
        ownPost(targetId, r.me);
        body.addProperty("targetType", "post");
        if (inCall(r.me.id) != null) throw new Refusal(409, "Conflict", "Already in a call");
        Call c = newCall(body, r.me, "active-live", new ArrayList<String>());
        attachCall(c);
        sockets.emit(everyoneFor(r.me), "POST api/calls/start-live", callJson(c), r.me, callTarget(c));
        return ok(callJson(c));
    }

    /** RoomIDPayload: a callee takes the call into the room it made. */
    private Reply acceptCall(Req r) {
        Call c = participantCall(r.at[0], r.me);
        if (!c.calleeIds.contains(r.me.id)) throw new Refusal(403, "Forbidden", "Only a callee accepts");
        if (!"waiting-callees".equals(c.status)) throw new Refusal(409, "Conflict", "The call is " + c.status);
        JsonObject body = r.json();
        c.roomId = required(body, "roomId");
        c.acceptedMediaType = body.has("acceptedMediaType") && !body.get("acceptedMediaType").isJsonNull()
                ? body.get("acceptedMediaType").getAsInt() : null;
        c.status = "active";
        c.acceptedAt = System.currentTimeMillis();
        callMessage(c, "call-accept", r.me);
        sockets.emit(callAudience(c, r.me), "POST api/calls/accept", callJson(c), r.me, callTarget(c));
        return ok(callJson(c));
    }

    private Reply rejectOrEndCall(Req r) {
        Call c = participantCall(r.at[0], r.me);
        long now = System.currentTimeMillis();
        boolean reject = "reject".equals(r.at[1]);
        if (reject ? !"waiting-callees".equals(c.status) : !ACTIVE.contains(c.status)) {
            throw new Refusal(409, "Conflict", "The call is " + c.status);
        }
        boolean held = c.acceptedAt > 0 || "active-live".equals(c.status);
        if (reject) {
            c.status = "rejected";
            c.rejectedAt = now;
            c.rejectedBy = r.me.id;
        } else {
            c.status = "ended";
            c.endedAt = now;
            c.endedBy = r.me.id;
            if (held && Boolean.TRUE.equals(c.shouldRecord) && c.roomId != null) {
                c.recordUrl = r.base + "/" + c.roomId + ".mp4";
                c.thumbnailUrl = r.base + "/" + c.roomId + ".jpg";
            }
        }
        detachCall(c);
        callMessage(c, held ? "call-end" : "missed-call", r.me);
        sockets.emit(callAudience(c, r.me), reject ? "POST api/calls/reject" : "POST api/calls/end", callJson(c), r.me, callTarget(c));
        return ok(callJson(c));
    }

    // ------------------------------------------------------------------ auto-match

    /** Pairs me with a user already waiting (none blocked): each gets a Match with the other and the other's practice. */
    private Reply match(Req r) {
        User me = r.me;
        for (String id : new ArrayList<>(waitingForMatch)) {
            User other = users.get(id);
            if (id.equals(me.id) || blockedBetween(me, other)) continue;
            waitingForMatch.remove(id);
            waitingForMatch.remove(me.id);
            sockets.emit(Collections.singleton(other.id), "auto-match", matchJson(other, me), me, null);
            return ok(matchJson(me, other));
        }
        waitingForMatch.add(me.id);
        return ok(null);
    }

    private JsonObject matchJson(User forUser, User partner) {
        long now = System.currentTimeMillis();
        Post practice = null;
        for (Post p : posts.values()) {
            if (!p.removed && p.userId.equals(partner.id) && Boolean.TRUE.equals(p.isPractice)
                    && (expiry(p) == 0 || expiry(p) > now) && (practice == null || p.id.compareTo(practice.id) > 0)) practice = p;
        }
        return obj("forUserId", forUser.id, "partner", userJson(partner, forUser), "attachType", practice == null ? null : "practice",
                "attach", postJson(practice, forUser));
    }

    // ------------------------------------------------------------------ configurations, learning, quizzes, feedback

    private Reply configurationsReply(String keys) {
        if (keys == null) throw new Refusal(400, "BadRequest", "keys is required");
        JsonObject payload = new JsonObject();
        for (String key : keys.split(",")) if (configurations.containsKey(key.trim())) payload.add(key.trim(), configurations.get(key.trim()));
        return ok(payload);
    }

    static final class Conversation {
        String id, name, thumbnailId, mediaId;
        JsonArray partners, subtitles;
        long createdAt;
    }

    private Conversation conversation(String id) {
        Conversation c = conversations.get(id);
        if (c == null) throw new Refusal(404, "NotFound", "No conversation " + id);
        return c;
    }

    private JsonObject baseFile(StoredFile f, String base) {
        JsonObject o = fileJson(f, base);
        o.remove("id");
        o.remove("createdAt");
        return o;
    }

    /** ConversationEntity; each partner's avatarId becomes its avatar file. */
    private JsonObject conversationJson(Conversation c, String base) {
        JsonArray partners = c.partners.deepCopy();
        for (JsonElement p : partners)
            p.getAsJsonObject().add("avatar", baseFile(files.get(p.getAsJsonObject().remove("avatarId").getAsString()), base));
        return obj("id", c.id, "name", c.name, "thumbnail", baseFile(files.get(c.thumbnailId), base),
                "media", baseFile(files.get(c.mediaId), base), "idFromCsv", c.id, "partners", partners,
                "subtitles", c.subtitles, "createdAtInMs", ms(c.createdAt), "updatedAtInMs", ms(c.createdAt));
    }

    /** The list leaves out partners and subtitles: the app takes an entity with them as one already fetched by id
     *  (its media downloaded) and fetches the rest, with the media, on opening it. */
    private List<JsonObject> conversationList(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (Conversation c : conversations.values()) {
            JsonObject o = conversationJson(c, r.base);
            o.remove("partners");
            o.remove("subtitles");
            list.add(o);
        }
        return list;
    }

    static final class Quiz {
        String id;
        long start, end, createdAt;
        JsonArray questions;                          // QuizQuestion
        final Map<String, JsonObject> attendances = new LinkedHashMap<>();   // user id -> QuizAttendance
    }

    private String quizStatus(Quiz q) {
        long now = System.currentTimeMillis();
        return now < q.start ? "upcoming" : now < q.end ? "running" : "ended";
    }

    /** QuizEntity, with the viewer's attendance and, unless left out, the questions. */
    private JsonObject quizJson(Quiz q, User viewer, boolean withQuestions) {
        return obj("id", q.id, "startTime", iso(q.start), "startTimeInMs", ms(q.start), "endTime", iso(q.end),
                "endTimeInMs", ms(q.end), "createdAt", iso(q.createdAt), "createdAtInMs", ms(q.createdAt),
                "nQuestions", q.questions.size(), "nUsers", q.attendances.size(), "solveTimeAvg", 0, "status", quizStatus(q),
                "questions", withQuestions ? q.questions : null, "attendance", q.attendances.get(viewer.id),
                "updatedAt", iso(q.createdAt));
    }

    /** Filters of FindQuizessPayload: id, ids, statuses, attendedOnly; fieldsExcluded=questions leaves them out. */
    private Reply findQuizzes(Req r) {
        Set<String> statuses = r.q("statuses") == null ? null : new HashSet<>(Arrays.asList(r.q("statuses").split(",")));
        Set<String> ids = r.q("ids") == null ? null : new HashSet<>(Arrays.asList(r.q("ids").split(",")));
        boolean attendedOnly = "true".equals(r.q("attendedOnly"));
        boolean questions = r.q("fieldsExcluded") == null || !Arrays.asList(r.q("fieldsExcluded").split(",")).contains("questions");
        List<Quiz> found = newestFirst(quizzes.values(), q -> q.id, q -> (statuses == null || statuses.contains(quizStatus(q)))
                && (ids == null || ids.contains(q.id)) && (r.q("id") == null || r.q("id").equals(q.id))
                && (!attendedOnly || q.attendances.containsKey(r.me.id)));
        List<JsonObject> page = new ArrayList<>();
        for (Quiz q : page(found, r, 10)) page.add(quizJson(q, r.me, questions));
        return ok(page);
    }

    private Reply attendQuiz(Req r) {
        Quiz q = quizzes.get(r.at[0]);
        if (q == null) throw new Refusal(404, "NotFound", "No quiz " + r.at[0]);
        if (!"running".equals(quizStatus(q))) throw new Refusal(409, "Conflict", "The quiz is " + quizStatus(q));
        if (!q.attendances.containsKey(r.me.id)) {
            long now = System.currentTimeMillis();
            q.attendances.put(r.me.id, obj("id", newId(), "quizId", q.id, "penalty", 0, "score", 0,
                    "rank", q.attendances.size() + 1, "createdAt", iso(now), "createdAtInMs", ms(now), "attempts", new JsonArray()));
        }
        return ok(quizJson(q, r.me, true));
    }

    private Reply feedback(Req r) {
        JsonObject body = r.json();
        required(body, "content");
        body.addProperty("userId", r.me.id);
        feedbacks.add(body);
        JsonObject echo = obj("type", str(body, "type"), "metadata", body.get("metadata"), "content", str(body, "content"));
        return ok(echo);
    }

    // ------------------------------------------------------------------ grammar

    /** LanguageTool's /v2/check under the app's path, params from the query or a form body. */
    private Reply checkGrammar(Req r) throws Exception {
        // LanguageTool also takes annotated markup in a data parameter instead of text; only text
        // is read here.
        String text = r.query.get("text");
        if (text == null) throw new Refusal(400, "BadRequest", "text is required");
        // LanguageTool refuses a request without language and detects the language for auto; here
        // both are checked as en-US.
        String language = r.q("language") == null || "auto".equals(r.q("language")) ? "en-US" : r.q("language");
        Reply reply = new Reply();
        reply.bytes = grammar.check(text, language).getBytes(StandardCharsets.UTF_8);
        return reply;
    }

    // ------------------------------------------------------------------ content the admins would enter

    /** A starting set: the app's defaults as configuration, a conversation lesson and two running quizzes. */
    private void seed() {
        configurations.put("android.configurations", obj("resolution", obj("width", "320", "height", "240"),
                "audioFrequency", "16000", "allowChatGroup", "true", "numStarToPostFeed", "1",
                "numStarToViewRecordedCallInChat", "1", "numStarToRecordCall", "1"));

        Conversation c = new Conversation();
        c.id = newId();
        c.name = "At the coffee shop";
        c.createdAt = startedAt;
        c.thumbnailId = seedFile("coffee-shop.png", "image/png", "image", Images.solid(0x8d6e63, 96, 96));
        c.mediaId = seedFile("coffee-shop.wav", "audio/wav", "audio", Images.silence(6));
        // partnerId indexes partners (the app reads partners[partnerId]); times are HH:MM:SS, as the app parses them
        c.partners = (JsonArray) tree(Arrays.asList(
                obj("id", 0, "avatarId", seedFile("barista.png", "image/png", "image", Images.solid(0x5d4037, 64, 64)), "name", "Barista"),
                obj("id", 1, "avatarId", seedFile("guest.png", "image/png", "image", Images.solid(0x1e88e5, 64, 64)), "name", "Guest")));
        c.subtitles = (JsonArray) tree(Arrays.asList(
                obj("id", "1", "sequence", 1, "partnerId", 0, "start", "00:00:00", "end", "00:00:02", "content", "Hi, what can I get you?"),
                obj("id", "2", "sequence", 2, "partnerId", 1, "start", "00:00:02", "end", "00:00:04", "content", "A small latte, please."),
                obj("id", "3", "sequence", 3, "partnerId", 0, "start", "00:00:04", "end", "00:00:06", "content", "Sure, that will be three dollars.")));
        conversations.put(c.id, c);

        seedQuiz(Arrays.asList("She ___ to school every day.", "goes", "go", "going"),
                Arrays.asList("I have lived here ___ 2010.", "since", "for", "from"));
        seedQuiz(Arrays.asList("Which word is a synonym of \"big\"?", "large", "tiny", "narrow"),
                Arrays.asList("They ___ dinner when I called.", "were having", "have", "has had"));
    }

    private String seedFile(String name, String contentType, String type, byte[] data) {
        StoredFile f = new StoredFile();
        f.id = newId();
        f.name = name;
        f.contentType = contentType;
        f.type = type;
        f.extension = name.substring(name.lastIndexOf('.') + 1);
        f.data = data;
        f.createdAt = startedAt;
        files.put(f.id, f);
        return f.id;
    }

    /** Each question: its text, then its choices. */
    @SafeVarargs
    private final void seedQuiz(List<String>... questions) {
        Quiz q = new Quiz();
        q.id = newId();
        q.createdAt = startedAt;
        q.start = startedAt - 60 * MINUTE;
        q.end = startedAt + 30L * 24 * 60 * MINUTE;
        q.questions = new JsonArray();
        for (List<String> question : questions) {
            List<JsonObject> choices = new ArrayList<>();
            for (String choice : question.subList(1, question.size())) choices.add(obj("id", newId(), "content", choice));
            q.questions.add(obj("id", newId(), "type", "single-choice", "content", question.get(0), "choices", choices,
                    "createdAt", iso(startedAt), "updatedAt", iso(startedAt)));
        }
        quizzes.put(q.id, q);
    }
}

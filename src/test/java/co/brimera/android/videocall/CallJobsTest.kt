/*
 * Runs the app's call and live-stream screens under Robolectric against the backend and Janus
 * replacements that Start.host() brings up, and every test begins with that call. Members creates
 * and signs in accounts, Session plays another member over the backend's HTTP API, and Janus plays
 * that member's side of a video room over its own web socket. Each step that crosses from app to
 * backend is awaited with Start.idle on a condition, and Start.next hands over the activity the
 * previous one started, so a test reads as a chain of screens. Where the HTTP API serves nothing
 * back, helpers read the replacements' private fields by reflection.
 */
package co.brimera.android.videocall

import android.Manifest.permission.CAMERA
import android.Manifest.permission.RECORD_AUDIO
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.recyclerview.widget.RecyclerView
import co.brimera.android.Members
import co.brimera.android.R
import co.brimera.android.Start
import co.brimera.android.data.room.entity.Feed
import co.brimera.android.di.Injection
import co.brimera.android.entities.call.CallEntity
import co.brimera.android.mychatkit.MyChatActivity
import co.brimera.android.ui.comments.FeedDetailActivity
import co.brimera.android.ui.comments.FeedDetailActivityV2
import co.brimera.android.ui.common.MainActivity
import co.brimera.android.ui.composelive.ComposeLiveActivity
import co.brimera.android.ui.feed.FeedFragment
import co.brimera.android.ui.feedback.FeedbackActivity
import co.brimera.android.utils.SettingsManager
import co.brimera.android.videocall.call.LiveCallActivity
import co.brimera.android.videocall.call.LiveCallV2Activity
import co.brimera.android.videocall.call.endcall.EndCallUIActivity
import co.brimera.android.videocall.call.incoming.IncomingVideoCallActivity
import co.brimera.android.videocall.call.livestream.LiveStreamActivity
import co.brimera.android.videocall.call.livestream.ViewLiveStreamActivity
import co.brimera.android.vo.CallInfo
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/** Calls between members: an outgoing call held and ended, the feedback after it, a live stream and its viewer. */
@RunWith(RobolectricTestRunner::class)
class CallJobsTest {

    @Test
    fun outgoingCallIsAcceptedHeldAndEnded() {
        Start.host()
        val app = RuntimeEnvironment.getApplication()
        val ann = Members.signUp("Ann")
        val bob = Session(Members.signUp("Bob"))
        Members.signIn(ann)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Waits until the backend lists Ann, signed in through the opened MainActivity, as online
        // before Bob looks up their chat.
        Start.idle { bob.get("/api/users/${ann.id}")["onlineStatus"].asString == "online" }
        val chatId = bob.get("/api/chats/${ann.id}")["id"].asString

        val chat = Robolectric.buildActivity(MyChatActivity::class.java,
            Intent(app, MyChatActivity::class.java).putExtra(MyChatActivity.EXTRA_CHAT_ID, chatId)).setup().get()
        Start.idle { chat.findViewById<View>(R.id.chat_call) != null }
        // Granted before the tap, so the call flow finds the camera and microphone already
        // allowed.
        shadowOf(app).grantPermissions(CAMERA, RECORD_AUDIO)
        chat.findViewById<View>(R.id.chat_call).performClick()
        Start.idle { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The start-call button lives in the dialog that the chat's call button shows, so the wait
        // above must see that dialog showing first.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_start_call).performClick()
        val outgoing = Start.next(chat)
        assertEquals(View.GONE, outgoing.findViewById<View>(R.id.error_msg).visibility)   // no error while calling

        // Bob answers as the app's incoming side does: his own Janus room, published in, accepted with its id.
        Start.idle { !bob.get("/api/chats/$chatId")["call"].isJsonNull }
        val callId = bob.get("/api/chats/$chatId")["call"].asJsonObject["id"].asString
        // A fresh Janus instance opens its own socket and session, so Bob's room belongs to him
        // alone and not to anything the app holds.
        val janus = Janus()
        val room = janus.publishInNewRoom()
        // The room id tells the calling app which room to join; acceptedMediaType 2 is the value
        // the audio-accept test below reads back as audio only.
        bob.post("/api/calls/$callId/accept", """{"roomId":"$room","acceptedMediaType":2}""")

        // Bob's accept on the backend is what moves Ann's outgoing screen on to the call screen.
        Start.idle { shadowOf(outgoing).peekNextStartedActivity() != null }
        val call = Start.next(outgoing) as LiveCallActivity
        // Bob's handle hears a publishers event with exactly one entry once the app publishes in
        // his room.
        Start.idle { janus.heard { it.optJSONArray("publishers")?.length() == 1 } }
        Start.idle { call.findViewById<TextView>(R.id.remoteUserName).text == "Bob" }

        call.findViewById<View>(R.id.cancel_btn).performClick()
        // A plugin event carrying "leaving" shows that the app left Bob's room after the hang-up.
        Start.idle { janus.heard { it.has("leaving") } }
        // calls[0] is the chat's latest call, and its status turns to ended once the app reports
        // the hang-up.
        Start.idle(20) { bob.get("/api/chats/$chatId")["calls"].asJsonArray[0].asJsonObject["status"].asString == "ended" }
    }

    @Test
    fun feedbackAfterACallReachesTheBackend() {
        Start.host()
        val app = RuntimeEnvironment.getApplication()
        val ann = Members.signUp("Ann")
        val bob = Members.signUp("Bob")
        val annSession = Session(ann)
        val chatId = annSession.get("/api/chats/${bob.id}")["id"].asString
        // The call is placed, accepted and ended entirely over the API, so only the feedback
        // screen runs in the app, and the end reply becomes its CALL_INFO extra.
        val held = annSession.post("/api/calls", """{"targetId":"$chatId","targetType":"chat"}""")
        val callId = held["id"].asString
        Session(bob).post("/api/calls/$callId/accept", """{"roomId":"1234"}""")
        val ended = annSession.post("/api/calls/$callId/end", "{}")
        Members.signIn(ann)

        // What the call screen hands on when it closes.
        val intent = Intent(app, FeedbackActivity::class.java)
            .putExtra("CALL_INFO", Injection.provideGson().fromJson(ended, CallEntity::class.java))
        // The activity is built straight from the intent that the call screen would send when it
        // closes.
        val screen = Robolectric.buildActivity(FeedbackActivity::class.java, intent).setup().get()
        screen.findViewById<RatingBar>(R.id.rating_bar).rating = 4f
        screen.findViewById<EditText>(R.id.feedback_content).setText("Bob was patient with me")
        screen.findViewById<View>(R.id.submit_feedback).performClick()

        // Matching on the typed content picks out this test's feedback; last() then takes it to be
        // the most recent one stored.
        Start.idle { feedbacks().any { it["content"].asString.contains("Bob was patient with me") } }
        val sent = feedbacks().last().getAsJsonObject("metadata")
        assertEquals(callId, sent["callId"].asString)
        // Ann is the one rating, so the ratee that the screen derives from the call must be Bob,
        // the member who accepted.
        assertEquals(bob.id, sent["rateeId"].asString)
    }

    @Test
    fun liveStreamIsStartedAndWatched() {
        Start.host()
        val app = RuntimeEnvironment.getApplication()
        val ann = Members.signUp("Ann")
        val bob = Members.signUp("Bob")
        Members.signIn(ann)
        shadowOf(app).grantPermissions(CAMERA, RECORD_AUDIO)

        // R.id.audio_call picks the audio option in goLive's dialog.
        goLive(ann, "Talking about travel plans", R.id.audio_call)

        val bobSession = Session(bob)
        // Bob polls the posts until one of them carries a call whose status is active-live.
        Start.idle { live(bobSession) != null }
        // Parsed with the app's own Gson, so the Feed matches what the app would hand over itself.
        val feed = Injection.provideGson().fromJson(live(bobSession), Feed::class.java)
        // A new Janus session joins the listed room as a publisher, and the join reply lists the
        // publishers already there.
        assertEquals(1, Janus().publishersIn(feed.call!!.roomId!!))   // Ann's stream is on air in the listed room

        // Bob watches through the app, opened as the feed's live item opens it (audio only: no picture replaces the host's).
        Members.signIn(bob)
        // CALL_INFO is built from the post's call, and the Feed is wrapped in a Bundle stored
        // under the same key that names the extra.
        val watch = Intent(app, ViewLiveStreamActivity::class.java)
            .putExtra("CALL_INFO", CallInfo.Builder().roomId(feed.call!!.roomId).feedId(feed.id).callId(feed.call!!.id).build())
            .putExtra(FeedDetailActivity.EXTRA_FEED_OBJECT, Bundle().apply { putParcelable(FeedDetailActivity.EXTRA_FEED_OBJECT, feed) })
        val viewer = Robolectric.buildActivity(ViewLiveStreamActivity::class.java, watch).setup().get()
        // Lets two seconds of wall-clock time pass under Start.idle before the viewer's state is
        // checked.
        val settled = System.currentTimeMillis() + 2000
        Start.idle { System.currentTimeMillis() > settled }
        assertEquals("Talking about travel plans", viewer.findViewById<TextView>(R.id.talk_topic).text.toString())
        assertEquals(View.VISIBLE, viewer.findViewById<View>(R.id.local_peer).visibility)
        assertFalse(viewer.isFinishing)
    }

    /** The post whose call is live, as the backend lists posts. */
    private fun live(session: Session): JsonObject? =
        (session.getAny("/api/posts") as JsonArray).map { it.asJsonObject }.firstOrNull {
            // A post's call field can be JSON null, hence the isJsonObject check before the status
            // is read; the function returns null when no post is live.
            it["call"].isJsonObject && it["call"].asJsonObject["status"].asString == "active-live"
        }

    /** The feedbacks the backend replacement holds (it serves none back, so they are read from it). */
    private fun feedbacks(): List<JsonObject> {
        // Kotlin keeps a property declared by lazy in a field with the $delegate suffix; the field
        // is static on Start, so get takes null, and value yields the running backend.
        val server = (Start::class.java.getDeclaredField("backend\$delegate").apply { isAccessible = true }
            .get(null) as Lazy<*>).value!!
        @Suppress("UNCHECKED_CAST")
        val list = field(field(field(server, "sockets"), "backend"), "feedbacks") as List<JsonObject>
        // The copy is taken while holding the list's monitor, so callers iterate over a snapshot
        // while the backend may still be appending.
        synchronized(list) { return ArrayList(list) }
    }

    /** How many handles in the Janus replacement's [room] subscribe to a publisher there (its viewers). */
    private fun subscribersIn(room: String): Int {
        // Janus is reached the same way as the backend is, through the lazy delegate field on
        // Start.
        val janus = (Start::class.java.getDeclaredField("janus\$delegate").apply { isAccessible = true }.get(null) as Lazy<*>).value!!
        synchronized(janus) {
            // Room ids are Long keys in the rooms map, so the string id is converted first; an
            // unknown room counts as zero viewers.
            val handles = (field(janus, "rooms") as Map<*, *>)[room.toLong()]?.let { field(it, "handles") as List<*> } ?: return 0
            // A handle whose publisher field is false is a subscriber; the boxed Boolean is
            // compared with false through equals.
            return handles.count { field(it!!, "publisher") == false }
        }
    }

    /**
     * getDeclaredField sees only the fields declared on the runtime class itself, not those it
     * inherits.
     */
    private fun field(owner: Any, name: String): Any =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)

    /** Another member over HTTP: the payloads of the backend's replies. */
    private class Session(private val member: Members.Member) {
        fun get(path: String) = getAny(path).asJsonObject
        // Every reply is unwrapped to its payload; get and post treat that payload as an object,
        // while getAny leaves arrays such as the posts list as they come.
        fun getAny(path: String) = Members.call(member, "GET", path)["payload"]
        fun post(path: String, json: String) = Members.call(member, "POST", path, json)["payload"].asJsonObject
    }

    /** Bob's side of the video room, in Janus's own JSON on its own web socket. */
    private class Janus : WebSocketListener() {
        /**
         * Every frame that Janus sends is kept, so request and heard can search earlier messages;
         * the copy-on-write list lets the socket's thread append while the test thread iterates.
         */
        private val heard = CopyOnWriteArrayList<JSONObject>()
        private val socket = OkHttpClient().newWebSocket(Request.Builder()
            .url(SettingsManager.getJanusUrl(RuntimeEnvironment.getApplication()))
            .header("Sec-WebSocket-Protocol", "janus-protocol").build(), this)
        /**
         * Zero marks that no Janus session exists yet, and message creates one on first use.
         */
        private var session = 0L
        private var handle = 0L

        override fun onMessage(webSocket: WebSocket, text: String) {
            heard += JSONObject(text)
        }

        /** Plugin data of the events heard that hold. */
        fun heard(test: (JSONObject) -> Boolean) = heard.any { json ->
            json.optJSONObject("plugindata")?.optJSONObject("data")?.let(test) == true
        }

        /** Creates a room, joins it and publishes audio (and [video]) in it; returns the room id. */
        fun publishInNewRoom(video: Boolean = false): String {
            // The videoroom plugin's create request answers with the new room's number.
            val room = message(JSONObject().put("request", "create"), null).getLong("room")
            // Joins as a publisher, discarding the count, because configure below publishes only
            // for a handle that is already in a room.
            publishersIn(room.toString())
            // The offer holds one opus audio section and, when video is asked for, a VP8 section;
            // configure with this jsep offer makes the joined handle publish.
            val offer = "v=0\r\no=- 1 1 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\nm=audio 9 UDP/TLS/RTP/SAVPF 111\r\n" +
                "c=IN IP4 0.0.0.0\r\na=mid:audio\r\na=sendrecv\r\na=rtpmap:111 opus/48000/2\r\n" + if (!video) "" else
                "m=video 9 UDP/TLS/RTP/SAVPF 96\r\nc=IN IP4 0.0.0.0\r\na=mid:video\r\na=sendrecv\r\na=rtpmap:96 VP8/90000\r\n"
            message(JSONObject().put("request", "configure").put("audio", true).put("video", video),
                JSONObject().put("type", "offer").put("sdp", offer))
            return room.toString()
        }

        /** Joins the room (not yet publishing); returns how many publish in it. */
        fun publishersIn(room: String): Int =
            message(JSONObject().put("request", "join").put("room", room.toLong()).put("ptype", "publisher"), null)
                .getJSONArray("publishers").length()

        private fun message(body: JSONObject, jsep: JSONObject?): JSONObject {
            // The first message on an instance creates the session and attaches one videoroom
            // handle, and later messages reuse both, so one Janus object is one participant.
            if (session == 0L) {
                // create goes out without a session_id because session is still zero; by the time
                // attach goes out, session is already set.
                session = request(JSONObject().put("janus", "create")).getJSONObject("data").getLong("id")
                handle = request(JSONObject().put("janus", "attach").put("plugin", "janus.plugin.videoroom"))
                    .getJSONObject("data").getLong("id")
            }
            // putOpt leaves jsep out when it is null; plugindata.data in the answer is the
            // videoroom's reply to the body.
            return request(JSONObject().put("janus", "message").put("handle_id", handle).put("body", body).putOpt("jsep", jsep))
                .getJSONObject("plugindata").getJSONObject("data")
        }

        /** Sends and waits for the answer of its transaction that is not a bare ack. */
        private fun request(json: JSONObject): JSONObject {
            // A random transaction ties the answer to this request among all the frames heard so
            // far.
            val transaction = UUID.randomUUID().toString()
            if (session != 0L) json.put("session_id", session)
            socket.send(json.put("transaction", transaction).toString())
            var answer: JSONObject? = null
            Start.idle {
                // Janus may first ack a request and answer later under the same transaction, so
                // acks are skipped until the real answer arrives.
                answer = heard.firstOrNull { it.optString("transaction") == transaction && it.optString("janus") != "ack" }
                answer != null
            }
            return answer!!
        }
    }

    /** Bob calls Ann in their chat while the app, signed in as Ann, is open: her ringing screen, its chat and call. */
    private fun ringing(ann: Members.Member, bob: Session): Triple<Activity, String, String> {
        Members.signIn(ann)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // As in the outgoing test, Bob waits until the backend lists Ann online before he looks up
        // their chat.
        Start.idle { bob.get("/api/users/${ann.id}")["onlineStatus"].asString == "online" }
        val chatId = bob.get("/api/chats/${ann.id}")["id"].asString
        // Bob's call posted on the backend is what MainActivity reacts to by starting the ringing
        // screen awaited next.
        val callId = bob.post("/api/calls", """{"targetId":"$chatId","targetType":"chat"}""")["id"].asString
        Start.idle { shadowOf(main).peekNextStartedActivity() != null }
        val ringing = Start.next(main) as IncomingVideoCallActivity
        assertEquals(View.GONE, ringing.findViewById<View>(R.id.btnCallerEndedCall).visibility)   // no "ended" while ringing
        // Granted once the ringing screen is up, before any test taps an accept button.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA, RECORD_AUDIO)
        return Triple(ringing, chatId, callId)
    }

    /** The status of the chat's latest call, as the caller reads it. */
    private fun lastCall(bob: Session, chatId: String) = bob.get("/api/chats/$chatId")["calls"].asJsonArray[0].asJsonObject["status"].asString

    @Test
    fun incomingCallIsAcceptedAndTheCallersHangUpEndsIt() {
        Start.host()
        val bob = Session(Members.signUp("Bob"))
        val (ringing, chatId, callId) = ringing(Members.signUp("Ann"), bob)
        ringing.findViewById<View>(R.id.accept_video_call).performClick()
        val call = Start.next(ringing) as LiveCallActivity
        // The caller sees active once the app has accepted the call on the backend.
        Start.idle(20) { lastCall(bob, chatId) == "active" }

        // Bob ends the call over the API, and the call screen must react by starting
        // EndCallUIActivity, which names the caller.
        bob.post("/api/calls/$callId/end", "{}")
        Start.idle { shadowOf(call).peekNextStartedActivity() != null }
        val ended = Start.next(call) as EndCallUIActivity
        assertEquals("Bob", ended.findViewById<TextView>(R.id.callee_display_name).text.toString())
    }

    @Test
    fun incomingCallAcceptedWithAudioIsTakenWithoutVideo() {
        Start.host()
        val bob = Session(Members.signUp("Bob"))
        val (ringing, chatId, callId) = ringing(Members.signUp("Ann"), bob)
        ringing.findViewById<View>(R.id.accept_audio_call).performClick()
        // The cast checks that accepting with audio still opens LiveCallActivity.
        Start.next(ringing) as LiveCallActivity
        Start.idle(20) { lastCall(bob, chatId) == "active" }
        val server = (Start::class.java.getDeclaredField("backend\$delegate").apply { isAccessible = true }
            .get(null) as Lazy<*>).value!!
        // The calls map, keyed by call id, holds the backend's record of the call, including the
        // media type that the app accepted with.
        val held = (field(field(field(server, "sockets"), "backend"), "calls") as Map<*, *>)[callId]!!
        assertEquals(2, field(held, "acceptedMediaType"))   // the media type the call screen accepts with: 2, audio only
    }

    @Test
    fun aCallAcceptedFromItsNotificationIsCancelledWhileItAsksForTheCameraAndMicrophone() {
        Start.host()
        val app = RuntimeEnvironment.getApplication()
        val ann = Members.signUp("Ann")
        val bob = Session(Members.signUp("Bob"))
        Members.signIn(ann)
        val chatId = bob.get("/api/chats/${ann.id}")["id"].asString
        val held = bob.post("/api/calls", """{"targetId":"$chatId","targetType":"chat"}""")
        // What the incoming-call notification's Accept opens; the camera and microphone are not allowed yet.
        val accept = Intent(app, LiveCallActivity::class.java)
            .putExtra("CALL_INFO", Injection.provideGson().fromJson(held, CallEntity::class.java))
            .putExtra("INTENT_CALL_DIRECTION", "DIRECTION_IN_COMING_CALL")
            .putExtra("INTENT_CALL_ORIGIN", "CALL_FROM_NOTIFICATION")
        val call = Robolectric.buildActivity(LiveCallActivity::class.java, accept).setup().get()
        // Cancelling while permissions are still pending must finish the screen and end the call
        // on the backend, which Bob then reads as ended.
        call.findViewById<View>(R.id.cancel_btn).performClick()
        assertTrue(call.isFinishing)
        Start.idle(20) { lastCall(bob, chatId) == "ended" }
    }

    @Test
    fun incomingCallIsDeclinedAndTheCallerHearsIt() {
        Start.host()
        val bob = Session(Members.signUp("Bob"))
        val (ringing, chatId, _) = ringing(Members.signUp("Ann"), bob)
        // Rejecting must finish the ringing screen at once, and the backend then records rejected
        // for the caller.
        ringing.findViewById<View>(R.id.reject_call).performClick()
        assertTrue(ringing.isFinishing)
        Start.idle(20) { lastCall(bob, chatId) == "rejected" }
    }

    @Test
    fun gameCallOpensAndClosesItsGamePanel() {
        Start.host()
        // Turned on before ringing, so that accepting opens LiveCallV2Activity, as the cast below
        // checks, rather than LiveCallActivity.
        SettingsManager.setEnableGameInCall(RuntimeEnvironment.getApplication(), true)   // as the remote config turns it on
        val (ringing, _, _) = ringing(Members.signUp("Ann"), Session(Members.signUp("Bob")))
        ringing.findViewById<View>(R.id.accept_video_call).performClick()
        val call = Start.next(ringing) as LiveCallV2Activity
        val game = call.findViewById<View>(R.id.web_game)
        // The game view's parent is the MotionLayout whose transition shows and hides it: progress
        // 1 has the panel gone and progress 0 has it shown, as the two waits check.
        val scene = game.parent as MotionLayout
        assertEquals(View.VISIBLE, game.visibility)
        val frame = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))   // the screen's frames, which move the panel
        call.findViewById<View>(R.id.btn_game).performClick()
        // Each poll draws one frame so the transition advances, and the wait ends only when the
        // progress has reached 1 and the panel is gone.
        Start.idle { scene.draw(frame); scene.progress == 1f && game.visibility == View.GONE }
        call.findViewById<View>(R.id.btn_game).performClick()
        Start.idle { scene.draw(frame); scene.progress == 0f && game.visibility == View.VISIBLE }
    }

    @Test
    fun liveStreamIsOpenedFromItsFeedRowAndAViewersCommentReachesTheStreamer() {
        Start.host()
        val ann = Members.signUp("Ann")
        val bob = Members.signUp("Bob")
        Members.signIn(ann)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA, RECORD_AUDIO)
        // R.id.video_call picks the video option, and the returned streamer screen is kept to read
        // the viewer's comment.
        val stream = goLive(ann, "Talking about films", R.id.video_call)
        Start.idle { live(Session(bob)) != null }

        Members.signIn(bob)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits for Ann's row to show its live area, then lets the feed settle before the live
        // profile icon is tapped.
        Start.idle(20) { feedRow(main, "Talking about films")?.findViewById<View>(R.id.liveFeedArea)?.visibility == View.VISIBLE }
        Start.feedSettled(main)
        feedRow(main, "Talking about films")!!.findViewById<View>(R.id.live_profile_icon).performClick()
        val detail = Start.next(main) as FeedDetailActivityV2
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.liveFeedArea).visibility)
        // Bob's detail screen subscribes to Ann's room, and one subscriber handle there means his
        // viewing reached Janus.
        Start.idle(20) { subscribersIn(live(Session(bob))!!["call"].asJsonObject["roomId"].asString) == 1 }   // Bob takes Ann's stream

        detail.findViewById<EditText>(R.id.input).setText("Which film first?")
        detail.findViewById<View>(R.id.btn_send).performClick()
        // The streamer's chat list is laid out and its texts gathered recursively, so the comment
        // counts as delivered once any TextView in it shows it.
        Start.idle(20) { "Which film first?" in texts(laidOut(stream.findViewById(R.id.rv_chat))) }
    }

    @Test
    fun publicLiveCallIsWatchedFromItsFeedRow() {
        Start.host()
        val bob = Session(Members.signUp("Bob"))
        val carl = Session(Members.signUp("Carl"))
        val postId = carl.post("/api/posts", """{"content":"Let us talk about music"}""")["id"].asString
        val callId = bob.post("/api/calls", """{"targetId":"$postId","targetType":"post","isPublic":true}""")["id"].asString
        // Carl publishes audio and video in a new room and accepts the public call on his own post
        // with that room's id.
        carl.post("/api/calls/$callId/accept", """{"roomId":"${Janus().publishInNewRoom(video = true)}"}""")

        Members.signIn(Members.signUp("Ann"))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits until the row for Carl's post shows its call-live area, then lets the feed settle
        // before the tap.
        Start.idle(20) { feedRow(main, "Let us talk about music")?.findViewById<View>(R.id.callLiveArea)?.visibility == View.VISIBLE }
        Start.feedSettled(main)
        feedRow(main, "Let us talk about music")!!.findViewById<View>(R.id.feed_profile_icon).performClick()
        val detail = Start.next(main) as FeedDetailActivityV2
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.callLiveArea).visibility)
        Start.idle(20) { !detail.findViewById<View>(R.id.feed_profile_icon).isShown }   // Carl's picture shows in its place
        // renderCallOne is the view that must be visible once the profile icon has stopped being
        // shown.
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.renderCallOne).visibility)
    }

    /** A member reading a post whose call between two others is private goes back from it. */
    @Test
    fun privateCallOnAPostIsLeftWithBack() {
        Start.host()
        val bob = Session(Members.signUp("Bob"))
        val carl = Session(Members.signUp("Carl"))
        val postId = carl.post("/api/posts", """{"content":"Just the two of us"}""")["id"].asString
        // The call on Carl's post is made private, so Ann, who is not in it, only reads the post.
        val callId = bob.post("/api/calls", """{"targetId":"$postId","targetType":"post","isPublic":false}""")["id"].asString
        carl.post("/api/calls/$callId/accept", """{"roomId":"1234"}""")

        Members.signIn(Members.signUp("Ann"))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Start.idle(20) { feedRow(main, "Just the two of us") != null }
        Start.feedSettled(main)
        // Tapping the title opens the detail screen, and back must then finish it.
        feedRow(main, "Just the two of us")!!.findViewById<View>(R.id.post_title).performClick()
        val detail = Start.next(main) as FeedDetailActivityV2
        detail.onBackPressed()
        assertTrue(detail.isFinishing)
    }

    /** [member] goes live on a new post as the feed's go-live action opens it, picking [option] (audio or video). */
    private fun goLive(member: Members.Member, topic: String, option: Int): LiveStreamActivity {
        val app = RuntimeEnvironment.getApplication()
        // The extras are the ones ComposeLiveActivity is opened with: the member's id, avatar and
        // display name.
        val compose = Robolectric.buildActivity(ComposeLiveActivity::class.java, Intent(app, ComposeLiveActivity::class.java)
            .putExtra("userId", member.id).putExtra("userAvatar", "").putExtra("userDisplayName", member.name)).setup().get()
        Start.idle { compose.findViewById<View>(R.id.post_content) != null }
        compose.findViewById<EditText>(R.id.post_content).setText(topic)
        // The with-call box is ticked before go-live, and the option is then picked from the
        // dialog that appears.
        compose.findViewById<View>(R.id.ckb_with_call).performClick()
        compose.findViewById<View>(R.id.imb_action_go_live).performClick()
        // Waits for a dialog that holds the option view itself, not just any dialog that happens
        // to be showing.
        Start.idle { ShadowDialog.getLatestDialog()?.findViewById<View>(option) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(option).performClick()
        return Start.next(compose) as LiveStreamActivity
    }

    /** The feed tab's row of the post with [content], the list laid out as on a phone. */
    private fun feedRow(main: MainActivity, content: String): View? {
        // The feed fragment is found among MainActivity's fragments, and its list is laid out
        // before any rows are read.
        val list = laidOut(main.supportFragmentManager.fragments.first { it is FeedFragment }.requireView().findViewById(R.id.recycler_view))
        // Only laid-out children are searched, so a row that is not yet bound or lies past the
        // 4000-pixel height gives null, which callers poll on.
        return (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.post_title)?.text?.toString() == content }
    }

    private fun laidOut(list: RecyclerView): RecyclerView {
        // Exact 1080 by 4000 specs give the list a fixed size, so it lays out its rows with no
        // real window.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list
    }

    /**
     * TextView also covers EditText and Button; groups are walked depth first in child order, and
     * other views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

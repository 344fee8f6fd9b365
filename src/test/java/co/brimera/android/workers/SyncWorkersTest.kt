/*
 * Runs the app under Robolectric against a live REST server and checks that chat messages,
 * recordings, comments and call rejections made while the server is out of reach are kept in the
 * local Room database, with sync markers where the test reads them, and reach the server once it
 * is reachable again. Each test first calls device(), which routes the app's server host through a
 * loopback TCP relay (Gate), while the test's own REST calls use the address saved in direct and
 * bypass it. online() switches the faked network state and the gate together. db() and markers()
 * read the local database from a worker thread.
 */
package co.brimera.android.workers

import android.Manifest.permission.RECORD_AUDIO
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import co.brimera.android.Members
import co.brimera.android.Members.Member
import co.brimera.android.R
import co.brimera.android.Start
import co.brimera.android.data.room.LocalDatabase
import co.brimera.android.mychatkit.ChatRoomFragment
import co.brimera.android.mychatkit.MyChatActivity
import co.brimera.android.ui.chat.ChatFragment
import co.brimera.android.ui.comments.FeedDetailActivityV2
import co.brimera.android.ui.common.MainActivity
import co.brimera.android.ui.feed.FeedFragment
import co.brimera.android.utils.SettingsManager
import co.brimera.android.videocall.call.incoming.IncomingVideoCallActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread

/**
 * The offline paths: what the app sends while its server can't be reached is kept with a sync marker, and the
 * sync worker the screen starts sends it once the server is back.
 */
@RunWith(RobolectricTestRunner::class)
class SyncWorkersTest {
    /**
     * The server address read in device() before the app's host is rewritten; call() sends every
     * test request here.
     */
    private lateinit var direct: String

    @Test
    fun aChatMessageSentOfflineIsKeptAndSyncedWhenTheServerIsBack() {
        device()
        val me = Members.signUp("Me")
        val ann = Members.signUp("Ann")
        // The chat id from Ann's side is kept to read later which messages the server holds.
        val chatId = call(ann, "GET", "/api/chats/${me.id}")["payload"].asJsonObject["id"].asString
        val chat = openChat(me)
        online(false)
        chat.findViewById<EditText>(R.id.input).setText("sent offline")
        chat.findViewById<View>(R.id.btn_send).performClick()
        // A marker of this type means the message was stored locally for the sync worker rather
        // than posted.
        Start.idle { markers("WORK_SYNC_CHAT_MESSAGE").isNotEmpty() }
        // Only one message was sent, so the first marker's local id is that message's.
        val localId = markers("WORK_SYNC_CHAT_MESSAGE")[0]
        val kept = db { it.chatMessageDao().getChatMessageByLocalId(localId) }
        assertTrue(kept.content == "sent offline" && kept.syncPending)
        online(true)
        fun sent() = call(ann, "GET", "/api/chats/$chatId/messages")["payload"].asJsonArray.count { it.asJsonObject["content"].asString == "sent offline" }
        // Passes only when the server holds exactly one copy and the marker is gone, so a
        // duplicate send would keep this waiting.
        Start.idle(20) { sent() == 1 && markers("WORK_SYNC_CHAT_MESSAGE").isEmpty() }
    }

    /** A recording sent offline, refused once the server is back (Ann has blocked me since), keeps its file for a later run. */
    @Test
    fun aQueuedRecordingRefusedOnSyncKeepsItsFile() {
        device()
        val me = Members.signUp("Me")
        val ann = Members.signUp("Ann")
        call(ann, "GET", "/api/chats/${me.id}")
        val chat = openChat(me)
        // With the permission granted, the record button opens the recorder instead of a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RECORD_AUDIO)
        chat.findViewById<View>(R.id.btn_add_audio).performClick()
        Start.idle { chat.findViewById<View>(R.id.audio_record_layout).isShown }
        val room = chat.supportFragmentManager.fragments.first { it is ChatRoomFragment }
        // The fragment's private field is read by reflection to learn where the recording is
        // written.
        val recording = File(ChatRoomFragment::class.java.getDeclaredField("outputRecordedFile").apply { isAccessible = true }.get(room) as String)
        recording.writeBytes(ByteArray(2048)) // what the device's recorder writes; Robolectric's writes nothing
        chat.findViewById<View>(R.id.add_record).performClick()
        online(false)
        chat.findViewById<View>(R.id.btn_send).performClick()
        Start.idle { markers("WORK_SYNC_CHAT_MESSAGE").isNotEmpty() }
        // The block comes after the recording is queued and before the server is reachable, so it
        // is the sync run that gets refused.
        call(ann, "POST", "/api/users/${me.id}/block")
        online(true)
        fun runs() = WorkManager.getInstance(chat).getWorkInfosByTag("WORK_SYNC_CHAT_MESSAGE").get()
        // Waits for a run of the sync work to end as FAILED.
        Start.idle(20) { runs().any { it.state == WorkInfo.State.FAILED } }
        assertTrue(recording.exists() && markers("WORK_SYNC_CHAT_MESSAGE").isNotEmpty())
    }

    @Test
    fun aCommentSentOfflineIsKeptAndSyncedWhenTheServerIsBack() {
        device()
        val ann = Members.signUp("Ann")
        val postId = call(ann, "POST", "/api/posts", """{"content":"Comment on me"}""")["payload"].asJsonObject["id"].asString
        val main = hub(Members.signUp("Me"))
        // The feed's RecyclerView, searched for Ann's post.
        val feed = main.supportFragmentManager.fragments.first { it is FeedFragment }.requireView()
            .findViewById<RecyclerView>(R.id.recycler_view)
        // Each call forces a measure and layout pass so the list's child views exist to be
        // searched.
        fun row() = laidOut(feed).let { l -> (0 until l.childCount).map { l.getChildAt(it) } }
            .firstOrNull { it.findViewById<TextView>(R.id.post_title)?.text?.toString() == "Comment on me" }
        Start.idle(20) { row() != null }
        Start.feedSettled(main)
        row()!!.findViewById<View>(R.id.comment_icon).performClick()
        // The comment icon starts the detail screen; it is built from the intent the shadow
        // recorded.
        val detail = Robolectric.buildActivity(FeedDetailActivityV2::class.java, shadowOf(main).nextStartedActivity).setup().get()
        online(false)
        detail.findViewById<EditText>(R.id.input).setText("Nice post")
        detail.findViewById<View>(R.id.btn_send).performClick()
        Start.idle { markers("WORK_SYNC_COMMENT").isNotEmpty() }
        val localId = markers("WORK_SYNC_COMMENT")[0]
        val kept = db { it.commentDao().getCommentByLocalIdNormal(localId) }
        assertTrue(kept.content == "Nice post" && kept.syncPending)
        online(true)
        // Comments are read back as posts whose parentId is the commented post.
        fun comments() = call(ann, "GET", "/api/posts?parentId=$postId")["payload"].asJsonArray.map { it.asJsonObject["content"].asString }
        Start.idle(20) { comments().isNotEmpty() && markers("WORK_SYNC_COMMENT").isEmpty() }
        // Checks the exact list, so a duplicate or altered comment fails here.
        assertEquals(listOf("Nice post"), comments())
    }

    @Test
    fun aCallRejectedWhileTheServerIsOutOfReachIsRejectedOnceItIsBack() {
        device()
        val me = Members.signUp("Me")
        val ann = Members.signUp("Ann")
        val chatId = call(ann, "GET", "/api/chats/${me.id}")["payload"].asJsonObject["id"].asString
        val main = hub(me)
        // Waits until the server reports me online before Ann places the call.
        Start.idle { call(ann, "GET", "/api/users/${me.id}")["payload"].asJsonObject["onlineStatus"].asString == "online" }
        call(ann, "POST", "/api/calls", """{"targetId":"$chatId","targetType":"chat"}""")
        // The incoming call starts an activity from the hub; this waits until one has been
        // requested.
        Start.idle { shadowOf(main).peekNextStartedActivity() != null }
        val ringing = Robolectric.buildActivity(IncomingVideoCallActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Unlike online(false), the network stays validated, so WorkManager runs the reject worker
        // and its request fails at the gate.
        gate!!.shut()   // the device stays on line; its server is out of reach
        ringing.findViewById<View>(R.id.reject_call).performClick()
        fun rejects() = WorkManager.getInstance(ringing).getWorkInfosByTag(RejectCallWorker::class.java.name).get()
        Start.idle { rejects().any { it.state.isFinished || it.state == WorkInfo.State.ENQUEUED && it.runAttemptCount > 0 } }   // its first attempt is over
        gate!!.open()
        fun status() = call(ann, "GET", "/api/chats/$chatId")["payload"].asJsonObject["calls"].asJsonArray[0].asJsonObject["status"].asString
        // Once the gate reopens, a later attempt of the worker has to reach the server for the
        // status to turn rejected.
        Start.idle(40) { status() == "rejected" }
    }

    // ------------------------------------------------------------------ helpers

    /**
     * The host, with the app reaching its REST server through the gate (its clients are built later, on first use);
     * the test's own calls go to the server directly.
     */
    private fun device() {
        val context = Start.host()
        direct = SettingsManager.getServerHost(context)
        // The port is the text after the last colon, so an address ending in :8080 gives 8080; the
        // gate relays to it and the app is pointed at the gate's own port.
        SettingsManager.setServerHost(context, "http://127.0.0.1:${gate(direct.substringAfterLast(':').toInt()).port}")
    }

    /** The device on line or off: its network validated or not (WorkManager waits for it), the server's gate open or shut. */
    private fun online(up: Boolean) {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // INTERNET is always set; VALIDATED is added only when the device is meant to be on line.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        if (up) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // Registered callbacks are told directly so listeners see the change without waiting for
        // the system.
        shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(connectivity.activeNetwork!!, capabilities) }
        // Shutting the gate as well makes requests fail, not just the network look down.
        if (up) gate!!.open() else gate!!.shut()
    }

    /**
     * Uses the activity signIn returns when it is a MainActivity; otherwise the safe cast yields
     * null and a fresh MainActivity is built.
     */
    private fun hub(me: Member): MainActivity =
        Members.signIn(me) as? MainActivity ?: Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** Opens the one chat of my hub's chat tab. */
    private fun openChat(me: Member): MyChatActivity {
        val main = hub(me)
        main.findViewById<View>(R.id.item_chat).performClick()
        val rows = main.supportFragmentManager.fragments.first { it is ChatFragment }.requireView()
            .findViewById<RecyclerView>(R.id.chatRecyclerView)
        // The hub is expected to show exactly one chat row before it is clicked.
        Start.idle { rows.childCount == 1 }
        rows.getChildAt(0).performClick()
        // The chat screen is returned only once its input field exists.
        return Robolectric.buildActivity(MyChatActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            .also { chat -> Start.idle { chat.findViewById<View>(R.id.input) != null } }
    }

    private fun laidOut(list: RecyclerView): RecyclerView = list.apply {
        // EXACTLY specs fix the list's size whatever its parent, so the layout pass gives it a
        // known area to fill with rows.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    private fun <T> db(query: (LocalDatabase) -> T): T {
        var result: T? = null
        // Room rejects queries on the main thread unless allowed, so the query runs on a new
        // thread and join() waits for its result.
        thread { result = query(LocalDatabase.getInstance(RuntimeEnvironment.getApplication())) }.join()
        // The cast is unchecked; a query that returns null yields null here.
        @Suppress("UNCHECKED_CAST") return result as T
    }

    /**
     * Only local ids are kept; the tests compare them with the rows they look up.
     */
    private fun markers(type: String): List<Long> = db { it.syncDataMarkerDao().getSyncDataMarkerBySyncType(type).map { m -> m.localId } }

    /**
     * Passing direct keeps these requests off the gate, so they still work while it is shut.
     */
    private fun call(member: Member, method: String, path: String, json: String? = null) = Members.call(member, method, path, json, direct)

    /** A TCP gate on loopback to the REST server: shut, a connection to it is refused and the open ones are cut. */
    private class Gate(private val to: Int) {
        // Port 0 lets the system pick a free loopback port.
        private var door = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
        // Fixed at the first bind; open() rebinds this same port, so the address the app was given
        // stays valid.
        val port = door.localPort
        // A copy-on-write list, as accept threads add to it while shut() iterates it.
        private val links = CopyOnWriteArrayList<Socket>()

        init { serve() }

        // Closing the listening socket ends its accept loop; closing the links cuts connections
        // already relayed.
        fun shut() { door.close(); links.forEach { it.close() }; links.clear() }

        fun open() { door = ServerSocket(port, 50, InetAddress.getLoopbackAddress()); serve() }

        // The loop keeps the socket current at its start in d, so it ends when that socket closes
        // and never serves one bound later by open().
        private fun serve() = door.let { d ->
            thread(isDaemon = true) {
                // Errors, including the one accept throws when the socket closes, are swallowed;
                // the loop then checks isClosed.
                while (!d.isClosed) runCatching {
                    // Each accepted connection gets its own new connection to the server port.
                    val a = d.accept(); val b = Socket(InetAddress.getLoopbackAddress(), to)
                    links += listOf(a, b); pipe(a, b); pipe(b, a)
                }
            }
        }

        // Copies until end of stream or an error, then closes both sockets, so either side closing
        // ends the whole link.
        private fun pipe(from: Socket, to: Socket) = thread(isDaemon = true) {
            runCatching { from.getInputStream().copyTo(to.getOutputStream()) }
            from.close(); to.close()
        }
    }

    companion object {
        /** One per JVM, as the workers' REST client (built once) keeps the address it was first given. */
        private var gate: Gate? = null
        /**
         * Built on the first call only; later calls return the same gate and ignore their
         * argument.
         */
        private fun gate(to: Int) = gate ?: Gate(to).also { gate = it }
    }
}

/*
 * Drives the feed end to end under Robolectric. Each test starts the host with Start.host, creates
 * members and their posts, likes and comments over HTTP through Client, then signs a member in and
 * builds MainActivity. It then taps views in the feed list, the post's detail screen or bottom
 * sheets, and checks both what the UI shows and what the server's JSON returns. The helpers lay
 * out RecyclerViews at a fixed size so rows exist as child views, find rows by their text, and
 * wait on conditions through Start.idle. Start.host comes first in every test, and a member is
 * signed in before MainActivity is built.
 */
package co.brimera.android.ui.feed

import android.content.ClipboardManager
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.media.MediaRecorder
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import co.brimera.android.Members
import co.brimera.android.R
import co.brimera.android.Start
import co.brimera.android.photoview.PhotoViewActivity
import co.brimera.android.ui.activity.NotificationBottomDialogFragment
import co.brimera.android.ui.comments.FeedDetailActivityV2
import co.brimera.android.ui.common.MainActivity
import co.brimera.android.ui.composefeed.ComposeFeedBottomDialogFragment
import co.brimera.android.ui.feed.adapter.FeedsPageListAdapter
import co.brimera.android.ui.record_audio.BSRecordAudioFragment
import co.brimera.android.ui.widget.MoreBottomSheetDialogFragment
import co.brimera.android.videoplayer.VideoActivity
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.gson.JsonObject
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The feed's jobs, driven through MainActivity's feed tab against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class FeedJobsTest {

    /** A member calling the backend over HTTP. */
    private class Client(val member: Members.Member = Members.signUp("Ann")) {
        /**
         * Every request goes through Members.call with this client's member, so the server sees it
         * as made by that member and not by whoever is signed into the app.
         */
        fun call(method: String, path: String, json: String? = null): JsonObject = Members.call(member, method, path, json)

        /**
         * Returns the new post's id, read from payload.id of the response; tests pass it on to
         * GET, like, comment and remove calls.
         */
        fun post(content: String): String = call("POST", "/api/posts", """{"content":"$content"}""")
            .getAsJsonObject("payload")["id"].asString
    }

    /** The app signed in as [me] (a fresh account goes through profile setup first), on MainActivity. */
    private fun mainAs(me: Members.Member): MainActivity {
        // Signing in comes before buildActivity, so MainActivity is created with this member
        // already signed in.
        Members.signIn(me)
        // setup() drives create, start and resume and makes the activity visible, so its
        // fragments, including FeedFragment, have views by the time this returns.
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * Measures exactly 1080 by 4000 px and lays out at that size, so the list binds as many rows
     * as fit in 4000 px; childCount is then the rows on screen, not the adapter's item count.
     */
    private fun laidOut(list: RecyclerView): RecyclerView {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list
    }

    /**
     * Only bound child views are returned, so a post further down than the 4000 px window is not
     * among the rows until the list is scrolled.
     */
    private fun rows(list: RecyclerView) = laidOut(list).let { l -> (0 until l.childCount).map { l.getChildAt(it) } }

    /**
     * Walks the view tree depth first and gathers every TextView's text (EditText is a TextView
     * too), so a row can be matched by its words without knowing which id holds them.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * first throws NoSuchElementException if FeedFragment is not attached; the row match is on
     * post_title's exact text, and null means no bound row shows that post.
     */
    private fun feedRow(main: MainActivity, content: String): View? {
        val feed = main.supportFragmentManager.fragments.first { it is FeedFragment }
        return rows(feed.requireView().findViewById(R.id.recycler_view))
            .firstOrNull { it.findViewById<TextView>(R.id.post_title)?.text?.toString() == content }
    }

    /**
     * Waits until the row is bound, then lets the feed settle.
     */
    private fun waitForRow(main: MainActivity, content: String): View {
        Start.idle(20) { feedRow(main, content) != null }
        Start.feedSettled(main)
        // The row is looked up again rather than reused, since the list may rebind its views while
        // settling; !! throws if the row is gone.
        return feedRow(main, content)!!
    }

    @Test
    fun feedShowsAnotherMembersPost() {
        // Start.host precedes every member sign-up and request, here and in every other test.
        Start.host()
        // The default Client signs up its own member, so the post's author differs from the member
        // signed into the app.
        Client().post("Hello from Ann")
        val row = waitForRow(mainAs(Members.signUp("Me")), "Hello from Ann")
        // The row's displayName is the author's name, not the name of the member viewing the feed.
        assertEquals("Ann", row.findViewById<TextView>(R.id.displayName).text.toString())
    }

    @Test
    fun likeAPost() {
        Start.host()
        val ann = Client()
        val postId = ann.post("Like me")
        val me = Members.signUp("Me")
        val main = mainAs(me)
        // The tap must first show as a count of "1" in the row, then the server's likes array must
        // grow to one.
        waitForRow(main, "Like me").findViewById<View>(R.id.heart_button).performClick()
        Start.idle(20) { feedRow(main, "Like me")!!.findViewById<TextView>(R.id.likes).text.toString() == "1" }
        Start.idle(20) { ann.call("GET", "/api/posts/$postId").getAsJsonObject("payload")["likes"].asJsonArray.size() == 1 }
        // Each likes entry is an object whose id is the liker's member id, so this checks the like
        // was recorded for the signed-in member.
        assertEquals(me.id, ann.call("GET", "/api/posts/$postId").getAsJsonObject("payload")["likes"].asJsonArray[0].asJsonObject["id"].asString)
    }

    /** Two posts liked while the device is off line: once it is back on line, both likes reach the server. */
    @Test
    fun twoPostsLikedOfflineAreBothSent() {
        Start.host()
        val ann = Client()
        val first = ann.post("Like me first")
        val second = ann.post("Like me too")
        val main = mainAs(Members.signUp("Me"))
        waitForRow(main, "Like me first")
        waitForRow(main, "Like me too")
        // Both rows were loaded while the network was validated; only then is the network taken
        // down, so the taps below happen while the device is off line.
        validated(false)
        feedRow(main, "Like me first")!!.findViewById<View>(R.id.heart_button).performClick()
        feedRow(main, "Like me too")!!.findViewById<View>(R.id.heart_button).performClick()
        // The counts show "1" while off line, so the UI updates before the server has the likes.
        Start.idle(20) { listOf("Like me first", "Like me too").all { feedRow(main, it)!!.findViewById<TextView>(R.id.likes).text.toString() == "1" } }
        // Validating the network again is what lets the held jobs run; without it the final wait
        // times out.
        validated(true)
        fun likes(postId: String) = ann.call("GET", "/api/posts/$postId").getAsJsonObject("payload")["likes"].asJsonArray.size()
        // Both counts must reach one, so neither like is lost when two are queued while off line.
        Start.idle(20) { likes(first) == 1 && likes(second) == 1 }
    }

    /** The device's network validated or not: WorkManager holds the app's jobs until it is. */
    private fun validated(up: Boolean) {
        // The Robolectric shadow's capabilities are replaced wholesale: INTERNET is always present
        // and VALIDATED only when up is true.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        if (up) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // The capabilities are stored for the active network, which must be non-null for the !!
        // below.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // Registered network callbacks are also told directly, so listeners on the
        // ConnectivityManager see the change at once.
        shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(connectivity.activeNetwork!!, capabilities) }
    }

    @Test
    fun openAPostAndComment() {
        Start.host()
        val ann = Client()
        val postId = ann.post("Comment on me")
        val main = mainAs(Members.signUp("Me"))
        waitForRow(main, "Comment on me").findViewById<View>(R.id.comment_icon).performClick()
        // nextStartedActivity removes the intent from the shadow's queue, so a second read would
        // not return it again.
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(FeedDetailActivityV2::class.java.name, opened.component!!.className)
        // The detail screen is built from the very intent the row sent, so it carries whatever the
        // row put in it to identify the post.
        val detail = Robolectric.buildActivity(FeedDetailActivityV2::class.java, opened).setup().get()
        detail.findViewById<EditText>(R.id.input).setText("Nice post")
        detail.findViewById<View>(R.id.btn_send).performClick()
        // A comment is a post whose parentId is the commented post's id, so listing by parentId
        // yields exactly the comments.
        Start.idle(20) { ann.call("GET", "/api/posts?parentId=$postId").getAsJsonArray("payload").size() == 1 }
        assertEquals("Nice post", ann.call("GET", "/api/posts?parentId=$postId").getAsJsonArray("payload")[0].asJsonObject["content"].asString)
        // The comment must also appear in the detail list, matched anywhere in a row's texts.
        Start.idle(20) { rows(detail.findViewById(R.id.recyclerView)).any { "Nice post" in texts(it) } }
    }

    @Test
    fun composeAPost() {
        Start.host()
        val me = Client(Members.signUp("Me"))
        me.call("POST", "/api/posts", """{"content":"My first practice","isPractice":true}""") // a practice earns a star
        val main = mainAs(me.member)
        // The compose button opens ComposeFeedBottomDialogFragment; the test then waits until the
        // fragment manager holds it.
        main.findViewById<View>(R.id.btn_compose_feed).performClick()
        Start.idle { main.supportFragmentManager.fragments.any { it is ComposeFeedBottomDialogFragment } }
        val compose = main.supportFragmentManager.fragments.first { it is ComposeFeedBottomDialogFragment } as DialogFragment
        compose.requireView().findViewById<EditText>(R.id.post_content).setText("Composed in the app")
        compose.requireView().findViewById<View>(R.id.imb_action_create_post).performClick()
        // The sheet counts as closed once it is removing or no longer added, whichever state the
        // fragment manager reports first.
        Start.idle(20) { compose.isRemoving || !compose.isAdded }
        // Checked on the server before the feed, so the post was stored and not only shown.
        val posts = me.call("GET", "/api/posts?type=feed").getAsJsonArray("payload")
        assertTrue(posts.any { it.asJsonObject["content"].asString == "Composed in the app" })
        waitForRow(main, "Composed in the app")
    }

    /** A recording attached in the compose sheet still plays after the app was in the background. */
    @Test
    fun aRecordingInTheComposeSheetPlaysAfterTheAppComesBack() {
        Start.host()
        // Granting RECORD_AUDIO up front lets the recorder start without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        val me = Client(Members.signUp("Me"))
        me.call("POST", "/api/posts", """{"content":"My first practice","isPractice":true}""") // a practice earns a star
        Members.signIn(me.member)
        // The controller is kept, not only the activity, so the activity's lifecycle can be driven
        // through pause, stop, restart and resume later.
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = screen.get()
        main.findViewById<View>(R.id.btn_compose_feed).performClick()
        Start.idle { main.supportFragmentManager.fragments.any { it is ComposeFeedBottomDialogFragment } }
        val compose = main.supportFragmentManager.fragments.first { it is ComposeFeedBottomDialogFragment } as DialogFragment
        compose.requireView().findViewById<View>(R.id.record_button).performClick()
        // A lambda, so each call finds the recorder fragment afresh; its view is null until the
        // fragment is created.
        val recorder = { main.supportFragmentManager.fragments.firstOrNull { it is BSRecordAudioFragment }?.view }
        Start.idle { recorder() != null }
        recorder()!!.findViewById<View>(R.id.add_record).performClick()
        // The preview control in the compose sheet gets a player once the recording is added.
        val preview = compose.requireView().findViewById<PlayerControlView>(R.id.audio_preview_view)
        Start.idle { preview.player != null }
        // Pause then stop, followed by restart then resume, is the lifecycle of an app sent to the
        // background and brought back.
        screen.pause().stop()
        screen.restart().resume()
        Start.idle()
        // The same preview view must still have a player after the activity came back.
        assertTrue(preview.player != null)
    }

    @Test
    fun activitiesListShowsAnotherMembersLikeAndMarksItRead() {
        Start.host()
        val me = Client(Members.signUp("Me"))
        val postId = me.post("Please like")
        // A second, default member likes the signed-in member's post over HTTP before the app is
        // opened, so the like is waiting as an activity.
        Client().call("POST", "/api/posts/$postId/like")
        val main = mainAs(me.member)
        main.findViewById<View>(R.id.btn_notification).performClick()
        Start.idle { main.supportFragmentManager.fragments.any { it is NotificationBottomDialogFragment } }
        val sheet = main.supportFragmentManager.fragments.first { it is NotificationBottomDialogFragment }
        Start.idle(20) { rows(sheet.requireView().findViewById(R.id.recyclerView)).isNotEmpty() }
        // The newest activity row is first; its texts must include the liker's name, the
        // liked-your-feed string and the post's content in double quotes.
        val row = texts(rows(sheet.requireView().findViewById(R.id.recyclerView))[0])
        assertTrue(row.toString(), "Ann" in row && main.getString(R.string.liked_your_feed) in row && "\"Please like\"" in row)

        // opened, the activity is marked read and its post opens
        val card = { rows(sheet.requireView().findViewById(R.id.recyclerView))[0].findViewById<CardView>(R.id.activity_card_view) }
        // An unread activity's card has the activity_new colour before it is opened.
        assertEquals(main.getColor(R.color.activity_new), card().cardBackgroundColor.defaultColor)
        card().performClick()
        // Tapping the card marks it read on the server, so unread falls to zero, and the card then
        // turns white.
        Start.idle(20) { me.call("GET", "/api/activities")["unread"].asInt == 0 }
        Start.idle(20) { card().cardBackgroundColor.defaultColor == Color.WHITE }
        assertEquals(FeedDetailActivityV2::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    /** The detail screen follows the stored post: a like made there shows in its count. */
    @Test
    fun aLikeOnThePostDetailShowsInItsCount() {
        Start.host()
        val ann = Client()
        val postId = ann.post("Detail of me")
        val main = mainAs(Members.signUp("Me"))
        // A tap on the post's title, not only its comment icon, opens the detail screen.
        waitForRow(main, "Detail of me").findViewById<View>(R.id.post_title).performClick()
        val detail = Robolectric.buildActivity(FeedDetailActivityV2::class.java, shadowOf(main).nextStartedActivity).setup().get()
        detail.findViewById<View>(R.id.heart_button).performClick()
        // The server must record the like first, then the detail's own count shows "1".
        Start.idle(20) { ann.call("GET", "/api/posts/$postId").getAsJsonObject("payload")["likes"].asJsonArray.size() == 1 }
        Start.idle(20) { detail.findViewById<TextView>(R.id.likes).text.toString() == "1" }
    }

    /** The post's detail screen turned (recreated, as on a rotation) still shows the post's comments. */
    @Test
    fun thePostDetailTurnedStillShowsItsComments() {
        Start.host()
        val ann = Client()
        // The comment is made over HTTP before the app opens, so it is already stored when the
        // detail screen loads.
        ann.comment(ann.post("Turn me round"), "Still here")
        val main = mainAs(Members.signUp("Me"))
        waitForRow(main, "Turn me round").findViewById<View>(R.id.comment_icon).performClick()
        val screen = Robolectric.buildActivity(FeedDetailActivityV2::class.java, shadowOf(main).nextStartedActivity).setup()
        Start.idle(20) { commentRow(screen.get(), "Still here") != null }
        // recreate() destroys and rebuilds the activity as a configuration change does, so the
        // comment must be loaded again or kept.
        screen.recreate()
        Start.idle(20) { commentRow(screen.get(), "Still here") != null }
    }

    /** A photo picked on the post's detail screen goes to the post as a photo comment. */
    @Test
    fun commentWithAPhoto() {
        Start.host()
        val ann = Client()
        val postId = ann.post("Show me a photo")
        val main = mainAs(Members.signUp("Me"))
        waitForRow(main, "Show me a photo").findViewById<View>(R.id.comment_icon).performClick()
        // The detail screen is the activity that the comment icon started, as Start.next returns
        // it.
        val detail = Start.next(main)
        // Start.pickPhoto is handed the add-image tap, which is what asks for the photo.
        Start.pickPhoto(detail) { detail.findViewById<View>(R.id.btn_add_image).performClick() }
        fun comments() = ann.call("GET", "/api/posts?parentId=$postId").getAsJsonArray("payload")
        Start.idle(20) { comments().size() == 1 }
        // The single comment's first file must be typed "image" on the server.
        assertEquals("image", comments()[0].asJsonObject.getAsJsonArray("files")[0].asJsonObject["type"].asString)
    }

    /**
     * A comment is created as a post carrying parentId; the new comment's id comes back from
     * payload.id.
     */
    private fun Client.comment(postId: String, content: String): String =
        call("POST", "/api/posts", """{"content":"$content","parentId":"$postId"}""").getAsJsonObject("payload")["id"].asString

    /** The stored file a member uploads, as the backend describes it. */
    private fun Client.upload(name: String, type: String, bytes: ByteArray): JsonObject = Members.upload(member, "/api/files",
        MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("type", type)
            .addFormDataPart("files", name, bytes.toRequestBody()).build())["payload"].asJsonArray[0].asJsonObject

    /**
     * The feed's RecyclerView, found again on each call through FeedFragment's view.
     */
    private fun feedList(main: MainActivity): RecyclerView =
        main.supportFragmentManager.fragments.first { it is FeedFragment }.requireView().findViewById(R.id.recycler_view)

    /** The post's detail screen, opened from its row's comment icon. */
    private fun openDetail(main: MainActivity, content: String): FeedDetailActivityV2 {
        // Uses waitForRow, so the feed has settled before the icon is tapped.
        waitForRow(main, content).findViewById<View>(R.id.comment_icon).performClick()
        // The cast throws ClassCastException if the icon started any other activity.
        return Start.next(main) as FeedDetailActivityV2
    }

    /**
     * Matches content anywhere in a comment row's texts, so it works whichever view holds the
     * comment text.
     */
    private fun commentRow(detail: FeedDetailActivityV2, content: String): View? =
        rows(detail.findViewById(R.id.recyclerView)).firstOrNull { content in texts(it) }

    /** The post menu (bs_more_delete_action) that a "more" tap opened on [activity]. */
    private fun menu(activity: FragmentActivity): View {
        // lastOrNull with !isRemoving takes the newest menu still open, skipping one being
        // dismissed from an earlier tap.
        val open = { activity.supportFragmentManager.fragments.lastOrNull { it is MoreBottomSheetDialogFragment && !it.isRemoving } }
        Start.idle { open()?.view != null }
        return open()!!.requireView()
    }

    private fun confirm() {
        // Waits until the latest dialog is a showing AlertDialog, then presses its positive
        // button.
        Start.idle { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun theFeedPastItsFirstPageNewestFirst() {
        Start.host()
        val ann = Client()
        repeat(25) { ann.post("Paged post $it"); Thread.sleep(2) } // apart in time: the feed is ordered by it
        val main = mainAs(Members.signUp("Me"))
        // The newest post is first, so waiting for post 24 means the first page has arrived.
        waitForRow(main, "Paged post 24")
        val list = feedList(main)
        // currentList is the paged list, whose entries can be null placeholders, hence
        // it?.content.
        val shown = { (list.adapter as FeedsPageListAdapter).currentList!!.map { it?.content } }
        // Each round scrolls to the last item and lays the list out again, so binding near the end
        // makes the next page load, until post 0 has arrived.
        Start.idle(20) { list.scrollToPosition(list.adapter!!.itemCount - 1); rows(list); "Paged post 0" in shown() }
        // The other posts are filtered out, then all 25 must appear exactly once each, newest
        // first: 24, 23, down to 0.
        assertEquals((24 downTo 0).map { "Paged post $it" }, shown().filter { it!!.startsWith("Paged post") })
    }

    /** Likes along one path: a post liked before is unliked from its row, then one of its comments is liked. */
    @Test
    fun unlikeAPostAndLikeAComment() {
        Start.host()
        val ann = Client()
        val postId = ann.post("Liked before")
        val commentId = ann.comment(postId, "Like my comment")
        val me = Client(Members.signUp("Me"))
        // The signed-in member likes the post over HTTP first, so its row starts at "1" and the
        // tap below is an unlike.
        me.call("POST", "/api/posts/$postId/like")
        val main = mainAs(me.member)
        // The ?. chain yields "null" while the row is missing, so the wait simply goes on until
        // the row shows "1".
        Start.idle(20) { feedRow(main, "Liked before")?.findViewById<TextView>(R.id.likes)?.text.toString() == "1" }
        Start.feedSettled(main)
        feedRow(main, "Liked before")!!.findViewById<View>(R.id.heart_button).performClick()
        // The unlike shows as "0" in the row, and the server's likes array becomes empty.
        Start.idle(20) { feedRow(main, "Liked before")!!.findViewById<TextView>(R.id.likes).text.toString() == "0" }
        Start.idle(20) { ann.call("GET", "/api/posts/$postId").getAsJsonObject("payload")["likes"].asJsonArray.size() == 0 }
        val detail = openDetail(main, "Liked before")
        Start.idle(20) { commentRow(detail, "Like my comment") != null }
        commentRow(detail, "Like my comment")!!.findViewById<View>(R.id.heart_button).performClick()
        // Liking the comment updates the comment's own count and its likes on the server,
        // separately from the post.
        Start.idle(20) { commentRow(detail, "Like my comment")!!.findViewById<TextView>(R.id.likes).text.toString() == "1" }
        Start.idle(20) { ann.call("GET", "/api/posts/$commentId").getAsJsonObject("payload")["likes"].asJsonArray.size() == 1 }
    }

    /**
     * Read aloud from the post menu: the post's row shows its text on the rounded background while the engine speaks
     * it, and a comment's row is highlighted (activated, its background's placeholder colour) while it is spoken.
     * Robolectric's TextToSpeech calls onStart then onDone at once, so the main looper is run one task at a time.
     */
    @Test
    fun readAPostAndACommentAloud() {
        Start.host()
        val ann = Client()
        ann.comment(ann.post("Read me aloud"), "Read my comment")
        val main = mainAs(Members.signUp("Me"))
        // A lambda, since the detail screen later creates its own TextToSpeech and the last
        // instance changes.
        val engine = { shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()) }
        // The shadow engine is told it initialised successfully, so the app treats it as ready to
        // speak.
        engine().onInitListener.onInit(TextToSpeech.SUCCESS)
        waitForRow(main, "Read me aloud").findViewById<View>(R.id.more_icon).performClick()
        menu(main).findViewById<View>(R.id.speak_group).performClick()
        assertEquals("Read me aloud", engine().lastSpokenText)
        val rounded = { rows(feedList(main)).map { it.findViewById<TextView>(R.id.post_title_rounded) }
            .any { it.isShown && it.text.toString() == "Read me aloud" } }
        // Speech starts and ends in the same looper task, so the looper is stepped one task at a
        // time to catch the rounded text while it shows.
        whileSpeaking(rounded)
        // After the utterance ends, the rounded text is no longer shown.
        Start.idle { !rounded() }

        val detail = openDetail(main, "Read me aloud")
        // The detail screen's own engine is the last instance now, and it too must report success
        // before it speaks.
        engine().onInitListener.onInit(TextToSpeech.SUCCESS)
        Start.idle(20) { commentRow(detail, "Read my comment") != null }
        // the comment is spoken for a while, as on a device: its end comes once the highlight has shown
        val app = engine().utteranceProgressListener
        var spoken: String? = null
        // A wrapper forwards onStart and onError to the app but holds back onDone, saving its
        // utterance id, so the highlight lasts until the test ends it.
        ShadowTextToSpeech.getLastTextToSpeechInstance().setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(id: String?) = app.onStart(id)
            override fun onDone(id: String?) { spoken = id }
            @Deprecated("") override fun onError(id: String?) = app.onError(id)
        })
        commentRow(detail, "Read my comment")!!.findViewById<View>(R.id.more).performClick()
        menu(detail).findViewById<View>(R.id.speak_group).performClick()
        assertEquals("Read my comment", engine().lastSpokenText)
        // background.current is the drawable for the row's present state, so the colour changes
        // with isActivated.
        val colour = { (commentRow(detail, "Read my comment")!!.background.current as ColorDrawable).color }
        Start.idle { commentRow(detail, "Read my comment")!!.isActivated }
        assertNotEquals(Color.WHITE, colour())
        // The held onDone is delivered now, with the id saved by the wrapper, which ends the
        // highlight.
        app.onDone(spoken!!)
        Start.idle { !commentRow(detail, "Read my comment")!!.isActivated }
        assertEquals(Color.WHITE, colour())
    }

    /** Runs the main looper one task at a time until [seen] holds. */
    private fun whileSpeaking(seen: () -> Boolean) {
        // A 10 second deadline; past it, check throws IllegalStateException with the given
        // message.
        val end = System.currentTimeMillis() + 10_000
        while (!seen()) {
            check(System.currentTimeMillis() < end) { "not seen while speaking" }
            // When the looper is idle, a 5 ms sleep lets work on other threads post tasks;
            // otherwise exactly one task runs, so states between tasks can be seen.
            if (shadowOf(Looper.getMainLooper()).isIdle) Thread.sleep(5) else shadowOf(Looper.getMainLooper()).runOneTask()
        }
    }

    /** A comment that is only a recording: the test plays the microphone, writing what it heard to the recorder's file. */
    @Test
    fun aCommentWithOnlyARecording() {
        Start.host()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        val ann = Client()
        val postId = ann.post("Say it aloud")
        val detail = openDetail(mainAs(Members.signUp("Me")), "Say it aloud")
        detail.findViewById<View>(R.id.btn_add_audio).performClick()
        // The tap on add audio must show the recording layout before the recorder is read.
        Start.idle { detail.findViewById<View>(R.id.audio_record_layout).isShown }
        // Reads the activity's private myAudioRecorder field by reflection, since the shadow's
        // output path is reached through that recorder.
        val recorder = FeedDetailActivityV2::class.java.getDeclaredField("myAudioRecorder").apply { isAccessible = true }.get(detail)
        // The file must hold bytes to upload: ByteArray(2048) { it.toByte() } fills 0 to 127, then
        // -128 to -1, repeating every 256 bytes.
        File(shadowOf(recorder as MediaRecorder).outputPath).writeBytes(ByteArray(2048) { it.toByte() })
        detail.findViewById<View>(R.id.add_record).performClick()
        detail.findViewById<View>(R.id.btn_send).performClick()
        val comments = { ann.call("GET", "/api/posts?parentId=$postId").getAsJsonArray("payload") }
        // Sending makes one comment whose first file is typed "audio" on the server.
        Start.idle(20) { comments().size() == 1 }
        val file = comments()[0].asJsonObject["files"].asJsonArray[0].asJsonObject
        assertEquals("audio", file["type"].asString)
        // A bound comment row must show its audio area, so the recording appears as a playable
        // comment.
        Start.idle(20) { rows(detail.findViewById(R.id.recyclerView)).any { it.findViewById<View>(R.id.comment_audio_area)?.isShown == true } }
    }

    @Test
    fun grammarCheckFromAFeedRow() {
        Start.host()
        Client().post("She go to school every day.")
        val main = mainAs(Members.signUp("Me"))
        waitForRow(main, "She go to school every day.").findViewById<View>(R.id.check_grammar).performClick()
        val issues = { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.recyclerView) }
        // Up to 30 rounds, since the check finds issues in the sentence and returns them before
        // the dialog's list fills.
        Start.idle(30) { issues()?.let { rows(it).isNotEmpty() } == true }
        assertTrue(rows(issues()!!).flatMap { texts(it) }.any { it.isNotBlank() })
        // The no_error view stays hidden, since issues were found.
        assertTrue(!ShadowDialog.getLatestDialog().findViewById<View>(R.id.no_error).isShown)
    }

    /** The post menu: copy and delete on one's own post, report and block on others'. */
    @Test
    fun copyDeleteReportAndBlockFromThePostMenu() {
        Start.host()
        val me = Client(Members.signUp("Me"))
        val mine = me.post("Mine to copy")
        Client().post("Ann's to report")
        val bob = Client(Members.signUp("Bob"))
        bob.post("Bob's to block")
        val main = mainAs(me.member)
        // Opens the more menu of the row showing this content and returns the newest open menu's
        // view.
        fun menuOf(content: String): View {
            waitForRow(main, content).findViewById<View>(R.id.more_icon).performClick()
            return menu(main)
        }
        // Copy places the post's text as the first item of the primary clip.
        menuOf("Mine to copy").findViewById<View>(R.id.copy_group).performClick()
        val clipboard = main.getSystemService(ClipboardManager::class.java)
        assertEquals("Mine to copy", clipboard.primaryClip!!.getItemAt(0).text.toString())

        // On one's own post, delete_or_report deletes it after confirmation, and the server then
        // returns a null payload for its id.
        menuOf("Mine to copy").findViewById<View>(R.id.delete_or_report).performClick()
        confirm()
        Start.idle(20) { feedRow(main, "Mine to copy") == null }
        Start.idle(20) { me.call("GET", "/api/posts/$mine")["payload"].isJsonNull }

        val report = menuOf("Ann's to report")
        // On another member's post the same action reads as a report.
        assertEquals(main.getString(R.string.action_report_violation), report.findViewById<TextView>(R.id.tv_bottom_sheet_delete).text)
        report.findViewById<View>(R.id.delete_or_report).performClick()
        confirm()
        // A confirmed report hides the row and closes the menu.
        Start.idle(20) { feedRow(main, "Ann's to report") == null && main.supportFragmentManager.fragments.none { it is MoreBottomSheetDialogFragment } }
        // The latest toast must not be the failure text.
        assertNotEquals("Not success", ShadowToast.getTextOfLatestToast())

        menuOf("Bob's to block").findViewById<View>(R.id.block_group).performClick()
        confirm()
        // Blocking adds the blocked member to the signed-in member's blockedByMe list.
        Start.idle(20) { me.call("GET", "/api/users?blockedByMe=true").getAsJsonArray("payload").any { it.asJsonObject["id"].asString == bob.member.id } }
    }

    /** A finger that starts to move on the photo viewer's photo leaves the photo in its place: a drag starts only after a few moves. */
    @Test
    fun aFirstMoveOnTheViewedPhotoDoesNotDragIt() {
        Start.host()
        val ann = Client()
        // An 8 by 8 image of type 1 (TYPE_INT_RGB) written as PNG gives a small real photo to
        // upload.
        val png = java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(java.awt.image.BufferedImage(8, 8, 1), "png", it) }
        // The uploaded file object is spliced into the post's files array as JSON text.
        ann.call("POST", "/api/posts", """{"content":"A photo","files":[${ann.upload("view.png", "image", png.toByteArray())}]}""")
        val main = mainAs(Members.signUp("Me"))
        waitForRow(main, "A photo").findViewById<View>(R.id.post_image).performClick()
        val viewer = Start.next(main) as PhotoViewActivity
        val photo = viewer.findViewById<ImageView>(R.id.photo_view)
        // Waits until the 8 px wide bitmap is loaded and the view has a height, so the middle
        // point below is real.
        Start.idle(20) { (photo.drawable as? BitmapDrawable)?.bitmap?.width == 8 && photo.height > 0 }
        val top = photo.y
        // The touch lands at the centre of the photo.
        val (x, y) = photo.width / 2f to photo.height / 2f
        val down = SystemClock.uptimeMillis()
        // One down event, then a single move 40 px lower, 20 ms later.
        viewer.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        viewer.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_MOVE, x, y + 40, 0))
        Start.idle()
        // With a delta of 0, the photo's y must be exactly where it was, so one move does not
        // start a drag.
        assertEquals(top, photo.y, 0f)
    }

    /** A post reported after its author removed it: the menu says the report failed and closes. */
    @Test
    fun reportingAPostItsAuthorRemovedSaysItFailed() {
        Start.host()
        val ann = Client()
        val postId = ann.post("Gone soon")
        val main = mainAs(Members.signUp("Me"))
        waitForRow(main, "Gone soon").findViewById<View>(R.id.more_icon).performClick()
        val report = menu(main)
        // The author removes the post after the menu opened, so the report goes to a post that no
        // longer exists.
        ann.call("POST", "/api/posts/$postId/remove")
        report.findViewById<View>(R.id.delete_or_report).performClick()
        confirm()
        Start.idle(20) { main.supportFragmentManager.fragments.none { it is MoreBottomSheetDialogFragment } }
        // The menu closes anyway, and the toast says the report did not succeed.
        assertEquals("Not success", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun thePhotoViewerAndTheVideoPlayerOpenFromAPost() {
        Start.host()
        val ann = Client()
        val png = java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(java.awt.image.BufferedImage(8, 8, 1), "png", it) }
        val photo = ann.upload("view.png", "image", png.toByteArray())
        ann.call("POST", "/api/posts", """{"content":"A photo","files":[$photo]}""")
        // The video file carries the uploaded photo as its thumbnail, added to the upload's JSON
        // object before it is posted.
        val clip = ann.upload("clip.mp4", "video", ByteArray(64)).apply { add("thumbnail", photo) }
        ann.call("POST", "/api/posts", """{"content":"A video","files":[$clip]}""")
        val main = mainAs(Members.signUp("Me"))
        waitForRow(main, "A photo").findViewById<View>(R.id.post_image).performClick()
        val viewer = Start.next(main) as PhotoViewActivity
        Start.idle(20) { (viewer.findViewById<ImageView>(R.id.photo_view).drawable as? BitmapDrawable)?.bitmap?.width == 8 }
        waitForRow(main, "A video").findViewById<View>(R.id.play_button).performClick()
        val player = Start.next(main) as VideoActivity
        // The player is opened with the video file's url passed as ARG_VIDEO_URL.
        assertEquals(clip["url"].asString, player.intent.getStringExtra(VideoActivity.ARG_VIDEO_URL))
        // The player view has a player attached as soon as the activity is built.
        assertTrue(player.findViewById<PlayerView>(R.id.playerView).player != null)
    }
}

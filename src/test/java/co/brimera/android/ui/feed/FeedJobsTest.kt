package co.brimera.android.ui.feed

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import co.brimera.android.Members
import co.brimera.android.R
import co.brimera.android.Start
import co.brimera.android.ui.activity.NotificationBottomDialogFragment
import co.brimera.android.ui.comments.FeedDetailActivityV2
import co.brimera.android.ui.common.MainActivity
import co.brimera.android.ui.composefeed.ComposeFeedBottomDialogFragment
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The feed's jobs, driven through MainActivity's feed tab against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class FeedJobsTest {

    /** A member calling the backend over HTTP. */
    private class Client(val member: Members.Member = Members.signUp("Ann")) {
        fun call(method: String, path: String, json: String? = null): JsonObject = Members.call(member, method, path, json)

        fun post(content: String): String = call("POST", "/api/posts", """{"content":"$content"}""")
            .getAsJsonObject("payload")["id"].asString
    }

    /** The app signed in as [me] (a fresh account goes through profile setup first), on MainActivity. */
    private fun mainAs(me: Members.Member): MainActivity {
        Members.signIn(me)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun laidOut(list: RecyclerView): RecyclerView {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list
    }

    private fun rows(list: RecyclerView) = laidOut(list).let { l -> (0 until l.childCount).map { l.getChildAt(it) } }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun feedRow(main: MainActivity, content: String): View? {
        val feed = main.supportFragmentManager.fragments.first { it is FeedFragment }
        return rows(feed.requireView().findViewById(R.id.recycler_view))
            .firstOrNull { it.findViewById<TextView>(R.id.post_title)?.text?.toString() == content }
    }

    private fun waitForRow(main: MainActivity, content: String): View {
        Start.idle(20) { feedRow(main, content) != null }
        return feedRow(main, content)!!
    }

    @Test
    fun feedShowsAnotherMembersPost() {
        Start.host()
        Client().post("Hello from Ann")
        val row = waitForRow(mainAs(Members.signUp("Me")), "Hello from Ann")
        assertEquals("Ann", row.findViewById<TextView>(R.id.displayName).text.toString())
    }

    @Test
    fun likeAPost() {
        Start.host()
        val ann = Client()
        val postId = ann.post("Like me")
        val me = Members.signUp("Me")
        val main = mainAs(me)
        waitForRow(main, "Like me").findViewById<View>(R.id.heart_button).performClick()
        Start.idle(20) { feedRow(main, "Like me")!!.findViewById<TextView>(R.id.likes).text.toString() == "1" }
        Start.idle(20) { ann.call("GET", "/api/posts/$postId").getAsJsonObject("payload")["likes"].asJsonArray.size() == 1 }
        assertEquals(me.id, ann.call("GET", "/api/posts/$postId").getAsJsonObject("payload")["likes"].asJsonArray[0].asJsonObject["id"].asString)
    }

    @Test
    fun openAPostAndComment() {
        Start.host()
        val ann = Client()
        val postId = ann.post("Comment on me")
        val main = mainAs(Members.signUp("Me"))
        waitForRow(main, "Comment on me").findViewById<View>(R.id.comment_icon).performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(FeedDetailActivityV2::class.java.name, opened.component!!.className)
        val detail = Robolectric.buildActivity(FeedDetailActivityV2::class.java, opened).setup().get()
        detail.findViewById<EditText>(R.id.input).setText("Nice post")
        detail.findViewById<View>(R.id.btn_send).performClick()
        Start.idle(20) { ann.call("GET", "/api/posts?parentId=$postId").getAsJsonArray("payload").size() == 1 }
        assertEquals("Nice post", ann.call("GET", "/api/posts?parentId=$postId").getAsJsonArray("payload")[0].asJsonObject["content"].asString)
        Start.idle(20) { rows(detail.findViewById(R.id.recyclerView)).any { "Nice post" in texts(it) } }
    }

    @Test
    fun composeAPost() {
        Start.host()
        val me = Client(Members.signUp("Me"))
        me.call("POST", "/api/posts", """{"content":"My first practice","isPractice":true}""") // a practice earns a star
        val main = mainAs(me.member)
        main.findViewById<View>(R.id.btn_compose_feed).performClick()
        Start.idle { main.supportFragmentManager.fragments.any { it is ComposeFeedBottomDialogFragment } }
        val compose = main.supportFragmentManager.fragments.first { it is ComposeFeedBottomDialogFragment } as DialogFragment
        compose.requireView().findViewById<EditText>(R.id.post_content).setText("Composed in the app")
        compose.requireView().findViewById<View>(R.id.imb_action_create_post).performClick()
        Start.idle(20) { compose.isRemoving || !compose.isAdded }
        val posts = me.call("GET", "/api/posts?type=feed").getAsJsonArray("payload")
        assertTrue(posts.any { it.asJsonObject["content"].asString == "Composed in the app" })
        waitForRow(main, "Composed in the app")
    }

    @Test
    fun activitiesListShowsAnotherMembersLike() {
        Start.host()
        val me = Client(Members.signUp("Me"))
        val postId = me.post("Please like")
        Client().call("POST", "/api/posts/$postId/like")
        val main = mainAs(me.member)
        main.findViewById<View>(R.id.btn_notification).performClick()
        Start.idle { main.supportFragmentManager.fragments.any { it is NotificationBottomDialogFragment } }
        val sheet = main.supportFragmentManager.fragments.first { it is NotificationBottomDialogFragment }
        Start.idle(20) { rows(sheet.requireView().findViewById(R.id.recyclerView)).isNotEmpty() }
        val row = texts(rows(sheet.requireView().findViewById(R.id.recyclerView))[0])
        assertTrue(row.toString(), "Ann" in row && main.getString(R.string.liked_your_feed) in row && "\"Please like\"" in row)
    }

    /** The detail screen follows the stored post: a like made there shows in its count. */
    @Test
    fun aLikeOnThePostDetailShowsInItsCount() {
        Start.host()
        val ann = Client()
        val postId = ann.post("Detail of me")
        val main = mainAs(Members.signUp("Me"))
        waitForRow(main, "Detail of me").findViewById<View>(R.id.post_title).performClick()
        val detail = Robolectric.buildActivity(FeedDetailActivityV2::class.java, shadowOf(main).nextStartedActivity).setup().get()
        detail.findViewById<View>(R.id.heart_button).performClick()
        Start.idle(20) { ann.call("GET", "/api/posts/$postId").getAsJsonObject("payload")["likes"].asJsonArray.size() == 1 }
        Start.idle(20) { detail.findViewById<TextView>(R.id.likes).text.toString() == "1" }
    }

    /** A photo picked on the post's detail screen goes to the post as a photo comment. */
    @Test
    fun commentWithAPhoto() {
        Start.host()
        val ann = Client()
        val postId = ann.post("Show me a photo")
        val main = mainAs(Members.signUp("Me"))
        waitForRow(main, "Show me a photo").findViewById<View>(R.id.comment_icon).performClick()
        val detail = Start.next(main)
        Start.pickPhoto(detail) { detail.findViewById<View>(R.id.btn_add_image).performClick() }
        fun comments() = ann.call("GET", "/api/posts?parentId=$postId").getAsJsonArray("payload")
        Start.idle(20) { comments().size() == 1 }
        assertEquals("image", comments()[0].asJsonObject.getAsJsonArray("files")[0].asJsonObject["type"].asString)
    }
}

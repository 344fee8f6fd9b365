/*
 * Exercises the people features end to end under Robolectric: following, blocking, follow lists,
 * talk topics, auto-match, the leaderboard, the profile intro video and the seasonal campaigns.
 * Each test runs against the host started in @Before. It seeds state as other members through api,
 * which goes through Members.call and fails the test unless the reply reports success. It then
 * opens screens with Robolectric, clicks as the member would, and checks both the views and the
 * backend's answers. texts lays out a list and collects every TextView string, and dialogs
 * collects DialogFragments across nested fragment managers. specialEvent stores an event
 * configuration and posts FetchedRemoteConfigDone so open screens react.
 */
package co.brimera.android.ui.profile

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ProviderInfo
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import co.brimera.android.Members
import co.brimera.android.Members.Member
import co.brimera.android.R
import co.brimera.android.Start
import co.brimera.android.campaigns.halloween.HalloweenGreetingSelectionAdapter
import co.brimera.android.campaigns.xmas.JingleBellActivity
import co.brimera.android.campaigns.xmas.XMasQuestionResultActivity
import co.brimera.android.data.room.entity.Practice
import co.brimera.android.databinding.ItemTalkV2Binding
import co.brimera.android.di.Injection
import co.brimera.android.mychatkit.MyChatActivity
import co.brimera.android.ui.common.MainActivity
import co.brimera.android.ui.composepractice.ComposePracticeActivity
import co.brimera.android.ui.leaderboard.LeaderBoardActivity
import co.brimera.android.ui.widget.MoreBottomSheetDialogFragment
import co.brimera.android.utils.SettingsManager
import co.brimera.android.videoplayer.VideoActivity
import co.brimera.android.vo.PostInfo
import co.brimera.android.vo.UserInfo
import co.brimera.android.vo.event.FetchedRemoteConfigDone
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** The people jobs: follow/block on a profile, the follow lists, talk topics, auto-match and the leaderboard. */
@RunWith(RobolectricTestRunner::class)
class PeopleJobsTest {

    @Before
    fun host() {
        // Runs before every test. No member is signed in here: each test signs up its own members
        // and signs in the one whose screens it opens.
        Start.host()
    }

    @Test
    fun followUnfollowBlockUnblock() {
        val me = Members.signUp("Ann")
        val bob = Members.signUp("Bob")
        Members.signIn(me)
        // A var, because after the block a fresh profile screen is built and assigned. The old
        // instance would still show the pre-block state.
        var screen = profileOf(bob)
        Start.idle { shown(screen, R.id.followGroup) }
        click(screen, R.id.followBtn)
        Start.idle { shown(screen, R.id.unfollowGroup) && !shown(screen, R.id.followGroup) }
        // Bob's follower list, read from the backend as Bob, must hold exactly Ann's id after the
        // click.
        assertEquals(listOf(me.id), ids(api(bob, "GET", "/api/users/${bob.id}/followers")))

        click(screen, R.id.unfollowBtn)
        Start.idle { shown(screen, R.id.followGroup) && !shown(screen, R.id.unfollowGroup) }
        assertEquals(listOf<String>(), ids(api(bob, "GET", "/api/users/${bob.id}/followers")))

        // Block from the sheet the feed shows on Bob's post, then the profile offers only unblock.
        val post = api(bob, "POST", "/api/posts", """{"content":"Bob's post"}""").asJsonObject["id"].asString
        // Built directly rather than through mainAs, since Ann is already signed in.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The more sheet is shown directly with the PostInfo the feed would pass for Bob's post.
        MoreBottomSheetDialogFragment.newInstance(PostInfo.Builder().type("feed").userId(bob.id).feedId(post)
            .feedContent("Bob's post").build()).show(main.supportFragmentManager, "show_more_dialog_fragment")
        Start.idle { dialogView(main)?.findViewById<View>(R.id.block_group)?.isShown == true }
        dialogView(main)!!.findViewById<View>(R.id.block_group).performClick()
        Start.idle { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The block reaches the backend only after the confirmation's positive button, so Ann's
        // blocked-by-me list must then hold just Bob.
        Start.idle { ids(api(me, "GET", "/api/users?blockedByMe=true")) == listOf(bob.id) }

        screen = profileOf(bob)
        // On a blocked member's profile, the unblock group replaces the follow group.
        Start.idle { shown(screen, R.id.unblockGroup) && !shown(screen, R.id.followGroup) }
        click(screen, R.id.unblockBtn)
        Start.idle { shown(screen, R.id.followGroup) && !shown(screen, R.id.unblockGroup) }
        // Unblocking from the profile clears Ann's blocked list on the backend too.
        assertEquals(listOf<String>(), ids(api(me, "GET", "/api/users?blockedByMe=true")))
    }

    @Test
    fun followersAndFollowingLists() {
        val me = Members.signUp("Ann")
        val bob = Members.signUp("Bob")
        val cat = Members.signUp("Cat")
        // Bob and Cat follow Ann, and Ann follows Cat. So Ann's followers are {Bob, Cat} and her
        // following list is {Cat}, which is what the two sheets are compared with.
        api(bob, "POST", "/api/users/${me.id}/follow")
        api(cat, "POST", "/api/users/${me.id}/follow")
        api(me, "POST", "/api/users/${cat.id}/follow")
        Members.signIn(me)
        val screen = profileOf(me)
        Start.idle { screen.findViewById<View>(R.id.follower_layout_1) != null }
        screen.findViewById<View>(R.id.follower_layout_1).performClick()
        // Names are compared as a set, so the order of the rows does not matter.
        Start.idle { listed(screen, "FollowersDialogFragment") == setOf("Bob", "Cat") }
        dialogs(screen.supportFragmentManager).first { it.tag == "FollowersDialogFragment" }.dismiss()
        screen.findViewById<View>(R.id.following_layout_1).performClick()
        Start.idle { listed(screen, "FollowingDialogFragment") == setOf("Cat") }
    }

    @Test
    fun topicCreatedListedRemoved() {
        val me = Members.signUp("Ann")
        val main = mainAs(me)
        // The fab opens the compose sheet. When the member has no topic yet, submitting it creates
        // one.
        main.findViewById<View>(R.id.fab).performClick()
        Start.idle { dialogView(main)?.findViewById<View>(R.id.post_content) != null }
        val sheet = dialogView(main)!!
        sheet.findViewById<EditText>(R.id.post_content).setText("Let's talk about travelling")
        sheet.findViewById<View>(R.id.createPractice).performClick()
        // The new topic must show in the main list as well as on the backend.
        Start.idle { texts(main.findViewById(R.id.recyclerView)).contains("Let's talk about travelling") }
        // single() fails if Ann has no topic or more than one, so a duplicate create is caught
        // too.
        val practice = api(me, "GET", "/api/practices").asJsonArray.single { it.asJsonObject["userId"].asString == me.id }.asJsonObject
        assertEquals("Let's talk about travelling", practice["content"].asString)

        // Removed as the post screen's sheet does it for the topic's owner.
        MoreBottomSheetDialogFragment.newInstance(PostInfo.Builder().type("feed").commentType("EXTRA_TALK_COMMENT")
            .userId(me.id).feedId(practice["id"].asString).feedContent(practice["content"].asString).build())
            .show(main.supportFragmentManager, "show_more_dialog_fragment")
        // The sheet is built with commentType EXTRA_TALK_COMMENT and Ann as owner, so
        // delete_or_report acts as delete.
        Start.idle { dialogView(main)?.findViewById<View>(R.id.delete_or_report)?.isShown == true }
        dialogView(main)!!.findViewById<View>(R.id.delete_or_report).performClick()
        Start.idle { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // After confirming, the topic is gone from the backend, and then from the visible list.
        Start.idle { api(me, "GET", "/api/practices").asJsonArray.none { it.asJsonObject["userId"].asString == me.id } }
        Start.idle { !texts(main.findViewById(R.id.recyclerView)).contains("Let's talk about travelling") }
    }

    /** The compose sheet's segments pick its suggestions: 0 the random topics, 1 the topic questions. */
    @Test
    fun composeSegmentsSwitchSuggestions() {
        val main = mainAs(Members.signUp("Ann"))
        main.findViewById<View>(R.id.fab).performClick()
        Start.idle { dialogView(main)?.findViewById<View>(R.id.segment) != null }
        val sheet = dialogView(main)!!
        val segment = sheet.findViewById<android.view.ViewGroup>(R.id.segment)
        // Child 1 of the segment control shows the question list and hides the topic list. Child 0
        // turns that back.
        segment.getChildAt(1).performClick()
        assertTrue(sheet.findViewById<View>(R.id.questionRecyclerView).isShown && !sheet.findViewById<View>(R.id.recycler_view).isShown)
        segment.getChildAt(0).performClick()
        assertTrue(sheet.findViewById<View>(R.id.recycler_view).isShown && !sheet.findViewById<View>(R.id.questionRecyclerView).isShown)
    }

    @Test
    fun autoMatch() {
        val me = Members.signUp("Ann")
        val bob = Members.signUp("Bob")
        // Bob posts a call topic with maxAge "60", then asks for a match himself and gets a null
        // payload back.
        api(bob, "POST", "/api/posts", """{"content":"Bob wants to talk films","isPractice":true,"withCall":true,"maxAge":"60"}""")
        assertTrue(api(bob, "POST", "/api/match").isJsonNull)
        val main = mainAs(me)
        // Ann's find-partner tap must come back with a dialog naming Bob and showing his topic.
        main.findViewById<View>(R.id.item_menu_find_partner).performClick()
        Start.idle { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.authorName)?.text == "Bob" }
        assertEquals("Bob wants to talk films", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.talkTopic).text)
    }

    /** The auto-match dialog closed, a call made from the partner's topic goes out as an ordinary call, not an auto-match. */
    @Test
    fun callAfterAClosedAutoMatchIsOrdinary() {
        val me = Members.signUp("Ann")
        val bob = Members.signUp("Bob")
        val topic = api(bob, "POST", "/api/posts", """{"content":"Bob wants to talk films","isPractice":true,"withCall":true,"maxAge":"60"}""")
            .asJsonObject["id"].asString
        // As in autoMatch, Bob has asked for a match and got no partner back.
        assertTrue(api(bob, "POST", "/api/match").isJsonNull)
        val main = mainAs(me)
        // Camera and microphone permissions are granted up front so the call button can go on to
        // its dialog.
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        main.findViewById<View>(R.id.item_menu_find_partner).performClick()
        Start.idle { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.authorName)?.text == "Bob" }
        // Closing the match dialog ends the auto-match. The call placed next from the list must
        // not be marked as one.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnClose).performClick()
        val list = main.findViewById<RecyclerView>(R.id.recyclerView)
        Start.idle { texts(list).contains("Bob wants to talk films") }
        // The row is found by its topic text, and its data binding is fetched to reach the call
        // button.
        val row = DataBindingUtil.getBinding<ItemTalkV2Binding>(rowWith(list, "Bob wants to talk films"))!!
        row.executePendingBindings()   // the row's buttons get their listeners as its next frame would give them
        row.callButton.performClick()
        Start.idle { ShadowDialog.getLatestDialog()?.isShowing == true }
        // btn_start_call is in the dialog that the call button opens.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_start_call).performClick()
        Start.next(main)
        // The call shows up as an object on Bob's topic. Its isFromAutoMatch flag must be false.
        Start.idle { api(bob, "GET", "/api/posts/$topic").asJsonObject["call"].isJsonObject }
        assertFalse(api(bob, "GET", "/api/posts/$topic").asJsonObject["call"].asJsonObject["isFromAutoMatch"].asBoolean)
    }

    @Test
    fun leaderboard() {
        val me = Members.signUp("Ann")
        val bob = Members.signUp("Bob")
        val cat = Members.signUp("Cat")
        // Cat owns a topic, Bob calls on it, Cat accepts and Bob ends it. Both then have one call
        // and Ann has none.
        val topic = api(cat, "POST", "/api/posts", """{"content":"Cat's topic","isPractice":true,"withCall":true}""")
            .asJsonObject["id"].asString
        val call = api(bob, "POST", "/api/calls", """{"targetId":"$topic","targetType":"post"}""").asJsonObject["id"].asString
        api(cat, "POST", "/api/calls/$call/accept", """{"roomId":"1234"}""")
        api(bob, "POST", "/api/calls/$call/end")
        val main = mainAs(me)
        main.findViewById<View>(R.id.item_menu_user_ranking).performClick()
        Start.idle { shadowOf(main).peekNextStartedActivity() != null }
        // The leaderboard is built from the intent the ranking item started.
        val board = Robolectric.buildActivity(LeaderBoardActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The first podium name is filled in only after the board has loaded.
        Start.idle { board.findViewById<View>(R.id.firstLeaderProfile)?.findViewById<TextView>(R.id.display_name)?.text?.isNotEmpty() == true }
        val podium = listOf(R.id.firstLeaderProfile, R.id.secondLeaderProfile).map {
            board.findViewById<View>(it).findViewById<TextView>(R.id.display_name).text.toString()
        }
        // Bob and Cat have equal counts, so the first two places are compared as a set.
        assertEquals(setOf("Bob", "Cat"), podium.toSet())
        // The first place shows one call, however the tie between Bob and Cat is ordered.
        assertEquals("1 call", board.findViewById<View>(R.id.firstLeaderProfile).findViewById<TextView>(R.id.call).text)
    }

    @Test
    fun topicEdited() {
        val me = Members.signUp("Ann")
        // Ann already has a topic, so the fab opens the compose sheet filled with its content
        // instead of an empty one.
        api(me, "POST", "/api/posts", """{"content":"Let's talk about travelling","isPractice":true,"withCall":true,"maxAge":"60"}""")
        val main = mainAs(me)
        Start.idle { texts(main.findViewById(R.id.recyclerView)).contains("Let's talk about travelling") }
        main.findViewById<View>(R.id.fab).performClick()
        Start.idle { dialogView(main)?.findViewById<EditText>(R.id.post_content)?.text?.toString() == "Let's talk about travelling" }
        val sheet = dialogView(main)!!
        sheet.findViewById<EditText>(R.id.post_content).setText("Let's talk about cooking")
        // Submitting from a filled sheet edits the existing topic.
        sheet.findViewById<View>(R.id.createPractice).performClick()
        Start.idle { texts(main.findViewById(R.id.recyclerView)).contains("Let's talk about cooking") }
        val mine = api(me, "GET", "/api/practices").asJsonArray.filter { it.asJsonObject["userId"].asString == me.id }
        // Ann's topics on the backend are exactly one, with the new text. A second topic added
        // alongside the old one would fail here.
        assertEquals(listOf("Let's talk about cooking"), mine.map { it.asJsonObject["content"].asString })
    }

    /**
     * An edit the server refuses (the topic was removed meanwhile, from another phone) takes the spinner down and
     * says so, on the sheet and on the full screen that Android 8 and older open in its place.
     */
    @Test
    fun topicEditRefusedTakesTheSpinnerDown() {
        val me = Members.signUp("Ann")
        val topic = api(me, "POST", "/api/posts", """{"content":"Let's talk about travelling","isPractice":true,"withCall":true,"maxAge":"60"}""")
        val main = mainAs(me)
        Start.idle { texts(main.findViewById(R.id.recyclerView)).contains("Let's talk about travelling") }
        main.findViewById<View>(R.id.fab).performClick()
        Start.idle { dialogView(main)?.findViewById<EditText>(R.id.post_content)?.text?.toString() == "Let's talk about travelling" }
        // The topic is removed on the backend while the sheet is already open, so the submit that
        // follows is refused.
        api(me, "POST", "/api/posts/${topic.asJsonObject["id"].asString}/remove")
        // Submits an edit on the given root view. It expects the error toast and no ProgressDialog
        // still showing. The toast record is then reset, so the second run sees only its own
        // toast.
        fun refused(screen: View) {
            screen.findViewById<EditText>(R.id.post_content).setText("Let's talk about cooking")
            screen.findViewById<View>(R.id.createPractice).performClick()
            Start.idle { ShadowToast.getTextOfLatestToast() == main.getString(R.string.an_error_occurred) }
            assertTrue(ShadowDialog.getShownDialogs().filterIsInstance<ProgressDialog>().none { it.isShowing })
            ShadowToast.reset()
        }
        refused(dialogView(main)!!)
        // The full-screen composer gets the topic as a Practice parsed from the same JSON, with
        // the app's own Gson.
        val intent = Intent(main, ComposePracticeActivity::class.java).putExtra("feed", Injection.provideGson().fromJson(topic, Practice::class.java))
        val screen = Robolectric.buildActivity(ComposePracticeActivity::class.java, intent).setup().get()
        Start.idle { screen.findViewById<EditText>(R.id.post_content)?.text?.toString() == "Let's talk about travelling" }
        // The decor view is the root that findViewById searches on the activity's window.
        refused(screen.window.decorView)
    }

    /** The member who waited for a match hears of it over the socket: the same dialog, with the partner's topic. */
    @Test
    fun autoMatchReachesTheWaitingMember() {
        val me = Members.signUp("Ann")
        val bob = Members.signUp("Bob")
        api(bob, "POST", "/api/posts", """{"content":"Bob wants to talk films","isPractice":true,"withCall":true,"maxAge":"60"}""")
        val main = mainAs(me)
        // Ann waits, as her find-partner tap leaves her when no one else waits; her hub is on the socket.
        assertTrue(api(me, "POST", "/api/match").isJsonNull)
        // Bob sees Ann as online, which the test takes as her socket connection being up before
        // Bob asks.
        Start.idle { api(bob, "GET", "/api/users/${me.id}").asJsonObject["onlineStatus"].asString == "online" }
        // Bob's match request pairs him with Ann. The dialog must then appear on Ann's open screen
        // without any tap from her.
        assertEquals(me.id, api(bob, "POST", "/api/match").asJsonObject["partner"].asJsonObject["id"].asString)
        Start.idle { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.authorName)?.text == "Bob" }
        assertEquals("Bob wants to talk films", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.talkTopic).text)
    }

    @Test
    fun christmasWelcomeOpens() {
        val main = mainAs(Members.signUp("Ann"))
        // The questions are stored before the event is signalled. The welcome leads to a question
        // screen that reads them.
        SettingsManager.setXmasQuestions(main, QUESTIONS)
        specialEvent(main, "xmas")
        Start.idle { shadowOf(main).peekNextStartedActivity() != null }
        // The xmas event on a screen that has not shown the welcome opens JingleBellActivity.
        val welcome = Start.next(main)
        assertEquals(JingleBellActivity::class.java, welcome.javaClass)
        welcome.findViewById<View>(R.id.jingle_bell).performClick()
        // Tapping the bell finishes the welcome and starts the question screen.
        assertTrue(welcome.isFinishing)
        val question = Start.next(welcome)
        Start.idle { question.findViewById<TextView>(R.id.question_content)?.text == "The past of go?" }
    }

    /** A Christmas question shared from the talk tab's gift reaches Bob's chat; he answers it and sees his result. */
    @Test
    fun christmasQuestionSentAndAnswered() {
        val me = Members.signUp("Ann")
        val bob = Members.signUp("Bob")
        api(bob, "POST", "/api/posts", """{"content":"Bob wants to talk films","isPractice":true,"withCall":true,"maxAge":"60"}""")
        val main = mainAs(me)
        Start.idle { texts(main.findViewById(R.id.recyclerView)).contains("Bob wants to talk films") }
        SettingsManager.setXmasQuestions(main, QUESTIONS)
        // With a recent open time, the event shows the special-event button instead of opening the
        // welcome.
        SettingsManager.setLastOpenAppTime(main, System.currentTimeMillis())   // the welcome was seen a moment ago
        specialEvent(main, "xmas")
        Start.idle { main.findViewById<View>(R.id.btnSpecialEvent).isShown }
        main.findViewById<View>(R.id.btnSpecialEvent).performClick()
        val question = Start.next(main)
        Start.idle { question.findViewById<TextView>(R.id.question_content)?.text == "The past of go?" }
        question.findViewById<View>(R.id.share_the_bell).performClick()
        val share = Start.next(question)
        // The share screen lists contacts. Bob is there because he has a topic in Ann's talk list.
        Start.idle { texts(share.findViewById(R.id.contacts_recycler_view)).contains("Bob") }
        rowWith(share.findViewById(R.id.contacts_recycler_view), "Bob").performClick()
        share.findViewById<View>(R.id.let_it_snow).performClick()
        // let_it_snow sends the question to the ticked contact and finishes the share screen.
        Start.idle { share.isFinishing }

        // The second half runs as Bob, opening his chat with Ann by her id.
        Members.signIn(bob)
        val chat = Robolectric.buildActivity(MyChatActivity::class.java, Intent(main, MyChatActivity::class.java)
            .putExtra(MyChatActivity.EXTRA_CHAT_ID, me.id)).setup().get()
        val gift = { chat.findViewById<RecyclerView>(R.id.chatRecyclerView)?.findViewById<View>(R.id.xmas_gift) }
        Start.idle { gift() != null }
        gift()!!.performClick()
        val answer = Start.next(chat)
        val answers = answer.findViewById<RecyclerView>(R.id.answers)
        Start.idle { texts(answers).contains("went") }
        // "went" is the choice marked correct in QUESTIONS.
        rowWith(answers, "went").performClick()
        answer.findViewById<View>(R.id.jingle).performClick()
        Start.idle { shadowOf(answer).peekNextStartedActivity() != null }
        val result = Start.next(answer)
        assertEquals(XMasQuestionResultActivity::class.java, result.javaClass)
        // The result screen repeats the question that was answered.
        assertEquals("The past of go?", result.findViewById<TextView>(R.id.question_content).text)
    }

    @Test
    fun halloweenGreetingReachesItsMember() {
        val me = Members.signUp("Ann")
        val bob = Members.signUp("Bob")
        // Bob both follows Ann and has a topic, so he could reach the list by either route. The
        // count check below requires one row for him.
        api(bob, "POST", "/api/users/${me.id}/follow")
        api(bob, "POST", "/api/posts", """{"content":"Bob wants to talk films","isPractice":true,"withCall":true,"maxAge":"60"}""")
        val main = mainAs(me)
        Start.idle { texts(main.findViewById(R.id.recyclerView)).contains("Bob wants to talk films") }
        specialEvent(main, "halloween")
        Start.idle { main.findViewById<View>(R.id.btnSpecialEvent).isShown }
        main.findViewById<View>(R.id.btnSpecialEvent).performClick()
        Start.idle { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.treat) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.treat).performClick()
        val list = { dialogView(main)?.findViewById<RecyclerView>(R.id.recyclerView) }
        Start.idle { list()?.let { texts(it).contains("Bob") } == true }
        assertEquals(1, texts(list()!!).count { it == "Bob" }) // a follower with a topic, listed once
        rowWith(list()!!, "Bob").performClick()
        dialogView(main)!!.findViewById<View>(R.id.btnTrickOrTreat).performClick()
        // The chat between the two is looked up as Bob by Ann's id, and its messages are read from
        // Bob's side.
        val chat = api(bob, "GET", "/api/chats/${me.id}").asJsonObject["id"].asString
        // The treat is a message whose first file URL ends with "/treat.png", the one image in
        // specialEvent's treatContents.
        Start.idle { api(bob, "GET", "/api/chats/$chat/messages").asJsonArray.any {
            it.asJsonObject["files"]?.takeIf { f -> f.isJsonArray }?.asJsonArray?.get(0)?.asJsonObject?.get("url")?.asString?.endsWith("/treat.png") == true } }
    }

    /** A member ticked in the Halloween list stays the only one ticked while the list scrolls and its rows are reused. */
    @Test
    fun halloweenTickStaysWithItsMember() {
        val me = Members.signUp("Ann")
        // Six members with topics give a list longer than the rows on screen, so scrolling has to
        // reuse rows.
        val others = (1..6).map { Members.signUp("Guest$it") }
        others.forEach { api(it, "POST", "/api/posts", """{"content":"${it.name} wants to talk","isPractice":true,"withCall":true,"maxAge":"60"}""") }
        val main = mainAs(me)
        Start.idle(20) { (main.findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount ?: 0) >= others.size }
        specialEvent(main, "halloween")
        Start.idle { main.findViewById<View>(R.id.btnSpecialEvent).isShown }
        main.findViewById<View>(R.id.btnSpecialEvent).performClick()
        Start.idle { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.treat) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.treat).performClick()
        val list = { dialogView(main)!!.findViewById<RecyclerView>(R.id.recyclerView) }
        Start.idle { (dialogView(main)?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount ?: 0) >= others.size }
        // Reads only the rows on screen. It returns the names of those whose checkbox is ticked.
        fun ticked() = (0 until list().childCount).map { list().getChildViewHolder(list().getChildAt(it)) }
            .filterIsInstance<HalloweenGreetingSelectionAdapter.ViewHolder>()
            .filter { it.binding.checkbox.isChecked }.map { it.binding.userName.text.toString() }
        // Fewer rows on screen than members is the precondition for row reuse. Between 1 and 5
        // rows must be laid out.
        Start.idle { list().childCount in 1 until others.size }
        val chosen = (list().getChildViewHolder(list().getChildAt(0)) as HalloweenGreetingSelectionAdapter.ViewHolder)
        chosen.binding.rowItem.performClick()
        val name = chosen.binding.userName.text.toString()
        assertEquals(listOf(name), ticked())
        // Each step moves half the list's height and runs Start.idle. Six steps per call scroll
        // the ticked row off screen and back.
        fun scroll(by: Int) = repeat(others.size) { list().scrollBy(0, by * list().height / 2); Start.idle() }
        scroll(1)   // row by row, as a finger does: the rows that leave are reused for the members that come
        // Once the ticked member has scrolled off, none of the reused rows may show a tick.
        assertEquals(emptyList<String>(), ticked())
        scroll(-1)
        // Scrolled back, the tick is on the same member and on no one else.
        assertEquals(listOf(name), ticked())
    }

    /** The remote config's special event, stored as the launcher stores it, and the open screens told. */
    private fun specialEvent(context: Context, type: String) {
        // One treat image at the server host plus "/treat.png", and no trick contents. The
        // Halloween test looks for that image's URL among the sent messages.
        SettingsManager.setSpecialEvent(context, """{"eventType":"$type","specialEventEnabled":true,"trickContents":[],
            "treatContents":[{"imageUrl":"${SettingsManager.getServerHost(context)}/treat.png"}]}""")
        SettingsManager.setEventType(context, type)
        // Screens already open pick up the stored event when this bus event arrives.
        EventBus.getDefault().post(FetchedRemoteConfigDone())
    }

    /** The row of [list] that shows [text]. */
    private fun rowWith(list: RecyclerView, text: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { row ->
            fun has(v: View): Boolean = v is TextView && v.text.toString() == text ||
                v is android.view.ViewGroup && (0 until v.childCount).any { has(v.getChildAt(it)) }
            // Recursive: a view matches if it is a TextView with exactly the text, or a ViewGroup
            // with such a view anywhere inside it. first() throws if no row matches.
            has(row)
        }

    /** The Christmas questions the remote config holds: one. */
    private val QUESTIONS = """[{"type":"single","content":"The past of go?","isCorrect":false,"attempts":null,"tags":[],
        "choices":[{"sequence":1,"content":"went","isCorrect":true},{"sequence":2,"content":"goed","isCorrect":false}]}]"""

    // ------------------------------------------------------------------ helpers

    /** Another member's profile as the talk list opens it from a topic's avatar. */
    private fun profileOf(member: Member): ProfileActivity {
        // EXTRA_TALK marks the profile as opened from the talk list.
        val info = UserInfo.Builder().type("EXTRA_TALK").userId(member.id).displayName(member.name).build()
        // The UserInfo is nested in a Bundle under the same key the extra uses.
        val intent = Intent(RuntimeEnvironment.getApplication(), ProfileActivity::class.java)
            .putExtra("EXTRA_USER_INFO", Bundle().apply { putParcelable("EXTRA_USER_INFO", info) })
        return Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get()
    }

    /** The hub, as the app opens it once the signed-in member has a profile. */
    private fun mainAs(member: Member): MainActivity {
        Members.signIn(member)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The fab appearing is the sign that the hub has finished loading for the signed-in
        // member.
        Start.idle { main.findViewById<View>(R.id.fab) != null }
        return main
    }

    /**
     * True only for VISIBLE. A missing view or an INVISIBLE or GONE one counts as not shown.
     */
    private fun shown(activity: Activity, id: Int) = activity.findViewById<View>(id)?.visibility == View.VISIBLE

    private fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
    }

    /**
     * Takes the last DialogFragment that dialogs finds, searching depth-first in fragment order,
     * and returns its view. It returns null when there is none.
     */
    private fun dialogView(activity: AppCompatActivity): View? = dialogs(activity.supportFragmentManager).lastOrNull()?.view

    /** The dialogs shown on [fm] and on its fragments' own managers (a profile's pages show theirs on the profile's). */
    private fun dialogs(fm: FragmentManager): List<DialogFragment> =
        fm.fragments.flatMap { listOfNotNull(it as? DialogFragment) + dialogs(it.childFragmentManager) }

    private fun listed(activity: AppCompatActivity, tag: String): Set<String> {
        // An empty set when no dialog has that tag, so a condition on it simply fails until the
        // sheet appears.
        val view = dialogs(activity.supportFragmentManager).lastOrNull { it.tag == tag }?.view ?: return emptySet()
        // Only the three member names count, so other texts in the rows do not affect the
        // comparison.
        return texts(view.findViewById(R.id.contactsRecyclerView)).filter { it in setOf("Bob", "Cat", "Ann") }.toSet()
    }

    private fun texts(list: RecyclerView): List<String> {
        // The list is laid out into a 1080 by 4000 box so its rows are bound before they are read.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        val texts = mutableListOf<String>()
        // Collects TextView strings depth-first in child order, including those nested inside row
        // layouts.
        fun walk(v: View) {
            if (v is TextView) texts += v.text.toString()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(list)
        return texts
    }

    private fun ids(list: JsonElement) = list.asJsonArray.map { it.asJsonObject["id"].asString }

    /** The payload of a call to the backend replacement as [member]. */
    private fun api(member: Member, method: String, path: String, json: String? = null): JsonElement {
        val reply = Members.call(member, method, path, json)
        // Throws IllegalStateException with the path and the whole reply whenever success is
        // false.
        check(reply["success"].asBoolean) { "$path: $reply" }
        // A missing payload becomes JsonNull, which is what the match tests check with isJsonNull.
        return reply["payload"] ?: JsonNull.INSTANCE
    }

    @Test
    fun blockedListUnblock() {
        val me = Members.signUp("Ann")
        val bob = Members.signUp("Bob")
        // Ann blocks Bob through the API, so the profile's blocked list starts with him in it.
        api(me, "POST", "/api/users/${bob.id}/block")
        Members.signIn(me)
        val screen = profileOf(me)
        Start.idle { screen.findViewById<View>(R.id.blocking) != null }
        click(screen, R.id.blocking)
        Start.idle { dialogView(screen)?.findViewById<View>(R.id.tv_edit)?.isShown == true }
        val sheet = dialogView(screen)!!
        val list = sheet.findViewById<RecyclerView>(R.id.blockedRecyclerView)
        Start.idle { texts(list).contains("Bob") }
        // Edit mode must be on before a row can be selected. Selecting the card then enables
        // unblock.
        sheet.findViewById<View>(R.id.tv_edit).performClick()
        Start.idle { texts(list).contains("Bob") && list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.card_contact).performClick()
        sheet.findViewById<View>(R.id.tv_unBlock).performClick()
        // The empty icon shows once the only blocked member is removed. The backend list must then
        // be empty as well.
        Start.idle { sheet.findViewById<View>(R.id.empty_icon).isShown }
        assertEquals(listOf<String>(), ids(api(me, "GET", "/api/users?blockedByMe=true")))
    }

    /** One's own profile made anew (the phone turned) shows its pages again and opens the blocked list from them. */
    @Test
    fun ownProfileRecreatedKeepsItsPages() {
        val me = Members.signUp("Ann")
        val bob = Members.signUp("Bob")
        api(me, "POST", "/api/users/${bob.id}/block")
        Members.signIn(me)
        // EXTRA_PROFILE opens the member's own profile, which has the blocking entry.
        val info = UserInfo.Builder().type("EXTRA_PROFILE").userId(me.id).displayName(me.name).build()
        val intent = Intent(RuntimeEnvironment.getApplication(), ProfileActivity::class.java)
            .putExtra("EXTRA_USER_INFO", Bundle().apply { putParcelable("EXTRA_USER_INFO", info) })
        val profile = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup()
        Start.idle { profile.get().findViewById<View>(R.id.blocking) != null }
        // recreate replaces the activity instance, as a rotation does. The rest of the test uses
        // only the new instance.
        val screen = profile.recreate().get()
        Start.idle { screen.findViewById<View>(R.id.blocking) != null }
        click(screen, R.id.blocking)
        Start.idle { dialogView(screen)?.findViewById<RecyclerView>(R.id.blockedRecyclerView)?.let { texts(it).contains("Bob") } == true }
    }

    @Test
    fun introVideoUploadedPlayedDeleted() {
        val me = Members.signUp("Ann")
        Members.signIn(me)
        val screen = profileOf(me)
        Start.idle { shown(screen, R.id.upload_video_intro) }
        click(screen, R.id.upload_video_intro)
        // Uploading asks the system for a video via ACTION_GET_CONTENT. Its request is captured
        // and answered below.
        val pick = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT to "video/*", pick.intent.action to pick.intent.type)
        // The picked file as a content Uri; ExoPlayer tells the format by the bytes, so a short sound stands for the video.
        val pcm = ByteArray(16000)
        // A 44-byte WAV header plus the samples gives a 16044-byte file. The RIFF size field
        // counts everything after its first 8 bytes: 36 + 16000 = 16036.
        val file = File(screen.filesDir, "intro.mp4").apply {
            writeBytes(ByteBuffer.allocate(44 + pcm.size).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".toByteArray())
                .putInt(36 + pcm.size).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(16000)
                .putInt(32000).putShort(2).putShort(16).put("data".toByteArray()).putInt(pcm.size).put(pcm).array())
        }
        // A FileProvider registered with the app's authority lets getUriForFile turn the file into
        // a content Uri the screen can open.
        Robolectric.buildContentProvider(FileProvider::class.java)
            .create(ProviderInfo().apply { authority = "co.brimera.android.provider"; grantUriPermissions = true })
        // The picked Uri is delivered as the picker's OK result, which starts the upload.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().setData(FileProvider.getUriForFile(screen, "co.brimera.android.provider", file)))
        // The play button appears once the upload has finished. The backend must then hold an
        // intro of type video.
        Start.idle(30) { shown(screen, R.id.play_button) }
        val intro = api(me, "GET", "/api/users/${me.id}").asJsonObject["intro"].asJsonObject
        assertEquals("video", intro["type"].asString)

        click(screen, R.id.play_button)
        val video = Start.next(screen)
        // The player screen gets the backend's intro URL as its video extra.
        assertEquals(intro["url"].asString, video.intent.getStringExtra(VideoActivity.ARG_VIDEO_URL))
        // The video screen sets RESULT_OK once playback gets going.
        Start.idle { shadowOf(video).resultCode == Activity.RESULT_OK }

        click(screen, R.id.btn_delete_video_profile)
        // Deleting brings back the upload button and removes the play button.
        Start.idle { shown(screen, R.id.upload_video_intro) && !shown(screen, R.id.play_button) }
        // An intro field that is absent counts the same as a JSON null.
        assertTrue(api(me, "GET", "/api/users/${me.id}").asJsonObject["intro"]?.isJsonNull ?: true)
    }

    @Test
    fun followChangesTheCount() {
        val me = Members.signUp("Ann")
        val bob = Members.signUp("Bob")
        Members.signIn(me)
        val screen = profileOf(bob)
        // The count starts at "0" for a member nobody follows.
        Start.idle { shown(screen, R.id.followGroup) && followers(screen) == "0" }
        click(screen, R.id.followBtn)
        Start.idle { shown(screen, R.id.unfollowGroup) }
        // Following adds 1 to the shown count, and unfollowing below takes it back to "0".
        Start.idle { followers(screen) == "1" }
        click(screen, R.id.unfollowBtn)
        Start.idle { shown(screen, R.id.followGroup) }
        Start.idle { followers(screen) == "0" }
    }

    /**
     * The follower count as the profile displays it, as text.
     */
    private fun followers(screen: Activity) = screen.findViewById<TextView>(R.id.number_followers).text.toString()

    /** Send tapped in the Halloween list with no one ticked: the empty-list warning, and no sending state left showing. */
    @Test
    fun halloweenSendWithNoOneTickedShowsNoSending() {
        val main = mainAs(Members.signUp("Ann"))
        specialEvent(main, "halloween")
        Start.idle { main.findViewById<View>(R.id.btnSpecialEvent).isShown }
        main.findViewById<View>(R.id.btnSpecialEvent).performClick()
        Start.idle { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.treat) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.treat).performClick()
        // No member has a topic or follows Ann, so the list has no one to tick.
        Start.idle { dialogView(main)?.findViewById<View>(R.id.btnTrickOrTreat) != null }
        dialogView(main)!!.findViewById<View>(R.id.btnTrickOrTreat).performClick()
        // Sending with nothing ticked shows the empty-selection toast.
        assertEquals(main.getString(R.string.selection_list_is_empty), ShadowToast.getTextOfLatestToast())
        // The sending state must not be left visible after the refused send.
        assertFalse(dialogView(main)!!.findViewById<View>(R.id.sendingState).visibility == View.VISIBLE)
    }
}

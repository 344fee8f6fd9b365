/*
 * Drives the learn area end to end under Robolectric. Before each test one member is signed in.
 * The test then opens screens, clicks views as a user would, and checks view state, system-service
 * shadows or the next started activity. Every screen goes through open, which records its
 * ActivityController in opened, so a test can later pause, stop or destroy the exact screens it
 * built. The reminder and recording tests depend on that. dialog searches nested fragment managers
 * for a tagged DialogFragment, because bottom sheets may be shown from inside other fragments.
 * Results that arrive asynchronously are read after a Start.idle condition on them.
 */
package co.brimera.android.ui.learn

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.media.MediaRecorder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import co.brimera.android.Members
import co.brimera.android.R
import co.brimera.android.Start
import co.brimera.android.mychatkit.MyChatActivity
import co.brimera.android.ui.learn.conversationdetail.record.ConversationRecordFragment
import co.brimera.android.ui.common.MainActivity
import co.brimera.android.ui.quiz.QuizActivity
import co.brimera.android.ui.quiz.QuizResultActivity
import co.brimera.android.utils.SettingsManager
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.material.tabs.TabLayout
import com.shawnlin.numberpicker.NumberPicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaRecorder
import java.util.Base64
import java.util.Calendar

/** The learn area's jobs, each driven through the app's screens against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class LearnJobsTest {
    /**
     * Set in signIn before every test. The idioms test checks that the game token's subject claim
     * equals this member's id.
     */
    private lateinit var me: Members.Member

    @Before
    fun signIn() {
        Start.host()
        me = Members.signUp("Lea")
        Members.signIn(me)
    }

    @Test
    fun grammarCheckShowsLanguageToolSuggestions() {
        val friend = Members.signUp("Tom")
        // The chat is keyed by the other member's id, passed as the chat id extra.
        val chat = open(Intent(context(), MyChatActivity::class.java).putExtra(MyChatActivity.EXTRA_CHAT_ID, friend.id))
        Start.idle { chat.findViewById<View>(R.id.btn_check_grammar)?.isShown == true }
        chat.findViewById<TextView>(R.id.input).text = "She go to school every day."
        chat.findViewById<View>(R.id.btn_check_grammar).performClick()
        // A lambda rather than a value: the sheet does not exist until the check button is
        // clicked, and every call searches the fragment tree again.
        val sheet = { dialog(chat, "grammarCheckDialog") }
        // The text becomes a Spanned only once the suggestions are marked up, so the type check is
        // the readiness signal.
        Start.idle(30) { sheet()?.view?.findViewById<TextView>(R.id.span_text)?.text is Spanned }
        val text = sheet()!!.requireView().findViewById<TextView>(R.id.span_text).text as Spanned
        // single() requires exactly one clickable error in the sample sentence. A second flagged
        // word, or none, fails here before the text comparison.
        val error = text.getSpans(0, text.length, ClickableSpan::class.java).single()
        assertEquals("go", text.subSequence(text.getSpanStart(error), text.getSpanEnd(error)).toString())
        // Clicking the error span, with the sheet's own view, is what fills the replacements list
        // read next.
        error.onClick(sheet()!!.requireView())
        val list = sheet()!!.requireView().findViewById<RecyclerView>(R.id.recyclerReplacement)
        Start.idle { list.childCount > 0 }
        // Only rows already laid out are searched. first() throws if no visible row offers "goes".
        val goes = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.replacement).text == "goes" }
        goes.performClick()
        // Apply writes the sentence with the chosen replacement back into the chat's input. The
        // last condition checks the whole corrected sentence, not just the word.
        sheet()!!.requireView().findViewById<View>(R.id.btn_apply).performClick()
        Start.idle { chat.findViewById<TextView>(R.id.input).text.toString() == "She goes to school every day." }
    }

    @Test
    fun learnListsConversationsAndOpensOne() {
        val main = open(Intent(context(), MainActivity::class.java))
        main.findViewById<View>(R.id.item_learn).performClick()
        // The learn page is the LearnLanguageFragment that the bottom-navigation click puts among
        // the activity's fragments.
        val learn = main.supportFragmentManager.fragments.first { it is LearnLanguageFragment }.requireView()
        val list = learn.findViewById<RecyclerView>(R.id.recyclerView)
        Start.idle { list.childCount > 0 }
        // Row 0 is expected to be the conversation titled "At the coffee shop".
        val row = list.getChildAt(0)
        assertEquals("At the coffee shop", row.findViewById<TextView>(R.id.conversation_topic).text)
        row.findViewById<View>(R.id.background).performClick()
        // nextStartedActivity consumes the intent that the row click started, and open builds that
        // activity from it.
        val detail = open(shadowOf(main).nextStartedActivity)
        Start.idle(20) { detail.findViewById<TextView>(R.id.pageTitle).text == "At the coffee shop" }
        // the partners come only with the conversation fetched by id, with its media, on opening it
        assertTrue(Start.show(detail).containsAll(listOf("Practice", "Record", "Listen", "Barista", "Guest")))
    }

    @Test
    fun quizAnsweredOpensItsResult() {
        val quiz = open(Intent(context(), QuizActivity::class.java))
        // The counter text shows the first of two questions once the attended quiz has loaded.
        Start.idle { quiz.findViewById<TextView>(R.id.question_number).text == "Question: 1 / 2" }
        Start.idle { quiz.findViewById<View>(R.id.quiz_answer_1)?.isShown == true }
        // the questions come only with the attended quiz (the list leaves them out)
        assertEquals("She ___ to school every day.", quiz.findViewById<TextView>(R.id.quiz_question).text.toString())
        quiz.findViewById<View>(R.id.quiz_answer_1).performClick()
        // Clicking the answer row ticks its checkbox, so the row and checkboxOne must stay linked.
        assertTrue(quiz.findViewById<CompoundButton>(R.id.checkboxOne).isChecked)
        quiz.findViewById<View>(R.id.btn_submit).performClick()
        // Submit starts the result screen. The class check below confirms it is QuizResultActivity
        // and not some other screen.
        val result = open(shadowOf(quiz).nextStartedActivity)
        assertEquals(QuizResultActivity::class.java, result.javaClass)
        Start.show(result)
    }

    @Test
    fun idiomsGameOpensWithTheMembersToken() {
        val main = open(Intent(context(), MainActivity::class.java))
        main.findViewById<View>(R.id.item_learn).performClick()
        Start.idle { main.findViewById<View>(R.id.cv_open_game)?.isShown == true }
        main.findViewById<View>(R.id.cv_open_game).performClick()
        val game = open(shadowOf(main).nextStartedActivity)
        val web = game.findViewById<WebView>(R.id.webView)
        // The page the game's WebView must load is the URL held in SettingsManager. The member's
        // token is added only later, by the client.
        val url = SettingsManager.getGameUrl(game)
        Start.idle { shadowOf(web).lastLoadedUrl == url }
        // The shadow WebView does not fire page callbacks by itself, so the app's client gets
        // onPageStarted directly. After that, lastLoadedUrl is expected to contain a JSON "token"
        // field.
        shadowOf(web).webViewClient.onPageStarted(web, url, null)
        // The group captures the token's value between its quotes. !! fails if no token was
        // injected.
        val token = Regex("\"token\":\"([^\"]+)\"").find(shadowOf(web).lastLoadedUrl)!!.groupValues[1]
        // A JWT has three dot-separated base64url parts. Index 1 is the claims, decoded with the
        // URL-safe decoder, which also takes unpadded input.
        val claims = String(Base64.getUrlDecoder().decode(token.split(".")[1]))
        // The decoded claims are the assertion message, so a failure shows what the token actually
        // held.
        assertTrue(claims, claims.contains("\"sub\":\"${me.id}\""))
    }

    @Test
    fun reminderSetSchedulesItsAlarmAndPostsTheNotification() {
        val main = open(Intent(context(), MainActivity::class.java))
        main.findViewById<View>(R.id.profileImage).performClick()
        val profile = open(shadowOf(main).nextStartedActivity)
        Start.idle { profile.findViewById<View>(R.id.learningReminder)?.isShown == true }
        profile.findViewById<View>(R.id.learningReminder).performClick()
        val sheet = { dialog(profile, "LearningReminderBottomDialogFragment") }
        Start.idle { sheet()?.view != null }
        // The hour picker's starting value is kept so the drag below can be shown to have changed
        // it.
        val picker = sheet()!!.requireView().findViewById<NumberPicker>(R.id.hour_picker)
        val shown = picker.value
        picker.scrollBy(0, picker.height / 2)   // the user's drag: a value or more further on
        assertTrue(picker.value != shown)
        sheet()!!.requireView().findViewById<View>(R.id.set_time).performClick()
        // The alarm that set_time scheduled. !! fails if clicking set_time scheduled nothing.
        val alarm = shadowOf(context().getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        // The % 24 lets a picker value of 24 match an alarm hour of 0. A value of 9, for example,
        // is compared with hour 9 unchanged.
        assertEquals(picker.value % 24, at.get(Calendar.HOUR_OF_DAY))
        // The reminder repeats once a day.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)
        opened.forEach { it.pause().stop() }   // the user leaves the app: AlarmReceiver reminds only then
        // Sending the alarm's PendingIntent delivers it as AlarmManager would at the trigger time.
        alarm.operation!!.send()
        Start.idle()
        // The notification is looked up by id 9 and its content text compared.
        val posted = shadowOf(context().getSystemService(NotificationManager::class.java)).getNotification(9)
        assertEquals("\uD83D\uDE80 It's time to practice English!", shadowOf(posted).contentText)
    }

    /** The replay chosen on a conversation's practice tab is the one it plays with when the conversation is opened again. */
    @Test
    fun practiceKeepsItsReplayChoiceWhenOpenedAgain() {
        val main = open(Intent(context(), MainActivity::class.java))
        main.findViewById<View>(R.id.item_learn).performClick()
        val list = main.supportFragmentManager.fragments.first { it is LearnLanguageFragment }.requireView()
            .findViewById<RecyclerView>(R.id.recyclerView)
        Start.idle { list.childCount > 0 }
        // Each call opens the first conversation again in a new detail activity. It returns the
        // practice tab's view once its player is attached. "f0" is the tag ViewPager2's fragment
        // adapter gives item 0.
        fun practice(): View {
            list.getChildAt(0).findViewById<View>(R.id.background).performClick()
            val detail = open(shadowOf(main).nextStartedActivity)
            val tab = { detail.supportFragmentManager.findFragmentByTag("f0")?.view }
            Start.idle(20) { tab()?.findViewById<PlayerControlView>(R.id.player)?.player != null }
            return tab()!!
        }
        // Replay opens an AlertDialog list of repeat choices.
        practice().findViewById<View>(R.id.replay).performClick()
        Start.idle { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1L)   // "1"
        // The first detail screen is fully destroyed, so the second practice() call must read the
        // choice from outside that activity instance.
        opened.last().pause().stop().destroy()
        val player = practice().findViewById<PlayerControlView>(R.id.player).player!!
        // Item 1 of the replay list has to come back as ExoPlayer's REPEAT_MODE_ONE on the new
        // screen's player.
        assertEquals(Player.REPEAT_MODE_ONE, player.repeatMode)
    }

    /**
     * The conversation's practice, listen and record tabs; a recording made on the record tab joins its recordings list,
     * and one still running when a partner is picked or the conversation is left with back ends there.
     */
    @Test
    fun conversationTabsAndTheRecordingsList() {
        val main = open(Intent(context(), MainActivity::class.java))
        main.findViewById<View>(R.id.item_learn).performClick()
        val list = main.supportFragmentManager.fragments.first { it is LearnLanguageFragment }.requireView()
            .findViewById<RecyclerView>(R.id.recyclerView)
        Start.idle { list.childCount > 0 }
        list.getChildAt(0).findViewById<View>(R.id.background).performClick()
        val detail = open(shadowOf(main).nextStartedActivity)
        val tabs = detail.findViewById<TabLayout>(R.id.tabConversations)
        Start.idle(20) { tabs.tabCount == 3 }
        // Clicks the tab, then returns the view of the "f"-plus-position fragment once it is
        // shown.
        fun tab(position: Int): View {
            tabs.getTabAt(position)!!.view.performClick()
            Start.idle(20) { detail.supportFragmentManager.findFragmentByTag("f$position")?.view?.isShown == true }
            return detail.supportFragmentManager.findFragmentByTag("f$position")!!.requireView()
        }
        // RecyclerView rows exist only after layout, so each list is measured and laid out into a
        // 1080 by 4000 box before its rows are walked. Other ViewGroups are walked as they stand.
        fun texts(view: View): List<String> = when (view) {
            is RecyclerView -> view.run { measure(0, 0); layout(0, 0, 1080, 4000); (0 until childCount).flatMap { texts(getChildAt(it)) } }
            is TextView -> listOf(view.text.toString())
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
        val line = "A small latte, please."
        // Position 0 is practice, 1 is record and 2 is listen. Each must show the conversation's
        // line, and practice must also show both partners.
        val practice = tab(0)
        Start.idle { texts(practice).containsAll(listOf("Barista", "Guest", line)) }
        val listen = tab(2)
        Start.idle { texts(listen).contains(line) }
        val record = tab(1)
        Start.idle { texts(record).contains(line) }
        assertEquals("Barista", record.findViewById<TextView>(R.id.partner_one_name).text)
        assertEquals("Guest", record.findViewById<TextView>(R.id.partner_two_name).text)

        // I take the barista's part and record: his first line plays silent for me to say it. I stop and keep the
        // recording: it is listed as my talk with the guest.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        // partner_one takes the first part ("Barista"). The recording that follows is listed
        // against the other partner.
        record.findViewById<View>(R.id.partner_one).performClick()
        record.findViewById<View>(R.id.record_button).performClick()
        // Once recording starts, the record tab's player is muted while the chosen partner's line
        // plays.
        Start.idle { (record.findViewById<PlayerControlView>(R.id.player).player as SimpleExoPlayer).volume == 0f }
        record.findViewById<View>(R.id.record_button).performClick()
        Start.idle { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Start.idle { shadowOf(detail).peekNextStartedActivity() != null }
        val recordings = open(shadowOf(detail).nextStartedActivity)
        Start.idle { texts(recordings.findViewById(R.id.recyclerView)).contains("Talk with Guest") }

        // A recording is ended, its recorder released and the microphone freed, when I pick the other partner while
        // it runs, and when I leave the conversation with back while it runs.
        fun recorder(): MediaRecorder {
            // Starts a recording, then reads the fragment's private recorder field by reflection
            // from the record tab (tag "f1"). Each call returns the recorder of the run it just
            // started.
            record.findViewById<View>(R.id.record_button).performClick()
            return ConversationRecordFragment::class.java.getDeclaredField("recorder").apply { isAccessible = true }
                .get(detail.supportFragmentManager.findFragmentByTag("f1")) as MediaRecorder
        }
        val first = recorder()
        record.findViewById<View>(R.id.partner_two).performClick()
        // Picking the other partner during a run must leave that run's recorder released.
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(first).state)
        val second = recorder()
        detail.onBackPressedDispatcher.onBackPressed()
        // Back alone does not finish the lifecycle here, so the detail's own controller is driven
        // through pause, stop and destroy before the second recorder is checked.
        opened.single { it.get() === detail }.pause().stop().destroy()
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(second).state)
    }

    private fun context(): Context = RuntimeEnvironment.getApplication()

    /**
     * Every controller open builds, in order, so tests can end or pause screens later. The
     * reminder test stops them all, and others use last() or single().
     */
    private val opened = mutableListOf<ActivityController<AppCompatActivity>>()

    /**
     * The activity class is resolved from the intent's explicit component. !! fails on an implicit
     * intent. setup takes the activity through create, start and resume.
     */
    private fun open(intent: Intent): AppCompatActivity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<AppCompatActivity>
        return Robolectric.buildActivity(type, intent).setup().also { opened += it }.get()
    }

    /**
     * Depth-first: the tag is looked up on this manager first, then in each fragment's child
     * manager. The first match wins, and null means none.
     */
    private fun dialog(activity: FragmentActivity, tag: String): DialogFragment? {
        fun find(fm: FragmentManager): DialogFragment? =
            fm.findFragmentByTag(tag) as DialogFragment? ?: fm.fragments.firstNotNullOfOrNull { find(it.childFragmentManager) }
        return find(activity.supportFragmentManager)
    }
}

/*
 * End-to-end Robolectric tests that drive the app's real screens, services and notification code
 * against the backend reached through Members. The app side is stepped with Start. Most tests
 * begin with annOpensAChatWithMe, which signs up "Me" and "Ann" and has Ann open a direct chat
 * with me. hub then signs me in and returns MainActivity. Actions are view clicks. Results are
 * checked by querying the backend through call, which stops the test unless the response's success
 * flag is true. Asynchronous work is awaited by Start.idle polling a condition, and pushes go
 * through push(), which hands Firebase-shaped data to MyFirebaseMessagingService and starts any
 * SocketIOService it asks for.
 */
package co.brimera.android.ui.chat

import android.Manifest.permission.RECORD_AUDIO
import android.app.Notification
import android.app.NotificationManager
import android.app.RemoteInput
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import co.brimera.android.Members
import co.brimera.android.Members.Member
import co.brimera.android.R
import co.brimera.android.Start
import co.brimera.android.campaigns.xmas.XMasQuestionActivity
import co.brimera.android.data.room.LocalDatabase
import co.brimera.android.data.room.entity.ChatMessage
import co.brimera.android.firebase.MyFirebaseMessagingService
import co.brimera.android.mychatkit.ChatRoomFragment
import co.brimera.android.mychatkit.MyChatActivity
import co.brimera.android.notification.DMNotificationBuilder
import co.brimera.android.notification.GlobalNotificationBuilder
import co.brimera.android.notification.MessagingIntentService
import co.brimera.android.service.RejectCallIntentService
import co.brimera.android.service.SocketIOService
import co.brimera.android.ui.chatgroup.GroupChatBottomDialogFragment
import co.brimera.android.ui.chatmembers.GroupChatMembersActivity
import co.brimera.android.ui.common.MainActivity
import co.brimera.android.ui.profile.ProfileActivity
import co.brimera.android.utils.SettingsManager
import co.brimera.android.vo.UserInfo
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The chat jobs: the chats tab, the chat screen, a quick question, and the pushes' notifications. */
@RunWith(RobolectricTestRunner::class)
class ChatJobsTest {

    @Test
    fun chatsTabListsTheChatsTheBackendHolds() {
        val (me, ann, chatId) = annOpensAChatWithMe()
        call(ann, "POST", "/api/chats/$chatId/messages", """{"content":"hello from Ann"}""")
        val main = hub(me)
        main.findViewById<View>(R.id.item_chat).performClick()
        // Waits until the list has exactly one row: the one chat Ann opened.
        Start.idle { chatRows(main).childCount == 1 }
        val row = texts(chatRows(main).getChildAt(0))
        // texts collects every TextView in the row, so this passes wherever in the row the name
        // and message are shown. The list is the failure message.
        assertTrue(row.toString(), row.containsAll(listOf("Ann", "hello from Ann")))
    }

    @Test
    fun chatScreenSendsAndReceivesMessagesAndTyping() {
        val (me, ann, chatId) = annOpensAChatWithMe()
        val chat = openChat(hub(me))
        Start.idle { online(ann, me) }
        chat.findViewById<EditText>(R.id.input).setText("hi Ann")
        chat.findViewById<View>(R.id.btn_send).performClick()
        Start.idle { contents(ann, chatId).contains("hi Ann") }
        call(ann, "POST", "/api/chats/$chatId/typing", null)
        // The typing label must be both visible and read exactly "Ann is typing".
        Start.idle { chat.findViewById<TextView>(R.id.actor_typing).run { isShown && text == "Ann is typing" } }
        call(ann, "POST", "/api/chats/$chatId/messages", """{"content":"hi back"}""")
        Start.idle { texts(chat.findViewById(R.id.chatRecyclerView)).contains("hi back") }
    }

    /** The chat screen opened to say hi sends its greeting once; turned (the screen made again), it doesn't send it again. */
    @Test
    fun theGreetingIsSentOnceThoughTheChatScreenIsMadeAgain() {
        val (me, ann, chatId) = annOpensAChatWithMe()
        hub(me)
        // Opens the chat screen directly with the send-hi extra instead of through the chats tab.
        val intent = Intent(RuntimeEnvironment.getApplication(), MyChatActivity::class.java)
            .putExtra(MyChatActivity.EXTRA_CHAT_ID, chatId).putExtra(MyChatActivity.EXTRA_IS_SEND_HI_MSG, true)
        val screen = Robolectric.buildActivity(MyChatActivity::class.java, intent).setup()
        // Exactly one message, the wave, must reach the chat.
        Start.idle { contents(ann, chatId) == listOf("👋") }
        screen.recreate()
        Start.idle { screen.get().findViewById<View>(R.id.input) != null }
        // After the rebuild, waits more than 3 s of wall-clock time so that a second greeting, if
        // one were sent, would have reached the backend before the check.
        val turned = System.currentTimeMillis()
        Start.idle { System.currentTimeMillis() - turned > 3000 }
        assertEquals(listOf("👋"), contents(ann, chatId))
    }

    @Test
    fun quickQuestionAskedAndAnswered() {
        val (me, ann, chatId) = annOpensAChatWithMe()
        // A single-choice question where "went" is the correct choice; attempts starts as null.
        val question = """{"type":"single","content":"The past of go?","isCorrect":false,"attempts":null,"tags":[],
            "choices":[{"sequence":1,"content":"went","isCorrect":true},{"sequence":2,"content":"goed","isCorrect":false}]}"""
        // The question travels as the message's attach, typed quick-question.
        call(ann, "POST", "/api/chats/$chatId/messages",
            """{"content":"The past of go?","files":[],"attachType":"quick-question","attach":$question}""")
        val chat = openChat(hub(me))
        val list = chat.findViewById<RecyclerView>(R.id.chatRecyclerView)
        // A quick-question message shows in the list as the view xmas_gift.
        Start.idle { list.findViewById<View>(R.id.xmas_gift) != null }
        list.findViewById<View>(R.id.xmas_gift).performClick()
        // Takes the intent the tap started and builds XMasQuestionActivity from it.
        val asked = shadowOf(chat).nextStartedActivity
        val answer = Robolectric.buildActivity(XMasQuestionActivity::class.java, asked).setup().get()
        Start.idle { texts(answer.window.decorView).contains("went") }
        // findText returns the parent of the TextView reading "went", so the whole choice row gets
        // the click.
        findText(answer.window.decorView, "went").performClick()
        answer.findViewById<View>(R.id.jingle).performClick()
        Start.idle { answer.isFinishing }
        // Reads the first message's attach attempts as Ann sees them. The answer was saved on the
        // backend with my id and scored correct.
        val attempt = call(ann, "GET", "/api/chats/$chatId/messages", null).getAsJsonArray("payload")[0].asJsonObject
            .getAsJsonObject("attach").getAsJsonArray("attempts")[0].asJsonObject
        assertEquals(me.id, attempt["userId"].asString)
        assertTrue(attempt["isCorrect"].asBoolean)
    }

    /** Each kind of push the app handles, its payload made of what the backend holds, posts its notification. */
    @Test
    fun eachPushKindPostsItsNotification() {
        val (me, ann, chatId) = annOpensAChatWithMe() // Ann has set no photo
        // Each post returns its payload object, which is spliced into the pushes below as the feed
        // or target.
        fun post(json: String) = call(ann, "POST", "/api/posts", json)["payload"].asJsonObject
        val feed = post("""{"content":"my topic"}""")
        val practice = post("""{"content":"let's practise","isPractice":true}""")
        val chat = call(ann, "GET", "/api/chats/$chatId", null)["payload"]
        val message = call(ann, "POST", "/api/chats/$chatId/messages", """{"content":"hi"}""")["payload"]
        // A call aimed at the chat, used by both the start-live and call-request pushes.
        val callJson = call(ann, "POST", "/api/calls", """{"targetId":"$chatId","targetType":"chat"}""")["payload"]
        // A JSON fragment, "actor": followed by Ann's user object, written into each payload
        // inside its braces.
        val actor = """"actor":${call(ann, "GET", "/api/users/${ann.id}", null)["payload"]}"""
        // Keys are actions, kept in insertion order. "new-feed " with a trailing space only keeps
        // it a separate key from "new-feed"; it is trimmed before pushing, so both go out as
        // new-feed, one with a post and one with a practice.
        val kinds = mapOf(
            "new-chat-message" to """{$actor,"chatId":"$chatId","message":$message}""",
            "POST api/chats/messages/answer-quick-question" to """{$actor,"chatId":"$chatId","message":$message}""",
            "start-live" to """{$actor,"call":$callJson,"target":$feed}""",
            "POST api/users/follow" to """{$actor}""",
            "new-feed" to """{$actor,"feed":$feed}""",
            "new-feed " to """{$actor,"feed":$practice}""",
            "new-like" to """{$actor,"feed":$feed}""",
            "new-comment" to """{$actor,"feed":$feed}""",
            "new-call-request" to """{$actor,"call":$callJson,"target":$chat}""") // last: its notification comes back after cancelAll
        hub(me) // the feeds it loads hold the post a live call starts on
        val app = RuntimeEnvironment.getApplication()
        var stored: Any? = null
        // Room rejects the main thread, so each poll reads on a joined background thread until
        // Ann's post has been stored locally.
        Start.idle { thread { stored = LocalDatabase.getInstance(app).feedDao().getFeedByFeedIdNormal(feed["id"].asString) }.join(); stored != null }
        val notifications = app.getSystemService(NotificationManager::class.java)
        for ((action, payload) in kinds) {
            // Clearing first means any notification seen afterwards was posted by this push.
            notifications.cancelAll()
            push(action.trim(), payload)
            // Rethrown with the action so a failure names which push posted nothing.
            try { Start.idle(5) { shadowOf(notifications).allNotifications.isNotEmpty() } } catch (e: AssertionError) { throw AssertionError(action, e) }
        }
        // A second follower while Ann's follow is untapped: his notification's tap opens his profile.
        val bob = Members.signUp("Bob")
        // Bob's follow arrives while Ann's follow notification is still showing.
        push("POST api/users/follow", """{"actor":${call(bob, "GET", "/api/users/${bob.id}", null)["payload"]}}""")
        // Bob's notification is picked out by its title, since Ann's may also be showing.
        fun follow() = shadowOf(notifications).allNotifications.firstOrNull { it.extras.getString(Notification.EXTRA_TITLE) == "Bob followed you" }
        Start.idle(5) { follow() != null }
        // The last intent held by the tap's PendingIntent is the one that starts ProfileActivity.
        val profile = Robolectric.buildActivity(ProfileActivity::class.java, shadowOf(follow()!!.contentIntent).savedIntents.last()).setup().get()
        Start.idle { texts(profile.window.decorView).contains("Bob") }
    }

    /** Ann's photo can't be had (gone from the server, or cut short in its upload): each push still posts, without it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes the photo as a device does
    fun aPushWhosePhotoDoesNotLoadStillPostsItsNotification() {
        val (me, ann, chatId) = annOpensAChatWithMe()
        val feed = call(ann, "POST", "/api/posts", """{"content":"my topic"}""")["payload"]
        val practice = call(ann, "POST", "/api/posts", """{"content":"let's practise","isPractice":true}""")["payload"]
        val message = call(ann, "POST", "/api/chats/$chatId/messages", """{"content":"hi"}""")["payload"]
        val callJson = call(ann, "POST", "/api/calls", """{"targetId":"$chatId","targetType":"chat"}""")["payload"]
        // These bytes, uploaded as ann.jpg with type image/jpeg, are the photo that was cut short.
        val cutShort = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte(), 0xE0.toByte(), 0, 0x10, 'J'.code.toByte(), 'F'.code.toByte())
        val uploaded = Members.upload(ann, "/api/files", MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("files", "ann.jpg", cutShort.toRequestBody("image/jpeg".toMediaType())).build())
        // Two avatars that cannot be shown: a path under the server host that was never uploaded,
        // and the cut-short upload.
        val photos = listOf(SettingsManager.getServerHost(RuntimeEnvironment.getApplication()) + "/files/gone/ann.jpg",
            uploaded.getAsJsonArray("payload")[0].asJsonObject["url"].asString)
        hub(me)
        val notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        for (photo in photos) {
            // Ann's avatar is changed before each round, and her actor object is fetched again so
            // the pushes carry the new photo.
            call(ann, "POST", "/api/users/update", """{"avatar":"$photo"}""")
            val actor = """"actor":${call(ann, "GET", "/api/users/${ann.id}", null)["payload"]}"""
            val kinds = mapOf(
                "new-feed" to """{$actor,"feed":$feed}""", // first: it stores the post a live call starts on
                "new-feed " to """{$actor,"feed":$practice}""",
                "start-live" to """{$actor,"call":$callJson,"target":$feed}""",
                "POST api/users/follow" to """{$actor}""",
                "new-like" to """{$actor,"feed":$feed}""",
                "new-comment" to """{$actor,"feed":$feed}""",
                "POST api/chats/messages/answer-quick-question" to """{$actor,"chatId":"$chatId","message":$message}""")
            for ((action, payload) in kinds) {
                notifications.cancelAll()
                push(action.trim(), payload)
                // The failure names both the push and the photo it was sent with.
                try { Start.idle(5) { shadowOf(notifications).allNotifications.isNotEmpty() } } catch (e: AssertionError) { throw AssertionError("$action, $photo", e) }
            }
        }
    }

    /** The chat screen's speaker button mutes the chat on the backend, and a second tap unmutes it. */
    @Test
    fun theSpeakerButtonMutesAndUnmutesTheChat() {
        val (me, ann, chatId) = annOpensAChatWithMe()
        val chat = openChat(hub(me))
        // Counts the chat's mutes as the backend holds them: 1 after the first tap, 0 after the
        // second.
        fun mutes() = call(ann, "GET", "/api/chats/$chatId", null)["payload"].asJsonObject.getAsJsonArray("mutes").size()
        chat.findViewById<View>(R.id.chat_speaker_on).performClick()
        Start.idle { mutes() == 1 }
        val muted = System.currentTimeMillis()
        Start.idle { System.currentTimeMillis() - muted > 800 } // the button takes one tap per 700 ms
        chat.findViewById<View>(R.id.chat_speaker_on).performClick()
        Start.idle { mutes() == 0 }
    }

    /** Rule the chats tab and the chat screen rest on: a message from Ann shows as new until I open the chat, which tells the backend. */
    @Test
    fun anUnreadMessageShowsAsNewAndOpeningTheChatMarksItRead() {
        val (me, ann, chatId) = annOpensAChatWithMe()
        call(ann, "POST", "/api/chats/$chatId/messages", """{"content":"read me"}""")
        val main = hub(me)
        main.findViewById<View>(R.id.item_chat).performClick()
        Start.idle { chatRows(main).childCount == 1 }
        // Before the chat is opened, the row's new-message indicator must be visible.
        assertTrue(chatRows(main).getChildAt(0).findViewById<View>(R.id.new_messages_indicator).isShown)
        openChat(main)
        // Opening the chat must add me to the reads of its first message on the backend.
        Start.idle { call(ann, "GET", "/api/chats/$chatId/messages", null).getAsJsonArray("payload")[0].asJsonObject
            .getAsJsonArray("reads").any { it.asJsonObject["id"].asString == me.id } }
    }

    /** The hub's start-chat sheet makes a group chat of Ann and Bob, whom I follow; what I send there reaches both. */
    @Test
    fun aGroupChatFromTheStartChatSheetReachesBothMembers() {
        val (me, ann, _) = annOpensAChatWithMe()
        val bob = Members.signUp("Bob")
        // Following Ann and Bob makes them the sheet's two contacts.
        for (other in listOf(ann, bob)) call(me, "POST", "/api/users/${other.id}/follow", null)
        val main = hub(me)
        main.findViewById<View>(R.id.btn_start_chat).performClick()
        fun sheet() = main.supportFragmentManager.findFragmentByTag(GroupChatBottomDialogFragment::class.java.simpleName)?.view
        // Waits for both contact rows before clicking, because getChildAt needs them bound.
        Start.idle { sheet()?.findViewById<RecyclerView>(R.id.contactsRecyclerView)?.childCount == 2 }
        val contacts = sheet()!!.findViewById<RecyclerView>(R.id.contactsRecyclerView)
        for (i in 0..1) contacts.getChildAt(i).findViewById<View>(R.id.card_contact).performClick()
        sheet()!!.findViewById<View>(R.id.tvDone).performClick()
        // Done is expected to start an activity once the group is made.
        Start.idle { shadowOf(main).peekNextStartedActivity() != null }
        val chat = Start.next(main)
        Start.idle { chat.findViewById<View>(R.id.input) != null }
        chat.findViewById<EditText>(R.id.input).setText("hi both")
        chat.findViewById<View>(R.id.btn_send).performClick()
        // A group chat is recognised by having 3 users (me, Ann, Bob). Its lastMessages contents
        // are gathered for each member.
        fun groupMessages(member: Member) = call(member, "GET", "/api/chats", null).getAsJsonArray("payload").map { it.asJsonObject }
            .filter { it.getAsJsonArray("users").size() == 3 }.flatMap { it.getAsJsonArray("lastMessages").map { m -> m.asJsonObject["content"].asString } }
        Start.idle { listOf(ann, bob).all { "hi both" in groupMessages(it) } }
    }

    /** A contact ticked by a tap on its row, then unticked on its box, is left out of the group chat that Done makes. */
    @Test
    fun aContactUntickedOnItsBoxIsLeftOutOfTheGroupChat() {
        val (me, ann, _) = annOpensAChatWithMe()
        val bob = Members.signUp("Bob")
        val cat = Members.signUp("Cat")
        // Three contacts: Ann, Bob and Cat.
        for (other in listOf(ann, bob, cat)) call(me, "POST", "/api/users/${other.id}/follow", null)
        val main = hub(me)
        main.findViewById<View>(R.id.btn_start_chat).performClick()
        fun sheet() = main.supportFragmentManager.findFragmentByTag(GroupChatBottomDialogFragment::class.java.simpleName)?.view
        Start.idle { sheet()?.findViewById<RecyclerView>(R.id.contactsRecyclerView)?.childCount == 3 }
        val contacts = sheet()!!.findViewById<RecyclerView>(R.id.contactsRecyclerView)
        val rows = (0..2).map { contacts.getChildAt(it) }
        // Every row is ticked by a tap on its card. Only Cat is then unticked, on the checkbox
        // itself.
        for (row in rows) row.findViewById<View>(R.id.card_contact).performClick()
        rows.first { "Cat" in texts(it) }.findViewById<View>(R.id.checkbox).performClick()
        sheet()!!.findViewById<View>(R.id.tvDone).performClick()
        Start.idle { shadowOf(main).peekNextStartedActivity() != null }
        fun chatSizes(member: Member) = call(member, "GET", "/api/chats", null).getAsJsonArray("payload").map { it.asJsonObject.getAsJsonArray("users").size() }
        // Bob's only chat has 3 users (me, Ann, Bob), and Cat has no chat at all, so unticking on
        // the box did take effect.
        assertEquals(listOf(3), chatSizes(bob))
        assertEquals(emptyList<Int>(), chatSizes(cat))
    }

    /** A group chat's members, opened from its name, are listed once each, also when the list's screen is rebuilt (as on a rotation). */
    @Test
    fun aGroupChatsMembersAreListedOnceAfterTheScreenIsRebuilt() {
        val (me, ann, _) = annOpensAChatWithMe()
        val bob = Members.signUp("Bob")
        // Ann asks for the chat with me and Bob together by their comma-separated ids, which gives
        // a three-member group.
        val groupId = call(ann, "GET", "/api/chats/${me.id},${bob.id}", null)["payload"].asJsonObject["id"].asString
        // The message puts the group into my chats list so it can be found by its text.
        call(ann, "POST", "/api/chats/$groupId/messages", """{"content":"hi group"}""")
        val main = hub(me)
        main.findViewById<View>(R.id.item_chat).performClick()
        Start.idle { (0 until chatRows(main).childCount).any { "hi group" in texts(chatRows(main).getChildAt(it)) } }
        (0 until chatRows(main).childCount).map { chatRows(main).getChildAt(it) }.first { "hi group" in texts(it) }.performClick()
        val chat = Robolectric.buildActivity(MyChatActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        Start.idle { chat.findViewById<View>(R.id.chat_group_name) != null }
        chat.findViewById<View>(R.id.chat_group_name).performClick()
        val members = Robolectric.buildActivity(GroupChatMembersActivity::class.java, shadowOf(chat).nextStartedActivity).setup()
        // The list is measured and laid out at a fixed 1080×4000 so the RecyclerView creates its
        // rows. Names are sorted so the order of rows does not matter.
        fun names() = members.get().findViewById<RecyclerView>(R.id.recyclerView).let { list ->
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.user_name).text.toString() }.sorted()
        }
        Start.idle { names() == listOf("Ann", "Bob", "Me") }
        members.recreate()
        val settled = System.currentTimeMillis() + 2000 // the rebuilt screen's lookups have ended by then
        // Only after the settle time does a non-empty list count. Comparing it to exactly three
        // names then catches any duplicates.
        Start.idle { System.currentTimeMillis() > settled && names().isNotEmpty() }
        assertEquals(listOf("Ann", "Bob", "Me"), names())
    }

    /** A message that comes while I am out of the app posts a notification; its inline reply reaches Ann. */
    @Test
    fun anInlineReplyFromAMessageNotificationReachesTheBackend() {
        val (me, ann, chatId) = annOpensAChatWithMe()
        val main = hub(me)
        Start.idle { online(ann, me) }
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main) // I leave the app
        call(ann, "POST", "/api/chats/$chatId/messages", """{"content":"are you there?"}""")
        val notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        // The reply action is the first notification action that carries remote inputs.
        fun reply() = shadowOf(notifications).allNotifications.flatMap { it.actions?.toList() ?: emptyList() }.firstOrNull { it.remoteInputs != null }
        Start.idle { reply() != null }
        val intent = shadowOf(reply()!!.actionIntent).savedIntent
        // Adds the reply text under the first input's result key, the way the system does when a
        // reply is typed, to the intent the action would send.
        RemoteInput.addResultsToIntent(reply()!!.remoteInputs, intent,
            Bundle().apply { putCharSequence(reply()!!.remoteInputs[0].resultKey, "yes, here") })
        // Runs the service the action targets directly, with that filled-in intent.
        Robolectric.buildService(MessagingIntentService::class.java, intent).create().startCommand(0, 1)
        Start.idle { contents(ann, chatId).contains("yes, here") }
    }

    /** Ann calls me: the incoming-call notification's Reject leaves the call rejected on the backend. */
    @Test
    fun theIncomingCallNotificationsRejectRejectsTheCall() {
        val (me, ann, chatId) = annOpensAChatWithMe()
        hub(me)
        val callJson = call(ann, "POST", "/api/calls", """{"targetId":"$chatId","targetType":"chat"}""")["payload"]
        val chat = call(ann, "GET", "/api/chats/$chatId", null)["payload"]
        // Pushes the call request as Ann, with the chat as its target.
        push("new-call-request", """{"actor":${call(ann, "GET", "/api/users/${ann.id}", null)["payload"]},"call":$callJson,"target":$chat}""")
        val notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        // The Reject action is found by its title, across all posted notifications.
        fun reject() = shadowOf(notifications).allNotifications.flatMap { it.actions?.toList() ?: emptyList() }.firstOrNull { it.title == "Reject" }
        Start.idle { reject() != null }
        Robolectric.buildService(RejectCallIntentService::class.java, shadowOf(reject()!!.actionIntent).savedIntent).create().startCommand(0, 1)
        // The chat's first call must end up with status "rejected".
        Start.idle { call(ann, "GET", "/api/chats/$chatId", null)["payload"].asJsonObject.getAsJsonArray("calls")[0].asJsonObject["status"].asString == "rejected" }
    }

    /** The chat screen's microphone records a message; sent, it reaches Ann as an audio file. */
    @Test
    fun anAudioMessageReachesAnn() {
        val (me, ann, chatId) = annOpensAChatWithMe()
        // Granted before the chat opens, so the microphone button can start recording.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RECORD_AUDIO)
        val chat = openChat(hub(me))
        chat.findViewById<View>(R.id.btn_add_audio).performClick()
        Start.idle { chat.findViewById<View>(R.id.audio_record_layout).isShown }
        // The device's recorder writes what it hears to the file the app named; Robolectric's writes nothing.
        val room = chat.supportFragmentManager.fragments.first { it is ChatRoomFragment }
        // Reads the fragment's private outputRecordedFile path by reflection and writes 2048 zero
        // bytes there, so sending has a non-empty file to upload.
        File(ChatRoomFragment::class.java.getDeclaredField("outputRecordedFile").apply { isAccessible = true }.get(room) as String)
            .writeBytes(ByteArray(2048))
        // Stops the recording before sending.
        chat.findViewById<View>(R.id.add_record).performClick()
        chat.findViewById<View>(R.id.btn_send).performClick()
        // Some message in the chat must carry a file of type audio.
        Start.idle { call(ann, "GET", "/api/chats/$chatId/messages", null).getAsJsonArray("payload")
            .any { m -> m.asJsonObject.getAsJsonArray("files").any { it.asJsonObject["type"].asString == "audio" } } }
    }

    /** The chat screen's menu blocks Ann on the backend once I confirm, and closes the chat. */
    @Test
    fun blockingFromTheChatRoom() {
        val (me, ann, _) = annOpensAChatWithMe()
        val chat = openChat(hub(me))
        chat.findViewById<View>(R.id.more).performClick()
        // The popup menu is found by searching every window's views for a ListView that contains
        // "Block".
        fun menu() = WindowManagerGlobal.getInstance().windowViews.flatMap(::views).filterIsInstance<ListView>().firstOrNull { texts(it).contains("Block") }
        Start.idle { menu() != null }
        // Clicks the menu's first item, position 0.
        menu()!!.run { performItemClick(getChildAt(0), 0, getItemIdAtPosition(0)) }
        Start.idle { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Start.idle { chat.isFinishing }
        // My blocked list must be exactly Ann.
        assertEquals(listOf(ann.id), call(me, "GET", "/api/users?blockedByMe=true", null).getAsJsonArray("payload").map { it.asJsonObject["id"].asString })
    }

    // ------------------------------------------------------------------ helpers

    /** Me, Ann, the chat Ann opened with me. */
    private data class Chat(val me: Member, val ann: Member, val chatId: String)

    /** Me and Ann on the backend, with the chat she opened with me. */
    private fun annOpensAChatWithMe(): Chat {
        Start.host()
        val me = Members.signUp("Me")
        val ann = Members.signUp("Ann")
        /**
         * Ann asks for the chat with my id, which gives the direct chat between us; its id is
         * kept.
         */
        val chatId = call(ann, "GET", "/api/chats/${me.id}", null).getAsJsonObject("payload")["id"].asString
        return Chat(me, ann, chatId)
    }

    /** The app signed in as me, on its hub (a fresh account first passes the profile set-up screen). */
    private fun hub(me: Member): MainActivity =
        Members.signIn(me) as? MainActivity ?: Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** The chats tab, its first row tapped: the chat screen that opens. */
    private fun openChat(main: MainActivity): AppCompatActivity {
        main.findViewById<View>(R.id.item_chat).performClick()
        // Waits for the single chat row before tapping it.
        Start.idle { chatRows(main).childCount == 1 }
        chatRows(main).getChildAt(0).performClick()
        // The tapped row starts MyChatActivity; its intent is taken and the screen built from it.
        val intent = shadowOf(main).nextStartedActivity
        val chat = Robolectric.buildActivity(MyChatActivity::class.java, intent).setup().get()
        // The screen is ready once its input box exists.
        Start.idle { chat.findViewById<View>(R.id.input) != null }
        return chat
    }

    /**
     * first throws if the chats tab's ChatFragment has not been added yet.
     */
    private fun chatRows(main: MainActivity): RecyclerView =
        main.supportFragmentManager.fragments.first { it is ChatFragment }.requireView().findViewById(R.id.chatRecyclerView)

    /** A push of [action] with [payload] as Firebase hands it to the app, and the socket service it may start. */
    private fun push(action: String, payload: String) {
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // The action becomes the payload's first key. For example, {"actor":…} becomes
        // {"action":"new-feed","actor":…}. The notification part is always the same Ann/hi text.
        val data = mapOf("payload" to payload.replaceFirst("{", """{"action":"$action","""), "notification" to """{"title":"Ann","body":"Ann: hi"}""")
        // The message is delivered on a separate thread that is joined, so the handler runs off
        // the main thread.
        thread { service.onMessageReceived(RemoteMessage.Builder("me").setData(data).build()) }.join()
        // Drains every started-service intent. Only those for SocketIOService are created and
        // started; the rest are dropped.
        generateSequence { shadowOf(app).nextStartedService }.filter { it.component?.className == SocketIOService::class.java.name }
            .forEach { Robolectric.buildService(SocketIOService::class.java, it).create().startCommand(0, 1) }
    }

    /**
     * The view followed by all its descendants, depth first.
     */
    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * All TextView texts under the view, depth first. A TextView's own children are not searched.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun findText(view: View, text: String): View = when {
        // On a match, the TextView's parent is returned, not the TextView itself.
        view is TextView && view.text.toString() == text -> view.parent as View
        // A subtree with no match throws, and runCatching turns that into null. firstNotNullOf
        // throws NoSuchElementException when every child fails, so a miss propagates upward.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOf { runCatching { findText(view.getChildAt(it), text) }.getOrNull() }
        else -> throw NoSuchElementException(text)
    }

    /**
     * True once the backend, as caller sees it, reports member's onlineStatus as "online".
     */
    private fun online(caller: Member, member: Member) =
        call(caller, "GET", "/api/users/${member.id}", null).getAsJsonObject("payload")["onlineStatus"].asString == "online"

    /**
     * The message contents of the chat, in the order the backend returns them.
     */
    private fun contents(caller: Member, chatId: String) =
        call(caller, "GET", "/api/chats/$chatId/messages", null).getAsJsonArray("payload").map { it.asJsonObject["content"].asString }

    /**
     * Every backend call must report success; otherwise it fails with the path and the full
     * response.
     */
    private fun call(caller: Member, method: String, path: String, json: String?): JsonObject =
        Members.call(caller, method, path, json).also { o -> check(o["success"].asBoolean) { "$path: $o" } }

    /** A photo picked on the chat screen goes to the chat as a photo message. */
    @Test
    fun aPhotoPickedInTheChatIsSentAsAPhotoMessage() {
        val (me, ann, chatId) = annOpensAChatWithMe()
        val chat = openChat(hub(me))
        // The photo is supplied through Start.pickPhoto while the image button is clicked.
        Start.pickPhoto(chat) { chat.findViewById<View>(R.id.btn_add_image).performClick() }
        fun messages() = call(ann, "GET", "/api/chats/$chatId/messages", null).getAsJsonArray("payload")
        // Waits until exactly one message exists: the photo, with no extra text message.
        Start.idle(20) { messages().size() == 1 }
        assertEquals("image", messages()[0].asJsonObject.getAsJsonArray("files")[0].asJsonObject["type"].asString)
    }

    /** A message to a member who blocked me is refused, and the chat screen says why. */
    @Test
    fun sendingToAMemberWhoBlockedMeSaysSo() {
        val (me, ann, _) = annOpensAChatWithMe()
        val chat = openChat(hub(me))
        // Ann blocks me after the chat is already open, so the refusal comes from sending.
        call(ann, "POST", "/api/users/${me.id}/block", null)
        chat.findViewById<EditText>(R.id.input).setText("hi Ann")
        chat.findViewById<View>(R.id.btn_send).performClick()
        Start.idle { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The dialog's message view must read this exact explanation.
        assertEquals("You can't send a message to this user because this user blocked you.",
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
    }

    /** A tap on a contact's photo on the start-chat sheet opens that contact's profile. */
    @Test
    fun aContactsPhotoOnTheStartChatSheetOpensTheirProfile() {
        val (me, ann, _) = annOpensAChatWithMe()
        call(me, "POST", "/api/users/${ann.id}/follow", null)
        val main = hub(me)
        main.findViewById<View>(R.id.btn_start_chat).performClick()
        fun sheet() = main.supportFragmentManager.findFragmentByTag(GroupChatBottomDialogFragment::class.java.simpleName)?.view
        Start.idle { sheet()?.findViewById<RecyclerView>(R.id.contactsRecyclerView)?.childCount == 1 }
        // The tap is on the single contact row's profile photo, not on the row itself.
        sheet()!!.findViewById<RecyclerView>(R.id.contactsRecyclerView).getChildAt(0).findViewById<View>(R.id.profile_image).performClick()
        val profile = shadowOf(main).nextStartedActivity
        assertEquals(ProfileActivity::class.java.name, profile?.component?.className)
        // The user info is a parcelable inside a bundle extra, and both use the key
        // EXTRA_USER_INFO; its user id must be Ann's.
        assertEquals(ann.id, profile.getBundleExtra("EXTRA_USER_INFO")!!.getParcelable<UserInfo>("EXTRA_USER_INFO")!!.userId)
    }

    /** An inline reply after the app's process has ended (the kept notification is gone) still shows Ann's message with mine. */
    @Test
    fun anInlineReplyAfterTheAppEndedShowsTheConversation() {
        val (me, ann, chatId) = annOpensAChatWithMe()
        val main = hub(me)
        Start.idle { online(ann, me) }
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main)
        call(ann, "POST", "/api/chats/$chatId/messages", """{"content":"are you there?"}""")
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        Start.idle { notifications.getNotification(DMNotificationBuilder.NOTIFICATION_ID) != null }
        GlobalNotificationBuilder.setNotificationCompatBuilderInstance(null) // as after the system ended the app's process
        // The reply action is read from the notification that is still posted under the fixed DM
        // id.
        val reply = notifications.getNotification(DMNotificationBuilder.NOTIFICATION_ID).actions.first { it.remoteInputs != null }
        val intent = shadowOf(reply.actionIntent).savedIntent
        RemoteInput.addResultsToIntent(reply.remoteInputs, intent, Bundle().apply { putCharSequence(reply.remoteInputs[0].resultKey, "yes, here") })
        Robolectric.buildService(MessagingIntentService::class.java, intent).create().startCommand(0, 1)
        // Each message in the notification's MessagingStyle is rendered as "sender: text".
        fun shown() = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(notifications.getNotification(DMNotificationBuilder.NOTIFICATION_ID))!!
            .messages.map { "${it.person?.name}: ${it.text}" }
        Start.idle { "Me: yes, here" in shown() }
        // Ann's message must still come first, followed by my reply, and nothing else.
        assertEquals(listOf("Ann: are you there?", "Me: yes, here"), shown())
    }

    /** A photo to a member who blocked me is refused as the text is, and is not left queued for the sync worker. */
    @Test
    fun aPhotoToAMemberWhoBlockedMeIsNotQueued() {
        val (me, ann, _) = annOpensAChatWithMe()
        val chat = openChat(hub(me))
        call(ann, "POST", "/api/users/${me.id}/block", null)
        Start.pickPhoto(chat) { chat.findViewById<View>(R.id.btn_add_image).performClick() }
        // Waits for the refusal dialog after the photo is sent.
        Start.idle(20) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val settled = System.currentTimeMillis() + 2000 // what the refusal starts has run by then
        Start.idle { System.currentTimeMillis() > settled }
        // Written on the background thread and read only after join, so the value is set when
        // asserted.
        var queued: Int? = null
        thread { queued = LocalDatabase.getInstance(chat).syncDataMarkerDao().getSyncDataMarkerBySyncType("WORK_SYNC_CHAT_MESSAGE").size }.join()
        // No chat-message sync marker may remain for the refused photo.
        assertEquals(0, queued)
    }

    /** A tap on a plain new-message notification opens the chat the message belongs to. */
    @Test
    fun aNewMessageNotificationOpensItsChat() {
        val (me, ann, chatId) = annOpensAChatWithMe()
        val main = hub(me)
        // A message built directly with localId 0. No backend message is involved.
        val message = ChatMessage("m1", ann.id, "user", chatId, "hello", "", null, emptyList(), emptyList(), null, null, null, null, 0L)
        // Posts the notification directly, without going through a push.
        DMNotificationBuilder.makeNewMessageNotification(main, message)
        val notifications = shadowOf(main.getSystemService(NotificationManager::class.java))
        // The intent held by the notification's tap is used to build the chat screen.
        val tap = shadowOf(notifications.getNotification(DMNotificationBuilder.NOTIFICATION_ID).contentIntent).savedIntent
        val chat = Robolectric.buildActivity(MyChatActivity::class.java, tap).setup().get()
        Start.idle { chat.findViewById<View>(R.id.input) != null }
        // The screen opened from the tap must carry the message's chat id.
        assertEquals(chatId, chat.intent.getStringExtra(MyChatActivity.EXTRA_CHAT_ID))
    }
}

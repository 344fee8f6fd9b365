/*
 * Robolectric tests that check LocalDatabase's DAOs on the app's single shared instance, each
 * running through db(), which clears every table and then runs the test body on Dispatchers.IO
 * with the database as receiver. The builders feed, comment, message and chat fill the entities'
 * long positional constructors with fixed values and vary only the id, time, author and sync
 * fields. This lets a test rebuild an expected row and compare it whole. Paged queries are read by
 * creating their DataSource and casting it to LimitOffsetDataSource, whose countItems and
 * loadRange run the query directly. Every time is a 13-digit epoch-millis string, so text order
 * and numeric order agree.
 */
package co.brimera.android.data.room

import androidx.room.paging.LimitOffsetDataSource
import co.brimera.android.Start
import co.brimera.android.data.room.dbview.ChatListView
import co.brimera.android.data.room.dbview.ChatMessagesView
import co.brimera.android.data.room.entity.Chat
import co.brimera.android.data.room.entity.ChatMessage
import co.brimera.android.data.room.entity.Comment
import co.brimera.android.data.room.entity.Feed
import co.brimera.android.data.room.entity.LastMessageEntity
import co.brimera.android.data.room.entity.SyncDataMarker
import co.brimera.android.data.room.entity.UserMinimal
import co.brimera.android.data.room.entity.UserProfile
import co.brimera.android.entities.chat.ChatUserDTO
import co.brimera.android.entities.chat.ChatUserId
import co.brimera.android.entities.file.BaseFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The data layer's rules on the app's own database (LocalDatabase.getInstance under BrimeRaApp). */
@RunWith(RobolectricTestRunner::class)
class LocalDatabaseTest {

    /** Room refuses the main thread (the test's), so each test works on an IO thread, from empty tables (the instance is static). */
    private fun db(block: suspend LocalDatabase.() -> Unit) {
        val db = LocalDatabase.getInstance(Start.host())
        // Clearing happens inside the IO block because Room's clearAllTables also rejects the main
        // thread, and it comes before the body so no rows from an earlier test are seen.
        runBlocking(Dispatchers.IO) { db.clearAllTables(); db.block() }
    }

    /**
     * Created and updated times are both "$at". The expiry is stored as a string or null. The
     * practice flag is nullable so tests can check that null counts as "not a practice".
     */
    private fun feed(id: String, at: Long, practice: Boolean? = false, expires: Long? = null, user: String = "u1") =
        Feed(id, "Name $user", user, null, "text $id", "$at", "$at", emptyList(), 0, null, null, "text", null, null, null,
            false, "online", null, expires?.toString(), practice, null, null, null)

    /**
     * A localId of -1 with pending false stands for a row that came from the server. The sync test
     * sets a real localId and pending true for a row written before sending.
     */
    private fun comment(id: String, post: String, at: Long, user: String = "u1", localId: Long = -1, pending: Boolean = false) =
        Comment(id, "Name $user", user, null, "comment $id", "$at", "$at", emptyList(), 0, post, null, "text", null,
            false, "online", null, null, false, localId, pending)

    /**
     * The reads list always holds just the sender's id, which the view test expects back from the
     * converter.
     */
    private fun message(id: String, chat: String, at: Long, user: String? = "u1", localId: Long = -1, pending: Boolean = false,
                        files: List<BaseFile> = emptyList()) =
        ChatMessage(id, user, "user", chat, "message $id", "$at", "$at", files, listOf(ChatUserId(user)), "text", null, null,
            null, localId, pending)

    /**
     * Each chat has the same two users, u1 "Ann" and u2 "Bob", which the chat-list row test reads
     * back in that order.
     */
    private fun chat(id: String, at: Long) =
        Chat(id, "u1", "Chat $id", "Title $id", listOf(ChatUserDTO("u1", "Ann", null), ChatUserDTO("u2", "Bob", null)),
            emptyList(), null, "$at", null, "$at", null, emptyList(), null, null)

    @Test
    fun feedsArePagedNewestFirstWithoutPracticesAndFoundById() = db {
        // p1 is the newest but is a practice, so it is excluded. f2 has practice = null and is
        // kept, so null is treated like false.
        feedDao().insertFeeds(listOf(feed("f1", 1_700_000_000_001), feed("f3", 1_700_000_000_003),
            feed("f2", 1_700_000_000_002, practice = null), feed("p1", 1_700_000_000_009, practice = true)))
        val feeds = feedDao().allFeeds().create() as LimitOffsetDataSource<Feed>
        // The count is 3, not 4, because the practice is left out of the count as well as the
        // rows.
        assertEquals(3, feeds.countItems())
        assertEquals(listOf("f3", "f2", "f1"), feeds.loadRange(0, 10).map { it.id })
        // loadRange(1, 1) is offset 1, size 1: it skips the newest (f3) and returns the next one,
        // f2.
        assertEquals(listOf("f2"), feeds.loadRange(1, 1).map { it.id })
        // Compared against a freshly built f2, so every column comes back as written, including
        // the null practice flag.
        assertEquals(feed("f2", 1_700_000_000_002, practice = null), feedDao().getFeedByFeedIdNormal("f2"))
        // No row has local id 123, so the lookup gives null rather than throwing.
        assertNull(feedDao().getFeedByLocalId(123L))
    }

    /** The feed's refresh as it opens: the server's first page replaces the stored posts; the talk topics stay. */
    @Test
    fun aFeedRefreshReplacesThePostsAndKeepsThePractices() = db {
        feedDao().insertFeeds(listOf(feed("f1", 1_700_000_000_001), feed("f2", 1_700_000_000_002, practice = null),
            feed("p1", 1_700_000_000_003, practice = true)))
        // One new post arrives. f1 and f2, both non-practices (false and null), are removed, and
        // the practice p1 survives.
        feedDao().updateFeedWithoutPractice(listOf(feed("f9", 1_700_000_000_009)))
        // f9 (…009) comes before p1 (…003) because getAllFeeds is also newest first.
        assertEquals(listOf("f9", "p1"), feedDao().getAllFeeds().map { it.id })
    }

    @Test
    fun commentsOfAPostAreItsOwnNewestFirstAndBlockedAuthorsHidden() = db {
        commentDao().insertComments(listOf(comment("c1", "postA", 1_700_000_000_001), comment("c2", "postA", 1_700_000_000_002),
            comment("c3", "postB", 1_700_000_000_003), comment("c4", "postA", 1_700_000_000_004, user = "blocked")))
        // Hides every comment by "blocked". Here that is c4, the newest comment on postA.
        commentDao().updateCommentsBlockState("blocked", true)
        fun ofPostA() = (commentDao().getCommentsById("postA").create() as LimitOffsetDataSource<Comment>)
            .loadRange(0, 10).map { it.id }
        // c3 is missing because it belongs to postB, and c4 is missing because its author is
        // blocked.
        assertEquals(listOf("c2", "c1"), ofPostA())
        commentDao().updateCommentsBlockState("blocked", false)
        // Unblocking brings c4 back at the top, since it has the newest time.
        assertEquals(listOf("c4", "c2", "c1"), ofPostA())
    }

    @Test
    fun messagesOfAChatComeNewestFirstWithTheirSendersAndFiles() = db {
        // A file with a list of two sizes, used to check that a list-typed converter column
        // round-trips.
        val photo = BaseFile("http://files/p.jpg", "image", "jpg", listOf("small", "large"), null, null)
        // m3 is sent by "stranger", who has no minimal-user row. x1 is in another chat and must
        // not appear.
        chatMessageDao().insertChatMessages(listOf(message("m1", "chat1", 1_700_000_000_001, files = listOf(photo)),
            message("m3", "chat1", 1_700_000_000_003, user = "stranger"), message("m2", "chat1", 1_700_000_000_002),
            message("x1", "chat2", 1_700_000_000_009)))
        // Only u1 is stored, so only u1's messages get a display name.
        userMinimalDao().insert(UserMinimal("u1", "Ann", "http://files/ann.jpg"))
        val view = (chatMessageDao().allChatMessagesView("chat1").create()
            as LimitOffsetDataSource<ChatMessagesView>).loadRange(0, 10)
        assertEquals(listOf("m3", "m2", "m1"), view.map { it.id })
        // the sender's name comes from the minimal users; a sender not stored there stays without one
        assertEquals(listOf(null, "Ann", "Ann"), view.map { it.displayName })
        // converter-backed columns (files, reads) come back as written
        assertEquals(listOf(photo), view[2].files)
        assertEquals(listOf(ChatUserId("u1")), view[2].reads)
        // The count is 3 because x1 belongs to chat2.
        assertEquals(3, chatMessageDao().getNumberOfChatMessages("chat1"))
        // the earlier ones: only the messages before the time given
        assertEquals(listOf("m2", "m1"), chatMessageDao().getNLastMessages("chat1", "1700000000003").blockingGet().map { it.id })
        // m3 has the latest time in chat1. chat3 has no messages, so the id is null.
        assertEquals("m3", chatMessageDao().getLastMessageId("chat1"))
        assertNull(chatMessageDao().getLastMessageId("chat3"))
    }

    @Test
    fun chatListShowsChatsWithALastMessageByItsTime() = db {
        chatDao().insertChats(listOf(chat("c1", 1_700_000_000_001), chat("c2", 1_700_000_000_002), chat("c3", 1_700_000_000_003)))
        // Only c1 and c2 get a last message. c1's is the later of the two (…900 vs …500), even
        // though c1 itself is the oldest chat.
        lastMessageDao().insert(LastMessageEntity("c1", "m9", "latest", "1700000000900", true),
            LastMessageEntity("c2", "m5", "older", "1700000000500", false))
        val list = (chatDao().allChatsListView().create()
            as LimitOffsetDataSource<ChatListView>).loadRange(0, 10)
        // c3 has no last message, so it is not listed. c1 comes before c2 even though c2's own
        // time is newer, so the list is ordered by last-message time.
        assertEquals(listOf("c1", "c2"), list.map { it.id })
        // The !! holds because c2 has a last message and so has a row.
        val row = chatListViewDao().getChatListViewRow("c2")!!
        assertEquals(listOf("older", "m5", false), listOf(row.lastMessageContent, row.lastMessageId, row.isNewMessage))
        assertEquals(listOf("Ann", "Bob"), row.users.map { it.displayName })
        // c3 has no last message, so it has no row either.
        assertNull(chatListViewDao().getChatListViewRow("c3"))
    }

    @Test
    fun unsyncedRowsAreFoundByTheWorkersAndClearedOnceSent() = db {
        chatMessageDao().insertChatMessage(message("local-1", "chat1", 1_700_000_000_001, localId = 11, pending = true))
        commentDao().insertComment(comment("local-2", "postA", 1_700_000_000_002, localId = 22, pending = true))
        // The markers are keyed by the same local ids (11, 22) as the pending rows, and each
        // marker names the worker type that handles it.
        syncDataMarkerDao().insert(SyncDataMarker("WORK_SYNC_CHAT_MESSAGE", 11), SyncDataMarker("WORK_SYNC_COMMENT", 22))
        // what SyncChatMessageWorker reads, then does once the server took the message
        val chatMarkers = syncDataMarkerDao().getSyncDataMarkerBySyncType("WORK_SYNC_CHAT_MESSAGE")
        assertEquals(listOf(11L), chatMarkers.map { it.localId })
        assertTrue(chatMessageDao().getChatMessageByLocalId(11).syncPending)
        // The swap order is: drop the local copy by local id, store the server's copy, then drop
        // the marker.
        chatMessageDao().deleteChatMessageByLocalIdNormal(11)
        chatMessageDao().insertChatMessage(message("server-1", "chat1", 1_700_000_000_005))
        syncDataMarkerDao().deleteSyncMarkerByLocalId(11)
        assertTrue(syncDataMarkerDao().getSyncDataMarkerBySyncType("WORK_SYNC_CHAT_MESSAGE").isEmpty())
        // Only the server copy is left in chat1; the local row is gone.
        assertEquals(listOf("server-1"), (chatMessageDao().getChatMessagesByChatId("chat1").create()
            as LimitOffsetDataSource<ChatMessage>).loadRange(0, 10).map { it.id })
        // SyncCommentWorker: the comment marker is still there, its comment still pending, until swapped
        assertEquals(listOf(22L), syncDataMarkerDao().getSyncDataMarkerBySyncType("WORK_SYNC_COMMENT").map { it.localId })
        assertTrue(commentDao().getCommentByLocalIdNormal(22).syncPending)
        // For comments, one call does the swap: it deletes by local id 22 and inserts the server's
        // comment.
        commentDao().deleteAndInsertCommentNormal(22, comment("server-2", "postA", 1_700_000_000_006))
        syncDataMarkerDao().deleteSyncMarkerByLocalId(22)
        assertTrue(syncDataMarkerDao().getSyncDataMarkerBySyncType("WORK_SYNC_COMMENT").isEmpty())
        // Nothing is left under local id 22, while the server's row can be found by its server id.
        assertNull(commentDao().getCommentByLocalIdNormal(22))
        assertEquals("comment server-2", commentDao().getCommentByCommentIdNormal("server-2").content)
    }

    @Test
    fun userProfileIsStoredReadAndUpdated() = db {
        // Only displayName and onlineStatus change below; every other field must come back exactly
        // as stored.
        val stored = UserProfile("me", "Ann", null, null, false, false, false, "ann", "ann@example.com", "bio", "FR", null,
            "1700000000000", "offline", "1", "2", "3", "a", "b", "c", "d", "4", "5", "6", "7", "8", "9", "10", "11", "12",
            4.5f, true, null, null, "13", "14", null, false)
        userProfileDao().insertUserProfile(stored)
        userProfileDao().updateDisplayName("Annie", "me")
        userProfileDao().updateOnlineStatusInUserProfile("online", "me")
        // The expected value is the stored profile with just the two updated fields changed.
        assertEquals(stored.copy(displayName = "Annie", onlineStatus = "online"), userProfileDao().getCurrentUserNormal("me"))
        // An id with no stored profile gives null.
        assertNull(userProfileDao().getCurrentUserSuspend("someone-else"))
    }

    @Test
    fun onlyPracticesNotYetExpiredAreValid() = db {
        val now = 1_700_000_500_000L
        // Relative to now: live expires in one minute, open has no expiry, expired ended a minute
        // ago, and post is not a practice.
        feedDao().insertFeeds(listOf(feed("live", 1_700_000_000_001, true, now + 60_000),
            feed("open", 1_700_000_000_002, true, null), feed("expired", 1_700_000_000_003, true, now - 60_000),
            feed("post", 1_700_000_000_004, false, now + 60_000)))
        // The valid ones are open and live, listed newest first: open (…002) before live (…001).
        assertEquals(listOf("open", "live"), feedDao().getValidPracticesObservable("$now").blockingFirst().map { it.id })
        // After this call, u1's expired practice is the only row removed; the still-valid
        // practices and the post remain.
        feedDao().deleteCurrentPractices("u1", "$now")
        assertEquals(listOf("post", "open", "live"), feedDao().getAllFeeds().map { it.id })
    }
}

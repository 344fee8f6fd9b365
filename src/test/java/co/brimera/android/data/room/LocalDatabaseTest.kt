package co.brimera.android.data.room

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.room.Room
import androidx.room.paging.LimitOffsetDataSource
import co.brimera.android.data.room.entity.Chat
import co.brimera.android.data.room.entity.ChatMessage
import co.brimera.android.data.room.entity.Comment
import co.brimera.android.data.room.entity.Feed
import co.brimera.android.data.room.entity.LastMessageEntity
import co.brimera.android.data.room.entity.SyncDataMarker
import co.brimera.android.data.room.entity.UserEntity
import co.brimera.android.data.room.entity.UserMinimal
import co.brimera.android.data.room.entity.UserProfile
import co.brimera.android.entities.base.Like
import co.brimera.android.entities.chat.ChatUserDTO
import co.brimera.android.entities.chat.ChatUserId
import co.brimera.android.entities.file.BaseFile
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.Executor

/** The Room queries the feed, comment, chat, profile and sync jobs rest on, on the real schema. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LocalDatabaseTest {
    private lateinit var db: LocalDatabase

    @Before
    fun open() {
        val direct = Executor { it.run() }
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), LocalDatabase::class.java)
            .allowMainThreadQueries().setQueryExecutor(direct).setTransactionExecutor(direct).build()
    }

    @After
    fun close() {
        db.close()
        ArchTaskExecutor.getInstance().setDelegate(null)
    }

    private fun feed(id: String, time: String, isPractice: Boolean? = null, expire: String? = null, likes: List<Like> = emptyList(),
                     user: UserEntity? = null, files: List<BaseFile>? = null) =
        Feed(id, "Ann", "u1", null, "hello $id", time, time, likes, 0, null, null, "feed", null, null, listOf("t1"), false,
            "online", null, expire, isPractice, null, user, files)

    private fun <T : Any> page(source: androidx.paging.DataSource<Int, T>) = (source as LimitOffsetDataSource<T>).loadRange(0, 20)

    @Test
    fun feedsArePagedNewestFirstWithoutPracticesAndReadBackWithTheirConvertedColumns() {
        val user = UserEntity("u1", "Ann", null, null, "a.png", false, null, null, "VN", null, "1", "2", "3", "online", false, null,
            BaseFile("v.mp4", "video", "mp4", listOf("s"), null, null), true)
        val first = feed("f1", "100", likes = listOf(Like("u2", "Bob")), user = user,
            files = listOf(BaseFile("p.png", "image", "png", listOf("small"), null, null)))
        db.feedDao().insertFeeds(listOf(first, feed("f2", "200"), feed("p1", "300", isPractice = true)))

        assertEquals(listOf("f2", "f1"), page(db.feedDao().allFeeds().create()).map { it.id })
        assertEquals(first, db.feedDao().getFeedByFeedIdNormal("f1"))
    }

    @Test
    fun practicesAreValidUntilTheyExpire() {
        db.feedDao().insertFeeds(listOf(feed("later", "1", true, "1700000002000"), feed("gone", "2", true, "1699999999000"),
            feed("open", "3", true, null), feed("plain", "4")))

        var valid: List<Feed>? = null
        db.feedDao().getValidPracticesLiveData("1700000000000").observeForever { valid = it }

        assertEquals(listOf("open", "later"), valid!!.map { it.id })
    }

    @Test
    fun commentsOfAPostLeaveOutBlockedAuthors() {
        fun comment(id: String, post: String, time: String, blocked: Boolean = false) = Comment(id, "Ann", "u$id", null, "c$id", time,
            time, emptyList(), 0, post, null, "comment", null, false, "online", null, null, blocked)
        db.commentDao().insertComments(listOf(comment("1", "a", "10"), comment("2", "a", "20"), comment("3", "a", "30", true),
            comment("4", "b", "40")))

        assertEquals(listOf("2", "1"), page(db.commentDao().getCommentsById("a").create()).map { it.id })
    }

    @Test
    fun chatMessagesCarryTheirSenderAndChatsListOnceTheyHaveALastMessage() {
        fun message(id: String, time: String) = ChatMessage(id, "u2", "user", "c1", "hi $id", time, time, emptyList(),
            listOf(ChatUserId("u1")), "text", null, null, null, 0)
        db.chatDao().insertChat(Chat("c1", "u1", "Ann", "Ann, Bob", listOf(ChatUserDTO("u1", "Ann", null), ChatUserDTO("u2", "Bob", null)),
            emptyList(), null, "5", null, "1", null, emptyList(), null, null))
        db.chatMessageDao().insertChatMessages(listOf(message("m1", "1"), message("m2", "2")))
        db.userMinimalDao().insert(UserMinimal("u2", "Bob", "b.png"))

        assertEquals(listOf("m2", "m1"), page(db.chatMessageDao().getChatMessagesByChatId("c1").create()).map { it.id })
        assertEquals(listOf("Bob", "Bob"), page(db.chatMessageDao().allChatMessagesView("c1").create()).map { it.displayName })
        assertEquals(0, page(db.chatDao().allChatsListView().create()).size)

        db.lastMessageDao().insert(LastMessageEntity("c1", "m2", "hi m2", "2", true))
        val row = page(db.chatDao().allChatsListView().create()).single()
        assertEquals(listOf("c1", "hi m2", "Bob"), listOf(row.id, row.lastMessageContent, row.users[1].displayName))
        assertEquals("m2", db.chatListViewDao().getChatListViewRow("c1")!!.lastMessageId)
    }

    @Test
    fun syncMarkersAreListedByTypeAndRemovedByLocalId() {
        db.syncDataMarkerDao().insert(SyncDataMarker("WORK_SYNC_COMMENT", 7), SyncDataMarker("WORK_SYNC_COMMENT", 8),
            SyncDataMarker("WORK_SYNC_CHAT_MESSAGE", 9))

        val comments = db.syncDataMarkerDao().getSyncDataMarkerBySyncType("WORK_SYNC_COMMENT")
        assertEquals(listOf(7L, 8L), comments.map { it.localId })
        assertEquals(2, comments.mapNotNull { it.id }.toSet().size)

        db.syncDataMarkerDao().deleteSyncMarkerByLocalId(7)
        assertEquals(listOf(8L), db.syncDataMarkerDao().getSyncDataMarkerBySyncType("WORK_SYNC_COMMENT").map { it.localId })
    }

    @Test
    fun userProfileIsStoredReadAndUpdated() {
        val dao = db.userProfileDao()
        dao.insertUserProfile(UserProfile("u1", "Ann", null, "a.png", false, false, null, null, "a@b.c", "bio", "VN", null, "1",
            "online", "0", "0", "0", null, null, null, null, "0", "0", "0", "1", "1", "0", "3", "4", "0", 4.5f, true, null, null,
            "1", "2", BaseFile("v.mp4", "video", "mp4", emptyList(), null, null), false))

        runBlocking { dao.updateDisplayName("Anna", "u1") }
        dao.deleteVideoProfile("u1")

        val profile = dao.getCurrentUserNormal("u1")!!
        assertEquals(listOf("Anna", "3", 4.5f), listOf(profile.displayName, profile.followers, profile.star))
        assertNull(profile.intro)
    }
}

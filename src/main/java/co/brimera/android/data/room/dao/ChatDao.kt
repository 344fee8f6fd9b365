/*
 * Reads and writes the chats table: paged chat lists, single-field updates, full replacement of
 * the table, and lookups by id or by the chat_users text. The replace methods wrap a delete and an
 * insert in one transaction.
 */
package co.brimera.android.data.room.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import androidx.room.Transaction
import co.brimera.android.data.room.dbview.ChatListView
import co.brimera.android.data.room.entity.Chat
import co.brimera.android.entities.chat.ChatUserDTO
import io.reactivex.Single

@Dao
interface ChatDao : BaseDao<Chat> {

    @Insert(onConflict = REPLACE)
    fun insertChats(chatList: List<Chat>)

    @Insert(onConflict = REPLACE)
    fun insertChat(chat: Chat)

    /**
     * Favorite chats come first. Within each group, the chat with the largest
     * last_created_time_in_ms is first.
     */
    @Query("SELECT * FROM chats ORDER BY is_favorite DESC, last_created_time_in_ms DESC")
    fun allChats(): DataSource.Factory<Int, Chat>

    /**
     * Same rows and order as allChats, mapped onto ChatListView instead of Chat.
     */
    @Query("SELECT * FROM chats ORDER BY is_favorite DESC, last_created_time_in_ms DESC")
    fun allChatsListView(): DataSource.Factory<Int, ChatListView>

    @Query("UPDATE chats SET last_created_time_in_ms = :lastCreatedAtInMs WHERE id = :chatId")
    fun updateLastCreatedTime(lastCreatedAtInMs: String, chatId: String)

    @Query("UPDATE chats SET active_time_in_ms = :activeTimeInMs WHERE id = :chatId")
    suspend fun updateChatActiveTime(activeTimeInMs: String?, chatId: String)

    @Query("UPDATE chats SET last_message = :lastMessages WHERE id = :chatId")
    suspend fun updateLastMessage(lastMessages: String?, chatId: String)

    @Query("DELETE FROM chats")
    fun deleteChatTable()

    @Query("DELETE FROM chats")
    suspend fun deleteChatTableSuspend()

    /**
     * Delete and insert commit together, so a failing insert restores the old rows and observers
     * see one change.
     */
    @Transaction
    fun updateChatTable(chatList: List<Chat>){
        deleteChatTable()
        insertChats(chatList)
    }

    /**
     * Suspend form of updateChatTable, inserting through BaseDao.insertListCoroutine.
     */
    @Transaction
    suspend fun updateChatTableSuspend(chatList: List<Chat>){
        deleteChatTableSuspend()
        insertListCoroutine(chatList)
    }

    /**
     * Matches any chat whose stored chat_users text contains users anywhere, and % or _ inside
     * users act as wildcards. A null users makes the pattern NULL, so no row matches. Room reports
     * an empty result through the Single as an error.
     */
    @Query("SELECT id FROM chats WHERE chat_users LIKE '%' || :users || '%'")
    fun getChatIdFromUserList(users: String?): Single<String>

    /**
     * Returns null when no chat has this id.
     */
    @Query("SELECT * FROM chats  WHERE id = :chatId")
    fun getChatFromChatId(chatId: String): Chat?

    @Query("SELECT * FROM chats  WHERE id = :chatId")
    suspend fun getChatFromChatIdSuspend(chatId: String): Chat?

    @Query("SELECT id FROM chats WHERE chat_users = :chatUsersDTO")
    fun getChatIdFromUsers(chatUsersDTO: List<ChatUserDTO>): Single<String>
}

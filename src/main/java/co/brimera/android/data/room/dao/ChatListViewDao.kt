/*
 * Joins chats with last_messages for chat-list rows.
 */
package co.brimera.android.data.room.dao

import androidx.room.Dao
import androidx.room.Query
import co.brimera.android.data.room.dbview.ChatListView

@Dao
interface ChatListViewDao {

    /**
     * Filters on the last_messages column of last_messages, not on its id. Returns null when no
     * joined row matches.
     */
    @Query("SELECT * FROM chats INNER JOIN last_messages ON chats.id = last_messages.id WHERE last_messages.last_messages = :id LIMIT 1")
    fun getChatListViewRow(id: String): ChatListView?

    @Query("SELECT * FROM chats INNER JOIN last_messages ON chats.id = last_messages.id ORDER BY last_messages.last_messages_crated_time_in_ms DESC LIMIT 3")
    fun get3LastChatListView(id: String): List<ChatListView>
}

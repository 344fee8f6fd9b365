/*
 * Stores and queries chat messages: paged lists per chat or overall, newest first, lookups by id
 * or local_id, counts, deletes and read-state updates. deleteAndInsertChatMessage swaps the row
 * held under a local_id for another message in one transaction. The paged view query also joins
 * media attachments owned by chat messages.
 */
package co.brimera.android.data.room.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import androidx.room.Transaction
import co.brimera.android.data.room.dbview.ChatMessagesView
import co.brimera.android.data.room.entity.ChatMessage
import io.reactivex.Single

@Dao
interface ChatMessagesDao : BaseDao<ChatMessage>{

    @Insert(onConflict = REPLACE)
    fun insertChatMessages(chatMessagesList: List<ChatMessage>)

    @Insert(onConflict = REPLACE)
    fun insertChatMessage(chatMessage: ChatMessage)

    /**
     * Paged, newest first, limited to one chat.
     */
    @Query("SELECT * FROM chat_messages WHERE chat_id = :chatId ORDER BY created_at_in_ms DESC")
    fun getChatMessagesByChatId(chatId: String): DataSource.Factory<Int,ChatMessage>

    @Query("SELECT * FROM chat_messages ORDER BY created_at_in_ms DESC")
    fun allChatMessages(): DataSource.Factory<Int,ChatMessage>

    /**
     * The LEFT JOIN keeps messages with no chat_message media attachment. GROUP BY keeps one row
     * per message.
     */
    @Query("SELECT * FROM chat_messages LEFT JOIN media_attaches ON chat_messages.id = media_attaches.owner_id AND media_attaches.owner_type = 'chat_message' WHERE chat_messages.chat_id = :chatId GROUP BY chat_messages.id ORDER BY created_at_in_ms DESC")
    fun allChatMessagesView(chatId: String): DataSource.Factory<Int,ChatMessagesView>

    /**
     * Returns null when no message has this id.
     */
    @Query("SELECT * FROM chat_messages WHERE id = :id")
     fun getChatMessageByChatMessageId(id: String): ChatMessage?

    @Query("SELECT COUNT() FROM chat_messages WHERE chat_id = :chatId")
    fun getNumberOfChatMessages(chatId: String): Int

    /**
     * Room signals a chat with no messages as an error on the Single, not as an empty value.
     */
    @Query("SELECT * FROM chat_messages WHERE chat_id = :chatId ORDER BY created_at_in_ms DESC LIMIT 1")
    fun getLastMessage(chatId: String): Single<ChatMessage>

    /**
     * Takes the 10 newest messages before lastTime in the inner query and then keeps 3 of them.
     */
    @Query("SELECT * FROM (SELECT * FROM chat_messages WHERE chat_id = :chatId AND created_at_in_ms < :lastTime ORDER BY  created_at_in_ms DESC LIMIT(10) ) ORDER BY created_at_in_ms DESC LIMIT 3")
    fun getNLastMessages(chatId: String, lastTime: String): Single<List<ChatMessage>>

    /**
     * Returns null when the chat has no messages.
     */
    @Query("SELECT id FROM chat_messages WHERE chat_id = :chatId ORDER BY created_at_in_ms DESC LIMIT 1")
    suspend fun getLastMessageId(chatId: String): String?

    @Query("SELECT * FROM chat_messages WHERE local_id = :localId")
    fun getChatMessageByLocalId(localId: Long): ChatMessage

    /**
     * Suspend form; deleteAndInsertChatMessage calls it inside its transaction.
     */
    @Query("DELETE FROM chat_messages WHERE local_id = :localId")
    suspend fun deleteChatMessageByLocalId(localId: Long)

    @Query("DELETE FROM chat_messages WHERE local_id = :localId")
    fun deleteChatMessageByLocalIdNormal(localId: Long)

    @Query("DELETE FROM chat_messages WHERE chat_id = :chatId")
    fun deleteChatMessagesByChatId(chatId: String)

    /**
     * reads is written as given, and a null argument stores NULL.
     */
    @Query("UPDATE chat_messages SET reads = :reads WHERE id = :id")
    fun updateReadsForChatMessageId(reads: String?, id: String)

    @Insert(onConflict = REPLACE)
    suspend fun insertSuspend(chatMessage: ChatMessage)

    /**
     * The delete runs before the insert, so a replacement carrying the same local_id survives.
     * Both steps commit together, so if the insert throws, the deleted row comes back.
     */
    @Transaction
    suspend fun deleteAndInsertChatMessage(localId: Long, chatMessage: ChatMessage){
        deleteChatMessageByLocalId(localId)
        insertSuspend(chatMessage)
    }


}

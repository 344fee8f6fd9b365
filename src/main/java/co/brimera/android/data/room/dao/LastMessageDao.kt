/*
 * Maintains the chat_last_message table: a row is deleted by its chat id, while its isNewMessage
 * flag is set and read by messageId.
 */
package co.brimera.android.data.room.dao

import androidx.room.Dao
import androidx.room.Query
import co.brimera.android.data.room.entity.LastMessageEntity
import io.reactivex.Single

@Dao
interface LastMessageDao : BaseDao<LastMessageEntity> {

    @Query("UPDATE chat_last_message SET isNewMessage = :isNewMessage WHERE messageId = :lastMessageId")
    fun updateReadStatusForLastMessage(lastMessageId: String, isNewMessage: Boolean)

    @Query("DELETE FROM chat_last_message WHERE id = :chatId")
    fun deleteLastMessageByChatId(chatId: String)

    /**
     * Fails with EmptyResultSetException when no row has this message id.
     */
    @Query("SELECT isNewMessage FROM chat_last_message WHERE messageId = :lastMessageId")
    fun getLastMessageReadStatus(lastMessageId: String): Single<Boolean>
}

/*
 * Loads every recorded_conversation row for one conversation id as a mutable list, which is empty
 * when there are none.
 */
package co.brimera.android.data.room.dao

import androidx.room.Dao
import androidx.room.Query
import co.brimera.android.data.room.entity.RecordedConversation

@Dao
interface RecordedConversationDao : BaseDao<RecordedConversation> {
    @Query("SELECT * FROM recorded_conversation WHERE conversation_id = :conversationId")
    suspend fun getAllRecordedConversation(conversationId: String): MutableList<RecordedConversation>
}

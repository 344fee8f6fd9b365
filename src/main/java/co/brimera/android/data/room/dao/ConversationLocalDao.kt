/*
 * Looks up one conversation_local row by id from a coroutine and returns null when no row matches.
 */
package co.brimera.android.data.room.dao

import androidx.room.Dao
import androidx.room.Query
import co.brimera.android.data.room.entity.ConversationLocalEntity

@Dao
interface ConversationLocalDao : BaseDao<ConversationLocalEntity> {
    @Query("SELECT * FROM conversation_local WHERE id = :id")
    suspend fun getSpecificConversationLocal(id: String): ConversationLocalEntity?
}

/*
 * Reads the conversation table in three ways: as a LiveData list that re-emits whenever the table
 * changes, as a one-shot suspend list, or as a single row by id that is null when absent.
 */
package co.brimera.android.data.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import co.brimera.android.data.room.entity.ConversationEntity

@Dao
interface ConversationDao : BaseDao<ConversationEntity> {
    @Query("SELECT * FROM conversation")
    fun getAllConversationsLiveData(): LiveData<List<ConversationEntity>>

    @Query("SELECT * FROM conversation")
    suspend fun getAllConversations(): List<ConversationEntity>

    @Query("SELECT * FROM conversation WHERE id = :id")
    suspend fun getSpecificConversation(id: String) : ConversationEntity?
}

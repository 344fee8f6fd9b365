/*
 * Inserts and reads chat_users rows.
 */
package co.brimera.android.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import co.brimera.android.data.room.entity.ChatUserEntity
import io.reactivex.Completable

@Dao
interface ChatUserDao : BaseDao<ChatUserEntity> {

    @Insert(onConflict = REPLACE)
    fun insertChatUser(chatUserEntity: ChatUserEntity)

    /**
     * The insert runs only once the Completable is subscribed to.
     */
    @Insert(onConflict = REPLACE)
    fun insertChatUsers(chatUserEntities: List<ChatUserEntity>): Completable

    /**
     * Returns null when no chat user has this id.
     */
    @Query("select * from chat_users WHERE id = :id ")
    fun getChatUserById(id: String): ChatUserEntity?
}

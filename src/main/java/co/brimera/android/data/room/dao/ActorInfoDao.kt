/*
 * Reads and updates avatar fields of actor_info rows by user id.
 */
package co.brimera.android.data.room.dao

import androidx.room.Dao
import androidx.room.Query
import co.brimera.android.data.room.entity.ActorInfo

@Dao
interface ActorInfoDao : BaseDao<ActorInfo> {

    /**
     * Returns null both when no actor has this id and when its avatar_url is null.
     */
    @Query("SELECT avatar_url FROM actor_info WHERE id = :userId")
    fun getAvatarUrl(userId: String):String?

    @Query("SELECT avatarFilePath FROM actor_info WHERE id = :userId")
    fun getAvatarFilePath(userId: String):String?

    @Query("UPDATE actor_info SET avatarFilePath = :avatarFilePath WHERE id = :userId")
    fun updateActorAvatarFilePath(avatarFilePath: String, userId: String)
}

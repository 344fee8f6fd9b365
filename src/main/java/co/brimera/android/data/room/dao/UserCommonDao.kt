/*
 * Observes one user_common row as LiveData that re-emits on table changes, and writes an
 * online-status string into its on_call column.
 */
package co.brimera.android.data.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import co.brimera.android.data.room.entity.UserCommon

@Dao
interface UserCommonDao : BaseDao<UserCommon> {

    @Query("SELECT * FROM user_common WHERE `user_id` = :userId")
    fun getUserCommonInfo(userId: String): LiveData<UserCommon>

    @Query("UPDATE user_common SET on_call = :onlineStatus WHERE `user_id` = :userId")
    suspend fun updateOnlineStatusInUserCommon(onlineStatus: String, userId: String)

}

/*
 * Keeps the blocked_users table: observable and one-shot reads, a count, and deletes by user or in
 * full.
 */
package co.brimera.android.data.room.dao

import androidx.room.Dao
import androidx.room.Query
import co.brimera.android.data.room.entity.BlockUser
import io.reactivex.Observable

@Dao
interface BlockUserDao : BaseDao<BlockUser> {

    /**
     * Room re-runs this query and emits a new list whenever blocked_users changes, until the
     * subscriber disposes.
     */
    @Query("SELECT * FROM blocked_users")
    fun getBlockedUsersLocal(): Observable<List<BlockUser>>

    @Query("SELECT * FROM blocked_users")
    fun getBlockedUsersLocalList(): List<BlockUser>

    /**
     * count(user_id) skips rows whose user_id is NULL.
     */
    @Query("SELECT count(user_id) FROM blocked_users")
    fun getTotal(): Int

    @Query("DELETE FROM blocked_users WHERE user_id = :userId")
    suspend fun deleteByUserId(userId: String)

    @Query("DELETE FROM blocked_users")
    suspend fun deleteAll()
}

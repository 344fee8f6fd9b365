/*
 * Reads the following_user table, where a listed user is a row with is_followed = 1, newest first,
 * as an Observable or a blocking list. getTotal counts all rows whatever that flag holds.
 */
package co.brimera.android.data.room.dao

import androidx.room.Dao
import androidx.room.Query
import co.brimera.android.data.room.entity.FollowingUser
import io.reactivex.Observable
import io.reactivex.Single

@Dao
interface FollowingUserDao : BaseDao<FollowingUser> {

    @Query("SELECT * from following_user WHERE is_followed = 1 ORDER BY created_at DESC")
    fun getFollowingsLocal(): Observable<List<FollowingUser>>

    @Query("SELECT * from following_user WHERE is_followed = 1 ORDER BY created_at DESC")
    fun getFollowingsLocalList(): List<FollowingUser>

    @Query("SELECT COUNT(*) from following_user")
    fun getTotal() : Int

    /**
     * The Single fails with EmptyResultSetException when no row has this user id.
     */
    @Query("SELECT * from following_user WHERE `user_id` = :userId")
    fun getFollowingUserById(userId: String): Single<FollowingUser>

    @Query("DELETE from following_user WHERE `user_id` = :userId")
    fun deleteFollowingUserById(userId: String)

    /**
     * Stores the status string in display_letter.
     */
    @Query("UPDATE following_user SET display_letter = :onlineStatus WHERE `user_id` = :userId")
    suspend fun updateOnlineStatusInFollowings(onlineStatus: String, userId: String)

}

/*
 * Reads the follower_user table, where a listed follower is a row with is_user_followed = 0 and
 * pending_relationship = 0, ordered newest first. The same query is offered as LiveData, RxJava
 * Observable and Single, and as suspend and blocking lists. getTotal counts every row with no
 * filter, so it can exceed the size of those lists.
 */
package co.brimera.android.data.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import co.brimera.android.data.room.entity.FollowerUser
import io.reactivex.Observable
import io.reactivex.Single

@Dao
interface FollowerUserDao : BaseDao<FollowerUser> {

    @Query("SELECT * from follower_user WHERE is_user_followed = 0 AND pending_relationship = 0 ORDER BY created_at DESC")
    fun getFollowersLiveData(): LiveData<List<FollowerUser>>

    @Query("SELECT * from follower_user WHERE is_user_followed = 0 AND pending_relationship = 0 ORDER BY created_at DESC")
    fun getFollowersLocal(): Observable<List<FollowerUser>>

    @Query("SELECT * from follower_user WHERE is_user_followed = 0 AND pending_relationship = 0 ORDER BY created_at DESC")
    suspend fun getFollowersLocalSuspend(): List<FollowerUser>

    @Query("SELECT * from follower_user WHERE is_user_followed = 0 AND pending_relationship = 0 ORDER BY created_at DESC")
    fun getFollowersLocalList(): List<FollowerUser>

    @Query("SELECT COUNT(*) from follower_user")
    fun getTotal() : Int

    @Query("DELETE from follower_user WHERE `user_id` = :userId")
    fun deleteByUserId(userId: String)

    @Query("SELECT * from follower_user WHERE is_user_followed = 0 AND pending_relationship = 0 ORDER BY created_at DESC")
    fun getFollowersSingle(): Single<List<FollowerUser>>

    /**
     * Writes the status string into the display_letter column.
     */
    @Query("UPDATE follower_user SET display_letter = :onlineStatus WHERE `user_id` = :userId")
    suspend fun updateOnlineStatusInFollowers(onlineStatus: String, userId: String)

}

package co.brimera.android.data.room.dao

import androidx.room.Dao
import androidx.room.Query
import co.brimera.android.data.room.entity.UserMinimal
import io.reactivex.Single

@Dao
interface UserMinimalDao : BaseDao<UserMinimal> {

    /**
     * The Single fails with EmptyResultSetException when the user has no row or the stored name
     * is NULL.
     */
    @Query("SELECT display_name from user_minimal_table WHERE user_id = :userId")
    fun getDisplayNameFromUserId(userId: String): Single<String>

    /**
     * Returns null when no row has this userId.
     */
    @Query("SELECT * from user_minimal_table WHERE `user_id` = :userId")
    fun getUserMinimalFromUserId(userId: String): UserMinimal?

    @Query("DELETE from user_minimal_table WHERE `user_id` = :userId")
    fun deleteUserMinimalByUserId(userId: String)
}

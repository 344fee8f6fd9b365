/*
 * Room access to user_entity through RxJava types and coroutines, without BaseDao. Online status
 * is stored in the on_call column and is set by either a suspend or a blocking update with the
 * same SQL. The Single lookups fail with EmptyResultSetException when no row matches, and the
 * Flowable re-emits on table changes. The Completable inserts run only when subscribed and replace
 * any row with the same key.
 */
package co.brimera.android.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.brimera.android.data.room.entity.UserEntity
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface UserDao {

    @Query("UPDATE user_entity SET on_call = :onlineStatus WHERE `user_id` = :userId")
    suspend fun updateOnlineStatus(onlineStatus: String, userId: String)

    @Query("UPDATE user_entity SET on_call = :onlineStatus WHERE `user_id` = :userId")
    fun updateOnlineStatusInUserEntity(onlineStatus: String, userId: String)

    @Query("SELECT * from user_entity WHERE `user_id` = :id")
    fun getOnlineStatusFromUserId(id: String): Single<UserEntity?>

    @Query("SELECT * from user_entity WHERE `user_id` = :id")
    fun getUserById(id: String): Single<UserEntity>

    @Query("SELECT * from user_entity WHERE `user_id` =:userId")
    fun getCurrentUser(userId: String) : Flowable<UserEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUser(userEntity: UserEntity): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUsers(userEntities: List<UserEntity>) : Completable

}

/*
 * Room data access for the userProfile table: it inserts whole profiles, overwrites single columns
 * of the rows matching a user id, and reads a profile back as RxJava streams, LiveData, coroutines
 * or blocking calls. Most filters use LIKE, which in SQLite ignores ASCII case and treats % and _
 * in the id as wildcards, so one call may match several rows; the queries using IS compare
 * exactly. Suspend methods run off the caller's thread, while plain methods block and belong off
 * the main thread.
 */
package co.brimera.android.data.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import co.brimera.android.data.room.entity.UserProfile
import co.brimera.android.entities.file.BaseFile
import io.reactivex.Observable
import io.reactivex.Single

@Dao
interface UserProfileDao : BaseDao<UserProfile> {

    /**
     * Room's default conflict strategy is ABORT, so inserting a profile whose primary key already
     * exists throws instead of replacing it; the list insert fails the same way.
     */
    @Insert
    fun insertUserProfile(userProfile: UserProfile)

    @Insert
    fun insertUserProfileList(userProfiles: List<UserProfile>)

    @Query("UPDATE userProfile set display_name = :displayName WHERE user_id LIKE :userId")
    suspend fun updateDisplayName(displayName: String, userId: String)

    @Query("UPDATE userProfile set user_email = :email WHERE user_id LIKE :userId")
    suspend fun updateEmail(email: String, userId: String)

    @Query("UPDATE userProfile set user_avatar = :avatar WHERE user_id LIKE :userId")
    suspend fun updateUserAvatar(avatar: String, userId: String)

    @Query("UPDATE userProfile set user_bio = :bio WHERE user_id LIKE :userId")
    suspend fun updateBio(bio: String, userId: String)

    @Query("UPDATE userProfile set user_country = :country WHERE user_id LIKE :userId")
    suspend fun updateCountry(country: String, userId: String)

    @Query("UPDATE userProfile set chat_emoji = :more WHERE user_id LIKE :userId")
    suspend fun updateMore(more: String, userId: String)

    /**
     * Matches the id exactly with IS, unlike the LIKE updates above.
     */
    @Query("UPDATE userProfile set online_status = :onlineStatus WHERE user_id IS :userId")
    fun updateOnlineStatusInUserProfile(onlineStatus: String, userId: String)

    @Query("UPDATE userProfile set user_intro = :intro WHERE user_id LIKE :userId")
    fun updateIntro(intro: BaseFile, userId: String)

    /**
     * The parameter is nullable, so passing null writes NULL into user_intro.
     */
    @Query("UPDATE userProfile set user_intro = :intro WHERE user_id LIKE :userId")
    suspend fun updateIntroSuspend(intro: BaseFile?, userId: String)

    /**
     * Removes the profile video, which is kept in intro.
     */
    @Query("UPDATE TABLE_USER_PROFILE SET intro = NULL WHERE id = :userId")
    fun deleteVideoProfile(userId: String)

    @Query("UPDATE userProfile set followers = :followers WHERE user_id IS :userId")
    fun updateFollowers(followers: String, userId: String)

    @Query("UPDATE userProfile set blocked = :blocked WHERE user_id IS :userId")
    fun updateBlocked(blocked: String, userId: String)

    @Query("UPDATE userProfile set followings = :followings WHERE user_id IS :userId")
    fun updateFollowings(followings: String, userId: String)

    /**
     * Room re-runs this query and emits again each time the table changes.
     */
    @Query("SELECT * FROM userProfile WHERE user_id LIKE :userId")
    fun getCurrentUser(userId: String): Observable<UserProfile>

    /**
     * Emits once, and fails instead of emitting when no row matches.
     */
    @Query("SELECT * FROM userProfile WHERE user_id LIKE :userId")
    fun getCurrentUserSingle(userId: String): Single<UserProfile>

    /**
     * Refreshed on table changes, and delivers null while no row matches.
     */
    @Query("SELECT * FROM userProfile WHERE user_id LIKE :userId")
    fun getCurrentUserLiveData(userId: String): LiveData<UserProfile>

    /**
     * Returns null when no row matches, where the Single variant fails.
     */
    @Query("SELECT * FROM userProfile WHERE user_id LIKE :userId")
    suspend fun getCurrentUserSuspend(userId: String): UserProfile?

    @Query("SELECT * FROM userProfile WHERE user_id LIKE :userId")
    fun getCurrentUserNormal(userId: String): UserProfile?

    @Query("SELECT * FROM userProfile WHERE user_id LIKE :userId")
    fun getUserProfileByUserId(userId: String?): LiveData<UserProfile>

    @Query("SELECT * FROM userProfile WHERE user_id LIKE :userId")
    suspend fun getUserProfileByUserIdSuspend(userId: String?): UserProfile?
}

/*
 * Room access to practice_temp_table, whose rows are addressed by practice_id, local_id or
 * user_id. Refreshes replace content inside transactions: updatePractices swaps the whole table
 * for a new list, and updatePracticeFromWorker swaps the row with a given local id for a new one.
 * Display name, online status and call fields are patched with UPDATE queries without reloading
 * the row.
 */
package co.brimera.android.data.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import androidx.room.Transaction
import co.brimera.android.data.room.entity.Practice
import co.brimera.android.data.room.entity.UserEntity

@Dao
interface PracticesDao : BaseDao<Practice> {

    /**
     * Emits the access_time of the user's newest row, or null when the user has none, and re-emits
     * on every table change.
     */
    @Query("SELECT access_time from practice_temp_table WHERE user_id = :userId ORDER BY created_at DESC LIMIT 1")
    fun getMyCurrentPractices(userId: String): LiveData<String?>

    @Query("DELETE FROM practice_temp_table WHERE `user_id` = :userId")
    suspend fun deleteCurrentPractices(userId: String)

    @Query("DELETE FROM practice_temp_table WHERE practice_id = :id")
    fun deletePracticeById(id: String)

    @Query("DELETE FROM practice_temp_table WHERE local_id = :localId")
    fun deletePracticesByLocalId(localId: Long?)

    @Query("DELETE FROM practice_temp_table")
    suspend fun deletePractices()

    @Query("SELECT * from practice_temp_table WHERE `local_id` = :localId")
    fun getPracticeByLocalId(localId: Long?): Practice

    @Query("SELECT * from practice_temp_table WHERE `practice_id` = :id")
    suspend fun getPracticeById(id: String): Practice

    /**
     * Returns null when the user has no row; when there are several, the first row the query
     * yields is returned.
     */
    @Query("SELECT * from practice_temp_table WHERE `user_id` = :userId")
    suspend fun getPracticeByUserId(userId: String): Practice?

    @Query("SELECT * from practice_temp_table ORDER BY created_at DESC")
    fun getValidPracticesLiveData(): LiveData<List<Practice>>

    /**
     * Returns the SQLite row id of the inserted or replacing row.
     */
    @Insert(onConflict = REPLACE)
    suspend fun insertSuspend(practice: Practice): Long

    @Query("SELECT * from practice_temp_table ORDER BY created_at DESC")
    fun getValidPractices(): List<Practice>

    @Query("SELECT * from practice_temp_table ORDER BY created_at DESC")
    suspend fun getValidPracticesSuspend(): List<Practice>

    /**
     * Deletes every row and then inserts the list through BaseDao, in one transaction. An empty
     * list leaves the table empty, and a failing insert rolls the delete back.
     */
    @Transaction
    suspend fun updatePractices(practices: List<Practice>) {
        deletePractices()
        insertListCoroutine(practices)
    }

    /**
     * A null localId matches no row under SQL `=`, so in that case only the insert runs.
     */
    @Transaction
    fun updatePracticeFromWorker(localId: Long?, practice: Practice) {
        deletePracticesByLocalId(localId)
        insert(practice)
    }

    @Query("UPDATE practice_temp_table SET user_entity = :userEntity WHERE `practice_id` = :id")
    suspend fun updatePractice(userEntity: UserEntity, id: String)

    @Query("UPDATE practice_temp_table SET display_name = :displayName WHERE `user_id` = :userId")
    suspend fun updateDisplayName(displayName: String, userId: String)

    @Query("UPDATE practice_temp_table SET display_online_status = :onlineStatus WHERE `user_id` = :userId")
    suspend fun updateOnlineStatus(onlineStatus: String, userId: String)

    @Query("UPDATE practice_temp_table SET call = :call WHERE `practice_id` = :feedId")
    fun updateCallForPractice(call: String?, feedId: String)

    @Query("UPDATE practice_temp_table SET calls = :calls WHERE `practice_id` = :feedId")
    fun updateCallsForPractice(calls: String?, feedId: String)

}

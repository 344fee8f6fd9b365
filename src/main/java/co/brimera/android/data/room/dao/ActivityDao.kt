/*
 * Reads and writes the activities table for paged display and bulk refresh, and also sets
 * online_status on actor_info rows. Several operations have a blocking and a suspend form that run
 * the same SQL. The blocking forms must run off the main thread unless the database allows
 * main-thread queries.
 */
package co.brimera.android.data.room.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import androidx.room.Transaction
import co.brimera.android.data.room.entity.ActivityEntity

@Dao
interface ActivityDao : BaseDao<ActivityEntity> {

    @Insert(onConflict = REPLACE)
    fun insertActivities(activities: List<ActivityEntity>)

    @Insert(onConflict = REPLACE)
    suspend fun insertActivitiesCoroutine(activities: List<ActivityEntity>)

    @Insert(onConflict = REPLACE)
    fun insertActivity(activity: ActivityEntity)

    @Query("UPDATE activities SET read = :read WHERE id = :id")
    fun updateActivityAsRead(read: Boolean, id: String)

    @Query("SELECT * FROM activities ORDER BY time DESC")
    fun allActivities(): DataSource.Factory<Int,ActivityEntity>

    @Query("DELETE FROM activities")
    fun deleteActivityTableNormal()

    @Query("DELETE FROM activities")
    suspend fun deleteActivityTable()

    @Query("UPDATE actor_info SET online_status = :onlineStatus WHERE id = :userId")
    suspend fun updateActorOnlineStatus(onlineStatus: String?, userId: String)

    /**
     * Deletes, then inserts, inside one transaction, so readers never see the empty table in
     * between and a failed insert rolls the delete back. The order matters: inserting first would
     * let the delete wipe the new rows.
     */
    @Transaction
    suspend fun updateNewActivities(activities: List<ActivityEntity>) {
        deleteActivityTable()
        insertActivitiesCoroutine(activities)
    }

    /**
     * Picks the newest activity by time and returns null when the table is empty.
     */
    @Query("SELECT id FROM activities ORDER BY time DESC LIMIT 1")
    fun getLastActivityId(): String?

    @Query("SELECT id FROM activities ORDER BY time DESC LIMIT 1")
    suspend fun getLastActivityIdCoroutine(): String?

    @Query("DELETE FROM activities WHERE id = :activityId")
    fun deleteActivityByActivityId(activityId: String)

    @Query("DELETE FROM activities WHERE id = :activityId")
    suspend fun deleteActivityByActivityIdCoroutine(activityId: String)
}

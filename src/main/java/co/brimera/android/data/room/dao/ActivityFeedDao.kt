/*
 * Inserts links between activities and feeds and looks up an activity id from a feed id or a
 * parent feed id.
 */
package co.brimera.android.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import co.brimera.android.data.room.entity.ActivityFeedEntity

@Dao
interface ActivityFeedDao {

    @Insert(onConflict = REPLACE)
    fun insertActivityFeeds(activityFeeds: List<ActivityFeedEntity>)

    /**
     * If several rows share this feed id, Room returns the first one found. The result is null
     * when none match.
     */
    @Query("SELECT activity_id FROM activity_feed WHERE feed_id = :feedId")
    fun getActivityIdFromFeedId(feedId: String):String?

    @Query("SELECT activity_id FROM activity_feed WHERE parent_feed_id = :parentFeedId")
    fun getActivityIdFromParentFeedId(parentFeedId: String): String?
}

/*
 * Room access to feed_table, where rows with delivery 'ROOM' are the ones the practice methods
 * work on and all other rows form the regular feed. The paged feed and the bulk refreshes choose
 * one kind or the other by that column, while likes, calls, comment counts and block flags are
 * patched by feed_id or user_id. Many reads are offered in blocking, suspend, LiveData, Flow and
 * RxJava forms of the same query. Several @Transaction methods pair a delete with an insert, so
 * both commit or neither does.
 */
package co.brimera.android.data.room.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import co.brimera.android.data.room.entity.Feed
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

@Dao
interface FeedsDao : BaseDao<Feed> {

    /**
     * Leaves out delivery 'ROOM' rows, so only regular feeds are paged, newest first.
     */
    @Query("SELECT * from feed_table WHERE `delivery` != 'ROOM' ORDER BY `created_at` DESC")
    fun allFeeds(): DataSource.Factory<Int, Feed>

    @Query("DELETE from feed_table WHERE feed_id = :feedId")
    fun deleteByFeedId(feedId: String)

    @Query("DELETE from feed_table WHERE feed_id = :feedId")
    suspend fun deleteByFeedIdSuspend(feedId: String)

    @Query("DELETE from feed_table WHERE `user_id` = :userId")
    fun deleteByUserId(userId: String)

    @Query("DELETE from feed_table")
    fun deleteFeedTable()

    @Query("DELETE from feed_table where `delivery` = 'ROOM'")
    suspend fun deleteFeedWithoutPractice()

    @Query("SELECT * from feed_table WHERE `feed_id` = :feedId")
    fun getFeedByFeedIdNormal(feedId: String): Feed

    @Query("SELECT * from feed_table WHERE `feed_id` = :feedId")
    suspend fun getFeedByFeedIdCoroutine(feedId: String): Feed

    /**
     * The Single fails with EmptyResultSetException when no row has this feed id.
     */
    @Query("SELECT has_like from feed_table WHERE `feed_id` = :feedId")
    fun getLikeStatus(feedId: String): Single<Boolean>

    /**
     * SQL `=` never matches NULL, so a null localId yields null.
     */
    @Query("SELECT * from feed_table WHERE `local_id` = :localId")
    fun getFeedByLocalId(localId: Long?): Feed?

    @Query("SELECT * from feed_table WHERE `feed_id` = :feedId")
    fun getFeedByFeedIdRx(feedId: String?): Single<Feed>

    @Query("SELECT * from feed_table WHERE `feed_id` = :feedId")
    fun getFeedByFeedId(feedId: String?): LiveData<Feed>

    /**
     * Emits null while the row is absent and re-emits whenever feed_table changes.
     */
    @Query("SELECT * from feed_table WHERE `feed_id` = :feedId")
    fun getFeedFlow(feedId: String): Flow<Feed?>

    @Query("SELECT display_name from feed_table WHERE user_id = :userId ORDER BY created_at DESC LIMIT 1")
    fun getDisplayNameFromUserId(userId: String): String

    @Query("SELECT avatar from feed_table WHERE user_id = :userId ORDER BY created_at DESC LIMIT 1")
    fun getAvatarFromUserId(userId: String): String

    @Query("SELECT feed_id from feed_table ORDER BY created_at DESC LIMIT 1")
    fun getLastFeedId(): String

    @Query("SELECT * from feed_table ORDER BY created_at DESC LIMIT 1")
    fun getLastFeed(): LiveData<Feed>

    /**
     * Wipes every row, including delivery 'ROOM' rows, and refills the table from feedList in one
     * transaction. If the insert throws, the delete rolls back.
     */
    @Transaction
    fun updateFeedTable(feedList: List<Feed>) {
        deleteFeedTable()

        insertFeeds(feedList)
    }

    /**
     * Deletes only the delivery 'ROOM' rows and inserts feedList through BaseDao, keeping other
     * rows; both steps commit together.
     */
    @Transaction
    suspend fun updateFeedWithoutPractice(feedList: List<Feed>) {
        deleteFeedWithoutPractice()
        insertListCoroutine(feedList)
    }

    @Query("UPDATE feed_table SET display_name = :displayName WHERE `user_id` = :userId")
    suspend fun updateDisplayName(displayName: String, userId: String)

    @Query("UPDATE feed_table SET displayName_online_status = :onlineStatus WHERE `user_id` = :userId")
    suspend fun updateOnlineStatus(onlineStatus: String, userId: String)

    @Query("UPDATE feed_table SET call = :call WHERE `feed_id` = :feedId")
    fun updateCallForFeed(call: String?, feedId: String)

    @Query("UPDATE feed_table SET calls = :calls WHERE `feed_id` = :feedId")
    fun updateCallsForFeed(calls: String?, feedId: String)

    @Query("SELECT * from feed_table ORDER BY `created_at` DESC")
    fun getAllFeeds(): List<Feed>

    /**
     * Sets number_of_comments to children outright; the increment is computed by
     * increaseNumberOfCommentsSuspend.
     */
    @Query("UPDATE feed_table SET number_of_comments = :children WHERE `feed_id` = :feedId")
    suspend fun increaseNumberOfComments(children: Int, feedId: String)

    @Query("SELECT number_of_comments from feed_table WHERE `feed_id` = :feedId")
    suspend fun getCurrentNumberOfComments(feedId: String): Int?

    // Starts the count at 1 when no value is stored yet
    @Transaction
    suspend fun increaseNumberOfCommentsSuspend(feedId: String) {
        var currentValue = getCurrentNumberOfComments(feedId)

        if (currentValue == null) {
            increaseNumberOfComments(1, feedId)
        } else {
            currentValue = getCurrentNumberOfComments(feedId)

            // Example: with a stored count of 4, the value is read again and 5 is written. Both
            // reads and the write run inside one transaction.
            increaseNumberOfComments(currentValue!! + 1, feedId)
        }
    }

    @Insert(onConflict = REPLACE)
    fun insertFeed(feed: Feed)

    @Insert(onConflict = REPLACE)
    fun insertFeeds(feedList: List<Feed>)

    @Update
    fun updateFeed(feed: Feed)

    @Query("UPDATE feed_table SET has_like = :isLiked WHERE feed_id = :feedId")
    fun updateLikeStatus(feedId: String, isLiked: Boolean)

    @Query("UPDATE feed_table SET feed_blocked = :isBlock WHERE `user_id` = :userId")
    fun updateFeedsBlockState(userId: String, isBlock: Boolean)

    @Query("UPDATE feed_table SET feed_blocked = :isBlock WHERE `user_id` = :userId")
    suspend fun updateFeedsBlockStateSuspend(userId: String, isBlock: Boolean)

    /**
     * Swaps the delivery 'ROOM' row with this localId for the given feed in one transaction. A
     * null localId deletes nothing, so only the insert runs.
     */
    @Transaction
    fun updatePracticeFromWorker(localId: Long?, practice: Feed) {
        deletePractices(localId)

        insertFeed(practice)
    }

    /**
     * Removes only delivery 'ROOM' rows with this local id, so a regular feed with the same local
     * id is untouched.
     */
    @Query("DELETE from feed_table WHERE local_id = :localId AND `delivery` = 'ROOM'")
    fun deletePractices(localId: Long?)

    @Query("UPDATE feed_table SET number_of_comments = :number_comment WHERE feed_id = :id")
    fun updateNumberComment(id: String, number_comment: Int)

    /**
     * Both bounds are exclusive and are compared as text, so startFeed and endFeed must use the
     * stored created_at format.
     */
    @Query("SELECT * from feed_table where created_at > :startFeed AND created_at < :endFeed" )
    fun getFeedInRangeFeedId(startFeed: String, endFeed: String): List<Feed>

    @Query("SELECT * from feed_table WHERE `feed_id` = :id")
    fun getFeedOfComments(id: String): Single<Feed>

    /**
     * AND binds tighter than OR, so this returns delivery 'ROOM' rows whose expire_date is after
     * expireTime or is NULL, newest first. The comparison is textual, so expireTime must share the
     * stored format.
     */
    @Query("SELECT * from feed_table WHERE `delivery` = 'ROOM' AND expire_date > :expireTime OR `delivery` = 'ROOM' AND expire_date IS NULL ORDER BY created_at DESC")
    fun getValidPracticesLiveData(expireTime: String): LiveData<List<Feed>>

    @Query("SELECT * from feed_table WHERE `delivery` = 'ROOM' AND expire_date > :expireTime OR `delivery` = 'ROOM' AND expire_date IS NULL ORDER BY created_at DESC")
    fun getValidPracticesObservable(expireTime: String): Observable<List<Feed>>

    @Query("SELECT * from feed_table WHERE `delivery` = 'ROOM' AND expire_date > :expireTime OR `delivery` = 'ROOM' AND expire_date IS NULL ORDER BY created_at DESC")
    fun getValidPracticesFlowable(expireTime: String): Flowable<List<Feed>>

    /**
     * Rows with a NULL expire_date are kept, because a comparison with NULL is never true.
     */
    @Query("DELETE from feed_table WHERE `user_id` = :userId AND expire_date < :expireTime")
    suspend fun deleteCurrentPractices(userId: String, expireTime: String)

    /**
     * Unlike deleteCurrentPractices, this ignores user and delivery and drops any row whose
     * expire_date is before expireTime.
     */
    @Query("DELETE from feed_table WHERE expire_date < :expireTime")
    suspend fun deleteOldValidPracticesLiveData(expireTime: String)

}

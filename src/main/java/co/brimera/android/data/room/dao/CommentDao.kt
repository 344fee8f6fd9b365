/*
 * Room data-access interface for the comment table, with generic writes inherited from BaseDao.
 * Paged reads come as a DataSource.Factory ordered newest first, and they hide rows whose
 * is_user_blocked flag is set, so updateCommentsBlockState is what hides or shows a user's
 * comments again. Several lookups and writes exist as a suspend and a blocking pair with the same
 * SQL, and callers pick one by thread. Rows are addressed by three keys: comment_id,
 * local_comment_id, and feed_id for bulk deletes.
 */
package co.brimera.android.data.room.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import androidx.room.Transaction
import co.brimera.android.data.room.entity.Comment

@Dao
interface CommentDao : BaseDao<Comment> {

    @Query("SELECT * from comment WHERE is_user_blocked = 0 ORDER BY `created_at` DESC")
    fun allComments(): DataSource.Factory<Int, Comment>

    /**
     * id is matched against feed_id, so this pages the comments of one feed.
     */
    @Query("SELECT * from comment WHERE `feed_id` = :id AND is_user_blocked = 0 ORDER BY `created_at` DESC")
    fun getCommentsById(id: String): DataSource.Factory<Int, Comment>

    @Query("SELECT * FROM comment WHERE `comment_id` = :commentId")
    suspend fun getCommentByCommentIdCoroutine(commentId: String): Comment

    @Query("SELECT * FROM comment WHERE `comment_id` = :commentId")
    fun getCommentByCommentIdNormal(commentId: String): Comment

    @Query("UPDATE comment SET is_user_blocked = :isBlock WHERE `user_id` = :userId")
    fun updateCommentsBlockState(userId: String, isBlock: Boolean)

    @Query("UPDATE comment SET is_user_blocked = :isBlock WHERE `user_id` = :userId")
    suspend fun updateCommentsBlockStateSuspend(userId: String, isBlock: Boolean)

    @Insert(onConflict = REPLACE)
    suspend fun insertCommentCoroutine(comment: Comment)

    @Insert(onConflict = REPLACE)
    suspend fun insertSuspend(comment: Comment)

    @Insert(onConflict = REPLACE)
    fun insertComments(comments: List<Comment>)

    @Query("DELETE from comment WHERE `feed_id` = :postId")
    fun deleteCommentById(postId: String)

    @Query("DELETE from comment WHERE `feed_id` = :feedId")
    fun deleteCommentsByFeedId(feedId: String)

    /**
     * Matches comment_user_id, a different column from the user_id used by the block-state
     * updates, so the two can select different rows.
     */
    @Query("DELETE from comment WHERE `comment_user_id` = :userId")
    fun deleteByUserId(userId: String)

    @Query("SELECT * from comment WHERE `local_comment_id` = :localId")
    suspend fun getCommentByLocalId(localId: Long): Comment

    @Query("SELECT * from comment WHERE `local_comment_id` = :localId")
    fun getCommentByLocalIdNormal(localId: Long): Comment

    @Insert(onConflict = REPLACE)
    fun insertComment(comment: Comment)

    @Query("DELETE from comment WHERE local_comment_id = :localId")
    suspend fun deleteCommentByLocalId(localId: Long)

    @Query("DELETE from comment WHERE local_comment_id = :localId")
    fun deleteCommentByLocalIdNormal(localId: Long)

    /**
     * Deletes the row with this local id and inserts the given comment in one transaction, so if
     * the insert throws, the delete is rolled back and the old row stays. REPLACE also overwrites
     * any row that shares the new comment's primary key.
     */
    @Transaction
    suspend fun deleteAndInsertComment(localId: Long, comment: Comment) {
        deleteCommentByLocalId(localId)

        insertSuspend(comment)
    }

    @Transaction
    fun deleteAndInsertCommentNormal(localId: Long, comment: Comment) {
        deleteCommentByLocalIdNormal(localId)

        insertComment(comment)
    }

    @Query("UPDATE comment SET has_like = :isLiked WHERE comment_id = :commentId")
    fun updateCommentLikeStatus(commentId: String, isLiked: Boolean)

}

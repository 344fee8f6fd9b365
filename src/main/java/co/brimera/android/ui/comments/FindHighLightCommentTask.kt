/*
 * Scans a snapshot of the paged comments on the Default dispatcher for the comment whose id equals
 * mCommentId, and starts the highlight animation for the first match.
 */
package co.brimera.android.ui.comments

import androidx.paging.PagedList

import co.brimera.android.data.room.entity.Comment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FeedDetailActivityV2.findHighLightCommentTask(pagedList: PagedList<Comment>) {
    withContext(Dispatchers.Default) {
        for ((i, comment) in pagedList.snapshot().withIndex()) {
            if (comment.id == mCommentId) {
                // Cleared before animating, so a later pass no longer looks for this comment.
                mCommentId = null
                highLightRecyclerViewItemAnimation(i)
                break
            }
        }
    }
}

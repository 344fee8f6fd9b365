/*
 * Searches a snapshot of the paged comments off the main thread for the comment whose id equals
 * mCommentId, then clears that id and starts the highlight at its index.
 */
package co.brimera.android.ui.comments

import androidx.paging.PagedList
import co.brimera.android.data.room.entity.Comment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Go to matching comment and trigger highlight animation */
suspend fun FeedDetailActivity.highLightMatchingComment(list: PagedList<Comment>) {

    withContext(Dispatchers.Default) {

        // The first match ends the scan, and with mCommentId cleared a later call won't look for
        // that comment again.
        list.snapshot().forEachIndexed { index, comment ->
            if (comment.id == mCommentId) {
                mCommentId = null
                highLightRecyclerViewItemAnimation(index)
                return@withContext
            }
        }
    }
}

/*
 * Finds the comment with the given id in the current list and turns its speaking highlight on or
 * off by index.
 */
package co.brimera.android.ui.comments

import co.brimera.android.data.room.entity.Comment

fun FeedDetailActivity.highLightSpeakingComment(commentId: String, isSpeakingOut: Boolean) {
    // The !! throws if currentCommentsList is null; an id with no match leaves everything
    // unchanged, mCommentId included.
    currentCommentsList!!.forEachIndexed { index: Int, comment: Comment ->
        if (comment.id == commentId) {
            mCommentId = null

            if (isSpeakingOut) {
                highLightCurrentSpeakingComment(index)
            } else {
                unHighLightCurrentSpeakingComment(index)
            }
            return
        }
    }
}

/*
 * Finds the index of the comment with commentId and highlights or unhighlights it depending on
 * isSpeakingOut.
 */
package co.brimera.android.ui.comments

suspend fun FeedDetailActivityV2.highLightSpeakingCommentTask(commentId: String, isSpeakingOut: Boolean) {

    // The loop walks elements, so the index is counted by hand; with no match, nothing happens.
    var position = 0
    // currentCommentsList must be set before this runs, or !! throws.
    for (comment in currentCommentsList!!) {
        val found = comment.id == commentId
        if (found) {
            mCommentId = null
            if (isSpeakingOut) {
                highLightCurrentSpeakingComment(position)
            } else {
                unHighLightCurrentSpeakingComment(position)
            }
            break
        }
        position += 1
    }


}

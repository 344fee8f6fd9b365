/*
 * Stores a local photo comment that points at the given file path, using the caller-chosen
 * localId. It then raises the parent's comment count. Nothing is sent to the server, and the count
 * rises only after the insert returns.
 */
package co.brimera.android.ui.feed

import co.brimera.android.vo.mapper.ObjectMapper

internal class InsertFakePhotoComment(
    private val parentId: String,
    private val parentUserId: String,
    private val localId: Long,
    private val commentText: String,
    private val outputFile: String,
    private val viewModel: FeedsViewModel
) {
    suspend fun run() {
        val localComment = ObjectMapper.buildLocalPhotoComment(
            parentId = parentId,
            parentUserId = parentUserId,
            localId = localId,
            commentText = commentText,
            photoPath = outputFile
        )
        viewModel.commentDao.insertComment(localComment)
        viewModel.feedsDao.increaseNumberOfCommentsSuspend(parentId)
    }
}

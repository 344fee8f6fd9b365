/*
 * Stores a local audio comment that points at the recorded file path, using the caller-chosen
 * localId. It then raises the parent's comment count. No server request is made here; the comment
 * row is written before the count changes.
 */
package co.brimera.android.ui.feed

import co.brimera.android.vo.mapper.ObjectMapper

internal class InsertFakeAudioComment(
    private val parentId: String,
    private val parentUserId: String,
    private val localId: Long,
    private val commentText: String,
    private val outputFile: String,
    private val viewModel: FeedsViewModel
) {
    suspend fun run() {
        val localComment = ObjectMapper.buildLocalAudioComment(
            parentId = parentId,
            parentUserId = parentUserId,
            localId = localId,
            commentText = commentText,
            recordedAudioPath = outputFile
        )
        viewModel.commentDao.insertComment(localComment)
        viewModel.feedsDao.increaseNumberOfCommentsSuspend(parentId)
    }
}

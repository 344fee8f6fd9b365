/*
 * Adds a comment optimistically. A local placeholder is stored and the parent's comment count is
 * raised before the server is asked to create the comment. On success the placeholder is swapped
 * for the server's copy. On a failed or throwing request, the local id is handed to the view
 * model's sync comment worker.
 */
package co.brimera.android.ui.feed

import co.brimera.android.entities.payloads.PostPayload
import co.brimera.android.vo.mapper.ObjectMapper
import timber.log.Timber

internal class CreateNewCommentCall(
    private val parentUserId: String,
    private val postPayload: PostPayload,
    private val viewModel: FeedsViewModel
) {
    suspend fun execute() {
        // The negated clock gives a temporary id that is kept apart from server ids. For example,
        // 1000 ms becomes -1000, and that value later finds the placeholder again.
        val localId = -System.currentTimeMillis()
        val localComment = ObjectMapper.buildLocalComment(
            parentUserId = parentUserId,
            localId = localId,
            postPayload = postPayload
        )
        viewModel.commentDao.insertComment(localComment)
        // parentId must be set. A null throws here, before the request and outside the try.
        viewModel.feedsDao.increaseNumberOfCommentsSuspend(postPayload.parentId!!)
        Timber.d("build and insert local comment")

        try {
            // Retrofit's execute() blocks, which is why CreateNewCommentTask runs this on
            // Dispatchers.IO.
            val response = viewModel.apiInterface.createNewCommentWorker(postPayload).execute().body()
            if (response != null && response.success) {
                // The placeholder is removed by its local id and replaced with the server's
                // comment. The count increase made above is kept.
                viewModel.commentDao.deleteCommentByLocalId(localId)
                viewModel.commentDao.insertCommentCoroutine(response.payload)
                Timber.d("build and insert RESPONSE comment")
            } else {
                Timber.d("failed request comment")
                viewModel.startSyncCommentWorker(localId)
            }
        } catch (e: Exception) {
            Timber.e(e)
            viewModel.startSyncCommentWorker(localId)
        }
    }
}

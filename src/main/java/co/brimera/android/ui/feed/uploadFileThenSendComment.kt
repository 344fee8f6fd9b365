/*
 * Runs sendCommentAfterUpload on the IO dispatcher with its arguments unchanged. The caller
 * suspends until that call returns, keeping the database inserts and network sends off the calling
 * thread.
 */
package co.brimera.android.ui.feed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.RequestBody

suspend fun FeedsViewModel.uploadFileThenSendComment(messageType: String, parentId: String, parentUserId: String,
                                  commentText: String, outputFile: String, requestBody: RequestBody?) {
    withContext(Dispatchers.IO) {
        sendCommentAfterUpload(messageType, parentId, parentUserId, commentText, outputFile, requestBody)
    }
}

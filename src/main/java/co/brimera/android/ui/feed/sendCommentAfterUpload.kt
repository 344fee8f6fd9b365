/*
 * Inserts a placeholder comment locally, then sends the real comment, for audio or photo messages
 * only. The placeholder and the send use the same negative id, and the photo send also receives
 * the output file path.
 */
package co.brimera.android.ui.feed

import okhttp3.RequestBody

suspend fun FeedsViewModel.sendCommentAfterUpload(messageType: String, parentId: String, parentUserId: String,
                                  commentText: String, outputFile: String, requestBody: RequestBody?) {
    // Negative timestamp used as the id of the locally inserted comment
    val fakeCommentId = 0L - System.currentTimeMillis()

    // Any other message type does nothing, with no placeholder inserted and no send made.
    if (messageType == "MESSAGE_TYPE_AUDIO") {
        insertFakeAudioComment(fakeCommentId, parentId, parentUserId, commentText, outputFile)
        sendAudioCommentCoroutine(fakeCommentId, parentId, commentText, requestBody)
    } else if (messageType == "MESSAGE_TYPE_PHOTO") {
        insertFakePhotoComment(fakeCommentId, parentId, parentUserId, commentText, outputFile)
        sendPhotoCommentCoroutine(fakeCommentId, parentId, commentText, requestBody, outputFile)
    }
}

/*
 * Runs the upload-then-send work on the IO dispatcher, so the caller suspends until the
 * placeholder insert and send for audio or photo finish.
 */
package co.brimera.android.mychatkit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

internal suspend fun ChatRoomViewModel.uploadFileThenSendComment(
    messageType: String,
    chatId: String,
    chatMessage: String,
    outputFile: String,
    requestBody: RequestBody
) = withContext(Dispatchers.IO) {
    uploadFileThenSendCommentWork(messageType, chatId, chatMessage, outputFile, requestBody)
}

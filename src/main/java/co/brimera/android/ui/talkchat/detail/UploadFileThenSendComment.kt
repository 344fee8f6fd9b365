/*
 * On the IO dispatcher, builds a negative temporary local id, inserts a fake audio or photo
 * message for the output file, then sends it with the same id and request body.
 */
package co.brimera.android.ui.talkchat.detail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

internal suspend fun TalkChatDetailViewModel.uploadFileThenSendComment(
    messageType: String,
    chatId: String,
    chatMessage: String,
    outputFile: String,
    requestBody: RequestBody
) {
    withContext(Dispatchers.IO) {
        // Negated current time serves as the temporary local id
        val localId = 0L - System.currentTimeMillis()

        // Any messageType other than the audio or photo constants inserts and sends nothing.
        if (messageType == "MESSAGE_TYPE_AUDIO") {

            insertFakeAudioChatMessage(localId, chatId, chatMessage, outputFile)
            sendAudioChatMessageCoroutine(localId, chatId, chatMessage, requestBody)

        } else if (messageType == "MESSAGE_TYPE_PHOTO") {
            insertFakePhotoChatMessage(localId, chatId, chatMessage, outputFile)
            sendPhotoChatMessageCoroutine(localId, chatId, chatMessage, requestBody)
        }
    }
}

/*
 * Picks the audio or photo path by message type, inserts a placeholder message locally first and
 * then sends the file. Any other message type does nothing.
 */
package co.brimera.android.mychatkit

import okhttp3.RequestBody

internal suspend fun ChatRoomViewModel.uploadFileThenSendCommentWork(
    messageType: String,
    chatId: String,
    chatMessage: String,
    outputFile: String,
    requestBody: RequestBody
) {
    // Negating the current time gives a negative local id shared by the placeholder and the send
    // call; for example, a clock of 5000 ms gives -5000.
    val localId = 0 - System.currentTimeMillis()
    if (messageType == "MESSAGE_TYPE_AUDIO") {
        // Optimistic update for audio chat
        insertFakeAudioChatMessage(localId, chatId, chatMessage, outputFile)
        sendAudioChatMessageCoroutine(localId, chatId, chatMessage, requestBody)
    } else if (messageType == "MESSAGE_TYPE_PHOTO") {
        // Optimistic update for photos chat
        insertFakePhotoChatMessage(localId, chatId, chatMessage, outputFile)
        sendPhotoChatMessageCoroutine(localId, chatId, chatMessage, requestBody, outputFile)
    }
}

/*
 * Stores a text message locally under a generated id, then sends it.
 */
package co.brimera.android.ui.talkchat.detail

import timber.log.Timber

// Local id is the negated current timestamp
suspend fun TalkChatDetailViewModel.sendMessageWithLocalId(chatId: String, chatMessage: String) {
    val localId = -System.currentTimeMillis()
    // The same localId goes to both the insert and the send, so both refer to one message.
    insertChatMessage(localId, chatId, chatMessage)
    Timber.d("build and insert local chat message, local Id= %s", localId.toString())
    sendMessageCoroutine(localId, chatId, chatMessage)
}

/*
 * Inserts a chat message locally under a temporary id, then sends it through the view model using
 * that same id.
 */
package co.brimera.android.mychatkit

import timber.log.Timber

internal class SendMessageInsert(
    private val model: ChatRoomViewModel,
    private val chatId: String,
    private val chatMessage: String
) {
    suspend operator fun invoke() {
        // Negating the current milliseconds gives a negative id, e.g. 5000 becomes -5000.
        val localId = -(System.currentTimeMillis())
        model.insertChatMessage(localId, chatId, chatMessage)
        Timber.d("build and insert local chat message, local Id= %s", localId.toString())
        model.sendMessageCoroutine(localId, chatId, chatMessage)
    }
}

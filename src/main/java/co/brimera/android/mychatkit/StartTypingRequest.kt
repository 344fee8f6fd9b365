/*
 * Sends a typing notification for a chat through the view model's chat interface. Unsuccessful
 * responses and any Exception are only logged, so callers are never thrown those errors.
 */
package co.brimera.android.mychatkit

import timber.log.Timber

internal class StartTypingRequest(
    private val model: ChatRoomViewModel,
    private val chatId: String
) {
    suspend operator fun invoke() {
        try {
            val response = model.chatInterface.typingChatSuspend(chatId)
            if (response.isSuccessful) {
                Timber.d("Success")
            } else {
                Timber.d("NOT Success")
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}

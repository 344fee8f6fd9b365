/*
 * Tells the chat service the user is typing in chatId; the response outcome is only logged, and
 * any Exception is caught and logged instead of reaching the caller.
 */
package co.brimera.android.ui.talkchat.detail

import timber.log.Timber

suspend fun TalkChatDetailViewModel.sendTypingStatus(chatId: String) {
    try {
        val response = chatInterface.typingChatSuspend(chatId)
        if (response.isSuccessful) {
            Timber.d("Success")
        } else {
            Timber.d("NOT Success")
        }
    } catch (e: Exception) {
        Timber.e(e)
    }
}

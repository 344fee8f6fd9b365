/*
 * Callback holding one ChatMessage; invoking it writes a debug log line with that message's chat
 * id and content.
 */
package co.brimera.android.ui.talkchat.detail

import co.brimera.android.data.room.entity.ChatMessage
import timber.log.Timber

internal class LogLastChatMessageUpdate(private val payload: ChatMessage) : () -> Unit {
    override fun invoke() {
        Timber.d(
            "Updated last message, chatId = %s, chat content = %s",
            payload.chatId,
            payload.content
        )
    }
}

/*
 * A no-argument callback that, when invoked, only logs the chat id and content of the message it
 * holds.
 */
package co.brimera.android.mychatkit

import co.brimera.android.data.room.entity.ChatMessage
import timber.log.Timber

internal class UpdateLastChatMessageAction(private val payload: ChatMessage) : () -> Unit {
    override fun invoke() {
        Timber.d("Updated last message, chatId = %s, chat content = %s", payload.chatId, payload.content)
    }
}

/*
 * On the IO dispatcher, maps the server response payload to a ChatMessage, swaps it in for the row
 * stored under localId, then updates the chat's last message.
 */
package co.brimera.android.ui.talkchat.detail

import co.brimera.android.entities.response.chat.ChatMessageResponse
import co.brimera.android.vo.mapper.ChatMessageMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

internal suspend fun TalkChatDetailViewModel.saveSentChatMessage(
    response: ChatMessageResponse,
    localId: Long
) {
    withContext(Dispatchers.IO) {
        val chatMessage = ChatMessageMapper.convertToChatMessage(response.payload)

        Timber.d("deleteAndInsertChatMessage localId= %s", localId.toString())
        // Delete and insert go through a single DAO call keyed by localId.
        chatMessagesDao.deleteAndInsertChatMessage(
            localId, chatMessage
        )

        // Runs after the swap, so it gets the mapped server message.
        updateLastChatMessage(chatMessage)
    }
}

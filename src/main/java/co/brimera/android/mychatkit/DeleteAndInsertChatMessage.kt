/*
 * Replaces a locally inserted chat message with the server's version: it maps the response payload
 * to a ChatMessage, hands it to the DAO with the local id for delete-and-insert, then records it
 * as the room's last message.
 */
package co.brimera.android.mychatkit

import co.brimera.android.entities.response.chat.ChatMessageResponse
import co.brimera.android.vo.mapper.ChatMessageMapper

import timber.log.Timber

internal class DeleteAndInsertChatMessage(
    private val chatMessageResponse: ChatMessageResponse,
    private val localId: Long,
    private val model: ChatRoomViewModel
) {
    suspend operator fun invoke() {
        val cm =
            ChatMessageMapper.convertToChatMessage(
                chatMessageResponse.payload
            )
        Timber.d("deleteAndInsertChatMessage localId= %s", localId.toString())
        model.chatMessagesDao.deleteAndInsertChatMessage(localId, cm)
        model.updateLastChatMessage(cm)
    }
}

/*
 * Runs DeleteAndInsertChatMessage on the IO dispatcher, so its DAO work and last-message update
 * happen off the caller's thread. The caller suspends until that work finishes.
 */
package co.brimera.android.mychatkit

import co.brimera.android.entities.response.chat.ChatMessageResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SuccessWithContextCoroutine(
    private val chatMessageResponse: ChatMessageResponse,
    private val localId: Long,
    private val model: ChatRoomViewModel
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            DeleteAndInsertChatMessage(chatMessageResponse, localId, model)()
        }
    }
}

/*
 * Receives the newest chat message from an Rx Single and asks the view model to fetch newer
 * messages when its id differs from the last known id.
 */
package co.brimera.android.mychatkit

import co.brimera.android.data.room.entity.ChatMessage

import io.reactivex.observers.DisposableSingleObserver

import timber.log.Timber

class NewChatMessageObserver(
    private val lastMessageId: String,
    private val viewModel: ChatRoomViewModel,
    private val chatId: String
) : DisposableSingleObserver<ChatMessage>() {
    override fun onSuccess(t: ChatMessage) {
        Timber.d("current latest message id = %s, lastChatMessage = $lastMessageId", t.id)
        if (t.id != lastMessageId) {
            viewModel.fetchNewChatMessages(chatId, t.id)
        }
    }

    /**
     * Errors are only logged, so no fetch is started.
     */
    override fun onError(e: Throwable) {
        Timber.e(e)
    }
}

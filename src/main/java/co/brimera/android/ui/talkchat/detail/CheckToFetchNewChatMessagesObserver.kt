/*
 * Checks the newest chat message delivered by a Single against the id this observer was built
 * with, and asks the view model to fetch new messages for chatId only when they differ; errors are
 * just logged.
 */
package co.brimera.android.ui.talkchat.detail

import co.brimera.android.data.room.entity.ChatMessage

import io.reactivex.observers.DisposableSingleObserver

import timber.log.Timber

class CheckToFetchNewChatMessagesObserver(private val lastMessageId: String,
                                          private val viewModel: TalkChatDetailViewModel,
                                          private val chatId: String) :
    DisposableSingleObserver<ChatMessage>() {

    override fun onSuccess(t: ChatMessage) {
        Timber.d("current latest message id = %s, lastChatMessage = "+lastMessageId, t.id)
        // Equal ids mean nothing newer exists, so no fetch is made.
        if (t.id != lastMessageId) {
            viewModel.fetchNewChatMessages(chatId, t.id)
        }
    }

    override fun onError(e: Throwable) {
        Timber.e(e)
    }
}

/*
 * Loads pages of one conversation's chat messages from the remote source into the local store when
 * the paged list of message views is empty or reaches its end. One in-progress flag keeps a single
 * fetch in flight and drops triggers while busy. The page counter advances only after
 * saveChatMessages finishes. The afterId given at construction is sent only for the first page and
 * only when the list already had items; every other request passes null.
 */
package co.brimera.android.data

import androidx.paging.PagedList
import co.brimera.android.data.remote.DataRemoteSource
import co.brimera.android.data.room.DataLocalSource
import co.brimera.android.data.room.dbview.ChatMessagesView
import co.brimera.android.entities.response.chat.ListChatMessagesResponse
import co.brimera.android.vo.mapper.ChatMessageMapper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class PageListChatMessagesViewBoundaryCallBack(
        private val dataRemoteSource: DataRemoteSource,
        private val dataLocalSource: DataLocalSource,
        private val id: String,
        private val afterId: String?

) : PagedList.BoundaryCallback<ChatMessagesView>() {

    private var isRequestInProgress = false
    /**
     * Zero-based page for fetchChatMessagesRetrofit; it also decides whether afterId is sent.
     */
    private var lastRequestedPage = 0

    override fun onZeroItemsLoaded() {
        Timber.d("onZeroItemsLoaded")
        requestAndSaveData(true)
    }

    override fun onItemAtEndLoaded(itemAtEnd: ChatMessagesView) {
        Timber.d("onItemAtEndLoaded")
        requestAndSaveData(false)
    }

    private fun requestAndSaveData(isEmptyInDatabase: Boolean) {
        if (isRequestInProgress) return

        Timber.d("requestAndSaveData, lastPage = $lastRequestedPage")
        isRequestInProgress = true

        // For example, an empty list at page 0 sends null, an end-of-list trigger at page 0 sends
        // afterId, and any later page sends null.
        val realAfterId = if (lastRequestedPage == 0) {
            if(isEmptyInDatabase) null
            else afterId
        } else null

        Timber.d("realAfterId 1 = %s", realAfterId)

        dataRemoteSource.fetchChatMessagesRetrofit(id, lastRequestedPage, realAfterId)
                .enqueue(object : Callback<ListChatMessagesResponse> {
                    override fun onFailure(call: Call<ListChatMessagesResponse>, t: Throwable) {
                        Timber.d("Failed to fetch chat messages, error = %s", t.message)
                        isRequestInProgress = false
                    }

                    override fun onResponse(call: Call<ListChatMessagesResponse>, response: Response<ListChatMessagesResponse>) {
                        // No empty-payload check is made here: whatever list the mapper returns is
                        // saved, and the counter still goes up in the completion callback.
                        if (response.isSuccessful) {
                            Timber.d("Success to chat messages size = %s", response.body()!!.payload.size)
                            dataLocalSource.saveChatMessages(ChatMessageMapper.convertToChatMessages(response.body()!!.payload)) {
                                lastRequestedPage++
                                isRequestInProgress = false
                            }
                        } else {
                            Timber.d("Do not success to chat messages, body = %s", response.body().toString())
                            isRequestInProgress = false
                        }
                    }
                })
    }
}

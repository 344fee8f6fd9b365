/*
 * Fills the local chat store page by page from the remote source when a paged Chat list runs out
 * of rows. Both paging hooks lead into one request routine. That routine fetches the current page,
 * converts the payload with ChatMapper and hands it to the local source. The in-progress flag
 * blocks overlapping requests. The page counter advances only once the local store reports
 * completion, so a failed or unsuccessful response leaves the same page to be requested next time.
 */
package co.brimera.android.data

import androidx.paging.PagedList

import co.brimera.android.data.remote.DataRemoteSource
import co.brimera.android.data.room.DataLocalSource
import co.brimera.android.data.room.entity.Chat
import co.brimera.android.entities.response.chat.ChatsResponse
import co.brimera.android.vo.mapper.ChatMapper

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class PageListChatsBoundaryCallBack(
        private val dataRemoteSource: DataRemoteSource,
        private val dataLocalSource: DataLocalSource
) : PagedList.BoundaryCallback<Chat>() {

    private var lastRequestedPage: Int = 0
    private var isRequestInProgress = false

    override fun onZeroItemsLoaded() {
        Timber.d("onZeroItemsLoaded")
        requestAndSaveData()
    }

    override fun onItemAtEndLoaded(itemAtEnd: Chat) {
        Timber.d("onItemAtEndLoaded")
        requestAndSaveData()
    }

    private fun requestAndSaveData() {
        if (isRequestInProgress) {
            return
        }

        Timber.d("request and save data, lastPage = %d", lastRequestedPage)
        isRequestInProgress = true
        val call = dataRemoteSource.fetchChats(lastRequestedPage)
        call.enqueue(object : Callback<ChatsResponse> {
            override fun onFailure(call: Call<ChatsResponse>, t: Throwable) {
                Timber.e(t)

                isRequestInProgress = false
            }

            override fun onResponse(call: Call<ChatsResponse>, response: Response<ChatsResponse>) {
                if (response.isSuccessful) {
                    Timber.d("Success fetch chats size = %d", response.body()!!.payload.size)
                    dataLocalSource.storeChats(ChatMapper.convertToChatsList(response.body()!!.payload)) {
                        // Advancing inside the store's completion means page 1 is asked for only
                        // after page 0 has been saved.
                        lastRequestedPage++
                        isRequestInProgress = false
                    }
                } else {
                    Timber.d("NOT Success fetch chats")
                    isRequestInProgress = false
                }
            }
        })
    }
}

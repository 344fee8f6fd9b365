/*
 * Loads the comments for the item given by the constructor's id into local storage, page by page,
 * as a paged Comment list needs more rows. Both boundary hooks call one routine that fetches the
 * current page for that id. It stores the payload directly through the local source, with no
 * mapper. The in-progress flag rejects overlapping requests. The page counter advances only after
 * the store completes, so any failure or unsuccessful response leaves the same page to be
 * requested again.
 */
package co.brimera.android.data

import androidx.paging.PagedList

import co.brimera.android.data.remote.DataRemoteSource
import co.brimera.android.data.room.DataLocalSource
import co.brimera.android.data.room.entity.Comment
import co.brimera.android.entities.response.base.CommentsResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class PageListCommentBoundaryCallBack(
        private val dataRemoteSource: DataRemoteSource,
        private val dataLocalSource: DataLocalSource,
        private val id: String
) : PagedList.BoundaryCallback<Comment>() {

    private var lastRequestedPage: Int = 0
    private var isRequestInProgress = false

    override fun onZeroItemsLoaded() {
        Timber.d("onZeroItemsLoaded")
        requestAndSaveData()
    }

    override fun onItemAtEndLoaded(itemAtEnd: Comment) {
        Timber.d("onItemAtEndLoaded")
        requestAndSaveData()
    }

    private fun requestAndSaveData() {
        // A boundary event that arrives while a request is pending is dropped, not queued.
        if (isRequestInProgress) return
        Timber.d("requestAndSaveData, lastPage = %d", lastRequestedPage)

        isRequestInProgress = true
        val call = dataRemoteSource.fetchCommentsById(lastRequestedPage, id)
        call.enqueue(object : Callback<CommentsResponse> {
            override fun onFailure(call: Call<CommentsResponse>, t: Throwable) {
                Timber.d("Failed to fetch comments, error = %s", t.message)

                isRequestInProgress = false
            }

            override fun onResponse(call: Call<CommentsResponse>, response: Response<CommentsResponse>) {
                if (response.isSuccessful) {
                    Timber.d("Success to fetch comments")
                    dataLocalSource.storeComments(response.body()!!.payload) {
                        lastRequestedPage++
                        isRequestInProgress = false
                    }
                } else {
                    Timber.d("Do not success to fetch comments, body = %s", response.body().toString())
                    isRequestInProgress = false
                }
             }
        })
    }
}

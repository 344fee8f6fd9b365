/*
 * Fills a paged list of practice feeds by fetching the next page from the remote source when the
 * local list is empty or its last item has loaded. One in-flight flag blocks overlapping fetches,
 * and the page counter advances only after the local store reports that a non-empty page was
 * saved. Each fetched feed's author data is also saved as a UserCommon record.
 */
package co.brimera.android.ui.talk

import androidx.paging.PagedList
import co.brimera.android.data.remote.DataRemoteSource
import co.brimera.android.data.room.DataLocalSource
import co.brimera.android.data.room.entity.Feed
import co.brimera.android.data.room.entity.UserCommon
import co.brimera.android.entities.response.base.FeedsResponse
import co.brimera.android.repository.FeedRepository
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class PageListPracticesBoundaryCallBack(
    private val dataRemoteSource: DataRemoteSource,
    private val dataLocalSource: DataLocalSource,
    private val feedRepository: FeedRepository
    ) : PagedList.BoundaryCallback<Feed>() {
    /**
     * Cleared on failure, on an empty or unsuccessful response, or when the store callback runs.
     */
    internal var isRequestInProgress = false
    internal var lastRequestedPage = 0

    override fun onZeroItemsLoaded() {
        Timber.d("onZeroItemsLoaded")
        requestAndSaveData()
    }

    override fun onItemAtEndLoaded(itemAtEnd: Feed) {
        Timber.d("onItemAtEndLoaded")
        requestAndSaveData()
    }

    private fun requestAndSaveData() {
        // Boundary events can repeat while a fetch runs; returning here keeps one request at a
        // time.
        if (isRequestInProgress) return
        Timber.d("requestAndSaveData, lastPage = $lastRequestedPage")
        isRequestInProgress = true
        dataRemoteSource.fetchPractices(lastRequestedPage).enqueue(object : Callback<FeedsResponse> {
            override fun onFailure(call: Call<FeedsResponse>, t: Throwable) {
                Timber.e(t)
                isRequestInProgress = false
            }

            override fun onResponse(call: Call<FeedsResponse>, response: Response<FeedsResponse>) {
                if (response.isSuccessful && response.body()!!.payload.isNotEmpty()) {
                    dataLocalSource.storeFeeds(response.body()!!.payload) {
                        // The page advances only once the feeds are stored locally.
                        lastRequestedPage++
                        isRequestInProgress = false
                    }

                    // Author records are stored without waiting for storeFeeds to finish.
                    for (feed in response.body()!!.payload) {
                        val userCommon = UserCommon(
                            feed.userId,
                            feed.displayName,
                            feed.avatar,
                            feed.onlineStatus
                        )
                        storeUserCommon(userCommon)
                    }

                } else {
                    Timber.d("NOT Success to get practices, body = %s", response.body())
                    // The page counter stays unchanged, so the next boundary event requests the
                    // same page again.
                    isRequestInProgress = false
                }
            }
        })
    }

    private fun storeUserCommon(userCommon: UserCommon) {
        feedRepository.insertUserCommon(userCommon)
    }
}

/*
 * Fetches feed pages from the remote source when the paged list runs out of local items, stores
 * them locally, and saves each feed author's common user data. Both paging boundary events go
 * through one request path guarded by isRequestInProgress, so a boundary event that arrives while
 * a request is running is dropped rather than queued. lastRequestedPage advances only in the
 * completion lambda given to storeFeeds, so a failed, unsuccessful or empty response leaves the
 * page unchanged and the next boundary event asks for it again.
 */
package co.brimera.android.ui.feed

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

class PageListFeedBoundaryCallBack(
        private val dataRemoteSource: DataRemoteSource,
        private val dataLocalSource: DataLocalSource,
        private val feedRepository: FeedRepository)
    : PagedList.BoundaryCallback<Feed>() {

    var lastRequestedPage: Int = 0
    var isRequestInProgress: Boolean = false

    override fun onZeroItemsLoaded() {
        Timber.d("onZeroItemsLoaded")
        requestAndSaveData()
    }

    override fun onItemAtEndLoaded(itemAtEnd: Feed) {
        Timber.d("onItemAtEndLoaded")
        requestAndSaveData()
    }

    private fun requestAndSaveData() {
        if (isRequestInProgress) {
            return
        }

        Timber.d("requestAndSaveData, lastPage = $lastRequestedPage")

        isRequestInProgress = true
        dataRemoteSource.fetchFeeds(lastRequestedPage).enqueue(object: Callback<FeedsResponse> {
            override fun onFailure(call: Call<FeedsResponse>, t: Throwable) {
                Timber.e(t)
                isRequestInProgress = false
            }

            override fun onResponse(call: Call<FeedsResponse>, response: Response<FeedsResponse>) {
                // An empty payload counts as no more data: the flag is cleared but the page is not
                // advanced.
                if (response.isSuccessful && response.body()!!.payload.isNotEmpty()) {
                    dataLocalSource.storeFeeds(response.body()!!.payload) {
                        lastRequestedPage++
                        isRequestInProgress = false
                    }
                    // These inserts are not sequenced after storeFeeds and run regardless of when
                    // its completion lambda fires.
                    for (feed in response.body()!!.payload) {
                        val uc = UserCommon(feed.userId, feed.displayName, feed.avatar, feed.onlineStatus)
                        storeUserCommon(uc)
                    }
                } else {
                    Timber.d("NOT Success to get feeds, body = %s", response.body())
                    isRequestInProgress = false
                }
            }
        })
    }

    private fun storeUserCommon(userCommon: UserCommon) {
        feedRepository.insertUserCommon(userCommon)
    }
}

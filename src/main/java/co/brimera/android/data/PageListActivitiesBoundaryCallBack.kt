/*
 * Fills the local store with activity pages fetched from the remote source whenever the paged list
 * runs out of items. Both paging callbacks lead into requestAndSaveData, where one in-progress
 * flag keeps a single fetch in flight. Triggers that arrive while a fetch is busy are dropped, not
 * queued. The page counter advances only after a non-empty page is stored, so a failed or empty
 * fetch asks for the same page on the next trigger. Each stored page also writes feed link rows
 * and then the targets whose type is "feed".
 */
package co.brimera.android.data

import androidx.paging.PagedList
import co.brimera.android.data.remote.DataRemoteSource
import co.brimera.android.data.room.DataLocalSource
import co.brimera.android.data.room.entity.ActivityEntity
import co.brimera.android.data.room.entity.ActivityFeedEntity
import co.brimera.android.entities.response.activity.FindActivitiesResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class PageListActivitiesBoundaryCallBack(
        private val dataRemoteSource: DataRemoteSource,
        private val dataLocalSource: DataLocalSource
) : PagedList.BoundaryCallback<ActivityEntity>() {

    /**
     * This flag is set before each fetch. It is cleared on failure, on a missing or empty body, or
     * when storeActivities finishes. While it is set, triggers are ignored.
     */
    private var isRequestInProgress = false
    /**
     * Zero-based page passed to fetchActivities; after pages 0 and 1 are stored it holds 2.
     */
    private var lastRequestedPage = 0

    override fun onZeroItemsLoaded() {
        Timber.d("onZeroItemsLoaded")
        requestAndSaveData()
    }

    override fun onItemAtEndLoaded(itemAtEnd: ActivityEntity) {
        Timber.d("onItemAtEndLoaded")
        requestAndSaveData()
    }

    private fun requestAndSaveData() {
        if (isRequestInProgress) return

        Timber.d("requestAndSaveData, lastPage = $lastRequestedPage")
        isRequestInProgress = true
        dataRemoteSource.fetchActivities(lastRequestedPage)
                .enqueue(object : Callback<FindActivitiesResponse> {
                    override fun onFailure(call: Call<FindActivitiesResponse>, t: Throwable) {
                        Timber.e(t)
                        isRequestInProgress = false
                    }

                    override fun onResponse(call: Call<FindActivitiesResponse>, response: Response<FindActivitiesResponse>) {
                        if (response.isSuccessful) {
                            if (response.body() != null) {
                                if (response.body()!!.payload.isNotEmpty()) {
                                    // The counter bump and the flag clear run in this completion
                                    // callback, so no new fetch can start until the activities are
                                    // saved.
                                    dataLocalSource.storeActivities(response.body()!!.payload) {
                                        lastRequestedPage++
                                        isRequestInProgress = false
                                    }
                                    // Each activity becomes a link row holding its id and its
                                    // target's id and parentId. The flag clear does not wait on
                                    // this write.
                                    dataLocalSource.storeActivityFeeds(response.body()!!.payload.map {
                                        ActivityFeedEntity(it.id, it.target.id, it.target.parentId)
                                    }) {
                                        // Only after the link rows are saved are the targets of
                                        // type "feed" stored one by one.
                                        response.body()!!.payload.map { it.target }.forEach {
                                            if (it.type == "feed") {
                                                dataLocalSource.storeFeed(it)
                                            }
                                        }
                                    }
                                    // Returning here skips the flag clear below and leaves it to
                                    // the storeActivities callback.
                                    return
                                }
                            }
                        } else {
                            Timber.d("NOT success to get activities, response = %s", response.body())
                        }
                        // Clears the flag for failed, missing or empty responses; a stored page
                        // clears it in the storeActivities completion callback instead.
                        isRequestInProgress = false
                    }
                })
    }
}

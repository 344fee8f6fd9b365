/*
 * Loads, page by page for the Paging library, the accounts that one user follows, keyed by page
 * number from 0. loadInitial and loadAfter pass page keys to two request helpers. The helpers post
 * progress to network, and for the first page also to initial. On error they store a retry
 * closure, which retryAllFailed later runs on retryExecutor. Paging backward does nothing.
 */
package co.brimera.android.ui.profile.following

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import co.brimera.android.data.NetworkState
import co.brimera.android.data.room.entity.FollowingUser
import co.brimera.android.entities.response.base.GetFollowingsResponse
import co.brimera.android.rest.ApiService
import java.util.concurrent.Executor

class FollowingsPageKeyedDataSource(
        private val userId: String,
        private val apiService: ApiService,
        private val retryExecutor: Executor)
    : PageKeyedDataSource<Int, FollowingUser>() {

    /**
     * Progress of every request, the first page and later ones alike.
     */
    val network = MutableLiveData<NetworkState>()

    /**
     * Progress of the first-page request only.
     */
    val initial = MutableLiveData<NetworkState>()

    /**
     * Set when a request fails, so that it can be repeated with the same params and callback.
     * Cleared when a request succeeds.
     */
    var retry: (() -> Any)? = null

    /**
     * Requests page 0 and gives back 1 as the key for the next page.
     */
    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, FollowingUser>) {
        val currentPage = 0
        val nextPage = 1
        makeLoadInitialRequest(params, callback, currentPage, nextPage)
    }


    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, FollowingUser>) {
        // no op
    }

    /**
     * Example: key 3 requests page 3 and registers 4 as the next key.
     */
    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, FollowingUser>) {
        val currentPage = params.key
        val nextPage = currentPage + 1
        makeLoadAfterRequest(params, callback, currentPage, nextPage)
    }

    private fun makeLoadInitialRequest(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, FollowingUser>, currentPage: Int, nextPage: Int) {

        apiService.getFollowingsPagingSynchronous(currentPage,
                userId, {
            postInitialState(NetworkState.LOADING)
        }, { getFollowingsResponse: GetFollowingsResponse? ->
            val items = getFollowingsResponse?.payload ?: emptyList()
            retry = null
            postInitialState(NetworkState.LOADED)
            // A null previous key means no earlier page will be asked for. A missing payload gives
            // an empty page.
            callback.onResult(items, null, nextPage)
        }, { errorMessage: String ->
            retry = { loadInitial(params, callback) }
            postInitialState(NetworkState.error(errorMessage))
        })
    }

    private fun makeLoadAfterRequest(params: LoadParams<Int>, callback: LoadCallback<Int, FollowingUser>, currentPage: Int, nextPage: Int) {

        apiService.getFollowingsPagingAsynchronous(currentPage,
                userId, {
            postAfterState(NetworkState.LOADING)
        }, { getFollowingsResponse: GetFollowingsResponse? ->
            val items = getFollowingsResponse?.payload ?: emptyList()
            retry = null
            // The result is delivered before LOADED is posted, the reverse of the order on the
            // initial path.
            callback.onResult(items, nextPage)
            postAfterState(NetworkState.LOADED)
        }, { errorMessage: String ->
            retry = { loadAfter(params, callback) }
            postAfterState(NetworkState.error(errorMessage))
        })
    }

    fun retryAllFailed() {
        val prevRetry = retry
        // Cleared before running, so a second call does nothing until another request fails.
        retry = null
        prevRetry?.let {
            // Re-runs loadInitial or loadAfter with its stored params on the executor.
            retryExecutor.execute {
                it.invoke()
            }
        }
    }

    private fun postInitialState(state: NetworkState) {
        network.postValue(state)
        initial.postValue(state)
    }

    private fun postAfterState(state: NetworkState) {
        network.postValue(state)
    }
}

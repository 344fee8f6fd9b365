/*
 * Loads a user's followers from the API page by page for the Paging library, with pages keyed by
 * page number. loadInitial fetches page 0 through the synchronous API call, and loadAfter fetches
 * params.key through the asynchronous one. Each hands back the following page number as the next
 * key. Load states are posted to network, and the initial load's states also go to initial. A
 * failed request stores a closure in retry that repeats the same load; retryAllFailed takes that
 * closure and runs it on retryExecutor, and a success clears it.
 */
package co.brimera.android.ui.profile.followers

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import co.brimera.android.data.NetworkState
import co.brimera.android.data.room.entity.FollowerUser
import co.brimera.android.entities.response.base.GetFollowersResponse
import co.brimera.android.rest.ApiService
import java.util.concurrent.Executor

class FollowersPageKeyedDataSource(
        private val userId: String,
        private val apiService: ApiService,
        private val retryExecutor: Executor) : PageKeyedDataSource<Int, FollowerUser>() {

    /**
     * Holds the most recently failed load; it is null after any success or once retryAllFailed has
     * taken it.
     */
    var retry: (() -> Any)? = null
    val network = MutableLiveData<NetworkState>()
    val initial = MutableLiveData<NetworkState>()

    /**
     * Loading nothing before a page means the list only grows forward from page 0.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, FollowerUser>) = Unit

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, FollowerUser>) {

        val currentPage = params.key
        // For example, key 3 requests page 3 and passes 4 as the key for the next load.
        val nextPage = params.key + 1

        makeLoadAfterRequest(params, callback, currentPage, nextPage)
    }

    /**
     * A null response counts as an empty page, and null is passed as the previous key, so nothing
     * is placed before the first page.
     */
    private fun makeLoadInitialRequest(
            params: LoadInitialParams<Int>,
            callback: LoadInitialCallback<Int, FollowerUser>,
            currentPage: Int,
            nextPage: Int) {
        apiService.getFollowersPagingSynchronous(
                currentPage,
                userId,
                onSuccess = { response: GetFollowersResponse? ->
                    val list = response?.payload ?: emptyList()
                    retry = null
                    postInitialState(NetworkState.LOADED)

                    // return page provided. Use next if success
                    callback.onResult(list, null, nextPage)
                },
                onPrepared = {
                    postInitialState(NetworkState.LOADING)
                },
                onError = { errorMessage ->
                    retry = {
                        loadInitial(params, callback)
                    }
                    postInitialState(NetworkState.error(errorMessage))
                }
        )
    }

    /**
     * Follows the same flow as the initial request, but its states go only to network, so initial
     * keeps reporting the first load.
     */
    private fun makeLoadAfterRequest(
            params: LoadParams<Int>,
            callback: LoadCallback<Int, FollowerUser>,
            currentPage: Int,
            nextPage: Int) {
        apiService.getFollowersPagingAsynchronous(
                currentPage,
                userId,
                onSuccess = { response: GetFollowersResponse? ->
                    val repos = response?.payload ?: emptyList()
                    retry = null
                    callback.onResult(repos, nextPage)
                    postAfterState(NetworkState.LOADED)
                },
                onPrepared = {
                    postAfterState(NetworkState.LOADING)
                },
                onError = { errorMessage ->
                    retry = {
                        loadAfter(params, callback)
                    }
                    postAfterState(NetworkState.error(errorMessage))
                }
        )
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, FollowerUser>) {
        // Starts at page 0 and sets 1 as the next key.
        makeLoadInitialRequest(params, callback, 0, 1)
    }

    fun retryAllFailed() {
        // Retry is cleared before the stored load runs, so a second call while it is pending does
        // not start the same load twice.
        val prevRetry = retry
        retry = null
        prevRetry?.let {
            retryExecutor.execute {
                it.invoke()
            }
        }
    }

    /**
     * The first load's states go to both LiveData, so observers of network also see it.
     */
    private fun postInitialState(state: NetworkState) {
        network.postValue(state)
        initial.postValue(state)
    }

    private fun postAfterState(state: NetworkState) {
        network.postValue(state)
    }
}

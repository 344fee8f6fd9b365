/*
 * Builds a paged Listing of a user's followers, loaded page by page from ApiService. getFollowers
 * creates a FollowersDataSourceFactory per call. LivePagedListBuilder turns it into a LiveData of
 * PagedList fetched on the network executor. The factory's source LiveData links network state,
 * refresh state, refresh and retry to whichever data source is current.
 */
package co.brimera.android.repository

import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import co.brimera.android.AppExecutors
import co.brimera.android.data.Listing
import co.brimera.android.data.room.entity.FollowerUser
import co.brimera.android.rest.ApiService
import co.brimera.android.ui.profile.followers.FollowersRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InMemoryByPageKeyRepository @Inject constructor(
        private val apiService: ApiService,
        private val appExecutors: AppExecutors
) : FollowersRepository{
    override fun getFollowers(userId: String): Listing<FollowerUser> {
        val sourceFactory = githubDataSourceFactory(userId)
        val config = pagedListConfig()
        val livePagedList = LivePagedListBuilder(sourceFactory, config)
                .setFetchExecutor(appExecutors.networkIO())
                .build()

        // Because the factory posts each new source, switchMap moves these states to the
        // replacement after every invalidation.
        val networkState = Transformations.switchMap(sourceFactory.source) { it.network }
        val refreshState = Transformations.switchMap(sourceFactory.source) { it.initial }

        // Refresh drops the current source so loading restarts from the first page; retry re-runs
        // failed loads. Both skip silently when source has no value yet.
        return Listing(livePagedList, networkState, refreshState,
                refresh = {
                    sourceFactory.source.value?.invalidate()
                },
                retry = {
                    sourceFactory.source.value?.retryAllFailed()
                })
    }

    /**
     * A new factory per call keeps each Listing's data sources and states separate from other
     * users' lists.
     */
    private fun githubDataSourceFactory(userId: String): FollowersDataSourceFactory {
        return FollowersDataSourceFactory(userId, apiService, appExecutors.networkIO())
    }

    /**
     * provides paged list configuration
     */
    private fun pagedListConfig(): PagedList.Config {
        // The first load asks for 40 items, twice the page size of 20, and placeholders are off.
        return PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(40)
                .setPageSize(20)
                .build()
    }
}

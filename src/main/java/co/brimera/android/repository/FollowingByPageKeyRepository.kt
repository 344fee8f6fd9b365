/*
 * Builds a paged, network-backed Listing of the users a given user follows. Each getFollowings
 * call makes its own FollowingsDataSourceFactory. LivePagedListBuilder pulls data sources from it
 * and loads pages on the network executor. The factory's source LiveData gives access to the
 * active data source for state, refresh and retry.
 */
package co.brimera.android.repository

import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import co.brimera.android.AppExecutors
import co.brimera.android.data.Listing
import co.brimera.android.data.room.entity.FollowingUser
import co.brimera.android.rest.ApiService
import co.brimera.android.ui.profile.following.FollowingsRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FollowingByPageKeyRepository @Inject constructor(
        private val apiService: ApiService,
        private val appExecutors: AppExecutors
) : FollowingsRepository {

    private fun provideFollowingsDataSourceFactory(userId: String): FollowingsDataSourceFactory {
        return FollowingsDataSourceFactory(userId, apiService, appExecutors.networkIO())
    }

    private fun pagedListConfig(): PagedList.Config {
        // Pages of 20 with a first load of 40, two pages' worth; without placeholders the list
        // grows only as pages arrive.
        return PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(40)
                .setPageSize(20)
                .build()
    }

    override fun getFollowings(userId: String): Listing<FollowingUser> {
        val sourceFactory = provideFollowingsDataSourceFactory(userId)
        val config = pagedListConfig()
        val livePagedList = LivePagedListBuilder(sourceFactory, config)
                .setFetchExecutor(appExecutors.networkIO())
                .build()

        // switchMap re-subscribes when the factory posts a new data source, so after a refresh
        // both states follow the new source.
        val networkState = Transformations.switchMap(sourceFactory.source) { it.network }
        val refreshState = Transformations.switchMap(sourceFactory.source) { it.initial }

        // Refresh invalidates the current source so the paged list requests a new one; both
        // lambdas do nothing while source is still empty.
        return Listing(livePagedList, networkState, refreshState,
                refresh = {
                    sourceFactory.source.value?.invalidate()
                },
                retry = {
                    sourceFactory.source.value?.retryAllFailed()
                })
    }
}

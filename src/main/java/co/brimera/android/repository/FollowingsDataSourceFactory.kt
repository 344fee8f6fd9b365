package co.brimera.android.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import co.brimera.android.data.room.entity.FollowingUser
import co.brimera.android.rest.ApiService
import co.brimera.android.ui.profile.following.FollowingsPageKeyedDataSource

import java.util.concurrent.Executor

/**
 * Builds a new following data source for one user each time paging invalidates.
 */
class FollowingsDataSourceFactory(
        private val userId: String,
        private val apiService: ApiService,
        private val retryExecutor: Executor
) : DataSource.Factory<Int, FollowingUser>() {

    /**
     * Holds the latest created source so callers can observe its state or invalidate it.
     */
    val source = MutableLiveData<FollowingsPageKeyedDataSource>()

    override fun create(): DataSource<Int, FollowingUser> {
        val source = FollowingsPageKeyedDataSource(userId, apiService, retryExecutor)
        // postValue, because create runs on a background fetch thread rather than the main thread.
        this.source.postValue(source)
        return source
    }
}

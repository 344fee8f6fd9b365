/*
 * Paging factory that builds a new FollowersPageKeyedDataSource for one user on each create call
 * and exposes the latest one through source.
 */
package co.brimera.android.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import co.brimera.android.data.room.entity.FollowerUser
import co.brimera.android.rest.ApiService
import co.brimera.android.ui.profile.followers.FollowersPageKeyedDataSource

import java.util.concurrent.Executor

class FollowersDataSourceFactory(
        private val userId: String,
        private val apiService: ApiService,
        private val retryExecutor: Executor
) : DataSource.Factory<Int, FollowerUser>() {

    val source = MutableLiveData<FollowersPageKeyedDataSource>()

    override fun create(): DataSource<Int, FollowerUser> {
        val source = FollowersPageKeyedDataSource(userId, apiService, retryExecutor)
        // postValue works from a background thread but delivers later, so source.value may briefly
        // hold the previous data source.
        this.source.postValue(source)
        return source
    }
}

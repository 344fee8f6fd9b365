/*
 * Unblocks users and keeps the list of users blocked by the current user in sync between the
 * server, the Room cache and the UI. `unblockUser` calls the server once per id and, after each
 * success, removes that id from the cache, clears the block flag on cached feeds and comments, and
 * reloads the blocked list. `getBlockedUsersServer` publishes the server list and writes it to the
 * cache, or falls back to the cached list on failure. Coroutine work runs in `viewModelScope`, and
 * Rx subscriptions are gathered for disposal in `onCleared`.
 */
package co.brimera.android.ui.profile.blocked

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import co.brimera.android.data.NetworkState
import co.brimera.android.data.room.DataLocalSource
import co.brimera.android.data.room.dao.BlockUserDao
import co.brimera.android.data.room.entity.BlockUser
import co.brimera.android.rest.interfaces.ApiInterface

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.launch

import org.jetbrains.anko.doAsync

import timber.log.Timber

class BlockedUsersViewModel @Inject constructor(
    internal val apiInterface: ApiInterface,
    private val dataLocalSource: DataLocalSource,
    private val blockedUserDao: BlockUserDao
) : ViewModel() {
    /**
     * Created on the first `getBlockedUsersServer` call and reused after that;
     * `getBlockedUsersLocal` writes to it, so it must not run before that first call.
     */
    private lateinit var blockedUsers: MutableLiveData<List<BlockUser>>
    private val compositeDisposable = CompositeDisposable()
    /**
     * One instance serves every `unblockUser` call, so observers of an earlier call also receive
     * the results of later calls.
     */
    internal lateinit var unblockUserState: MutableLiveData<NetworkState>

    fun unblockUser(
        userIds: List<String>,
        currentUserId: String
    ): LiveData<NetworkState> {
        if (!::unblockUserState.isInitialized) {
            unblockUserState = MutableLiveData()
        }
        viewModelScope.launch {
            var isSuccess = true
            try {
                // Ids are handled one at a time and in order; the loop stops at the first rejected
                // response.
                for (userId in userIds) {
                    val response = apiInterface.unBlockUserSuspend(userId)
                    if (response.isSuccessful) {
                        deleteBlockedUserIdInCache(userId)
                        updateFeedsAndCommentsBlockStateByUserId(userId, false)
                        // Each successful id triggers a full reload, so three successful unblocks
                        // send three list requests.
                        getBlockedUsersServer(currentUserId)
                    } else {
                        // With ids a, b, c where b is rejected, a stays unblocked and uncached, c
                        // is never sent, and the state becomes an error.
                        isSuccess = false
                        break
                    }
                }
                if (isSuccess)
                    unblockUserState.value = NetworkState.LOADED
                else
                    unblockUserState.value = NetworkState.error("Not success unblock")
            } catch (ex: Exception) {
                // Exceptions thrown by the suspend call end up here; ids that were already
                // unblocked keep their changes.
                unblockUserState.value = NetworkState.error("Failed unblock")
            }
        }
        return unblockUserState
    }

    fun deleteBlockedUserIdInCache(userId: String) {
        viewModelScope.launch {
            blockedUserDao.deleteByUserId(userId)
        }
    }


    fun getBlockedUsersServer(currentUserId: String): LiveData<List<BlockUser>> {
        if (!::blockedUsers.isInitialized) blockedUsers = MutableLiveData()
        compositeDisposable.add(
            apiInterface.gerUsersBlockedByMe()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        if (response.success) {
                            blockedUsers.value = response.payload
                            Timber.d("blocked by me size = %d", response.payload.size)
                            // The cache and the profile's blocked-user count are updated only
                            // after the list has been published to observers.
                            updateBlockUsersListInCache(response.payload, currentUserId)
                        } else {
                            // When the server answers without success, or when the request fails,
                            // the cached list is shown instead.
                            getBlockedUsersLocal()
                            Timber.d("Not success updateBlockUsersList")
                        }
                    },
                    { error ->
                        Timber.e(error)
                        getBlockedUsersLocal()
                    }
                )
        )
        return blockedUsers
    }


    private fun getBlockedUsersLocal() {
        compositeDisposable.add(
            dataLocalSource.getBlockedUsersLocal()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { blockUsers: List<BlockUser> ->
                        blockedUsers.value = blockUsers
                    },
                    { error ->
                        Timber.e(error)
                    }
                )
        )
    }

    private fun updateBlockUsersListInCache(
        response: List<BlockUser>,
        currentUserId: String
    ) {
        compositeDisposable.add(
            blockedUserDao.insertList(response)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        Timber.d("updateBlockUsersListInCache successfully")
                        // The count is the size of the server list sent as text, so three entries
                        // are stored as "3".
                        dataLocalSource.updateBlockUsersNumber("${response.size}", currentUserId) {
                            Timber.d("updateBlockUsersNumber in profile successfully")
                        }
                    },
                    { error ->
                        Timber.e(error)
                    }
                )
        )
    }

    fun updateFeedsAndCommentsBlockStateByUserId(userId: String, isBlock: Boolean) {
        // This runs on a background thread outside `viewModelScope` and `compositeDisposable`, so
        // `onCleared` does not cancel it; feeds are updated before comments.
        doAsync {
            dataLocalSource.updateFeedsBlockState(userId, isBlock)
            dataLocalSource.updateCommentsBlockState(userId, isBlock)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels pending server, local and cache subscriptions so that no callbacks write to the
        // LiveData after the ViewModel is cleared.
        compositeDisposable.dispose()
    }

}

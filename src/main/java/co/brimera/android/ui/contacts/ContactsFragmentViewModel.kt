/*
 * Supplies the followings list as one LiveData fed either from local storage or from the server.
 * getFollowings lazily creates the LiveData, starts one load per call and returns the same
 * instance every time, so observers of the local and server loads see the same stream. Rx work
 * runs on the io scheduler and delivers on the main thread so LiveData values can be set directly.
 * A successful server response is also written to local storage, and every subscription is
 * disposed in onCleared.
 */
package co.brimera.android.ui.contacts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import co.brimera.android.data.DataRepository
import co.brimera.android.data.room.DataLocalSource
import co.brimera.android.data.room.entity.FollowingUser
import co.brimera.android.entities.response.base.GetFollowingsResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class ContactsFragmentViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val dataLocalSource: DataLocalSource
) : ViewModel() {

    /**
     * Created on the first getFollowings call and kept afterwards; the `!!` reads in the load
     * callbacks depend on that call running first.
     */
    private var followingUsers: MutableLiveData<List<FollowingUser>>? = null
    /**
     * Holds the local, server and insert subscriptions so that clearing the view model cancels
     * them all together.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Set true after a successful insert, and false when the server reports failure, the request
     * errors or the insert fails.
     */
    private val isLoadedFollowings = MutableLiveData<Boolean>()

    fun getFollowings(userId: String, isLoadFromServer: Boolean): LiveData<List<FollowingUser>> {
        Timber.d("userId = %s, isLoadFromServer = %s", userId, isLoadFromServer)
        if (followingUsers == null) followingUsers = MutableLiveData()
        // Each call starts a new subscription; earlier ones keep running until they finish or the
        // view model is cleared.
        if (isLoadFromServer) loadFollowingsFromServer(userId) else loadFollowingsFromLocal()
        return followingUsers!!
    }

    private fun loadFollowingsFromLocal() {
        compositeDisposable.add(
            dataLocalSource.getFollowingsLocal()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { followingUsers ->
                        Timber.d("users size = %d", followingUsers.size)
                        // Uses the lambda parameter, which shadows the field, so `this.` is needed
                        // to reach the LiveData.
                        this.followingUsers!!.value = followingUsers
                    },
                    { throwable ->
                        Timber.e(throwable)
                    }
                )
        )
    }

    private fun loadFollowingsFromServer(userId: String) {
        compositeDisposable.add(
            dataRepository.getFollowings(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response: GetFollowingsResponse ->
                        if (response.success) {
                            // The insert runs on its own subscription and the payload is published
                            // right away, without waiting for the write to finish.
                            insertFollowings(response.payload)
                            followingUsers!!.value = response.payload
                            Timber.d("following followingUsers size = %d", response.payload.size)
                        } else {
                            // A response without success leaves the current list value unchanged.
                            isLoadedFollowings.value = false
                            Timber.d("NOT success load following followingUsers")
                        }
                    }
                ) { throwable ->
                    Timber.e(throwable)
                    isLoadedFollowings.value = false
                }
        )
    }

    private fun insertFollowings(followings: List<FollowingUser>) {
        compositeDisposable.add(
            dataRepository.insertFollowings(followings)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Timber.d("insert userEntities successfully")
                    isLoadedFollowings.value = true
                }) { throwable ->
                    Timber.e(throwable)
                    isLoadedFollowings.value = false
                }
        )
    }

    /**
     * Disposing also stops further additions: anything added to a disposed CompositeDisposable is
     * disposed at once.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }
}

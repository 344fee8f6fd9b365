/*
 * Backs a bottom sheet that can report a post, delete a post or block a user on the server. Each
 * action returns a NetworkState LiveData that is created on the first call and reused on later
 * calls. Requests run on the io scheduler and their results are written on the main thread.
 * Blocking is a chain: a successful block call marks local feeds and comments as blocked and
 * refetches the blocked-users list. That list is then stored locally and the user is removed from
 * cached followers and following, and only then is LOADED set. All subscriptions share one
 * CompositeDisposable, which is disposed in onCleared.
 */
package co.brimera.android.ui.widget

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import co.brimera.android.data.DataRepository
import co.brimera.android.data.NetworkState
import co.brimera.android.data.room.DataLocalSource
import co.brimera.android.entities.response.base.GetBlockedUsersResponse
import co.brimera.android.entities.response.base.ReportPostResponse
import co.brimera.android.rest.interfaces.ApiInterface

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.jetbrains.anko.doAsync

import timber.log.Timber

class MoreBottomSheetViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val apiInterface: ApiInterface,
    private val dataLocalSource: DataLocalSource
) : ViewModel() {

    /**
     * Each state holder is created by its own method on the first call and then kept, so repeated
     * calls push new values into the same LiveData that observers already hold.
     */
    private lateinit var blockUserState: MutableLiveData<NetworkState>
    private lateinit var deletePostState: MutableLiveData<NetworkState>
    private lateinit var reportPostState: MutableLiveData<NetworkState>

    /**
     * Holds every subscription made here so onCleared can stop them all together.
     */
    private val compositeDisposable = CompositeDisposable()

    internal fun reportPost(feedId: String): LiveData<NetworkState> {
        Timber.d("Report postId = %s", feedId)
        // On a repeat call the existing LiveData is kept and nothing is posted before the
        // response, so observers still see the previous outcome until the new one arrives.
        if (!::reportPostState.isInitialized) {
            reportPostState = MutableLiveData()
        }

        compositeDisposable.add(
            apiInterface.reportAPost(feedId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<ReportPostResponse>() {
                    // A response with success false counts as an error, separate from the
                    // transport failure handled in onError.
                    override fun onSuccess(response: ReportPostResponse) {
                        if (response.success) {
                            reportPostState.value = NetworkState.LOADED
                            Timber.d("Success report feed")
                        } else {
                            reportPostState.value = NetworkState.error("Not Success report")
                            Timber.d("Not success report feed")
                        }
                    }

                    // Failures are logged and reported to observers through reportPostState.
                    override fun onError(e: Throwable) {
                        Timber.e(e)
                        reportPostState.value = NetworkState.error("Failed report")
                    }
                })

        )

        return reportPostState
    }

    internal fun deletePost(feedId: String?): LiveData<NetworkState> {
        Timber.d("Delete postId = %s", feedId)
        if (!::deletePostState.isInitialized) {
            deletePostState = MutableLiveData()
        }

        // A null feedId throws at the !! before any request is sent.
        compositeDisposable.add(
            apiInterface.removePost(feedId!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.success) {
                        deletePostState.value = NetworkState.LOADED
                        Timber.d("Success delete post")
                    } else {
                        Timber.d("Not success delete post")
                        deletePostState.value = NetworkState.error("Not Success Delete")
                    }
                }, { throwable ->
                    Timber.e(throwable)
                    deletePostState.value = NetworkState.error("Failed Delete")
                })
        )

        return deletePostState
    }

    internal fun blockUser(userId: String?, currentUserId: String): LiveData<NetworkState> {
        Timber.d("Block user = %s", userId)
        if (!::blockUserState.isInitialized) {
            blockUserState = MutableLiveData()
        }

        // The !! throws on a null userId before the request, and after it userId is non-null for
        // the later calls that need a String.
        compositeDisposable.add(
            apiInterface.blockUser(userId!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.success) {
                        // Stays loading until the blocked users list has been refreshed
                        blockUserState.value = NetworkState.LOADING
                        Timber.d("Success blockUser, userId = %s", response.payload.userId)

                        // Both of these run only after the server has accepted the block.
                        updateFeedsAndCommentsBlockStateByUserId(userId)
                        updateBlockUsersList(userId, currentUserId)
                    } else {
                        Timber.d("Not success blockUser")
                        blockUserState.value = NetworkState.error("Not Success blockUser")
                    }
                }, { throwable ->
                    Timber.e(throwable)
                    blockUserState.value = NetworkState.error("Failed blockUser")
                })
        )

        return blockUserState
    }

    /**
     * Settles blockUserState after a successful block, so a failed refetch reports an error even
     * though the server already accepted the block.
     */
    private fun updateBlockUsersList(userId: String, currentUserId: String) {
        compositeDisposable.add(
            apiInterface.gerUsersBlockedByMe()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.success) {
                        Timber.d("blocked by me size = %d", response.payload.size)

                        updateBlockUsersListInCache(response, userId, currentUserId)

                        // LOADED is set right after the cache calls are issued, not from their
                        // completion callbacks.
                        blockUserState.value = NetworkState.LOADED
                    } else {
                        blockUserState.value = NetworkState.error("Not Success blockUser 1")
                        Timber.d("Not success updateBlockUsersList")
                    }
                }, { throwable ->
                    Timber.e(throwable)
                    blockUserState.value = NetworkState.error("Failed blockUser 1")
                })
        )
    }

    private fun updateBlockUsersListInCache(
        blockedUsersResponse: GetBlockedUsersResponse,
        userId: String,
        currentUserId: String
    ) {

        // The completion callbacks here only log or do nothing, so no state is changed from them.
        dataLocalSource.storeBlockUsers(blockedUsersResponse, currentUserId){
            Timber.d("Success updateBlockUsersListInCache")
        }
        dataLocalSource.deleteFollowingUserById(userId, currentUserId){}
        dataLocalSource.deleteFollowersUserById(userId, currentUserId){}
    }

    private fun updateFeedsAndCommentsBlockStateByUserId(userId: String) {
        // Runs both local updates on a background thread outside the Rx chain, so a failure here
        // does not reach blockUserState.
        doAsync {
            dataLocalSource.updateFeedsBlockState(userId, true)
            dataLocalSource.updateCommentsBlockState(userId, true)
        }
    }

    /**
     * Only changes the local cache and sends nothing to the server. Any mPostType other than
     * "feed" is treated as a comment, and a null postId throws at the !!.
     */
    internal fun removePostInCache(postId: String?, mPostType: String) {

        if (mPostType == "feed") {
            dataRepository.removeFeedInCache(postId!!) {
                Timber.d("Remove feed in database with id = %s", postId)
            }
        } else {
            dataRepository.removeCommentInCache(postId!!) {
                Timber.d("Remove comment in database with id = %s", postId)
            }
        }
    }

    /**
     * Disposing stops pending requests so none of them writes to a LiveData after the ViewModel is
     * gone.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }
}

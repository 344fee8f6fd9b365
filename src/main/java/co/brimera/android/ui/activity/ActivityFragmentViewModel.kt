/*
 * Backs the activity screen: it loads paged activity items and feeds from local storage, deletes
 * activity rows, marks activities as read on the server and then locally, and checks whether a
 * feed or message still exists. Rx subscriptions are collected in one CompositeDisposable that
 * onCleared disposes, while coroutine work runs in viewModelScope. All existence checks report
 * through the shared isFeedOrMessageExist event, which must be created by
 * observeActivityExistence, getFeedOrMessageState or checkExistenceOfThisMessageAndParentFeed
 * before any check posts to it.
 */
package co.brimera.android.ui.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import co.brimera.android.data.DataRepository
import co.brimera.android.data.room.dao.ActivityDao
import co.brimera.android.data.room.dao.FeedsDao
import co.brimera.android.data.room.entity.ActivityEntity
import co.brimera.android.data.room.entity.Feed
import co.brimera.android.entities.payloads.activity.MarkActivitiesPayload
import co.brimera.android.entities.response.activity.MarkActivitiesResponse
import co.brimera.android.entities.response.base.PostResponse
import co.brimera.android.extension.getDistinct
import co.brimera.android.rest.interfaces.ApiInterface
import co.brimera.android.utils.SingleLiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import timber.log.Timber

class ActivityFragmentViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val activityDao: ActivityDao,
    internal val feedsDao: FeedsDao,
    internal val apiInterface: ApiInterface
) : ViewModel() {

    /**
     * Holds the subscriptions from fetchOrGetActivities and markActivitiesAsReads so they stop
     * when the ViewModel is cleared.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * The private check methods post here without an initialization check, so one of the public
     * entry points that create it must run first.
     */
    internal lateinit var isFeedOrMessageExist: SingleLiveEvent<Boolean>

    /**
     * One instance is reused by every getFeedByFeedId call, so a later feed id replaces the value
     * for all observers.
     */
    private var feedObject = MutableLiveData<Feed>()

    suspend fun getFeedByFeedIdSuspend(feedId: String): Feed? {
        return feedsDao.getFeedByFeedIdCoroutine(feedId)
    }

    /**
     * Returns at once and the value arrives later from the coroutine; a feed id with no row posts
     * null.
     */
    fun getFeedByFeedId(feedId: String): LiveData<Feed> {
        // Load the feed from the local database and publish it
        viewModelScope.launch {
            feedObject.postValue(feedsDao.getFeedByFeedIdCoroutine(feedId))
        }
        return feedObject.getDistinct()
    }

    /**
     * Runs in viewModelScope, so the delete is cancelled if the ViewModel is cleared before it
     * finishes.
     */
    fun deleteActivityEntity(id: String) {
        viewModelScope.launch {
            activityDao.deleteActivityByActivityIdCoroutine(id)
        }
    }

    private lateinit var pageListActivity: MutableLiveData<PagedList<ActivityEntity>>

    /**
     * The LiveData is created once and returned each time, but every call adds one more repository
     * subscription.
     */
    fun getActivities() : LiveData<PagedList<ActivityEntity>> {
        if (!this::pageListActivity.isInitialized) pageListActivity = MutableLiveData<PagedList<ActivityEntity>>()
        fetchOrGetActivities()

        return this.pageListActivity
    }

    /**
     * Results are observed on the main thread, which is what allows the direct value assignment
     * instead of postValue.
     */
    private fun fetchOrGetActivities() {
        compositeDisposable.add(
            dataRepository
                .fetchOrGetActivities()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { this.pageListActivity.value = it },
                    { Timber.e(it) }
                )
        )
    }

    fun observeActivityExistence(): SingleLiveEvent<Boolean> {
        if (!this::isFeedOrMessageExist.isInitialized) isFeedOrMessageExist = SingleLiveEvent()
        return this.isFeedOrMessageExist
    }

    /**
     * Returns immediately; the answer is posted to isFeedOrMessageExist when the remote or local
     * check completes.
     */
    fun getFeedOrMessageState(id: String) {
        if (!this::isFeedOrMessageExist.isInitialized) isFeedOrMessageExist = SingleLiveEvent()

        viewModelScope.launch { checkExistenceOfFeedOrMessage(id) }
    }

    /**
     * Reports true only when the parent and the message both exist, for example parent found and
     * message payload null gives false.
     */
    fun checkExistenceOfThisMessageAndParentFeed(
        parentId: String,
        id: String
    ) {

        if (!this::isFeedOrMessageExist.isInitialized) isFeedOrMessageExist = SingleLiveEvent()

        viewModelScope.launch { checkExistenceOfFeedAndMessage(parentId, id) }
    }

    // region *** Suspend ViewModel functions ***
    suspend fun getFeedOrMessageById(id: String): Response<PostResponse> {
        return apiInterface.getFeedOrMessageById(id)
    }

    suspend fun storeFeed(feed: Feed) {
        this.feedsDao.insertCoroutine(feed)
    }
    // endregion


    // Posts true only when both the parent feed and the message exist remotely;
    // falls back to the local database when the request fails
    private fun checkExistenceOfFeedAndMessage(parentId: String, id: String) {
        Timber.d("parentId = %s, id = %s", parentId, id)
        // Stays false unless the second request also returns a payload, so a missing parent
        // payload or an unsuccessful parent response posts false.
        var result = false
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val response: Response<PostResponse> = apiInterface.getFeedOrMessageById(parentId)
                    // A null body throws here and ends in the catch branch, as does any network
                    // error.
                    if (response != null && response.body()!!.success) {
                        val payload = response.body()!!.payload
                        if (payload != null) {
                            Timber.d(" set true")
                            val newResponse: Response<PostResponse> = apiInterface.getFeedOrMessageById(id)
                            val newbody = newResponse.body()
                            if (newbody!!.success) {
                                val newPayload = newbody.payload
                                if (newPayload != null) {
                                    result = true
                                    Timber.d(" set true")
                                } else {
                                    result = false
                                    Timber.d(" set false")
                                }
                            } else {
                                Timber.d("response is null or not success")
                            }
                        }
                    }
                    // postValue is used because this runs on an IO thread.
                    isFeedOrMessageExist.postValue(result)
                } catch (error: Exception) {
                    // The local fallback looks up only id in the feeds table; parentId is not
                    // checked offline.
                    checkFeedExistenceInLocalDb(id)
                    Timber.e(error)
                }
            }
        }
    }


    /**
     * Starts a new coroutine and returns without waiting for it, so callers cannot await the
     * result.
     */
    private suspend fun checkExistenceOfFeedOrMessage(id: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val response: Response<PostResponse> = apiInterface.getFeedOrMessageById(id)
                    // Any unsuccessful response posts false without trying the local database;
                    // only thrown exceptions fall back.
                    if (response != null && response.body()!!.success) {
                        val payload = response.body()!!.payload
                        if (payload != null) {
                            Timber.d(" set true")
                            isFeedOrMessageExist.postValue(true)
                        } else {
                            Timber.d(" set false")
                            isFeedOrMessageExist.postValue(false)
                        }
                    } else {
                        Timber.d("response is null or not success")
                        isFeedOrMessageExist.postValue(false)
                    }
                } catch (error: Exception) {
                    checkFeedExistenceInLocalDb(id)
                    Timber.e(error)
                }
            }
        }
    }

    /**
     * Posts true when a feed with this id is stored locally, and false when none is found or the
     * query throws.
     */
    internal suspend fun checkFeedExistenceInLocalDb(id: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val localFeedResponse = feedsDao.getFeedByFeedIdCoroutine(id)
                    if (localFeedResponse != null) {
                        isFeedOrMessageExist.postValue(true)
                        Timber.d("feed is not null")
                    } else {
                        Timber.d("feed is null")
                        isFeedOrMessageExist.postValue(false)
                    }
                } catch (error: Exception) {
                    Timber.e(error)
                    isFeedOrMessageExist.postValue(false)
                }
            }
        }

    }

    /**
     * Updates the server first and changes the local database only when the response reports
     * success.
     */
    fun markActivitiesAsReads(markActivitiesPayload: MarkActivitiesPayload) {
        compositeDisposable.add(
            dataRepository
                .markActivitiesAsReads(markActivitiesPayload)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        if (response.success) {
                            updateActivityAsReadInDb(response)
                        } else Timber.d("Do not Success markActivitiesAsReads")
                    },
                    { Timber.e(it) }
                ))
    }

    private fun updateActivityAsReadInDb(response: MarkActivitiesResponse) {
        dataRepository
            .markActivitiesAsReadsLocal(response.payload.ids[0]) {
                Timber.d("Finished update database for activity as read")
            }
    }

    /**
     * Disposing stops pending Rx work; coroutines are cancelled with viewModelScope.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }
}

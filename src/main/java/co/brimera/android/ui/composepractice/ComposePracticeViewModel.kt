/*
 * Sends a practice create or update request to the API, saves a successful payload into the local
 * Room tables and reports progress through one shared network-state LiveData. Each call sets
 * LOADING on the calling thread first. Work then moves to the IO dispatcher inside viewModelScope,
 * which posts LOADED or an error. Creating also stores a feed row built from the practice, while
 * updating stores only the practice.
 */
package co.brimera.android.ui.composepractice

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import co.brimera.android.data.NetworkState
import co.brimera.android.data.room.dao.FeedsDao
import co.brimera.android.data.room.dao.PracticesDao
import co.brimera.android.entities.base.PracticePostPayload
import co.brimera.android.rest.interfaces.ApiInterface
import co.brimera.android.vo.mapper.FeedMapper

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

class ComposePracticeViewModel
@Inject constructor(private val practicesDao: PracticesDao, private val feedsDao: FeedsDao,
                    private val apiInterface: ApiInterface) : ViewModel() {

    private val _networkState = MutableLiveData<NetworkState>()
    val networkState: MutableLiveData<NetworkState> = _networkState

    fun createPracticeLocal(practicePostPayload: PracticePostPayload) {
        // setValue must run on the main thread, so it is used here before launching; every later
        // update comes from the IO thread and goes through postValue.
        _networkState.value = NetworkState.LOADING
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val response = apiInterface.createPracticeSuspend(practicePostPayload)
                    // If the body is null, the !! throws a NullPointerException, which the catch
                    // below turns into an error state like any other failure.
                    if (response != null && response.body()!!.success) {
                        if (response.body()!!.payload != null) {
                            Timber.d(" set true")
                            // The practice row is written before the feed row, so if the feed
                            // insert throws, the practice stays stored while the state still
                            // reports an error.
                            practicesDao.insertSuspend(response.body()!!.payload)
                            // The mapper's single result is wrapped in an array and spread into
                            // the vararg insert.
                            val feeds = arrayOf(FeedMapper.transformFeedFromPractice(response.body()!!.payload))
                            feedsDao.insertCoroutine(*feeds)
                            _networkState.postValue(NetworkState.LOADED)
                        } else {
                            Timber.d(" set false")
                            _networkState.postValue(NetworkState.error("not success"))
                        }
                    } else {
                        Timber.d("response is null or not success")
                        _networkState.postValue(NetworkState.error("not success"))
                    }
                } catch (ex: Exception) {
                    // ex.message can be null, so the error state may carry no text.
                    _networkState.postValue(NetworkState.error(ex.message))
                }
            }
        }
    }

    // Follows the same flow as createPracticeLocal but writes no feed row.
    fun updatePractice(practiceId: String, practicePostPayload: PracticePostPayload) {
        _networkState.value = NetworkState.LOADING
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val response = apiInterface.updatePractice(practiceId, practicePostPayload)
                    if (response != null && response.body()!!.success) {
                        if (response.body()!!.payload != null) {
                            Timber.d(" set true")
                            practicesDao.insertSuspend(response.body()!!.payload)
                            _networkState.postValue(NetworkState.LOADED)
                        } else {
                            Timber.d(" set false")
                            _networkState.postValue(NetworkState.error("not success"))
                        }
                    } else {
                        Timber.d("response is null or not success")
                        _networkState.postValue(NetworkState.error("not success"))
                    }
                } catch (ex: Exception) {
                    _networkState.postValue(NetworkState.error(ex.message))
                }
            }
        }
    }
}

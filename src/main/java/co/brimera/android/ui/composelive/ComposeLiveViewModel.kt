/*
 * Creates a post through DataRepository and exposes the result as two LiveData streams: the new
 * post's id and a ComposeLiveStatus. createFeed runs the request on the io scheduler and delivers
 * on the main thread. The response or error goes to handlers that set the status and, on success,
 * the id. Those handlers write status without creating it, so getComposeFeedStatus has to be
 * called before a result arrives. All subscriptions live in one CompositeDisposable that is
 * disposed when the view model is cleared.
 */
package co.brimera.android.ui.composelive

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.brimera.android.data.DataRepository
import co.brimera.android.entities.payloads.PostPayload
import co.brimera.android.entities.response.base.PostResponse
import co.brimera.android.utils.LogUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ComposeLiveViewModel @Inject
constructor(private val dataRepository: DataRepository) : ViewModel() {

    private lateinit var feedId: MutableLiveData<String>
    private lateinit var status: MutableLiveData<ComposeLiveStatus>

    private val compositeDisposable = CompositeDisposable()

    companion object {
        private val TAG = ComposeLiveViewModel::class.java.simpleName!!
    }

    fun getComposeFeedStatus(): LiveData<ComposeLiveStatus> {
        // Created once, so repeated calls return the same instance and existing observers stay
        // attached.
        if (!::status.isInitialized) {
            status = MutableLiveData()
        }
        return status
    }

    fun createFeed(postPayload: PostPayload): LiveData<String> {
        // Each call starts a new request, but all results land in this single LiveData.
        if (!::feedId.isInitialized) {
            feedId = MutableLiveData()
        }

        compositeDisposable.add(
                dataRepository.createPost(postPayload)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->
                            this.onCreateFeedResponse(response)
                        }, { error ->
                            this.onCreateFeedError(error)
                        }))
        return feedId
    }

    private fun onCreateFeedResponse(response: PostResponse) {
        var success = response.success
        if (success) {
            // Status is set before the id, so a status observer sees SUCCESS while feedId still
            // holds its old value.
            status.value = ComposeLiveStatus.SUCCESS
            feedId.value = response.payload.id
            LogUtils.d(TAG, "Success create feed")
        } else {
            LogUtils.d(TAG, "Not Success creating feed")
            status.value = ComposeLiveStatus.ERROR_CREATE_NOT_SUCCESS
        }
    }

    private fun onCreateFeedError(error: Throwable) {
        // Transport or other errors map to ERROR_CREATE_FAILED. A reply with success false maps to
        // ERROR_CREATE_NOT_SUCCESS instead.
        status.value = ComposeLiveStatus.ERROR_CREATE_FAILED
        LogUtils.d(TAG, "Failed create feed, error = " + error.message)
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels any request still running, so no handler writes LiveData after clearing.
        compositeDisposable.dispose()
    }

}

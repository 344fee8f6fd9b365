/*
 * Sends a feedback payload to the API and reports progress through one shared LiveData. LOADING is
 * set at once on the calling thread, then the request runs on the IO dispatcher inside
 * viewModelScope and LOADED is posted whatever the outcome. Every call returns the same LiveData
 * object.
 */
package co.brimera.android.ui.feedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brimera.android.data.NetworkState
import co.brimera.android.entities.payloads.base.FeedbackPayload
import co.brimera.android.rest.interfaces.ApiInterface
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class FeedbackViewModel @Inject constructor(private val apiInterface: ApiInterface) : ViewModel() {

    var networkState: MutableLiveData<NetworkState> = MutableLiveData()

    fun postFeedBack(feedbackPayload: FeedbackPayload): LiveData<NetworkState> {
        // Set with value rather than postValue, so LOADING is already stored when the LiveData is
        // returned; this must run on the main thread.
        networkState.value = NetworkState.LOADING

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val feedBackResponse = apiInterface.postFeedBack(feedbackPayload)
                    // A successful response, an unsuccessful one and a thrown exception all end in
                    // LOADED. Observers learn only that the request finished, not whether it
                    // worked; the body's success flag is only logged.
                    if (feedBackResponse != null && feedBackResponse.isSuccessful) {
                        networkState.postValue(NetworkState.LOADED)

                        feedBackResponse.body()!!.let {
                            if (it.success) Timber.d("Success posting feedback") else Timber.d("Not Success posting feedback")
                        }

                    } else {
                        networkState.postValue(NetworkState.LOADED)
                    }
                } catch (ex: Exception) {
                    networkState.postValue(NetworkState.LOADED)
                    Timber.e(ex)
                }
            }
        }
        return networkState
    }
}

/*
 * Fetches a game token through the injected call interface on the IO dispatcher and publishes it
 * through one shared LiveData that the activity observes.
 */
package co.brimera.android.ui.games

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brimera.android.rest.interfaces.CallInterface
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class GamesViewModel @Inject constructor(
    private val callInterface: CallInterface
): ViewModel() {

    private val jwtToken = MutableLiveData<String>()

    /**
     * Each call starts a new request but returns the same LiveData; a thrown error, an
     * unsuccessful response or a null payload is only logged or ignored and leaves the value
     * unchanged.
     */
    fun getJwtToken(): LiveData<String> {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val response = callInterface.getJwtTokenForGame()
                    Timber.d("response payload received = %s", response.payload != null)
                    if(response.success && response.payload != null) {
                        // postValue is needed because this runs on an IO thread rather than the
                        // main thread.
                        jwtToken.postValue(response.payload)
                    }
                } catch (t: Throwable) {
                    Timber.e(t)
                }
            }
        }
        return jwtToken
    }
}

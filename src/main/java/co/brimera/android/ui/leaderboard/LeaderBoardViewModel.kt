/*
 * Loads the leaderboard for a period through ApiInterface on the IO dispatcher, inside
 * viewModelScope so the work is cancelled along with the ViewModel. The result is posted to one
 * shared LiveData, which is handed back at once and filled when the request finishes.
 */
package co.brimera.android.ui.leaderboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brimera.android.di.Injection
import co.brimera.android.entities.base.TopUser
import co.brimera.android.rest.interfaces.ApiInterface
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class LeaderBoardViewModel @Inject constructor(internal val apiInterface: ApiInterface) : ViewModel() {

    internal var topUsers = MutableLiveData<List<TopUser>>()

    /**
     * Each call starts a new request but returns the same LiveData object, so observers see
     * whichever response lands last.
     */
    fun getTopUsers(period: String): LiveData<List<TopUser>> {
        this.viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val response = apiInterface.getTopUsers(period)
                    if (response != null && response.isSuccessful) {

                        // postValue is needed because this runs on a background thread.
                        topUsers.postValue(response.body()!!.payload)

                        // The payload is turned into JSON only for the debug log below.
                        val gson = Injection.provideGson()
                        val json = gson.toJson(response.body()!!.payload)

                        Timber.d("top Users = %s", json)
                    } else
                        Timber.d("Failed get top users")
                } catch (e: Exception) {
                    // A failure is only logged, so the LiveData keeps its previous value.
                    Timber.e(e)
                }
            }
        }

        return topUsers
    }
}

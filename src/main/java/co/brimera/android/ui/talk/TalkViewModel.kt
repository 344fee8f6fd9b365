/*
 * Backs the talk screen. It fetches practices from the API, stores them and one feed row per
 * practice in Room, and exposes the valid practices sorted. It also finds a talking partner, posts
 * feedback, opens or creates a chat, and logs out. Work runs in one of two ways: coroutines on
 * viewModelScope that post into LiveData, or RxJava chains subscribed on io and observed on main.
 * All Rx subscriptions go into one CompositeDisposable that onCleared disposes. Each request
 * method returns the same holder on every call, so repeated calls feed the same observers.
 */
package co.brimera.android.ui.talk

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import co.brimera.android.BrimeRaApp
import co.brimera.android.data.DataRepository
import co.brimera.android.data.NetworkState
import co.brimera.android.data.room.dao.FeedsDao
import co.brimera.android.data.room.dao.PracticesDao
import co.brimera.android.data.room.dao.UserProfileDao
import co.brimera.android.data.room.entity.Chat
import co.brimera.android.data.room.entity.ChatMessage
import co.brimera.android.data.room.entity.LastMessageEntity
import co.brimera.android.data.room.entity.Practice
import co.brimera.android.data.room.entity.UserProfile
import co.brimera.android.entities.payloads.base.FeedbackPayload
import co.brimera.android.entities.response.base.FindPartnerResponse
import co.brimera.android.entities.response.chat.OneChatResponse
import co.brimera.android.extension.getDistinct
import co.brimera.android.rest.ApiService
import co.brimera.android.rest.interfaces.ApiInterface
import co.brimera.android.utils.SingleLiveEvent
import co.brimera.android.utils.Utility
import co.brimera.android.vo.mapper.ChatMapper
import co.brimera.android.vo.mapper.FeedMapper

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

class TalkViewModel @Inject constructor(
    private val practicesDao: PracticesDao,
    private val apiService: ApiService,
    private val apiInterface: ApiInterface,
    private val dataRepository: DataRepository,
    private val userProfileDao: UserProfileDao,
    val feedsDao: FeedsDao
) : ViewModel() {

    private lateinit var currentUser: MutableLiveData<UserProfile>

    private lateinit var networkStateData: MutableLiveData<NetworkState>
    private lateinit var postFeedbackStateData: MutableLiveData<NetworkState>
    /**
     * Set to LOADED only after both the server logout and the local data wipe succeed. A failure
     * in either step sets an error carrying the throwable's message.
     */
    private var logoutStateData = MutableLiveData<NetworkState>()

    val logoutState: LiveData<NetworkState> get() = logoutStateData

    // Created on first access; fetchPracticesList relies on it being requested beforehand
    val networkState: LiveData<NetworkState>
        get() {
            if (!::networkStateData.isInitialized) {
                networkStateData = MutableLiveData()
            }
            return networkStateData
        }

    private val practice = practicesDao.getValidPracticesLiveData()

    private var partnerResponse = SingleLiveEvent<FindPartnerResponse>()
    private val sortedPractices = MutableLiveData<List<Practice>>()

    private val chatResult: SingleLiveEvent<Result<Chat>> = SingleLiveEvent()

    private val compositeDisposable = CompositeDisposable()


    /*
     PRACTICES
     */

    fun deleteOldPractices() {
        // Runs on viewModelScope, so it is cancelled if the ViewModel is cleared before the delete
        // finishes.
        viewModelScope.launch {
            practicesDao.deletePractices()
        }

    }

    fun getMyCurrentPracticeId(userId: String): LiveData<String?> {
        return practicesDao.getMyCurrentPractices(userId).getDistinct()
    }

    fun deleteMyCurrentPractices(userId: String, expiredTime: String) {
        // Both deletes run in order inside one coroutine. The feed delete runs only if the
        // practice delete returned normally.
        viewModelScope.launch {
            practicesDao.deleteCurrentPractices(userId)
            feedsDao.deleteCurrentPractices(userId, expiredTime)
        }
    }

    fun logOut(deviceId: String) {
        // On success it goes on to clearAllData, which sets the final state, so logoutState stays
        // unset until the local wipe ends.
        compositeDisposable.add(dataRepository.logOut(deviceId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.d("Success logout")
                clearAllData()
            }, {
                Timber.e(it)
                logoutStateData.value = NetworkState.error(it.message)
            })
        )
    }

    private fun clearAllData() {
        // Wrapped in a Completable so the app-wide clearData runs on the io scheduler, and the
        // result is set back on the main thread.
        compositeDisposable.add(Completable.fromAction { BrimeRaApp.get().clearData() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.d("Success")
                logoutStateData.value = NetworkState.LOADED
            }, {
                Timber.e(it)
                logoutStateData.value = NetworkState.error(it.message)
            })
        )
    }


    fun fetchPracticesList(): LiveData<List<Practice>> {
        // Uses setValue, so this must be called on the main thread. It throws
        // UninitializedPropertyAccessException if networkState was never read.
        networkStateData.value = NetworkState.LOADING
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val res = apiService.fetch1000PracticesSuspend()
                    // Every outcome ends in LOADED: success, a null or unsuccessful response, or
                    // an exception, including a null body hitting the !! below. Observers
                    // therefore never see an error state here.
                    if (res != null && res.isSuccessful) {
                        // Posted before the payload is stored, so LOADED can reach the UI before
                        // Room holds the new practices.
                        networkStateData.postValue(NetworkState.LOADED)
                        val p = res.body()!!
                        if (p.success) {
                            Timber.d("practices size = %d", p.payload.size)

                            practicesDao.updatePractices(p.payload)

                            // Each practice is mapped to one feed and inserted separately. The
                            // single-element array is spread into the vararg insert.
                            for (practice in p.payload) {
                                val arrayFeeds = arrayOf(FeedMapper.transformFeedFromPractice(practice))
                                feedsDao.insertCoroutine(*arrayFeeds)
                            }
                        } else {
                            Timber.d("Not Success get practices")
                        }
                    } else {
                        networkStateData.postValue(NetworkState.LOADED)
                    }
                } catch (e: Exception) {
                    networkStateData.postValue(NetworkState.LOADED)
                    Timber.e(e)
                }
            }
        }
        // The list comes from Room, not from the response. Each time the valid-practices query
        // emits, the list is sorted again, so the network write shows up through this path.
        return Transformations.switchMap(practicesDao.getValidPracticesLiveData()) { listPractices ->
            sortedTalkTopics(listPractices)
        }
    }



    /**
     * Sorts a copy on Dispatchers.Default and posts it. It always returns the same sortedPractices
     * holder, so switchMap keeps one source. A null input posts null.
     */
    private fun sortedTalkTopics(listPractices: List<Practice>?): LiveData<List<Practice>> {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                val list = listPractices?.toMutableList()
                // Sorts by onlineStatus descending, then by last offline time descending. For
                // example, two entries with the same status and times 900 and 500 come out 900
                // first. A null user or time counts as smallest, so it sorts last.
                list?.sortWith(compareByDescending(Practice::onlineStatus).thenByDescending { it.user?.lastOfflineTimeInMs?.toLong() })
                sortedPractices.postValue(list)
            }
        }
        return sortedPractices
    }


    /*
     TALK ROOM AND CHAT WITH THIS BUDDY
     */

    fun findPartnerTalking(): SingleLiveEvent<FindPartnerResponse> {
        // A successful response posts its body, which may be null. Unsuccessful responses and
        // exceptions are only logged, so observers receive nothing.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val res = apiInterface.findPartner()
                    if (res != null && res.isSuccessful) {
                        partnerResponse.postValue(res.body())
                    } else {
                        Timber.d("Failed finding partner")
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
        return partnerResponse
    }

    fun getCurrentUser(userId:String): LiveData<UserProfile> {
        return userProfileDao.getCurrentUserLiveData(userId)
    }

    /**
     * Reads the user once from the DAO's Rx source on io and assigns it on the main thread. Errors
     * are only logged.
     */
    private fun loadCurrentUser(userId: String) {
        compositeDisposable.add(userProfileDao.getCurrentUser(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ user ->
                currentUser.value = user
            }, {
                Timber.e(it)
            }))
    }

    fun postFeedBack(feedbackPayload: FeedbackPayload): LiveData<NetworkState> {
        // Created on first call and reused after that, so every feedback request reports through
        // the same LiveData.
        if (!::postFeedbackStateData.isInitialized) {
            postFeedbackStateData = MutableLiveData()
        }
        postFeedbackStateData.value = NetworkState.LOADING
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val response = apiInterface.postFeedBack(feedbackPayload)
                    // LOADED is posted in every outcome. The server's success flag is only logged
                    // and does not change the state.
                    if (response != null && response.isSuccessful) {
                        postFeedbackStateData.postValue(NetworkState.LOADED)
                        val res = response.body()!!
                        if (res.success) {
                            Timber.d("Success posting feedback")
                        } else {
                            Timber.d("Not Success posting feedback")
                        }
                    } else {
                        postFeedbackStateData.postValue(NetworkState.LOADED)
                    }
                } catch (e: Exception) {
                    postFeedbackStateData.postValue(NetworkState.LOADED)
                    Timber.e(e)
                }
            }
        }
        return postFeedbackStateData
    }

    fun getChatFromUserIdsList(userIds: String): SingleLiveEvent<Result<Chat>> {
        // Observed on the main thread, so chatResult is set directly with value.
        compositeDisposable.add(dataRepository.getOrCreateNewChatFromUsersList(userIds)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<OneChatResponse>() {
                override fun onSuccess(t: OneChatResponse) {
                    if (t.success) {
                        val chat=ChatMapper.convertToChat(t.payload)
                        // The result is emitted before the chat is stored, so observers may act
                        // before the local copy exists.
                        chatResult.value = Result.success(chat)
                        storeChat(chat)
                        // The check is on the raw payload, but the stored entry is built from
                        // index 0 of the mapped chat's list.
                        if (t.payload.lastMessages.isNotEmpty()){
                            updateLastChatMessage(t.payload.id, chat.lastMessages[0])
                        }

                    } else {
                        chatResult.value = Result.failure(
                            Exception("NOT SUCCESS")
                        )
                    }
                }

                override fun onError(e: Throwable) {
                    Timber.e(e)
                    chatResult.value = Result.failure(e)
                }

            })
        )
        return chatResult
    }
    private fun storeChat(payload: Chat) {
        // The completion callback is empty, so the outcome of the store is ignored.
        dataRepository.storeChat(payload){
        }
    }
    private fun updateLastChatMessage(chatId: String,payload: ChatMessage) {
        // createdAtInMs must be non-null or the !! throws here. The new-message flag comes from
        // Utility.isNewMessage.
        val newMessage= Utility.isNewMessage(payload)
        dataRepository.updateLastChatMessage(LastMessageEntity(chatId,payload.id,payload.content,payload.createdAtInMs!!, newMessage)) {
        }
    }




    override fun onCleared() {
        super.onCleared()
        // Disposing stops pending Rx chains. Coroutines on viewModelScope are cancelled by the
        // framework when the ViewModel is cleared.
        compositeDisposable.dispose()
    }

}

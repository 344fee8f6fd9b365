/*
 * Backs a screen with three lookups: a partner search through a suspending API call, the current
 * user's display name streamed from the local user table with RxJava, and a chat fetched or
 * created for a string of user ids. Results go into LiveData holders that the public methods
 * return. Each call starts new work but returns the same holder, so repeated calls feed the same
 * observers. Rx subscriptions share one CompositeDisposable that is disposed in onCleared, and the
 * coroutine is bound to viewModelScope. A successful chat lookup also stores the chat and its
 * first last message through the repository.
 */
package co.brimera.android.ui.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brimera.android.data.DataRepository
import co.brimera.android.data.room.dao.CurrentUserDao
import co.brimera.android.data.room.entity.Chat
import co.brimera.android.data.room.entity.ChatMessage
import co.brimera.android.data.room.entity.LastMessageEntity
import co.brimera.android.entities.response.base.FindPartnerResponse
import co.brimera.android.entities.response.chat.OneChatResponse
import co.brimera.android.rest.interfaces.ApiInterface
import co.brimera.android.utils.SingleLiveEvent
import co.brimera.android.utils.Utility
import co.brimera.android.vo.mapper.ChatMapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import javax.inject.Inject

class MainViewModel @Inject constructor(
    internal val apiInterface: ApiInterface,
    private val dataRepository: DataRepository,
    private val currentUserDao: CurrentUserDao
) : ViewModel() {

    /**
     * Shared by every findParterTalking call; only successful bodies are posted, so a failed call
     * leaves the previous value in place.
     */
    internal val partnerResponse = MutableLiveData<FindPartnerResponse>()
    /**
     * Receives the mapped chat on success, and null both on a non-success response and on an
     * error, so observers must handle null.
     */
    private val chatResult = SingleLiveEvent<Chat?>()

    /**
     * Collects every Rx subscription made here so that onCleared can cancel the ones still
     * running.
     */
    private val compositeDisposable = CompositeDisposable()
    private val currentUserName = MutableLiveData<String>()

    /**
     * Returns the holder at once; the value arrives later, which is why postValue is used, since
     * the request runs on an IO dispatcher thread.
     */
    fun findParterTalking(): LiveData<FindPartnerResponse> {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val resp = apiInterface.findPartner()
                    // A null response or a non-successful status is only logged, and observers
                    // receive nothing.
                    if (resp?.isSuccessful == true)
                        partnerResponse.postValue(resp.body())
                    else {
                        Timber.d("Failed finding partner")
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
        return partnerResponse
    }

    /**
     * Each call adds another subscription to the DAO stream, and all of them post into the same
     * currentUserName holder.
     */
    fun observeCurrentUserName(userId: String): LiveData<String> {
        val d = currentUserDao.getCurrentUser(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { currentUser ->
                currentUserName.postValue(currentUser.displayName)
            }
        compositeDisposable.add(d)
        return currentUserName
    }


    /**
     * The repository either returns an existing chat for these ids or creates one; the result is
     * mapped before it reaches observers.
     */
    fun getChatFromUserIdsList(userIds: String): SingleLiveEvent<Chat?> {
        val d = dataRepository.getOrCreateNewChatFromUsersList(userIds)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<OneChatResponse>() {
                override fun onSuccess(oneChatResponse: OneChatResponse) {
                    if (oneChatResponse.success) {
                        val payloadChat = ChatMapper.convertToChat(oneChatResponse.payload)
                        // Observers get the chat before storage starts, so they never wait on the
                        // database write.
                        chatResult.setValue(payloadChat)
                        storeChat(payloadChat)
                        // Only the first message in the mapped chat's list is recorded as its last
                        // message.
                        if (!oneChatResponse.payload.lastMessages.isEmpty()) {
                            updateLastChatMessage(
                                oneChatResponse.payload.id,
                                payloadChat.lastMessages[0]
                            )
                        }
                    } else {
                        chatResult.setValue(null)
                    }
                }

                override fun onError(e: Throwable) {
                    Timber.e(e)
                    chatResult.setValue(null)
                }
            })
        compositeDisposable.add(d)
        return chatResult
    }

    private fun storeChat(payload: Chat) {
        // The empty callback means completion of the store is ignored here.
        dataRepository.storeChat(payload) {}
    }

    private fun updateLastChatMessage(
        chatId: String,
        payload: ChatMessage?
    ) {
        // Requires a non-null message with a non-null createdAtInMs; the !! operators throw
        // otherwise.
        val notRead = Utility.isNewMessage(payload!!)
        val entity = LastMessageEntity(
            chatId,
            payload.id, payload.content, payload.createdAtInMs!!, notRead
        )
        dataRepository.updateLastChatMessage(entity) {}
    }

    /**
     * Disposing cancels pending Rx work so results are not delivered after the ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }
}

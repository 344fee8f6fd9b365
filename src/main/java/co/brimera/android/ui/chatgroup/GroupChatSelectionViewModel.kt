/*
 * Loads a user's followings and finds or creates a chat for a list of users, and exposes both
 * through LiveData. Each repository call runs on the IO scheduler and delivers its result on the
 * main thread. Followings are fetched at most once per ViewModel and then written to local
 * storage. A chat response is mapped to a Chat, stored, and its first last message is recorded,
 * while chatResult gets a success or failure. Every Rx subscription joins one CompositeDisposable,
 * which is disposed in onCleared.
 */
package co.brimera.android.ui.chatgroup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.brimera.android.data.DataRepository
import co.brimera.android.data.room.entity.Chat
import co.brimera.android.data.room.entity.ChatMessage
import co.brimera.android.data.room.entity.FollowingUser
import co.brimera.android.data.room.entity.LastMessageEntity
import co.brimera.android.utils.Utility
import co.brimera.android.vo.mapper.ChatMapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject
import co.brimera.android.entities.response.chat.OneChatResponse

class GroupChatSelectionViewModel @Inject constructor(private val dataRepository: DataRepository) :
    ViewModel() {

    private var chatId: MutableLiveData<String>? = null
    private var followings: MutableLiveData<List<FollowingUser>>? = null
    private val compositeDisposable = CompositeDisposable()
    /**
     * Every call to getChatFromUserIdsList returns this same instance, so observers see whichever
     * request completes last.
     */
    private var chatResult: MutableLiveData<Result<Chat>> = MutableLiveData()

    /**
     * Only the first call creates the LiveData and starts loading; a later call with a different
     * userId returns the same data without reloading.
     */
    fun getFollowings(userId: String): LiveData<List<FollowingUser>> {
        if (followings == null) {
            followings = MutableLiveData()
            loadFollowings(userId)
        }
        return followings!!
    }

    private fun loadFollowings(userId: String) {
        compositeDisposable.add(dataRepository.getFollowings(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (response.success) {
                        // The non-null assertion holds because getFollowings assigns followings
                        // before it calls loadFollowings. A response that is not successful leaves
                        // the value unset and stores nothing.
                        followings!!.value = response.payload
                        insertUsers(response.payload)
                    }
                }, { throwable ->
                    Timber.e(throwable)
                }))
    }

    private fun insertUsers(payload: List<FollowingUser>) {
        compositeDisposable.add(dataRepository.insertFollowings(payload)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    Timber.d("insert userEntities successfully")
                }, { throwable ->
                    Timber.e(throwable)
                }))
    }

    /**
     * Each call starts a new request, even when an earlier one is still pending.
     */
    fun getChatFromUserIdsList(userIds: String): LiveData<Result<Chat>> {
        compositeDisposable.add(
            dataRepository
                .getOrCreateNewChatFromUsersList(userIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                    object : DisposableSingleObserver<OneChatResponse>() {
                        override fun onSuccess(t: OneChatResponse) {
                            if (t.success) {
                                val chat = ChatMapper.convertToChat(t.payload)
                                chatResult.value = Result.success(chat)
                                storeChat(chat)
                                // Only the first entry of the mapped chat's lastMessages is
                                // recorded, and only when the response carried any.
                                if (t.payload.lastMessages.isNotEmpty()) {
                                    updateLastChatMessage(t.payload.id, chat.lastMessages[0])
                                }
                            } else {
                                // A response with success set to false becomes a failure with a
                                // fixed message, so observers handle it like an error.
                                chatResult.value = Result.failure(Exception("NOT SUCCESS"))
                            }
                        }

                        override fun onError(e: Throwable) {
                            Timber.e(e)
                            chatResult.value = Result.failure(e)
                        }
                    }
                )
        )
        return chatResult
    }

    private fun storeChat(payload: Chat) {
        // The empty callback means this class never sees whether storing succeeded.
        dataRepository.storeChat(payload){}
    }

    private fun updateLastChatMessage(chatId: String, payload: ChatMessage) {

        // Throws if the message has no createdAtInMs.
        val lastMessage = LastMessageEntity(
            id = chatId,
            lastMessageId = payload.id,
            content = payload.content,
            createdTime = payload.createdAtInMs!!,
            isNewMessage = Utility.isNewMessage(payload)
        )
        dataRepository.updateLastChatMessage(lastMessage){}
    }

    override fun onCleared() {
        super.onCleared()
        // This cancels in-flight fetches. The storeChat and updateLastChatMessage calls are not in
        // this disposable.
        compositeDisposable.dispose()
    }
}

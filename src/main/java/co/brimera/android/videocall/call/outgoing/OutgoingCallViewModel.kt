/*
 * Backs an outgoing call screen. It sends the call request and publishes either the server's call
 * id or an error message. It also gets or creates the chat with the target users, loads the
 * avatar, content and display name shown for a feed or practice, and syncs chat messages newer
 * than a given one. Results reach the screen through lazily created LiveData holders; the work
 * runs in viewModelScope coroutines or in RxJava chains added to compositeDisposable. The chat
 * sync runs as a chain: checkToFetchNewChatMessages leads to fetchNewChatMessages, which stores
 * each message and then calls markMessageSeen.
 */
package co.brimera.android.videocall.call.outgoing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import co.brimera.android.BrimeRaApp
import co.brimera.android.R
import co.brimera.android.constants.LiveConstants
import co.brimera.android.data.DataRepository
import co.brimera.android.data.room.dao.PracticesDao
import co.brimera.android.data.room.entity.Chat
import co.brimera.android.data.room.entity.ChatMessage
import co.brimera.android.data.room.entity.Feed
import co.brimera.android.data.room.entity.LastMessageEntity
import co.brimera.android.di.Injection
import co.brimera.android.entities.payloads.FeedLiveStreamPayload
import co.brimera.android.entities.payloads.MarkMessageSeenPayload
import co.brimera.android.entities.response.chat.ListChatMessagesResponse
import co.brimera.android.entities.response.chat.MarkMessagesSeenResponse
import co.brimera.android.rest.interfaces.CallInterface
import co.brimera.android.rest.interfaces.ChatInterface
import co.brimera.android.utils.Utility
import co.brimera.android.videocall.call.LiveCallStatus
import co.brimera.android.vo.CallInfo
import co.brimera.android.vo.mapper.ChatMapper
import co.brimera.android.vo.mapper.ChatMessageMapper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.HttpException

import timber.log.Timber

class OutgoingCallViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    internal val callInterface: CallInterface,
    internal val chatInterface: ChatInterface,
    private val practicesDao: PracticesDao
) : ViewModel() {


    /**
     * Each MutableLiveData field here stays null until its public getter or a method creates it,
     * and the public getters expose the same instance as read-only LiveData.
     */
    private var _errorMessage: MutableLiveData<String>? = null
    private var feedInfo: MutableLiveData<OutgoingVideoCallActivity.FeedInfo>? = null


    private var _liveCallStatus: MutableLiveData<LiveCallStatus>? = null

    /**
     * Holds the result of getChatFromServerSuspend; a posted null means the chat could not be
     * obtained.
     */
    internal var mChat: MutableLiveData<Chat>? = null
    /**
     * Created on first read and reused afterwards, so an observer that subscribes before
     * sendACallRequest receives the error that method posts later.
     */
    val errorMessage: LiveData<String>
        get() {
            if (_errorMessage == null) {
                _errorMessage = MutableLiveData()
            }
            return _errorMessage!!
        }

    val liveCallStatus: LiveData<LiveCallStatus>
        get() {
            if (_liveCallStatus == null) _liveCallStatus = MutableLiveData()
            return _liveCallStatus!!
        }

    /**
     * Receives the server-assigned id of a successful call request through postValue in
     * sendACallRequest.
     */
    private var _outGoingCallId: MutableLiveData<String>? = null

    val outGoingCallId: LiveData<String>
        get() {
            if (_outGoingCallId == null) {
                _outGoingCallId = MutableLiveData()

            }
            return _outGoingCallId!!
        }

    private var saveUserMinimalStatus : MutableLiveData<Boolean>? = null
    val savingUserMinimalTask : LiveData<Boolean>
    get() {
        if(saveUserMinimalStatus == null) saveUserMinimalStatus = MutableLiveData()
        return saveUserMinimalStatus!!
    }

    private val compositeDisposable = CompositeDisposable()

    /**
     * Returns the holder at once; the chat arrives later through postValue from the IO dispatcher.
     * Null is posted when the HTTP call fails, when the body's success flag is false, or when
     * anything throws.
     */
    fun getChatFromServerSuspend(userIds: String): LiveData<Chat> {
        if (mChat == null) mChat = MutableLiveData()
        viewModelScope.launch {
            withContext(Dispatchers.IO){
                try {
                    val response = chatInterface.getOrCreateNewChatFromUsersListSuspend(userIds)
                    // Both the HTTP status and the body's own success flag must pass. A missing
                    // body makes body()!! throw, which the catch below turns into a null post.
                    if (response.isSuccessful && response.body()!!.success) {
                        val chat = ChatMapper.convertToChat(response.body()!!.payload)
                        mChat!!.postValue(chat)
                        //save the chat in background
                        storeChat(chat)
                        // The emptiness check reads the raw payload but the stored entry is the
                        // first element of the mapped chat's lastMessages.
                        if (response.body()!!.payload.lastMessages.isNotEmpty()) {
                            updateLastChatMessage(response.body()!!.payload.id, chat.lastMessages[0])
                        }
                    } else {
                        mChat!!.postValue(null)
                    }
                }catch (ex: Exception){
                    Timber.e(ex)
                    mChat!!.postValue(null)
                }

            }
        }
        return mChat!!
    }

    internal fun storeChat(payload: Chat) {
        // Fire-and-forget: the completion callback is empty, so nothing in this class learns
        // whether the save finished.
        dataRepository.storeChat(payload) {

        }
    }

    internal fun updateLastChatMessage(chatId: String, payload: ChatMessage) {
        // The unread flag comes from Utility.isNewMessage. createdAtInMs must be non-null or this
        // throws before anything is stored.
        val lastMessageEntity = LastMessageEntity(
            chatId,
            payload.id,
            payload.content,
            payload.createdAtInMs!!,
            Utility.isNewMessage(payload)
        )

        dataRepository.updateLastChatMessage(lastMessageEntity) {

        }
    }

    /**
     * Only the isDisabledVideo flag differs between the two payloads; targetId and targetType
     * must be non-null or this throws before any request is sent.
     */
    fun sendACallRequest(callInfo: CallInfo, callType: Int, isRecord: Boolean, isEnableAutoSubTitle: Boolean, isFromAutoMatch: Boolean) {

        // call type 0 keeps the video; any other type is audio only
        val sendCallRequestPayload  = if(callType == LiveConstants.LIVE_TYPE_VIDEO) {
            FeedLiveStreamPayload(
                roomId = null,
                targetId = callInfo.targetId!!,
                targetType = callInfo.targetType!!,
                isDisabledVideo = false,
                enableAutoSubtitle = isEnableAutoSubTitle,
                isFromAutoMatch = isFromAutoMatch,
                shouldRecord = isRecord,
                isPublic = true,
            )
        }else{
            FeedLiveStreamPayload(
                roomId = null,
                targetId = callInfo.targetId!!,
                targetType = callInfo.targetType!!,
                isDisabledVideo = true,
                enableAutoSubtitle = isEnableAutoSubTitle,
                isFromAutoMatch = isFromAutoMatch,
                shouldRecord = isRecord,
                isPublic = true,
            )
        }
            // Runs the request on the IO dispatcher; each outcome posts to exactly one holder,
            // either _outGoingCallId or _errorMessage.
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    try {
                        val response =
                            callInterface.sendCallRequestSuspend(sendCallRequestPayload)
                        // A success flag with a null payload still counts as failure and takes the
                        // error branch.
                        if (response.success && response.payload != null) {
                            //success
                            _outGoingCallId!!.postValue(response.payload!!.id)

                        } else {
                            // Creates the error holder here in case no one has read errorMessage
                            // yet, so the post below does not hit null.
                            if (_errorMessage == null) {
                                _errorMessage = MutableLiveData()
                            }
                            if (response.errorMessage != null) {
                                _errorMessage!!.postValue(response.errorMessage)
                            } else {
                                // Used when the server sends no message of its own: the user_busy
                                // string resource.
                                _errorMessage!!.postValue(BrimeRaApp.appContext.resources.getString(R.string.user_busy))
                            }
                        }
                    }catch (ex : Throwable){
                        if(_errorMessage == null){
                            _errorMessage = MutableLiveData()
                        }
                        // HTTP failures are mapped to a readable message; any other exception is
                        // logged and its message passed through.
                        when(ex){
                            is HttpException -> {
                                // Serializes the whole exception with Gson for the debug log.
                                Timber.d(Injection.provideGson().toJson(ex))
                                // Status 403 becomes the blocked-user text; any other status, for
                                // example 500, posts the exception's own message.
                                if(ex.code() == 403){
                                    _errorMessage!!.postValue("This user blocked you.")
                                }else {
                                    _errorMessage!!.postValue(ex.message)
                                }
                            }
                            else -> {
                                Timber.e(ex)
                                // Falls back to toString() when the exception carries no message,
                                // so a non-null string is posted.
                                _errorMessage!!.postValue(ex.message ?: ex.toString())
                            }
                        }
                    }
                }
            }

    }

    /**
     * Reads the practice from the DAO inside viewModelScope, which runs on the main thread, so the
     * value is set directly rather than posted. This shares feedInfo with getFeedInfo, and
     * whichever result lands last is what observers see.
     */
    fun getPracticeInfo(practiceId : String) : LiveData<OutgoingVideoCallActivity.FeedInfo>{
        if(feedInfo == null){
            feedInfo = MutableLiveData()
        }
        viewModelScope.launch {
            val practice = practicesDao.getPracticeById(practiceId)
            // A missing practice gives FeedInfo("", "", ""), so the screen always gets a value to
            // render.
            val avt = practice?.avatar ?: ""
            val content = practice?.content ?: ""
            val name = practice?.displayName ?: ""
            feedInfo!!.value = OutgoingVideoCallActivity.FeedInfo(avt,content, name)
        }
        return feedInfo!!
    }


    /**
     * The repository query runs on the io scheduler and the result is delivered on the main
     * thread, so the value setter is allowed. On error the holder is left unchanged and the error
     * is only logged.
     */
    fun getFeedInfo(feedId: String): LiveData<OutgoingVideoCallActivity.FeedInfo>{
        if(feedInfo == null){
            feedInfo = MutableLiveData()
        }
        compositeDisposable.add(
            dataRepository.getFeedByFeedIdRx(feedId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ feed: Feed ->
                    feedInfo!!.value = OutgoingVideoCallActivity.FeedInfo(feed.avatar,feed.content?: "",feed.displayName)
                }, { error: Throwable ->
                    Timber.e(error)
                })
        )
        return  feedInfo!!
    }

    /**
     * Compares the locally stored last message of the chat with lastMessageId. For example, if the
     * caller passes "m5" and the stored last message is "m3", it fetches everything after "m3";
     * equal ids stop the chain here.
     */
    fun checkToFetchNewChatMessages(lastMessageId: String, chatId : String) {
        compositeDisposable.add(
            dataRepository.getLastChatMessage(chatId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<ChatMessage>() {
                    override fun onSuccess(currentLastChatMessage: ChatMessage) {
                        Timber.d("current latest message id = %s, lastChatMessage = "+lastMessageId,currentLastChatMessage.id)
                        if (currentLastChatMessage.id != lastMessageId) {
                            fetchNewChatMessages(chatId, currentLastChatMessage.id)
                        }
                    }

                    // Any failure of the local lookup is only logged, and no fetch follows.
                    override fun onError(e: Throwable) {
                        Timber.e(e)
                    }
                })
        )
    }

    /**
     * Fetches the messages after afterId from the repository. Only a response whose success flag
     * is set is stored, and an empty payload stops the chain without marking anything seen.
     */
    internal fun fetchNewChatMessages(chatId : String, afterId: String) {
        compositeDisposable.add(
            dataRepository.fetchChatMessagesAfter(chatId, afterId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<ListChatMessagesResponse>() {
                    override fun onSuccess(chatMessageResponse: ListChatMessagesResponse) {
                        if (chatMessageResponse.success) {
                            //save new messages
                            Timber.d("new messages size = %d", chatMessageResponse.payload.size)
                            if (chatMessageResponse.payload.isNotEmpty()) {
                                // After the loop this holds the final message in response order,
                                // which is the only one reported as seen.
                                var lastMessage : ChatMessage? = null
                                val messages = ChatMessageMapper.convertToChatMessages(chatMessageResponse.payload)
                                for (message in messages) {
                                    // Each save is asynchronous, and its callback updates the
                                    // last-message row, so after the saves finish that row
                                    // reflects the message whose callback ran last.
                                    storeChatMessage(message)
                                    lastMessage = message
                                }
                                if (lastMessage != null) {
                                    val markMessageSeenPayload = MarkMessageSeenPayload(lastMessage.id)
                                    // The chat id comes from the message itself, not from the
                                    // chatId parameter.
                                    markMessageSeen(lastMessage.chatId, markMessageSeenPayload)
                                }
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        Timber.e(e)
                    }
                })
        )
    }

    /**
     * Reports messages up to toId as seen. On a successful response it clears the unread flag of
     * that message locally through updateReadStatusForLastMessage with false.
     */
    private fun markMessageSeen(chatId : String, markMessageSeenPayload: MarkMessageSeenPayload) {
        compositeDisposable.add(
            dataRepository.markMessagesSeen(chatId, markMessageSeenPayload)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<MarkMessagesSeenResponse>() {
                    override fun onSuccess(chatMessageResponse: MarkMessagesSeenResponse) {
                        Timber.d("Success")
                        if (chatMessageResponse.success) {
                            dataRepository.updateReadStatusForLastMessage(markMessageSeenPayload.toId, false) {
                                Timber.d("Success this message is seen")
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        Timber.e(e)
                    }
                })
        )
    }

    /**
     * The last-message row is updated only inside the save callback, so it never points at a
     * message that has not been stored.
     */
    private fun storeChatMessage(chatMessage: ChatMessage) {
        dataRepository.saveChatMessage(chatMessage) {
            Timber.d("Added message")
            updateLastChatMessageNew(chatMessage)
        }
    }

    /**
     * Unlike updateLastChatMessage, the unread flag is fixed to false, which matches the seen
     * marker sent for fetched messages. createdAtInMs must be non-null or this throws.
     */
    private fun updateLastChatMessageNew(chatMessage: ChatMessage) {

        val lastMessageEntity = LastMessageEntity(
            chatMessage.chatId,
            chatMessage.id,
            chatMessage.content,
            chatMessage.createdAtInMs!!,
            false
        )

        dataRepository.updateLastChatMessage(lastMessageEntity){
            Timber.d("Updated last message, chatId = %s, chat content = %s", chatMessage.chatId, chatMessage.content)
        }
    }

}

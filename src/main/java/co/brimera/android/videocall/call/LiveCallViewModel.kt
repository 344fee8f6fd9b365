/*
 * Holds the state for a live call screen by turning calls on a repository, a call REST interface
 * and a local feed DAO into LiveData that the screen observes. Requests run in one of two ways.
 * Some are RxJava Singles subscribed on the IO scheduler, observed on the main thread and
 * collected in one CompositeDisposable. Others are coroutines in viewModelScope that post their
 * results. Most LiveData fields are created by their getters on first use, so endCallByMe and
 * startLiveStream need getLiveCallStatus and getLiveCallId to have been called first.
 */
package co.brimera.android.videocall.call

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList

import co.brimera.android.data.DataRepository
import co.brimera.android.data.room.dao.FeedsDao
import co.brimera.android.data.room.entity.Chat
import co.brimera.android.data.room.entity.ChatMessage
import co.brimera.android.data.room.entity.Comment
import co.brimera.android.data.room.entity.Feed
import co.brimera.android.data.room.entity.LastMessageEntity
import co.brimera.android.entities.base.Like
import co.brimera.android.entities.call.CallUser
import co.brimera.android.entities.payloads.FeedLiveStreamPayload
import co.brimera.android.entities.payloads.MarkMessageSeenPayload
import co.brimera.android.entities.payloads.RoomIDPayload
import co.brimera.android.entities.response.chat.ListChatMessagesResponse
import co.brimera.android.entities.response.chat.MarkMessagesSeenResponse
import co.brimera.android.entities.response.chat.OneChatResponse
import co.brimera.android.extension.getDistinct
import co.brimera.android.rest.interfaces.CallInterface
import co.brimera.android.utils.Utility
import co.brimera.android.videocall.call.outgoing.OutgoingVideoCallActivity.FeedInfo
import co.brimera.android.vo.CallInfo
import co.brimera.android.vo.mapper.ChatMapper
import co.brimera.android.vo.mapper.ChatMessageMapper
import co.brimera.android.vo.mapper.FeedMapper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Dependencies come from constructor injection; callInterface and feedsDao are internal, so other
 * code in the same module can reach them directly.
 */
class LiveCallViewModel @Inject constructor(
        private val dataRepository: DataRepository, internal val callInterface: CallInterface,
        internal val feedsDao: FeedsDao
) : ViewModel() {

    /**
     * Every Rx subscription made here is added to this container, so onCleared can dispose them
     * together.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * One shared result holder: every call to getChatFromUserIdsList returns this same instance,
     * so observers see the outcome of whichever request finished last.
     */
    private val chatResult = MutableLiveData<Result<Chat>>()
    /**
     * Null until its getter runs; the getter creates and stores the instance, and later calls
     * return that same one.
     */
    private var liveCallId: MutableLiveData<String>? = null
    private var errorMessage: MutableLiveData<String>? = null
    private var feedInfo: MutableLiveData<FeedInfo>? = null
    private var liveCallStatus: MutableLiveData<LiveCallStatus>? = null
    private var pageListComment: MutableLiveData<PagedList<Comment>>? = null
    private var outGoingCallId: MutableLiveData<String>? = null
    /**
     * Created on first use by getFeedLikeState and getRemoteCallerInfo, then reused by later
     * calls.
     */
    internal var isLiked: MutableLiveData<Boolean>? = null
    internal var remoteUser: MutableLiveData<CallUser>? = null
    /**
     * Unlike the lazily created fields, this exists from construction, so getJwtToken can post to
     * it without a null check.
     */
    internal val jwtToken = MutableLiveData<String>()


    /**
     * Each call launches another collection in viewModelScope that keeps running until the scope
     * is cancelled, and every such collection posts into the same LiveData.
     */
    fun getFeedLikeState(feedId: String, currentUserId: String): LiveData<Boolean> {

        val data = isLiked ?: MutableLiveData<Boolean>().also { isLiked = it }

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                feedsDao.getFeedFlow(feedId).collect {
                    // Emissions where the feed is not stored are skipped, which leaves the last
                    // posted value in place.
                    if (it == null) return@collect
                    Timber.d("like size= %s", it.likes.size)
                    // True only if some like's id equals currentUserId. For likes [u1, u2] and
                    // currentUserId u2 it posts true; with no likes it posts false. postValue is
                    // used because this runs off the main thread.
                    val isCurrentLiked = it.likes.isNotEmpty() && it.likes.any { like ->
                        like.id == currentUserId
                    }
                    data.postValue(isCurrentLiked)
                }
            }
        }

        return data
    }


    /**
     * Each page list the repository emits is set on the main thread. Errors are only logged, so
     * the LiveData keeps its previous value.
     */
    fun getCommentsById(feedId: String): LiveData<PagedList<Comment>> {

        val data = pageListComment ?: MutableLiveData<PagedList<Comment>>().also { pageListComment = it }

        compositeDisposable.add(dataRepository.fetchOrGetCommentsById(feedId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    data.value = it
                }, {
                    Timber.e(it)
                })
        )

        return data.getDistinct()
    }

    /**
     * Rebuilds the stored feed with the given like and writes it back, on the IO dispatcher.
     */
    fun likeThisFeed(feedId: String, like: Like) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val currentFeed = feedsDao.getFeedByFeedIdCoroutine(feedId)
                // Requires the feed to be stored already; a missing feed makes the !! throw inside
                // the coroutine.
                val toUpdate = FeedMapper.buildLocalFeed(currentFeed!!, like)
                feedsDao.insertCoroutine(toUpdate)
            }
        }
    }


    /**
     * Gets or creates a chat for the given users and publishes success or failure into the shared
     * chatResult. On success it also persists the chat and its newest last message.
     */
    fun getChatFromUserIdsList(userIds: String): LiveData<Result<Chat>> {
        compositeDisposable.add(dataRepository.getOrCreateNewChatFromUsersList(userIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<OneChatResponse>() {
                    override fun onSuccess(oneChatResponse: OneChatResponse) {

                        // A response with success false becomes a failure result, not an error
                        // callback.
                        if (oneChatResponse.success) {
                            val chat = ChatMapper.convertToChat(oneChatResponse.payload)
                            chatResult.value = Result.success(chat)
                            //store this chat
                            storeChat(chat)
                            //update last chat message
                            if (oneChatResponse.payload.lastMessages.isNotEmpty()) {
                                // Only the first entry of lastMessages is stored as the chat's
                                // last message, after the chat has been handed to storeChat.
                                updateLastChatMessage(oneChatResponse.payload.id, chat.lastMessages[0])
                            }
                        } else {
                            chatResult.value = Result.failure(Exception("NOT SUCCESS"))
                        }
                    }

                    override fun onError(e: Throwable) {
                        Timber.e(e)
                        chatResult.value = Result.failure(e)
                    }
                }))

        return chatResult
    }

    /**
     * Compares the id the caller already has with the newest message id the repository reports for
     * the chat. For lastMessageId m5 and a repository id m7, fetchNewChatMessages(chatId, m7) is
     * called; equal ids do nothing.
     */
    fun checkToFetchNewChatMessages(lastMessageId: String, chatId: String) {
        compositeDisposable.add(dataRepository.getLastChatMessage(chatId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<ChatMessage>() {
                    override fun onSuccess(t: ChatMessage) {

                        Timber.d("current latest message id = %s, lastChatMessage = $lastMessageId", t.id)
                        if (t.id != lastMessageId) {
                            fetchNewChatMessages(chatId, t.id)
                        }
                    }

                    override fun onError(e: Throwable) {
                        Timber.e(e)
                    }
                }))
    }

    /**
     * Fetches the messages after afterId, saves each one, then marks the last one as seen. A
     * response with success false, or an empty payload, changes nothing.
     */
    internal fun fetchNewChatMessages(chatId: String, afterId: String) {

        compositeDisposable.add(dataRepository.fetchChatMessagesAfter(chatId, afterId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<ListChatMessagesResponse>() {
                    override fun onSuccess(t: ListChatMessagesResponse) {
                        if (t.success) {
                            Timber.d("new messages size = %d", t.payload.size)


                            if (t.payload.isNotEmpty()) {
                                // Ends up holding the final message in the converted list's order,
                                // which is the one passed to markMessageSeen.
                                var chatMessage: ChatMessage? = null
                               ChatMessageMapper.convertToChatMessages(t.payload).forEach { message ->
                                   chatMessage = message
                                   storeChatMessage(message)
                               }

                                chatMessage?.let {

                                    val markSeenPayload = MarkMessageSeenPayload(it.id)
                                    markMessageSeen(it.chatId, markSeenPayload)
                                }
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        Timber.e(e)
                    }
                }))
    }

    /**
     * Tells the server the chat is seen up to the payload's message. Only when the response
     * reports success does it update that message's read status locally.
     */
    private fun markMessageSeen(chatId: String, markMessageSeenPayload: MarkMessageSeenPayload) {
        compositeDisposable.add(dataRepository.markMessagesSeen(chatId, markMessageSeenPayload)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<MarkMessagesSeenResponse>() {
                    override fun onSuccess(chatMessageResponse: MarkMessagesSeenResponse) {
                        Timber.d("Success")
                        if (chatMessageResponse.success) {
                            //update status locally
                            dataRepository.updateReadStatusForLastMessage(markMessageSeenPayload.toId, false) {
                                Timber.d("Success this message is seen")
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        Timber.e(e)
                    }
                }))
    }

    /**
     * The last-message update runs inside the save callback, so it happens only after the
     * repository reports the message saved.
     */
    private fun storeChatMessage(payload: ChatMessage) {
        dataRepository.saveChatMessage(payload) {
            Timber.d("Added message")
            updateLastChatMessageNew(payload)
        }
    }

    /**
     * Records the message as its chat's last message with the new flag always false, unlike
     * updateLastChatMessage; createdAtInMs must be non-null.
     */
    private fun updateLastChatMessageNew(payload: ChatMessage) {
        val lastMessageEntity = LastMessageEntity(payload.chatId, payload.id, payload.content,
                payload.createdAtInMs!!, false)

        dataRepository.updateLastChatMessage(lastMessageEntity) {
            Timber.d("Updated last message, chatId = %s, chat content = %s", payload.chatId, payload.content)
        }
    }


    /**
     * Same update as updateLastChatMessageNew, except that the new flag comes from
     * Utility.isNewMessage; createdAtInMs must be non-null here too.
     */
    private fun updateLastChatMessage(chatId: String, payload: ChatMessage) {
        val isNewMessage = Utility.isNewMessage(payload)
        val lastMessageEntity = LastMessageEntity(chatId,
                payload.id, payload.content,
                payload.createdAtInMs!!, isNewMessage)

        dataRepository.updateLastChatMessage(lastMessageEntity) {
        }
    }

    private fun storeChat(payload: Chat) {
        dataRepository.storeChat(payload) {
        }
    }

    /**
     * Returns the DAO's LiveData directly, with no caching in this ViewModel.
     */
    fun getFeedLiveDataByFeedId(feedId: String): LiveData<Feed> {
        return feedsDao.getFeedByFeedId(feedId)
    }

    fun getErrorMessage(): LiveData<String> {
        return errorMessage ?: MutableLiveData<String>().also { errorMessage = it }
    }


    fun getLiveCallId(): LiveData<String> {
        return liveCallId ?: MutableLiveData<String>().also { liveCallId = it }
    }

    fun getLiveCallStatus(): LiveData<LiveCallStatus> {
        return liveCallStatus ?: MutableLiveData<LiveCallStatus>().also { liveCallStatus = it }
    }


    /**
     * Publishes the first callee whose id is not currentUserId, working on the Default dispatcher.
     * For callees [me, B, C] it posts B; for an empty list, or one holding only the current user,
     * nothing is posted.
     */
    fun getRemoteCallerInfo(callees: List<CallUser>, currentUserId: String): LiveData<CallUser> {
        val data = remoteUser ?: MutableLiveData<CallUser>().also { remoteUser = it }

        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                Timber.d("callees size = %d", callees.size)
                for (user in callees) {
                    if (user.id == currentUserId) {
                        continue
                    }
                    data.postValue(user)
                    break
                }
            }

        }

        return data
    }


    /**
     * Publishes the feed's avatar, content and display name as a FeedInfo; failures are only
     * logged and leave the previous value.
     */
    fun getFeedInfo(feedId: String): LiveData<FeedInfo> {
        val data = feedInfo ?: MutableLiveData<FeedInfo>().also { feedInfo = it }
        compositeDisposable.add(dataRepository.getFeedByFeedIdRx(feedId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A feed with no text content is shown with an empty string.
                    data.value = FeedInfo(it.avatar, it.content ?: "", it.displayName)
                }, {
                    Timber.e(it)
                })
        )

        return data
    }

    /**
     * Accepts the call with the room id and the chosen media type. callInfo.callId must be
     * non-null, and the outcome is only logged.
     */
    fun acceptACallRequest(callInfo: CallInfo, acceptedMediaType: Int) {

        val payload = RoomIDPayload(callInfo.roomId, acceptedMediaType)

        compositeDisposable.add(callInterface.acceptACallRequest(callInfo.callId!!, payload)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.success) {
                        Timber.d("SUCCESS to accept a call request to rest")
                    } else {
                        Timber.d("NOT success to accept a call request to rest")
                    }
                }, {
                    Timber.e(it)
                }))

    }

    /**
     * Reports the result through liveCallStatus, which is dereferenced with !! on both the success
     * and error paths, so getLiveCallStatus must have been called before a response arrives. A
     * response with success false only logs and sets no status.
     */
    fun endCallByMe(callInfo: CallInfo) {
        compositeDisposable.add(dataRepository.endCall(callInfo.callId!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.success) {
                        Timber.d("SUCCESS to end a call with rest")
                        liveCallStatus!!.value = LiveCallStatus.SUCCESS_END_CALL_BY_ME
                    } else {
                        Timber.d("NOT success to end a call request to rest")
                    }
                }, {
                    Timber.e(it)
                    liveCallStatus!!.value = LiveCallStatus.FAILED_END_CALL_BY_ME
                }))
    }

    /**
     * Publishes the new stream id through liveCallId, which getLiveCallId must have created first;
     * a successful response must also carry a non-null payload.
     */
    fun startLiveStream(feedLiveStreamPayload: FeedLiveStreamPayload) {
        compositeDisposable.add(dataRepository.startLiveStream(feedLiveStreamPayload)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.success) {
                        Timber.d("SUCCESS")
                        liveCallId!!.value = it.payload!!.id
                    } else {
                        Timber.d("NOT SUCCESS")
                    }
                }, { Timber.e(it) }))
    }

    /**
     * Fetches a token through the call interface on the IO dispatcher and posts it only when the
     * response succeeds with a non-null payload. Any thrown error is logged and jwtToken keeps its
     * previous value. The same LiveData is returned on every call.
     */
    fun getJwtToken(): LiveData<String> {

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val jwtTokenResponse = callInterface.getJwtTokenForGame()
                    if (jwtTokenResponse.success) {
                        jwtTokenResponse.payload?.let {

                            jwtToken.postValue(it)
                        }
                    }

                } catch (e: Throwable) {
                    Timber.e(e)
                }
            }
        }


        return jwtToken
    }


    /**
     * Disposes all Rx subscriptions; coroutines started in viewModelScope are cancelled by the
     * framework when the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }
}

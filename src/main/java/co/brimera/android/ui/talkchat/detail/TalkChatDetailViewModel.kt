/*
 * Backs a chat detail screen. It loads a paged message list, sends text, photo and audio messages,
 * marks messages as seen, mutes or unmutes the chat, accepts call requests and resolves a chat
 * from a list of user ids. Network work runs in one of two ways: as RxJava Singles subscribed on
 * the io scheduler and observed on the main thread, all held in one CompositeDisposable, or as
 * coroutines in viewModelScope that switch to Dispatchers.IO. Results reach the UI through
 * LiveData fields, several of them lateinit and created on first use by a getter or writer, so
 * call order matters for some of them. When an attachment send fails at any step,
 * startSyncChatMessageWorker records a sync marker for the local message id and posts a SyncData
 * event.
 */
package co.brimera.android.ui.talkchat.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList

import co.brimera.android.data.DataRepository
import co.brimera.android.data.NetworkState
import co.brimera.android.data.room.dao.ChatDao
import co.brimera.android.data.room.dao.ChatMessagesDao
import co.brimera.android.data.room.dao.ChatUserDao
import co.brimera.android.data.room.dao.LastMessageDao
import co.brimera.android.data.room.dao.SyncDataMarkerDao
import co.brimera.android.data.room.dbview.ChatMessagesView
import co.brimera.android.data.room.entity.Chat
import co.brimera.android.data.room.entity.ChatMessage
import co.brimera.android.data.room.entity.ChatUserEntity
import co.brimera.android.data.room.entity.LastMessageEntity
import co.brimera.android.data.room.entity.UserMinimal
import co.brimera.android.entities.call.CallUser
import co.brimera.android.entities.file.BaseFile
import co.brimera.android.entities.payloads.MarkMessageSeenPayload
import co.brimera.android.entities.payloads.RoomIDPayload
import co.brimera.android.entities.payloads.chat.MessagePayload
import co.brimera.android.entities.response.chat.ChatMessageResponse
import co.brimera.android.entities.response.chat.ListChatMessagesResponse
import co.brimera.android.entities.response.chat.MarkMessagesSeenResponse
import co.brimera.android.entities.response.chat.OneChatResponse
import co.brimera.android.extension.getDistinct
import co.brimera.android.mychatkit.utils.ChatStatus
import co.brimera.android.rest.interfaces.CallInterface
import co.brimera.android.rest.interfaces.ChatInterface
import co.brimera.android.rest.interfaces.FileInterface
import co.brimera.android.utils.SingleLiveEvent
import co.brimera.android.utils.Utility
import co.brimera.android.vo.CallInfo
import co.brimera.android.vo.SyncData
import co.brimera.android.vo.mapper.ChatMapper
import co.brimera.android.vo.mapper.ChatMessageMapper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.RequestBody

import timber.log.Timber

/**
 * Dependencies arrive through injection; the internal ones can be reached from other code in the
 * same module.
 */
class TalkChatDetailViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    internal val chatMessagesDao: ChatMessagesDao,
    internal val syncDataMarkerDao: SyncDataMarkerDao,
    private val chatDao: ChatDao,
    private val chatUserDao: ChatUserDao,
    private val lastMessageDao: LastMessageDao,
    private val callInterface: CallInterface,
    private val fileInterface: FileInterface,
    internal val chatInterface: ChatInterface
) :
    ViewModel() {
    /**
     * Created on the first getChatMessagesById call and reused afterwards, so later calls push new
     * PagedLists into the LiveData the UI already observes.
     */
    private lateinit var pageListChatMessageView: MutableLiveData<PagedList<ChatMessagesView>>
    /**
     * Created by getNetworkState or getChatMessagesById, whichever runs first. It is set to LOADED
     * when a paged list arrives, or to an error carrying the throwable's message.
     */
    private lateinit var networkState: MutableLiveData<NetworkState>
    /**
     * Only getSavingUserMinimalTask creates this field, and saveUserMinimalInfo writes it without
     * checking. The getter must therefore run first, or the write throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var saveUserMinimalStatus: MutableLiveData<Boolean>
    private var displayName: MutableLiveData<String>? = null
    /**
     * getRemoteCallerInfo initializes this before it launches loadRemoteCallerInfo.
     */
    internal lateinit var remoteUser: MutableLiveData<CallUser>
    /**
     * Every Rx subscription in this class is added here so that onCleared can dispose of all of
     * them together.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Mute and unmute outcomes arrive here as one of four ChatStatus values, always set on the
     * main thread.
     */
    private val chatStatus = SingleLiveEvent<ChatStatus>()
    /**
     * A single LiveData shared by all getChatFromUserIdsList calls; each call writes its own
     * result into it.
     */
    private var chatResult = MutableLiveData<Result<Chat>>()
    /**
     * Lazily created by getSyncDecision, by the error path of sendMessageCoroutine or by
     * startSyncChatMessageWorker. Whichever runs first creates it, and later callers reuse it.
     */
    private lateinit var isSyncData: SingleLiveEvent<SyncData>
    /**
     * Posted as true after a photo or audio attachment message is confirmed by the server.
     */
    val isCleanRecordedAudio = MutableLiveData<Boolean>()

    /**
     * Returns getDistinct of the event rather than the event itself. The underlying
     * SingleLiveEvent is created here if no send failure has created it yet.
     */
    fun getSyncDecision(): LiveData<SyncData> {
        if (!::isSyncData.isInitialized) {
            isSyncData = SingleLiveEvent()
        }
        return isSyncData.getDistinct()
    }

    fun getChatStatus(): LiveData<ChatStatus> {
        return chatStatus
    }

    fun getSavingUserMinimalTask(): LiveData<Boolean> {
        if (!::saveUserMinimalStatus.isInitialized)
            saveUserMinimalStatus = MutableLiveData()
        return saveUserMinimalStatus
    }

    fun getNetworkState(): LiveData<NetworkState> {
        if (!::networkState.isInitialized)
            networkState = MutableLiveData()
        return networkState
    }

    /**
     * Asks the repository to mute chatId. A false success flag and a thrown error both end as
     * ERROR_MUTE, so observers cannot tell a rejected request from a failed one.
     */
    fun muteChat(chatId: String) {
        compositeDisposable.add(
            dataRepository.muteChat(chatId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<OneChatResponse>() {
                    override fun onSuccess(oneChatResponse: OneChatResponse) {
                        if (oneChatResponse.success) {
                            chatStatus.value = ChatStatus.SUCCESS_MUTE
                        } else {
                            chatStatus.value = ChatStatus.ERROR_MUTE
                        }
                    }

                    override fun onError(e: Throwable) {
                        chatStatus.value = ChatStatus.ERROR_MUTE
                    }
                })
        )
    }

    /**
     * Mirrors muteChat, using the unmute statuses.
     */
    fun unMuteChat(chatId: String) {
        compositeDisposable.add(
            dataRepository.unMuteChat(chatId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<OneChatResponse>() {
                    override fun onSuccess(oneChatResponse: OneChatResponse) {
                        if (oneChatResponse.success) {
                            chatStatus.value = ChatStatus.SUCCESS_UNMUTE
                        } else {
                            chatStatus.value = ChatStatus.ERROR_UNMUTE
                        }
                    }

                    override fun onError(e: Throwable) {
                        chatStatus.value = ChatStatus.ERROR_UNMUTE
                    }
                })
        )
    }

    /**
     * Builds the payload from roomId and the chosen media type. callId is force-unwrapped, so a
     * null callId throws before any request is made. The outcome is only logged; nothing is posted
     * to the UI.
     */
    fun acceptACallRequest(callInfo: CallInfo, acceptedMediaType: Int) {
        val payload = RoomIDPayload(callInfo.roomId, acceptedMediaType)
        compositeDisposable.add(
            callInterface.acceptACallRequest(callInfo.callId!!, payload)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        if (response.success) {
                            Timber.d("SUCCESS to accept a call request to rest")
                        } else {
                            Timber.d("NOT success to accept a call request to rest")
                        }
                    },
                    { error ->
                        Timber.e(error)
                    }
                )
        )
    }

    /**
     * Each call launches a fresh loadRemoteCallerInfo in viewModelScope but returns the same
     * remoteUser LiveData, so repeated calls all feed one observer.
     */
    fun getRemoteCallerInfo(callees: List<CallUser>, currentUserId: String): LiveData<CallUser> {
        if (!::remoteUser.isInitialized) remoteUser = MutableLiveData()

        viewModelScope.launch {
            loadRemoteCallerInfo(callees, currentUserId)
        }

        return remoteUser
    }

    /**
     * Passes null as the repository's second argument. Each call adds another subscription, and
     * every one that completes delivers into the shared pageListChatMessageView and networkState.
     */
    fun getChatMessagesById(
        localUserId: String,
        chatId: String
    ): LiveData<PagedList<ChatMessagesView>> {
        if (!::pageListChatMessageView.isInitialized) pageListChatMessageView = MutableLiveData()
        if (!::networkState.isInitialized) networkState = MutableLiveData()
        compositeDisposable.add(
            dataRepository.fetchOrGetChatMessagesView(chatId, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        pageListChatMessageView.value = it
                        networkState.value = NetworkState.LOADED
                    },
                    { throwable ->
                        Timber.e(throwable)
                        networkState.value = NetworkState.error(throwable.message)
                    }
                )
        )
        return pageListChatMessageView
    }

    /**
     * Writes true or false into saveUserMinimalStatus on the main thread; the field note above
     * gives the call order this needs.
     */
    fun saveUserMinimalInfo(userMinimals: List<UserMinimal>) {
        compositeDisposable.add(
            dataRepository.saveUserMinimal(userMinimals).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        saveUserMinimalStatus.value = true
                    },
                    { t ->
                        saveUserMinimalStatus.value = false
                        Timber.e(t)
                    }
                )
        )
    }

    /**
     * viewModelScope starts this on the main dispatcher, and the insert is cancelled along with
     * the scope if the ViewModel is cleared before it finishes.
     */
    fun insertChatUser(chatUserEntity: ChatUserEntity) {
        viewModelScope.launch {
            chatUserDao.insertCoroutine(chatUserEntity)
        }
    }

    fun insertLastMessage(lastMessageEntity: LastMessageEntity) {
        viewModelScope.launch {
            lastMessageDao.insertCoroutine(lastMessageEntity)
        }
    }

    /**
     * sendTypingStatus runs under Dispatchers.IO inside viewModelScope.
     */
    fun onStartTyping(chatId: String) {
        Timber.d("onStartTyping")

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                sendTypingStatus(chatId)
            }
        }
    }

    /**
     * sendMessageWithLocalId runs on Dispatchers.Main, so it starts on the UI thread.
     */
    fun sendMessage(chatId: String, chatMessage: String) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                sendMessageWithLocalId(chatId, chatMessage)
            }
        }
    }

    /**
     * Moves insertLocalChatMessage onto Dispatchers.IO; the caller suspends until that call
     * returns.
     */
    internal suspend fun insertChatMessage(localId: Long, chatId: String, chatMessage: String) {
        withContext(Dispatchers.IO) {
            insertLocalChatMessage(localId, chatId, chatMessage)
        }
    }

    /**
     * Watch the argument order: recordAudioPath goes second to insertFakeAudioChatMessageOnIo,
     * ahead of chatId and chatMessage.
     */
    internal suspend fun insertFakeAudioChatMessage(
        localId: Long,
        chatId: String,
        chatMessage: String,
        recordAudioPath: String
    ) {
        withContext(Dispatchers.IO) {
            insertFakeAudioChatMessageOnIo(
                localId,
                recordAudioPath,
                chatId,
                chatMessage
            )
        }
    }

    /**
     * Sends a text message through Rx. On success, saveSentChatMessage receives both the server
     * response and localId. On failure, localId gets a sync marker and a SyncData(true, localId)
     * event.
     */
    internal fun sendMessageCoroutine(localId: Long, chatId: String, chatMessage: String) {
        compositeDisposable.add(
            dataRepository
                .sendChatMessage(chatId, chatMessage, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<ChatMessageResponse>() {
                    override fun onSuccess(chatMessageResponse: ChatMessageResponse) {
                        Timber.d("Success")
                        viewModelScope.launch {
                            saveSentChatMessage(
                                chatMessageResponse,
                                localId
                            )
                        }
                    }

                    override fun onError(e: Throwable) {
                        Timber.e(e)
                        // Nothing may have created the field yet, for example if getSyncDecision
                        // was never called, so it is created here before the write below.
                        if (!::isSyncData.isInitialized) {
                            isSyncData = SingleLiveEvent()
                        }

                        viewModelScope.launch {
                            markSyncDataForLocalMessage(localId)
                        }

                        Timber.d("post sync data 1")
                        // value is used instead of postValue because observeOn has already put
                        // this callback on the main thread.
                        isSyncData.value = SyncData(true, localId)
                    }
                })
        )
    }

    /**
     * Checks the repository's read status for toId first. A true result sends markMessageSeen and
     * a false one does nothing. An error still sends it, so a failed lookup never blocks marking
     * messages seen.
     */
    fun checkToMarkMessagesSeen(
        chatId: String,
        markMessageSeenPayload: MarkMessageSeenPayload
    ) {
        Timber.d("last Message id = %s", markMessageSeenPayload.toId)
        compositeDisposable.add(
            dataRepository.getLastMessageReadStatus(markMessageSeenPayload.toId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Boolean>() {
                    override fun onSuccess(t: Boolean) {
                        Timber.d("onSuccess = %s", t)
                        if (t) {
                            markMessageSeen(chatId, markMessageSeenPayload)
                        }
                    }

                    override fun onError(e: Throwable) {
                        Timber.d(e)
                        markMessageSeen(chatId, markMessageSeenPayload)
                    }
                })
        )
    }

    /**
     * Posts the seen request. Only when the response reports success is the last-message read flag
     * for toId set to false, with a lambda that creates MarkMessageSeenSuccessCallback. Errors are
     * only logged.
     */
    private fun markMessageSeen(chatId: String, markMessageSeenPayload: MarkMessageSeenPayload) {
        compositeDisposable.add(
            dataRepository
                .markMessagesSeen(chatId, markMessageSeenPayload)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<MarkMessagesSeenResponse>() {
                    override fun onSuccess(chatMessageResponse: MarkMessagesSeenResponse) {
                        Timber.d("Success")
                        if (chatMessageResponse.success) {
                            dataRepository.updateReadStatusForLastMessage(
                                markMessageSeenPayload.toId,
                                false
                            ) {
                                MarkMessageSeenSuccessCallback()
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
     * Builds the last-message row with the new-message flag fixed at false. createdAtInMs is
     * force-unwrapped, so a message without a timestamp throws here. LogLastChatMessageUpdate
     * wraps the payload as the repository callback.
     */
    internal fun updateLastChatMessage(payload: ChatMessage) {
        val lastMessageEntity = LastMessageEntity(
            payload.chatId, payload.id, payload.content,
            payload.createdAtInMs!!, false
        )

        dataRepository.updateLastChatMessage(lastMessageEntity, LogLastChatMessageUpdate(payload))
    }

    /**
     * updateLastChatMessage is called inside the callback given to saveChatMessage rather than
     * directly after it.
     */
    private fun storeChatMessage(payload: ChatMessage) {
        dataRepository.saveChatMessage(payload) {
            Timber.d("Added message")
            updateLastChatMessage(payload)
        }
    }

    /**
     * Reads the stored last message for chatId and hands the result to
     * CheckToFetchNewChatMessagesObserver, together with lastMessageId, this ViewModel and chatId.
     */
    fun checkToFetchNewChatMessages(lastMessageId: String, chatId: String) {
        compositeDisposable.add(
            dataRepository.getLastChatMessage(chatId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(CheckToFetchNewChatMessagesObserver(lastMessageId, this, chatId))
        )
    }


    /**
     * Fetches the messages after afterId and stores each mapped message in list order. The
     * variable message ends up holding the last one, and only that one is sent to markMessageSeen.
     * For example, with new messages m1, m2 and m3, all three are stored and one seen request goes
     * out for m3's id. An empty payload or an unsuccessful response stores nothing and marks
     * nothing.
     */
    internal fun fetchNewChatMessages(chatId: String, afterId: String) {
        compositeDisposable.add(
            dataRepository.fetchChatMessagesAfter(chatId, afterId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<ListChatMessagesResponse>() {
                    override fun onSuccess(t: ListChatMessagesResponse) {
                        if (t.success) {
                            Timber.d("new messages size = %d", t.payload.size)

                            var message: ChatMessage? = null

                            if (t.payload.isNotEmpty()) {
                                for (newMessage in ChatMessageMapper.convertToChatMessages(t.payload)) {
                                    message = newMessage
                                    storeChatMessage(newMessage)
                                }
                            }

                            if (message != null) {
                                markMessageSeen(
                                    message.chatId,
                                    MarkMessageSeenPayload(message.id)
                                )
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
     * requestBody is force-unwrapped in the log call, so a null body throws here before the
     * coroutine starts. The work is handed to the suspend overload, which takes outputFile before
     * requestBody.
     */
    fun uploadFileThenSendComment(
        messageType: String,
        chatId: String,
        chatMessage: String,
        requestBody: RequestBody?,
        outputFile: String
    ) {
        Timber.d("request type = %s", requestBody!!.contentType().toString())
        viewModelScope.launch {
            uploadFileThenSendComment(
                messageType,
                chatId,
                chatMessage,
                outputFile,
                requestBody
            )
        }
    }

    /**
     * Makes two requests in order: the upload, then a message whose single attachment is built
     * from the first upload entry. Only an upload response, HTTP success and a true success flag
     * together lead to deleteAndInsertChatMessage with localId and the mapped server message.
     * Every other outcome calls startSyncChatMessageWorker with localId.
     */
    internal suspend fun sendPhotoChatMessageCoroutine(
        localId: Long,
        chatId: String,
        chatMessage: String,
        requestBody: RequestBody?
    ) {
        withContext(Dispatchers.IO) {
            Timber.d("Start sending photo message")
            try {
                val response = fileInterface.uploadFilesCoroutine(requestBody!!)
                if (response.isSuccessful) {
                    val uploadListFileResponse = response.body()!!
                    // Takes components 2, 4, 5 and 6 of the first entry. An empty payload throws
                    // IndexOutOfBoundsException, which the catch below turns into a sync request
                    // like any other failure.
                    val (_, ext, _, mimeType, url, attachmentUrl) = uploadListFileResponse.payload[0]
                    val baseFile = BaseFile(ext, mimeType, url, attachmentUrl, null, null)
                    val baseFiles: MutableList<BaseFile> = ArrayList()
                    baseFiles.add(baseFile)

                    val messagePayload = MessagePayload(chatMessage, baseFiles, null, null)
                    val messageResponse =
                        chatInterface.sendMessageCoroutine(chatId, messagePayload)
                    if (messageResponse.isSuccessful) {
                        val chatMessageResponse = messageResponse.body()!!
                        if (chatMessageResponse.success) {
                            val message = ChatMessageMapper.convertToChatMessage(chatMessageResponse.payload)
                            chatMessagesDao.deleteAndInsertChatMessage(localId, message)
                            updateLastChatMessage(message)
                            // postValue is needed because this runs on an IO thread.
                            isCleanRecordedAudio.postValue(true)
                            Timber.d("Success send photo message")
                        } else {
                            Timber.d("send photo message not success")
                            startSyncChatMessageWorker(localId)
                        }
                    } else {
                        Timber.d("send photo message not success")
                        startSyncChatMessageWorker(localId)
                    }
                } else {
                    Timber.d("upload photo response not success")
                    startSyncChatMessageWorker(localId)
                }
            } catch (e: java.lang.Exception) {
                Timber.e(e)
                startSyncChatMessageWorker(localId)
            }
        }
    }

    /**
     * outputFile goes second to insertFakePhotoChatMessageOnIo, ahead of chatId and chatMessage.
     */
    internal suspend fun insertFakePhotoChatMessage(
        localId: Long,
        chatId: String,
        chatMessage: String,
        outputFile: String
    ) {
        withContext(Dispatchers.IO) {
            insertFakePhotoChatMessageOnIo(
                localId,
                outputFile,
                chatId,
                chatMessage
            )
        }
    }

    /**
     * Follows the same flow as sendPhotoChatMessageCoroutine and differs only in its log text;
     * success here also posts isCleanRecordedAudio.
     */
    internal suspend fun sendAudioChatMessageCoroutine(
        localId: Long,
        chatId: String,
        chatMessage: String,
        requestBody: RequestBody?
    ) {
        withContext(Dispatchers.IO) {
            Timber.d("Start sending audio message")
            try {
                val response = fileInterface.uploadFilesCoroutine(requestBody!!)
                if (response.isSuccessful) {
                    val uploadListFileResponse = response.body()!!
                    val (_, ext, _, mimeType, url, attachmentUrl) = uploadListFileResponse.payload[0]
                    val baseFile = BaseFile(ext, mimeType, url, attachmentUrl, null, null)
                    val baseFiles: MutableList<BaseFile> = ArrayList()
                    baseFiles.add(baseFile)

                    val messagePayload = MessagePayload(chatMessage, baseFiles, null, null)
                    val messageResponse =
                        chatInterface.sendMessageCoroutine(chatId, messagePayload)
                    if (messageResponse.isSuccessful) {
                        val chatMessageResponse = messageResponse.body()!!
                        if (chatMessageResponse.success) {
                            val message = ChatMessageMapper.convertToChatMessage(chatMessageResponse.payload)
                            chatMessagesDao.deleteAndInsertChatMessage(localId, message)
                            updateLastChatMessage(message)
                            isCleanRecordedAudio.postValue(true)
                            Timber.d("Success send audio message")
                        } else {
                            Timber.d("send audio message not success")
                            startSyncChatMessageWorker(localId)
                        }
                    } else {
                        Timber.d("send audio message not success")
                        startSyncChatMessageWorker(localId)
                    }
                } else {
                    Timber.d("upload audio response not success")
                    startSyncChatMessageWorker(localId)
                }
            } catch (e: java.lang.Exception) {
                Timber.e(e)
                startSyncChatMessageWorker(localId)
            }
        }
    }

    /**
     * Returns chatResult at once and fills it later on the main thread. On success, the mapped
     * chat is posted and stored. When the response carries last messages, the first entry of the
     * mapped chat's lastMessages is saved as the chat's last message. A false success flag becomes
     * a failure with the message "NOT SUCCESS".
     */
    fun getChatFromUserIdsList(userIds: String): LiveData<Result<Chat>> {
        compositeDisposable.add(
            dataRepository
                .getOrCreateNewChatFromUsersList(userIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<OneChatResponse>() {
                    override fun onSuccess(oneChatResponse: OneChatResponse) {
                        if (oneChatResponse.success) {
                            val chat = ChatMapper.convertToChat(oneChatResponse.payload)
                            chatResult.value = Result.success(chat)
                            storeChat(chat)

                            if (!oneChatResponse.payload.lastMessages.isEmpty()) {
                                updateLastChatMessageNew(
                                    oneChatResponse.payload.id,
                                    chat.lastMessages[0]
                                )
                            }
                        } else {
                            chatResult.value = Result.failure(Exception("NOT SUCCESS"))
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

    /**
     * EmptyStoreChatAction is passed as the completion action.
     */
    private fun storeChat(payload: Chat) {
        dataRepository.storeChat(payload, EmptyStoreChatAction)
    }

    /**
     * Unlike updateLastChatMessage, chatId comes from the caller, and the new-message flag is
     * computed by Utility.isNewMessage instead of being fixed at false.
     */
    private fun updateLastChatMessageNew(chatId: String, payload: ChatMessage) {
        val lastMessageEntity = LastMessageEntity(
            chatId, payload.id, payload.content,
            payload.createdAtInMs!!, Utility.isNewMessage(payload)
        )

        dataRepository.updateLastChatMessage(lastMessageEntity, EmptyUpdateLastChatMessageAction)
    }

    /**
     * The attachment send coroutines call this from IO-thread code, which is why the event below
     * uses postValue rather than value.
     */
    private fun startSyncChatMessageWorker(localId: Long) {
        if (!::isSyncData.isInitialized) {
            isSyncData = SingleLiveEvent()
        }

        // NonCancellable replaces the scope's Job for this coroutine, so the marker insert is not
        // cancelled when the ViewModel is cleared.
        viewModelScope.launch(NonCancellable) {
            withContext(Dispatchers.IO) {
                insertSyncChatMessageMarker(localId)
            }
        }

        // Tell observers that this message still has to be synced
        isSyncData.postValue(SyncData(true, localId))
    }

    /**
     * Disposes every Rx subscription. Coroutines in viewModelScope are cancelled by the library,
     * except the NonCancellable marker inserts.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

}

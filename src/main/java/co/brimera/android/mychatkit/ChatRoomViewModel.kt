/*
 * Drives one chat room screen: it loads paged messages, sends text, photo and audio messages,
 * mutes or unmutes the chat, blocks a user, marks messages seen and pulls in newer messages. Work
 * runs in two styles. RxJava chains subscribe on the io scheduler, deliver on the main thread and
 * are held in compositeDisposable until onCleared disposes them. Coroutines run in viewModelScope
 * and switch to Dispatchers.IO for network and database calls. Results reach the UI through
 * LiveData and SingleLiveEvent fields, several of which are created lazily by their getters. An
 * outgoing message is tracked by a localId: on success its local row is swapped for the server's
 * message, a 403 can delete the row and raise error code 403, and other failures post
 * SyncData(true, localId).
 */
package co.brimera.android.mychatkit

import android.net.Uri
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import co.brimera.android.BrimeRaApp
import co.brimera.android.data.DataRepository
import co.brimera.android.data.NetworkState
import co.brimera.android.data.room.dao.BlockUserDao
import co.brimera.android.data.room.dao.ChatDao
import co.brimera.android.data.room.dao.ChatMessagesDao
import co.brimera.android.data.room.dao.ChatUserDao
import co.brimera.android.data.room.dao.CommentDao
import co.brimera.android.data.room.dao.FeedsDao
import co.brimera.android.data.room.dao.LastMessageDao
import co.brimera.android.data.room.dao.SyncDataMarkerDao
import co.brimera.android.data.room.dao.UserProfileDao
import co.brimera.android.data.room.dbview.ChatMessagesView
import co.brimera.android.data.room.entity.Chat
import co.brimera.android.data.room.entity.ChatMessage
import co.brimera.android.data.room.entity.ChatUserEntity
import co.brimera.android.data.room.entity.LastMessageEntity
import co.brimera.android.data.room.entity.UserMinimal
import co.brimera.android.di.Injection
import co.brimera.android.entities.chat.QuickQuestion
import co.brimera.android.entities.file.BaseFile
import co.brimera.android.entities.payloads.MarkMessageSeenPayload
import co.brimera.android.entities.payloads.chat.MessagePayload
import co.brimera.android.entities.response.chat.ChatMessageResponse
import co.brimera.android.entities.response.chat.ListChatMessagesResponse
import co.brimera.android.entities.response.chat.MarkMessagesSeenResponse
import co.brimera.android.entities.response.chat.OneChatResponse
import co.brimera.android.extension.getDistinct
import co.brimera.android.mychatkit.utils.ChatStatus
import co.brimera.android.rest.interfaces.ApiInterface
import co.brimera.android.rest.interfaces.ChatInterface
import co.brimera.android.rest.interfaces.FileInterface
import co.brimera.android.utils.FileUtilities
import co.brimera.android.utils.SingleLiveEvent
import co.brimera.android.vo.ChatRoomInfo
import co.brimera.android.vo.SyncData
import co.brimera.android.vo.mapper.ChatMapper
import co.brimera.android.vo.mapper.ChatMessageMapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.RequestBody
import retrofit2.HttpException
import timber.log.Timber

/**
 * Every dependency arrives by injection. chatMessagesDao, syncDataMarkerDao, chatDao, apiInterface
 * and chatInterface are public, not private, so code outside the class that receives this
 * ViewModel, such as the request and insert helpers, can reach them.
 */
class ChatRoomViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    val chatMessagesDao: ChatMessagesDao,
    val syncDataMarkerDao: SyncDataMarkerDao,
    private val userProfileDao: UserProfileDao,
    val chatDao: ChatDao,
    private val feedsDao: FeedsDao,
    private val commentDao: CommentDao,
    private val chatUserDao: ChatUserDao,
    private val lastMessageDao: LastMessageDao,
    private val blockUserDao: BlockUserDao,
    private val fileInterface: FileInterface,
    val apiInterface: ApiInterface,
    val chatInterface: ChatInterface
) : ViewModel() {

    /**
     * Holds every Rx subscription this class starts, so that a single dispose in onCleared stops
     * all of their callbacks.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Created by getSavingUserMinimalTask. saveUserMinimalInfo dereferences it with !!, so the
     * getter must run before the save completes.
     */
    private var saveUserMinimalStatus: MutableLiveData<Boolean>? = null
    /**
     * Created on the first getChatMessagesById call and reused after that, so later calls push new
     * pages into the same LiveData.
     */
    private var pageListChatMessageView: MutableLiveData<PagedList<ChatMessagesView>>? = null
    /**
     * Set to LOADED or to an error by the paged-message subscription in getChatMessagesById.
     */
    private var networkState: MutableLiveData<NetworkState>? = null
    /**
     * One shared LiveData: each getDisplayNameFromUserId call writes into it, so the most recent
     * lookup to finish wins.
     */
    private var displayName: MutableLiveData<String>? = null
    /**
     * Single-shot status for the mute and unmute results, exposed read-only through getChatStatus.
     */
    private val chatStatusEvent = SingleLiveEvent<ChatStatus>()
    /**
     * Shared by every getThisChat call; each call launches a new request and posts its Result
     * here.
     */
    private var chatResult = MutableLiveData<Result<Chat>>()
    /**
     * Created lazily by getErrorCode. In this class it only ever carries 403.
     */
    private var errorCodeEvent: SingleLiveEvent<Int>? = null
    /**
     * Backing field for isSyncData, created on first access.
     */
    private var isSyncDataEvent: SingleLiveEvent<SyncData>? = null
    /**
     * Posted true after a photo or audio message has been sent and stored. It is posted from the
     * IO context, so it uses postValue.
     */
    val isCleanRecordedAudio = MutableLiveData<Boolean>()
    /**
     * Returned by blockThisUser; the call itself is launched separately.
     */
    var blockUserResult = MutableLiveData<Boolean>()

    /**
     * Lazy accessor, so every internal write and getSyncDecision go through the same event
     * instance.
     */
    private val isSyncData: SingleLiveEvent<SyncData>
        get() {
            if (isSyncDataEvent == null) {
                isSyncDataEvent = SingleLiveEvent()
            }
            return isSyncDataEvent!!
        }

    /**
     * Exposes the sync event through the getDistinct extension, not the raw SingleLiveEvent.
     */
    fun getSyncDecision(): LiveData<SyncData> {
        return isSyncData.getDistinct()
    }

    /**
     * Lazily creates the error-code event. Both main-thread setValue and IO-thread postValue
     * callers go through this getter, so the field is never read while null.
     */
    fun getErrorCode(): SingleLiveEvent<Int> {
        if (errorCodeEvent == null) {
            errorCodeEvent = SingleLiveEvent()
        }
        return errorCodeEvent!!
    }

    /**
     * Exposed as LiveData so that observers cannot post statuses themselves.
     */
    fun getChatStatus(): LiveData<ChatStatus> {
        return chatStatusEvent
    }

    /**
     * Must be called before saveUserMinimalInfo finishes, because that method assumes the field
     * exists.
     */
    fun getSavingUserMinimalTask(): LiveData<Boolean> {
        if (saveUserMinimalStatus == null)
            saveUserMinimalStatus = MutableLiveData()
        return saveUserMinimalStatus!!
    }

    /**
     * Both a reply with success false and a thrown error map to ERROR_MUTE, so observers cannot
     * tell the two apart.
     */
    fun muteChat(chatId: String) {
        compositeDisposable.add(
            dataRepository.muteChat(chatId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<OneChatResponse>() {
                    override fun onSuccess(t: OneChatResponse) {
                        // The HTTP call can succeed while the server still reports failure through
                        // the success flag.
                        if (t.success) {
                            chatStatusEvent.value = ChatStatus.SUCCESS_MUTE
                        } else {
                            chatStatusEvent.value = ChatStatus.ERROR_MUTE
                        }
                    }

                    override fun onError(e: Throwable) {
                        chatStatusEvent.value = ChatStatus.ERROR_MUTE
                    }

                })
        )
    }

    /**
     * Mirror of muteChat, using the UNMUTE statuses; a success-false reply and an error both give
     * ERROR_UNMUTE.
     */
    fun unMuteChat(chatId: String) {
        compositeDisposable.add(
            dataRepository.unMuteChat(chatId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<OneChatResponse>() {
                    override fun onSuccess(t: OneChatResponse) {
                        if (t.success) {
                            chatStatusEvent.value = ChatStatus.SUCCESS_UNMUTE
                        } else {
                            chatStatusEvent.value = ChatStatus.ERROR_UNMUTE
                        }
                    }

                    override fun onError(e: Throwable) {
                        chatStatusEvent.value = ChatStatus.ERROR_UNMUTE
                    }

                })
        )
    }

    /**
     * The same LiveData is returned at once and filled later. The repository call takes chatId and
     * lastChatMessageId, and the result replaces the current PagedList.
     */
    fun getChatMessagesById(chatRoomInfo: ChatRoomInfo?): LiveData<PagedList<ChatMessagesView>> {
        if (pageListChatMessageView == null)
            pageListChatMessageView = MutableLiveData()
        if (networkState == null)
            networkState = MutableLiveData()

        // The info is serialised for the log before the null checks, so a null chatRoomInfo is
        // logged as null before the !! below throws.
        Timber.d("chatRoomInfo = %s", Injection.provideGson().toJson(chatRoomInfo))
        // A null chatRoomInfo or chatId throws right here, on the caller's thread, before anything
        // is subscribed.
        compositeDisposable.add(
            dataRepository.fetchOrGetChatMessagesView(
                chatRoomInfo!!.chatId!!,
                chatRoomInfo.lastChatMessageId
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        pageListChatMessageView!!.value = it
                        // LOADED is set only after the new PagedList has been published.
                        networkState!!.value = NetworkState.LOADED
                    },
                    {
                        Timber.e(it)
                        // An error leaves the previous PagedList in place and only records the
                        // message in networkState.
                        networkState!!.value = NetworkState.error(it.message)
                    })
        )
        return pageListChatMessageView!!
    }

    /**
     * Returns chatResult at once. The coroutine posts to it later, so an observer sees the outcome
     * of the latest request.
     */
    fun getThisChat(chatId: String): LiveData<Result<Chat>> {
        viewModelScope.launch {
            try {
                val response =
                    chatInterface.getOrCreateNewChatSuspend(chatId)
                // Both the HTTP status and the body's success flag must pass. A 2xx reply with a
                // null body throws at !! and ends up in the catch as a failure.
                if (response.isSuccessful && response.body()!!.success) {
                    // store chat to room
                    val chat = ChatMapper.convertToChat(response.body()!!.payload)
                    // The chat is stored in Room before the result is posted, so observers
                    // reacting to success can already read it locally.
                    chatDao.insertCoroutine(chat)
                    chatResult.postValue(Result.success(chat))
                } else {
                    // A non-2xx reply or success false gives a generic failure, not an
                    // HttpException.
                    chatResult.postValue(Result.failure(Exception("NOT SUCCESS")))
                }
            } catch (e: Exception) {
                // Every exception, network or database, becomes Result.failure instead of crashing
                // the coroutine.
                Timber.e(e)
                chatResult.postValue(Result.failure(e))
            }
        }
        return chatResult
    }

    /**
     * Returns blockUserResult at once, while blockThisUserWork runs in viewModelScope.
     */
    fun blockThisUser(chatRoomInfo: ChatRoomInfo?): LiveData<Boolean> {
        viewModelScope.launch {
            blockThisUserWork(chatRoomInfo)
        }

        return blockUserResult
    }

    internal fun updateFeedsAndCommentsBlockStateByUserId(userId: String) {
        // Both updates run one after the other in the same coroutine, flagging the user as blocked
        // (true). If the feeds update throws, the comments update does not run.
        viewModelScope.launch {
            // update user block state into feeds
            feedsDao.updateFeedsBlockStateSuspend(userId, true)
            // update comments block state into current display comment
            commentDao.updateCommentsBlockStateSuspend(userId, true)
        }
    }

    /**
     * Fire-and-forget insert; there is no result and no error handling.
     */
    fun insertChatUser(chatUserEntity: ChatUserEntity) {
        viewModelScope.launch {
            chatUserDao.insertCoroutine(chatUserEntity)
        }
    }

    /**
     * Fire-and-forget insert of the last-message row.
     */
    fun insertLastMessage(lastMessageEntity: LastMessageEntity) {
        viewModelScope.launch {
            lastMessageDao.insertCoroutine(lastMessageEntity)
        }
    }

    /**
     * Reports true or false through saveUserMinimalStatus on the main thread.
     */
    fun saveUserMinimalInfo(userMinimals: List<UserMinimal>) {
        compositeDisposable.add(
            dataRepository.saveUserMinimal(userMinimals)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        saveUserMinimalStatus!!.value = true
                    },
                    {
                        saveUserMinimalStatus!!.value = false
                        Timber.e(it)
                    }
                )
        )
    }

    /**
     * The lookup result lands in the shared displayName LiveData; on error only a log is written
     * and the old value stays.
     */
    fun getDisplayNameFromUserId(userId: String): LiveData<String> {
        if (displayName == null)
            displayName = MutableLiveData()
        compositeDisposable.add(
            dataRepository.getDisplayNameFromUserId(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<String>() {
                    override fun onSuccess(t: String) {
                        Timber.d(t)
                        displayName!!.value = t
                    }

                    override fun onError(e: Throwable) {
                        Timber.e(e)
                    }

                })
        )
        return displayName!!
    }

    /**
     * The typing request runs on Dispatchers.IO. StartTypingRequest is constructed with this
     * ViewModel and the chat id, then invoked.
     */
    fun onStartTyping(chatId: String) {
        Timber.d("onStartTyping")
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                StartTypingRequest(this@ChatRoomViewModel, chatId)()
            }
        }
    }

    /**
     * SendMessageInsert is built and invoked on Dispatchers.Main; any switch to IO is left to the
     * suspend helpers it is handed, such as insertChatMessage.
     */
    fun sendMessage(chatId: String, chatMessage: String) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                SendMessageInsert(this@ChatRoomViewModel, chatId, chatMessage)()
            }
        }
    }


    /**
     * Moves the local insert for a text message onto the IO dispatcher.
     */
    internal suspend fun insertChatMessage(localId: Long, chatId: String, chatMessage: String) {
        withContext(Dispatchers.IO) {
            insertChatMessageWork(localId, chatId, chatMessage)
        }
    }

    /**
     * Note the argument order: recordAudioPath moves to second place when passed to the work
     * function.
     */
    internal suspend fun insertFakeAudioChatMessage(
        localId: Long,
        chatId: String,
        chatMessage: String,
        recordAudioPath: String
    ) {
        // Runs the local audio-message insert on IO so that the caller can stay on Main.
        withContext(Dispatchers.IO) {
            insertFakeAudioChatMessageWork(
                localId,
                recordAudioPath,
                chatId,
                chatMessage
            )
        }
    }

    /**
     * Text send path. Success hands the server reply and localId to SuccessWithContextCoroutine.
     * Failures split three ways: 403, any other HTTP error, and non-HTTP errors.
     */
    internal fun sendMessageCoroutine(
        localId: Long,
        chatId: String,
        chatMessage: String
    ) {
        compositeDisposable.add(
            dataRepository.sendChatMessage(chatId, chatMessage, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<ChatMessageResponse>() {
                    override fun onSuccess(chatMessageResponse: ChatMessageResponse) {
                        Timber.d("Success")
                        // onSuccess runs on the main thread, so a coroutine is launched to run the
                        // suspend helper.
                        viewModelScope.launch {
                            SuccessWithContextCoroutine(
                                chatMessageResponse,
                                localId,
                                this@ChatRoomViewModel
                            )()
                        }

                    }

                    override fun onError(e: Throwable) {
                        // Only an HttpException carries a status code; timeouts and I/O errors go
                        // to the last branch.
                        if (e is HttpException) {
                            Timber.d(Injection.provideGson().toJson(e))
                            // A 403 reports the refusal and drops the local row, so no sync marker
                            // is written.
                            if (e.code() == 403) {
                                getErrorCode().value = 403
                                deleteLocalSyncMessages(localId)
                            } else {
                                // Records a sync marker for this localId, then posts
                                // SyncData(true, localId) right away. The post does not wait for
                                // the marker insert to finish.
                                viewModelScope.launch {
                                    HttpErrorSyncMarkerInsert(
                                        this@ChatRoomViewModel,
                                        localId
                                    )()
                                }
                                Timber.d("post sync data 1")
                                // setValue is used here because observeOn put this callback on the
                                // main thread.
                                isSyncData.value = SyncData(true, localId)
                            }
                        } else {
                            // Non-HTTP errors take the same route as other HTTP errors, through a
                            // different marker-insert helper.
                            viewModelScope.launch {
                                OtherErrorSyncMarkerInsert(
                                    this@ChatRoomViewModel,
                                    localId
                                )()
                            }
                            Timber.d("post sync data 1")
                            isSyncData.value = SyncData(true, localId)
                        }
                    }

                })
        )
    }

    /**
     * Launched as its own coroutine, so callers inside withContext(Dispatchers.IO) return without
     * waiting for the delete.
     */
    private fun deleteLocalSyncMessages(localId: Long) {
        viewModelScope.launch {
            chatMessagesDao.deleteChatMessageByLocalId(localId)
        }
    }

    /**
     * Asks the repository about toId. A true answer or an error both lead to markMessageSeen; only
     * a false answer skips it.
     */
    fun checkToMarkMessagesSeen(chatId: String, markMessageSeenPayload: MarkMessageSeenPayload) {
        Timber.d("last Message id = %s", markMessageSeenPayload.toId)
        compositeDisposable.add(
            dataRepository.getLastMessageReadStatus(markMessageSeenPayload.toId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Boolean>() {
                    override fun onSuccess(t: Boolean) {
                        Timber.d("onSuccess = %s", t)
                        // A false read status means the server is not told.
                        if (t) {
                            markMessageSeen(chatId, markMessageSeenPayload)
                        }
                    }

                    // An error does not block marking; markMessageSeen is still attempted.
                    override fun onError(e: Throwable) {
                        Timber.d(e)
                        markMessageSeen(chatId, markMessageSeenPayload)
                    }

                })
        )
    }

    /**
     * Tells the server the messages up to markMessageSeenPayload are seen. The local last-message
     * state is updated only when the reply's success flag is true.
     */
    private fun markMessageSeen(chatId: String, markMessageSeenPayload: MarkMessageSeenPayload) {
        compositeDisposable.add(
            dataRepository.markMessagesSeen(chatId, markMessageSeenPayload)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<MarkMessagesSeenResponse>() {
                    override fun onSuccess(chatMessageResponse: MarkMessagesSeenResponse) {
                        Timber.d("Success")
                        if (chatMessageResponse.success) {
                            viewModelScope.launch {
                                updateLastMessageSeen(chatId)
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
     * Builds a LastMessageEntity from the message, with the flag set to false. createdAtInMs must
     * be non-null, or !! throws here.
     */
    fun updateLastChatMessage(chatMessage: ChatMessage) {
        val payload = LastMessageEntity(
            chatMessage.chatId,
            chatMessage.id,
            chatMessage.content,
            chatMessage.createdAtInMs!!,
            false
        )
        // The repository receives both the entity and an UpdateLastChatMessageAction for the same
        // message.
        dataRepository.updateLastChatMessage(payload, UpdateLastChatMessageAction(chatMessage))
    }

    /**
     * The last-message entry is updated only from the save callback, so it follows the message
     * into the database.
     */
    private fun storeChatMessage(payload: ChatMessage) {
        dataRepository.saveChatMessage(payload) {
            Timber.d("Added message")
            updateLastChatMessage(payload)
        }
    }

    /**
     * Reads the newest stored message for the chat, then lets NewChatMessageObserver compare it
     * with lastMessageId. The observer gets this ViewModel and chatId to act on the result.
     */
    fun checkToFetchNewChatMessages(lastMessageId: String, chatId: String) {
        compositeDisposable.add(
            dataRepository.getLastChatMessage(chatId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                    NewChatMessageObserver(
                        lastMessageId,
                        this,
                        chatId
                    )
                )
        )
    }

    /**
     * Fetches the messages after afterId, stores each one, then marks the newest as seen in a
     * single server call.
     */
    internal fun fetchNewChatMessages(chatId: String, afterId: String) {
        compositeDisposable.add(
            dataRepository.fetchChatMessagesAfter(chatId, afterId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<ListChatMessagesResponse>() {
                    override fun onSuccess(t: ListChatMessagesResponse) {
                        // A reply with success false or an empty payload does nothing.
                        if (t.success) {
                            Timber.d("new messages size = %d", t.payload.size)
                            if (t.payload.isNotEmpty()) {
                                // Tracks the last message in iteration order. It is a var captured
                                // by the lambda, so Kotlin cannot smart-cast it, hence the !!
                                // below.
                                var chatMessage: ChatMessage? = null
                                // Example: a payload of three messages gives three
                                // storeChatMessage calls. chatMessage then holds the third one,
                                // and only its id and chatId go to markMessageSeen.
                                ChatMessageMapper.convertToChatMessages(t.payload).forEach {
                                    chatMessage = it
                                    storeChatMessage(it)
                                }
                                // mark message seen
                                if (chatMessage != null) {
                                    val markMessageSeenPayload =
                                        MarkMessageSeenPayload(chatMessage!!.id)
                                    markMessageSeen(chatMessage!!.chatId, markMessageSeenPayload)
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
     * requestBody must be non-null, or the !! in the log line throws before any work is launched.
     * The upload and send are left to uploadFileThenSendCommentWork.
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
            uploadFileThenSendCommentWork(
                messageType,
                chatId,
                chatMessage,
                outputFile,
                requestBody
            )
        }
    }

    /**
     * Photo send path: upload the file, build a BaseFile with the image's size read from
     * outputFile, send the message, then replace the local row for localId with the server's
     * message.
     */
    internal suspend fun sendPhotoChatMessageCoroutine(
        localId: Long,
        chatId: String,
        chatMessage: String,
        requestBody: RequestBody,
        outputFile: String
    ) {
        withContext(Dispatchers.IO) {
            Timber.d("Start sending photo message")
            try {
                // Any exception thrown from here on, including a missing body or an empty payload
                // list, is routed by the catch below.
                val uploadResponse = fileInterface.uploadFilesCoroutine(requestBody)

                if (uploadResponse.isSuccessful) {
                    // delete the photo copy from the app files dir
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // Example: outputFile "/storage/pics/IMG_1.jpg" gives "/IMG_1.jpg", so the
                        // file checked is filesDir/photo/IMG_1.jpg. With no "/" in the path,
                        // substring(-1) throws and the catch starts the sync worker.
                        val fileName =
                            outputFile.substring(outputFile.lastIndexOf("/"))
                        Timber.d("outputFile = %s", fileName)
                        val file = File(BrimeRaApp.appContext.filesDir, "photo$fileName")
                        // A missing copy is only logged; the send goes on either way.
                        if (file.exists()) {
                            Timber.d("file exist")
                            file.delete()
                        } else {
                            Timber.d("file not exist")
                        }
                    }

                    // Only the first uploaded file is used, and its dimensions come from the local
                    // outputFile, not from the upload reply.
                    val file = uploadResponse.body()!!.payload[0]
                    val myFile = BaseFile(
                        file.url,
                        file.type,
                        file.extension,
                        file.sizes,
                        null,
                        FileUtilities.getFileImageDimension(
                            Uri.fromFile(File(outputFile)),
                            BrimeRaApp.appContext
                        )
                    )
                    // send message
                    val payload = MessagePayload(
                        chatMessage,
                        arrayListOf(myFile),
                        null,
                        null
                    )
                    val response = chatInterface.sendMessageCoroutine(
                        chatId,
                        payload
                    )
                    if (response.isSuccessful && response.body()!!.success) {
                        val chatMessage =
                            ChatMessageMapper.convertToChatMessage(response.body()!!.payload)
                        // Removing the local row and inserting the server message in one DAO call
                        // keeps the room from showing both copies.
                        chatMessagesDao.deleteAndInsertChatMessage(localId, chatMessage)
                        updateLastChatMessage(chatMessage)
                        isCleanRecordedAudio.postValue(true)
                        Timber.d("Success send photo message")
                    } else {
                        Timber.d("send photo message not success")
                        // A refusal (a 2xx reply saying no, or a 403 when the other user blocked
                        // me) is reported as 403 and the local row is deleted; any other status,
                        // such as a passing server error, leaves the message to the sync worker.
                        if (response.isSuccessful || response.code() == 403) {
                            getErrorCode().postValue(403)
                            deleteLocalSyncMessages(localId)
                        } else {
                            startSyncChatMessageWorker(localId)
                        }
                    }
                } else {
                    // A failed upload never reaches the send call; the message is left to the sync
                    // worker.
                    Timber.d("upload photo response not success")
                    startSyncChatMessageWorker(localId)
                }
            } catch (e: Exception) {
                // Thrown HTTP errors follow the same split as the unsuccessful replies: 403
                // deletes the local row, any other status goes to sync.
                if (e is HttpException) {
                    Timber.d(Injection.provideGson().toJson(e))
                    if (e.code() == 403) {
                        // postValue, as in the success branch, since this still runs inside the
                        // IO context.
                        getErrorCode().postValue(403)
                        deleteLocalSyncMessages(localId)
                    } else {
                        startSyncChatMessageWorker(localId)
                    }
                } else {
                    startSyncChatMessageWorker(localId)
                }
            }
        }
    }

    /**
     * Runs the local photo-message insert on IO; outputFile moves to second place in the work
     * call.
     */
    internal suspend fun insertFakePhotoChatMessage(
        localId: Long,
        chatId: String,
        chatMessage: String,
        outputFile: String
    ) {
        withContext(Dispatchers.IO) {
            insertFakePhotoChatMessageWork(
                localId,
                outputFile,
                chatId,
                chatMessage
            )
        }
    }

    /**
     * Audio send path. It matches the photo path, except that no dimensions are taken and no local
     * copy is deleted.
     */
    internal suspend fun sendAudioChatMessageCoroutine(
        localId: Long,
        chatId: String,
        chatMessage: String,
        requestBody: RequestBody
    ) {
        withContext(Dispatchers.IO) {
            Timber.d("Start sending audio message")
            try {
                // upload audio
                Timber.d("start uploading audio")
                val uploadResponse = fileInterface.uploadFilesCoroutine(requestBody)
                if (uploadResponse.isSuccessful) {
                    Timber.d("upload audio success")
                    val file = uploadResponse.body()!!.payload[0]
                    // Audio files carry null for the dimension slot that photos fill.
                    val myFile = BaseFile(
                        file.url,
                        file.type,
                        file.extension,
                        file.sizes,
                        null,
                        null
                    )
                    // send message
                    val payload = MessagePayload(
                        chatMessage,
                        arrayListOf(myFile),
                        null,
                        null
                    )
                    val response = chatInterface.sendMessageCoroutine(chatId, payload)
                    Timber.d(
                        "send audio message payload = %s",
                        Injection.provideGson().toJson(response.body())
                    )
                    // On success the local row is swapped for the server message, the last message
                    // is updated and isCleanRecordedAudio is posted true.
                    if (response.isSuccessful && response.body()!!.success) {
                        val chatMessage =
                            ChatMessageMapper.convertToChatMessage(response.body()!!.payload)
                        chatMessagesDao.deleteAndInsertChatMessage(localId, chatMessage)
                        updateLastChatMessage(chatMessage)
                        isCleanRecordedAudio.postValue(true)
                        Timber.d("Success send audio message")
                    } else {
                        // update error status
                        val payload = response.body()
                        // With a body, the decision rests on payload.errorCode, and only a
                        // non-null code other than "403" goes to the sync worker. This branch does
                        // not post an error code.
                        if (payload != null) {
                            Timber.d(
                                "send audio message not success, payload = %s",
                                Injection.provideGson().toJson(payload)
                            )
                            val code = payload.errorCode
                            // errorCode is compared as a string, so "403" matches here and a
                            // number would not.
                            if (code == null || code == "403") {
                                deleteLocalSyncMessages(localId)
                            } else {
                                startSyncChatMessageWorker(localId)
                            }
                        } else if (response.code() == 403) {
                            // No body: a 403 is the other user having blocked me; any other
                            // status leaves the message to the sync worker.
                            getErrorCode().postValue(403)
                            deleteLocalSyncMessages(localId)
                        } else {
                            startSyncChatMessageWorker(localId)
                        }
                    }
                } else {
                    // A failed audio upload is handed to the sync worker with no send attempt.
                    Timber.d("upload audio response not success")
                    startSyncChatMessageWorker(localId)
                }
            } catch (e: Exception) {
                // Logged in full first, then routed the same way as the photo path.
                Timber.e(e)
                if (e is HttpException) {
                    Timber.d(Injection.provideGson().toJson(e))
                    if (e.code() == 403) {
                        getErrorCode().postValue(403)
                        deleteLocalSyncMessages(localId)
                    } else {
                        startSyncChatMessageWorker(localId)
                    }
                } else {
                    startSyncChatMessageWorker(localId)
                }
            }
        }
    }

    /**
     * Writes a sync marker for localId and tells observers a sync is wanted. It is safe to call
     * from IO code because the event uses postValue.
     */
    private fun startSyncChatMessageWorker(localId: Long) {
        // NonCancellable is passed as the launch context, so the job is not a child of
        // viewModelScope's job. The marker insert therefore survives onCleared cancelling the
        // scope.
        viewModelScope.launch(NonCancellable) {
            withContext(Dispatchers.IO) {
                insertSyncChatMessageMarker(localId)
            }
        }
        // Posted at once, without waiting for the marker insert started above.
        isSyncData.postValue(SyncData(true, localId))
    }

    /**
     * Launches the overload that takes the question first and the chat id second inside
     * viewModelScope.
     */
    fun sendQuickQuestion(chatId: String, generatedQuestion: QuickQuestion) {
        viewModelScope.launch {
            sendQuickQuestion(generatedQuestion, chatId)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops every Rx callback added above from firing after the ViewModel is
        // cleared; coroutines in viewModelScope are cancelled by the ViewModel itself.
        compositeDisposable.dispose()
    }
}

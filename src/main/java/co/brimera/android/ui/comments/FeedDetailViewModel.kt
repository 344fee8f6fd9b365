/*
 * Backs a feed detail screen: it exposes a feed and its paged comments, records likes, opens chats
 * and posts text, audio or photo comments. Each new comment is first written as a placeholder row
 * with a negative id, and the parent feed's comment count is raised. The server call then runs,
 * and on success the placeholder is swapped for the server's row. On any failure,
 * startSyncCommentWorker stores a sync marker for that placeholder id and posts SyncData through
 * isSyncData, so an observer of getSyncDecision can schedule a retry. Rx work is collected in
 * compositeDisposable, and coroutine work runs in viewModelScope on Dispatchers.IO.
 */
package co.brimera.android.ui.comments

import android.net.Uri
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import co.brimera.android.BrimeRaApp
import co.brimera.android.data.DataRepository
import co.brimera.android.data.room.dao.CommentDao
import co.brimera.android.data.room.dao.FeedsDao
import co.brimera.android.data.room.dao.SyncDataMarkerDao
import co.brimera.android.data.room.entity.Chat
import co.brimera.android.data.room.entity.ChatMessage
import co.brimera.android.data.room.entity.Comment
import co.brimera.android.data.room.entity.Feed
import co.brimera.android.data.room.entity.LastMessageEntity
import co.brimera.android.data.room.entity.SyncDataMarker
import co.brimera.android.entities.base.Like
import co.brimera.android.entities.file.BaseFile
import co.brimera.android.entities.payloads.PostPayload
import co.brimera.android.entities.response.base.CommentResponse
import co.brimera.android.entities.response.chat.OneChatResponse
import co.brimera.android.extension.getDistinct
import co.brimera.android.rest.interfaces.ApiInterface
import co.brimera.android.rest.interfaces.FileInterface
import co.brimera.android.utils.FileUtilities
import co.brimera.android.utils.SingleLiveEvent
import co.brimera.android.utils.Utility
import co.brimera.android.vo.SyncData
import co.brimera.android.vo.mapper.ChatMapper
import co.brimera.android.vo.mapper.CommentMapper
import co.brimera.android.vo.mapper.FeedMapper
import co.brimera.android.vo.mapper.ObjectMapper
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
import timber.log.Timber

class FeedDetailViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    internal val apiInterface: ApiInterface,
    internal val commentDao: CommentDao,
    internal val feedsDao: FeedsDao,
    internal val syncDataMarkerDao: SyncDataMarkerDao,
    private val fileInterface: FileInterface,
) :
    ViewModel() {

    /**
     * Holds the subscriptions made by getCommentsById and getChatFromUserIdsList so that onCleared
     * can dispose them together.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Created lazily by whichever of getSyncDecision or startSyncCommentWorker runs first, and
     * that caller decides the type: a plain MutableLiveData or a SingleLiveEvent.
     */
    private var isSyncData: MutableLiveData<SyncData>? = null
    /**
     * Created on the first call to getCommentsById, and every later call adds another subscription
     * that writes into this same LiveData.
     */
    private var pageListComment: MutableLiveData<PagedList<Comment>>? = null
    /**
     * One instance serves every getChatFromUserIdsList call, so all of its observers receive each
     * chat result.
     */
    private var chatResult = SingleLiveEvent<kotlin.Result<Chat>>()

    /**
     * Calling this before any failure creates isSyncData early, so later SyncData posts go to a
     * LiveData the screen already observes.
     */
    fun getSyncDecision(): LiveData<SyncData> {
        if (isSyncData == null) {
            isSyncData = MutableLiveData()
        }
        return isSyncData!!.getDistinct()
    }

    //Post text comment.
    fun createNewComment(parentUserId: String, postPayload: PostPayload) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Negative id marks a comment that only exists locally until the server confirms it.
                val localId = 0L - System.currentTimeMillis()
                val comment =
                    ObjectMapper.buildLocalComment(parentUserId, localId, postPayload)
                // The placeholder and the count bump are written before the network call, so the
                // comment shows at once even if the request later fails.
                commentDao.insertComment(comment)
                feedsDao.increaseNumberOfCommentsSuspend(postPayload.parentId!!)
                Timber.d("build and insert local comment")
                try {
                    val response: CommentResponse? =
                        apiInterface.createNewCommentWorker(postPayload).execute().body()
                    if (response != null && response.success) {
                        // The placeholder is deleted before the server copy is inserted, so the
                        // list never shows both rows at once.
                        commentDao.deleteCommentByLocalId(localId)
                        commentDao.insertCommentCoroutine(response.payload)
                        Timber.d("build and insert RESPONSE comment")
                    } else {
                        Timber.d("failed request comment")
                        // A null body or success == false leaves both the placeholder and the
                        // raised count in place for the sync worker to resolve.
                        startSyncCommentWorker(localId)
                    }
                } catch (exception: Exception) {
                    Timber.e(exception)
                    startSyncCommentWorker(localId)
                }
            }
        }
    }

    /**
     * Every call starts a fresh repository fetch, and the result is set with value because
     * observeOn has already moved delivery to the main thread.
     */
    fun getCommentsById(feedId: String): LiveData<PagedList<Comment>> {
        if (pageListComment == null) {
            pageListComment = MutableLiveData()
        }
        compositeDisposable.add(dataRepository.fetchOrGetCommentsById(feedId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { pagedList -> this.pageListComment!!.value = pagedList },
                { Timber.e(it) }
            ))
        return pageListComment!!.getDistinct()
    }

    fun getFeedById(feedId: String): LiveData<Feed> {
        return dataRepository.getFeedByFeedId(feedId)
    }

    fun likeThisFeed(feedId: String, like: Like) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // If the feed is not in the local table, the like is dropped without any write.
                val feed: Feed? = feedsDao.getFeedByFeedIdCoroutine(feedId)
                if (feed != null) {
                    // The stored feed is rebuilt with the new like applied and then written back
                    // through insertCoroutine.
                    val feedMapped = FeedMapper.buildLocalFeed(feed, like)
                    feedsDao.insertCoroutine(feedMapped)
                }
            }
        }
    }

    /**
     * The result is delivered through the shared chatResult, and storeChat and
     * updateLastChatMessage then run on the main thread after the success value is set.
     */
    fun getChatFromUserIdsList(userIds: String): SingleLiveEvent<Result<Chat>> {
        compositeDisposable.add(dataRepository.getOrCreateNewChatFromUsersList(userIds)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<OneChatResponse>() {
                override fun onSuccess(oneChatResponse: OneChatResponse) {
                    if (oneChatResponse.success) {
                        val chat: Chat = ChatMapper.convertToChat(oneChatResponse.payload)
                        chatResult.value = Result.success(chat)
                        storeChat(chat)
                        // The last message is stored only when the server returns at least one,
                        // and the first entry of the mapped chat is used.
                        if (oneChatResponse.payload.lastMessages.isNotEmpty()) {
                            updateLastChatMessage(
                                oneChatResponse.payload.id,
                                chat.lastMessages[0]
                            )
                        }
                    } else {
                        // A response that arrives but reports success == false still reaches
                        // observers, as a failure carrying a generic exception.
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

    private fun storeChat(payload: Chat) {
        // The empty callback means the outcome of the store is neither awaited nor checked.
        dataRepository.storeChat(payload, {})
    }

    private fun updateLastChatMessage(chatId: String, payload: ChatMessage) {
        // createdAtInMs must be set on the message, and isNewMessage computes the flag that is
        // stored with the chat's last message.
        val lastMessage = LastMessageEntity(
            chatId,
            payload.id,
            payload.content,
            payload.createdAtInMs!!,
            Utility.isNewMessage(payload)
        )

        dataRepository.updateLastChatMessage(lastMessage, {})

    }

    /**
     * Only the two type strings checked below do any work; any other messageType inserts no
     * placeholder and uploads nothing.
     */
    fun uploadFileThenSendComment(
        messageType: String,
        parentUserId: String,
        parentId: String,
        commentText: String,
        requestBody: RequestBody?,
        outputFile: String
    ) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val localId = 0L - System.currentTimeMillis()
                if (messageType == "MESSAGE_TYPE_AUDIO") {
                    insertFakeAudioComment(
                        localId,
                        parentId,
                        parentUserId,
                        commentText,
                        outputFile
                    )
                    sendAudioCommentCoroutine(localId, parentId, commentText, requestBody)
                } else if (messageType == "MESSAGE_TYPE_PHOTO") {
                    insertFakePhotoComment(
                        localId,
                        parentId,
                        parentUserId,
                        commentText,
                        outputFile
                    )
                    sendPhotoCommentCoroutine(localId, parentId, commentText, requestBody, outputFile)
                }
            }
        }
    }

    /**
     * The work runs in steps: upload the file, build a comment payload that references the
     * uploaded file, create the comment, and replace the placeholder. A failure at any step hands
     * the same localId to startSyncCommentWorker.
     */
    private suspend fun sendPhotoCommentCoroutine(
        localId: Long,
        parentId: String,
        commentText: String,
        requestBody: RequestBody?,
        outputFile: String
    ) {
        withContext(Dispatchers.IO) {
            try {
                val response = fileInterface.uploadFilesCoroutine(requestBody!!)
                if (response.isSuccessful && (response.body()!!.success)) {
                    // On Android Q and above, drop the cached copy of the photo from app storage.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                        // The substring keeps the leading slash, so "/a/b/img.jpg" becomes
                        // "/img.jpg" and the lookup below becomes filesDir/photo/img.jpg.
                        val outputFileName = outputFile.substring(outputFile.lastIndexOf("/"))
                        Timber.d("outputFile = %s", outputFileName)
                        val findFile = File(BrimeRaApp.appContext.filesDir, "photo$outputFileName")
                        if(findFile.exists()){
                            Timber.d("file exist")
                            findFile.delete()
                        }else{
                            Timber.d("file not exist")
                        }
                    }

                    // The image dimension is measured from the local outputFile, because the
                    // upload response does not supply it.
                    val uri = Uri.fromFile(File(outputFile))
                    val imageDimension = FileUtilities.getFileImageDimension(uri, BrimeRaApp.appContext)
                    // Only the first uploaded file is used: the server's url, type, extension and
                    // sizes are combined with the locally measured dimension.
                    val body: BaseFile = response.body()!!.payload[0]
                        .let { BaseFile(it.url, it.type, it.extension, it.sizes, null, imageDimension) }
                    val filesInPost = ArrayList<BaseFile>()
                    filesInPost.add(body)
                    val postPayload = PostPayload(
                        commentText, parentId, null, filesInPost, null
                    )
                    val commentResponse = apiInterface.createCommentSuspend(postPayload)
                    if (commentResponse.isSuccessful && commentResponse.body()!!.success) {
                        // A single DAO call replaces the placeholder with the server's comment.
                        commentDao.deleteAndInsertComment(localId, commentResponse.body()!!.payload)
                    } else {
                        startSyncCommentWorker(localId)
                    }
                } else {
                    startSyncCommentWorker(localId)
                }
            } catch (e: Exception) {
                Timber.e(e)
                startSyncCommentWorker(localId)
            }
        }
    }

    /**
     * The placeholder keeps the local file path, so the photo can be shown before the upload
     * finishes.
     */
    private suspend fun insertFakePhotoComment(
        localId: Long,
        parentId: String,
        parentUserId: String,
        commentText: String,
        outputFile: String
    ) {
        withContext(Dispatchers.IO) {
            val comment = ObjectMapper.buildLocalPhotoComment(
                parentId,
                parentUserId,
                localId,
                commentText,
                outputFile
            )
            commentDao.insertComment(comment)
            feedsDao.increaseNumberOfCommentsSuspend(parentId)
        }
    }

    /**
     * Follows the same upload, create and replace sequence as sendPhotoCommentCoroutine, but
     * without the cached-file cleanup or the dimension measurement.
     */
    private suspend fun sendAudioCommentCoroutine(
        localId: Long,
        parentId: String,
        commentText: String,
        requestBody: RequestBody?,
    ) {
        withContext(Dispatchers.IO) {
            try {
                val response = fileInterface.uploadFilesCoroutine(requestBody!!)
                if (response.isSuccessful && (response.body()!!.success)) {
                    val body: BaseFile = response.body()!!.payload[0]
                        .let { BaseFile(it.url, it.type, it.extension, it.sizes, null, null) }
                    val filesInPost = ArrayList<BaseFile>()
                    filesInPost.add(body)
                    val postPayload = PostPayload(
                        commentText, parentId, null, filesInPost, null
                    )
                    val commentResponse = apiInterface.createCommentSuspend(postPayload)
                    if (commentResponse.isSuccessful && commentResponse.body()!!.success) {
                        commentDao.deleteAndInsertComment(localId, commentResponse.body()!!.payload)
                    } else {
                        startSyncCommentWorker(localId)
                    }
                } else {
                    startSyncCommentWorker(localId)
                }
            } catch (e: Exception) {
                Timber.e(e)
                startSyncCommentWorker(localId)
            }
        }
    }

    /**
     * Called from IO threads, so the result is posted with postValue rather than set with value.
     */
    private fun startSyncCommentWorker(localId: Long) {
        if (isSyncData == null) {
            isSyncData = SingleLiveEvent()
        }

        // Launching with NonCancellable detaches the insert from viewModelScope's job, so the
        // marker is written even if the scope is cancelled while it runs.
        viewModelScope.launch(NonCancellable) {
            withContext(Dispatchers.IO) {
                // The marker pairs the "WORK_SYNC_COMMENT" key with the placeholder's negative id,
                // so a later sync can find the row that still needs sending.
                syncDataMarkerDao.insert(SyncDataMarker("WORK_SYNC_COMMENT", localId))
            }
        }

        isSyncData!!.postValue(SyncData(true, localId))
    }

    /**
     * Builds the audio placeholder around the recorded file path and raises the feed's comment
     * count, in the same way as insertFakePhotoComment.
     */
    private suspend fun insertFakeAudioComment(
        localId: Long,
        parentId: String,
        parentUserId: String,
        commentText: String,
        outputFile: String
    ) {
        withContext(Dispatchers.IO) {
            val comment = ObjectMapper.buildLocalAudioComment(
                parentId,
                parentUserId,
                localId,
                commentText,
                outputFile
            )
            commentDao.insertComment(comment)
            feedsDao.increaseNumberOfCommentsSuspend(parentId)
        }
    }

    fun likeThisComment(commentId: String, like: Like) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The comment must already be in the local table, because the !! on the next line
                // throws inside the coroutine if it is missing.
                val comment = commentDao.getCommentByCommentIdCoroutine(commentId)
                val commentMapped = CommentMapper.buildLocalComment(comment!!, like)
                commentDao.insertCoroutine(commentMapped)
            }
        }
    }

    /**
     * Rx subscriptions are disposed here. Coroutines end with viewModelScope, which can cancel an
     * upload midway; the sync marker for its placeholder is still written.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

}

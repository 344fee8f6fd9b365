/*
 * Backs the feed and comment screens by exposing Room and network data as LiveData. It mixes two
 * async styles: RxJava subscriptions, which are collected in compositeDisposable and disposed in
 * onCleared, and coroutines in viewModelScope that move to Dispatchers.IO for blocking work.
 * Public methods mostly launch a coroutine and forward to a private *Work helper, which hands off
 * to a task object or extension that receives this view model. For photo and audio comments, the
 * file is uploaded first and the comment is posted next. On success the local placeholder keyed by
 * localId is swapped for the server copy, and any failure ends in startSyncCommentWorker.
 */
package co.brimera.android.ui.feed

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
import co.brimera.android.data.room.dao.CommentDao
import co.brimera.android.data.room.dao.FeedsDao
import co.brimera.android.data.room.dao.SyncDataMarkerDao
import co.brimera.android.data.room.dao.UserProfileDao
import co.brimera.android.data.room.entity.Comment
import co.brimera.android.data.room.entity.Feed
import co.brimera.android.entities.base.Like
import co.brimera.android.entities.file.BaseFile
import co.brimera.android.entities.payloads.PostPayload
import co.brimera.android.entities.response.grammar.CheckGrammarResponse
import co.brimera.android.extension.getDistinct
import co.brimera.android.rest.ApiService
import co.brimera.android.rest.interfaces.ApiInterface
import co.brimera.android.rest.interfaces.FileInterface
import co.brimera.android.rest.interfaces.LanguageToolInterface
import co.brimera.android.utils.FileUtilities
import co.brimera.android.utils.SingleLiveEvent
import co.brimera.android.vo.SyncData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.RequestBody
import timber.log.Timber

/**
 * The internal dependencies can be reached by same-module code, such as the task objects that are
 * handed this instance.
 */
class FeedsViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    internal val apiInterface: ApiInterface,
    internal val apiService: ApiService,
    internal val commentDao: CommentDao,
    internal val feedsDao: FeedsDao,
    private val userProfileDao: UserProfileDao,
    internal val syncDataMarkerDao: SyncDataMarkerDao,
    private val fileInterface: FileInterface,
) : ViewModel() {
    /**
     * Each lateinit holder below is created by the first method that needs it, and the
     * isInitialized checks keep a later call from replacing an instance that observers already
     * hold.
     */
    private lateinit var currentStar: MutableLiveData<Float>
    private lateinit var isSyncData: MutableLiveData<SyncData>
    private lateinit var pageListComment: MutableLiveData<PagedList<Comment>>
    private lateinit var pageListFeed: MutableLiveData<PagedList<Feed>>
    private lateinit var networkState: MutableLiveData<NetworkState>
    /**
     * Holds every Rx subscription made here until onCleared disposes them together.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * One shared event for all checkGrammar calls, so each call returns this same object.
     */
    internal val checkGrammarResponse = SingleLiveEvent<CheckGrammarResponse>()

    /**
     * Built once at construction from the DAO's LiveData.
     */
    val lastFeed: LiveData<Feed> = feedsDao.getLastFeed().getDistinct()

    fun getSyncDecision(): LiveData<SyncData> {
        // If startSyncCommentWorker ran first, isSyncData is already a SingleLiveEvent rather than
        // a plain MutableLiveData, so which type observers get depends on call order.
        if (!::isSyncData.isInitialized)
            isSyncData = MutableLiveData()
        return isSyncData.getDistinct()
    }

    fun getUserProfileStar(userId: String): LiveData<Float> {
        if (!::currentStar.isInitialized)
            currentStar = MutableLiveData()

        // Each call starts a fresh lookup but returns the same holder; when the profile or its
        // star is null, nothing is posted and observers keep any earlier value.
        viewModelScope.launch {
            val currentUserProfile = userProfileDao.getUserProfileByUserIdSuspend(userId)
            if (currentUserProfile != null
                && currentUserProfile.star != null
            )
                // The !! follows the null check above.
                currentStar.postValue(currentUserProfile.star!!)
        }
        return currentStar
    }

    fun deleteFeed(feedId: String) {
        // Fire-and-forget: no result or error is reported back to the caller.
        viewModelScope.launch {
            feedsDao.deleteByFeedIdSuspend(feedId)
        }
    }

    fun checkGrammar(
        languageToolInterface: LanguageToolInterface,
        content: String
    ): SingleLiveEvent<CheckGrammarResponse> {
        // The task gets this view model, which is how it can reach checkGrammarResponse, the value
        // returned below.
        viewModelScope.launch {
            checkGrammarWork(
                content,
                languageToolInterface
            )
        }

        return checkGrammarResponse
    }

    fun createNewComment(
        parentUserId: String,
        postPayload: PostPayload
    ) {
        viewModelScope.launch {
            createNewCommentWork(
                parentUserId,
                postPayload
            )
        }
    }

    fun getCommentsById(feedId: String): LiveData<PagedList<Comment>> {
        if (!::pageListComment.isInitialized)
            pageListComment = MutableLiveData()

        // Every call adds another subscription without removing earlier ones, and all of them stay
        // active until onCleared, each writing into the same pageListComment.
        compositeDisposable.add(
            dataRepository.fetchOrGetCommentsById(feedId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    pageListComment.value = it
                }, {
                    // Errors are only logged, so pageListComment keeps whatever it last held.
                    Timber.e(it)
                })
        )
        return pageListComment.getDistinct()
    }

    fun getNetworkState(): LiveData<NetworkState> {
        if (!::networkState.isInitialized)
            networkState = MutableLiveData()
        return networkState
    }

    fun getFeedById(feedId: String): LiveData<Feed> {
        return dataRepository.getFeedByFeedId(feedId)
    }

    fun getFeeds(): LiveData<PagedList<Feed>> {
        // pageListFeed is assigned only in fetchOrGetFeeds, not by this method or by refreshFeeds.
        if (!::pageListFeed.isInitialized)
            pageListFeed = MutableLiveData()
        Timber.d("NetworkState.LOADING")
        // LiveData.setValue must run on the main thread, so getFeeds has to be called from it.
        networkState.value = NetworkState.LOADING
        refreshFeeds()
        return pageListFeed.getDistinct()
    }

    private fun refreshFeeds() {
        viewModelScope.launch {
            // The refresh runs on the IO dispatcher, so the caller gets the LiveData back
            // immediately.
            withContext(Dispatchers.IO) {
                refreshFeedsWork()
            }
        }
    }

    internal fun fetchOrGetFeeds() {
        compositeDisposable.add(
            dataRepository.fetchOrGetFeeds()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Timber.d("NetworkState.LOADED")
                    networkState.value = NetworkState.LOADED
                    pageListFeed.value = it
                }, {
                    // On failure only networkState changes, so the paged list shown before stays
                    // in place.
                    networkState.value = NetworkState.error(it.message)
                    Timber.e(it)
                })
        )
    }

    fun retry() {
    }

    fun likeThisFeed(feedId: String, like: Like) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                likeThisFeedWork(feedId, like)
            }
        }
    }

    fun uploadFileThenSendComment(
        messageType: String,
        parentUserId: String,
        parentId: String,
        commentText: String,
        requestBody: RequestBody?,
        outputFile: String
    ) {
        viewModelScope.launch {
            uploadFileThenSendCommentWork(
                messageType,
                parentId,
                parentUserId,
                commentText,
                outputFile,
                requestBody
            )
        }
    }

    fun updateFeedsTable() {
        compositeDisposable.add(
            dataRepository.get10LatestFeeds(0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.success)
                        dataRepository.updateFeedTable(
                            it.payload,
                            updateFeedsTableCallback
                        )
                    else
                        Timber.d("NOT success updating feed table")
                }, {
                    Timber.e(it)
                })
        )
    }

    /**
     * Everything runs on IO inside one try, so a null requestBody, a null body, or an empty
     * payload throws and is routed to startSyncCommentWorker like any other failure.
     */
    internal suspend fun sendPhotoCommentCoroutine(
        localId: Long,
        parentId: String,
        commentText: String,
        requestBody: RequestBody?,
        outputFile: String
    ): Unit = withContext(Dispatchers.IO) {
        try {
            val uploadedImageResponse = fileInterface.uploadFilesCoroutine(requestBody!!)
            if (uploadedImageResponse.isSuccessful
                && uploadedImageResponse.body()!!.success
            ) {
                // On Q and above a copy may sit under filesDir/photo; for outputFile
                // "/x/cache/img.jpg", the substring keeps its leading slash ("/img.jpg"), giving
                // filesDir/photo/img.jpg.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    //take care of already captured image(s) in privatePhotoDir
                    val separator = outputFile.lastIndexOf("/")
                    // With no "/" in outputFile, lastIndexOf gives -1, substring throws, and the
                    // catch below starts the sync worker.
                    val fileName = outputFile.substring(separator)
                    Timber.d("outputFile = %s", fileName)
                    val whereTheFileShouldBe = File(
                        BrimeRaApp.appContext.filesDir,
                        "photo$fileName"
                    )
                    if (whereTheFileShouldBe.exists()) {
                        Timber.d("file exist")
                        whereTheFileShouldBe.delete()
                    } else
                        Timber.d("file not exist")
                }
                // Dimensions are read from the local capture after the upload, so the file at
                // outputFile must still exist at this point.
                val captureImageFile = File(outputFile)
                val captureImageFileUri = Uri.fromFile(captureImageFile)
                val fileImageDimension =
                    FileUtilities.getFileImageDimension(
                        captureImageFileUri,
                        BrimeRaApp.appContext
                    )

                // Only the first uploaded file model is used, even if the upload returned more.
                val fileModel = uploadedImageResponse.body()!!.payload[0]
                val uploadedFileModel = BaseFile(
                    fileModel.url,
                    fileModel.type,
                    fileModel.extension,
                    fileModel.sizes,
                    null,
                    fileImageDimension
                )

                val postPayload = PostPayload(
                    commentText,
                    parentId,
                    null,
                    arrayListOf(uploadedFileModel),
                    null
                )

                // now send the file model with text messages
                val apiResponse = apiInterface.createCommentSuspend(postPayload)

                if (apiResponse.isSuccessful
                    && apiResponse.body()!!.success
                ) {
                    val newComment = apiResponse.body()!!.payload
                    // Replaces the locally inserted placeholder identified by localId with the
                    // comment the server returned.
                    commentDao.deleteAndInsertComment(localId, newComment)
                } else
                    startSyncCommentWorker(localId = localId)
            } else
                startSyncCommentWorker(localId = localId)
        } catch (e: Exception) {
            // Every failure path, whether the upload was rejected, the post was rejected, or an
            // exception was thrown, ends here or in the else branches with the same localId.
            Timber.e(e)
            startSyncCommentWorker(localId = localId)
        }
    }

    internal suspend fun insertFakePhotoComment(
        localId: Long,
        parentId: String,
        parentUserId: String,
        commentText: String,
        outputFile: String
    ): Unit = withContext(Dispatchers.IO) {
        // Note that localId moves to third position when forwarded; the helper takes its arguments
        // in a different order from this method.
        insertFakePhotoCommentWork(
            parentId,
            parentUserId,
            localId,
            commentText,
            outputFile
        )
    }

    internal suspend fun sendAudioCommentCoroutine(
        localId: Long,
        parentId: String,
        commentText: String,
        requestBody: RequestBody?
    ): Unit = withContext(Dispatchers.IO) {
        try {
            // Same flow as the photo path, minus the local file cleanup and the image dimensions,
            // which are passed as null.
            val uploadedAudioResponse = fileInterface.uploadFilesCoroutine(requestBody!!)
            if (uploadedAudioResponse.isSuccessful
                && uploadedAudioResponse.body()!!.success
            ) {
                // An empty payload throws here and is caught below.
                val audioFileModel = uploadedAudioResponse.body()!!.payload[0]
                val uploadedAudioFileModel = BaseFile(
                    audioFileModel.url,
                    audioFileModel.type,
                    audioFileModel.extension,
                    audioFileModel.sizes,
                    null,
                    null
                )

                val postPayload = PostPayload(
                    commentText,
                    parentId,
                    null,
                    arrayListOf(uploadedAudioFileModel),
                    null
                )

                // now send the file model with text messages
                val apiResponse = apiInterface.createCommentSuspend(postPayload)

                if (apiResponse.isSuccessful
                    && apiResponse.body()!!.success
                ) {
                    val newComment = apiResponse.body()!!.payload
                    commentDao.deleteAndInsertComment(
                        localId,
                        newComment
                    )
                } else
                    startSyncCommentWorker(localId = localId)
            } else
                startSyncCommentWorker(localId = localId)
        } catch (e: Exception) {
            Timber.e(e)
            startSyncCommentWorker(localId = localId)
        }
    }

    internal fun startSyncCommentWorker(
        localId: Long
    ) {
        // Uses a SingleLiveEvent when nothing has observed getSyncDecision yet; otherwise it
        // reuses the existing holder.
        if (!::isSyncData.isInitialized)
            isSyncData = SingleLiveEvent()
        // The marker insert runs on IO, but the post below does not wait for it, so observers can
        // see SyncData before the marker is stored.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                startSyncCommentWorkerTask(localId)
            }
        }
        // postValue is needed because callers such as sendPhotoCommentCoroutine reach here from an
        // IO thread.
        isSyncData.postValue(SyncData(true, localId))
    }

    internal suspend fun insertFakeAudioComment(
        localId: Long,
        parentId: String,
        parentUserId: String,
        commentText: String,
        outputFile: String
    ): Unit = withContext(Dispatchers.IO) {
        insertFakeAudioCommentWork(
            parentId,
            parentUserId,
            localId,
            commentText,
            outputFile
        )
    }

    fun likeThisComment(commentId: String, like: Like) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                likeThisCommentWork(commentId, like)
            }
        }
    }

    /**
     * Handed to dataRepository.updateFeedTable by updateFeedsTable.
     */
    private val updateFeedsTableCallback = UpdateFeedsTableDone

    /**
     * Each private helper below only forwards its arguments; task objects also receive this, so
     * they act through the view model's DAOs, API clients and LiveData.
     */
    private suspend fun checkGrammarWork(content: String, languageToolInterface: LanguageToolInterface) =
        CheckGrammarTask(content, languageToolInterface, this).run()

    private suspend fun createNewCommentWork(parentUserId: String, postPayload: PostPayload) =
        CreateNewCommentTask(parentUserId, postPayload, this).run()

    private suspend fun refreshFeedsWork() = refreshFeedsFromApi()

    private suspend fun likeThisFeedWork(feedId: String, like: Like) = storeLikedFeed(feedId, like)

    /**
     * The public uploadFileThenSendComment takes parentUserId before parentId, but this helper
     * takes parentId first; the launch call already swaps them, so any reordering must keep the
     * names lined up.
     */
    private suspend fun uploadFileThenSendCommentWork(
        messageType: String, parentId: String, parentUserId: String, commentText: String,
        outputFile: String, requestBody: RequestBody?
    ) = uploadFileThenSendComment(messageType, parentId, parentUserId, commentText, outputFile, requestBody)

    private suspend fun insertFakePhotoCommentWork(
        parentId: String, parentUserId: String, localId: Long, commentText: String, outputFile: String
    ) = InsertFakePhotoComment(parentId, parentUserId, localId, commentText, outputFile, this).run()

    private suspend fun insertFakeAudioCommentWork(
        parentId: String, parentUserId: String, localId: Long, commentText: String, outputFile: String
    ) = InsertFakeAudioComment(parentId, parentUserId, localId, commentText, outputFile, this).run()

    /**
     * Not a suspend function; it is only called inside the IO block in startSyncCommentWorker.
     */
    private fun startSyncCommentWorkerTask(localId: Long) = insertSyncCommentMarker(localId)

    private suspend fun likeThisCommentWork(commentId: String, like: Like) =
        LikeCommentTask(this, commentId, like).run()

    override fun onCleared() {
        super.onCleared()
        // Only the Rx subscriptions need disposing here; the framework cancels viewModelScope
        // coroutines when the view model is cleared.
        compositeDisposable.dispose()
    }
}

/*
 * Gives the app one entry point to its data: each method forwards to the network source, reads or
 * writes the Room-backed local source, or combines both into a paged stream. The fetchOrGet
 * methods build RxJava observables of PagedList. Their pages come from a local DataSource.Factory,
 * and a boundary callback created for each call is given the sources it needs to load more once
 * the local list is exhausted. Local writes that take a completion lambda run on an AppExecutors
 * executor and call the lambda on that executor's thread after the write returns. All other
 * methods hand back the Rx type, LiveData or Retrofit Call of the source they delegate to,
 * unchanged.
 */
package co.brimera.android.data

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder

import co.brimera.android.AppExecutors
import co.brimera.android.data.remote.DataRemoteSource
import co.brimera.android.data.room.DataLocalSource
import co.brimera.android.data.room.dbview.ChatListView
import co.brimera.android.data.room.dbview.ChatMessagesView
import co.brimera.android.data.room.entity.ActivityEntity
import co.brimera.android.data.room.entity.Chat
import co.brimera.android.data.room.entity.ChatMessage
import co.brimera.android.data.room.entity.Comment
import co.brimera.android.data.room.entity.CurrentUser
import co.brimera.android.data.room.entity.Feed
import co.brimera.android.data.room.entity.FollowerUser
import co.brimera.android.data.room.entity.FollowingUser
import co.brimera.android.data.room.entity.LastMessageEntity
import co.brimera.android.data.room.entity.UserEntity
import co.brimera.android.data.room.entity.UserMinimal
import co.brimera.android.data.room.entity.UserProfile
import co.brimera.android.entities.file.BaseFile
import co.brimera.android.entities.file.FileModel
import co.brimera.android.entities.payloads.FeedLiveStreamPayload
import co.brimera.android.entities.payloads.MarkMessageSeenPayload
import co.brimera.android.entities.payloads.PostPayload
import co.brimera.android.entities.payloads.activity.MarkActivitiesPayload
import co.brimera.android.entities.payloads.base.LoginEmailPayload
import co.brimera.android.entities.payloads.base.UpdateProfilePayload
import co.brimera.android.entities.payloads.chat.MessagePayload
import co.brimera.android.entities.response.CallResponse
import co.brimera.android.entities.response.FileUploadResponse
import co.brimera.android.entities.response.activity.MarkActivitiesResponse
import co.brimera.android.entities.response.base.FeedsResponse
import co.brimera.android.entities.response.base.GetFollowersResponse
import co.brimera.android.entities.response.base.GetFollowingsResponse
import co.brimera.android.entities.response.base.LoginResponse
import co.brimera.android.entities.response.base.LogoutResponse
import co.brimera.android.entities.response.base.PostResponse
import co.brimera.android.entities.response.base.RegisterOrUpdateProfileResponse
import co.brimera.android.entities.response.base.UserProfileResponse
import co.brimera.android.entities.response.chat.ChatMessageResponse
import co.brimera.android.entities.response.chat.ListChatMessagesResponse
import co.brimera.android.entities.response.chat.MarkMessagesSeenResponse
import co.brimera.android.entities.response.chat.OneChatResponse
import co.brimera.android.repository.FeedRepository
import co.brimera.android.ui.feed.PageListFeedBoundaryCallBack

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.RequestBody

import retrofit2.Call

import timber.log.Timber

/**
 * Scoped as a singleton, so every consumer in the same component shares one instance; it keeps no
 * mutable state of its own, only the executors and sources passed in.
 */
@Singleton
class DataRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val dataRemoteSource: DataRemoteSource,
    private val dataLocalSource: DataLocalSource,
    private val feedRepository: FeedRepository
) {

    /**
     * Page size 100 is the only config value, so Paging's defaults apply: the first load requests
     * 300 items and the next page is requested once the view is within 100 items of the end. Each
     * call creates a new callback and a new observable, so separate calls do not share paging
     * state. The observable emits a fresh PagedList whenever the local data source is invalidated.
     */
    fun fetchOrGetFeeds(): Observable<PagedList<Feed>> {
        Timber.d("fetchOrGetFeeds")
        return RxPagedListBuilder(
            dataLocalSource.getFeeds(),
            PagedList.Config.Builder().setPageSize(100).build()
        )
            .setBoundaryCallback(
                PageListFeedBoundaryCallBack(
                    dataRemoteSource,
                    dataLocalSource,
                    feedRepository
                )
            )
            .buildObservable()
    }

    /**
     * Returns Room's LiveData as is; it emits again whenever the matching row changes, and a null
     * feedId is passed through to the local source.
     */
    fun getFeedByFeedId(feedId: String?): LiveData<Feed> {
        return dataLocalSource.getFeedByFeedId(feedId)
    }

    fun getFeedByFeedIdRx(feedId: String?): Single<Feed> {
        return dataLocalSource.getFeedByFeedIdRx(feedId)
    }

    /**
     * Always a network request with no caching here; the page number is forwarded unchanged.
     */
    fun get40LatestFeeds(page: Int): Single<FeedsResponse> {
        return dataRemoteSource.getTopFeeds(page)
    }

    fun get10LatestFeeds(page: Int): Single<FeedsResponse> {
        return dataRemoteSource.getTop10Feeds(page)
    }

    /**
     * Uses the same pattern as feeds but is scoped to one post: the local factory is filtered by
     * id, and the callback receives the same id so it can request that post's comments. A page
     * size of 10 gives a first load of 30.
     */
    fun fetchOrGetCommentsById(id: String): Observable<PagedList<Comment>> {
        Timber.d("fetchOrGetCommentsById")
        return RxPagedListBuilder(
            dataLocalSource.getCommentsById(id),
            PagedList.Config.Builder().setPageSize(10).build()
        )
            .setBoundaryCallback(
                PageListCommentBoundaryCallBack(
                    dataRemoteSource,
                    dataLocalSource,
                    id
                )
            )
            .buildObservable()
    }

    /**
     * A page size of 60 gives a first load of 180 chats.
     */
    fun fetchOrGetChats(): Observable<PagedList<Chat>> {
        Timber.d("fetch or get chats")
        return RxPagedListBuilder(
            dataLocalSource.getChats(),
            PagedList.Config.Builder().setPageSize(60).build()
        )
            .setBoundaryCallback(PageListChatsBoundaryCallBack(dataRemoteSource, dataLocalSource))
            .buildObservable()
    }

    /**
     * Reads the ChatListView database view rather than the Chat table. A page size of 180 means
     * the first load asks for 540 rows.
     */
    fun fetchOrGetChatsListView(): Observable<PagedList<ChatListView>> {
        Timber.d("fetch or get chats list view")
        return RxPagedListBuilder(
            dataLocalSource.getChatsListViewByChat(),
            PagedList.Config.Builder().setPageSize(180).build()
        )
            .setBoundaryCallback(
                PageListChatsListViewBoundaryCallBack(
                    dataRemoteSource,
                    dataLocalSource
                )
            )
            .buildObservable()
    }

    /**
     * Follows the same per-call callback pattern over cached activities; a page size of 20 gives a
     * first load of 60.
     */
    fun fetchOrGetActivities(): Observable<PagedList<ActivityEntity>> {
        return RxPagedListBuilder(
            dataLocalSource.getActivities(),
            PagedList.Config.Builder().setPageSize(20).build()
        )
            .setBoundaryCallback(
                PageListActivitiesBoundaryCallBack(
                    dataRemoteSource,
                    dataLocalSource
                )
            )
            .buildObservable()
    }

    /**
     * afterId may be null and is only forwarded to the callback. The local query filters by chatId
     * alone, so this list holds messages of that chat only.
     */
    fun fetchOrGetChatMessagesView(
        chatId: String,
        afterId: String?
    ): Observable<PagedList<ChatMessagesView>> {
        return RxPagedListBuilder(
            dataLocalSource.getChatMessagesViewByChatId(chatId),
            PagedList.Config.Builder().setPageSize(20).build()
        )
            .setBoundaryCallback(
                PageListChatMessagesViewBoundaryCallBack(
                    dataRemoteSource,
                    dataLocalSource,
                    chatId,
                    afterId
                )
            )
            .buildObservable()
    }

    fun createPost(postPayload: PostPayload): Single<PostResponse> {
        return dataRemoteSource.createPost(postPayload)
    }

    /**
     * Returns at once and deletes on the disk executor. removeFinished runs on that executor's
     * thread, so a caller that touches views must switch to the main thread itself. If the delete
     * throws, removeFinished is never called.
     */
    fun removeFeedInCache(postId: String, removeFinished: () -> Unit) {
        appExecutors.diskIO().execute {
            dataLocalSource.deleteFeedInCache(postId)
            removeFinished()
        }
    }

    /**
     * Follows the same pattern as removeFeedInCache; the id is handed unchanged to the comment
     * delete.
     */
    fun removeCommentInCache(postId: String, removeFinished: () -> Unit) {
        appExecutors.diskIO().execute {
            dataLocalSource.deleteCommentInCache(postId)
            removeFinished()
        }
    }

    /**
     * Only a remote call: the local read flag is not touched, so callers pair it with
     * markActivitiesAsReadsLocal when the cache should match.
     */
    fun markActivitiesAsReads(markActivitiesPayload: MarkActivitiesPayload): Single<MarkActivitiesResponse> {
        return dataRemoteSource.markActivitiesAsReads(markActivitiesPayload)
    }

    fun markActivitiesAsReadsLocal(activityId: String, updateFinished: () -> Unit) {
        appExecutors.diskIO().execute {
            // Always writes true, so this path can only mark an activity as read.
            dataLocalSource.markActivitiesAsReadsLocal(true, activityId)
            updateFinished()
        }
    }

    fun getFollowers(userId: String): Single<GetFollowersResponse> {
        return dataRemoteSource.getFollowers(userId)
    }

    fun getFollowings(userId: String): Single<GetFollowingsResponse> {
        return dataRemoteSource.getFollowings(userId)
    }

    fun loginByEmail(loginEmailPayload: LoginEmailPayload): Single<LoginResponse> {
        return dataRemoteSource.loginByEmail(loginEmailPayload)
    }

    fun logOut(deviceId: String): Single<LogoutResponse> {
        return dataRemoteSource.logOut(deviceId)
    }

    /**
     * Unlike its neighbours it returns a Retrofit Call, which sends nothing until the caller
     * executes or enqueues it.
     */
    fun getUserProfile(userId: String): Call<UserProfileResponse> {
        return dataRemoteSource.getUserProfile(userId)
    }

    fun updateUserProfile(updateProfilePayload: UpdateProfilePayload): Single<RegisterOrUpdateProfileResponse> {
        return dataRemoteSource.updateUserProfile(updateProfilePayload)
    }

    /**
     * Runs the local write on the networkIO executor; updateFinished follows only after
     * updateFeedTable returns without throwing.
     */
    fun updateFeedTable(feedList: List<Feed>, updateFinished: () -> Unit) {
        appExecutors.networkIO().execute {
            dataLocalSource.updateFeedTable(feedList)
            updateFinished()
        }
    }

    fun getLikeStatus(feedId: String): Single<Boolean> {
        return dataLocalSource.getLikeStatus(feedId)
    }

    /**
     * Runs on the caller's thread with no executor, so whether it may be called from the main
     * thread depends on the local source.
     */
    fun updateLikeStatus(feedId: String, isLiked: Boolean) {
        dataLocalSource.updateLikeStatus(feedId, isLiked)
    }

    fun getUserByUserId(user_id: String): Single<UserEntity> {
        return dataLocalSource.getUserById(user_id)
    }

    fun insertFollowers(followerUsers: List<FollowerUser>): Completable {
        return dataLocalSource.insertFollowers(followerUsers)
    }

    fun insertFollowings(followingUsers: List<FollowingUser>): Completable {
        return dataLocalSource.insertFollowings(followingUsers)
    }

    fun getUserProfileByUserIdFromLocal(userId: String): LiveData<UserProfile> {
        return dataLocalSource.getUserProfileByUserId(userId)
    }

    /**
     * Like updateLikeStatus, this write happens on the calling thread.
     */
    fun storeUserProfile(userProfile: UserProfile) {
        dataLocalSource.storeUserProfile(userProfile)
    }

    fun saveUserMinimal(userMinimals: List<UserMinimal>): Completable {
        return dataLocalSource.saveUserMinimal(userMinimals)
    }

    fun getDisplayNameFromUserId(userId: String): Single<String> {
        return dataLocalSource.getDisplayNameFromUserId(userId)
    }

    fun getCurrentUser(userId: String): Flowable<UserEntity> {
        return dataLocalSource.getCurrentUser(userId)
    }

    /**
     * Writes on the caller's thread; insertCurrentUser below does the same write on the disk
     * executor and then signals completion.
     */
    fun storeCurrentUser(currentUser: CurrentUser) {
        dataLocalSource.storeCurrentUser(currentUser)
    }

    fun insertCurrentUser(currentUser: CurrentUser, insertFinished: () -> Unit) {
        appExecutors.diskIO().execute {
            dataLocalSource.storeCurrentUser(currentUser)
            insertFinished()
        }
    }

    fun getCurrentOwner(userId: String): Observable<CurrentUser> {
        return dataLocalSource.getCurrentOwner(userId)
    }

    fun endCall(callId: String): Single<CallResponse> {
        return dataRemoteSource.endCall(callId)
    }

    fun rejectVideoCall(callId: String): Single<CallResponse> {
        return dataRemoteSource.rejectVideoCall(callId)
    }

    fun startLiveStream(feedLiveStreamPayload: FeedLiveStreamPayload): Single<CallResponse> {
        return dataRemoteSource.startLiveStream(feedLiveStreamPayload)
    }

    fun muteChat(chatId: String): Single<OneChatResponse> {
        return dataRemoteSource.muteChat(chatId)
    }

    fun unMuteChat(chatId: String): Single<OneChatResponse> {
        return dataRemoteSource.unMuteChat(chatId)
    }

    fun markMessagesSeen(
        chatId: String,
        markMessageSeenPayload: MarkMessageSeenPayload
    ): Single<MarkMessagesSeenResponse> {
        return dataRemoteSource.markMessagesSeen(chatId, markMessageSeenPayload)
    }

    fun uploadFile(requestBody: RequestBody): Single<FileUploadResponse> {
        return dataRemoteSource.uploadOnePhoto(requestBody)
    }

    /**
     * Builds the message body from the text and an optional upload result, then always sends it
     * remotely.
     */
    fun sendChatMessage(
        chatID: String,
        chatText: String,
        fileUploadResponse: FileUploadResponse?
    ): Single<ChatMessageResponse> {
        // Every branch below assigns it, so the payload sent is never null.
        var messagePayload: MessagePayload? = null
        if (fileUploadResponse == null) {
            messagePayload = MessagePayload(chatText, null, null, null)
        } else {
            val isSuccess = fileUploadResponse.success
            // A failed upload still sends the text, only without an attachment, so the upload
            // failure is not surfaced by this method. A successful response with an empty payload
            // list throws an index-out-of-bounds exception on the next line.
            if (isSuccess) {
                // Attach the first uploaded file to the message
                val fileModel: FileModel = fileUploadResponse.payload[0]
                // Positional destructuring takes the second, fourth, fifth and sixth components
                // and skips the first and third, so reordering FileModel's constructor properties
                // silently changes what each variable holds.
                val (_, url, _, type, name, tags) = fileModel

                // The last two BaseFile arguments are always null here.
                val baseFile = BaseFile(
                    url,
                    type,
                    name,
                    tags,
                    null, null
                )
                // Holds exactly one element, so a message carries at most one file even when the
                // upload returned several.
                val fileList: ArrayList<BaseFile> = ArrayList()
                fileList.add(baseFile)

                messagePayload = MessagePayload(
                    chatText,
                    fileList,
                    null, null
                )

            } else {
                messagePayload = MessagePayload(chatText, null, null, null)
            }
        }

        return dataRemoteSource.sendChatMessage(chatID, messagePayload)
    }

    /**
     * Runs the local write on networkIO; updateFinished runs after updateChatTable returns.
     */
    fun updateChatTable(chatList: List<Chat>, updateFinished: () -> Unit) {
        appExecutors.networkIO().execute {
            dataLocalSource.updateChatTable(chatList)
            updateFinished()
        }
    }

    /**
     * Stores a single chat on networkIO and signals completion on that thread.
     */
    fun storeChat(chat: Chat, storeFinished: () -> Unit) {
        appExecutors.networkIO().execute {
            dataLocalSource.storeChat(chat)
            storeFinished()
        }
    }

    /**
     * userIds is one string passed unchanged; any joining of several ids is up to the caller.
     */
    fun getOrCreateNewChatFromUsersList(userIds: String): Single<OneChatResponse> {
        return dataRemoteSource.getOrCreateNewChatFromUsersList(userIds)
    }


    /**
     * Stores only the message row. The last-message entry is a separate write through
     * updateLastChatMessage, so callers needing both must chain the two callbacks.
     */
    fun saveChatMessage(chatMessage: ChatMessage, storeFinished: () -> Unit) {
        appExecutors.diskIO().execute {
            dataLocalSource.storeChatMessage(chatMessage)

            storeFinished()
        }
    }

    fun updateLastChatMessage(lastMessageEntity: LastMessageEntity, storeFinished: () -> Unit) {
        appExecutors.diskIO().execute {
            dataLocalSource.storeLastChatMessage(lastMessageEntity)

            storeFinished()
        }
    }

    /**
     * Runs on the insertLastChatMessageIO executor rather than diskIO; isNewMessage is passed
     * through as the read-status value for that id.
     */
    fun updateReadStatusForLastMessage(
        id: String,
        isNewMessage: Boolean,
        updateFinished: () -> Unit
    ) {
        appExecutors.insertLastChatMessageIO().execute {
            dataLocalSource.updateReadStatusForLastMessage(id, isNewMessage)
            updateFinished()
        }
    }


    fun getLastMessageReadStatus(id: String): Single<Boolean> {
        return dataLocalSource.getLastMessageReadStatus(id)
    }

    fun getLastChatMessage(chatId: String): Single<ChatMessage> {
        return dataLocalSource.getLastChatMessage(chatId)
    }


    /**
     * lastCreatedAtInMs is a string forwarded as is; the number of messages returned is decided by
     * the local query, not here.
     */
    fun get20LastChatMessage(chatId: String, lastCreatedAtInMs: String): Single<List<ChatMessage>> {
        return dataLocalSource.getNLastChatMessages(chatId, lastCreatedAtInMs)
    }

    /**
     * Fetches remotely by page number; fetchChatMessagesAfter below takes an id instead of a page.
     */
    fun fetchChatMessages(chatId: String, page: Int): Single<ListChatMessagesResponse> {
        return dataRemoteSource.fetchChatMessages(chatId, page)
    }

    fun fetchChatMessagesAfter(
        chatID: String,
        afterId: String
    ): Single<ListChatMessagesResponse> {
        return dataRemoteSource.fetchChatMessagesAfter(chatID, afterId)
    }


    /**
     * The argument order flips here: this method takes (lastTime, chatId) but the local call takes
     * (chatId, lastTime). Because both are String, swapped arguments at a call site still compile.
     * The write runs on the caller's thread.
     */
    fun updateLastTimeForChatId(lastTime: String, chatId: String) {
        dataLocalSource.updateLastCreatedTime(
            chatId,
            lastTime
        )
    }

    /**
     * Passes the title string unchanged to the local lookup and returns its Single.
     */
    fun getChatIdFromUserList(title: String): Single<String> {
        return dataLocalSource.getChatIdFromUserList(title)
    }

}

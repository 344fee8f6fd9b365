/*
 * Turns page numbers, ids and payloads into requests on the injected Retrofit interfaces and hands
 * back each interface's result. Call and Single results come back unstarted, while the suspend
 * methods run their request when awaited. Paging methods build a fresh map of string query values
 * under fixed keys such as pageId, pageSize, type and isPractice, so every number and flag is sent
 * as text. Only the follower and following paging helpers run a request themselves: they call
 * onPrepared before the request starts, then report the outcome to onSuccess or onError. Apart
 * from the interfaces no state is kept, and getInstance lazily builds one shared instance from
 * ApiClient.
 */
package co.brimera.android.rest

import co.brimera.android.data.ApiRequestHelper
import co.brimera.android.entities.base.PracticePostPayload
import co.brimera.android.entities.payloads.FeedLiveStreamPayload
import co.brimera.android.entities.payloads.MarkMessageSeenPayload
import co.brimera.android.entities.payloads.PostPayload
import co.brimera.android.entities.payloads.PushTokenPayload
import co.brimera.android.entities.payloads.activity.MarkActivitiesPayload
import co.brimera.android.entities.payloads.base.LoginEmailPayload
import co.brimera.android.entities.payloads.base.UpdateProfilePayload
import co.brimera.android.entities.payloads.chat.MessagePayload
import co.brimera.android.entities.response.CallResponse
import co.brimera.android.entities.response.FileUploadResponse
import co.brimera.android.entities.response.activity.FindActivitiesResponse
import co.brimera.android.entities.response.activity.MarkActivitiesResponse
import co.brimera.android.entities.response.base.AddPushTokenResponse
import co.brimera.android.entities.response.base.CommentResponse
import co.brimera.android.entities.response.base.CommentsResponse
import co.brimera.android.entities.response.base.ConfigurationResponse
import co.brimera.android.entities.response.base.FeedResponse
import co.brimera.android.entities.response.base.FeedsResponse
import co.brimera.android.entities.response.base.GetFollowersResponse
import co.brimera.android.entities.response.base.GetFollowingsResponse
import co.brimera.android.entities.response.base.LoginResponse
import co.brimera.android.entities.response.base.LogoutResponse
import co.brimera.android.entities.response.base.PostResponse
import co.brimera.android.entities.response.base.PracticeResponse
import co.brimera.android.entities.response.base.PracticesResponse
import co.brimera.android.entities.response.base.RegisterOrUpdateProfileResponse
import co.brimera.android.entities.response.base.RemovePostResponse
import co.brimera.android.entities.response.base.UserProfileResponse
import co.brimera.android.entities.response.chat.ChatMessageResponse
import co.brimera.android.entities.response.chat.ChatsResponse
import co.brimera.android.entities.response.chat.ListChatMessagesResponse
import co.brimera.android.entities.response.chat.MarkMessagesSeenResponse
import co.brimera.android.entities.response.chat.OneChatResponse
import co.brimera.android.rest.interfaces.ActivityInterface
import co.brimera.android.rest.interfaces.ApiInterface
import co.brimera.android.rest.interfaces.CallInterface
import co.brimera.android.rest.interfaces.ChatInterface
import co.brimera.android.rest.interfaces.FileInterface
import co.brimera.android.rest.interfaces.LearnInterface

import io.reactivex.Single

import java.io.IOException

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Response

//Wraps the Retrofit interfaces, exposing Call, RxJava Single and suspend variants of the API calls
@Singleton
class ApiService @Inject constructor(
    private val apiInterface: ApiInterface,
    private val chatInterface: ChatInterface,
    private val fileInterface: FileInterface,
    private val callInterface: CallInterface,
    private val activityInterface: ActivityInterface,
    private val learnInterface: LearnInterface
) {
    /**
     * Requests a page of regular feeds (isPractice "false") with pageSize "20" and returns the
     * Call unexecuted. A Retrofit Call can run only once, so a retry needs call.clone() or a new
     * call to this method.
     */
    fun fetch10Feeds(page: Int): Call<FeedsResponse> {
        val queries = mutableMapOf<String, String>()
        queries["type"] = "feed"
        queries["pageId"] = page.toString()
        queries["isPractice"] = "false"
        queries["pageSize"] = 20.toString()
        return apiInterface.fetchFeeds(queries)
    }

    /**
     * Sends the same query as fetch10Feeds as a suspend request. A non-2xx status comes back
     * inside the Response rather than as an exception, so callers must check isSuccessful
     * themselves.
     */
    suspend fun fetch20FeedsSuspend(page: Int): Response<FeedsResponse> {
        val queries = mutableMapOf<String, String>()
        queries["type"] = "feed"
        queries["pageId"] = page.toString()
        queries["isPractice"] = "false"
        queries["pageSize"] = 20.toString()
        return apiInterface.fetchFeedsSuspend(queries)
    }

    /**
     * Practice page: same type and page size as the regular feed, but isPractice is "true" and
     * fields is "user".
     */
    fun fetch20Practices(page: Int): Call<FeedsResponse> {
        val queries = mutableMapOf<String, String>()
        queries["type"] = "feed"
        queries["pageId"] = page.toString()
        queries["pageSize"] = 20.toString()
        queries["isPractice"] = "true"
        queries["fields"] = "user"
        return apiInterface.fetchFeeds(queries)
    }

    fun createPractice(postPayload: PracticePostPayload): Call<PracticeResponse> {
        return apiInterface.createPractice(postPayload)
    }

    /**
     * Sends only pageSize "1000", with no pageId or type, so any paging defaults beyond that size
     * are left to the server.
     */
    suspend fun fetch1000PracticesSuspend(): Response<PracticesResponse> {
        val queries = mutableMapOf<String, String>()
        queries["pageSize"] = 1000.toString()
        return apiInterface.fetchPracticesSuspend(queries)
    }

    /**
     * Unlike the fixed-size feed calls, the page size comes from the caller: page 2 with pageSize
     * 40 sends pageId "2" and pageSize "40".
     */
    fun get40LatestFeeds(page: Int, pageSize: Int): Single<FeedsResponse> {
        val queries = mutableMapOf<String, String>()
        queries["type"] = "feed"
        queries["pageId"] = page.toString()
        queries["isPractice"] = "false"
        queries["pageSize"] = pageSize.toString()
        return apiInterface.getTopFeeds(queries)
    }

    /**
     * Chat page with a caller-chosen size, returned as a Single; get40LatestChats below sends the
     * same two keys as a suspend request.
     */
    fun get10LatestChats(page: Int, pageSize: Int): Single<ChatsResponse> {
        val queries = mutableMapOf<String, String>()
        queries["pageId"] = page.toString()
        queries["pageSize"] = pageSize.toString()
        return chatInterface.getTopChats(queries)
    }

    suspend fun get40LatestChats(page: Int, pageSize: Int): Response<ChatsResponse> {
        val queries = mutableMapOf<String, String>()
        queries["pageId"] = page.toString()
        queries["pageSize"] = pageSize.toString()
        return chatInterface.getTopChatsSuspend(queries)
    }

    /**
     * Comments are fetched as type "message" under the post named by parentId. No pageSize is sent
     * here, unlike the feed queries.
     */
    fun fetchCommentsById(page: Int, id: String): Call<CommentsResponse> {
        val queries = mutableMapOf<String, String>()
        queries["type"] = "message"
        queries["pageId"] = page.toString()
        queries["parentId"] = id
        return apiInterface.fetchComments(queries)
    }

    fun removePostWorker(postId: String): Call<RemovePostResponse> {
        return apiInterface.removePostWorker(postId)
    }

    fun restCreatePost(postPayload: PostPayload): Single<PostResponse> {
        return apiInterface.createPost(postPayload)
    }

    fun getFeedByIdWorker(postId: String): Call<FeedResponse> {
        return apiInterface.getFeedByIdWorker(postId)
    }

    fun getCommentByIdWorker(postId: String): Call<CommentResponse> {
        return apiInterface.getCommentByIdWorker(postId)
    }

    fun likeFeedWorker(postId: String): Call<PostResponse> {
        return apiInterface.likeFeedWorker(postId)
    }

    fun unlikeFeedWorker(feedId: String): Call<PostResponse> {
        return apiInterface.unlikeFeedWorker(feedId)
    }

    fun likeCommentWorker(commentId: String): Call<CommentResponse> {
        return apiInterface.likeCommentWorker(commentId)
    }

    fun unlikeCommentWorker(commentId: String): Call<CommentResponse> {
        return apiInterface.unlikeCommentWorker(commentId)
    }

    fun createNewCommentWorker(postPayload: PostPayload): Call<CommentResponse> {
        return apiInterface.createNewCommentWorker(postPayload)
    }

    /**
     * The device id travels as its own argument beside the token payload, so the same payload
     * shape can be sent for different devices.
     */
    fun addPushToken(deviceId: String, pushTokenPayload: PushTokenPayload): Call<AddPushTokenResponse> {
        return apiInterface.addPushToken(deviceId, pushTokenPayload)
    }

    fun loginByEmail(loginEmailPayload: LoginEmailPayload): Single<LoginResponse> {
        return apiInterface.loginByEmail(loginEmailPayload)
    }

    fun logOut(deviceId: String): Single<LogoutResponse> {
        return apiInterface.logOut(deviceId)
    }

    //------ Profile
    fun getUserProfile(userID: String): Call<UserProfileResponse> {
        return apiInterface.getUserProfile(userID)
    }

    fun updateCurrentUserProfile(updateProfilePayload: UpdateProfilePayload): Single<RegisterOrUpdateProfileResponse> {
        return apiInterface.updateProfile(updateProfilePayload)
    }

    /**
     * Call-returning twin of updateCurrentUserProfile, for callers that execute or enqueue the
     * request themselves instead of subscribing.
     */
    fun updateProfileNormal(updateProfilePayload: UpdateProfilePayload): Call<RegisterOrUpdateProfileResponse> {
        return apiInterface.updateProfileNormal(updateProfilePayload)
    }

    //-------- Call
    fun endCall(callId: String): Single<CallResponse> {
        return callInterface.endCall(callId)
    }

    fun rejectVideoCall(callId: String): Single<CallResponse> {
        return callInterface.rejectVideoCall(callId)
    }

    fun startLiveStream(feedLiveStreamPayload: FeedLiveStreamPayload): Single<CallResponse> {
        return callInterface.startLiveStream(feedLiveStreamPayload)
    }

    //------------- Activity
    fun fetchActivities(page: Int): Call<FindActivitiesResponse> {
        // Pages of 10 activities. _includeFollowActivity goes out as the string "true", because
        // every query value in this map must be a String.
        val queries = mutableMapOf<String, String>()
        queries["pageId"] = page.toString()
        queries["pageSize"] = 10.toString()
        queries["_includeFollowActivity"] = true.toString()
        return activityInterface.findActivities(queries)
    }

    /**
     * Incremental variant: it asks for activities after the given id instead of by page, sends no
     * pageSize and keeps the follow-activity flag.
     */
    fun fetchActivitiesWorker(afterId: String): Call<FindActivitiesResponse> {
        val queries = mutableMapOf<String, String>()
        queries["afterId"] = afterId
        queries["_includeFollowActivity"] = true.toString()
        return activityInterface.findActivities(queries)
    }

    fun markActivitiesAsReads(markActivitiesPayload: MarkActivitiesPayload): Single<MarkActivitiesResponse> {
        return activityInterface.markActivitiesAsReads(markActivitiesPayload)
    }

    //------------- Follower, Following
    fun getFollowers(userId: String): Single<GetFollowersResponse> {
        return apiInterface.getFollowers(userId)
    }

    /**
     * Private, unlike getFollowingsPaging, so follower pages are reached only through the two
     * callback wrappers below; each page holds 20.
     */
    private fun getFollowersPaging(page: Int, userId: String): Call<GetFollowersResponse> {
        val queries = mutableMapOf<String, String>()
        queries["pageId"] = page.toString()
        queries["pageSize"] = 20.toString()
        return apiInterface.getFollowersPaging(userId, queries)
    }

    /**
     * Blocking: call.execute runs on the calling thread. On the Android main thread that raises
     * NetworkOnMainThreadException, a RuntimeException that the IOException catch below does not
     * handle.
     */
    fun getFollowersPagingSynchronous(
        page: Int,
        userId: String,
        onPrepared: () -> Unit,
        onSuccess: (GetFollowersResponse) -> Unit,
        onError: (String) -> Unit
    ) {
        val call = getFollowersPaging(page, userId)
        // onPrepared fires once the Call is built and before any network activity, so it also
        // fires for requests that go on to fail.
        onPrepared.invoke()
        ApiRequestHelper.apply {
            try {
                // the body is handed over as is, also when it is null
                val response = call.execute()
                // isSuccessful means a status in 200..299. A 404, for example, reaches onError
                // with its reason phrase, or "unknown error" when that phrase is empty, as it is
                // over HTTP/2. Because the callbacks run inside the try, an IOException thrown by
                // onSuccess is also caught and sent to onError.
                if (response.isSuccessful) {
                    // The cast widens onSuccess to accept a nullable argument, so the nullable
                    // response.body() can be passed without a null check.
                    @Suppress("UNCHECKED_CAST")
                    (onSuccess as (GetFollowersResponse?) -> Unit).invoke(response.body())
                } else {
                    onError.invoke(response.message().ifEmpty { "unknown error" })
                }
            } catch (e: IOException) {
                // IOException is reported through onError, as is a non-2xx response above, and a
                // missing message becomes "unknown error". Other exceptions reach the caller.
                onError.invoke(e.message ?: "unknown error")
            }
        }
    }

    /**
     * Builds the same Call as the synchronous variant, then hands it to asyncRequest together with
     * the callbacks. asyncRequest resolves because the apply block makes ApiRequestHelper the
     * receiver.
     */
    fun getFollowersPagingAsynchronous(
        page: Int,
        userId: String,
        onPrepared: () -> Unit,
        onSuccess: (GetFollowersResponse) -> Unit,
        onError: (String) -> Unit
    ) {
        val call = getFollowersPaging(page, userId)
        onPrepared.invoke()
        ApiRequestHelper.apply {
            call.asyncRequest(onSuccess, onError)
        }
    }

    fun getFollowings(userId: String): Single<GetFollowingsResponse> {
        return apiInterface.getFollowings(userId)
    }

    /**
     * Mirror of getFollowersPagingSynchronous for followings, with the same blocking execute, the
     * same order of callbacks and the same mapping of failures onto onError.
     */
    fun getFollowingsPagingSynchronous(
        page: Int,
        userId: String,
        onPrepared: () -> Unit,
        onSuccess: (GetFollowingsResponse) -> Unit,
        onError: (String) -> Unit
    ) {
        val call = getFollowingsPaging(page, userId)
        onPrepared.invoke()
        ApiRequestHelper.apply {
            // Only IOException is caught. Any runtime exception from execute or from a callback
            // propagates to whoever called this method.
            try {
                // the body is handed over as is, also when it is null
                val response = call.execute()
                if (response.isSuccessful) {
                    @Suppress("UNCHECKED_CAST")
                    (onSuccess as (GetFollowingsResponse?) -> Unit).invoke(response.body())
                } else {
                    onError.invoke(response.message().ifEmpty { "unknown error" })
                }
            } catch (e: IOException) {
                // IOException maps to onError, as does a non-2xx response above.
                onError.invoke(e.message ?: "unknown error")
            }
        }
    }

    /**
     * Asynchronous twin for followings. onPrepared runs synchronously before asyncRequest is
     * handed the Call.
     */
    fun getFollowingsPagingAsynchronous(
        page: Int,
        userId: String,
        onPrepared: () -> Unit,
        onSuccess: (GetFollowingsResponse) -> Unit,
        onError: (String) -> Unit
    ) {
        val call = getFollowingsPaging(page, userId)
        onPrepared.invoke()
        ApiRequestHelper.apply {
            call.asyncRequest(onSuccess, onError)
        }
    }

    /**
     * Public, unlike the follower counterpart. It sends 20 per page keyed by pageId and is shared
     * by both following wrappers above.
     */
    fun getFollowingsPaging(page: Int, userId: String): Call<GetFollowingsResponse> {
        val queries = mutableMapOf<String, String>()
        queries["pageId"] = page.toString()
        queries["pageSize"] = 20.toString()
        return apiInterface.getFollowingsPaging(userId, queries)
    }

    //------------- Chat

    fun fetchChats(page: Int): Call<ChatsResponse> {
        // The page number and a fixed page size of 200 are passed positionally as strings, so
        // their order must match the parameters of getExistingChat.
        return chatInterface.getExistingChat(page.toString(), 200.toString())
    }

    fun getOrCreateNewChat(id: String): Single<OneChatResponse> {
        return chatInterface.getOrCreateNewChat(id)
    }

    fun getOrCreateNewChatFromUsersList(userIds: String): Single<OneChatResponse> {
        return chatInterface.getOrCreateNewChatFromUsersList(userIds)
    }

    fun findChatMessagesByPageId(chatID: String, page: Int): Single<ListChatMessagesResponse> {
        return chatInterface.findChatMessagesByPageId(chatID, page.toString())
    }

    /**
     * afterId picks the endpoint. When it is null, a plain page is fetched. Otherwise the after-id
     * variant is used and still carries the page: afterId "m42" with page 1 calls
     * findChatMessagesByPageIdRetrofitAfterId(chatID, "1", "m42").
     */
    fun findChatMessagesByPageIdRetrofit(chatID: String, page: Int, afterId: String?): Call<ListChatMessagesResponse> {
        return if (afterId == null) chatInterface.findChatMessagesByPageIdRetrofit(chatID, page.toString())
        else chatInterface.findChatMessagesByPageIdRetrofitAfterId(chatID, page.toString(), afterId)
    }

    /**
     * Unlike the Call variant above, this Single variant sends only the chat and afterId, with no
     * page.
     */
    fun fetchChatMessagesAfter(chatID: String, afterId: String): Single<ListChatMessagesResponse> {
        return chatInterface.fetchChatMessagesAfter(chatID, afterId)
    }

    fun sendMessage(chatID: String, messagePayload: MessagePayload): Single<ChatMessageResponse> {
        return chatInterface.sendMessage(chatID, messagePayload)
    }

    /**
     * Call-returning twin of sendMessage, for callers that need to execute or enqueue the send
     * themselves.
     */
    fun sendMessageNormal(chatID: String, messagePayload: MessagePayload): Call<ChatMessageResponse> {
        return chatInterface.sendMessageNormal(chatID, messagePayload)
    }

    fun muteChat(chatID: String): Single<OneChatResponse> {
        return chatInterface.muteChat(chatID)
    }

    fun unMuteChat(chatID: String): Single<OneChatResponse> {
        return chatInterface.unMuteChat(chatID)
    }

    fun markMessagesSeen(
        chatId: String,
        markMessageSeenPayload: MarkMessageSeenPayload
    ): Single<MarkMessagesSeenResponse> {
        return chatInterface.markMessagesSeen(chatId, markMessageSeenPayload)

    }

    //------------------ Call
    fun rejectCallNormal(callId: String): Call<CallResponse> {
        // Call-returning twins of rejectVideoCall and endCall; they go through separate interface
        // methods rather than converting the Single results.
        return callInterface.rejectCallNormal(callId)
    }

    fun endCallNormal(callId: String): Call<CallResponse> {
        return callInterface.endCallNormal(callId)

    }

    /**
     * The request body is forwarded unchanged; uploadOnePhoto and uploadFilesNormal use different
     * interface methods, returning a Single and a Call respectively.
     */
    fun uploadOnePhoto(requestBody: RequestBody): Single<FileUploadResponse> {
        return fileInterface.uploadFiles(requestBody)
    }

    fun uploadFilesNormal(requestBody: RequestBody): Call<FileUploadResponse> {
        return fileInterface.uploadFilesRetrofit(requestBody)
    }

    /**
     * keys is forwarded as a single string, so any joining of several keys is done by the caller.
     */
    fun getConfigurationByKeysNormal(keys: String): Call<ConfigurationResponse> {
        return apiInterface.getConfigurationByKeysNormal(keys)
    }


    //-------------------------- Singleton
    companion object {
        /**
         * Volatile makes the reference written inside the synchronized block visible to threads
         * that read INSTANCE on the unlocked fast path.
         */
        @Volatile
        private var INSTANCE: ApiService? = null
        /**
         * The first caller takes the lock, creates all six interfaces from ApiClient.getClient()
         * and stores the new instance through also. Callers arriving after that store get INSTANCE
         * without locking.
         */
        fun getInstance(): ApiService =
            INSTANCE ?: synchronized(this) {
                val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)
                val chatInterface = ApiClient.getClient().create(ChatInterface::class.java)
                val fileInterface = ApiClient.getClient().create(FileInterface::class.java)
                val callInterface = ApiClient.getClient().create(CallInterface::class.java)
                val activityInterface = ApiClient.getClient().create(ActivityInterface::class.java)
                val learnInterface = ApiClient.getClient().create(LearnInterface::class.java)
                ApiService(apiInterface, chatInterface, fileInterface, callInterface, activityInterface, learnInterface)
                    .also { INSTANCE = it }
            }
    }
}

/*
 * Wraps the injected ApiService as one shared dependency and forwards each request for feeds,
 * practices, comments, chats, messages, activities, calls, profiles, followers and uploads to it,
 * changing nothing except a few fixed arguments. Methods that return a Retrofit Call hand back a
 * request that has not started, so the caller decides whether to run it synchronously with execute
 * or asynchronously with enqueue. The other methods return RxJava Single streams. The class keeps
 * no state of its own beyond the service reference, so its methods can be called in any order.
 */
package co.brimera.android.data.remote

import co.brimera.android.entities.payloads.FeedLiveStreamPayload
import co.brimera.android.entities.payloads.MarkMessageSeenPayload
import co.brimera.android.entities.payloads.PostPayload
import co.brimera.android.entities.payloads.activity.MarkActivitiesPayload
import co.brimera.android.entities.payloads.base.LoginEmailPayload
import co.brimera.android.entities.payloads.base.UpdateProfilePayload
import co.brimera.android.entities.payloads.chat.MessagePayload
import co.brimera.android.entities.response.CallResponse
import co.brimera.android.entities.response.FileUploadResponse
import co.brimera.android.entities.response.activity.FindActivitiesResponse
import co.brimera.android.entities.response.activity.MarkActivitiesResponse
import co.brimera.android.entities.response.base.CommentsResponse
import co.brimera.android.entities.response.base.FeedsResponse
import co.brimera.android.entities.response.base.GetFollowersResponse
import co.brimera.android.entities.response.base.GetFollowingsResponse
import co.brimera.android.entities.response.base.LoginResponse
import co.brimera.android.entities.response.base.LogoutResponse
import co.brimera.android.entities.response.base.PostResponse
import co.brimera.android.entities.response.base.RegisterOrUpdateProfileResponse
import co.brimera.android.entities.response.base.UserProfileResponse
import co.brimera.android.entities.response.chat.ChatMessageResponse
import co.brimera.android.entities.response.chat.ChatsResponse
import co.brimera.android.entities.response.chat.ListChatMessagesResponse
import co.brimera.android.entities.response.chat.MarkMessagesSeenResponse
import co.brimera.android.entities.response.chat.OneChatResponse
import co.brimera.android.rest.ApiService
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.RequestBody
import retrofit2.Call
import timber.log.Timber

@Singleton
class DataRemoteSource @Inject constructor(private val apiService: ApiService) {
  /**
   * Returns a Call that has not been executed; a Retrofit Call can run only once, so a retry needs
   * clone() rather than a second execute or enqueue.
   */
  fun fetchFeeds(page: Int): Call<FeedsResponse> = apiService.fetch10Feeds(page)
  fun fetchPractices(page: Int): Call<FeedsResponse> = apiService.fetch20Practices(page)
  /**
   * This method and getTop10Feeds use the same endpoint and both pass the page through; they
   * differ only in the fixed second argument, which is 1 here and 10 in the next method.
   */
  fun getTopFeeds(page: Int): Single<FeedsResponse> = apiService.get40LatestFeeds(page, 1)
  fun getTop10Feeds(page: Int): Single<FeedsResponse> = apiService.get40LatestFeeds(page, 10)
  fun fetchCommentsById(page: Int, id: String): Call<CommentsResponse> {
    // Writes the requested id to the debug log before delegating; Timber emits it only when a tree
    // has been planted.
    Timber.d("fetchCommentsById = %s", id)
    return apiService.fetchCommentsById(page, id)
  }

  fun createPost(postPayload: PostPayload): Single<PostResponse> {
    Timber.d("createPost")
    return apiService.restCreatePost(postPayload)
  }

  /**
   * Call-related requests take only the call identifier and forward it unchanged; they return the
   * same CallResponse type that starting a live stream returns.
   */
  fun endCall(callId: String): Single<CallResponse> = apiService.endCall(callId)
  fun rejectVideoCall(callId: String): Single<CallResponse> = apiService.rejectVideoCall(callId)
  fun startLiveStream(feedLiveStreamPayload: FeedLiveStreamPayload): Single<CallResponse> = apiService.startLiveStream(feedLiveStreamPayload)
  fun fetchChats(page: Int): Call<ChatsResponse> {
    Timber.d("fetchChats is called")
    return apiService.fetchChats(page)
  }

  fun getOrCreateNewChat(id: String): Single<OneChatResponse> = apiService.getOrCreateNewChat(id)
  fun getOrCreateNewChatFromUsersList(userIds: String): Single<OneChatResponse> = apiService.getOrCreateNewChatFromUsersList(userIds)
  /**
   * Passes the page together with a fixed 20 as the second argument to the latest-chats endpoint.
   */
  fun getTop10Chats(page: Int): Single<ChatsResponse> = apiService.get10LatestChats(page, 20)
  fun fetchChatMessages(chatId: String, page: Int): Single<ListChatMessagesResponse> {
    Timber.d("fetchChatMessages is called")
    return apiService.findChatMessagesByPageId(chatId, page)
  }

  /**
   * Call-based variant of fetchChatMessages that also forwards afterId. afterId may be null, and
   * the null is passed to the service untouched.
   */
  fun fetchChatMessagesRetrofit(chatId: String, page: Int, afterId: String?): Call<ListChatMessagesResponse> {
    return apiService.findChatMessagesByPageIdRetrofit(chatId, page, afterId)
  }
  /**
   * Requires an afterId and takes no page, unlike the Call-based variant above.
   */
  fun fetchChatMessagesAfter(chatID: String, afterId: String): Single<ListChatMessagesResponse> = apiService.fetchChatMessagesAfter(chatID, afterId)
  fun fetchActivities(page: Int): Call<FindActivitiesResponse> {
    Timber.d("fetchActivities is called")
    return apiService.fetchActivities(page)
  }

  fun markActivitiesAsReads(markActivitiesPayload: MarkActivitiesPayload): Single<MarkActivitiesResponse> = apiService.markActivitiesAsReads(markActivitiesPayload)
  fun loginByEmail(loginEmailPayload: LoginEmailPayload): Single<LoginResponse> = apiService.loginByEmail(loginEmailPayload)
  fun logOut(deviceId: String): Single<LogoutResponse> = apiService.logOut(deviceId)
  fun getUserProfile(userId: String): Call<UserProfileResponse> = apiService.getUserProfile(userId)
  fun updateUserProfile(updateProfilePayload: UpdateProfilePayload): Single<RegisterOrUpdateProfileResponse> = apiService.updateCurrentUserProfile(updateProfilePayload)
  fun getFollowers(userId: String): Single<GetFollowersResponse> = apiService.getFollowers(userId)
  fun getFollowings(userId: String): Single<GetFollowingsResponse> = apiService.getFollowings(userId)
  fun muteChat(chatId: String): Single<OneChatResponse> = apiService.muteChat(chatId)
  fun unMuteChat(chatId: String): Single<OneChatResponse> = apiService.unMuteChat(chatId)
  fun markMessagesSeen(chatId: String, markMessageSeenPayload: MarkMessageSeenPayload): Single<MarkMessagesSeenResponse> = apiService.markMessagesSeen(chatId, markMessageSeenPayload)
  /**
   * The caller builds the RequestBody; this method adds no content type or part name of its own.
   */
  fun uploadOnePhoto(requestBody: RequestBody): Single<FileUploadResponse> = apiService.uploadOnePhoto(requestBody)
  /**
   * The target chat is given by chatID, separate from the payload, so the payload alone does not
   * choose where the message goes.
   */
  fun sendChatMessage(chatID: String, messagePayload: MessagePayload): Single<ChatMessageResponse> = apiService.sendMessage(chatID, messagePayload)
}

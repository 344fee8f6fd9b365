/*
 * Declares the chat REST routes for listing chats, opening or creating one, reading messages in
 * pages, sending, answering quick questions, marking messages seen, muting and typing. The
 * messages route alone is read by six GET methods that differ in which paging parameters they set
 * and in call style: Single, plain Call or suspend Response. Every @Query parameter here is a
 * non-null String, so each one is sent on every call, even when the caller passes an empty string.
 */
package co.brimera.android.rest.interfaces

import co.brimera.android.entities.payloads.MarkMessageSeenPayload
import co.brimera.android.entities.payloads.chat.AnswerQuestionPayload
import co.brimera.android.entities.payloads.chat.MessagePayload
import co.brimera.android.entities.response.chat.ChatMessageResponse
import co.brimera.android.entities.response.chat.ChatsResponse
import co.brimera.android.entities.response.chat.ListChatMessagesResponse
import co.brimera.android.entities.response.chat.MarkMessagesSeenResponse
import co.brimera.android.entities.response.chat.OneChatResponse
import co.brimera.android.entities.response.chat.TypingResponse
import io.reactivex.Single
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ChatInterface {

    /**
     * Paging for the chat list uses explicit pageId and pageSize strings here, whereas getTopChats
     * and getTopChatsSuspend take whatever the caller puts in a query map.
     */
    @GET("/api/chats")
    fun getExistingChat(@Query("pageId") pageId: String, @Query("pageSize") pageSize: String): Call<ChatsResponse>

    @GET("/api/chats/{chatId}/messages")
    fun findChatMessagesByPageId(
        @Path("chatId") chatId: String,
        @Query("pageId") pageId: String
    ): Single<ListChatMessagesResponse>

    /**
     * Answers a quick question posted in a chat message, addressed by both the chat id and the
     * message id.
     */
    @POST("/api/chats/{chat_id}/messages/{chat_message_id}/answer-quick-question")
    suspend fun answerAQuickQuestion(
        @Path("chat_id") chatId: String,
        @Path("chat_message_id") chatMessageId: String,
        @Body answerQuickQuestion: AnswerQuestionPayload
    ): Response<ChatMessageResponse>


    /**
     * The /api/chats/{segment} route takes a single id here and a user-id string in
     * getOrCreateNewChatFromUsersList; each value is URL-encoded into the path.
     */
    @GET("/api/chats/{id}")
    fun getOrCreateNewChat(
        @Path("id") id: String
    ): Single<OneChatResponse>

    @GET("/api/chats")
    fun getTopChats(@QueryMap options: Map<String, String>): Single<ChatsResponse>

    @GET("/api/chats/{chatId}/messages")
    fun findChatMessagesByChatID(
        @Path("chatId") chatId: String
    ): Single<ListChatMessagesResponse>

    /**
     * Sends all four paging parameters on every call; the other message readers in this interface
     * set only a subset.
     */
    @GET("/api/chats/{chat_id}/messages")
    fun findChatMessages(
        @Path("chat_id") chatId: String,
        @Query("pageId") pageId: String,
        @Query("pageSize") pageSize: String,
        @Query("beforeId") beforeId: String,
        @Query("afterId") afterId: String
    ): Single<ListChatMessagesResponse>


    @GET("/api/chats/{userIds}")
    fun getOrCreateNewChatFromUsersList(
        @Path("userIds") userIds: String
    ): Single<OneChatResponse>

    /**
     * Marks messages in one chat as seen, with the selection described by the payload.
     */
    @POST("/api/chats/{chat_id}/messages/read")
    fun markMessagesSeen(@Path("chat_id") chatId: String, @Body markMessageSeenPayload: MarkMessageSeenPayload): Single<MarkMessagesSeenResponse>

    @POST("/api/chats/{chat_id}/messages")
    fun sendMessage(@Path("chat_id") chatId: String, @Body messagePayload: MessagePayload): Single<ChatMessageResponse>


    @POST("/api/chats/{chat_id}/mute")
    fun muteChat(@Path("chat_id") chatId: String): Single<OneChatResponse>
    @POST("/api/chats/{chat_id}/unmute")
    fun unMuteChat(@Path("chat_id") chatId: String): Single<OneChatResponse>

    /**
     * sendMessage, sendMessageNormal and sendMessageCoroutine post to one route and differ only in
     * call style.
     */
    @POST("/api/chats/{chat_id}/messages")
    fun sendMessageNormal(@Path("chat_id") chatId: String, @Body messagePayload: MessagePayload): Call<ChatMessageResponse>

    @POST("/api/chats/{chat_id}/messages")
    suspend fun sendMessageCoroutine(@Path("chat_id") chatId: String, @Body messagePayload: MessagePayload): Response<ChatMessageResponse>



    @GET("/api/chats/{chatId}/messages")
    fun findChatMessagesByPageIdRetrofit(
        @Path("chatId") chatId: String,
        @Query("pageId") pageId: String
    ): Call<ListChatMessagesResponse>

    @GET("/api/chats/{chatId}/messages")
    fun findChatMessagesByPageIdRetrofitAfterId(
        @Path("chatId") chatId: String,
        @Query("pageId") pageId: String,
        @Query("afterId") afterId: String
    ): Call<ListChatMessagesResponse>
    /**
     * Fetches only messages after the given id, with no page parameters.
     */
    @GET("/api/chats/{chatId}/messages")
    fun fetchChatMessagesAfter(@Path("chatId") chatId: String, @Query("afterId") afterId: String): Single<ListChatMessagesResponse>
    @GET("/api/chats")
    suspend fun getTopChatsSuspend(@QueryMap options: Map<String, String>): Response<ChatsResponse>
    @GET("/api/chats/{userIds}")
    suspend fun getOrCreateNewChatFromUsersListSuspend(@Path("userIds") userIds: String): Response<OneChatResponse>

    @GET("/api/chats/{id}")
    suspend fun getOrCreateNewChatSuspend(@Path("id") id: String): Response<OneChatResponse>
    /**
     * Posts to the chat's typing route with no request body.
     */
    @POST("/api/chats/{chat_id}/typing")
    suspend fun typingChatSuspend(@Path("chat_id") chatId: String): Response<TypingResponse>

}

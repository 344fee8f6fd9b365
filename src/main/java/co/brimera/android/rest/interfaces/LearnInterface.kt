/*
 * Reads learning conversations and records a speaking attempt against one subtitle of one
 * conversation; every method is a suspend call returning Response, so HTTP error statuses come
 * back to the caller instead of throwing.
 */
package co.brimera.android.rest.interfaces

import co.brimera.android.entities.response.learn.CreateASpeakingResponse
import co.brimera.android.entities.response.learn.FindConversationsResponse
import co.brimera.android.entities.response.learn.GetAConversationResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface LearnInterface {
    @GET("/api/conversations")
    suspend fun findConversations(): Response<FindConversationsResponse>
    @GET("/api/conversations/{id}")
    suspend fun getAConversation(@Path("id") id: String): Response<GetAConversationResponse>

    /**
     * The String body goes through whichever converter Retrofit was built with, not necessarily as
     * raw text.
     */
    @POST("/api/conversations/{conversationId}/subtitles/{subtitleId}/speakings")
    suspend fun createASpeaking(
        @Path("conversationId") conversationId: String,
        @Path("subtitleId") subtitleId: String,
        @Body content: String,
    ): Response<CreateASpeakingResponse>
}

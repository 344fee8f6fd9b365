/*
 * Declares the Retrofit routes for calls and live streams: starting, accepting, rejecting and
 * ending a call, plus fetching a JWT. Reject and end each appear as a Single and as a plain Call
 * over the same route.
 */
package co.brimera.android.rest.interfaces

import co.brimera.android.entities.payloads.FeedLiveStreamPayload
import co.brimera.android.entities.payloads.RoomIDPayload
import co.brimera.android.entities.response.CallResponse
import co.brimera.android.entities.response.JwtTokenResponse
import io.reactivex.Single
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface CallInterface {
    @POST("/api/calls")
    fun sendCallRequest(@Body feedLiveStreamPayload: FeedLiveStreamPayload): Single<CallResponse>

    /**
     * Returns the body directly, so a non-2xx reply is thrown as an HttpException rather than
     * returned.
     */
    @POST("/api/calls")
    suspend fun sendCallRequestSuspend(@Body feedLiveStreamPayload: FeedLiveStreamPayload): CallResponse

    /**
     * Unlike its neighbours this path has no leading slash, so Retrofit resolves it against the
     * base URL's own path instead of the host root.
     */
    @POST("api/calls/{call_id}/accept")
    fun acceptACallRequest(
        @Path("call_id") call_id: String, @Body roomID: RoomIDPayload
    ): Single<CallResponse>

    @POST("/api/calls/start-live")
    fun startLiveStream(@Body feedLiveStreamPayload: FeedLiveStreamPayload): Single<CallResponse>

    @POST("/api/calls/{call_id}/reject")
    fun rejectVideoCall(@Path("call_id") call_id: String): Single<CallResponse>

    @POST("/api/calls/{call_id}/end")
    fun endCall(@Path("call_id") call_id: String): Single<CallResponse>

    @POST("/auth/jwt")
    suspend fun getJwtTokenForGame(): JwtTokenResponse


    @POST("/api/calls/{call_id}/reject")
    fun rejectCallNormal(@Path("call_id") call_id: String): Call<CallResponse>

    @POST("/api/calls/{call_id}/end")
    fun endCallNormal(@Path("call_id") call_id: String): Call<CallResponse>
}

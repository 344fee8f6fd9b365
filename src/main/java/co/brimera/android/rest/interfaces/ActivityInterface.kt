/*
 * Declares Retrofit endpoints for the activity list and for marking activities read; the two GET
 * methods hit the same route and differ only in how callers run them, a Call executed or enqueued
 * versus a lazy RxJava Single.
 */
package co.brimera.android.rest.interfaces

import co.brimera.android.entities.payloads.activity.MarkActivitiesPayload
import co.brimera.android.entities.response.activity.FindActivitiesResponse
import co.brimera.android.entities.response.activity.MarkActivitiesResponse
import io.reactivex.Single
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface ActivityInterface {
    @GET("/api/activities")
    fun findActivities(@QueryMap options: Map<String, String>): Call<FindActivitiesResponse>

    @GET("/api/activities")
    fun fetchActivities(@QueryMap options: Map<String, String>): Single<FindActivitiesResponse>

    @POST("/api/activities/read")
    fun markActivitiesAsReads(
        @Body markActivitiesPayload: MarkActivitiesPayload
    ): Single<MarkActivitiesResponse>
}

/*
 * Gson reads the reply's success flag and its nested MarkActivitiesResponsePayload object.
 */
package co.brimera.android.entities.response.activity

import com.google.gson.annotations.SerializedName

data class MarkActivitiesResponse (
    @SerializedName("success") val success: Boolean,
    @SerializedName("payload") val payload: MarkActivitiesResponsePayload)

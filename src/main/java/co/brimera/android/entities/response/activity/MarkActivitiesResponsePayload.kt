/*
 * Nested payload of MarkActivitiesResponse: Gson fills the toId string and the ids string list.
 */
package co.brimera.android.entities.response.activity

import com.google.gson.annotations.SerializedName

data class MarkActivitiesResponsePayload (
    @SerializedName("toId") val toId: String,
    @SerializedName("ids") val ids: List<String>)

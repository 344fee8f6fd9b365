/*
 * Gson body pairing a target id with a list of ids; both nullable.
 */
package co.brimera.android.entities.payloads.activity

import com.google.gson.annotations.SerializedName

data class MarkActivitiesPayload(
        @SerializedName("toId") val toId: String?,
        @SerializedName("ids") val ids: List<String>?
)

/*
 * Models the JSON reply to removing a report: a success flag and the Feed payload, both read by
 * Gson.
 */
package co.brimera.android.entities.response.base

import co.brimera.android.data.room.entity.Feed
import com.google.gson.annotations.SerializedName

data class RemoveReportResponse (
    @SerializedName("success") val success : Boolean,
    @SerializedName("payload") val payload : Feed
)

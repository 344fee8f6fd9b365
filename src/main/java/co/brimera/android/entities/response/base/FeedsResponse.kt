/*
 * Gson maps a JSON reply's "success" flag and "payload" array into a list of Feed rows.
 */
package co.brimera.android.entities.response.base

import co.brimera.android.data.room.entity.Feed
import com.google.gson.annotations.SerializedName

data class FeedsResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("payload")
    val payload: List<Feed>,
)

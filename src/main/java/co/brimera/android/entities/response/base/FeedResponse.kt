/*
 * Gson maps a reply holding a success flag and a single Room Feed entity.
 */
package co.brimera.android.entities.response.base

import co.brimera.android.data.room.entity.Feed
import com.google.gson.annotations.SerializedName

data class FeedResponse (
    @SerializedName("success") val success: Boolean,
    @SerializedName("payload") val payload: Feed)

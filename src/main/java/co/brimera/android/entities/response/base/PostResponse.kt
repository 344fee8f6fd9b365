/*
 * Gson maps the JSON "success" flag and a single "payload" object into one Feed.
 */
package co.brimera.android.entities.response.base

import co.brimera.android.data.room.entity.Feed
import com.google.gson.annotations.SerializedName

data class PostResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("payload")
    val payload: Feed,
)

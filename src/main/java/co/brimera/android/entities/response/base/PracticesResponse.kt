/*
 * Gson maps the JSON "success" flag and a "payload" array into a list of Practice entities.
 */
package co.brimera.android.entities.response.base

import co.brimera.android.data.room.entity.Practice
import com.google.gson.annotations.SerializedName

data class PracticesResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("payload")
    val payload: List<Practice>,
)

/*
 * Gson maps the JSON "success" flag and a single "payload" object into one Practice entity.
 */
package co.brimera.android.entities.response.base

import co.brimera.android.data.room.entity.Practice
import com.google.gson.annotations.SerializedName

data class PracticeResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("payload")
    val payload: Practice,
)

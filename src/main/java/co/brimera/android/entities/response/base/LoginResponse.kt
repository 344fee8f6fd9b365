/*
 * Gson maps the JSON "success" flag and a single "payload" object into one UserProfile.
 */
package co.brimera.android.entities.response.base

import co.brimera.android.data.room.entity.UserProfile
import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("payload")
    val payload: UserProfile
)

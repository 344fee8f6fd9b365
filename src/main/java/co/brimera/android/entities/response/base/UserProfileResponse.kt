/*
 * Models the JSON reply to a user-profile request: a success flag and a UserProfile payload, each
 * mapped by Gson from the key named in @SerializedName.
 */
package co.brimera.android.entities.response.base

import co.brimera.android.data.room.entity.UserProfile
import com.google.gson.annotations.SerializedName

data class UserProfileResponse (
    @SerializedName("success") val success : Boolean,
    @SerializedName("payload") val payload : UserProfile
)

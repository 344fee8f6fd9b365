/*
 * Gson maps the JSON "success" flag and "payload" array into a list of FollowingUser rows.
 */
package co.brimera.android.entities.response.base

import co.brimera.android.data.room.entity.FollowingUser
import com.google.gson.annotations.SerializedName

data class GetFollowingsResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("payload")
    val payload: List<FollowingUser>
)

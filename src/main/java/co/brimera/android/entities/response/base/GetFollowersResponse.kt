/*
 * Gson maps the JSON "success" flag and "payload" array into a list of FollowerUser rows.
 */
package co.brimera.android.entities.response.base

import co.brimera.android.data.room.entity.FollowerUser
import com.google.gson.annotations.SerializedName

data class GetFollowersResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("payload")
    val payload: List<FollowerUser>
)

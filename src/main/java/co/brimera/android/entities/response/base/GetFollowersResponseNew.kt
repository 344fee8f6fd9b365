/*
 * Same JSON shape as the follower list reply, but Gson fills the "payload" array with UserEntity
 * rows.
 */
package co.brimera.android.entities.response.base

import co.brimera.android.data.room.entity.UserEntity
import com.google.gson.annotations.SerializedName

data class GetFollowersResponseNew(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("payload")
    val payload: List<UserEntity>
)

/*
 * Gson maps the JSON "success" flag and "payload" array into a list of BlockUser rows.
 */
package co.brimera.android.entities.response.base

import co.brimera.android.data.room.entity.BlockUser
import com.google.gson.annotations.SerializedName

data class GetBlockedUsersResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("payload")
    val payload: List<BlockUser>
)

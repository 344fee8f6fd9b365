/*
 * Gson maps a reply carrying a success flag and one Room Comment entity as its payload.
 */
package co.brimera.android.entities.response.base

import co.brimera.android.data.room.entity.Comment
import com.google.gson.annotations.SerializedName

data class CommentResponse (
    @SerializedName("success") val success: Boolean,
    @SerializedName("payload") val payload: Comment)

/*
 * Like CommentResponse, but the payload is a list of Room Comment entities instead of one.
 */
package co.brimera.android.entities.response.base

import co.brimera.android.data.room.entity.Comment
import com.google.gson.annotations.SerializedName

data class CommentsResponse (
    @SerializedName("success") val success: Boolean,
    @SerializedName("payload") val payload: List<Comment>)

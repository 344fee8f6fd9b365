/*
 * Holds one comment for Gson to map from JSON. Each annotated property reads the key named in its
 * @SerializedName, while likes, callable and the last four properties carry no annotation.
 */
package co.brimera.android.data.room.entity

import co.brimera.android.entities.base.Like
import co.brimera.android.entities.call.Callable
import co.brimera.android.entities.file.BaseFile
import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals and hashCode cover every property, including the mutable isBlocked,
 * syncPending and isLiked flags. Changing one of these flags changes how the comment compares and
 * hashes. createdAtInMs is kept as a String, not a number.
 */
data class Comment(
    @SerializedName("id")
    val id: String,

    @SerializedName("displayName")
    val displayName: String,

    @SerializedName("userId")
    val userId: String,

    @SerializedName("avatar")
    val avatar: String?,

    @SerializedName("content")
    val content: String,

    @SerializedName("createdAt")
    val createdAt: String,

    @SerializedName("createdAtInMs")
    val createdAtInMs: String,

    val likes: List<Like>,

    @SerializedName("children")
    val children: Int,

    @SerializedName("parentId")
    val parentId: String?,

    @SerializedName("parentUserId")
    val parentUserId: String?,

    @SerializedName("type")
    val type: String?,

    val callable: Callable?,

    @SerializedName("withCall")
    val withCall: Boolean,

    @SerializedName("onlineStatus")
    val onlineStatus: String,

    @SerializedName("maxAge")
    val maxAge: Int?,

    @SerializedName("files")
    val files: List<BaseFile>?,

    var isBlocked: Boolean = false,
    val localId: Long = -1,
    var syncPending: Boolean = false,
    var isLiked: Boolean = false,
)

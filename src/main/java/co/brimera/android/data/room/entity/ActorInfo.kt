/*
 * Maps an actor's id, display name and avatar fields from JSON via Gson; only avatar is declared
 * nullable.
 */
package co.brimera.android.data.room.entity

import com.google.gson.annotations.SerializedName

data class ActorInfo(
    @SerializedName("id")
    val id: String,
    @SerializedName("displayName")
    val displayName: String,
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("avatarFilePath")
    val avatarFilePath: String
)

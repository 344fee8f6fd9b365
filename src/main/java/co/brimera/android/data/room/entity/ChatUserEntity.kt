/*
 * Maps a chat user from the JSON keys id, displayName and nullable avatar.
 */
package co.brimera.android.data.room.entity

import com.google.gson.annotations.SerializedName

data class ChatUserEntity(

    @SerializedName("id")
    val id: String,

    @SerializedName("displayName")
    val displayName: String,

    @SerializedName("avatar")
    val avatar: String?
)

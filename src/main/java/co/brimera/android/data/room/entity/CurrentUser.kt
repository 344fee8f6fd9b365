/*
 * Holds a user's profile as a plain data class whose JSON keys Gson takes from @SerializedName;
 * unlike the conversation entities, it is not Parcelable.
 */
package co.brimera.android.data.room.entity

import com.google.gson.annotations.SerializedName

/**
 * id, displayName, createdAtInMs and onlineStatus are non-null Strings and isTestUser is a
 * non-null Boolean; all other fields are nullable.
 */
data class CurrentUser(
    @SerializedName("id")
    val id: String,

    @SerializedName("displayName")
    val displayName: String,

    @SerializedName("email")
    val email: String?,

    @SerializedName("socialId")
    val socialId: String?,

    @SerializedName("avatar")
    val avatar: String?,

    @SerializedName("isTestUser")
    val isTestUser: Boolean,

    @SerializedName("username")
    val username: String?,

    @SerializedName("bio")
    val bio: String?,

    @SerializedName("country")
    val country: String?,

    @SerializedName("more")
    val more: String?,

    @SerializedName("createdAtInMs")
    val createdAtInMs: String,

    @SerializedName("onlineStatus")
    val onlineStatus: String
)

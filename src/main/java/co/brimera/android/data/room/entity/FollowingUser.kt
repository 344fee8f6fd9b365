/*
 * Holds one followed user's profile for Gson; it has the same keys and types as FollowerUser.
 */
package co.brimera.android.data.room.entity

import com.google.gson.annotations.SerializedName

/**
 * It is a separate type, so a key change made to FollowerUser must also be made here.
 */
data class FollowingUser(
    @SerializedName("id") val id: String,
    @SerializedName("displayName") val displayName: String,
    @SerializedName("socialId") val socialId: String?,
    @SerializedName("avatar") val avatar: String?,
    @SerializedName("isTestUser") val isTestUser: Boolean,
    @SerializedName("username") val username: String?,
    @SerializedName("bio") val bio: String?,
    @SerializedName("country") val country: String?,
    @SerializedName("more") val more: String?,
    @SerializedName("createdAtInMs") val createdAtInMs: String,
    @SerializedName("onlineStatus") val onlineStatus: String
)

/*
 * Holds one follower's profile for Gson, with each JSON key fixed by @SerializedName so that
 * renaming a Kotlin property keeps the key it is read from.
 */
package co.brimera.android.data.room.entity

import com.google.gson.annotations.SerializedName

/**
 * createdAtInMs is a String, so callers must parse it before comparing or sorting by time.
 */
data class FollowerUser (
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

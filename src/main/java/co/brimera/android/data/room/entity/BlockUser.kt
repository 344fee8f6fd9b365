/*
 * Describes a user profile that Gson maps from JSON, with identity, profile text, status and
 * creation time fields.
 */
package co.brimera.android.data.room.entity

import com.google.gson.annotations.SerializedName

/**
 * Optional profile fields are nullable; isTestUser is a Boolean, while createdAtInMs and
 * onlineStatus are non-null Strings.
 */
data class BlockUser(
    @SerializedName("id")
    val id: String,
    @SerializedName("displayName")
    val displayName: String,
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

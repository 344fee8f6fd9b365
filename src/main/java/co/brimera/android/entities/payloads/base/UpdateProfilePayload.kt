/*
 * Holds the profile fields for a profile update, each mapped by Gson to its JSON key. Every field
 * is nullable, and intro is a BaseFile rather than a string.
 */
package co.brimera.android.entities.payloads.base

import co.brimera.android.entities.file.BaseFile

import com.google.gson.annotations.SerializedName

data class UpdateProfilePayload(
    @SerializedName("email")
    val email: String?,
    @SerializedName("password")
    val password: String?,
    @SerializedName("displayName")
    val displayName: String?,
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("bio")
    val bio: String?,
    @SerializedName("country")
    val country: String?,
    @SerializedName("more")
    val more: String?,
    @SerializedName("intro")
    val intro: BaseFile?
)

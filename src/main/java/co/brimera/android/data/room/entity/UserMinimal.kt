/*
 * Gson-mapped user summary holding an id, a display name and an avatar that may be null.
 */
package co.brimera.android.data.room.entity

import com.google.gson.annotations.SerializedName

data class UserMinimal(
    @SerializedName("id") val id: String,
    @SerializedName("displayName") val displayName: String,
    @SerializedName("avatar") val avatar: String?
)

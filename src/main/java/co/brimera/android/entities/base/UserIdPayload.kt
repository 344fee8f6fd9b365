package co.brimera.android.entities.base

import com.google.gson.annotations.SerializedName

/**
 * Names the user a block or unblock applied to.
 */
data class UserIdPayload(@SerializedName("userId") val userId: String)

/*
 * Gson-parsed reply carrying only the JSON "success" flag, with no payload field.
 */
package co.brimera.android.entities.response.base

import com.google.gson.annotations.SerializedName

data class FollowResponse(
    @SerializedName("success")
    val success: Boolean
)

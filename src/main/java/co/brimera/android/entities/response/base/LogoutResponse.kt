/*
 * Gson-parsed reply pairing the JSON "success" flag with a plain string "payload".
 */
package co.brimera.android.entities.response.base

import com.google.gson.annotations.SerializedName

data class LogoutResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("payload")
    val payload: String
)

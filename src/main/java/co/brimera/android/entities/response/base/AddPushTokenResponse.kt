/*
 * Gson reads just a success flag from the JSON reply.
 */
package co.brimera.android.entities.response.base

import com.google.gson.annotations.SerializedName

data class AddPushTokenResponse (
    @SerializedName("success") val success: Boolean)

/*
 * Gson maps a reply holding a success flag and a single string payload.
 */
package co.brimera.android.entities.response.base

import com.google.gson.annotations.SerializedName

data class AllowcateIdResponse (
    @SerializedName("success") val success: Boolean,
    @SerializedName("payload") val payload: String)

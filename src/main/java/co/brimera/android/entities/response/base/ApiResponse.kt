/*
 * Generic reply shape: a success flag plus a payload of any type T.
 */
package co.brimera.android.entities.response.base

import com.google.gson.annotations.SerializedName

data class ApiResponse<T> (
    @SerializedName("success") val success: Boolean,
    @SerializedName("payload") val payload: T)

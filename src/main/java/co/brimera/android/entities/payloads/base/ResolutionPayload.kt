/*
 * Gson model of a width and height, both kept as nullable Strings.
 */
package co.brimera.android.entities.payloads.base

import com.google.gson.annotations.SerializedName

data class ResolutionPayload(
        @SerializedName("width") val width: String?,
        @SerializedName("height") val height: String?
)

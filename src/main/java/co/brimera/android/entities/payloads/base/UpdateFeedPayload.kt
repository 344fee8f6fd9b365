/*
 * Gson body for updating a feed: text content, an attached BaseFile list, an Int maxAge and a
 * callDisabled flag, all nullable.
 */
package co.brimera.android.entities.payloads.base

import co.brimera.android.entities.file.BaseFile

import com.google.gson.annotations.SerializedName

data class UpdateFeedPayload(
        @SerializedName("content") val content: String?,
        @SerializedName("files") val files: List<BaseFile>?,
        @SerializedName("maxAge") val maxAge: Int?,
        @SerializedName("callDisabled") val callDisabled: Boolean?
)

/*
 * Gson body for a post with required content. A null parentId, withCall, files or id is dropped
 * from Gson's default output.
 */
package co.brimera.android.entities.payloads

import co.brimera.android.entities.file.BaseFile
import com.google.gson.annotations.SerializedName

/**
 * Each BaseFile in files is serialized by Gson from its own fields.
 */
data class PostPayload(
        @SerializedName("content") val content: String,
        @SerializedName("parentId") val parentId: String?,
        @SerializedName("withCall") val withCall: Boolean?,
        @SerializedName("files") val files: List<BaseFile>?,
        @SerializedName("id") val id: String?
)

package co.brimera.android.entities.payloads.base

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Models a feedback to be sent to server
 * @param type is the feedback's type
 * @param metadata are attached dictionary info blob
 * @param content is feedback's description
 */
data class FeedbackPayload(
        @SerializedName("type") val type: String?,
        @SerializedName("metadata") val metadata: JsonObject?,
        @SerializedName("content") val content: String?
)

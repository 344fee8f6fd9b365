/*
 * Builds the Gson request body for a live stream on a target. The SerializedName keys fix the JSON
 * names, so renaming a property leaves the wire format unchanged.
 */
package co.brimera.android.entities.payloads

import com.google.gson.annotations.SerializedName

/**
 * Only targetId and targetType are non-null. Every Boolean flag and roomId may be null, and Gson
 * leaves null fields out by default.
 */
data class FeedLiveStreamPayload (
        @SerializedName("roomId") val roomId: String?,
        @SerializedName("targetId") val targetId: String,
        @SerializedName("targetType") val targetType: String,
        @SerializedName("isDisabledVideo") val isDisabledVideo: Boolean?,
        @SerializedName("enableAutoSubtitle") val enableAutoSubtitle: Boolean?,
        @SerializedName("isFromAutoMatch") val isFromAutoMatch: Boolean?,
        @SerializedName("shouldRecord") val shouldRecord: Boolean?,
        @SerializedName("isPublic") val isPublic: Boolean?
)

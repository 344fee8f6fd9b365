/*
 * Gson model of configuration settings, with resolution nested as a ResolutionPayload.
 */
package co.brimera.android.entities.payloads.base

import com.google.gson.annotations.SerializedName

/**
 * Every scalar field is a nullable String, so counts and flags arrive as text and callers must
 * parse them.
 */
data class ConfigurationPayload(

        @SerializedName("resolution") val resolution: ResolutionPayload?,
        @SerializedName("audioFrequency") val audioFrequency: String?,
        @SerializedName("allowChatGroup") val allowChatGroup: String?,
        @SerializedName("numStarToPostFeed") val numStarToPostFeed: String?,
        @SerializedName("numStarToViewRecordedCallInChat") val numStarToViewRecordedCallInChat: String?,
        @SerializedName("numStarToRecordCall") val numStarToRecordCall: String?

)

/*
 * Gson decodes a success flag and a TypingPayload object from the keys success and payload.
 */
package co.brimera.android.entities.response.chat

import co.brimera.android.entities.payloads.TypingPayload

import com.google.gson.annotations.SerializedName

data class TypingResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("payload") val payload: TypingPayload
)

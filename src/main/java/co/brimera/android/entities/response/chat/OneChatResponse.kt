/*
 * Gson decodes a success flag and a single chat from the keys success and payload.
 */
package co.brimera.android.entities.response.chat

import co.brimera.android.entities.dto.ChatDTO

import com.google.gson.annotations.SerializedName

data class OneChatResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("payload") val payload: ChatDTO
)

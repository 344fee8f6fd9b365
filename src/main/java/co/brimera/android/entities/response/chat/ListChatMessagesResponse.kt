/*
 * Gson decodes a success flag and a list of chat messages from the keys success and payload.
 */
package co.brimera.android.entities.response.chat

import co.brimera.android.entities.dto.ChatMessageDTO

import com.google.gson.annotations.SerializedName

data class ListChatMessagesResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("payload") val payload: List<ChatMessageDTO>
)

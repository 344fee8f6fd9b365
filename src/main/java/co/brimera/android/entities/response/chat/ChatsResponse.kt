/*
 * Gson decodes a success flag and a list of chats from the JSON keys success and payload.
 */
package co.brimera.android.entities.response.chat

import co.brimera.android.entities.dto.ChatDTO

import com.google.gson.annotations.SerializedName

data class ChatsResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("payload") val payload: List<ChatDTO>
)

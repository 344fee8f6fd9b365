/*
 * Gson decodes a single chat message reply into this class, using each SerializedName key to fill
 * the field beside it.
 */
package co.brimera.android.entities.response.chat

import co.brimera.android.entities.dto.ChatMessageDTO

import com.google.gson.annotations.SerializedName

/**
 * errorCode and errorMessage are nullable, so a reply may leave them out.
 */
data class ChatMessageResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("payload") val payload: ChatMessageDTO,
    @SerializedName("errorCode") val errorCode: String?,
    @SerializedName("errorMessage") val errorMessage: String?
)

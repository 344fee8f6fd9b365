/*
 * Gson decodes a success flag and one MarkMessage object from the keys success and payload.
 */
package co.brimera.android.entities.response.chat

import co.brimera.android.entities.chat.MarkMessage

import com.google.gson.annotations.SerializedName

data class MarkMessagesSeenResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("payload") val payload: MarkMessage
)

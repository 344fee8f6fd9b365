package co.brimera.android.vo

import com.google.gson.annotations.SerializedName

/**
 * The socket's typing payload: the chat and the users typing in it.
 */
data class TypingEvent(
    @SerializedName("chatId") val chatId: String,
    @SerializedName("userIds") val userIds: List<String>
)

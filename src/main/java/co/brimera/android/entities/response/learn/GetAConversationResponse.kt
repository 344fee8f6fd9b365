package co.brimera.android.entities.response.learn

import co.brimera.android.data.room.entity.ConversationEntity

import com.google.gson.annotations.SerializedName

/**
 * Get A Conversation ResponseData
 */
data class GetAConversationResponse(
    @SerializedName("success")
    val success: Boolean,

    @SerializedName("payload")
    val payload: ConversationEntity
)

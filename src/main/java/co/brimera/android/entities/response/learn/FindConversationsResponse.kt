package co.brimera.android.entities.response.learn

import co.brimera.android.data.room.entity.ConversationEntity

import com.google.gson.annotations.SerializedName

/**
 * Data class get a list conversations response
 */

data class FindConversationsResponse(
    @SerializedName("success")
    val success: Boolean,

    @SerializedName("payload")
    val payload: List<ConversationEntity>
)

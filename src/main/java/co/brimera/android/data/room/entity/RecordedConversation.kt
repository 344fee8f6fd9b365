package co.brimera.android.data.room.entity

/**
 * A recording the user made of a learn conversation; id 0 lets SQLite assign the key on insert.
 */
data class RecordedConversation(
    val id: Int = 0,
    val conversationId: String,
    val conversationTitle: String,
    val conversationOriginalName: String,
    val createdAtInMs: String,
    val recordedPath: String
)

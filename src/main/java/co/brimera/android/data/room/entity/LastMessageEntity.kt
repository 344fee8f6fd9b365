/*
 * Holds a latest-message summary keyed by id; every other field is nullable.
 */
package co.brimera.android.data.room.entity

data class LastMessageEntity (
    val id: String,
    val lastMessageId: String?,
    val content: String?,
    val createdTime: String?,
    val isNewMessage: Boolean?
)

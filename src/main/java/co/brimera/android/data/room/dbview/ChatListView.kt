/*
 * Holds one chat-list entry: the chat's id and title, its participants, mute list, current and
 * past calls, and a summary of its last message.
 */
package co.brimera.android.data.room.dbview

import androidx.room.PrimaryKey
import co.brimera.android.entities.call.CallEntity
import co.brimera.android.entities.chat.ChatUserDTO

/**
 * Times are kept as strings, each with a separate millisecond variant, and only createdAtInMs is
 * non-null.
 */
data class ChatListView(
    @PrimaryKey
    val id: String,
    val userId: String,
    val displayName: String,
    val title: String,
    val users: List<ChatUserDTO>,
    val status: String?,
    val activeTime: String?,
    val activeTimeInMs: String?,
    val createdAt: String?,
    val createdAtInMs: String,
    val mutes: List<String>,
    val call: CallEntity?,
    val calls: List<CallEntity>?,
    val lastMessageContent: String?,
    val lastMessageCreatedTime: String?,
    val isNewMessage: Boolean?,
    val lastMessageId: String?
){

}

/*
 * Marks the chat's stored last message as seen: it reads the chat row, rebuilds the first last
 * message through ChatMessageMapper, and writes it back as a one-element JSON list.
 */
package co.brimera.android.mychatkit

import co.brimera.android.data.room.entity.ChatMessage
import co.brimera.android.di.Injection
import co.brimera.android.vo.mapper.ChatMessageMapper

import com.google.gson.reflect.TypeToken

suspend fun ChatRoomViewModel.updateLastMessageSeen(chatId: String) {
    val chat = chatDao.getChatFromChatIdSuspend(chatId)
    // The chat must exist and hold at least one last message, or this throws; only this first
    // entry is written back.
    val lastChatMessage = chat!!.lastMessages[0]
    val lastMessages =
        listOf(ChatMessageMapper.buildLastChatMessageSeen(lastChatMessage))
    val lastChatJsonString =
        Injection.provideGson().toJson(
            lastMessages,
            object : TypeToken<List<ChatMessage>>() {}.type
        )
    chatDao.updateLastMessage(lastChatJsonString, chatId)
}

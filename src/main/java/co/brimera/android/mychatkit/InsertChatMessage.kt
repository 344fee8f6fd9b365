/*
 * Saves a locally built text message: it updates the view model's last message, inserts the row,
 * sets the chat's active time to the message's creation time, then stores the message as the
 * chat's last message.
 */
package co.brimera.android.mychatkit

import co.brimera.android.data.room.entity.ChatMessage
import co.brimera.android.di.Injection
import co.brimera.android.vo.mapper.ObjectMapper

import com.google.gson.reflect.TypeToken

suspend fun ChatRoomViewModel.insertChatMessageWork(
    localId: Long,
    chatId: String,
    chatMessage: String
) {
    val lastChatObject = ObjectMapper.buildLocalChatMessage(
        localId,
        chatId,
        chatMessage
    )
    updateLastChatMessage(lastChatObject)
    chatMessagesDao.insertChatMessage(lastChatObject)
    chatDao.updateChatActiveTime(lastChatObject.createdAtInMs!!, chatId)
    // The chat row keeps its last messages as a JSON array, so even one message is wrapped in a
    // list.
    val lastMessages = listOf(lastChatObject)
    val lastChatObjectJsonString =
        Injection.provideGson().toJson(
            lastMessages,
            object : TypeToken<List<ChatMessage>>() {}.type
        )
    chatDao.updateLastMessage(lastChatObjectJsonString, chatId)
}

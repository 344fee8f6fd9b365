/*
 * Saves a locally built photo message for outputFile with the text-message steps: update the view
 * model's last message, insert the row, set the chat's active time, then save the chat's last
 * message.
 */
package co.brimera.android.mychatkit

import co.brimera.android.data.room.entity.ChatMessage
import co.brimera.android.di.Injection
import co.brimera.android.vo.mapper.ObjectMapper

import com.google.gson.reflect.TypeToken

suspend fun ChatRoomViewModel.insertFakePhotoChatMessageWork(
    localId: Long,
    outputFile: String,
    chatId: String,
    chatMessage: String
) {
    val lastChatObject = ObjectMapper.buildLocalPhotoChatMessage(
        localId,
        outputFile,
        chatId,
        chatMessage
    )

    updateLastChatMessage(lastChatObject)
    chatMessagesDao.insertChatMessage(lastChatObject)
    chatDao.updateChatActiveTime(lastChatObject.createdAtInMs!!, chatId)
    val lastMessages = listOf(lastChatObject)
    // The TypeToken keeps the List<ChatMessage> element type for Gson, which type erasure would
    // otherwise hide.
    val lastChatObjectJsonString =
        Injection.provideGson().toJson(
            lastMessages,
            object : TypeToken<List<ChatMessage>>() {}.type
        )
    chatDao.updateLastMessage(lastChatObjectJsonString, chatId)
}

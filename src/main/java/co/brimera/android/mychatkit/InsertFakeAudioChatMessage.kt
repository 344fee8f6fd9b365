/*
 * Saves a locally built audio message that points at the recorded file path, with the same steps
 * as a text message: update the view model's last message, insert the row, set the chat's active
 * time, then store the chat's last message.
 */
package co.brimera.android.mychatkit

import co.brimera.android.data.room.entity.ChatMessage
import co.brimera.android.di.Injection
import co.brimera.android.vo.mapper.ObjectMapper

import com.google.gson.reflect.TypeToken

suspend fun ChatRoomViewModel.insertFakeAudioChatMessageWork(
    localId: Long,
    recordAudioPath: String,
    chatId: String,
    chatMessage: String
) {
    val lastChatObject = ObjectMapper.buildLocalAudioChatMessage(
        localId,
        recordAudioPath,
        chatId,
        chatMessage
    )
    updateLastChatMessage(lastChatObject)
    chatMessagesDao.insertChatMessage(lastChatObject)
    // The built message must carry createdAtInMs, or the non-null assertion throws here.
    chatDao.updateChatActiveTime(lastChatObject.createdAtInMs!!, chatId)
    val lastMessages = listOf(lastChatObject)
    val lastChatObjectJsonString =
        Injection.provideGson().toJson(
            lastMessages,
            object : TypeToken<List<ChatMessage>>() {}.type
        )
    chatDao.updateLastMessage(lastChatObjectJsonString, chatId)
}

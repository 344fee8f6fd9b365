/*
 * Sends a quick question to the chat server and, if the reply succeeds, stores the returned
 * message locally. The request payload holds the question text, an empty file list, the type
 * "quick-question" and the question itself. The server's reply is mapped to a ChatMessage,
 * inserted, and then used to update the chat's active time and last-message JSON. Any exception
 * along the way is logged, not rethrown.
 */
package co.brimera.android.mychatkit

import co.brimera.android.data.room.entity.ChatMessage
import co.brimera.android.di.Injection
import co.brimera.android.entities.chat.QuickQuestion
import co.brimera.android.entities.file.BaseFile
import co.brimera.android.entities.payloads.chat.MessagePayload
import co.brimera.android.vo.mapper.ChatMessageMapper
import com.google.gson.reflect.TypeToken
import timber.log.Timber

internal suspend fun ChatRoomViewModel.sendQuickQuestionWork(
    generatedQuestion: QuickQuestion,
    chatId: String
) {
    try {
        val files = ArrayList<BaseFile>()
        val messagePayload = MessagePayload(generatedQuestion.content, files, "quick-question", generatedQuestion)
        Timber.d("messagePayload = %s, chatId = %s", Injection.provideGson().toJson(messagePayload), chatId)

        val sendMessageResponse = chatInterface.sendMessageCoroutine(chatId, messagePayload)
        Timber.d("sendMessageResponse = %s", Injection.provideGson().toJson(sendMessageResponse.body()?.payload))

        // Both the HTTP status and the body's own success flag must hold before anything is
        // written locally.
        if (sendMessageResponse.isSuccessful && sendMessageResponse.body()!!.success) {
            val sentMessage = ChatMessageMapper.convertToChatMessage(
                sendMessageResponse.body()!!.payload
            )
            chatMessagesDao.insertSuspend(sentMessage)
            updateLastChatMessage(sentMessage)

            // The last message is stored as a one-element JSON array of ChatMessage, not as a
            // single object.
            val lastMessagePayload = ArrayList<ChatMessage>()
            lastMessagePayload.add(sentMessage)
            val lastMessageJson = Injection.provideGson().toJson(
                lastMessagePayload,
                object : TypeToken<ArrayList<ChatMessage>>() {}.type
            )
            // A null createdAtInMs makes the !! throw, and the catch below only logs it.
            chatDao.updateChatActiveTime(sentMessage.createdAtInMs!!, chatId)
            chatDao.updateLastMessage(lastMessageJson, chatId)
            Timber.d("Success send quick question")
        } else {
            Timber.d("NOT Success send quick question")
        }
    } catch (throwable: Exception) {
        Timber.e(throwable)
    }
}

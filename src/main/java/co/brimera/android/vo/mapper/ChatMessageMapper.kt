/*
 * Converts chat message DTOs into ChatMessage entities and builds locally read copies of stored
 * messages. The DTO's attach is decoded according to attachType. It becomes either a call in
 * attach or a quick question in question, and the other of the two is left null.
 * convertToChatMessages applies the single conversion to each element. buildLastChatMessageSeen
 * copies a stored message with reads reset to the current user id taken from SettingsManager.
 */
package co.brimera.android.vo.mapper

import co.brimera.android.BrimeRaApp
import co.brimera.android.data.room.converter.CallTypeConverter
import co.brimera.android.data.room.converter.quick_question.QuickQuestionTypeConverter
import co.brimera.android.data.room.entity.ChatMessage
import co.brimera.android.di.Injection
import co.brimera.android.entities.chat.ChatUserId
import co.brimera.android.entities.dto.ChatMessageDTO
import co.brimera.android.utils.SettingsManager

object ChatMessageMapper {

    fun convertToChatMessage(chatMessageDTO: ChatMessageDTO): ChatMessage {
        // A null attachType counts as a call, so a DTO whose attachType is null or "call" takes
        // this branch. Every other value is treated as a quick question.
        return if (chatMessageDTO.attachType == null || chatMessageDTO.attachType == "call") {
            val gson = Injection.provideGson()
            val callTypeConverter = CallTypeConverter()
            // attach is serialized back to JSON with Gson and then re-parsed by the converter, so
            // whatever object the DTO holds becomes the converter's type. The quick-question
            // branch below uses the same round trip.
            val call = callTypeConverter.toCall(gson.toJson(chatMessageDTO.attach))
            ChatMessage(
                id = chatMessageDTO.id,
                userId = chatMessageDTO.userId,
                userType = chatMessageDTO.userType,
                chatId = chatMessageDTO.chatId,
                content = chatMessageDTO.content,
                createdAt = chatMessageDTO.createdAt,
                createdAtInMs = chatMessageDTO.createdAtInMs,
                files = chatMessageDTO.files,
                reads = chatMessageDTO.reads,
                type = chatMessageDTO.type,
                attachType = chatMessageDTO.attachType,
                attach = call,
                question = null,
                localId = chatMessageDTO.localId,
                syncPending = chatMessageDTO.syncPending,
                )
        } else {
            val gson = Injection.provideGson()
            val quickQuestionTypeConverter = QuickQuestionTypeConverter()
            val quickQuestion = quickQuestionTypeConverter.toQuickQuestion(gson.toJson(chatMessageDTO.attach))
            // attach stays null here, so no message from this mapper carries both a call and a
            // question.
            ChatMessage(
                id = chatMessageDTO.id,
                userId = chatMessageDTO.userId,
                userType = chatMessageDTO.userType,
                chatId = chatMessageDTO.chatId,
                content = chatMessageDTO.content,
                createdAt = chatMessageDTO.createdAt,
                createdAtInMs = chatMessageDTO.createdAtInMs,
                files = chatMessageDTO.files,
                reads = chatMessageDTO.reads,
                type = chatMessageDTO.type,
                attachType = chatMessageDTO.attachType,
                attach = null,
                question = quickQuestion,
                localId = chatMessageDTO.localId,
                syncPending = chatMessageDTO.syncPending
                )
        }
    }

    /**
     * Keeps the input order.
     */
    fun convertToChatMessages(chatMessageDTOs: List<ChatMessageDTO>): List<ChatMessage> {
        val chatMessages = arrayListOf<ChatMessage>()
        for (chatMessageDTO in chatMessageDTOs) {
            val chatMessage = convertToChatMessage(chatMessageDTO)
            chatMessages.add(chatMessage)
        }
        return chatMessages
    }

    /**
     * Copies the message unchanged, except that reads is replaced by the current user alone. This
     * marks it seen locally.
     */
    fun buildLastChatMessageSeen(oldChatMessage: ChatMessage) : ChatMessage {
        // The user id is read through the application context on every call, so the copy reflects
        // whichever user id is stored at that moment.
        val currentUserId = SettingsManager.getUserId(BrimeRaApp.appContext)
        val chatUsersId = arrayListOf(ChatUserId(currentUserId))
        return ChatMessage(
            id = oldChatMessage.id,
            userId = oldChatMessage.userId,
            userType = oldChatMessage.userType,
            chatId = oldChatMessage.chatId,
            content = oldChatMessage.content,
            createdAt = oldChatMessage.createdAt,
            createdAtInMs = oldChatMessage.createdAtInMs,
            files = oldChatMessage.files,
            reads = chatUsersId,
            type = oldChatMessage.type,
            attachType = oldChatMessage.attachType,
            attach = oldChatMessage.attach,
            question = oldChatMessage.question,
            localId = oldChatMessage.localId,
            syncPending = oldChatMessage.syncPending
        )
    }
}

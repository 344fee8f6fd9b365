/*
 * Turns ChatDTO objects into Chat entities by copying each field across. The only nested
 * conversion is lastMessages, which goes through ChatMessageMapper, so every message gets the same
 * attach handling. The list form applies the single conversion to each element.
 */
package co.brimera.android.vo.mapper

import co.brimera.android.data.room.entity.Chat
import co.brimera.android.entities.dto.ChatDTO

object ChatMapper {

    fun convertToChat(chatDTO: ChatDTO): Chat {
        return Chat(
            id = chatDTO.id,
            userId = chatDTO.userId,
            displayName = chatDTO.displayName,
            title = chatDTO.title,
            users = chatDTO.users,
            mutes = chatDTO.mutes,
            activeTime = chatDTO.activeTime,
            activeTimeInMs = chatDTO.activeTimeInMs,
            createdAt = chatDTO.createdAt,
            createdAtInMs = chatDTO.createdAtInMs,
            status = chatDTO.status,
            lastMessages = ChatMessageMapper.convertToChatMessages(chatDTO.lastMessages),
            call = chatDTO.call,
            calls = chatDTO.calls,
        )
    }

    /**
     * The output keeps the input order and size; an empty input yields an empty list.
     */
    fun convertToChatsList(chatDTOs: List<ChatDTO>): List<Chat> {
        val chats = arrayListOf<Chat>()
        for (chatDTO in chatDTOs) {
            val chat = convertToChat(chatDTO)
            chats.add(chat)
        }
        return chats
    }
}

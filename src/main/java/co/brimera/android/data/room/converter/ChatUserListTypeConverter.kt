/*
 * Serializes a List<ChatUserDTO> to JSON text for a Room column and parses it back, passing null
 * through unchanged in both directions.
 */
package co.brimera.android.data.room.converter

import androidx.room.TypeConverter
import co.brimera.android.di.Injection
import co.brimera.android.entities.chat.ChatUserDTO
import java.io.Serializable

@Suppress("unused")
class ChatUserListTypeConverter : Serializable {
    @TypeConverter
    fun fromChatUserList(chatUserDTOList: List<ChatUserDTO>?): String? {
        if (chatUserDTOList == null) {
            return null
        }
        return Injection.provideGson().toJson(chatUserDTOList, Injection.provideChatUserDtoListType())
    }

    @TypeConverter
    fun toChatUserList(chatUserList: String?): List<ChatUserDTO>? {
        if (chatUserList == null) {
            return null
        }
        // Parsing uses the same list type as writing, so each element comes back as ChatUserDTO.
        return Injection.provideGson().fromJson(chatUserList, Injection.provideChatUserDtoListType())
    }
}

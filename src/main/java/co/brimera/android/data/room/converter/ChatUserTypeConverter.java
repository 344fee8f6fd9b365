/*
 * Room converter that stores a ChatUserDTO as JSON text and parses it back, keeping null as null.
 * Both directions share the Gson from Injection.provideGson() and the Type from
 * provideChatUserDtoType().
 */
package co.brimera.android.data.room.converter;

import androidx.room.TypeConverter;

import co.brimera.android.di.Injection;
import co.brimera.android.entities.chat.ChatUserDTO;

import java.io.Serializable;
import java.lang.reflect.Type;

public class ChatUserTypeConverter implements Serializable {

    @TypeConverter
    public String fromChatUser(ChatUserDTO chatUser) {
        if (chatUser == null) {
            return null;
        }
        Type type = Injection.INSTANCE.provideChatUserDtoType();
        String json = Injection.provideGson().toJson(chatUser, type);
        return json;
    }

    @TypeConverter
    public ChatUserDTO toChatUser(String chatUserString) {
        if (chatUserString == null) {
            return null;
        }
        Type type = Injection.INSTANCE.provideChatUserDtoType();
        // Returns a single ChatUserDTO. Text that is not valid JSON makes Gson throw instead of
        // returning null.
        ChatUserDTO chatUserList = Injection.provideGson().fromJson(chatUserString, type);
        return chatUserList;
    }

}

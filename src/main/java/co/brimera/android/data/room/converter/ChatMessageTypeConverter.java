/*
 * Room converters that store a single ChatMessage, or a list of them, as JSON text, passing null
 * through as null. All four methods use the shared Gson from Injection.provideGson(). The single
 * message uses a local TypeToken, while the list relies on the Type from
 * provideChatMessageListType().
 */
package co.brimera.android.data.room.converter;

import androidx.room.TypeConverter;

import co.brimera.android.data.room.entity.ChatMessage;
import co.brimera.android.di.Injection;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class ChatMessageTypeConverter implements Serializable {
    @TypeConverter
    public String fromChatMessage(ChatMessage chatMessage) {
        if (chatMessage == null) {
            return null;
        }
        Gson gson = Injection.provideGson();
        Type type = new TypeToken<ChatMessage>() {
        }.getType();
        String json = gson.toJson(chatMessage, type);
        return json;
    }

    @TypeConverter
    public ChatMessage toChatMessage(String chatMessageString) {
        if (chatMessageString == null) {
            return null;
        }
        Gson gson = Injection.provideGson();
        Type type = new TypeToken<ChatMessage>() {
        }.getType();
        ChatMessage chatMessage = gson.fromJson(chatMessageString, type);
        return chatMessage;
    }

    @TypeConverter
    public String fromChatMessages(List<ChatMessage> chatMessageList) {
        // Only null maps to a NULL column. An empty list is written as "[]" and read back as an
        // empty list, so the two cases stay distinct.
        if (chatMessageList == null) {
            return null;
        }

        Type type = Injection.INSTANCE.provideChatMessageListType();
        String json = Injection.provideGson().toJson(chatMessageList, type);
        return json;
    }

    @TypeConverter
    public List<ChatMessage> toChatMessages(String chatMessageString) {
        if (chatMessageString == null) {
            return null;
        }
        // Uses the same Type as fromChatMessages, so a stored string is parsed against the shape
        // it was written with.
        Type type = Injection.INSTANCE.provideChatMessageListType();
        List<ChatMessage> chatMessageList = Injection.provideGson().fromJson(chatMessageString, type);
        return chatMessageList;
    }

}

/*
 * Room type converters that store three value types as JSON text columns: two file types and a
 * chat user id. Each pair turns an object into a JSON string and back, mapping null to null in
 * both directions. Unlike the other converters, every call here builds a fresh default Gson and
 * its own TypeToken rather than using the shared Gson from Injection.
 */
package co.brimera.android.data.room.converter;

import androidx.room.TypeConverter;

import co.brimera.android.entities.chat.ChatUserId;
import co.brimera.android.entities.file.BaseFile;
import co.brimera.android.entities.file.FileModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;

public class BaseFileTypeConverter implements Serializable {

    @TypeConverter
    public String fromBaseFile(BaseFile baseFile) {
        // A null field becomes a SQL NULL column rather than the JSON text "null".
        if (baseFile == null) {
            return null;
        }
        Gson gson = new Gson();
        // The anonymous TypeToken subclass captures BaseFile as a Type object for Gson.
        Type type = new TypeToken<BaseFile>() {

        }.getType();
        String json = gson.toJson(baseFile, type);
        return json;
    }

    @TypeConverter
    public BaseFile toBaseFile(String baseFileString) {
        if (baseFileString == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<BaseFile>() {

        }.getType();
        // Malformed JSON makes Gson throw rather than return null, and an empty string yields
        // null.
        BaseFile productCategoryList = gson.fromJson(baseFileString, type);
        return productCategoryList;
    }

    @TypeConverter
    public String fromFile(FileModel fileModel) {
        if (fileModel == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<FileModel>() {

        }.getType();
        String json = gson.toJson(fileModel, type);
        return json;
    }

    @TypeConverter
    public FileModel toFile(String fileString) {
        if (fileString == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<FileModel>() {

        }.getType();
        FileModel productCategoryList = gson.fromJson(fileString, type);
        return productCategoryList;
    }

    /**
     * ChatUserId is stored with the same fresh-Gson pattern as the file types above.
     */
    @TypeConverter
    public String fromChatUserId(ChatUserId chatUserId) {
        if (chatUserId == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<ChatUserId>() {

        }.getType();
        String json = gson.toJson(chatUserId, type);
        return json;
    }

    @TypeConverter
    public ChatUserId toChatUserId(String chatUserIdString) {
        if (chatUserIdString == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<ChatUserId>() {

        }.getType();
        ChatUserId chatUserId = gson.fromJson(chatUserIdString, type);
        return chatUserId;
    }

}

/*
 * Converts list, user and feed values to JSON text and back so Room can keep each in a single
 * column. Every from* method serializes with the serializer from Injection. Its to* partner parses
 * with the same type token, so a value written by one reads back through the other. Null passes
 * straight through in both directions without reaching the serializer.
 */
package co.brimera.android.data.room.converter

import androidx.room.TypeConverter
import co.brimera.android.data.room.entity.Feed
import co.brimera.android.data.room.entity.UserEntity
import co.brimera.android.di.Injection
import co.brimera.android.entities.chat.ChatUserId
import co.brimera.android.entities.file.BaseFile
import java.io.Serializable

@Suppress("unused")
class BaseFileListTypeConverter : Serializable {
    /**
     * Room picks a converter by its parameter and return types, so a column declared as
     * List<BaseFile> is written through this method.
     */
    @TypeConverter
    fun fromBaseFileList(baseFileList: List<BaseFile>?): String? {
        if (baseFileList == null) {
            return null
        }
        // The explicit list type keeps BaseFile as the element type, which erasure drops from the
        // runtime class. An empty list still becomes JSON text, so it stays distinct from a null
        // column.
        return Injection.provideGson().toJson(baseFileList, Injection.provideListBaseFileType())
    }

    @TypeConverter
    fun toBaseFileList(baseFileList: String?): List<BaseFile>? {
        if (baseFileList == null) {
            return null
        }
        // Text that is not valid JSON for this type makes fromJson throw instead of returning
        // null.
        return Injection.provideGson().fromJson(baseFileList, Injection.provideListBaseFileType())
    }

    @TypeConverter
    fun fromChatUserIdList(chatUserIdList: List<ChatUserId>?): String? {
        if (chatUserIdList == null) {
            return null
        }
        return Injection.provideGson().toJson(
            chatUserIdList,
            Injection.provideListChatUserIdType()
        )
    }


    @TypeConverter
    fun toChatUserIdList(chatUserIdList: String?): List<ChatUserId>? {
        if (chatUserIdList == null) {
            return null
        }
        return Injection.provideGson().fromJson(
            chatUserIdList,
            Injection.provideListChatUserIdType()
        )
    }


    @TypeConverter
    fun fromUser(userEntity: UserEntity?): String? {
        if (userEntity == null) {
            return null
        }
        return Injection.provideGson().toJson(userEntity, Injection.provideUserEntityType())
    }

    @TypeConverter
    fun toUser(user: String?): UserEntity? {
        if (user == null) {
            return null
        }
        return Injection.provideGson().fromJson(user, Injection.provideUserEntityType())
    }

    @TypeConverter
    fun fromFeed(feed: Feed?): String? {
        if (feed == null) {
            return null
        }
        return Injection.provideGson().toJson(feed, Injection.provideFeedType())
    }

    @TypeConverter
    fun toFeed(feed: String?): Feed? {
        if (feed == null) {
            return null
        }
        return Injection.provideGson().fromJson(feed, Injection.provideFeedType())
    }



}

/*
 * Builds client-side Comment and ChatMessage objects for content the current user has just
 * created, plus a helper that shifts a Matche's offset. Each builder reads the user's id from
 * SettingsManager with the application context; the comment builders also read the display name
 * and avatar. Each builder stamps the current time, uses the caller's localId both as the string
 * id and as localId, and sets syncPending to true. The audio and photo variants wrap one local
 * file path in a single-element BaseFile list with a fixed type and extension.
 */
package co.brimera.android.vo.mapper

import co.brimera.android.BrimeRaApp
import co.brimera.android.data.room.entity.ChatMessage
import co.brimera.android.data.room.entity.Comment
import co.brimera.android.entities.file.BaseFile
import co.brimera.android.entities.payloads.PostPayload
import co.brimera.android.utils.SettingsManager
import co.brimera.android.vo.Matche

/**
 * Holds no state of its own; each result comes from the arguments, the stored user settings and
 * the system clock.
 */
object ObjectMapper {

    /**
     * The text and parent id come from postPayload, while parentUserId is passed separately. The
     * files slot is null here, unlike the audio and photo variants.
     */
    fun buildLocalComment(parentUserId: String, localId: Long, postPayload: PostPayload): Comment {
        val context = BrimeRaApp.appContext
        // System.currentTimeMillis() is read twice, so the two timestamp strings may differ by a
        // millisecond. The empty list, 0, false and "online" are constants shared by every local
        // comment built here.
        return Comment(
            localId.toString(),
            SettingsManager.getUserDisplayName(context),
            SettingsManager.getUserId(context),
            SettingsManager.getUserAvatar(context),
            postPayload.content,
            System.currentTimeMillis().toString(),
            System.currentTimeMillis().toString(),
            listOf(),
            0,
            postPayload.parentId,
            parentUserId,
            null,
            null,
            false,
            "online",
            null,
            null,
            isLiked = false,
            localId = localId,
            syncPending = true
        )
    }

    /**
     * Same shape as buildLocalComment, but takes the text and parent ids directly and attaches the
     * recorded audio file.
     */
    fun buildLocalAudioComment(
        parentId: String,
        parentUserId: String,
        localId: Long, commentText: String, recordedAudioPath: String
    ): Comment {
        val context = BrimeRaApp.appContext
        // The path goes in as the BaseFile's first argument, with the type "audio" and extension
        // ".m4a" fixed here whatever the actual file at recordedAudioPath is.
        val baseFile = BaseFile(recordedAudioPath, "audio", ".m4a", listOf(), null, null)
        // A mutable list holding just that one file is what goes into the Comment's files slot.
        val files = mutableListOf<BaseFile>()
        files.add(baseFile)
        return Comment(
            localId.toString(),
            SettingsManager.getUserDisplayName(context),
            SettingsManager.getUserId(context),
            SettingsManager.getUserAvatar(context),
            commentText,
            System.currentTimeMillis().toString(),
            System.currentTimeMillis().toString(),
            listOf(),
            0,
            parentId,
            parentUserId,
            null,
            null,
            false,
            "online",
            null,
            files,
            isLiked = false,
            localId = localId,
            syncPending = true
        )
    }

    /**
     * Identical to buildLocalAudioComment except that the attached file is an image.
     */
    fun buildLocalPhotoComment(
        parentId: String,
        parentUserId: String,
        localId: Long, commentText: String, photoPath: String
    ): Comment {
        val context = BrimeRaApp.appContext
        // The type "image" and extension ".jpg" are fixed, whatever the file at photoPath is.
        val baseFile = BaseFile(photoPath, "image", ".jpg", listOf(), null, null)
        val files = mutableListOf<BaseFile>()
        files.add(baseFile)

        return Comment(
            localId.toString(),
            SettingsManager.getUserDisplayName(context),
            SettingsManager.getUserId(context),
            SettingsManager.getUserAvatar(context),
            commentText,
            System.currentTimeMillis().toString(),
            System.currentTimeMillis().toString(),
            listOf(),
            0,
            parentId,
            parentUserId,
            null,
            null,
            false,
            "online",
            null,
            files,
            isLiked = false,
            localId = localId,
            syncPending = true
        )
    }

    /**
     * Text-only message: both list slots are empty and the trailing optional fields are null. Only
     * the user id is taken from settings, not the name or avatar.
     */
    fun buildLocalChatMessage(localId: Long, chatId: String, chatText: String): ChatMessage {
        val context = BrimeRaApp.appContext
        return ChatMessage(
            localId.toString(),
            SettingsManager.getUserId(context),
            null,
            chatId,
            chatText,
            System.currentTimeMillis().toString(),
            System.currentTimeMillis().toString(),
            listOf(),
            listOf(),
            null,
            null,
            null,
            null,
            localId = localId,
            syncPending = true
        )
    }

    /**
     * Same as buildLocalChatMessage, but the first list slot carries the single audio BaseFile
     * instead of an empty list.
     */
    fun buildLocalAudioChatMessage(localId: Long, recordedAudioPath: String, chatId: String, chatText: String):ChatMessage {
        val context = BrimeRaApp.appContext
        val baseFile = BaseFile(recordedAudioPath, "audio", ".m4a", listOf(), null, null)
        val files = mutableListOf<BaseFile>()
        files.add(baseFile)

        return ChatMessage(
            localId.toString(),
            SettingsManager.getUserId(context),
            null,
            chatId,
            chatText,
            System.currentTimeMillis().toString(),
            System.currentTimeMillis().toString(),
            files,
            listOf(),
            null,
            null,
            null,
            null,
            localId = localId,
            syncPending = true
        )
    }

    /**
     * Photo counterpart of buildLocalAudioChatMessage, with an image BaseFile in the same list
     * slot.
     */
    fun buildLocalPhotoChatMessage(localId: Long, photoPath: String, chatId: String, chatText: String):ChatMessage {
        val context = BrimeRaApp.appContext
        val baseFile = BaseFile(photoPath, "image", ".jpg", listOf(), null, null)
        val files = mutableListOf<BaseFile>()
        files.add(baseFile)

        return ChatMessage(
            localId.toString(),
            SettingsManager.getUserId(context),
            null,
            chatId,
            chatText,
            System.currentTimeMillis().toString(),
            System.currentTimeMillis().toString(),
            files,
            listOf(),
            null,
            null,
            null,
            null,
            localId = localId,
            syncPending = true
        )
    }

    /**
     * Returns a copy of current with offset reduced by diff and every other field passed through
     * in order. Example: offset 20 with diff 5 gives 15, and a negative diff moves the offset
     * forward. No clamping is applied, so offset 3 with diff 5 gives -2.
     */
    fun getUpdatedMatched(current: Matche, diff: Int): Matche {
        return Matche(
            current.context,
            current.contextForSureMatch,
            current.ignoreForIncompleteSentence,
            current.length,
            current.message,
            current.offset-diff,
            current.replacements,
            current.rule,
            current.sentence,
            current.shortMessage,
            current.type
        )
    }
}

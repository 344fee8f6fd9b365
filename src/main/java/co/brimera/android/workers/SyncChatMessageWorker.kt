/*
 * Sends chat messages that were saved locally while waiting for sync, one per sync marker of type
 * WORK_SYNC_CHAT_MESSAGE. A message with no files is posted as text. Otherwise its first file is
 * uploaded first, as audio or as an image, and the file description the server returns is attached
 * to the message payload. Once the server accepts a message, three steps follow in order: the
 * pending row is replaced with the server's copy, the chat's last-message record is written, and
 * the marker is deleted. The first failed request ends the run with failure, so that marker and
 * every later one wait for another run.
 */
package co.brimera.android.workers

import android.content.Context
import android.net.Uri
import android.os.Build

import androidx.work.Worker
import androidx.work.WorkerParameters

import co.brimera.android.BrimeRaApp
import co.brimera.android.data.room.LocalDatabase
import co.brimera.android.data.room.entity.LastMessageEntity
import co.brimera.android.entities.file.BaseFile
import co.brimera.android.entities.payloads.chat.MessagePayload
import co.brimera.android.rest.ApiService
import co.brimera.android.utils.FileUtilities
import co.brimera.android.utils.SettingsManager
import co.brimera.android.vo.mapper.ChatMessageMapper

import java.io.File

import timber.log.Timber

/**
 * Worker runs doWork synchronously on a background thread that WorkManager supplies, so the
 * blocking execute() calls below are made directly.
 */
class SyncChatMessageWorker(context: Context, parameters: WorkerParameters) : Worker(context, parameters) {

    override fun doWork(): Result {
        // An empty cookie list fails the run before the database is opened or any request is made.
        val cookies = SettingsManager.getCookies(applicationContext)
        if (cookies.size == 0) {
            return Result.failure()
        }

        val apiClient = ApiService.getInstance()
        val localDatabase = LocalDatabase.getInstance(applicationContext)
        val userProfile = localDatabase.userProfileDao().getCurrentUserNormal(SettingsManager.getUserId(applicationContext))
        // A missing profile, or one whose locked flag is true, ends the run with success, so no
        // marker is touched. A null locked flag counts as unlocked.
        if (userProfile == null || (userProfile.locked != null && userProfile.locked!!)) {
            return Result.success()
        }

        // Each marker only holds the localId of a pending message row; the message itself is
        // loaded per marker in the loop.
        val listMarker = localDatabase.syncDataMarkerDao().getSyncDataMarkerBySyncType("WORK_SYNC_CHAT_MESSAGE")
        Timber.d("list sync size = %d", listMarker.size)
        for (marker in listMarker) {
            val chatMessage = localDatabase.chatMessageDao().getChatMessageByLocalId(marker.localId)
            // A message whose syncPending is false is skipped, and its marker is left in place.
            if (chatMessage.syncPending) {
                // A null file list and an empty one both mean a text-only message.
                if (chatMessage.files == null || chatMessage.files!!.isEmpty()) {
                    val payload = MessagePayload(
                            chatMessage.content,
                            null,
                            null,
                            null
                    )
                    // execute() blocks until the reply arrives, and Retrofit's body() is null for
                    // a non-2xx response. A server error and a reply with success false therefore
                    // both reach the failure return below.
                    val chatMessageResponse = apiClient.sendMessageNormal(chatMessage.chatId, payload).execute().body()
                    if (chatMessageResponse != null && chatMessageResponse.success) {
                        // Deleting the pending row by localId and then inserting the mapped server
                        // payload replaces the local draft with the server's version of the
                        // message.
                        localDatabase.chatMessageDao().deleteChatMessageByLocalIdNormal(marker.localId)
                        val newChatMessage = ChatMessageMapper.convertToChatMessage(chatMessageResponse.payload)
                        // save new message
                        localDatabase.chatMessageDao().insertChatMessage(newChatMessage)

                        // save last message info
                        localDatabase.lastMessageDao().insert(LastMessageEntity(
                                chatMessageResponse.payload.chatId,
                                chatMessageResponse.payload.id,
                                chatMessageResponse.payload.content,
                                chatMessageResponse.payload.createdAtInMs!!,
                                false))
                        // delete marker
                        localDatabase.syncDataMarkerDao().deleteSyncMarkerByLocalId(marker.localId)
                        Timber.d("build and insert RESPONSE text chat message")

                        // Skips the failure return and moves on to the next marker.
                        continue
                    }

                    Timber.d("failed request text chat")
                    // Returning here stops the loop, so markers after this one are not tried in
                    // this run even if they would succeed.
                    return Result.failure()
                } else {
                    // Only the first file is sent. Type "audio" takes this path, and any other
                    // type is handled as a photo.
                    if (chatMessage.files!![0].type == "audio") {
                        Timber.d("start sync audio file")
                        val filePath = chatMessage.files!![0].url
                        // The recording is read from the local path that the message keeps in the
                        // file's url field.
                        val audioUploadResponse = apiClient.uploadFilesNormal(FileUtilities.getRequestBody(File(filePath), "audio")).execute().body()

                        if (audioUploadResponse != null && audioUploadResponse.success) {
                            // The first entry of the upload reply supplies url, type, extension
                            // and sizes. The last argument is null here, while the photo path
                            // fills it with the image dimensions.
                            val baseFile = BaseFile(
                                    audioUploadResponse.payload[0].url,
                                    audioUploadResponse.payload[0].type,
                                    audioUploadResponse.payload[0].extension,
                                    audioUploadResponse.payload[0].sizes,
                                    null,
                                    null
                            )
                            val payload = MessagePayload(
                                    chatMessage.content,
                                    arrayListOf(baseFile),
                                    null,
                                    null
                            )

                            val chatMessageResponse = apiClient.sendMessageNormal(chatMessage.chatId, payload).execute().body()
                            if (chatMessageResponse != null && chatMessageResponse.success) {
                                Timber.d("build and insert RESPONSE audio chat message")
                                // delete sync pending message
                                localDatabase.chatMessageDao().deleteChatMessageByLocalIdNormal(marker.localId)
                                val newChatMessage = ChatMessageMapper.convertToChatMessage(chatMessageResponse.payload)
                                localDatabase.chatMessageDao().insertChatMessage(newChatMessage)
                                // save last message info
                                localDatabase.lastMessageDao().insert(LastMessageEntity(
                                        chatMessageResponse.payload.chatId,
                                        chatMessageResponse.payload.id,
                                        chatMessageResponse.payload.content,
                                        chatMessageResponse.payload.createdAtInMs!!,
                                        false))
                                // delete marker
                                localDatabase.syncDataMarkerDao().deleteSyncMarkerByLocalId(marker.localId)
                                // The local recording is deleted only after the message row, the
                                // last-message record and the marker have all been updated.
                                val deletedFile = File(filePath)
                                if (deletedFile.exists()) {
                                    val deleted = deletedFile.delete()
                                    // File.delete() returns false rather than throwing when the
                                    // file can't be removed; that result is only logged.
                                    Timber.d(String.format("Deleted %s - %s", deletedFile.name, deleted))
                                }

                                continue
                            }

                            Timber.d("failed request audio chat")
                            // The recording stays with the message row and marker, so the next
                            // run uploads it again.
                            return Result.failure()
                        } else {
                            // Upload failed: the recording stays with the marker, so a later run
                            // can send this message with its audio.
                            return Result.failure()
                        }

                    } else {
                        // photo message
                        Timber.d("Start sync photo chat message")
                        val filePath = chatMessage.files!![0].url
                        // Dimensions are read from the local file before the upload and later go
                        // into the last BaseFile argument.
                        val fileImageDimension = FileUtilities.getFileImageDimension(Uri.fromFile(File(filePath)), BrimeRaApp.appContext)
                        val photoUploadResponse = apiClient.uploadFilesNormal(FileUtilities.getRequestBody(File(filePath), "image")).execute().body()

                        if (photoUploadResponse != null && photoUploadResponse.success) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                // Example: for filePath "/data/cache/img_1.jpg", substring from
                                // the last slash keeps "/img_1.jpg", so photoFile becomes
                                // filesDir/photo/img_1.jpg.
                                val indexOfSlash = filePath.lastIndexOf("/")
                                val callerFileImagePath = filePath.substring(indexOfSlash)
                                Timber.d("photoFilePath = %s", callerFileImagePath)
                                // On Q and above the image is expected to be a private copy under
                                // filesDir/photo; it is deleted as soon as the upload succeeds.
                                // The message's own file is the compressed copy, which stays for a
                                // retry.
                                val photoFile = File(BrimeRaApp.appContext.filesDir, "photo$callerFileImagePath")
                                if (photoFile.exists()) {
                                    Timber.d("file exist")
                                    photoFile.delete()
                                } else {
                                    Timber.d("file not exist")
                                }
                            }

                            val baseFile = BaseFile(
                                    photoUploadResponse.payload[0].url,
                                    photoUploadResponse.payload[0].type,
                                    photoUploadResponse.payload[0].extension,
                                    photoUploadResponse.payload[0].sizes,
                                    null,
                                    fileImageDimension
                            )
                            val payload = MessagePayload(
                                    chatMessage.content,
                                    arrayListOf(baseFile),
                                    null,
                                    null
                            )

                            // Same send as the text path, but with the uploaded image attached; a
                            // null body or success false falls through to the failure return.
                            val chatMessageResponse = apiClient.sendMessageNormal(chatMessage.chatId, payload).execute().body()
                            if (chatMessageResponse != null && chatMessageResponse.success) {
                                Timber.d("build and insert RESPONSE photo chat message")
                                // delete sync pending message
                                localDatabase.chatMessageDao().deleteChatMessageByLocalIdNormal(marker.localId)
                                val newChatMessage = ChatMessageMapper.convertToChatMessage(chatMessageResponse.payload)
                                localDatabase.chatMessageDao().insertChatMessage(newChatMessage)
                                // save last message info
                                localDatabase.lastMessageDao().insert(LastMessageEntity(
                                        chatMessageResponse.payload.chatId,
                                        chatMessageResponse.payload.id,
                                        chatMessageResponse.payload.content,
                                        chatMessageResponse.payload.createdAtInMs!!,
                                        false))
                                // delete marker
                                localDatabase.syncDataMarkerDao().deleteSyncMarkerByLocalId(marker.localId)

                                continue
                            }

                            Timber.d("failed request photo chat")

                            return Result.failure()
                        }

                        // Reached when the photo upload itself fails. Nothing is deleted, so the
                        // message and its marker remain for a later run.
                        return Result.failure()
                    }
                }
            }
        }

        // Success is reached only after every marker was either sent or skipped because its
        // message was not pending.
        return Result.success()
    }
}

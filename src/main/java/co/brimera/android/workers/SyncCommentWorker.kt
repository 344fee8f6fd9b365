/*
 * Sends comments that were stored locally while waiting for sync, one per WORK_SYNC_COMMENT
 * marker, and swaps each pending row for the server's copy once the comment is created. Text
 * comments are posted directly. For a comment with files, the first file is uploaded as audio or
 * as an image, and the returned description is attached to the post payload. A marker whose
 * comment row is gone is dropped, and the loop moves on. Unlike the chat worker, a failed audio
 * send discards the local comment, its marker and its recording, and a failed image comment send
 * discards the comment and marker, before the run ends with failure.
 */
package co.brimera.android.workers

import android.content.Context
import android.net.Uri

import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters

import co.brimera.android.BrimeRaApp
import co.brimera.android.data.room.LocalDatabase
import co.brimera.android.di.Injection
import co.brimera.android.di.worker.ChildWorkerFactory
import co.brimera.android.entities.file.BaseFile
import co.brimera.android.entities.payloads.PostPayload
import co.brimera.android.rest.ApiService
import co.brimera.android.utils.FileUtilities
import co.brimera.android.utils.SettingsManager

import java.io.File

import javax.inject.Inject

import timber.log.Timber

class SyncCommentWorker(context: Context, parameters: WorkerParameters) : Worker(context, parameters) {

    override fun doWork(): Result {
        // An empty cookie list fails the run before any database or network work is done.
        val cookies = SettingsManager.getCookies(applicationContext)
        if (cookies.size == 0) {
            return Result.failure()
        }

        val apiClient = ApiService.getInstance()
        val localDatabase = LocalDatabase.getInstance(applicationContext)
        val userProfile = localDatabase.userProfileDao().getCurrentUserNormal(
            SettingsManager.getUserId(applicationContext)
        )
        // A missing or locked profile ends the run with success and leaves every marker untouched.
        // A null locked flag counts as unlocked.
        if (userProfile == null || (userProfile.locked != null && userProfile.locked!!)) {
            return Result.success()
        }

        val listSyncMarker = localDatabase.syncDataMarkerDao()
            .getSyncDataMarkerBySyncType("WORK_SYNC_COMMENT")
        for (marker in listSyncMarker) {
            // ensure data exist
            val comment = localDatabase.commentDao().getCommentByLocalIdNormal(marker.localId)
            // A marker whose comment row no longer exists can never be sent, so the marker is
            // removed instead of the run failing.
            if (comment == null) {
                localDatabase.syncDataMarkerDao().deleteSyncMarkerByLocalId(marker.localId)
                continue
            }

            // Comments whose syncPending is false are skipped, and their markers stay.
            if (comment.syncPending) {
                if (comment.files == null || comment.files!!.isEmpty()) {
                    // text comment
                    val payload = PostPayload(
                        comment.content,
                        comment.parentId,
                        null,
                        null,
                        null
                    )
                    // Retrofit's body() is null for a non-2xx reply, so an HTTP error and a reply
                    // with success false both lead to the failure return.
                    val response = apiClient.createNewCommentWorker(payload).execute().body()
                    if (response != null && response.success) {
                        // update
                        localDatabase.commentDao().deleteAndInsertCommentNormal(marker.localId, response.payload)

                        // delete marker
                        localDatabase.syncDataMarkerDao().deleteSyncMarkerByLocalId(marker.localId)
                        Timber.d("build and insert RESPONSE text comment")

                        continue
                    }

                    Timber.d("failed request text comment")
                    // The comment and its marker remain, and markers after this one wait for the
                    // next run.
                    return Result.failure()
                } else {
                    // Only the first file decides the path, by type "audio" or "image". Any other
                    // type leaves the comment and its marker untouched, and the loop continues.
                    if (comment.files!![0].type == "audio") {
                        val filePath = comment.files!![0].url
                        val audioUploadResponse = apiClient.uploadFilesNormal(FileUtilities.getRequestBody(File(filePath), "audio")).execute().body()

                        if (audioUploadResponse != null && audioUploadResponse.success) {
                            val baseFile = BaseFile(
                                    audioUploadResponse.payload[0].url,
                                    audioUploadResponse.payload[0].type,
                                    audioUploadResponse.payload[0].extension,
                                    audioUploadResponse.payload[0].sizes,
                                    null,
                                    null
                            )
                            val payload = PostPayload(
                                    comment.content,
                                    comment.parentId,
                                    null,
                                    arrayListOf(baseFile),
                                    null
                            )
                            val response = apiClient.createNewCommentWorker(payload).execute().body()
                            if (response != null && response.success) {
                                localDatabase.commentDao().deleteAndInsertCommentNormal(marker.localId, response.payload)

                                // delete marker
                                localDatabase.syncDataMarkerDao().deleteSyncMarkerByLocalId(marker.localId)
                                Timber.d("build and insert RESPONSE audio comment")
                                // The recording is deleted only after the comment row has been
                                // replaced and the marker removed.
                                val deletedFile = File(filePath)
                                if (deletedFile.exists()) {
                                    val deleted = deletedFile.delete()
                                    Timber.d(String.format("Deleted %s - %s", deletedFile.name, deleted))
                                }

                                continue
                            }

                            Timber.d("failed request audio comment")
                            // The upload worked but creating the comment did not. The comment, its
                            // marker and the recording are all discarded, so no later run retries
                            // it.
                            localDatabase.commentDao().deleteCommentByLocalIdNormal(marker.localId)

                            // delete marker
                            localDatabase.syncDataMarkerDao().deleteSyncMarkerByLocalId(marker.localId)
                            val deletedFile = File(filePath)
                            if (deletedFile.exists()) {
                                val deleted = deletedFile.delete()
                                Timber.d(String.format("Deleted %s - %s", deletedFile.name, deleted))
                            }

                            return Result.failure()
                        }

                        // Reached when the audio upload itself fails, with a null body or success
                        // false. The same discard happens as when creating the comment fails.
                        localDatabase.commentDao().deleteCommentByLocalIdNormal(marker.localId)

                        // delete marker
                        localDatabase.syncDataMarkerDao().deleteSyncMarkerByLocalId(marker.localId)
                        val deletedFile = File(filePath)
                        if (deletedFile.exists()) {
                            val deleted = deletedFile.delete()
                            Timber.d(String.format("Deleted %s - %s", deletedFile.name, deleted))
                        }

                        return Result.failure()
                    } else if (comment.files!![0].type == "image") {
                        val filePath = comment.files!![0].url
                        val photoUploadResponse = apiClient.uploadFilesNormal(FileUtilities.getRequestBody(File(filePath), "image")).execute().body()

                        if (photoUploadResponse != null && photoUploadResponse.success) {
                            val imageDimension = FileUtilities.getFileImageDimension(Uri.fromFile(File(filePath)), BrimeRaApp.appContext)
                            Timber.d("imageDimension = %s", Injection.provideGson().toJson(imageDimension))
                            // Both trailing BaseFile fields are null for image comments.
                            val baseFile = BaseFile(
                                    photoUploadResponse.payload[0].url,
                                    photoUploadResponse.payload[0].type,
                                    photoUploadResponse.payload[0].extension,
                                    photoUploadResponse.payload[0].sizes,
                                    null,
                                    null
                            )
                            val payload = PostPayload(
                                    comment.content,
                                    comment.parentId,
                                    null,
                                    arrayListOf(baseFile),
                                    null
                            )
                            val response = apiClient.createNewCommentWorker(payload).execute().body()
                            if (response != null && response.success) {
                                // update
                                localDatabase.commentDao().deleteAndInsertCommentNormal(marker.localId, response.payload)

                                // delete marker
                                localDatabase.syncDataMarkerDao().deleteSyncMarkerByLocalId(marker.localId)
                                Timber.d("build and insert RESPONSE photo comment")

                                continue
                            }

                            Timber.d("failed request photo comment")
                            // Creating the image comment failed. The comment and marker are
                            // discarded, while the local image file is not deleted here.
                            localDatabase.commentDao().deleteCommentByLocalIdNormal(marker.localId)

                            // delete marker
                            localDatabase.syncDataMarkerDao().deleteSyncMarkerByLocalId(marker.localId)
                            return Result.failure()
                        }
                    }
                }
            }
        }

        // Success is returned once the loop finishes, including when some markers were skipped and
        // left in place.
        return Result.success()
    }

    class Factory @Inject constructor() : ChildWorkerFactory {
        override fun create(appContext: Context, params: WorkerParameters): ListenableWorker {
            return SyncCommentWorker(appContext, params)
        }
    }
}

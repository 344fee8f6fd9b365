/*
 * Runs as a background WorkManager job that copies a video from a content Uri into the app cache,
 * uploads it, and then makes the uploaded file the user's profile intro. doWork checks for stored
 * cookies and reads the Uri string from the input data. It then calls dumpVideoMetaData, which
 * copies the file and calls startUploadVideoFile. That method stores the returned thumbnail in a
 * field, and updateProfile then reads it back. Every network call is a blocking Retrofit execute
 * on the worker thread.
 */
package co.brimera.android.workers

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.work.Worker
import androidx.work.WorkerParameters
import co.brimera.android.data.room.LocalDatabase
import co.brimera.android.entities.file.BaseFile
import co.brimera.android.entities.file.FileModel
import co.brimera.android.entities.file.FileStorage
import co.brimera.android.entities.payloads.base.UpdateProfilePayload
import co.brimera.android.entities.response.FileUploadResponse
import co.brimera.android.entities.response.base.RegisterOrUpdateProfileResponse
import co.brimera.android.rest.ApiService
import co.brimera.android.utils.FileUtilities
import co.brimera.android.utils.SettingsManager
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import retrofit2.Call
import timber.log.Timber

class UploadVideoIntroWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    private var apiService: ApiService? = null
    private var thumbnail: FileStorage? = null

    override fun doWork(): Result {
        val cookies = SettingsManager.getCookies(applicationContext)
        // An empty cookie list ends the job as failed before any network call, and Result.failure
        // is not retried.
        if (cookies.size == 0) {
            return Result.failure()
        }
        Timber.d("Start uploading video worker")
        apiService = ApiService.getInstance()
        val videoPath = inputData.getString(WorkerConstants.KEY_VIDEO_OUTPUT_PATH)
        val videoOutputUri = Uri.parse(videoPath)

        // The job succeeds only when the copy and the upload both succeed; a failed profile update
        // is only logged and does not change the result.
        return if (dumpVideoMetaData(videoOutputUri)) {
            Result.success()
        } else {
            Result.failure()
        }
    }

    private fun dumpVideoMetaData(uri: Uri?): Boolean {
        val contentResolver = applicationContext.contentResolver
        // A null projection returns all columns, and a null cursor makes the method return false.
        val cursor = contentResolver.query(
            uri!!,
            null,
            null,
            null,
            null,
            null
        ) ?: // Uri was ok but no entry found.
        return false
        // use closes the cursor on every path, and an empty cursor gives false.
        return cursor.use {
            if (it.moveToFirst()) {
                val displayName = it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
                if (!it.isNull(sizeIndex)) {
                    // Technically the column stores an int, but cursor.getString()
                    // will do the conversion automatically.
                    it.getString(sizeIndex)
                }

                val cacheDir = applicationContext.cacheDir
                // Only the last path segment of the display name is kept, so "a/b.mp4" becomes
                // "b.mp4".
                val file = File(cacheDir, File(displayName).name)
                // The canonical check rejects names that resolve outside the cache, such as "..",
                // whose canonical parent is the cache's own parent.
                if (file.canonicalFile.parentFile != cacheDir.canonicalFile) {
                    return@use false
                }

                val parcelFileDescriptor =
                    applicationContext.contentResolver.openFileDescriptor(uri, "r", null)
                val inputStream = FileInputStream(parcelFileDescriptor?.fileDescriptor)
                // An existing cached file with the same name is overwritten.
                val outputStream = FileOutputStream(file)
                inputStream.copyTo(outputStream)

                Timber.d("video file path = %s", file.path)
                Timber.d("video file size = %s", file.length())

                // The upload result becomes the value of the use block and so of the whole method.
                startUploadVideoFile(file)
            } else
                false
        }
    }

    private fun startUploadVideoFile(videoFile: File): Boolean {
        val requestBody = FileUtilities.getVideoRequestBody(videoFile)
        val uploadFiles: Call<FileUploadResponse> =
            apiService?.uploadFilesNormal(requestBody) ?: return false
        // A null body, which Retrofit returns for non-2xx responses, counts as a failed upload.
        val uploadVideoResponse = uploadFiles.execute().body()
        return if (uploadVideoResponse != null && uploadVideoResponse.success) {
            // Only the first payload entry is used, and the thumbnail must be stored before
            // updateProfile because it reads this field.
            thumbnail = uploadVideoResponse.payload[0].thumbnail
            updateProfile(uploadVideoResponse)
            // The cached copy is deleted only after a successful upload; on failure it stays in
            // the cache.
            videoFile.delete()
            true
        } else {
            Timber.d("failed upload file")
            false
        }
    }

    private fun updateProfile(uploadVideoResponse: FileUploadResponse) {
        apiService?.let {
            val introFile = BaseFile(
                uploadVideoResponse.payload[0].url,
                uploadVideoResponse.payload[0].type,
                uploadVideoResponse.payload[0].extension,
                emptyList(),
                thumbnail,
                null
            )
            // Only the intro file is filled in; every other profile field is passed as null.
            val baseProfile = UpdateProfilePayload(null, null, null, null, null, null, null, introFile)
            val updateProfile: Call<RegisterOrUpdateProfileResponse> =
                it.updateProfileNormal(baseProfile)
            val updateProfileResponse = updateProfile.execute().body()
            if (updateProfileResponse != null && updateProfileResponse.success) {
                val dao = LocalDatabase
                    .getInstance(applicationContext)
                    .userProfileDao()

                val userId = SettingsManager.getUserId(applicationContext)
                // The local profile row changes only after the server confirms the update.
                dao.updateIntro(introFile, userId)
                Timber.d("update profile success")
            } else Timber.d("update profile NOT success")
        }
    }
}

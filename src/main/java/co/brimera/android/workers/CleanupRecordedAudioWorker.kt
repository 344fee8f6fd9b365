/*
 * Deletes one temporary audio recording as a WorkManager job, taking the file's path from the
 * input data under KEY_RECORDED_AUDIO. A missing key or an already absent file still counts as
 * success; only a caught exception gives failure.
 */
package co.brimera.android.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.io.File
import timber.log.Timber

class CleanupRecordedAudioWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {
    override fun doWork(): Result {
        try {
            val recordedAudioPath: String? = inputData.getString("KEY_RECORDED_AUDIO")
            Timber.d("recordedAudioPath = %s", recordedAudioPath)
            // delete temp recording
            if (recordedAudioPath != null) {
                val file = File(recordedAudioPath)
                if (file.exists()) {
                    val deleted = file.delete()
                    // The deleted flag is only logged, so a delete that returns false still ends
                    // in success.
                    Timber.d(String.format("Deleted %s - %s", file.name, deleted))
                }
            }
            return Result.success()
        } catch (e: Exception) {
            Timber.e(e)
            return Result.failure()
        }
    }
}

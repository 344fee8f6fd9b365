/*
 * Deletes everything in the avatars folder under the app's internal files directory as a
 * WorkManager job. It reports success when the folder is absent or has been cleared, and failure
 * when any exception is caught.
 */
package co.brimera.android.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.io.File
import timber.log.Timber

class CleanupDownloadedAvatarsWorker(appContext: Context, workerParams: WorkerParameters) :
        Worker(appContext, workerParams) {
    override fun doWork(): Result {
        try {
            val folder = File(this.applicationContext.filesDir, "avatars")
            if (folder.isDirectory) {
                // File.list() returns null on an I/O error; the !! then throws, and the catch
                // below turns that into failure.
                val children = folder.list()!!
                for (s in children) {
                    // Only direct children are removed; File.delete leaves a non-empty
                    // subdirectory in place, and its boolean result is not checked.
                    File(folder, s).delete()
                }
            }

            return Result.success()
        } catch (e: Exception) {
            Timber.e(e)
            return Result.failure()
        }
    }
}

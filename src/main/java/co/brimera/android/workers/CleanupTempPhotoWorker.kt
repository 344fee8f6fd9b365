/*
 * Deletes everything in the photo folder under the app's internal files directory as a WorkManager
 * job. It reports success when the folder is absent or has been cleared, and failure when an
 * exception is caught.
 */
package co.brimera.android.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.io.File
import timber.log.Timber

class CleanupTempPhotoWorker(appContext: Context, workerParams: WorkerParameters) :
        Worker(appContext, workerParams) {
    override fun doWork(): Result {
        try {
            val folder = File(this.applicationContext.filesDir, "photo")
            if (folder.isDirectory) {
                // A null listing from File.list() makes the !! throw, which the catch reports as
                // failure.
                val children = folder.list()!!
                for (s in children) {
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

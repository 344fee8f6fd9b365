/*
 * Uploads one locally stored practice to the server as a WorkManager job and writes the server's
 * copy back into the local database. It finds the practice by the local id given in the input
 * data. It ends quietly when the current user's profile is missing or locked, or when no such
 * practice exists. It asks for a retry when the request fails or the server does not report
 * success.
 */
package co.brimera.android.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import co.brimera.android.data.room.LocalDatabase
import co.brimera.android.di.Injection
import co.brimera.android.entities.base.PracticePostPayload
import co.brimera.android.rest.ApiService
import co.brimera.android.utils.SettingsManager
import timber.log.Timber
import java.io.IOException

class CreatePracticeWorker(context: Context, parameters: WorkerParameters) :
    Worker(context, parameters) {

    override fun doWork(): Result {

        // get underlying Retrofit API implementation
        val service: ApiService = ApiService.getInstance()

        // get input data
        val localId = inputData.getLong("KEY_LOCAL_ID", 0)
        Timber.d("local id = %s", localId)

        val localDatabase = LocalDatabase.getInstance(applicationContext)
        val userProfileDao = localDatabase.userProfileDao()

        val userId = SettingsManager.getUserId(applicationContext)
        val userProfile = userProfileDao.getCurrentUserNormal(userId)
        // Success rather than failure or retry ends this work for good, so a missing or locked
        // profile drops the upload instead of queueing it again.
        if (userProfile == null || userProfile.locked == true) {
            return Result.success()
        }

        val practiceDao = localDatabase.practiceDao()
        val practice = practiceDao.getPracticeByLocalId(localId)
        // No practice under this id means there is nothing to send, and success stops the work
        // without retries.
        if (practice == null) {
            Timber.d("No sync pending local, just return success")
            return Result.success()
        }

        // The practice's content is required here; the other fields are copied as stored.
        val practicePostPayload = PracticePostPayload(
            practice.content!!,
            practice.parentId,
            practice.withCall,
            practice.files,
            practice.maxAge,
            true,
            null
        )
        Timber.d("practicePostPayload = %s", Injection.provideGson().toJson(practicePostPayload))

        // Only an IOException is turned into null; Retrofit also returns a null body for non-2xx
        // responses, and both cases lead to retry below.
        val practiceResponse = try {
            service
                .createPractice(practicePostPayload)
                .execute()
                .body()
        } catch (e: IOException) {
            Timber.d(e, "create practice request failed")
            null
        }

        if (practiceResponse != null && practiceResponse.success) {
            Timber.d("CreatePracticeWorker success")
            val serverPractice = practiceResponse.payload
            // The server's payload goes to the DAO under the same local id that was used for the
            // lookup.
            practiceDao.updatePracticeFromWorker(localId, serverPractice)
            return Result.success()
        } else {
            Timber.d("retry CreatePracticeWorker")
            return Result.retry()
        }
    }
}

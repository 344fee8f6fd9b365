/*
 * Downloads activities following the last one stored locally, inserts them into the local database
 * and returns their count as output data under KEY_NEW_ACTIVITIES, as a WorkManager job.
 */
package co.brimera.android.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import co.brimera.android.data.room.LocalDatabase
import co.brimera.android.rest.ApiService
import timber.log.Timber

class FetchActivitiesWorker(context: Context, parameters: WorkerParameters) :
        Worker(context, parameters) {

    override fun doWork(): Result {

        // get underlying Retrofit API implementation
        val service: ApiService = ApiService.getInstance()

        val localDatabase = LocalDatabase.getInstance(applicationContext)
        val activityDao = localDatabase.activityDao()
        val afterId = activityDao.getLastActivityId()
        Timber.d("afterId = %s", afterId)

        // With nothing stored yet there is no id to start from, so the fetch is skipped with plain
        // success and no output data.
        if (afterId == null)
            return Result.success() // no activity has been downloaded, skip

        // The last stored id is passed to the request, so each run is anchored at the newest local
        // activity.
        val findActivitiesResponse =
                service
                        .fetchActivitiesWorker(afterId)
                        .execute()
                        .body()

        if (findActivitiesResponse != null && findActivitiesResponse.success) {
            Timber.d("new activities size = %d", findActivitiesResponse.payload.size)
            activityDao.insertActivities(findActivitiesResponse.payload)

            // Callers can read the count from the output: for example, 3 new activities gives
            // KEY_NEW_ACTIVITIES = 3, and an empty payload gives 0.
            val outData = workDataOf("KEY_NEW_ACTIVITIES" to findActivitiesResponse.payload.size)
            return Result.success(outData)
        } else {
            // A null body or success=false ends the work with failure, not retry.
            return Result.failure()
        }
    }
}

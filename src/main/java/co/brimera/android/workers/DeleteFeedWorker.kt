/*
 * Asks the server to remove the post whose id arrives in the input data under KEY_POST_ID, as a
 * WorkManager job. It reports success only when the response body says success; any other outcome
 * ends the work with failure instead of retrying.
 */
package co.brimera.android.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import co.brimera.android.rest.ApiService
import timber.log.Timber

class DeleteFeedWorker(context: Context, parameters: WorkerParameters) :
        Worker(context, parameters) {

    override fun doWork(): Result {

        // get underlying Retrofit API implementation
        val service: ApiService = ApiService.getInstance()

        // get input data
        val feedId = inputData.getString("KEY_POST_ID")
        Timber.d("feedId id = %s", feedId)

        // No exception handling here, so an exception thrown by the call leaves doWork, and
        // WorkManager then treats the work as failed.
        val removePostResponse =
                service
                        .removePostWorker(feedId!!)
                        .execute()
                        .body()

        if (removePostResponse != null && removePostResponse.success) {
            Timber.d("DeleteFeedWorker success")
            return Result.success()
        } else {
            Timber.d("retry DeleteFeedWorker")
            return Result.failure()
        }
    }
}

/*
 * Tells the server that a call has ended, using the call id from the input data under KEY_CALL_ID,
 * as a WorkManager job. It asks for a retry while the request fails, up to a fixed attempt limit.
 */
package co.brimera.android.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import co.brimera.android.rest.ApiService
import timber.log.Timber
import java.io.IOException

class EndCallWorker(context: Context, parameters: WorkerParameters) :
        Worker(context, parameters) {

    override fun doWork(): Result {
        // get underlying Retrofit API implementation
        val service: ApiService = ApiService.getInstance()

        // get input data
        val connectionId = inputData.getString("KEY_CALL_ID")

        // give up if maximum retry already exceeded
        if (runAttemptCount > 1) {
            // runAttemptCount starts at 0, so runs 0 and 1 send the request, and the third run
            // (count 2) gives up without sending, capping it at two requests.
            return Result.failure()
        }

        Timber.d("call id = %s", connectionId)

        // An IOException becomes null, which, like a null body or success=false, falls through to
        // retry.
        val endCallResponse = try {
                service
                        .endCallNormal(connectionId!!)
                        .execute()
                        .body()
        } catch (e: IOException) {
            Timber.d(e, "end call request failed")
            null
        }

        if (endCallResponse != null && endCallResponse.success) {
            Timber.d("end call success")
            return Result.success()
        } else {
            Timber.d("retry end call")
            return Result.retry()
        }
    }

}

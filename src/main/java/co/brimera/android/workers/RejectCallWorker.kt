/*
 * Tells the server to reject a call whose id arrives as input. It fails at once when no cookies
 * are stored or after three attempts. It retries on an IOException or an unsuccessful response.
 */
package co.brimera.android.workers

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import co.brimera.android.rest.ApiService
import co.brimera.android.utils.SettingsManager

import timber.log.Timber

import java.io.IOException

class RejectCallWorker(context: Context, parameters: WorkerParameters) :
    Worker(context, parameters) {

    override fun doWork(): Result {
        if (SettingsManager.getCookies(applicationContext).isEmpty()) {
            return Result.failure()
        }

        val apiService = ApiService.getInstance()
        val callId = inputData.getString("KEY_CALL_ID")
        Timber.d("call id = %s", callId)

        // Because runAttemptCount starts at 0, the fourth run fails without a request.
        if (runAttemptCount > 2) {
            return Result.failure()
        }

        // An IOException becomes a null response, so it follows the retry path.
        val response = try {
            apiService.rejectCallNormal(callId!!).execute().body()
        } catch (e: IOException) {
            Timber.d(e, "reject call request failed")
            null
        }

        return if (response != null && response.success) {
            Timber.d("reject call success")
            Result.success()
        } else {
            Timber.d("retry reject call")
            Result.retry()
        }
    }
}

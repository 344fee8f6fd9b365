/*
 * Registers the device's push token with the server under a stable per-install id. It needs stored
 * cookies and builds a payload from the token passed as input. Any exception or unsuccessful
 * response triggers a retry, up to the attempt limit.
 */
package co.brimera.android.workers

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import co.brimera.android.entities.payloads.PushTokenPayload
import co.brimera.android.rest.ApiService
import co.brimera.android.utils.SettingsManager

import java.util.UUID

import timber.log.Timber

class RegisterFirebaseTokenWorker(context: Context, parameters: WorkerParameters):
    Worker(context, parameters) {

    override fun doWork(): Result {

        // Without stored cookies the request is not attempted, and the work fails outright instead
        // of retrying.
        if (SettingsManager.getCookies(applicationContext).isEmpty()) {
            return Result.failure()
        }

        // Attempts 0 through 3 run, and the fifth fails.
        if (runAttemptCount > 3) {
            return Result.failure()
        }

        val apiService = ApiService.getInstance()
        val firebaseToken = inputData.getString("KEY_FIREBASE_TOKEN")
        val pushTokenPayload = PushTokenPayload(
            "android", firebaseToken,
            false, "normal")

        Timber.d("firbaseToken = %s", firebaseToken)

        // The id is created once and persisted, so later runs register the token under the same
        // id.
        var uniqueId = SettingsManager.getPrefUniqueId(applicationContext)
        if (uniqueId == null) {
            uniqueId = UUID.randomUUID().toString()
            SettingsManager.setPrefUniqueId(applicationContext, uniqueId)
        }

        return try {
            val response = apiService.addPushToken(uniqueId, pushTokenPayload).execute().body()
            if (response != null && response.success) {
                Timber.d("register firebase token success")
                Result.success()
            } else {
                Timber.d("register firebase token failed")
                Result.retry()
            }
        } catch (e: Exception) {
            Timber.d("register firebase token failed error")
            Timber.e(e)
            Result.retry()
        }

    }
}

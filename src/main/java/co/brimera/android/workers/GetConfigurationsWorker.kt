/*
 * Downloads the configuration entry keyed "android.configurations" and copies its values into
 * settings. doWork first checks the attempt counter and then makes the blocking request. It hands
 * the payload to updateConfigurations only when the response is successful. An IOException or a
 * failed response becomes a retry.
 */
package co.brimera.android.workers

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import co.brimera.android.di.Injection
import co.brimera.android.entities.payloads.base.ConfigurationPayload
import co.brimera.android.rest.ApiService
import co.brimera.android.utils.SettingsManager

import timber.log.Timber

import java.io.IOException

class GetConfigurationsWorker(context: Context, parameters: WorkerParameters): Worker(context, parameters) {
    override fun doWork(): Result {
        val apiService = ApiService.getInstance()

        // Attempts 0 and 1 make the request, and the third run (runAttemptCount 2) fails.
        return if (runAttemptCount > 1) {
            Result.failure()
        } else {
            val response = try {
                apiService.getConfigurationByKeysNormal("android.configurations").execute().body()
            } catch (e: IOException) {
                Timber.d(e, "get configurations request failed")
                null
            }
            if (response != null && response.success) {
                Timber.d("Get configurations success")
                // The same key used in the request selects the entry from the payload map, and a
                // missing entry yields null.
                val configurationPayload = response.payload["android.configurations"]
                updateConfigurations(configurationPayload)
                Result.success()
            } else {
                Timber.d("Retry getting configurations")
                Result.retry()
            }
        }
    }

    /**
     * Every field read here is dereferenced with !!, so a null payload or field throws instead of
     * writing a default. Numbers are converted with toInt or toFloat before they are stored.
     */
    private fun updateConfigurations(configurationPayload: ConfigurationPayload?) {
        Timber.d("configurationPayload = %s", Injection.provideGson().toJson(configurationPayload))
        SettingsManager.setResolutionWidth(applicationContext, configurationPayload!!.resolution!!.width!!.toInt())
        SettingsManager.setResolutionHeight(applicationContext, configurationPayload.resolution!!.height!!.toInt())
        SettingsManager.setAudioFrequency(applicationContext, configurationPayload.audioFrequency!!.toInt())

        // Only the exact string "false" disables chat groups, and any other value, such as "False"
        // or "0", enables them.
        if (configurationPayload.allowChatGroup!! == "false") {
            SettingsManager.setAllowChatGroup(applicationContext, false)
        } else {
            SettingsManager.setAllowChatGroup(applicationContext, true)
        }

        SettingsManager.setNumStarToPostFeed(applicationContext,
            configurationPayload.numStarToPostFeed!!.toFloat())
        SettingsManager.setNumStarToViewRecordedCallInChat(applicationContext,
            configurationPayload.numStarToViewRecordedCallInChat!!.toFloat())
        SettingsManager.setNumStarToRecordCall(applicationContext,
            configurationPayload.numStarToRecordCall!!.toFloat())
    }
}

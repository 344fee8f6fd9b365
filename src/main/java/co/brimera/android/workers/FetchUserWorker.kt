/*
 * Fetches one user's profile from the server in the background and caches it. The profile row goes
 * into the local database, and its avatar, display name and star count go into settings. Network
 * errors and unsuccessful responses ask WorkManager to retry, and the run attempt counter caps
 * this at three runs that make the request.
 */
package co.brimera.android.workers

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import co.brimera.android.data.room.LocalDatabase
import co.brimera.android.rest.ApiService
import co.brimera.android.utils.SettingsManager

import timber.log.Timber

import java.io.IOException

class FetchUserWorker(context: Context, parameters: WorkerParameters) :
    Worker(context, parameters) {

    override fun doWork(): Result {
        val apiService = ApiService.getInstance()
        val userId = inputData.getString("KEY_USER_ID")

        // runAttemptCount starts at 0, so attempts 0, 1 and 2 make the request and the fourth run
        // fails without one.
        if (runAttemptCount > 2) {
            return Result.failure()
        }

        Timber.d("userId = %s", userId)

        val response = try {
            apiService.getUserProfile(userId!!).execute().body()
        } catch (e: IOException) {
            Timber.d(e, "fetch user profile request failed")
            null
        }
        return if (response != null && response.success) {
            val userProfile = response.payload
            val database = LocalDatabase.getInstance(applicationContext)
            database.userProfileDao().insertUserProfile(userProfile)
            SettingsManager.setUserAvatar(applicationContext, userProfile.avatar)
            SettingsManager.setUserDisplayName(applicationContext, userProfile.displayName)
            SettingsManager.setCurrentStar(applicationContext, userProfile.star)

            Timber.d("fetch user profile success")
            Result.success()
        } else {
            Timber.d("retry fetching user profile")
            Result.retry()
        }
    }
}

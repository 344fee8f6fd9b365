/*
 * Pushes the current user's like state for a feed post to the server, reading that state from the
 * locally stored post. An unknown or locked user finishes as successful with no request. When the
 * server returns no payload for the post, the work succeeds and returns the post id as output data
 * without touching the database. Any unsuccessful like or unlike response ends in failure, not
 * retry.
 */
package co.brimera.android.workers

import android.content.Context

import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters

import co.brimera.android.data.room.LocalDatabase
import co.brimera.android.rest.ApiService
import co.brimera.android.utils.SettingsManager

import timber.log.Timber

class LikeFeedWorker(context: Context, parameters: WorkerParameters) :
    Worker(context, parameters) {

    override fun doWork(): Result {
        Timber.d("starting LikeFeedWorker")

        val currentUserIsNormal = LocalDatabase.getInstance(applicationContext)
            .userProfileDao()
            .getCurrentUserNormal(SettingsManager.getUserId(applicationContext))

        if (currentUserIsNormal == null ||
            (currentUserIsNormal.locked != null && currentUserIsNormal.locked)) {
            return Result.success()
        }

        val apiService = ApiService.getInstance()
        val postId = inputData.getString("KEY_POST_ID")
        Timber.d("post id = %s", postId)

        // Runs with runAttemptCount 0 through 3 make the request, and the fifth run fails.
        if (runAttemptCount > 3) {
            return Result.failure()
        }

        val database = LocalDatabase.getInstance(applicationContext)

        val feedResponse = apiService.getFeedByIdWorker(postId!!).execute().body()
        if (feedResponse!!.success && feedResponse.payload == null) {
            // The output Data carries the post id under KEY_POST_ID, so an observer of this work's
            // result can tell which post came back without a payload.
            val data = Data.Builder()
                .putString("KEY_POST_ID", postId)
                .build()
            return Result.success(data)
        }

        val feed = database.feedDao().getFeedByFeedIdNormal(postId)
        var isLiked = false
        // A null or empty likes list leaves isLiked false, so the unlike call is sent.
        if (feed.likes != null && feed.likes.isNotEmpty()) {
            for (userLike in feed.likes) {
                if (userLike.id == SettingsManager.getUserId(applicationContext)) {
                    isLiked = true
                    break
                }
            }
        }
        Timber.d("isLiked = %s", isLiked)
        val response = if (isLiked) {
            apiService.likeFeedWorker(postId).execute().body()
        } else {
            apiService.unlikeFeedWorker(postId).execute().body()
        }

        return if (response != null && response.success) {
            Timber.d("like/unlike feed success")
            Result.success()
        } else {
            Timber.d("failed like/unlike feed")
            Result.failure()
        }
    }
}

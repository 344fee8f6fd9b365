/*
 * Sends the current user's like or unlike of a comment to the server, based on what the local
 * database already holds. An unknown or locked user ends the work as successful without any
 * request. If the server reports that the comment has no payload, the local copy is deleted
 * instead. Otherwise the locally stored likes list decides which call is made.
 */
package co.brimera.android.workers

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import co.brimera.android.data.room.LocalDatabase
import co.brimera.android.rest.ApiService
import co.brimera.android.utils.SettingsManager

import timber.log.Timber

class LikeCommentWorker(context: Context, parameters: WorkerParameters) :
    Worker(context, parameters) {

    override fun doWork(): Result {
        Timber.d("starting LikeCommentWorker")

        val currentUserIsNormal = LocalDatabase.getInstance(applicationContext)
            .userProfileDao()
            .getCurrentUserNormal(SettingsManager.getUserId(applicationContext))

        // Returning success ends the work, so no retry is scheduled for this user.
        if (currentUserIsNormal == null ||
            (currentUserIsNormal.locked != null && currentUserIsNormal.locked)) {
            return Result.success()
        }

        val apiService = ApiService.getInstance()
        val commentId = inputData.getString("KEY_POST_ID")
        Timber.d("post id = %s", commentId)

        if (runAttemptCount > 2) {
            return Result.failure()
        }

        val database = LocalDatabase.getInstance(applicationContext)

        val commentResponse = apiService.getCommentByIdWorker(commentId!!).execute().body()
        // A successful response with a null payload is treated as the comment being gone, so the
        // local row is removed.
        if (commentResponse!!.success && commentResponse.payload == null) {
            database.commentDao().deleteCommentById(commentId)
            return Result.success()
        }

        var isLiked = false
        // The request mirrors local state: if the user's id is in the stored likes, the like call
        // is sent, otherwise the unlike call.
        for (userLike in database.commentDao().getCommentByCommentIdNormal(commentId).likes) {
            if (userLike.id == SettingsManager.getUserId(applicationContext)) {
                isLiked = true
                break
            }
        }
        Timber.d("isLiked = %s", isLiked)
        val response = if (isLiked) {
            apiService.likeCommentWorker(commentId).execute().body()
        } else {
            apiService.unlikeCommentWorker(commentId).execute().body()
        }

        return if (response != null && response.success) {
            Timber.d("like/unlike comment success")
            Result.success()
        } else {
            Timber.d("retry like/unlike comment")
            Result.failure()
        }
    }
}

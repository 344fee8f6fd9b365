package co.brimera.android.workers

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest
import timber.log.Timber
import java.util.concurrent.TimeUnit

object WorkerHelper {

    /**
     * REPLACE cancels a like job still pending for the same feed, so repeated taps leave only the
     * latest request. Each feed has its own job name, so a like on another feed leaves it alone.
     */
    @JvmStatic
    fun likeOrUnlikeFeedWorker(context: Context, feedId :String) {
        Timber.d(" feedId = %s", feedId)
        // Work waits until a network is connected. After a retry result, delays grow linearly from
        // the minimum backoff: 10 s, 20 s, 30 s and so on.
        val constraints: Constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        // The data of your worker.
        val data = Data.Builder()
            .putString(WorkerConstants.KEY_POST_ID, feedId)
            .build()

        // Build your worker
        val likeFeedWorker =
            OneTimeWorkRequest.Builder(LikeFeedWorker::class.java)
                .setConstraints(constraints)
                .setInitialDelay(0, TimeUnit.MILLISECONDS)
                .setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    WorkRequest.MIN_BACKOFF_MILLIS,
                    TimeUnit.MILLISECONDS
                )
                .setInputData(data)
                .build()

        WorkManager.getInstance(context)
            .enqueueUniqueWork("${WorkerConstants.WORK_LIKE_FEED}_$feedId", ExistingWorkPolicy.REPLACE, likeFeedWorker)
    }

    /**
     * Only one end-call job runs at a time per call id; a repeat for the same call id replaces a
     * pending one that has not finished.
     */
    @JvmStatic
    fun startEndCallWorker(context: Context, callId: String) {
        Timber.d("callId = %s", callId)
        val constraints: Constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        // The data of your worker.
        val data = Data.Builder()
            .putString(WorkerConstants.KEY_CALL_ID, callId)
            .build()

        // Build your worker
        val endCallWorker =
            OneTimeWorkRequest.Builder(EndCallWorker::class.java)
                .setConstraints(constraints)
                .setInitialDelay(0, TimeUnit.MICROSECONDS)
                .setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    WorkRequest.MIN_BACKOFF_MILLIS,
                    TimeUnit.MILLISECONDS
                )
                .setInputData(data)
                .build()

        WorkManager.getInstance(context)
            .enqueueUniqueWork("${WorkerConstants.WORK_END_CALL}_$callId", ExistingWorkPolicy.REPLACE, endCallWorker)
    }


    /**
     * The comment id goes under KEY_POST_ID, so LikeCommentWorker must read that key rather than a
     * comment-specific one.
     */
    @JvmStatic
    fun likeOrUnlikeCommentWorker(context: Context, commentId :String) {
        Timber.d(" commentId = %s", commentId)
        val constraints: Constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // The data of your worker.
        val data = Data.Builder()
            .putString(WorkerConstants.KEY_POST_ID, commentId)
            .build()

        // Build your worker
        val likeCommentWorker =
            OneTimeWorkRequest.Builder(LikeCommentWorker::class.java)
                .setConstraints(constraints)
                .setInitialDelay(0, TimeUnit.MILLISECONDS)
                .setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    WorkRequest.MIN_BACKOFF_MILLIS,
                    TimeUnit.MILLISECONDS
                )
                .setInputData(data)
                .build()

        WorkManager.getInstance(context)
            .enqueueUniqueWork("${WorkerConstants.WORK_LIKE_COMMENT}_$commentId", ExistingWorkPolicy.REPLACE, likeCommentWorker)
    }

    /**
     * A second fetch for any user replaces a pending fetch, even one for a different user.
     */
    @JvmStatic
    fun fetchUserProfileWorker(context: Context,userId :String) {
        Timber.d(" userId = %s", userId)
        val constraints: Constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // The data of your worker.
        val data = Data.Builder()
            .putString(WorkerConstants.KEY_USER_ID, userId)
            .build()

        // Build your worker
        val fetchUserWorker =
            OneTimeWorkRequest.Builder(FetchUserWorker::class.java)
                .setConstraints(constraints)
                .setInitialDelay(0, TimeUnit.MILLISECONDS)
                .setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    WorkRequest.MIN_BACKOFF_MILLIS,
                    TimeUnit.MILLISECONDS
                )
                .setInputData(data)
                .build()

        WorkManager.getInstance(context)
            .enqueueUniqueWork(WorkerConstants.WORK_FETCH_USER_PROFILE, ExistingWorkPolicy.REPLACE, fetchUserWorker)
    }

    /**
     * Fetches the app's server-side settings (call resolution, audio frequency, group chat, star
     * thresholds); a newer request replaces a pending one.
     */
    @JvmStatic
    fun startGetConfigurationsWorker(context: Context) {
        val constraints: Constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val getConfigurationsWorker =
            OneTimeWorkRequest.Builder(GetConfigurationsWorker::class.java)
                .setConstraints(constraints)
                .setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    WorkRequest.MIN_BACKOFF_MILLIS,
                    TimeUnit.MILLISECONDS
                )
                .build()

        WorkManager.getInstance(context)
            .enqueueUniqueWork(WorkerConstants.WORK_GET_CONFIGURATIONS, ExistingWorkPolicy.REPLACE, getConfigurationsWorker)
    }

    /**
     * Uploads the video at videoUri (a content Uri) as the user's profile intro; a newer pick
     * replaces a pending upload.
     */
    @JvmStatic
    fun startUploadVideoIntroWorker(context: Context, videoUri: String) {
        val constraints: Constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // The data of your worker.
        val data = Data.Builder()
            .putString(WorkerConstants.KEY_VIDEO_OUTPUT_PATH, videoUri)
            .build()

        val uploadVideoIntroWorker =
            OneTimeWorkRequest.Builder(UploadVideoIntroWorker::class.java)
                .setConstraints(constraints)
                .setInputData(data)
                .build()

        WorkManager.getInstance(context)
            .enqueueUniqueWork(WorkerConstants.WORK_UPLOAD_VIDEO, ExistingWorkPolicy.REPLACE, uploadVideoIntroWorker)
    }
}

/*
 * Enqueues a one-off RejectCallWorker run for a call id from an Activity, passing the id as input
 * data and naming the work after the call.
 */
package co.brimera.android.extension

import android.app.Activity

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

import co.brimera.android.workers.RejectCallWorker

import java.util.concurrent.TimeUnit

fun Activity.startRejectCallWorker(id: String) {
    // The worker waits until a network is connected and then retries with linear backoff from the
    // minimum delay.
    val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
    // Any code reading the call id from the work's input must use this exact key.
    val data = workDataOf("KEY_CALL_ID" to id)
    // The zero initial delay lets the work start as soon as the network constraint is met. With
    // LINEAR backoff from MIN_BACKOFF_MILLIS (10 s), a worker that asks to retry waits 10 s, then
    // 20 s, then 30 s, and so on.
    val work = OneTimeWorkRequestBuilder<RejectCallWorker>()
        .setConstraints(constraints)
        .setInputData(data)
        .setInitialDelay(0, TimeUnit.SECONDS)
        .setBackoffCriteria(
            BackoffPolicy.LINEAR,
            OneTimeWorkRequest.MIN_BACKOFF_MILLIS,
            TimeUnit.MILLISECONDS
        )
        .build()
    // REPLACE cancels pending reject-call work for the same call id; another call's keeps its own.
    WorkManager.getInstance(this).enqueueUniqueWork("WORK_REJECT_CALL_$id", ExistingWorkPolicy.REPLACE, work)
}

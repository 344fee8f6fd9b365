/*
 * Schedules RejectCallWorker for one call from an IntentService, so the request outlives the
 * service: WorkManager keeps the work and runs it once a network is connected.
 */
package co.brimera.android.extension

import android.app.IntentService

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

/**
 * Same request as the Activity version; both share the unique name for a call, so either one
 * replaces pending work from the other for the same call.
 */
fun IntentService.startRejectCallWorker(id: String) {
    val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
    // The call id goes in under KEY_CALL_ID, the key the Activity version uses too.
    val data = workDataOf("KEY_CALL_ID" to id)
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
    // For id abc the unique name is WORK_REJECT_CALL_abc.
    WorkManager.getInstance(this).enqueueUniqueWork("WORK_REJECT_CALL_$id", ExistingWorkPolicy.REPLACE, work)
}

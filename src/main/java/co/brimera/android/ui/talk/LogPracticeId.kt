/*
 * Waits 1.8 seconds, then debug-logs the intent's practiceId extra, which may be null.
 */
package co.brimera.android.ui.talk

import android.content.Intent

import kotlinx.coroutines.delay

import timber.log.Timber

suspend fun logPracticeId(intent: Intent) {
    delay(1800)
    Timber.d("practiceId = %s", intent.getStringExtra("practiceId"))
}

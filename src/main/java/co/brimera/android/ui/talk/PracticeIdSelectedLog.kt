/*
 * Logs the intent's practiceId extra at debug level after waiting 1.8 seconds.
 */
package co.brimera.android.ui.talk

import android.content.Intent

import kotlinx.coroutines.delay

import timber.log.Timber

suspend fun logPracticeIdAfterDelay(intent: Intent) {
    delay(1800L)

    Timber.d("practiceId = %s", intent.getStringExtra("practiceId"))
}

/*
 * Handles payloads that should show nothing: it only writes a debug log line and ignores all three
 * arguments.
 */
package co.brimera.android.notification.empty

import android.content.Context

import org.json.JSONObject

import timber.log.Timber

class EmptyNotification {
    companion object {
        fun notShowAnything(
            context: Context,
            payloadObject: JSONObject, notificationObject: JSONObject
        ) {
            Timber.d("Empty notification")
        }
    }
}

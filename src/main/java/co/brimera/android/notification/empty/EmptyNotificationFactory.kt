/*
 * Implements NotificationsFactory on the companion object and forwards each showNotification call,
 * with its arguments unchanged, to EmptyNotification, so the result is a debug log line and no
 * notification.
 */
package co.brimera.android.notification.empty

import android.content.Context

import co.brimera.android.notification.NotificationsFactory

import org.json.JSONObject

class EmptyNotificationFactory {
    companion object : NotificationsFactory{
        override fun showNotification(
            context: Context,
            payloadObject: JSONObject,
            notificationObject: JSONObject
        ) {
            EmptyNotification.notShowAnything(
                context, payloadObject, notificationObject
            )
        }
    }
}

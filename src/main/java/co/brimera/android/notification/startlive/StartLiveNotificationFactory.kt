/*
 * Exposes the start-live notification through the NotificationsFactory interface, with the
 * companion object delegating each call to StartLiveNotification.
 */
package co.brimera.android.notification.startlive

import android.content.Context

import co.brimera.android.notification.NotificationsFactory

import org.json.JSONObject

class StartLiveNotificationFactory {
    companion object : NotificationsFactory {
        @Throws(InterruptedException::class)
        override fun showNotification(context: Context, payloadObject: JSONObject, notificationObject: JSONObject) {
            StartLiveNotification.buildStartLiveNotification(context, payloadObject, notificationObject)
        }
    }
}

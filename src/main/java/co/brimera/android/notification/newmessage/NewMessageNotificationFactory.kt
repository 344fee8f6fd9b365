/*
 * Exposes the new-message notification through NotificationsFactory, implemented on the companion
 * object so callers need no instance, and forwards directly to NewMessageNotification.
 */
package co.brimera.android.notification.newmessage

import android.content.Context

import co.brimera.android.notification.NotificationsFactory

import org.json.JSONObject

class NewMessageNotificationFactory {

    companion object : NotificationsFactory {
        @Throws(InterruptedException::class)
        override fun showNotification(context: Context, payloadObject: JSONObject, notificationObject: JSONObject) {

            NewMessageNotification.buildIncomingMessageNotification(context, payloadObject, notificationObject)
        }
    }
}

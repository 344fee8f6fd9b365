/*
 * Implements NotificationsFactory for incoming calls by passing both JSON objects unchanged to
 * IncomingCallNotification, which may throw InterruptedException through this call.
 */
package co.brimera.android.notification.call

import android.content.Context

import co.brimera.android.notification.NotificationsFactory

import org.json.JSONObject

class IncomingCallNotificationFactory {
  companion object: NotificationsFactory {
    @Throws(InterruptedException::class)
    override fun showNotification(context: Context,
                                  payloadObject: JSONObject,
                                  notificationObject: JSONObject) {
      IncomingCallNotification.showIncomingCallNotification(context, payloadObject, notificationObject)
    }
  }
}

/*
 * Adapts the "new like" socket event to SocketNotificationsFactory by delegating to
 * SocketNewLikeNotification's static entry point.
 */
package co.brimera.android.notification.socket.newlike

import android.content.Context

import co.brimera.android.notification.socket.SocketNotificationsFactory

import org.json.JSONObject

class SocketNewLikeNotificationFactory: SocketNotificationsFactory {

  override fun showNotification(context: Context, payloadObject: JSONObject) {
    SocketNewLikeNotification.showNewLikeNotification(context, payloadObject)
  }

}

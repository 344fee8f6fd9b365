/*
 * Routes new-like pushes to NewLikeNotification through the NotificationsFactory interface, which
 * the companion object implements, so callers use the class name without creating an instance.
 */
package co.brimera.android.notification.newlike

import android.content.Context

import co.brimera.android.notification.NotificationsFactory

import org.json.JSONObject

class NewLikeNotificationFactory {

  companion object : NotificationsFactory {

    override fun showNotification(
      context: Context,
      payloadObject: JSONObject,
      notificationObject: JSONObject
    ) {
      NewLikeNotification.showNewLikeNotification(context, payloadObject, notificationObject)
    }

  }

}

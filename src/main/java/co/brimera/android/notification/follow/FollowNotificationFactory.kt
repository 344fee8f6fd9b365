/*
 * Implements NotificationsFactory on the companion object. Each showNotification call passes its
 * context and both JSON objects unchanged to FollowNotification.showFollowNotification, which
 * posts the follow notification.
 */
package co.brimera.android.notification.follow

import android.content.Context

import co.brimera.android.notification.NotificationsFactory

import org.json.JSONObject

/**
 * Follow notification factory implementation
 */
class FollowNotificationFactory {
    companion object : NotificationsFactory {
        override fun showNotification(
            context: Context,
            payloadObject: JSONObject,
            notificationObject: JSONObject
        ) {
            FollowNotification.showFollowNotification(
                context, payloadObject, notificationObject
            )
        }
    }
}

/*
 * Connects new-comment notifications to the NotificationsFactory interface through its companion
 * object, which passes both JSON objects unchanged to NewCommentNotification.
 */
package co.brimera.android.notification.newcomment

import android.content.Context

import co.brimera.android.notification.NotificationsFactory

import org.json.JSONObject

class NewCommentNotificationFactory {
    companion object : NotificationsFactory {
        override fun showNotification(
            context: Context, payloadObject: JSONObject,
            notificationObject: JSONObject
        ) {

            NewCommentNotification.showNewCommentNotification(context, payloadObject, notificationObject)
        }

    }

}

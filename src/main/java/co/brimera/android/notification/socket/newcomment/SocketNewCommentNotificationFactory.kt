/*
 * Implements the socket notification interface for new comments by passing the context and JSON
 * payload unchanged to SocketNewCommentNotification.
 */
package co.brimera.android.notification.socket.newcomment

import android.content.Context

import co.brimera.android.notification.socket.SocketNotificationsFactory

import org.json.JSONObject

class SocketNewCommentNotificationFactory:SocketNotificationsFactory {
    override fun showNotification(context: Context, payloadObject: JSONObject) {
        SocketNewCommentNotification.showNewCommentNotification(context, payloadObject)
    }
}

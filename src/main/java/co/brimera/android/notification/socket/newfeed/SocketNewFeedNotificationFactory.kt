/*
 * Plugs the new-feed builder into the shared socket notification factory interface, forwarding
 * context and payload unchanged.
 */
package co.brimera.android.notification.socket.newfeed

import android.content.Context
import co.brimera.android.notification.socket.SocketNotificationsFactory
import org.json.JSONObject

class SocketNewFeedNotificationFactory : SocketNotificationsFactory {
    override fun showNotification(context: Context, payloadObject: JSONObject) {
        SocketNewFeedNotification.buildNewFeedNotification(context, payloadObject)
    }

}

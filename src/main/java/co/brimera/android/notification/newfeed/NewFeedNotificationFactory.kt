/*
 * Adapts NewFeedNotification to the NotificationsFactory interface: its companion object
 * implements showNotification by passing the context and both JSON objects straight to
 * buildNewFeedNotification.
 */
package co.brimera.android.notification.newfeed

import android.content.Context
import co.brimera.android.notification.NotificationsFactory
import org.json.JSONObject

class NewFeedNotificationFactory {
    companion object : NotificationsFactory {
            @Throws(InterruptedException::class)
            override fun showNotification(
                context: Context,
                payloadObject: JSONObject,
                notificationObject: JSONObject
            ) = NewFeedNotification.buildNewFeedNotification(context, payloadObject, notificationObject)
    }
}

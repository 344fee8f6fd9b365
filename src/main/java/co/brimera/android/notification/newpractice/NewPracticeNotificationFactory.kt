/*
 * Exposes the new-practice notification through the NotificationsFactory interface: the companion
 * object is the factory, and showNotification forwards both JSON objects unchanged to
 * NewPracticeNotification.
 */
package co.brimera.android.notification.newpractice

import android.content.Context
import co.brimera.android.notification.NotificationsFactory
import org.json.JSONObject

class NewPracticeNotificationFactory {
    companion object : NotificationsFactory {
        @Throws(InterruptedException::class)
        override fun showNotification(
                context: Context,
                payloadObject: JSONObject,
                notificationObject: JSONObject
        ) {
            NewPracticeNotification.buildNewPracticeNotification(context, payloadObject, notificationObject)
        }

    }
}

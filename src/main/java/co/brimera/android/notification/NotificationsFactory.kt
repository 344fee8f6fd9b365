/*
 * Contract for posting a notification from payload and notification JSON; implementations may
 * throw InterruptedException or JSONException.
 */
package co.brimera.android.notification

import android.content.Context
import org.json.JSONException
import org.json.JSONObject

interface NotificationsFactory {
    @Throws(InterruptedException::class, JSONException::class)
    fun showNotification(context: Context, payloadObject: JSONObject, notificationObject: JSONObject) // Activity is extended Context
}

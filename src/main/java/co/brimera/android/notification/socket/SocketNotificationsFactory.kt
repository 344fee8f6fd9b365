/*
 * Declares the contract for turning a socket JSON payload into a shown notification.
 */
package co.brimera.android.notification.socket

import android.content.Context

import org.json.JSONObject

interface SocketNotificationsFactory {
    fun showNotification(context: Context, payloadObject: JSONObject)
}

/*
 * Exposes the quick-question notification through NotificationsFactory: its companion passes the
 * context and both JSON objects straight to AnswerQuickQuestionNotification, blocking until that
 * method's runBlocking section returns.
 */
package co.brimera.android.notification.quick_question

import android.content.Context

import co.brimera.android.notification.NotificationsFactory

import org.json.JSONObject

class AnswerQuickQuestionNotificationFactory {

    companion object: NotificationsFactory {

        @Throws(InterruptedException::class)
        override fun showNotification(
            context: Context,
            payloadObject: JSONObject,
            notificationObject: JSONObject
        ) {
            AnswerQuickQuestionNotification.buildIncomingMessageNotification(
                context,
                payloadObject,
                notificationObject
            )
        }
    }
}

/*
 * Receives messages for a logged-in user and reads two JSON strings from the message data,
 * "notification" and "payload". The payload's "action" picks a notification factory, which shows
 * the notification. Refreshed tokens go to a unique WorkManager job that waits for a network
 * connection. Each message is handled on its own, with no state kept between calls.
 */
package co.brimera.android.firebase

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest
import co.brimera.android.data.room.entity.Feed
import co.brimera.android.di.Injection
import co.brimera.android.notification.NotificationsFactory
import co.brimera.android.notification.call.IncomingCallNotificationFactory
import co.brimera.android.notification.empty.EmptyNotificationFactory
import co.brimera.android.notification.follow.FollowNotificationFactory
import co.brimera.android.notification.newcomment.NewCommentNotificationFactory
import co.brimera.android.notification.newfeed.NewFeedNotificationFactory
import co.brimera.android.notification.newlike.NewLikeNotificationFactory
import co.brimera.android.notification.newmessage.NewMessageNotificationFactory
import co.brimera.android.notification.newpractice.NewPracticeNotificationFactory
import co.brimera.android.notification.quick_question.AnswerQuickQuestionNotificationFactory
import co.brimera.android.notification.startlive.StartLiveNotificationFactory
import co.brimera.android.utils.SettingsManager
import co.brimera.android.workers.RegisterFirebaseTokenWorker
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Messages for a logged-out user are dropped before any parsing. Nothing is shown unless both
     * data keys are present. Any exception from parsing, factory selection or display is logged
     * and not rethrown.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.d("login status = %s", SettingsManager.getLoginStatus(applicationContext))
        if (!SettingsManager.getLoginStatus(applicationContext)) {
            Timber.d("user not logged in, do not show any notification")
            return
        }

        val payload = remoteMessage.data["payload"]
        Timber.d("payload = %s", payload)
        val notification = remoteMessage.data["notification"]
        Timber.d("notification = %s", notification)

        notification?.let {
            try {
                // isValidJSON also accepts arrays, but JSONObject(notification) then throws for an
                // array, so the message ends in the catch block.
                if (isValidJSON(notification)) {
                    val notificationObject = JSONObject(notification)
                    payload?.let {
                        val payloadObject = JSONObject(payload)
                        handleNow(payloadObject, notificationObject)
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

        // Check if message contains a notification payload.
        remoteMessage.notification?.let {

        }
    }

    override fun onNewToken(token: String) {
        Timber.d("Refreshed token: $token")
        sendRegistrationToServer(token)
    }

    /**
     * The indexing get throws JSONException when "action" is missing. onMessageReceived catches
     * it.
     */
    private fun handleNow(payloadObject: JSONObject, notificationObject: JSONObject) {
        val notificationsFactory =
            getNotificationFactory(payloadObject, payloadObject["action"].toString())
        notificationsFactory.showNotification(applicationContext, payloadObject, notificationObject)
    }

    private fun getNotificationFactory(
        payloadObject: JSONObject,
        action: String
    ): NotificationsFactory {
        Timber.d("action = $action")
        // Action strings are matched exactly, case included. Any action not listed falls back to
        // EmptyNotificationFactory.
        return when (action) {
            "new-chat-message" -> NewMessageNotificationFactory

            "new-call-request" -> IncomingCallNotificationFactory

            "POST api/users/follow" -> FollowNotificationFactory

            "start-live" -> StartLiveNotificationFactory

            "new-feed" -> {
                // The "feed" value is re-serialised and parsed with Gson; a plain post's isPractice
                // may be null.
                val feed =
                    Injection.provideGson().fromJson(payloadObject["feed"].toString(), Feed::class.java)
                // A JSON null "feed" serialises to "null", for which Gson returns null. That case
                // and a null or false isPractice pick the feed factory. A missing "feed" key
                // throws instead.
                if (feed?.isPractice == true) {
                    NewPracticeNotificationFactory
                } else {
                    NewFeedNotificationFactory
                }
            }
            "new-like" -> NewLikeNotificationFactory

            "new-comment" -> NewCommentNotificationFactory

            "POST api/chats/messages/answer-quick-question" -> AnswerQuickQuestionNotificationFactory

            else -> EmptyNotificationFactory
        }
    }

    private fun scheduleJob() {

    }

    /**
     * Tries an object first, then an array, and is true if either parses. For example, "[1]"
     * passes and "abc" fails.
     */
    private fun isValidJSON(s: String): Boolean {
        try {
            JSONObject(s)
        } catch (e: JSONException) {
            try {
                JSONArray(s)
            } catch (ex: JSONException) {
                return false
            }
        }
        return true
    }

    /**
     * The token is passed to the worker under "KEY_FIREBASE_TOKEN" in the input data.
     */
    private fun sendRegistrationToServer(token: String) {
        val constraints =
            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

        val inputData = Data.Builder()
            .putString("KEY_FIREBASE_TOKEN", token)
            .build()

        val worker = OneTimeWorkRequest.Builder(RegisterFirebaseTokenWorker::class.java)
            .setConstraints(constraints)
            .setInitialDelay(0, TimeUnit.MILLISECONDS)
            .setBackoffCriteria(
                BackoffPolicy.LINEAR,
                WorkRequest.MIN_BACKOFF_MILLIS, TimeUnit.MILLISECONDS
            )
            .setInputData(inputData)
            .build()

        // REPLACE cancels any pending registration under this unique name, so only the newest
        // token is queued.
        WorkManager.getInstance(applicationContext)
            .enqueueUniqueWork(
                "WORK_REGISTER_FIREBASE_TOKEN",
                ExistingWorkPolicy.REPLACE,
                worker
            )
    }
}

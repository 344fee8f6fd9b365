/*
 * Handles a reject-call action on the IntentService worker thread. It dismisses the incoming-call
 * notification, passes the call id to the worker that startRejectCallWorker starts, and shows a
 * short toast. If the intent says the call came from auto match, it first records an analytics
 * event to Firebase, Segment and the Rudder and Facebook clients held by BrimeRaApp. The toast
 * goes through a main-looper Handler, and onDestroy drops anything still queued on that handler.
 */
package co.brimera.android.service

import android.app.IntentService
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast

import co.brimera.android.BrimeRaApp
import co.brimera.android.extension.startRejectCallWorker
import co.brimera.android.notification.constants.NotificationConstants.ID
import co.brimera.android.utils.SettingsManager

import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.rudderstack.android.sdk.core.RudderClient
import com.rudderstack.android.sdk.core.RudderMessageBuilder
import com.segment.analytics.Analytics
import com.segment.analytics.Properties

import timber.log.Timber

class RejectCallIntentService : IntentService("RejectCallIntentService") {

    /**
     * Bound to the main looper because onHandleIntent runs on a background thread, and the toast
     * has to be shown from a thread with a looper.
     */
    private val handler by lazy {
        Handler(Looper.getMainLooper())
    }

    private val firebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(this)
    }

    /**
     * Read lazily from the app object and may be null, in which case trackEvent skips Rudder.
     */
    private val rudderClient: RudderClient? by lazy {
        BrimeRaApp.rudderClient
    }

    private val fbLogger: AppEventsLogger? by lazy {
        BrimeRaApp.fbLogger
    }

    override fun onHandleIntent(intent: Intent?) {
        val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The notification is cancelled before the intent is checked, so it is dismissed even when
        // the intent is null.
        notificationManager.cancel(ID.CALL_ID)
        intent?.let {
            val callId = it.getStringExtra("KEY_CALL_ID")
            val isFromAutoMatch = it.getBooleanExtra("INTENT_FROM_AUTO_MATCH", false)
            if (isFromAutoMatch) {
                trackEvent("rejectCallFromAutoMatch", "Notification Status")
            }
            startRejectCallWorker(callId!!)
        }
        // Posted whether or not an intent arrived.
        handler.post {
            Toast.makeText(applicationContext, "Reject call ...", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Sends one event name to four trackers. Firebase and Facebook get the same Bundle of userId,
     * displayName and screen, Segment gets those values as Properties, and Rudder gets only a map
     * keyed by the screen name.
     */
    private fun trackEvent(eventName: String, screenName: String) {
        val context = this
        val userId = SettingsManager.getUserId(context)
        val displayName = SettingsManager.getUserDisplayName(context)
        val rudderProperties = LinkedHashMap<String, Any>()
        rudderProperties[screenName] = screenName
        val properties = Bundle()
        properties.putString("userId", userId)
        properties.putString("displayName", displayName)
        properties.putString("screen", screenName)
        firebaseAnalytics.logEvent(eventName, properties)
        rudderClient?.track(RudderMessageBuilder().setEventName(eventName).setProperty(rudderProperties).build())
        Analytics.with(context).track(eventName, Properties()
                .putValue("userId", userId)
                .putValue("displayName", displayName)
                .putValue("screen", screenName))
        fbLogger?.logEvent(eventName, properties)
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("onDestroy()")
        // The service is destroyed once onHandleIntent returns, so a toast that is still queued is
        // removed here before it runs.
        handler?.let {
            Timber.d("removeCallbacksAndMessages()")
            it.removeCallbacksAndMessages(null)
        }
    }
}

/*
 * Supplies a bottom sheet dialog fragment base with the same analytics reporting as
 * BaseBottomDialogFragment but no custom sizing, so the sheet keeps the library's default height
 * and state. trackEvent and trackScreen read the user id and display name from SettingsManager.
 * They send them to Firebase and Segment, and also to RudderStack and the Facebook logger when
 * those app-wide clients exist.
 */
package co.brimera.android.ui.base

import android.app.Activity
import android.os.Bundle

import co.brimera.android.BrimeRaApp
import co.brimera.android.utils.SettingsManager

import com.facebook.appevents.AppEventsLogger
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.rudderstack.android.sdk.core.RudderClient
import com.rudderstack.android.sdk.core.RudderMessageBuilder
import com.rudderstack.android.sdk.core.RudderProperty
import com.segment.analytics.Analytics
import com.segment.analytics.Properties

open class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private val firebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(requireContext())
    }
    /**
     * Resolved lazily on the first tracking call; a client that is null then stays null, and its
     * calls are skipped.
     */
    private val rudderClient: RudderClient? by lazy {
        BrimeRaApp.rudderClient
    }
    private val fbLogger: AppEventsLogger? by lazy {
        BrimeRaApp.fbLogger
    }

    /**
     * Must run while attached, because the first call creates the Firebase instance through
     * requireContext, which throws otherwise. The Rudder event carries only a map from the screen
     * name to itself, unlike the Bundle that Firebase and Facebook share.
     */
    protected fun trackEvent(event: String, screen: String) {
        val userID: String? = SettingsManager.getUserId(context)
        val displayName: String? = SettingsManager.getUserDisplayName(context)
        val eventMap: MutableMap<String, Any> = LinkedHashMap()
        eventMap[screen] = screen
        val props = Bundle()
        props.putString("userId", userID)
        props.putString("screen", screen)
        props.putString("displayName", displayName)
        firebaseAnalytics.logEvent(event, props)
        rudderClient?.track(
            RudderMessageBuilder().setEventName(event).setProperty(eventMap).build()
        )
        val eventProps: Properties = Properties()
            .putValue("userId", userID)
            .putValue("displayName", displayName)
            .putValue("screen", screen)
        Analytics.with(context).track(event, eventProps)
        fbLogger?.logEvent(event, props)
    }

    protected fun trackScreen(activity: Activity, screen: String) {
        val userID: String? = SettingsManager.getUserId(context)
        val displayName: String? = SettingsManager.getUserDisplayName(context)
        firebaseAnalytics.setCurrentScreen(activity, screen, null)
        rudderClient?.screen(screen, RudderProperty().putValue(userID, userID))
        Analytics.with(context).screen(
            screen, Properties().putValue("userId", userID).putValue("displayName", displayName)
        )
    }
}

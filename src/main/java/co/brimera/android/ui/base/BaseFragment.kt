/*
 * Gives subclass fragments shared helpers. It reads and writes boolean settings in a private
 * shared-preferences file whose name comes from a string resource. It shows three alert dialogs
 * built with the same themed Material builder. It sends each tracked event or screen view to
 * several analytics services. The analytics clients are looked up lazily on first use, and the
 * Firebase lookup needs an attached fragment, so tracking should only run while attached.
 */
package co.brimera.android.ui.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import co.brimera.android.BrimeRaApp
import co.brimera.android.R
import co.brimera.android.utils.SettingsManager
import com.facebook.appevents.AppEventsLogger
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.analytics.FirebaseAnalytics
import com.rudderstack.android.sdk.core.RudderClient
import com.rudderstack.android.sdk.core.RudderMessageBuilder
import com.rudderstack.android.sdk.core.RudderProperty
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import timber.log.Timber

open class BaseFragment : Fragment() {

    /**
     * The lazy block runs once, so if the application's client is null at first access it stays
     * null for this fragment and every Rudder call below is skipped.
     */
    private val rudderClient: RudderClient? by lazy { BrimeRaApp.rudderClient }
    /**
     * `requireContext()` throws if the fragment is detached at first access; after that the cached
     * instance is reused.
     */
    private val firebaseAnalytics: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(requireContext()) }
    private val fbLogger: AppEventsLogger? by lazy { BrimeRaApp.fbLogger }

    /**
     * When the fragment has no activity the preferences are null and the write is silently
     * dropped; `apply()` saves asynchronously.
     */
    protected fun setBooleanValue(key: String, value: Boolean) {
        val sharedPref =  activity?.getSharedPreferences(
            getString(R.string.preference_settings_file_key), Context.MODE_PRIVATE)
        with(sharedPref?.edit()) {
            this?.putBoolean(key, value)
            this?.apply()
        }
    }

    /**
     * Returns false both for a missing key and for a detached fragment, so callers cannot tell the
     * two apart.
     */
    protected fun getBooleanValue(key: String): Boolean {
        val sharedPref =  activity?.getSharedPreferences(
            getString(R.string.preference_settings_file_key), Context.MODE_PRIVATE)
        return sharedPref?.getBoolean(key, false) ?: false
    }

    protected fun showYoutubeWarningDialog() {

        Timber.d("showYoutubeWarningDialog")

        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.MyThemeOverlayAlertDialog)


        builder.setMessage(resources.getString(R.string.no_post_youtube_warning))
        // Back presses and outside touches no longer close the dialog, so only the OK button
        // dismisses it.
        builder.setCancelable(false)

        // The positive button (the one on the right) will dismiss the dialog
        builder.setPositiveButton(
            "OK"
        ) { dialogInterface, _ -> dialogInterface.dismiss() }

        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Leaves cancelability at the builder default, unlike the YouTube warning.
     */
    protected fun showErrorMessage(errorMsg: String) {

        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.MyThemeOverlayAlertDialog)

        builder.setMessage(errorMsg)

        // The positive button (the one on the right) will dismiss the dialog
        builder.setPositiveButton(
            resources.getString(R.string.ok)
        ) { dialogInterface, _ -> dialogInterface.dismiss() }

        val dialog = builder.create()
        dialog.show()
    }

    protected fun showNoNetworkMessageDialog() {

        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.MyThemeOverlayAlertDialog)

        builder.setTitle(R.string.no_internet_connection)

        builder.setMessage(R.string.turn_on_network_guide)

        // The positive button (the one on the right) will dismiss the dialog
        builder.setPositiveButton(
            resources.getString(R.string.ok)
        ) { dialogInterface, _ -> dialogInterface.dismiss() }

        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Sends one event name to Firebase, Rudder, Segment and Facebook. Firebase and Facebook share
     * the same bundle with user id, screen and display name. Segment gets the same three values.
     * Rudder gets only the screen.
     */
    protected fun trackEvent(event: String, screen: String) {
        val userId = SettingsManager.getUserId(context)
        val userDisplayName = SettingsManager.getUserDisplayName(context)

        // rudderstack
        val map: MutableMap<String, Any> = LinkedHashMap()
        // This is the only property passed to Rudder.
        map["screen"] = screen

        // firebase
        val bundle = Bundle()
        bundle.putString("userId", userId)
        bundle.putString("screen", screen)
        bundle.putString("displayName", userDisplayName)
        firebaseAnalytics.logEvent(event, bundle)

        // rudderstack
        rudderClient?.track(
            RudderMessageBuilder()
                .setEventName(event)
                .setProperty(map)
                .build()
        )

        // segment analytics
        Analytics.with(context).track(
            event, Properties()
                .putValue("userId", userId)
                .putValue("screen", screen)
                .putValue("displayName", userDisplayName)
        )

        // facebook
        fbLogger?.logEvent(event, bundle)
    }

    /**
     * The `activity` parameter shadows the fragment's own property and is what Firebase receives.
     * Rudder gets only the user id, Segment gets the user id and display name, and Facebook is not
     * told about screens.
     */
    protected fun trackScreen(activity: Activity, screen: String) {
        val userId = SettingsManager.getUserId(context)
        val userDisplayName = SettingsManager.getUserDisplayName(context)
        firebaseAnalytics.setCurrentScreen(activity, screen, null)
        rudderClient?.screen(screen, RudderProperty().putValue("userId", userId))

        // segment analytics
        Analytics.with(context).screen(screen, Properties()
            .putValue("userId", userId)
            .putValue("displayName", userDisplayName))
    }
}

/*
 * Provides a bottom sheet dialog fragment base that opens its sheet expanded at full height, shows
 * simple alert dialogs, and reports events and screens to analytics services. onCreateDialog
 * registers a show listener that passes the sheet view to setupFullHeight before expanding it. The
 * tracking methods read the user id and display name from SettingsManager and send them to
 * Firebase and Segment, and also to RudderStack and the Facebook logger when those app-wide
 * clients are not null.
 */
package co.brimera.android.ui.base

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog

import co.brimera.android.BrimeRaApp
import co.brimera.android.R
import co.brimera.android.utils.SettingsManager

import com.facebook.appevents.AppEventsLogger
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.analytics.FirebaseAnalytics
import com.rudderstack.android.sdk.core.RudderClient
import com.rudderstack.android.sdk.core.RudderMessageBuilder
import com.rudderstack.android.sdk.core.RudderProperty
import com.segment.analytics.Analytics
import com.segment.analytics.Properties

import timber.log.Timber

open class BaseBottomDialogFragment : BottomSheetDialogFragment() {

    private val firebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(requireContext())
    }
    /**
     * Read once, on first use, so a client that is null at that moment stays null for this
     * fragment's lifetime and its calls are skipped.
     */
    private val rudderClient: RudderClient? by lazy {
        BrimeRaApp.rudderClient
    }
    private val fbLogger: AppEventsLogger? by lazy {
        BrimeRaApp.fbLogger
    }
    /**
     * The sheet view is looked up inside the show listener, once the dialog's content exists; if
     * it is not found, the sheet keeps its default height and state.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Once shown, stretch the sheet to full height and expand it
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                setupFullHeight(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    /**
     * Writing the params back through the setter makes the view lay out again with the new height;
     * changing the field alone would not request a layout.
     */
    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    /**
     * Public, so code outside subclasses can call it; the OK button only dismisses the dialog.
     */
    fun showNoNetworkMessageDialog() {
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.MyThemeOverlayAlertDialog)
        builder.setTitle(R.string.no_internet_connection)
        builder.setMessage(R.string.turn_on_network_guide)
        builder.setPositiveButton(resources.getString(R.string.ok)) { dialog, _ ->
            dialog.dismiss()
        }
        val dialog: AlertDialog = builder.create()
        dialog.show()
    }

    protected fun showErrorMessage(errorMsg: String) {
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.MyThemeOverlayAlertDialog)
        builder.setMessage(errorMsg)
        builder.setPositiveButton(resources.getString(R.string.ok)) { dialog, _ ->
            dialog.dismiss()
        }
        val dialog: AlertDialog = builder.create()
        dialog.show()
    }

    /**
     * Not cancelable, so back presses and taps outside do not close it; only the OK button does.
     */
    protected fun showYoutubeWarningDialog() {
        Timber.d("showYoutubeWarningDialog")
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.MyThemeOverlayAlertDialog)
        builder.setMessage(resources.getString(R.string.no_post_youtube_warning))
        builder.setCancelable(false)
        builder.setPositiveButton("OK") { dialog, _ ->
            dialog.dismiss()
        }
        val dialog: AlertDialog = builder.create()
        dialog.show()
    }

    /**
     * Must run while attached, because the first call creates the Firebase instance through
     * requireContext. Firebase and Facebook get the same Bundle of userId, screen and displayName,
     * and Segment gets those values as Properties. The RudderStack event carries only a map whose
     * key and value are both the screen name, so trackEvent("share", "feed") sends feed=feed.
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

    /**
     * Firebase records the screen against the given activity, and Segment gets the user id and
     * display name. RudderStack gets one property whose key and value are both the user id.
     */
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

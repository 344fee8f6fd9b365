/*
 * Gives every activity Dagger injection of itself and of the fragments it hosts, plus shared
 * helpers for a boolean settings store, message and progress dialogs, and analytics. onCreate
 * injects the activity first. It then registers a callback that injects each Injectable fragment
 * before it attaches, and only then calls super.onCreate. Events pass through the private track,
 * which sends one event to four services. trackScreen reports screen views to Firebase,
 * RudderStack and Segment only.
 */
package co.brimera.android.ui.common

import android.app.Activity
import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import co.brimera.android.BrimeRaApp
import co.brimera.android.R
import co.brimera.android.di.Injectable
import co.brimera.android.utils.SettingsManager

import com.facebook.appevents.AppEventsLogger
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.analytics.FirebaseAnalytics
import com.kaopiz.kprogresshud.KProgressHUD
import com.rudderstack.android.sdk.core.RudderClient
import com.rudderstack.android.sdk.core.RudderMessageBuilder
import com.rudderstack.android.sdk.core.RudderProperty
import com.segment.analytics.Analytics
import com.segment.analytics.Properties

import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import org.json.JSONObject

/**
 * Base of every activity: Dagger injection of the activity and of the Injectable fragments it
 * hosts, plus the dialog, settings and analytics helpers that BaseFragment gives
 * fragments.
 */
open class BaseActivity : AppCompatActivity(), HasAndroidInjector {

    /**
     * Set during AndroidInjection.inject in onCreate and returned by androidInjector(). Fragment
     * injection goes through androidInjector() to find each fragment's injector.
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * rudderClient and fbLogger may be null, and every call on them is then skipped. Being lazy,
     * each reads the app-wide value once, so a null read stays null for this activity.
     */
    private val rudderClient: RudderClient? by lazy { BrimeRaApp.rudderClient }
    private val firebaseAnalytics: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(this) }
    private val fbLogger: AppEventsLogger? by lazy { BrimeRaApp.fbLogger }
    /**
     * Holds the HUD currently showing, or null. There is at most one, because showHudProgessDialog
     * dismisses the previous one first.
     */
    private var hudDialog: KProgressHUD? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Every activity has an injector in ActivityModule, Injectable or not (MyChatActivity,
        // IdiomGameActivity have @Inject fields too). Before super.onCreate, so the fields are set
        // when restored fragments attach.
        AndroidInjection.inject(this)
        // The true argument makes the callback recursive, so fragments in child fragment managers
        // are injected too. Fragments that are not Injectable are left alone.
        supportFragmentManager.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
                    if (f is Injectable) AndroidSupportInjection.inject(f)
                }
            }, true
        )
        super.onCreate(savedInstanceState)
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    protected fun setBooleanValue(key: String, value: Boolean) {
        // Both helpers use one private preferences file, named by a string resource. apply writes
        // in the background, but a read right after still sees the new value.
        val sharedPref = getSharedPreferences(getString(R.string.preference_settings_file_key), Context.MODE_PRIVATE)
        sharedPref.edit().putBoolean(key, value).apply()
    }

    protected fun getBooleanValue(key: String): Boolean {
        val sharedPref = getSharedPreferences(getString(R.string.preference_settings_file_key), Context.MODE_PRIVATE)
        // A key that was never set reads as false.
        return sharedPref.getBoolean(key, false)
    }

    protected fun showErrorMessage(errorMsg: String?) {
        showMessageDialog(errorMsg)
    }

    protected fun showMessageDialog(message: String?) {
        // The OK button only dismisses; the dialog has no other action and reports nothing back.
        MaterialAlertDialogBuilder(this, R.style.MyThemeOverlayAlertDialog)
            .setMessage(message)
            .setPositiveButton(resources.getString(R.string.ok)) { dialogInterface, _ -> dialogInterface.dismiss() }
            .create()
            .show()
    }

    protected fun showNoNetworkMessageDialog() {
        MaterialAlertDialogBuilder(this, R.style.MyThemeOverlayAlertDialog)
            .setTitle(R.string.no_internet_connection)
            .setMessage(R.string.turn_on_network_guide)
            .setPositiveButton(resources.getString(R.string.ok)) { dialogInterface, _ -> dialogInterface.dismiss() }
            .create()
            .show()
    }

    /**
     * Replaces any HUD already showing, so repeated calls leave only the newest spinner on screen.
     */
    protected fun showHudProgessDialog(label: String) {
        dismissHudProgressDialog()
        hudDialog = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel(label)
            .show()
    }

    protected fun dismissHudProgressDialog() {
        // Does nothing when no HUD is showing. Clearing the field lets a later call start fresh.
        hudDialog?.dismiss()
        hudDialog = null
    }

    /**
     * Sends one event to Firebase, RudderStack, Segment and Facebook, as BaseFragment does.
     */
    protected fun trackEvent(event: String, screen: String) {
        val bundle = Bundle()
        bundle.putString("screen", screen)
        track(event, bundle)
    }

    /**
     * A failed call step (Janus or REST) reported as an event of its own, with the request and the
     * error text.
     */
    protected fun trackCallError(event: String, screen: String, params: JSONObject?, description: String?) {
        val bundle = Bundle()
        bundle.putString("screen", screen)
        // A null params or description is stored as a null string. track leaves nulls out of the
        // RudderStack properties, but they still reach the other services.
        bundle.putString("params", params?.toString())
        bundle.putString("description", description)
        track(event, bundle)
    }

    private fun track(event: String, bundle: Bundle) {
        val userId = SettingsManager.getUserId(this)
        val userDisplayName = SettingsManager.getUserDisplayName(this)

        // rudderstack gets the event's own values only
        val map: MutableMap<String, Any> = LinkedHashMap()
        // This copy must run before the two putString calls below, or RudderStack would also get
        // the user fields. Only non-null string values are copied.
        bundle.keySet().forEach { key -> bundle.getString(key)?.let { map[key] = it } }
        rudderClient?.track(
            RudderMessageBuilder()
                .setEventName(event)
                .setProperty(map)
                .build()
        )

        // From here on the bundle carries userId and displayName, so Firebase, Segment and
        // Facebook all receive them.
        bundle.putString("userId", userId)
        bundle.putString("displayName", userDisplayName)
        firebaseAnalytics.logEvent(event, bundle)

        val properties = Properties()
        // Segment gets every key as a string, null values included.
        bundle.keySet().forEach { key -> properties.putValue(key, bundle.getString(key)) }
        Analytics.with(this).track(event, properties)

        // Facebook gets the same bundle Firebase got, user fields included.
        fbLogger?.logEvent(event, bundle)
    }

    protected fun trackScreen(activity: Activity, screen: String) {
        val userId = SettingsManager.getUserId(this)
        val userDisplayName = SettingsManager.getUserDisplayName(this)
        // Firebase records the screen against the activity passed in, which need not be this one.
        // No Facebook call is made for screens.
        firebaseAnalytics.setCurrentScreen(activity, screen, null)
        // RudderStack gets only the user id, while Segment below gets both the id and the display
        // name.
        rudderClient?.screen(screen, RudderProperty().putValue("userId", userId))

        Analytics.with(this).screen(screen, Properties()
            .putValue("userId", userId)
            .putValue("displayName", userDisplayName))
    }
}

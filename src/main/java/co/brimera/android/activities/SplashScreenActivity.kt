/*
 * Routes the app launch and refreshes the remote settings. onCreate starts the fetch and does not
 * wait for it: it picks the next screen from the stored login flag, starts that screen and
 * finishes. Later, the completion listener copies each remote value into SettingsManager and only
 * then posts the event, so the store is already written when any subscriber reads it. The screen
 * chosen on this launch therefore works from values stored by an earlier run.
 */
package co.brimera.android.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle

import co.brimera.android.R
import co.brimera.android.constants.remoteconfig.RemoteConfig
import co.brimera.android.di.Injection
import co.brimera.android.ui.common.BaseActivity
import co.brimera.android.ui.common.MainActivity
import co.brimera.android.ui.onboarding.OnboardingActivity
import co.brimera.android.utils.SettingsManager
import co.brimera.android.vo.event.FetchedRemoteConfigDone
import co.brimera.android.vo.special_event.SpecialEvent

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

/**
 * The launcher: starts the remote config fetch, then opens the main screen for a signed-in user
 * and onboarding for anyone else. The fetched values are stored in SettingsManager when the fetch
 * ends, and FetchedRemoteConfigDone tells the open screens to read them again.
 */
class SplashScreenActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fetchRemoteConfigs(applicationContext)

        val next = if (SettingsManager.getLoginStatus(this)) MainActivity::class.java
        else OnboardingActivity::class.java
        startActivity(Intent(this, next))
        // Finished at once, so pressing back on the next screen does not return here.
        finish()
    }

    /**
     * The listener is not tied to this activity, which finishes at once: the values are stored
     * whenever the fetch ends, and on a failed fetch the defaults or the last activated values
     * are stored.
     */
    private fun fetchRemoteConfigs(context: Context) {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // An empty settings builder keeps the library's default fetch interval and timeout.
        remoteConfig.setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder().build())
        // Any key that the fetched template does not supply falls back to these bundled values.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // fetchAndActivate makes the fetched values current before the listener runs, so the
        // getters below read them; the listener runs on success and on failure alike.
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            Timber.d("remote config fetched = %s", task.isSuccessful)
            storeRemoteConfigs(context, remoteConfig)
            EventBus.getDefault().post(FetchedRemoteConfigDone())
        }
    }

    private fun storeRemoteConfigs(context: Context, remoteConfig: FirebaseRemoteConfig) {
        SettingsManager.setEnableGameInCall(context, remoteConfig.getBoolean(RemoteConfig.IS_ENABLE_GAME_IN_CALL))
        SettingsManager.setForceUpdateApp(context, remoteConfig.getBoolean(RemoteConfig.IS_FORCE_UPDATE_APP))
        SettingsManager.setForceNewUserPostTopic(context, remoteConfig.getBoolean(RemoteConfig.FORCE_NEW_USER_POST_TOPIC_KEY))
        SettingsManager.setEnableAnonymousUserPostFeed(context, remoteConfig.getBoolean(RemoteConfig.ENABLE_ANONYMOUS_USER_POST_FEED))
        SettingsManager.setEnableSmartReply(context, remoteConfig.getBoolean(RemoteConfig.IS_ENABLE_SMART_REPLY))
        SettingsManager.setEnableAutoSubTitle(context, remoteConfig.getBoolean(RemoteConfig.IS_ENABLE_AUTO_SUBTITLE))
        SettingsManager.setDefaultRecord(context, remoteConfig.getBoolean(RemoteConfig.DEFAULT_RECORD_CALL))
        // Long values are narrowed with toInt, so a value beyond the Int range wraps; for example,
        // 3000000000 becomes -1294967296.
        SettingsManager.setMaxAvailableTime(context, remoteConfig.getLong(RemoteConfig.MAX_AVAILABLE_TIME).toInt())
        SettingsManager.setTimeoutForOnlineStatus(context, remoteConfig.getLong(RemoteConfig.TIMEOUT_ONLINE_STATUS).toInt())
        SettingsManager.setOfflineColorTalk(context, remoteConfig.getString(RemoteConfig.OFFLINE_COLOR_TALK))
        SettingsManager.setOfflineColorOthers(context, remoteConfig.getString(RemoteConfig.OFFLINE_COLOR_OTHERS))
        SettingsManager.setXmasQuestions(context, remoteConfig.getString(RemoteConfig.XMAS_QUESTIONS))
        SettingsManager.setGameUrl(context, remoteConfig.getString(RemoteConfig.GAME_URL))
        SettingsManager.setBrimeRaFbPageId(context, remoteConfig.getString(RemoteConfig.BRIMERA_FB_PAGEID))

        // The special event is a JSON object; its type, switch and welcome period are also kept
        // on their own.
        val specialEvent = remoteConfig.getString(RemoteConfig.SPECIAL_EVENT)
        // The raw string is stored even when it is empty, but the parsed fields are updated only
        // for a non-empty string, so an empty one leaves the earlier type, switch and period in
        // place.
        SettingsManager.setSpecialEvent(context, specialEvent)
        if (specialEvent.isNotEmpty()) {
            val event = Injection.provideGson().fromJson(specialEvent, SpecialEvent::class.java)
            SettingsManager.setEventType(context, event.eventType)
            SettingsManager.setSpecialEventEnabled(context, event.specialEventEnabled)
            // The period arrives as a string and is kept only when it parses as an Int: "7" stores
            // 7, while "7d" or a missing value leaves the stored period unchanged.
            event.welcomePeriod?.toIntOrNull()?.let { SettingsManager.setWelcomePeriod(context, it) }
        }
    }
}

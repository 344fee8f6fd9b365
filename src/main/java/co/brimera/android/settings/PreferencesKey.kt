/*
 * Preference key names for the call and live settings for recording, video, public calls and
 * remembering choices; each value is the same as its constant name.
 */
package co.brimera.android.settings

object PreferencesKey {

    const val IS_RECORD_CALL = "IS_RECORD_CALL"
    const val IS_RECORD_LIVE = "IS_RECORD_LIVE"
    const val IS_VIDEO_LIVE = "IS_VIDEO_LIVE"
    const val IS_VIDEO_CALL = "IS_VIDEO_CALL"
    const val IS_PUBLIC_CALL = "IS_PUBLIC_CALL"
    const val IS_REMEMBER_CALL_SETTING = "IS_REMEMBER_CALL_SETTING"
    const val IS_REMEMBER_LIVE_SETTING = "IS_REMEMBER_LIVE_SETTING"
}

/*
 * Holds the string keys that callers use to look values up by name. A constant's name can differ
 * from its key text: IS_ENABLE_SMART_REPLY is "enableSR" and LATEST_APP_VERSION is
 * "latestAndroidAppVersion".
 */
package co.brimera.android.constants.remoteconfig

/**
 * Every member is a compile-time const, so callers inline the text, and changing a key's text
 * changes what every caller looks up.
 */
object RemoteConfig {
    const val IS_ENABLE_GAME_IN_CALL = "isEnabledGameInCall"
    const val IS_FORCE_UPDATE_APP = "isForceUpdateApp"
    const val SPECIAL_EVENT = "specialEvent"
    const val LATEST_APP_VERSION = "latestAndroidAppVersion"
    const val FORCE_NEW_USER_POST_TOPIC_KEY = "forceNewUserPostTopic"
    const val ENABLE_ANONYMOUS_USER_POST_FEED = "enableAnonymousUserPostFeed"
    const val IS_ENABLE_SMART_REPLY = "enableSR"
    const val IS_ENABLE_AUTO_SUBTITLE = "enableAutoSubtitle"
    const val MAX_AVAILABLE_TIME = "maxAvailableTime"
    const val OFFLINE_COLOR_TALK = "offlineColorTalk"
    const val OFFLINE_COLOR_OTHERS = "offlineColorOthers"
    const val TIMEOUT_ONLINE_STATUS = "timeoutForOnlineStatus"
    const val XMAS_QUESTIONS = "xmasQuestions"
    const val DEFAULT_RECORD_CALL = "defaultRecordCall"
    const val GAME_URL = "gameUrl"
    const val BRIMERA_FB_PAGEID = "brimeraFbPageId"
}

/*
 * Holds screen-name strings in lowerCamelCase, most being the constant's own name rewritten in
 * camel case.
 */
package co.brimera.android.constants.analytics

object ScreenName {
    const val LEARN = "learn"
    const val FEED = "feed"
    const val TALK = "talk"
    const val PROFILE = "profile"
    const val GROUP_CHAT = "groupChat"
    const val CHAT = "chat"
    const val CONVERSATION = "conversation"
    const val INCOMING_CALL = "incomingCall"
    const val LIVE_CALL = "liveCall"

    /**
     * The stored value is the shortened "notis", so searching logged data for the constant's name
     * will not find it.
     */
    const val NOTIFICATION = "notis"

    const val TALK_COMMENT = "talkComment"
    const val COMPOSE_TOPIC = "composeTopic"

    const val FEED_COMMENT = "feedComment"
    const val COMPOSE_POST = "composePost"

    const val ONBOARDING = "onBoarding"
    const val SIGN_UP = "signUp"
    const val EMAIL_LOGIN = "emailLogin"
    const val PROFILE_UPDATE = "profileUpdate"
}

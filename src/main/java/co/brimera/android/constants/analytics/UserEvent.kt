/*
 * Holds event-name strings in lowerCamelCase, grouped by blank lines into areas such as recorded
 * conversations, calls, chat, grammar checks, auto-match, text-to-speech, playback speed and
 * seasonal taps. Values do not always match the constant's name: APPLY_GRAMMAR_FEED_COMMENT stores
 * "applyGrammarFixFeedComment" and TTS_TALK stores "ttsTalkTopic". Look up the value, not the
 * name, when matching logged data.
 */
package co.brimera.android.constants.analytics

object UserEvent {
    /**
     * The value is abbreviated and differs from the constant's name.
     */
    const val ASPECT_RATIO_TOO_EXTREME = "aspectRatioExtreme"
    const val OPEN_RECORDED_CONVERSATION = "openRecordedConversation"
    const val PLAY_RECORDED_CONVERSATION = "playRecordedConversation"
    const val SHARE_RECORDED_CONVERSATION = "shareRecordedConversation"

    const val START_LIVE = "startLive"
    const val LOGIN_SUCCESS = "loginSuccess"

    /**
     * General call events. START_CALL_AUTO_MATCH sits here, while the accept and reject auto-match
     * events sit in the auto-match group below.
     */
    const val START_CALL_AUTO_MATCH = "startCallAutoMatch"
    const val ACCEPT_CALL = "acceptCall"
    const val REJECT_CALL = "rejectCall"
    const val START_CALL = "startCall"
    const val CALL_AGAIN = "callAgain"

    const val START_CHAT = "startChat"

    const val START_LEARN = "startLearn"
    const val SELECT_CONVERSATION_TOPIC = "selectConversationTopic"
    const val SELECT_PRACTICE_PARTNER = "selectPracticePartner"

    const val POST_TALK_TOPIC = "postTalkTopic"
    const val EDIT_TALK_TOPIC = "editTalkTopic"

    /**
     * Grammar events are split between this group and a later one for chat and feed comments.
     */
    const val CHECK_GRAMMAR = "checkGrammar"
    const val APPLY_GRAMMAR_FIX_CHAT = "applyGrammarFixChat"

    const val POST_FEED = "postFeed"
    const val VIEW_LEADER_BOARD = "viewLeaderBoard"

    const val CHECK_GRAMMAR_FROM_CHAT = "checkGrammarFromChat"
    const val CHECK_GRAMMAR_FEED_COMMENT = "checkGrammarFeedComment"
    const val APPLY_GRAMMAR_FEED_COMMENT = "applyGrammarFixFeedComment"

    /**
     * Here ACCEPT and REJECT store values ending in "FromAutoMatch", not their constant names.
     */
    const val VIEW_AUTO_MATCH = "viewAutoMatch"
    const val START_CHAT_AUTO_MATCH = "startChatAutoMatch"
    const val ACCEPT_CALL_AUTO_MATCH = "acceptCallFromAutoMatch"
    const val IGNORE_AUTO_MATCH = "ignoreAutoMatch"
    const val REJECT_CALL_AUTO_MATCH = "rejectCallFromAutoMatch"
    const val REGISTER_SUCCESS = "registerSuccess"
    const val RATE_THIS_APP = "rateThisApp"

    /**
     * Text-to-speech events, one per content kind: feed, talk topic, feed comment, talk comment
     * and activity comment.
     */
    const val TTS_FEED = "ttsFeed"
    const val TTS_TALK = "ttsTalkTopic"
    const val TTS_FEED_COMMENT = "ttsFeedComment"
    const val TTS_TALK_COMMENT = "ttsTalkComment"
    const val TTS_ACTIVITY_COMMENT = "ttsActivityComment"
    const val UPDATE_PROFILE = "updateProfile"
    /**
     * Speed events come in a listening set and a practicing set, with four each.
     */
    const val CHANGE_SPEED_LISTENING_50 = "changeSpeedListening50"
    const val CHANGE_SPEED_LISTENING_75 = "changeSpeedListening75"
    const val CHANGE_SPEED_LISTENING_125 = "changeSpeedListening125"
    const val CHANGE_SPEED_LISTENING_150 = "changeSpeedListening155"

    const val CHANGE_SPEED_PRACTICING_50 = "changeSpeedPracticing50"
    const val CHANGE_SPEED_PRACTICING_75 = "changeSpeedPracticing75"
    const val CHANGE_SPEED_PRACTICING_125 = "changeSpeedPracticing125"
    const val CHANGE_SPEED_PRACTICING_150 = "changeSpeedPracticing155"

    const val CHAT_INPUT_MORE = "chatInputMore"
    const val CHAT_INPUT_MORE_GEN_QUESTION = "chatInputMoreGenQuestion"
    const val SEND_GEN_QUESTION = "sendGenQuestion"
    const val DISPLAY_SMART_REPLY_TEXT = "displaySmartReplyText"
    const val CHOOSE_SMART_REPLY_TEXT = "chooseSmartReplyText"

    /**
     * Seasonal events. AUTO_SHOW_XMAS_WELCOME is the only value here not starting with "tap", and
     * TAP_SPECIAL_EVENT stores the longer "tapSpecialEventFloatingButton".
     */
    const val AUTO_SHOW_XMAS_WELCOME = "autoShowXmasWelcome"
    const val TAP_SPECIAL_EVENT = "tapSpecialEventFloatingButton"
    const val TAP_SHARE_THE_BELL = "tapShareTheBell"
    const val TAP_IDIOMS_GAME = "tapIdiomsGame"
    const val TAP_LET_IT_SNOW = "tapLetItSnow"
    const val TAP_JINGLE_BELLS_FUN = "tapJingleBellsFun"
    const val TAP_JINGLE = "tapJingle"
    const val TAP_HALLOWEEN_TREAT = "tapHalloweenTreat"
    const val TAP_HALLOWEEN_GO = "tapHalloweenGo"
    const val TAP_HALLOWEEN_TRICK = "tapHalloweenTrick"
    const val TAP_XMAS_BOX = "tapXmasBox"
}

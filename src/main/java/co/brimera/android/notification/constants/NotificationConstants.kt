/*
 * Shared constants for building notifications. ID holds the integer IDs passed to
 * NotificationManager.notify, CHANNEL holds the channel ID strings, and ACTION holds the payload
 * action values. The names ID.REMINDER_ID and CHANNEL.REMINDER_ID are the same, so qualify them
 * with their object.
 */
package co.brimera.android.notification.constants

/**
 * Notification constants specification
 */
object NotificationConstants {

    /**
     * Android treats a notify call with an ID already showing as a replacement, so one ID per type
     * keeps at most one notification of that type visible.
     */
    object ID {
        const val NEW_MESSAGE_ID = 0
        const val NEW_LIKE_ID = 1
        const val NEW_COMMENT_ID = 2
        const val START_LIVE_ID = 3
        const val CALL_ID = 4
        const val NEW_FEED = 5
        const val NEW_PRACTICE = 6
        const val UPDATE_PROFILE = 7
        const val FOLLOW = 8
        const val REMINDER_ID = 9
    }

    /**
     * The follow builder also uses its channel ID as the channel's visible name and description,
     * so changing a string renames what users see in settings.
     */
    object CHANNEL {
        const val NEW_MESSAGE_CHANNEL_ID = "Messages"
        const val NEW_LIKE_CHANNEL_ID = "New Like"
        const val NEW_COMMENT_CHANNEL_ID = "Comments"
        const val START_LIVE_CHANNEL_ID = "Live"
        const val CALL_CHANNEL_ID = "Calls"
        const val NEW_FEED_CHANNEL_ID = "New Feed"
        const val NEW_PRACTICE_CHANNEL_ID = "New Practice"
        const val UPDATE_PROFILE_CHANNEL_ID = "Update Profile"
        const val FOLLOW_CHANNEL_ID = "Follow"
        const val REMINDER_ID = "Reminders"
    }

    const val KEY_ACTION = "action"
    /**
     * Names the payload entry holding the actor JSON object, which is read for "id", "displayName"
     * and "avatar".
     */
    const val KEY_ACTOR = "actor"

    object ACTION {
        const val NEW_CHAT_MESSAGE = "new-chat-message"
        const val NEW_COMMENT = "new-comment"
        const val NEW_LIKE = "new-like"
        const val START_LIVE = "start-live"
        const val NEW_CALL_REQUEST = "new-call-request"
        const val NEW_FEED = "new-feed"
        const val ANSWER_A_QUICK_QUESTION = "POST api/chats/messages/answer-quick-question"
        const val FOLLOW_ACTION = "POST api/users/follow"
    }
}

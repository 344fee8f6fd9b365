package co.brimera.android.vo

/**
 * EventBus event for a post that is gone for this user: type "delete", "report" or "block" (then
 * userId is the blocked author).
 */
class PostEvent(val userId: String, val type: String, val postId: String)

package co.brimera.android.campaigns.halloween

/**
 * One row of the greeting list, built from a follower or from a practice's author.
 */
data class HalloweenUser(
    val userId: String,
    val avatar: String?,
    val displayName: String,
    val country: String?,
    val onlineStatus: String?,
    val lastOfflineTimeInMs: String?
)

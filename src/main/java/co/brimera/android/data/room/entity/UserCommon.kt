package co.brimera.android.data.room.entity

/**
 * The few user fields a profile or feed row shows, kept in TABLE_USER_COMMON by user id.
 */
data class UserCommon(
    val id: String,
    val displayName: String,
    val avatar: String?,
    val onlineStatus: String
)

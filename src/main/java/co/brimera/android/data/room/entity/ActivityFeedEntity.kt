/*
 * Pairs an id with a feed id and an optional parent feed id.
 */
package co.brimera.android.data.room.entity

data class ActivityFeedEntity(
    val id: String,
    val feedId: String,
    val parentFeedId: String?
)

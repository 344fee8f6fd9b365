package co.brimera.android.data.room.entity

/**
 * Marks a local row (by its localId) that a sync worker of syncType still has to send. The id is
 * assigned by SQLite on insert.
 */
data class SyncDataMarker(
    val syncType: String,
    val localId: Long,
    val id: Long? = null
)

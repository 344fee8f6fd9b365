package co.brimera.android.vo

/**
 * A local item (by its local id) that failed to send and waits for a sync worker.
 */
data class SyncData(val isSyncPending: Boolean, val localId: Long)

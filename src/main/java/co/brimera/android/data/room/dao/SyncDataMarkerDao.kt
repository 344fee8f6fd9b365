/*
 * Keeps sync markers grouped by sync_type. Callers read the markers of one type, delete one by
 * local_id, or clear a whole type at once; clearing also removes markers added after the read.
 */
package co.brimera.android.data.room.dao

import androidx.room.Dao
import androidx.room.Query
import co.brimera.android.data.room.entity.SyncDataMarker

@Dao
interface SyncDataMarkerDao : BaseDao<SyncDataMarker> {

    @Query("SELECT * FROM sync_data_marker WHERE sync_type = :syncType")
    fun getSyncDataMarkerBySyncType(syncType: String) : MutableList<SyncDataMarker>

    @Query("DELETE FROM sync_data_marker WHERE local_id = :localId")
    fun deleteSyncMarkerByLocalId(localId: Long)

    @Query("DELETE FROM sync_data_marker WHERE sync_type = :syncType")
    fun deleteSyncMarkerAfterSynced(syncType: String)
}

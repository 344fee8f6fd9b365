/*
 * Records a WORK_SYNC_CHAT_MESSAGE marker for the given local message id in the sync-marker table.
 */
package co.brimera.android.mychatkit

import co.brimera.android.data.room.entity.SyncDataMarker

internal fun ChatRoomViewModel.insertSyncChatMessageMarker(
    localId: Long
) = syncDataMarkerDao.insert(*arrayOf(SyncDataMarker(
        "WORK_SYNC_CHAT_MESSAGE", localId)))

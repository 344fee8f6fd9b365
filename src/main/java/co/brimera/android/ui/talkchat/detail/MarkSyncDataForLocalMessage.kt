/*
 * Queues one chat-message sync marker for the given local id through the marker DAO's suspending
 * insert.
 */
package co.brimera.android.ui.talkchat.detail

import co.brimera.android.data.room.entity.SyncDataMarker

suspend fun TalkChatDetailViewModel.markSyncDataForLocalMessage(localId: Long) {
    val syncDataMarkers = arrayOf(SyncDataMarker("WORK_SYNC_CHAT_MESSAGE",
        localId))
    syncDataMarkerDao.insertCoroutine(*syncDataMarkers)
}

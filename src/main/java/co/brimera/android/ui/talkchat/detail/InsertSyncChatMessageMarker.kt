/*
 * Inserts one SyncDataMarker tagged WORK_SYNC_CHAT_MESSAGE for the given local message id through
 * the view model's DAO.
 */
package co.brimera.android.ui.talkchat.detail

import co.brimera.android.data.room.entity.SyncDataMarker

internal fun TalkChatDetailViewModel.insertSyncChatMessageMarker(localId: Long) {
    syncDataMarkerDao.insert(*arrayOf(SyncDataMarker("WORK_SYNC_CHAT_MESSAGE", localId)))
}

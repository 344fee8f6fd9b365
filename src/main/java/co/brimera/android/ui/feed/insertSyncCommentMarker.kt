/*
 * Records a sync marker of the comment-sync kind for the given local comment id.
 */
package co.brimera.android.ui.feed

import co.brimera.android.data.room.entity.SyncDataMarker

fun FeedsViewModel.insertSyncCommentMarker(localId: Long) {
    syncDataMarkerDao.insert(SyncDataMarker("WORK_SYNC_COMMENT", localId))
}

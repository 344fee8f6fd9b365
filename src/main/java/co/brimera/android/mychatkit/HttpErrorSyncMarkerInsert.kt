/*
 * A suspend callable bound to one view model and one local message id. Each invocation inserts a
 * new SyncDataMarker for that id through the view model's DAO.
 */
package co.brimera.android.mychatkit

import co.brimera.android.data.room.entity.SyncDataMarker

internal class HttpErrorSyncMarkerInsert(
    private val model: ChatRoomViewModel,
    private val localId: Long
) {
    suspend operator fun invoke() {
        // Records the local message id under the chat sync marker so a later sync can retry it.
        model.syncDataMarkerDao.insertCoroutine(
            SyncDataMarker(
                "WORK_SYNC_CHAT_MESSAGE",
                localId
            )
        )
    }
}

/*
 * Holds a view model and a local message id, and calling the instance suspends until the DAO
 * insert for that id finishes.
 */
package co.brimera.android.mychatkit

import co.brimera.android.data.room.entity.SyncDataMarker

internal class OtherErrorSyncMarkerInsert(
    private val model: ChatRoomViewModel,
    private val localId: Long
) {
    suspend operator fun invoke() {
        // Writes the same marker as HttpErrorSyncMarkerInsert; the two are interchangeable.
        model.syncDataMarkerDao.insertCoroutine(
            SyncDataMarker(
                "WORK_SYNC_CHAT_MESSAGE",
                localId
            )
        )
    }
}

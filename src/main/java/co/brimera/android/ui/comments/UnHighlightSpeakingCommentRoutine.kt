/*
 * Scrolls the comment list to the given row, clears that row's speaking flag in the adapter, then
 * redraws only that row.
 */
package co.brimera.android.ui.comments

import androidx.recyclerview.widget.RecyclerView
import co.brimera.android.R

suspend fun FeedDetailActivity.unHighlightSpeakingCommentRoutine(position: Int) {
    findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(position)
    adapter.setIsSpeakingAndPosition(false, position)
    // Without this call the cleared flag stays off screen until the row happens to rebind.
    adapter.notifyItemChanged(position)
}

/*
 * Scrolls the comments list to a position and marks that row as the one being spoken.
 */
package co.brimera.android.ui.comments

import androidx.recyclerview.widget.RecyclerView
import co.brimera.android.R

/** scroll to item position */
fun FeedDetailActivity.scrollToSpeakingComment(position: Int) {
    findViewById<RecyclerView>(R.id.recyclerView).run {
        scrollToPosition(position)
        // notify recyclerview of changes
        this@scrollToSpeakingComment.adapter.run {
            setIsSpeakingAndPosition(true, position)
            // Only that row is rebound, so it picks up the speaking flag set just above.
            notifyItemChanged(position)
        }
    }
}

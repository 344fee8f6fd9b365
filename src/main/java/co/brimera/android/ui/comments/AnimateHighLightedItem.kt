/*
 * Scrolls the comments list to a position, then switches the adapter's animate flag on for that
 * position and switches it off about 920 ms later.
 */
package co.brimera.android.ui.comments

import androidx.recyclerview.widget.RecyclerView
import co.brimera.android.R
import kotlinx.coroutines.delay

/** scroll to item position */
suspend fun FeedDetailActivity.animateHighLightedItem(position: Int) {
    findViewById<RecyclerView>(R.id.recyclerView).run {
        scrollToPosition(position)
        this@animateHighLightedItem.adapter.run {
            delay(580)
            setIsAnimate(true)
            setAnimatePosition(position)
            // A full refresh rebinds every visible row, so the row at the animated position can
            // pick up the flag.
            notifyDataSetChanged()

            delay(920)
            setIsAnimate(false)
            notifyDataSetChanged()
        }
    }
}

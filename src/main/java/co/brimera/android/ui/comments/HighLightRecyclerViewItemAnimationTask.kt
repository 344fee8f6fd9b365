/*
 * Scrolls to the row and waits 580 ms, then turns on the adapter's animate flag at that position
 * for 920 ms, redrawing the whole list before and after.
 */
package co.brimera.android.ui.comments

import kotlinx.coroutines.delay

suspend fun FeedDetailActivityV2.highLightRecyclerViewItemAnimationTask(position: Int) {
    binding.recyclerView.scrollToPosition(position)
    delay(580)
    adapter.setIsAnimate(true)
    adapter.setAnimatePosition(position)
    adapter.notifyDataSetChanged()
    delay(920)
    adapter.setIsAnimate(false)
    adapter.notifyDataSetChanged()
}

/*
 * Scrolls the talk list to item i, waits, then marks that position as animating in the adapter for
 * 920 ms before clearing the flag.
 */
package co.brimera.android.ui.talk

import androidx.recyclerview.widget.RecyclerView

import co.brimera.android.R

import kotlinx.coroutines.delay

suspend fun TalkFragment.animateHighLightItem(i: Int) {
    view!!.findViewById<RecyclerView>(
        R.id.recyclerView
    ).scrollToPosition(i)

    delay(580L)

    adapter.setIsAnimate(true)

    adapter.setAnimatePosition(i)

    adapter.notifyDataSetChanged()

    delay(920L)

    adapter.setIsAnimate(false)

    adapter.notifyDataSetChanged()
}

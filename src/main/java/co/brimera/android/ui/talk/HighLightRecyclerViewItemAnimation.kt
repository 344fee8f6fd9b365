package co.brimera.android.ui.talk

import kotlinx.coroutines.delay

// Scrolls to the item, then lets the adapter animate it for a short while.
suspend fun TalkFragmentV2.playHighLightAnimation(index: Int) {
    // Scroll first so the row is bound before the animation flag is set.
    binding.recyclerView.scrollToPosition(index)
    delay(580)
    adapter.setIsAnimate(true)
    adapter.setAnimatePosition(index)
    adapter.notifyDataSetChanged()
    // The highlight lasts this long, then the flag is cleared and rows redrawn.
    delay(920)
    adapter.setIsAnimate(false)
    adapter.notifyDataSetChanged()
}

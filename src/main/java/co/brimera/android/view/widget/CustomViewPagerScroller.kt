/*
 * Replaces every scroll duration with 800 ms on a decelerating curve, so a page change takes the
 * same time however many pages it moves and whatever duration the caller asked for.
 */
package co.brimera.android.view.widget

import android.content.Context
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller

/**
 * A pager scroller that turns every page in the same, slower time.
 */
class CustomViewPagerScroller(context: Context) : Scroller(context, DecelerateInterpolator()) {

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        super.startScroll(startX, startY, dx, dy, SCROLL_DURATION_MS)
    }

    /**
     * Without this override the four-argument form would use Scroller's own default duration.
     */
    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
        super.startScroll(startX, startY, dx, dy, SCROLL_DURATION_MS)
    }

    companion object {
        private const val SCROLL_DURATION_MS = 800
    }
}

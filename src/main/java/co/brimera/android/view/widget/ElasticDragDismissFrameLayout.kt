/*
 * Acts as a nested scrolling parent for vertical scrolls: what the child cannot consume becomes a
 * pull, and while a pull is on, scrolling back is taken from the child first. drag adds each step
 * to totalDrag, sets a log-damped translation and tells every callback the pull's fraction. When
 * scrolling stops, a pull of at least dragDismissDistance fires onDragDismissed; a shorter one
 * animates back and resets. The direction flags, set by a pull's first step, are shared by the
 * scroll callbacks and cleared only by resetDrag.
 */
package co.brimera.android.view.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import kotlin.math.abs
import kotlin.math.log10
import kotlin.math.min

/**
 * A frame that follows an over-scroll of its scrolling content (a pull down at the top or up at
 * the bottom) with a damped translation, and reports a dismiss once the pull is long enough.
 * A shorter pull springs back.
 */
class ElasticDragDismissFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * 112 dp in pixels: 336 px at a density of 3.
     */
    private val dragDismissDistance = DRAG_DISMISS_DISTANCE_DP * resources.displayMetrics.density
    /**
     * Negative while pulled down, since a pull down arrives as negative scroll; positive while
     * pulled up.
     */
    private var totalDrag = 0f
    private var draggingDown = false
    private var draggingUp = false
    private val callbacks = mutableListOf<ElasticDragDismissCallback>()

    /**
     * Told how far the content is pulled and when a pull dismisses.
     */
    abstract class ElasticDragDismissCallback {
        /** rawOffset: the pull as a fraction of the dismiss distance, 0 to 1. */
        open fun onDrag(rawOffset: Float) {}

        open fun onDragDismissed() {}
    }

    /**
     * Fades the status and navigation bars out as the content is pulled, and finishes the
     * activity on dismiss unless overridden.
     */
    open class SystemChromeFader(private val activity: Activity) : ElasticDragDismissCallback() {
        /**
         * The bars' alphas are read once, at construction, and every fade starts from them, so
         * repeated calls never compound.
         */
        private val statusBarAlpha = Color.alpha(activity.window.statusBarColor)
        private val navBarAlpha = Color.alpha(activity.window.navigationBarColor)

        override fun onDrag(rawOffset: Float) {
            activity.window.statusBarColor = withAlpha(activity.window.statusBarColor, statusBarAlpha, rawOffset)
            activity.window.navigationBarColor = withAlpha(activity.window.navigationBarColor, navBarAlpha, rawOffset)
        }

        override fun onDragDismissed() {
            activity.finishAfterTransition()
        }

        private fun withAlpha(color: Int, fullAlpha: Int, rawOffset: Float): Int {
            // A rawOffset of 0.25 on an opaque bar gives 255 * 0.75 = 191.
            val alpha = (fullAlpha * (1f - rawOffset)).toInt()
            return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color))
        }
    }

    fun addListener(listener: ElasticDragDismissCallback) {
        callbacks.add(listener)
    }

    override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int): Boolean {
        // Only vertical nested scrolls are accepted, so horizontal ones never start a pull.
        return nestedScrollAxes and View.SCROLL_AXIS_VERTICAL != 0
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
        // while pulled, scrolling back first undoes the pull
        if ((draggingDown && dy > 0) || (draggingUp && dy < 0)) {
            drag(dy)
            // Marking dy consumed keeps the child still until the pull is undone: pulled down 40
            // px, a scroll of 10 back leaves a 30 px pull and an unmoved list.
            consumed[1] = dy
        }
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int) {
        // Only the part the child could not scroll counts: at the top of a list a pull down
        // arrives as negative dyUnconsumed.
        drag(dyUnconsumed)
    }

    override fun onStopNestedScroll(child: View) {
        // The raw pull, not the damped translation, is compared with the dismiss distance.
        if (abs(totalDrag) >= dragDismissDistance) {
            // Callbacks hear the dismiss in the order they were added; the pull state is left as
            // it is.
            callbacks.forEach { it.onDragDismissed() }
        } else {
            animate().translationY(0f).setDuration(200L).setInterpolator(FastOutSlowInInterpolator()).start()
            // resetDrag sends onDrag(0), so faded bars return at once while the frame animates
            // back.
            resetDrag()
        }
    }

    private fun drag(scroll: Int) {
        // A zero step is dropped so callbacks hear only real moves.
        if (scroll == 0) return
        totalDrag += scroll
        // The first nonzero step fixes the direction until the next reset; a negative step starts
        // a pull down.
        if (scroll < 0 && !draggingUp && !draggingDown) draggingDown = true
        if (scroll > 0 && !draggingUp && !draggingDown) draggingUp = true
        // pulled back past the start: the pull is over
        if ((draggingDown && totalDrag >= 0) || (draggingUp && totalDrag <= 0)) {
            translationY = 0f
            resetDrag()
            return
        }
        // Clamped so callbacks see 1 for any pull at or past the dismiss distance.
        val rawOffset = min(1f, abs(totalDrag) / dragDismissDistance)
        // damped: the frame moves less the further it is pulled
        val dragTo = log10(1f + abs(totalDrag) / dragDismissDistance) * dragDismissDistance * DRAG_ELASTICITY
        // A pull of exactly 336 px moves the frame log10(2) * 336 * 0.8, about 81 px: down for a
        // pull down, up for a pull up.
        translationY = if (draggingDown) dragTo else -dragTo
        callbacks.forEach { it.onDrag(rawOffset) }
    }

    private fun resetDrag() {
        // Clearing the sum and both flags lets the next pull choose its direction afresh.
        totalDrag = 0f
        draggingDown = false
        draggingUp = false
        callbacks.forEach { it.onDrag(0f) }
    }

    companion object {
        private const val DRAG_DISMISS_DISTANCE_DP = 112f
        /**
         * Scales the damped curve; a lower value makes the frame move less for the same pull.
         */
        private const val DRAG_ELASTICITY = 0.8f
    }
}

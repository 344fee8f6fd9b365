/*
 * Maps the AppBarLayout's vertical offset onto the MotionLayout progress, so the scene runs from
 * its start when fully expanded to its end when fully collapsed. It subscribes only while attached
 * and only when its direct parent is an AppBarLayout; elsewhere it behaves as a plain
 * MotionLayout.
 */
package co.brimera.android.view.widget

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.motion.widget.MotionLayout

import com.google.android.material.appbar.AppBarLayout

/**
 * A header whose MotionLayout scene follows the collapse of the AppBarLayout that holds it.
 */
class CollapsibleToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MotionLayout(context, attrs, defStyleAttr), AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // A zero scroll range would divide by zero; the progress then stays as it was.
        if (appBarLayout.totalScrollRange > 0) {
            // Offsets run from 0 down to minus the range, so negating gives 0 to 1: -150 in a
            // range of 300 gives 0.5.
            progress = -verticalOffset / appBarLayout.totalScrollRange.toFloat()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as? AppBarLayout)?.addOnOffsetChangedListener(this)
    }

    override fun onDetachedFromWindow() {
        (parent as? AppBarLayout)?.removeOnOffsetChangedListener(this)
        super.onDetachedFromWindow()
    }
}

/*
 * Feeds the drawer's slide offset, 0 when closed and 1 when open, straight into the MotionLayout
 * progress, so the scene moves with the drawer as it is dragged. It listens only while attached
 * and only when its direct parent is a DrawerLayout; with several drawers, any of them drives the
 * same progress.
 */
package co.brimera.android.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.drawerlayout.widget.DrawerLayout

/**
 * The content beside a drawer: its MotionLayout scene follows the drawer as it slides open.
 */
class DrawerContent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MotionLayout(context, attrs, defStyleAttr), DrawerLayout.DrawerListener {

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        progress = slideOffset
    }

    /**
     * Only the slide offset moves the scene; the other drawer events are not used.
     */
    override fun onDrawerOpened(drawerView: View) {}

    override fun onDrawerClosed(drawerView: View) {}

    override fun onDrawerStateChanged(newState: Int) {}

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as? DrawerLayout)?.addDrawerListener(this)
    }

    override fun onDetachedFromWindow() {
        (parent as? DrawerLayout)?.removeDrawerListener(this)
        super.onDetachedFromWindow()
    }
}

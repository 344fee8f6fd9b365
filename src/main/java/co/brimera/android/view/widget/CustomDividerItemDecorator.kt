/*
 * Draws the theme's listDivider drawable, or one set later, after every child of a RecyclerView
 * except the adapter's last item. getItemOffsets reserves the drawable's intrinsic height below
 * each item in a vertical list, or its width to the right otherwise, and onDraw paints it in
 * exactly that gap. Both call isLastItem, which compares the adapter position with the state's
 * item count, so the last item gets neither space nor line.
 */
package co.brimera.android.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.roundToInt

/**
 * A divider between items, like DividerItemDecoration, but none after the last item.
 */
class CustomDividerItemDecorator(context: Context, private val orientation: Int) : RecyclerView.ItemDecoration() {

    /**
     * Null when the theme has no listDivider; then nothing is drawn and no space is reserved.
     */
    private var divider: Drawable?

    init {
        val attributes = context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider))
        divider = attributes.getDrawable(0)
        // The typed array must be recycled once its value is read.
        attributes.recycle()
    }

    /**
     * Offsets already laid out keep the old drawable's size until the list lays out again.
     */
    fun setDrawable(drawable: Drawable) {
        divider = drawable
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Skipped to match the empty offset that getItemOffsets gives the last item.
            if (isLastItem(child, parent, state)) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (orientation == DividerItemDecoration.VERTICAL) {
                // The line starts below the child's bottom margin and follows its translation
                // during item animations: bottom 300, margin 8, translation 0 gives a top of 308.
                val top = child.bottom + params.bottomMargin + child.translationY.roundToInt()
                // The line spans the list's width inside its left and right padding.
                divider.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + divider.intrinsicHeight)
            } else {
                val left = child.right + params.rightMargin + child.translationX.roundToInt()
                divider.setBounds(left, parent.paddingTop, left + divider.intrinsicWidth, parent.height - parent.paddingBottom)
            }
            divider.draw(c)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider
        when {
            divider == null || isLastItem(view, parent, state) -> outRect.setEmpty()
            orientation == DividerItemDecoration.VERTICAL -> outRect.set(0, 0, 0, divider.intrinsicHeight)
            else -> outRect.set(0, 0, divider.intrinsicWidth, 0)
        }
    }

    private fun isLastItem(view: View, parent: RecyclerView, state: RecyclerView.State): Boolean {
        // With items present, a view no longer bound to an adapter position gets -1 and so is
        // never taken as the last item.
        return parent.getChildAdapterPosition(view) == state.itemCount - 1
    }
}

/*
 * Gives each item the given pixels of space left, right and below, and the first adapter item also
 * above it, so neighbours are one space apart rather than two.
 */
package co.brimera.android.view.widget

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Puts space (px) around every item: on both sides and below each, and above the first.
 */
class SpacesItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = space
        outRect.right = space
        outRect.bottom = space
        // In a vertical list every other item's top gap is the bottom space of the item above it.
        outRect.top = if (parent.getChildAdapterPosition(view) == 0) space else 0
    }
}

/*
 * Holds one list item's text view and row container, looked up once when the holder is created so
 * that binding does not search the view again.
 */
package co.brimera.android.ui.composefeed

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.brimera.android.R

class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val content: TextView
    val itemContentRow: RelativeLayout

    init {
        content = view.findViewById(R.id.content)
        itemContentRow = view.findViewById(R.id.item_feed_default)
    }
}

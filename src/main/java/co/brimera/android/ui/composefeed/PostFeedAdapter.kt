/*
 * Shows a list of strings as rows where a click reports the row to the listener and makes it the
 * only highlighted one. A click stores its position in mDisabledRows and refreshes the whole list,
 * so onBindViewHolder reapplies the highlight from that list on every row. If no listener has been
 * set, clicks change nothing.
 */
package co.brimera.android.ui.composefeed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.brimera.android.R
import co.brimera.android.ui.RecyclerViewInteractionListener

class PostFeedAdapter(
    private val feedContents: ArrayList<String>,
    val context: Context
) : RecyclerView.Adapter<ViewHolder>() {
    /**
     * Holds at most one position, the last row clicked, because disableRow clears the list before
     * adding.
     */
    private val mDisabledRows = ArrayList<Int>()
    private lateinit var mListener: RecyclerViewInteractionListener

    fun setItemInteractionListener(listener: RecyclerViewInteractionListener) {
        mListener = listener
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        val view: View = layoutInflater.inflate(
            R.layout.item_feed_default_content,
            viewGroup, false
        )
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return feedContents.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.content.text = feedContents[position]
        viewHolder.itemContentRow.isSelected = false
        // The click handler captures the position it was bound with.
        viewHolder.itemContentRow.setOnClickListener { view: View? ->
            if (position != RecyclerView.NO_POSITION) {
                // Without a listener the click is ignored entirely, including the highlight.
                if (this::mListener.isInitialized) {
                    mListener.onItemClick(
                        view,
                        position,
                        7
                    )
                    viewHolder.content.isSelected = true
                    disableRow(position)
                }
            }
        }
        // This runs after the listener is set, so the stored list decides the row's state.
        // Example: after a click on row 3 the list is [3], every row is rebound, and only row 3
        // ends up selected.
        viewHolder.itemContentRow.isSelected = mDisabledRows.contains(position)
    }


    private fun disableRow(index: Int) {
        mDisabledRows.clear()
        mDisabledRows.add(index)
        // A full refresh is needed so the previously highlighted row is rebound and cleared, not
        // just the new one.
        notifyDataSetChanged()
    }
}
